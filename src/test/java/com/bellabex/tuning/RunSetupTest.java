/*
 * Tests of the run tab's setup: switching between fixed-target and interval pages, setting a
 * target, choosing a cadence, editing interval plans and starting a run. hostTab resets the shared
 * RunSlowManager singleton to a 20-minute duration mode with 3.0 km and cadence 180, then hosts a
 * fresh MainRunFragment whose run listener counts starts in runs. page finds a page fragment among
 * the tab's children, next checks the next started Intent and builds that activity from it, and
 * click lays out a RecyclerView before tapping a row or a child of it. RunTest reuses these
 * helpers and hostTab, so they keep package access.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.bean.RunChangeDetailsBean;
import com.bellabex.tuning.databinding.ActivityRunChangeDetailsBinding;
import com.bellabex.tuning.databinding.ActivityTargetSetBinding;
import com.bellabex.tuning.databinding.FragmentRunFixedBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.RunChangeDetailsActivity;
import com.bellabex.tuning.view.activity.RunRateActivity;
import com.bellabex.tuning.view.activity.RunRateDetailsActivity;
import com.bellabex.tuning.view.activity.TargetSetActivity;
import com.bellabex.tuning.view.fragment.MainRunFragment;
import com.bellabex.tuning.view.fragment.RunChangeFragment;
import com.bellabex.tuning.view.fragment.RunFixedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.dialog.TipDialog;
import app.run.RunSlowManager;

/** Run tab setup: modes, fixed target, cadence, interval plans and their editor, the start. */
@RunWith(RobolectricTestRunner.class)
public class RunSetupTest {
    /**
     * One shared object across tests, so hostTab sets the fields the tests read and stopRun stops
     * any run a test began.
     */
    static final RunSlowManager RUN = RunSlowManager.INSTANCE;
    FragmentActivity host;
    MainRunFragment tab;
    /**
     * Incremented by the listener set on the tab, once for each start the tab passes on.
     */
    int runs;

    @Before
    public void hostTab() {
        RUN.setMode("RUN_MODE_DURATION");
        RUN.setDuration(20 * 60000L);
        RUN.setDistance(3.0);
        RUN.setCadence(180);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup(), which creates the activity and inflates the views that
        // resolve the theme's attributes.
        c.get().setTheme(R.style.Theme_BellabexTuning);
        host = c.setup().get();
        tab = MainRunFragment.Companion.newInstance();
        tab.setRunListener(() -> runs++);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs 100 ms of posted work after the tab is added, before any test looks up its pages.
        idle(100);
    }

    @After
    public void stopRun() {
        RUN.stop();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getSimpleName());
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes, and removes, the newest Intent started from the activity; it is null if nothing
        // was started, and the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the same Intent, so its extras reach the started screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A childId of 0 clicks the whole row; any other value clicks the child with that id.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the list is
     * laid out first.
     */
    static void click(RecyclerView rv, int position, int childId) {
        layout(rv);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
    }

