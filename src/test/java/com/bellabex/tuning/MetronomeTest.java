/*
 * Hosts MainMetronomeFragment alone in a plain FragmentActivity and caches its binding, the
 * pendulum widget and the widget's binding in fields. Tests drive views and dialogs, then check
 * pendulum state, clicks recorded by Robolectric's SoundPool shadow, and values stored through
 * SpUtils. Dialogs are fetched with latest() after the looper has run. Playback checks mix real
 * sleeps with idle() calls. The second half covers the free-start counter spKeyMakeCount and the
 * ways CommentDialog refills it.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bellabex.tuning.adapter.PendulumPilotAdapter;
import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.FragmentMainMetronomeBinding;
import com.bellabex.tuning.databinding.LayoutPendulemCustomBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.PayActivity;
import com.bellabex.tuning.view.fragment.MainMetronomeFragment;
import com.bellabex.tuning.view.widget.PendulumConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.time.Duration;

import app.ads.RewardVideoManager;
import app.ads.SdkInitializer;
import app.dialog.AdjustTimbreDialog;
import app.dialog.BeatSelectDialog;
import app.dialog.CommentDialog;
import app.dialog.TimbreSelectDialog;
import app.dialog.TimerSettingsDialog;
import app.dialog.TipDialog;
import run.AudioPlayer;

/** The metronome tab's jobs, each through MainMetronomeFragment and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {
    /**
     * These fields are reassigned by open(), so a test that reopens the fragment works on the new
     * instances.
     */
    private ActivityController<FragmentActivity> controller;
    private MainMetronomeFragment fragment;
    private FragmentMainMetronomeBinding b;
    private PendulumConstraintLayout pendulum;
    private LayoutPendulemCustomBinding p;

    @Before
    public void setUp() {
        open();
    }

    private void open() {
        // A bare FragmentActivity is enough here, so neither MainActivity nor a server is needed.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = MainMetronomeFragment.Companion.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        b = fragment.getBinding();
        pendulum = b.pendulumView;
        p = pendulum.getBinding();
    }

    @After
    public void tearDown() {
        pendulum.pausePlay();  // no beat timer outlives the test
        // A speed ramp started by a test keeps its own timer, which is cancelled here as well.
        if (pendulum.getAutoSpeedTimer() != null) pendulum.getAutoSpeedTimer().cancel();
        controller.pause().stop().destroy();
        // Runs whatever destroy posted, so it does not leak into the next test.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ShadowSoundPool pool() {
        // The pool is read through AudioPlayer each time, so it follows whichever pool the latest
        // reset and load created.
        return shadowOf(AudioPlayer.INSTANCE.getSoundPool());
    }

    /** runs the main looper until the beat timer has made the raw sound res play, or fails */
    private static void awaitPlayed(int res) throws InterruptedException {
        // Up to 200 rounds of 10 ms real sleep, about 2 s. idle() runs only tasks already due on
        // the looper, so work posted during each sleep gets run.
        for (int i = 0; i < 200 && !pool().wasResourcePlayed(res); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pool().wasResourcePlayed(res));
    }

    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and keep x at 10, moving dy pixels vertically from
        // y 100. The dialog pickers here move one item per 32 px.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    private static Dialog latest() {
        // A dialog shown through a posted task exists only after the looper has run.
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void playClicksStrongThenWeakAndPauses() throws Exception {
        p.ivPendulumPlay.performClick();
        assertTrue(pendulum.isAnimotion());
        // The bar's first beat uses the strong sound, and the weak sound follows only after it.
        awaitPlayed(R.raw.strong_classic);
        assertFalse(pool().wasResourcePlayed(R.raw.weak_classic));
        awaitPlayed(R.raw.weak_classic);
        // With no volume change, clicks play at full volume 1.
        assertEquals(1f, pool().getResourcePlaybacks(R.raw.strong_classic).get(0).leftVolume, 0f);
        // The counter reads 5 when it has never been stored, so one start leaves 4.
        assertEquals(4, SpUtils.INSTANCE.getInt("spKeyMakeCount", 5));
        p.ivPendulumPlay.performClick();
        assertFalse(pendulum.isAnimotion());
    }

    @Test
    public void tempoByButtonsAndDragWithinLimits() {
        // The tempo starts at 50 here, so one press shows 51.
        p.tvBpmAdd.performClick();
        assertEquals("51", p.tvBpm.getText().toString());
        p.tvBpmReduce.performClick();
        p.tvBpmReduce.performClick();
        assertEquals(49, pendulum.getCurrentBpm());
        // Dragging down raises the tempo. 2000 px clamps at the top of 400, and adding at 400
        // stays there.
        drag(p.touchProgressView, 2000);
        assertEquals(400, pendulum.getCurrentBpm());
        p.tvBpmAdd.performClick();
        assertEquals(400, pendulum.getCurrentBpm());
        drag(p.touchProgressView, -100);
        // From 400, 100 px up gives 350, so each pixel moves the tempo by half a beat per minute.
        // 2000 px up clamps at the floor of 30.
        assertEquals(350, pendulum.getCurrentBpm());
        drag(p.touchProgressView, -2000);
        assertEquals(30, pendulum.getCurrentBpm());
    }

    @Test
    public void beatDialogSetsTheBarAndPlays() throws Exception {
        b.selectBeatView.performClick();
        BeatSelectDialog dialog = (BeatSelectDialog) latest();
        drag(dialog.getBinding().leftSelectView, 32);  // one item down: 4 -> 3
        dialog.getBinding().dialogChecked.performClick();
        // The bar text is current tone over max tone. The left picker sets the first number and
        // the right picker sets the second.
        assertEquals("3/4", b.tvSelectBeat.getText().toString());
        assertEquals(3, pendulum.getCurrentTone());
        // Confirming the beat dialog also starts playback.
        assertTrue(pendulum.isAnimotion());
        awaitPlayed(R.raw.strong_classic);
        PendulumPilotAdapter pilots = (PendulumPilotAdapter) p.mRecyclerView.getAdapter();
        // One pilot item per beat of the bar.
        assertEquals(3, pilots.getItemCount());
    }

    @Test
    public void timbreAndPresetChosenInTheDialog() throws Exception {
        b.tvTimbre.performClick();
        TimbreSelectDialog dialog = (TimbreSelectDialog) latest();
        // The dialog's item handler is called directly with the adapter and a position, as a tap
        // on that row would do it.
        TimbreSelectDialog.onItemClick(dialog, dialog.adapter, null, 1);
        assertEquals("woodblock", b.tvTimbre.getText().toString());
        // Picking a timbre reloads the click pair and plays it.
        awaitPlayed(R.raw.strong_woodblock);
        dialog.getBinding().tablayout.getTabAt(1).select();
        // The second tab lists five presets. Picking one sets both the tempo and the bar and
        // starts playback.
        assertEquals(5, dialog.adapter.getItemCount());
        TimbreSelectDialog.onItemClick(dialog, dialog.adapter, null, 3);  // Hey Jude 4/4 at 74
        assertEquals(74, pendulum.getCurrentBpm());
        assertEquals("4/4", b.tvSelectBeat.getText().toString());
        assertTrue(pendulum.isAnimotion());

        SoundAudioInfo rhythm = new SoundAudioInfo();  // a saved setting chosen without playing
        rhythm.setType(3);
        rhythm.setAudioName("classic");
        rhythm.setBpm(90);
        rhythm.setChildTone(3);
        rhythm.setMaxTone(8);
        // The fragment's callback is called directly. The bar text becomes childTone/maxTone, so
        // here it reads 3/8.
        fragment.onTimbreSelected(rhythm);
        assertEquals("3/8", b.tvSelectBeat.getText().toString());
        assertEquals(90, pendulum.getCurrentBpm());
        assertEquals(8, pendulum.getMaxTone());
    }

    @Test
    public void volumeDialogSetsClickVolumeAndSystemVolume() throws Exception {
        b.ivMenuVoice.performClick();
        AdjustTimbreDialog dialog = (AdjustTimbreDialog) latest();
        dialog.getBinding().sbVolume1.setProgress(50);
        dialog.getBinding().volumeReduce.performClick();
        // Moving the volume does not start playback; the dialog's play button does.
        assertFalse(pendulum.isAnimotion());
        dialog.getBinding().dialogPlay.performClick();
        assertTrue(pendulum.isAnimotion());
        awaitPlayed(R.raw.strong_classic);
        // Progress 50 minus one step is 49, which is played as a click volume of 0.49 on each
        // channel.
        assertEquals(0.49f, pool().getResourcePlaybacks(R.raw.strong_classic).get(0).leftVolume, 1e-6);
        AudioManager audio = (AudioManager) controller.get().getSystemService(AudioManager.class);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The add button raises the system music stream by one step, separately from the click
        // volume.
        dialog.getBinding().volumeSumAdd.performClick();
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void speedRampRaisesTheTempoEachStep() throws Exception {
        b.ivMenuTime.performClick();
        TimerSettingsDialog dialog = (TimerSettingsDialog) latest();
        // Four presses shorten the ramp until the dialog estimates an end after 5 seconds.
        for (int i = 0; i < 4; i++) {
            dialog.getBinding().timeCustomView.findViewById(R.id.reduceView).performClick();
        }
        assertEquals("预计 5秒后结束", dialog.getBinding().calculateView.getText().toString());
        dialog.getBinding().tvTimbreStart.performClick();
        assertTrue(pendulum.isAnimotion());
        assertEquals(50, pendulum.getCurrentBpm());
        // Waits up to 300 rounds of 10 ms of real time for the ramp's first tempo step.
        for (int i = 0; i < 300 && "50".equals(p.tvBpm.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("100", p.tvBpm.getText().toString());
        assertEquals(100, pendulum.getCurrentBpm());
    }

    @Test
    public void timedStopCountsDownAndStops() {
        b.ivMenuTime.performClick();
        TimerSettingsDialog dialog = (TimerSettingsDialog) latest();
        drag(dialog.getBinding().secondView, -96);  // three items up: 0 -> 3 s
        dialog.getBinding().tvRegularStart.performClick();
        // Starting the timed stop stores its length in ms under spRegularDuration, here 3000 for 3
        // s.
        assertEquals(3000L, SpUtils.INSTANCE.getLong("spRegularDuration", 0));
        p.ivPendulumPlay.performClick();
        assertEquals(View.VISIBLE, b.llRegular.getVisibility());
        assertEquals("00:00:03", b.tvRegularTime.getText().toString());
        // 3.1 s of looper time passes the 3 s end, which hides the countdown row and stops
        // playback.
        idle(3100);
        assertEquals(View.INVISIBLE, b.llRegular.getVisibility());
        assertFalse(pendulum.isAnimotion());

        // stopped from the volume dialog while counting down, restarted with another duration
        p.ivPendulumPlay.performClick();
        b.ivMenuVoice.performClick();
        ((AdjustTimbreDialog) latest()).getBinding().dialogPlay.performClick();
        assertFalse(pendulum.isAnimotion());
        // The new duration is stored directly, and the next start reads it. After 3.1 s the
        // earlier 3 s countdown must not have stopped playback.
        SpUtils.INSTANCE.put("spRegularDuration", 6000L);
        p.ivPendulumPlay.performClick();
        idle(3100);
        assertTrue(pendulum.isAnimotion());
        assertEquals(View.VISIBLE, b.llRegular.getVisibility());
    }

    @Test
    public void lockShowsAndHoldingUnlocks() {
        // The lock is confirmed in a TipDialog before the overlay appears.
        b.ivMenuLock.performClick();
        ((TipDialog) latest()).getBinding().dialogConfirm.performClick();
        assertEquals(View.VISIBLE, b.touchLockView.getVisibility());
        long t = SystemClock.uptimeMillis();
        // The touch is held without an up event. After 1 s the hold meter is past 30 and still
        // locked; after 2.2 s in total the overlay is gone.
        b.touchLockView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(1000);
        assertTrue(p.percentView.getPercentage() > 30);
        assertEquals(View.VISIBLE, b.touchLockView.getVisibility());
        idle(1200);
        assertEquals(View.GONE, b.touchLockView.getVisibility());
    }

    @Test
    public void stateSavedOnLeavingIsRestored() {
        b.selectBeatView.performClick();
        BeatSelectDialog dialog = (BeatSelectDialog) latest();
        drag(dialog.getBinding().rigthSelectView, 32);  // 4 -> 2
        dialog.getBinding().dialogChecked.performClick();
        p.tvBpmAdd.performClick();
        // State is saved explicitly, then tearDown and open build a fresh fragment that must read
        // it back.
        fragment.saveAudioState();
        tearDown();
        open();
        assertEquals("4/2", b.tvSelectBeat.getText().toString());
        assertEquals(51, pendulum.getCurrentBpm());
        assertEquals(2, pendulum.getMaxTone());
    }

    // Free starts (trial rule) and CommentDialog

    private static int makeCount() {
        // Defaults to 5 when never stored, which is the number of free starts.
        return SpUtils.INSTANCE.getInt("spKeyMakeCount", 5);
    }

    /** a start at zero free starts: the dialog opens instead of playing */
    private CommentDialog blockedStart() {
        // Forces zero free starts, so the next start is blocked and opens the dialog.
        SpUtils.INSTANCE.put("spKeyMakeCount", 0);
        p.ivPendulumPlay.performClick();
        assertFalse(pendulum.isAnimotion());
        return (CommentDialog) latest();
    }

    @Test
    public void fiveStartsThenTheCommentDialog() {
        // Five start-and-stop pairs use up the five free starts.
        for (int i = 0; i < 5; i++) {
            p.ivPendulumPlay.performClick();
            assertTrue(pendulum.isAnimotion());
            p.ivPendulumPlay.performClick();
        }
        assertEquals(0, makeCount());
        p.ivPendulumPlay.performClick();
        assertFalse(pendulum.isAnimotion());
        assertTrue(latest() instanceof CommentDialog);
        latest().dismiss();
        // Confirming the beat dialog normally starts playback, so it is blocked in the same way.
        b.selectBeatView.performClick();
        ((BeatSelectDialog) latest()).getBinding().dialogChecked.performClick();
        assertFalse(pendulum.isAnimotion());
        assertTrue(latest() instanceof CommentDialog);
    }

    @Test
    public void vipIsNeverGated() {
        // With this login stored, the start plays even at zero and the counter stays at 0, so
        // nothing is consumed.
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean("1", "n", null, true, 0L));
        SpUtils.INSTANCE.put("spKeyMakeCount", 0);
        p.ivPendulumPlay.performClick();
        assertTrue(pendulum.isAnimotion());
        assertEquals(0, makeCount());
    }

    @Test
    public void goodCommentRefillsAndOpensTheStore() {
        // Enables the comment option and sets its refill amount to 3.
        SpUtils.INSTANCE.put("spKeyBooleanComment", true);
        SpUtils.INSTANCE.put("spKeyFreeCount", 3);
        CommentDialog dialog = blockedStart();
        assertEquals(View.VISIBLE, dialog.getBinding().goodCommnet.getVisibility());
        dialog.getBinding().goodCommnet.performClick();
        // A good comment refills to 3, records spCommentSuccess, and opens the store page. Later
        // blocked starts then hide the button.
        assertEquals(3, makeCount());
        assertTrue(SpUtils.INSTANCE.getBoolean("spCommentSuccess", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.bellabex.tuning", store.getDataString());
        assertEquals(View.GONE, blockedStart().getBinding().goodCommnet.getVisibility());
    }

    @Test
    public void shareRefillsAndAdvancesUntilHidden() {
        SpUtils.INSTANCE.put("spKeyBooleanShare", true);
        // The SDKs are initialized before sharing.
        SdkInitializer.INSTANCE.init();
        CommentDialog dialog = blockedStart();
        assertEquals("分享微信好友获取次数", dialog.getBinding().llShare.getText().toString());
        dialog.getBinding().llShare.performClick();
        // A share refills to 5 and advances spKeyShareProgress by one. Once progress reaches 6,
        // the share option is hidden.
        assertEquals(5, makeCount());
        assertEquals(1, SpUtils.INSTANCE.getInt("spKeyShareProgress", 0));
        SpUtils.INSTANCE.put("spKeyShareProgress", 5);
        blockedStart().getBinding().llShare.performClick();
        assertEquals(6, SpUtils.INSTANCE.getInt("spKeyShareProgress", 0));
        assertEquals(View.GONE, blockedStart().getBinding().llShare.getVisibility());
    }

    @Test
    public void videoWithoutAdRefillsNothingAndARewardRefillsOnce() {
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        // Enables the video option with two views left.
        SpUtils.INSTANCE.put("spKeyFreeCountVideo", 2);
        blockedStart().getBinding().lookViode.performClick();
        // Without a loaded ad, the toast appears and nothing is refilled.
        assertEquals("暂未找到合适的视频", ShadowToast.getTextOfLatestToast());
        assertEquals(0, makeCount());
        // rewardNextLoad makes the next load reward the user, which refills to 5 and uses up one
        // of the two views.
        RewardVideoAD.rewardNextLoad();
        blockedStart().getBinding().lookViode.performClick();
        assertEquals(5, makeCount());
        assertEquals(1, SpUtils.INSTANCE.getInt("spKeyFreeCountVideo", 0));

        TTAdNative.rewardNextLoad();  // the other SDK calls back on load and again once cached
        int[] results = {0};
        // The lambda counts callbacks; exactly one is expected even though the SDK calls back
        // twice.
        RewardVideoManager.INSTANCE.start(controller.get(), controller.get(), (ok, msg, code) -> results[0]++, 1);
        assertEquals(1, results[0]);
    }

    @Test
    public void buyVipOpensPaymentAndKeepsTheDialogUntilVip() {
        CommentDialog dialog = blockedStart();
        // Buying VIP starts PayActivity but leaves the dialog open and the counter unchanged.
        dialog.getBinding().buyVip.performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(dialog.isShowing());
        assertEquals(0, makeCount());
        dialog.dismiss();  // PayActivity keeps its listener statically
    }
}
