/*
 * Robolectric tests drive the metronome fragment, hosted in a bare FragmentActivity, through
 * saving a rhythm and making a recording, then finding each in the selection dialog, loading or
 * playing it, and deleting it. Each test clicks views through the fragment's binding and advances
 * the paused main looper with idle so that posted work and timers run. Dialogs are found as the
 * newest one ShadowDialog saw, and results are checked against what AudioStorage loads. setUp must
 * run first so that the binding b exists, and tearDown pauses the pendulum before the activity is
 * destroyed.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.FragmentMainMetronomeBinding;
import com.bellabex.tuning.view.fragment.MainMetronomeFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.dialog.FileSaveDialog;
import app.dialog.PermissionDialog;
import app.dialog.SelectTimbreDialog;
import app.dialog.TipDialog;
import app.run.AudioStorage;
import run.Recorder;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    /**
     * Binding of the fragment added in setUp; every test reaches the metronome's views through it.
     */
    private FragmentMainMetronomeBinding b;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        ShadowEnvironment.addExternalDir("sdcard");  // read by Environment.isExternalStorageManager
        MainMetronomeFragment fragment = MainMetronomeFragment.Companion.newInstance();
        // commitNow adds the fragment at once rather than posting it, so getBinding on the next
        // line already returns inflated views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        b = fragment.getBinding();
    }

    @After
    public void tearDown() {
        // The pendulum is paused before the activity goes through pause, stop and destroy, and
        // idle(0) then runs whatever the teardown posted.
        b.pendulumView.pausePlay();
        controller.pause().stop().destroy();
        idle(0);
    }

    /**
     * Idles first so that a dialog shown from a posted task is already registered when the newest
     * dialog is asked for.
     */
    private static Dialog latest() {
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due by
     * then; idle(0) runs only tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** the row's view at position, after the list dialog has laid out */
    private static View row(SelectTimbreDialog dialog, int position) {
        idle(0);
        RecyclerView list = dialog.getBinding().mRecyclerView;
        // The list gets no size on its own here, so it is measured and laid out at exactly
        // 480x800; without a layout it has no child rows and getChildAt returns null. The position
        // is a child index, which matches the adapter position only because the rows are laid out
        // from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private void grant() {
        // Grants both permissions on the shadow application, so later permission checks in the app
        // see them as held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Casts the newest dialog, so it fails with ClassCastException if anything other than a
     * TipDialog was shown last.
     */
    private static void confirmTip() {
        ((TipDialog) ShadowDialog.getLatestDialog()).getBinding().dialogConfirm.performClick();
    }

    @Test
    public void rhythmSavedListedLoadedAndDeleted() {
        b.ivMenuSave.performClick();
        FileSaveDialog save = (FileSaveDialog) latest();
        // The proposed name must be the current timbre label followed by exactly 14 digits.
        assertTrue(save.getBinding().dialogName.getText().toString().matches(b.tvTimbre.getText() + "\\d{14}"));
        // An empty name is refused with a toast and nothing is saved; the second confirm, with a
        // name, saves the rhythm.
        save.getBinding().dialogName.setText("");
        save.getBinding().dialogConfirm.performClick();
        assertEquals("请输入文件名称", ShadowToast.getTextOfLatestToast());
        save.getBinding().dialogName.setText("练习");
        save.getBinding().dialogConfirm.performClick();
        // The pendulum is moved to 120 bpm so that loading the saved rhythm has a visible effect:
        // afterwards it reads 50 bpm and 4/4, the values saved.
        b.pendulumView.init(activity, 120, 3, 4);

        b.ivMenuFun.performClick();
        SelectTimbreDialog select = (SelectTimbreDialog) latest();
        View item = row(select, 0);
        assertEquals("练习", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        item.performClick();
        assertEquals(50, b.pendulumView.getCurrentBpm());
        assertEquals("4/4", b.tvSelectBeat.getText().toString());
        // The row is looked up again after the click, and its child with this raw id opens a
        // TipDialog; confirming it removes the rhythm from storage and from the dialog's own list.
        row(select, 0).findViewById(2131296495).performClick();
        confirmTip();
        assertTrue(AudioStorage.INSTANCE.loadRhythms().isEmpty());
        assertEquals(0, select.getRhythmList().size());
    }

    @Test
    public void recordingMadeNamedListedPlayedAndDeleted() throws Exception {
        b.ivMenuRecord.performClick();
        ((PermissionDialog) latest()).getBinding().dialogConfirm.performClick();
        idle(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        grant();
        // The result is delivered by hand with an all-zero array, and zero is PERMISSION_GRANTED
        // for every entry. grant() runs first so that any check made in the callback agrees with
        // the result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        assertTrue(b.ivMenuRecord.isSelected());
        // After 1.5 s of looper time the clock shows 00:01, so it counts whole seconds.
        idle(1500);
        assertEquals("00:01", b.tvRecordTime.getText().toString());
        b.ivMenuRecord.performClick();
        FileSaveDialog save = (FileSaveDialog) latest();
        // the shadow recorder writes no audio: stand in for the encoder's output
        Files.write(new File(save.mp3Path).toPath(), new byte[]{1});
        save.getBinding().dialogName.setText("歌");
        save.getBinding().dialogConfirm.performClick();
        SoundAudioInfo saved = AudioStorage.INSTANCE.loadRecords().get(0);
        // The record is stored under the typed name with an .m4a extension.
        assertTrue(saved.getFilePath().endsWith("/歌.m4a"));
        // The media player shadow needs the info registered for this path; with a 500 ms length,
        // idle(600) passes the end, so the item's playing flag turns off on completion.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getFilePath()), new ShadowMediaPlayer.MediaInfo(500, 0));

        b.ivMenuFun.performClick();
        SelectTimbreDialog select = (SelectTimbreDialog) latest();
        // Tab 1 switches the list from rhythms to recordings, so row 0 is the recording just
        // saved.
        select.getBinding().tablayout.getTabAt(1).select();
        row(select, 0).performClick();
        assertTrue(select.recordList.get(0).isPlaying());
        idle(600);
        assertFalse(select.recordList.get(0).isPlaying());
        row(select, 0).findViewById(2131296495).performClick();
        confirmTip();
        assertTrue(AudioStorage.INSTANCE.loadRecords().isEmpty());
        assertFalse(new File(saved.getFilePath()).exists());
    }

    @Test
    public void tooShortRecordingIsNotOffered() throws Exception {
        grant();
        // Two clicks with no looper time between them give a zero-length recording, which is
        // refused with a toast and leaves the button unselected.
        b.ivMenuRecord.performClick();
        b.ivMenuRecord.performClick();
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertFalse(b.ivMenuRecord.isSelected());

        b.ivMenuRecord.performClick();
        // Recorder keeps its recorder in a static field, read by reflection with a null receiver.
        Field recorder = Recorder.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        assertNotNull(recorder.get(null));
        // Removing the fragment while recording must clear that static recorder.
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
        assertNull(recorder.get(null));  // the microphone is let go with the screen
    }

    @Test
    public void closingTheNameDialogDeletesTheRecording() throws Exception {
        File file = new File(activity.getFilesDir(), "r.m4a");
        Files.write(file.toPath(), new byte[]{1});
        // Built directly with type 2 and a real file, so dismissing without confirming must delete
        // the file and store no record.
        FileSaveDialog save = new FileSaveDialog(activity, 2, file.getPath());
        save.show();
        save.dismiss();
        idle(0);
        assertFalse(file.exists());
        assertTrue(AudioStorage.INSTANCE.loadRecords().isEmpty());
    }

    @Test
    public void missingRecordingAsksToDeleteItsRecord() {
        // A stored record of type 2 whose path does not exist: tapping it shows a TipDialog rather
        // than playing it, and confirming removes the record.
        SoundAudioInfo info = new SoundAudioInfo();
        info.setType(2);
        info.setFilePath("/nowhere/x.m4a");
        AudioStorage.INSTANCE.saveAudioInfo(info);
        SelectTimbreDialog select = new SelectTimbreDialog(activity);
        select.show();
        select.showTab(2);
        row(select, 0).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog);
        assertFalse(select.recordList.get(0).isPlaying());
        confirmTip();
        assertTrue(AudioStorage.INSTANCE.loadRecords().isEmpty());
    }
}
