/*
 * Edits the fixed-pace run setup held in the RunSlowManager singleton: the target type, the
 * duration, distance and calorie values, and the cadence. The page keeps its own mode because the
 * shared manager may still hold RUN_MODE_CHANGE from the interval page, and it writes that mode
 * back to the manager before opening the target editor and before starting. Every edit changes the
 * manager first and then calls updateUi, which rebuilds the whole view from the manager's values.
 * Starting does not launch the run itself; it only signals changeListener.
 */
package com.bellabex.tuning.view.fragment;

import android.view.View;

import com.bellabex.tuning.base.BaseFragment;
import com.bellabex.tuning.databinding.FragmentRunFixedBinding;
import com.bellabex.tuning.utils.DateUtil;
import com.bellabex.tuning.view.activity.RunRateActivity;
import com.bellabex.tuning.view.activity.TargetSetActivity;

import app.run.RunSlowManager;
import callback.TimerCallback;

/**
 * 定速跑：目标类型（时长 / 距离 / 热量）与目标值、步频，开始交给 MainRunFragment 的倒计时
 */
public final class RunFixedFragment extends BaseFragment<FragmentRunFixedBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final RunFixedFragment newInstance() {
            return new RunFixedFragment();
        }
    }

    /**
     * This is set by the host, whose onTimeout begins the countdown; if it was never set, the
     * start button only stores the mode.
     */
    public TimerCallback changeListener;

    /** This page's target type; the interval page may have left RUN_MODE_CHANGE in RunSlowManager. */
    private String mode;

    public final void setChangeListener(TimerCallback listener) {
        this.changeListener = listener;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String current = RunSlowManager.INSTANCE.getMode();
        // The interval mode is mapped to duration, so this page always shows one of its own three
        // target types.
        mode = "RUN_MODE_CHANGE".equals(current) ? "RUN_MODE_DURATION" : current;
        updateUi();
    }

    @Override
    public void initListener() {
        FragmentRunFixedBinding b = getBinding();
        b.typeTimeView.setOnClickListener(v -> selectMode("RUN_MODE_DURATION"));
        b.typeDistanceView.setOnClickListener(v -> selectMode("RUN_MODE_DISTANCE"));
        b.typeJouleView.setOnClickListener(v -> selectMode("RUN_MODE_JOULE"));
        // Each plus or minus button delegates to the manager, which owns the limits and step size,
        // then redraws.
        b.ivAddTime.setOnClickListener(v -> step(RunSlowManager.INSTANCE::increaseDuration));
        b.ivReduceTime.setOnClickListener(v -> step(RunSlowManager.INSTANCE::decreaseDuration));
        b.ivAddDistance.setOnClickListener(v -> step(RunSlowManager.INSTANCE::increaseDistance));
        b.ivReduceDistance.setOnClickListener(v -> step(RunSlowManager.INSTANCE::decreaseDistance));
        b.ivAddJoule.setOnClickListener(v -> step(RunSlowManager.INSTANCE::increaseJoule));
        b.ivReduceJoule.setOnClickListener(v -> step(RunSlowManager.INSTANCE::decreaseJoule));
        b.tvTargetView.setOnClickListener(v -> {
            // The manager is given this page's mode before the editor opens, so the editor reads
            // the matching target type.
            RunSlowManager.INSTANCE.setMode(mode);
            TargetSetActivity.Companion.start(requireContext(), (runMode, value) -> {
                if ("RUN_MODE_DURATION".equals(runMode)) {
                    // The editor's value type depends on the mode: an Integer for duration
                    // (converted by DateUtil.getDuration), a Double for distance, and an Integer
                    // for calories. Any mode other than duration or distance is treated as
                    // calories.
                    RunSlowManager.INSTANCE.setDuration(DateUtil.INSTANCE.getDuration((Integer) value));
                } else if ("RUN_MODE_DISTANCE".equals(runMode)) {
                    RunSlowManager.INSTANCE.setDistance((Double) value);
                } else {
                    RunSlowManager.INSTANCE.setJoule((Integer) value);
                }
                selectMode(runMode);
            });
        });
        b.rateView.setOnClickListener(v -> RunRateActivity.Companion.start(requireContext(), rate -> {
            RunSlowManager.INSTANCE.setCadence(rate);
            updateUi();
        }));
        b.tvStartRun.setOnClickListener(v -> {
            // This overwrites whatever mode another page left in the manager, so the run uses this
            // page's choice.
            RunSlowManager.INSTANCE.setMode(mode);
            if (changeListener != null) {
                changeListener.onTimeout();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is refreshed on return, because the cadence or target may have been changed by
        // another screen.
        updateUi();
    }

    private void step(Runnable change) {
        change.run();
        updateUi();
    }

    private void selectMode(String newMode) {
        mode = newMode;
        RunSlowManager.INSTANCE.setMode(newMode);
        updateUi();
    }

    private void updateUi() {
        FragmentRunFixedBinding b = getBinding();
        RunSlowManager run = RunSlowManager.INSTANCE;
        b.typeTimeView.setSelected("RUN_MODE_DURATION".equals(mode));
        b.typeDistanceView.setSelected("RUN_MODE_DISTANCE".equals(mode));
        b.typeJouleView.setSelected("RUN_MODE_JOULE".equals(mode));
        // Only the value panel for the selected type is shown; the other two are hidden.
        b.durationParentView.setVisibility(b.typeTimeView.isSelected() ? View.VISIBLE : View.GONE);
        b.distanceParentView.setVisibility(b.typeDistanceView.isSelected() ? View.VISIBLE : View.GONE);
        b.jouleParentView.setVisibility(b.typeJouleView.isSelected() ? View.VISIBLE : View.GONE);
        b.tvDuration.setText(DateUtil.INSTANCE.getDurationHM(run.getDuration()));
        b.tvDistance.setText(run.getDistance() + "公里");
        b.tvJoule.setText(run.getJoule() + "千卡");
        b.rateView.setText("步频：" + run.getCadence() + "步/分 >");
    }
}
