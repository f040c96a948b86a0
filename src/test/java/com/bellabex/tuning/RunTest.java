/*
 * Runs a session of each mode from the run tab's start button through the running screen to the
 * report. The fixture is RunSetupTest's own setup, reached through an instance of it, along with
 * its static RUN, idle and next. afterCountdown checks the countdown overlay and returns the
 * running activity started from the host, and report builds the report activity that the running
 * screen started. Timers run only when the main looper is advanced, so elapsed times and derived
 * numbers are exact.
 */
package com.bellabex.tuning;

import static com.bellabex.tuning.RunSetupTest.RUN;
import static com.bellabex.tuning.RunSetupTest.idle;
import static com.bellabex.tuning.RunSetupTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bellabex.tuning.adapter.RunChangeStageAdapter;
import com.bellabex.tuning.databinding.ActivityRunSlowBinding;
import com.bellabex.tuning.databinding.ActivityRunslowReportBinding;
import com.bellabex.tuning.databinding.FragmentRunFixedBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.RunSlowActivity;
import com.bellabex.tuning.view.activity.RunSlowReportActivity;
import com.bellabex.tuning.view.fragment.RunChangeFragment;
import com.bellabex.tuning.view.fragment.RunFixedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.dialog.RunSlowSettingDialog;
import run.AudioPlayer;