    static void layout(RecyclerView rv) {
        // A 1000x4000 exact size is large enough for every row the tests click to be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    /**
     * Taps the interval mode button and lets 100 ms of work run so the interval page exists before
     * it is looked up.
     */
    RunChangeFragment changePage() {
        tab.getBinding().modeChangeView.performClick();
        idle(100);
        return page(RunChangeFragment.class);
    }

    @Test
    public void modeButtonsSwitchPagesAndNineDefaultPlansAreStored() {
        assertEquals(0, tab.getBinding().viewPager.getCurrentItem());
        assertTrue(tab.getBinding().modeFixedView.isSelected());
        RunChangeFragment change = changePage();
        assertEquals(1, tab.getBinding().viewPager.getCurrentItem());
        assertFalse(tab.getBinding().modeFixedView.isSelected());
        // A fresh install seeds nine plans, the ninth named as asserted, and stores the count
        // under spRunChangeListsize.
        assertEquals(9, change.getAdapter().getItems().size());
        assertEquals("大魔王版", change.getAdapter().getItems().get(8).getLevel());
        assertEquals(9, SpUtils.INSTANCE.getInt("spRunChangeListsize", 0));
        tab.getBinding().modeFixedView.performClick();
        assertEquals(0, tab.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void fixedTargetByButtonsAndTargetSetWithItsRefusals() {
        FragmentRunFixedBinding fixed = page(RunFixedFragment.class).getBinding();
        fixed.ivAddTime.performClick();
        // One tap on add takes the 20-minute duration set in hostTab to 30, and the label shows
        // hours and minutes as "00 : 30".
        assertEquals(30 * 60000L, RUN.getDuration());
        assertEquals("00 : 30", fixed.tvDuration.getText().toString());
        fixed.typeDistanceView.performClick();
        assertEquals(View.VISIBLE, fixed.distanceParentView.getVisibility());
        assertEquals(View.GONE, fixed.durationParentView.getVisibility());
        fixed.ivReduceDistance.performClick();
        // One tap on reduce takes the distance from 3.0 to 2.0.
        assertEquals(2.0, RUN.getDistance(), 0);

        fixed.tvTargetView.performClick();
        TargetSetActivity set = next(host, TargetSetActivity.class);
        ActivityTargetSetBinding b = set.getBinding();
        // The target screen opens on distance because the fixed page was switched to distance
        // above.
        assertTrue(b.modeDistanceView.isSelected());
        // Each pair gives a mode and a value the target screen refuses: 361 minutes, 3001 joules,
        // 150 km. Each confirm must show a TipDialog and leave the screen open.
        String[][] refused = {{"duration", "361"}, {"joule", "3001"}, {"distance", "150"}};
        for (String[] r : refused) {
            (r[0].equals("duration") ? b.modeDurationView : r[0].equals("joule") ? b.modeJouleView : b.modeDistanceView).performClick();
            b.inputTargetView.setText(r[1]);
            b.tvConfirm.performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(r[1], tip instanceof TipDialog && tip.isShowing());
            tip.dismiss();
            assertFalse(set.isFinishing());
        }
        b.modeDurationView.performClick();
        b.inputTargetView.setText("45.");  // a decimal point in minutes
        // The preview updates as the text changes, before any confirm, and "45." still reads as 45
        // minutes.
        assertEquals("00 : 45", b.tvTarget.getText().toString());
        b.modeDistanceView.performClick();
        b.inputTargetView.setText("5");
        b.tvConfirm.performClick();
        assertTrue(set.isFinishing());
        assertEquals(5.0, RUN.getDistance(), 0);
        // A confirmed target finishes the screen, is written to RUN and is shown on the fixed page
        // with one decimal and the unit.
        assertEquals("5.0公里", fixed.tvDistance.getText().toString());
    }

    @Test
    public void cadenceChosenOnRunRateActivity() {
        FragmentRunFixedBinding fixed = page(RunFixedFragment.class).getBinding();
        fixed.rateView.performClick();
        RunRateActivity rate = next(host, RunRateActivity.class);
        assertTrue(rate.findViewById(R.id.tv_toolbar_right).isShown());
        rate.findViewById(R.id.tv_toolbar_right).performClick();
        // The toolbar's right button opens the cadence details screen; next checks that it was
        // started.
        next(rate, RunRateDetailsActivity.class);
        rate.findViewById(R.id.tv_rate_one).performClick();
        rate.findViewById(R.id.tv_confirm).performClick();
        // The first rate option sets cadence 150 in RUN after confirm, and the fixed page's button
        // shows it.
        assertEquals(150, RUN.getCadence());
        assertTrue(fixed.rateView.getText().toString().contains("150"));
    }

    @Test
    public void planCreatedEditedAndSaved() throws Exception {
        RunChangeFragment change = changePage();
        change.getBinding().createView.performClick();
        RunChangeDetailsActivity editor = next(host, RunChangeDetailsActivity.class);
        ActivityRunChangeDetailsBinding b = editor.getBinding();
        List<RunChangeDetailsBean> stages = editor.getChangeBean().getChangeStageList();
        click(b.mRecyclerView, 1, 0); // "+" adds (180, 2)
        // The new plan's list holds two entries before the tap and three after, and the added
        // stage sits at index 1 with rate 180; the total then shows 4 minutes.
        assertEquals(3, stages.size());
        assertEquals(180, stages.get(1).getRate());
        assertEquals("总时长：4分钟", b.sumDurationView.getText().toString());

        // The ItemTouchHelper is the list's first item decoration, and its private mCallback is
        // read by reflection. Calling onMove directly moves row 1 onto row 0 with no touch events,
        // so the 180 stage becomes stage 0.
        ItemTouchHelper touch = (ItemTouchHelper) b.mRecyclerView.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        RecyclerView rv = b.mRecyclerView;
        layout(rv);
        ((ItemTouchHelper.Callback) callback.get(touch)).onMove(rv,
                rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(0));
        assertEquals(180, editor.getChangeBean().getChangeStageList().get(0).getRate());

        click(b.mRecyclerView, 0, 0); // select the moved stage
        // The third preset buttons set 10 minutes and rate 200 on the selected stage at once.
        b.tvDurationThree.performClick();
        b.tvRateThree.performClick();
        assertEquals(10L, stages.get(0).getRateDuraton());
        assertEquals(200, stages.get(0).getRate());
        b.durationMoreView.performClick();
        // The duration picker takes a typed 7 and the rate picker's first option gives 150; both
        // apply to the selected stage, and the custom duration label shows 7.
        editor.getDurationPicker().getBinding().inputDurationView.setText("7");
        editor.getDurationPicker().getBinding().tvConfirm.performClick();
        b.rateMoreView.performClick();
        editor.getRatePicker().getBinding().tvRateOne.performClick();
        editor.getRatePicker().getBinding().tvConfirm.performClick();
        assertEquals(7L, stages.get(0).getRateDuraton());
        assertEquals(150, stages.get(0).getRate());
        assertEquals("7", b.tvDurationCustom.getText().toString());

        b.deleteView.performClick(); // removes the selected stage
        assertEquals(2, stages.size());
        assertEquals(View.GONE, b.tvDurationCustom.getVisibility()); // the 2 minutes left shown
        // With two entries left, a second delete is refused with a toast, so the list never
        // becomes empty.
        b.deleteView.performClick();
        assertEquals("请至少保留一个分段", ShadowToast.getTextOfLatestToast());
        b.tvConfirm.performClick();
        // A plan cannot be saved without a name; after a name is typed, confirm finishes the
        // editor.
        assertEquals("模式名称不能为空", ShadowToast.getTextOfLatestToast());
        b.inputNameView.setText("晨跑");
        b.tvConfirm.performClick();
        assertTrue(editor.isFinishing());

        // The new plan is inserted first, holding one stage and 2 minutes, and the stored count
        // goes from 9 to 10.
        RunChangeBean saved = change.getAdapter().getItems().get(0);
        assertEquals("晨跑", saved.getLevel());
        assertEquals(1, saved.getChangeStageList().size());
        assertEquals(2L, saved.getDuration());
        assertEquals(10, SpUtils.INSTANCE.getInt("spRunChangeListsize", 0));

        // The edit icon reopens the editor on the first plan; renaming it changes both the adapter
        // item and the stored entry at index 0.
        click(change.getBinding().mRecyclerView, 0, R.id.iv_edit);
        editor = next(host, RunChangeDetailsActivity.class);
        (editor.getBinding()).inputNameView.setText("夜跑");
        (editor.getBinding()).tvConfirm.performClick();
        assertEquals("夜跑", change.getAdapter().getItems().get(0).getLevel());
        assertTrue(SpUtils.INSTANCE.getString("spRunChangeList0", null).contains("夜跑"));
    }

    @Test
    public void planDeletedAfterAsking() {
        RunChangeFragment change = changePage();
        // Deleting the ninth plan asks first through a TipDialog; only after confirm do the list
        // and the stored count drop to 8.
        click(change.getBinding().mRecyclerView, 8, R.id.iv_delet);
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        tip.getBinding().dialogConfirm.performClick();
        assertEquals(8, change.getAdapter().getItems().size());
        assertEquals(8, SpUtils.INSTANCE.getInt("spRunChangeListsize", 0));
    }

    @Test
    public void startHandedOnWithRunSlowManagerSet() {
        // Starting from the fixed page in joule mode sets the mode, calls the listener once and
        // shows the countdown overlay.
        page(RunFixedFragment.class).getBinding().typeJouleView.performClick();
        page(RunFixedFragment.class).getBinding().tvStartRun.performClick();
        assertEquals("RUN_MODE_JOULE", RUN.getMode());
        assertEquals(1, runs);
        assertEquals(View.VISIBLE, tab.getBinding().downView.getVisibility());
        // 4.1 s covers the 3 s countdown and the 1 s "GO" that RunTest traces, so the first start
        // has finished before the second.
        idle(4100);

        RunChangeFragment change = changePage();
        // Row 1 of the interval list is selected before start, and RUN then holds that plan,
        // interval mode and a 20-minute duration.
        click(change.getBinding().mRecyclerView, 1, 0);
        change.getBinding().tvStartRun.performClick();
        assertEquals("RUN_MODE_CHANGE", RUN.getMode());
        assertEquals(20 * 60000L, RUN.getDuration());
        assertEquals("等级一", RUN.getRunChangeBean().getLevel());
        assertEquals(2, runs);
    }
}
