package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.utils.PermissionUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.dialog.FileSaveDialog;
import app.dialog.PermissionDialog;
import app.dialog.SelectTimbreDialog;
import app.dialog.TipDialog;
import app.run.AudioStorage;
import listener.RecordCallback;
import run.Recorder;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** the row's view at position, after the list dialog has laid out */
    private static View row(SelectTimbreDialog dialog, int position) {
        idle(0);
        RecyclerView list = dialog.getBinding().mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private static void confirmTip() {
        ((TipDialog) ShadowDialog.getLatestDialog()).getBinding().dialogConfirm.performClick();
    }

    @Test
    public void savedRhythmIsListedAndDeleted() {
        SoundAudioInfo info = new SoundAudioInfo();
        info.setAudioName("木鱼");
        info.setChildTone(3);
        info.setMaxTone(4);
        info.setBpm(90);
        FileSaveDialog save = new FileSaveDialog(activity, 3, info);
        save.show();
        assertTrue(save.getBinding().dialogName.getText().toString().matches("木鱼\\d{14}"));
        save.getBinding().dialogName.setText("");
        save.getBinding().dialogConfirm.performClick();
        assertEquals("请输入文件名称", ShadowToast.getTextOfLatestToast());
        save.getBinding().dialogName.setText("练习");
        save.getBinding().dialogConfirm.performClick();

        SelectTimbreDialog select = new SelectTimbreDialog(activity);
        select.show();
        View item = row(select, 0);
        assertEquals("3/4", ((android.widget.TextView) item.findViewById(R.id.tv_beat)).getText().toString());
        item.findViewById(2131296495).performClick();
        confirmTip();
        assertTrue(AudioStorage.INSTANCE.loadRhythms().isEmpty());
        assertEquals(0, select.getRhythmList().size());
    }

    @Test
    public void recordingIsNamedPlayedAndDeleted() throws Exception {
        String[] finished = new String[1];
        double[] elapsed = new double[1];
        Recorder.INSTANCE.start(new RecordCallback() {
            public void onStart() {}
            public void onRecording(double ms, double volume) { elapsed[0] = ms; }
            public void onRecordFinished(String path) { finished[0] = path; }
        });
        idle(1500);
        Recorder.INSTANCE.stop();
        assertTrue(elapsed[0] >= 1400);
        // the shadow recorder writes no audio: stand in for the encoder's output
        Files.write(new File(finished[0]).toPath(), new byte[]{1});

        FileSaveDialog save = new FileSaveDialog(activity, 2, finished[0]);
        save.show();
        save.getBinding().dialogName.setText("歌");
        save.getBinding().dialogConfirm.performClick();
        SoundAudioInfo saved = AudioStorage.INSTANCE.loadRecords().get(0);
        assertEquals("歌", saved.getAudioName());
        assertTrue(saved.getFilePath().endsWith("/歌.m4a"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getFilePath()), new ShadowMediaPlayer.MediaInfo(500, 0));

        SelectTimbreDialog select = new SelectTimbreDialog(activity);
        select.show();
        select.showTab(2);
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
    public void closingTheNameDialogDeletesTheRecording() throws Exception {
        File file = new File(activity.getFilesDir(), "r.m4a");
        Files.write(file.toPath(), new byte[]{1});
        FileSaveDialog save = new FileSaveDialog(activity, 2, file.getPath());
        save.show();
        save.dismiss();
        idle(0);
        assertFalse(file.exists());
        assertTrue(AudioStorage.INSTANCE.loadRecords().isEmpty());
    }

    @Test
    public void permissionTipComesBeforeTheSystemRequest() {
        boolean[] granted = new boolean[1];
        PermissionUtil.INSTANCE.permissionApplyTip(activity,
                new ArrayList<>(Arrays.asList(Manifest.permission.RECORD_AUDIO)), isGranted -> granted[0] = isGranted);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(null, shadow.getLastRequestedPermission());
        ((PermissionDialog) ShadowDialog.getLatestDialog()).getBinding().dialogConfirm.performClick();
        idle(0);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(granted[0]);
    }

    @Test
    public void missingRecordingAsksToDeleteItsRecord() {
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