/** A run of each mode from the run tab's start: countdown, running screen, report. */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
    final RunSetupTest t = new RunSetupTest();

    @Before
    public void hostTab() {
        t.hostTab();
    }

    @After
    public void stopRun() {
        RUN.stop();
    }

    FragmentRunFixedBinding fixed() {
        return t.page(RunFixedFragment.class).getBinding();
    }

    /**
     * Traces the countdown on looper time: "3" is shown at once, "GO" after 3000 ms, and 1000 ms
     * later the overlay is gone and the running screen has been started.
     */
    RunSlowActivity afterCountdown() {
        assertEquals(1, t.runs); // the metronome was told first
        idle(0);
        assertEquals("3", t.tab.getBinding().tvDownView.getText().toString());
        idle(3000);
        assertEquals("GO", t.tab.getBinding().tvDownView.getText().toString());
        idle(1000);
        assertEquals(View.GONE, t.tab.getBinding().downView.getVisibility());
        return next(t.host, RunSlowActivity.class);
    }

    static ActivityRunslowReportBinding report(RunSlowActivity run) {
        return next(run, RunSlowReportActivity.class).getBinding();
    }

    /**
     * Sends only ACTION_DOWN, never UP, then advances ms of looper time, so a press that acts
     * after being held that long fires; the tests hold for 2500 ms.
     */
    static void hold(View view, long ms) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(ms);
    }

    @Test
    public void durationRunClicksAtCadencePausesLocksAndReports() throws Exception {
        // Loads the "classic" sounds, then reads AudioPlayer's static soundPool by reflection so
        // that the shadow's playback log can be counted.
        AudioPlayer.INSTANCE.load(RuntimeEnvironment.getApplication(), "classic");
        Field pool = AudioPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        RUN.setDuration(60000L);
        fixed().tvStartRun.performClick();
        RunSlowActivity run = afterCountdown();
        ActivityRunSlowBinding b = run.getBinding();
        idle(1000);
        // After the first second at cadence 180, the strong sound has played four times.
        assertEquals(4, shadowOf((SoundPool) pool.get(null)).getResourcePlaybacks(R.raw.strong_classic).size());
        idle(9000);
        // At 10 s into the 60 s target, 50 s remain, and 30 steps equals 180 per minute over 10 s.
        assertEquals("00:00:50", b.tvTargetView.getText().toString());
        assertEquals("30", b.tvStepNumber.getText().toString());
        assertEquals("00:00:10", b.tvDurationNumber.getText().toString());

        b.pauseView.performClick();
        // While paused, 5 s of looper time leaves the remaining time at 50 s; after resume, 5 s
        // more brings it to 45 s.
        idle(5000);
        assertEquals("00:00:50", b.tvTargetView.getText().toString());
        b.resumeView.performClick();
        idle(5000);
        assertEquals("00:00:45", b.tvTargetView.getText().toString());

        b.lockView.performClick();
        assertEquals(View.VISIBLE, b.lockFullView.getVisibility());
        // The lock overlay is removed only by holding the open control, here for 2.5 s.
        hold(b.lockOpenView, 2500);
        assertEquals(View.GONE, b.lockFullView.getVisibility());

        // The screen is kept on during a run, and turning the light option off in settings clears
        // that flag once the dialog has closed.
        assertTrue((run.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        b.settingView.performClick();
        RunSlowSettingDialog setting = (RunSlowSettingDialog) ShadowDialog.getLatestDialog();
        setting.getBinding().lightView.performClick();
        setting.dismiss();
        idle(10);
        assertEquals(0, run.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 50 s more passes the 60 s target, so the run ends and starts the report. The report is
        // built through a controller so that it can be recreated below.
        idle(50000);
        ActivityController<RunSlowReportActivity> shown = Robolectric.buildActivity(RunSlowReportActivity.class,
                shadowOf(run).getNextStartedActivity()).setup();
        ActivityRunslowReportBinding r = shown.get().getBinding();
        assertEquals("00:01:00", r.tvRunDuration.getText().toString());
        assertEquals("183", r.tvStep.getText().toString());
        assertEquals("8.00", r.tvJoule.getText().toString());
        assertEquals("0.13", r.tvDistance.getText().toString());
        assertEquals(60000L, SpUtils.INSTANCE.getLong("LAST_RUN_DAY_DURATION", 0));
        shown.recreate();  // rotated: the same run is not counted twice
        assertEquals(60000L, SpUtils.INSTANCE.getLong("LAST_RUN_DAY_DURATION", 0));
        assertEquals("00:01:00", shown.get().getBinding().tvRunSum.getText().toString());
    }

    @Test
    public void distanceRunWithoutCountdownStoppedByHoldUnderAMinute() {
        // With the countdown turned off, starting opens the running screen at once and the overlay
        // stays hidden.
        SpUtils.INSTANCE.put("RUN_DOWN_TIMER", false);
        RUN.setDistance(0.05);
        fixed().typeDistanceView.performClick();
        fixed().tvStartRun.performClick();
        assertEquals(View.GONE, t.tab.getBinding().downView.getVisibility());
        RunSlowActivity run = next(t.host, RunSlowActivity.class);
        ActivityRunSlowBinding b = run.getBinding();
        RUN.start(run);  // started again while running: one session counts
        idle(10000);
        assertEquals("剩余距离（公里）", b.tvTargetType.getText().toString());
        // After 10 s, 0.02 of the 0.05 km is covered and 0.03 remains, both shown with two
        // decimals.
        assertEquals("0.03", b.tvTargetView.getText().toString());
        assertEquals("0.02", b.tvDistanceNumber.getText().toString());
        b.pauseView.performClick();
        // Holding stop for 2.5 s while paused ends the run; the report shows the encouragement
        // text and the no-record view.
        hold(b.stopView, 2500);
        assertFalse(RUN.isRunning());
        ActivityRunslowReportBinding r = report(run);
        assertEquals("没关系，下次再接再厉！", r.tvShowView.getText().toString());
        assertEquals(View.VISIBLE, r.tvNoRecord.getVisibility());
    }

    @Test
    public void jouleRunReportsItsOwnTime() {
        RUN.setJoule(10);
        fixed().typeJouleView.performClick();
        fixed().tvStartRun.performClick();
        RunSlowActivity run = afterCountdown();
        idle(90000);
        ActivityRunslowReportBinding r = report(run);
        // 90 s are advanced, but the report shows 00:01:17 with 10.10 joules, the time the run
        // ended after passing the 10-joule target.
        assertEquals("00:01:17", r.tvRunDuration.getText().toString());
        assertEquals("10.10", r.tvJoule.getText().toString());
    }

    @Test
    public void intervalRunFollowsItsStages() {
        RunChangeFragment change = t.changePage();
        change.getBinding().tvStartRun.performClick(); // first plan: five 1-minute stages
        RunSlowActivity run = afterCountdown();
        RunChangeStageAdapter stages = (RunChangeStageAdapter) run.getBinding().changeRecyclerView.getAdapter();
        assertEquals(5, stages.getItems().size());
        assertTrue(stages.getItems().get(0).isSelected());
        // After 61 s the second of the five stages is selected and the cadence has changed to 160;
        // 240 s more reach the five-minute total shown in the report.
        idle(61000);
        assertTrue(stages.getItems().get(1).isSelected());
        assertEquals(160, RUN.getCadence());
        idle(240000);
        ActivityRunslowReportBinding r = report(run);
        assertEquals("00:05:00", r.tvRunDuration.getText().toString());
        assertEquals("00:05:00", r.tvRunSum.getText().toString());
    }
}
