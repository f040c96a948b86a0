/*
 * Each test starts the local server, then startApp launches the launcher activity, optionally
 * confirms consent, and follows the splash to MainActivity. startApp stores that activity's
 * controller in main. pendulum() reaches the metronome widget inside the first tab's fragment. The
 * first test checks the tabs, the double back press to exit, and that the tempo persists across a
 * fresh start. The second test checks that starting a run stops the metronome.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.LayoutPendulemCustomBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.MainActivity;
import com.bellabex.tuning.view.activity.RunSlowActivity;
import com.bellabex.tuning.view.fragment.MainMetronomeFragment;
import com.bellabex.tuning.view.fragment.MainMineFragment;
import com.bellabex.tuning.view.fragment.MainRunFragment;
import com.bellabex.tuning.view.fragment.TunerFragment;
import com.bellabex.tuning.view.widget.PendulumConstraintLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.AgreementDialog2;
import server.AppServer;

/** The main screen (issue 12): the app from its launcher, the four tabs, back to exit, state kept. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    AppServer server;
    ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stop() {
        // Stops the metronome's playback before the activity is torn down.
        pendulum().pausePlay();
        main.pause().stop().destroy();
        server.stop();
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that become due; idle(0) runs only
     * what is due now.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** starts the launcher as Android does and follows the splash to the main screen */
    void startApp(boolean agree) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity shows the consent dialog on a first start, which agree confirms.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // startApp(false) is only called after a start that agreed within the same test.
        if (agree) {
            ((AgreementDialog2) ShadowDialog.getLatestDialog()).getBinding().dialogConfirm.performClick();
        }
        // Two seconds of looper time give the splash time to start its next activity.
        idle(2000);
        // Robolectric only records the started intent. MainActivity is then built from that same
        // intent so that its extras carry over.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    PendulumConstraintLayout pendulum() {
        // Fragment index 0 is the metronome tab, matching the tab order checked in the first test.
        return ((MainMetronomeFragment) main.get().getFragments().get(0)).getBinding().pendulumView;
    }

    @Test
    public void fromTheLauncherThroughTheTabsToExitAndBack() throws Exception {
        startApp(true);
        MainActivity activity = main.get();
        // tabs and pages are parallel arrays. Index i is also the pager position that each tab is
        // expected to select.
        int[] tabs = {R.id.navigation_main_metronome, R.id.navigation_main_tuner, R.id.navigation_main_run, R.id.navigation_main_mine};
        Class<?>[] pages = {MainMetronomeFragment.class, TunerFragment.class, MainRunFragment.class, MainMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.getBinding().navigationView.setSelectedItemId(tabs[i]);
            // Runs whatever the selection listener posted, before the pager position is read.
            idle(0);
            assertEquals(i, activity.getBinding().viewPager.getCurrentItem());
            Fragment page = activity.getFragments().get(i);
            assertTrue(pages[i].isInstance(page));
            // isShown requires the view and all its ancestors to be visible and attached to a
            // window.
            assertTrue(page.getView().isShown());
        }

        activity.getBinding().navigationView.setSelectedItemId(R.id.navigation_main_metronome);
        // One press raises the tempo by one. The text is captured to compare after the relaunch.
        pendulum().getBinding().tvBpmAdd.performClick();
        String bpm = pendulum().getBinding().tvBpm.getText().toString();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the toast and leaves the activity running; the second
        // one finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        // Finishing stores the metronome settings in MMKV under spSoundAudioInfo, and the stored
        // bpm must match the screen.
        SoundAudioInfo saved = SpUtils.INSTANCE.getMmkv().decodeParcelable("spSoundAudioInfo", SoundAudioInfo.class);
        assertEquals(Integer.parseInt(bpm), saved.getBpm());

        // This controller is torn down by hand because the relaunch replaces main, which @After
        // then tears down.
        main.pause().stop().destroy();
        startApp(false);
        assertEquals(bpm, pendulum().getBinding().tvBpm.getText().toString());
    }

    @Test
    public void startingARunPausesTheMetronome() throws Exception {
        startApp(true);
        LayoutPendulemCustomBinding metronome = pendulum().getBinding();
        metronome.ivPendulumPlay.performClick();
        assertTrue(pendulum().isAnimotion());
        // The RUN_DOWN_TIMER flag is stored as false before the run tab's start button is pressed.
        SpUtils.INSTANCE.put("RUN_DOWN_TIMER", false);
        main.get().getBinding().navigationView.setSelectedItemId(R.id.navigation_main_run);
        idle(0);
        ((MainRunFragment) main.get().getFragments().get(2)).getView().findViewById(R.id.tv_start_run).performClick();
        // Pressing start on the run tab must have stopped the metronome.
        assertFalse(pendulum().isAnimotion());
        assertEquals(RunSlowActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
