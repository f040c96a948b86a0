/*
 * Drives the live run screen. It starts RunSlowManager with itself as RunStepListener, and each
 * mode callback turns the manager's remaining-target figures into elapsed step, km, kcal and time
 * values for show(), which draws them and keeps them. A long-press stop reports those kept values,
 * while a natural finish reports the manager's own totals; both open RunSlowReportActivity and
 * close this screen. The mode is read once in initView for the label and, for interval plans, a
 * stage grid whose highlight follows the stage index. Whether the screen stays on comes from a
 * stored setting, applied again after the settings dialog closes.
 */
package com.bellabex.tuning.view.activity;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bellabex.tuning.adapter.RunChangeStageAdapter;
import com.bellabex.tuning.base.BaseActivity;
import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.bean.RunChangeDetailsBean;
import com.bellabex.tuning.databinding.ActivityRunSlowBinding;
import com.bellabex.tuning.utils.ConvertUtil;
import com.bellabex.tuning.utils.DateUtil;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.widget.TouchLockView;

import java.util.ArrayList;

import app.dialog.RunSlowSettingDialog;
import app.run.RunSlowManager;
import listener.RunStepListener;

/**
 * 跑步中：RunSlowManager 每秒报告剩余目标、进度、步数、距离、热量、用时；暂停/继续、长按结束、锁屏（长按解锁）、设置
 */
public final class RunSlowActivity extends BaseActivity<ActivityRunSlowBinding> implements RunStepListener {
    private final RunSlowManager run = RunSlowManager.INSTANCE;
    /**
     * These hold the latest figures from show(), so the long-press stop can report them without
     * asking the manager.
     */
    private int step;
    private long duration;
    private double joule;
    private double km;
    private RunChangeStageAdapter stageAdapter;
    private RunSlowSettingDialog settingDialog;

    @Override
    public void initView() {
        ActivityRunSlowBinding b = getBinding();
        String mode = run.getMode();
        b.tvTargetType.setText("RUN_MODE_DISTANCE".equals(mode) ? "剩余距离（公里）"
                : "RUN_MODE_JOULE".equals(mode) ? "剩余热量（千卡）" : "剩余时间");
        RunChangeBean plan = run.getRunChangeBean();
        if ("RUN_MODE_CHANGE".equals(mode) && plan != null) {
            // A copy, so the highlight does not reach the stored plan.
            ArrayList<RunChangeDetailsBean> stages = new ArrayList<>();
            for (RunChangeDetailsBean stage : plan.getChangeStageList()) {
                stages.add(new RunChangeDetailsBean(stage.getRate(), stage.getRateDuraton()));
            }
            stageAdapter = new RunChangeStageAdapter();
            // Five stages per row; the grid is only built for RUN_MODE_CHANGE with a plan present,
            // so stageAdapter stays null otherwise.
            b.changeRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            b.changeRecyclerView.setAdapter(stageAdapter);
            stageAdapter.submitList(stages);
            b.changeRecyclerView.setVisibility(View.VISIBLE);
            // The first stage is highlighted before any callback arrives.
            selectStage(0);
        }
        keepScreenOn();
    }

    @Override
    public void initData() {
        // Passing this registers the activity as the listener that receives the per-mode callbacks
        // below.
        run.start(this);
    }

    @Override
    public void setListeners() {
        ActivityRunSlowBinding b = getBinding();
        b.pauseView.setOnClickListener(v -> {
            run.pause();
            b.pauseView.setVisibility(View.GONE);
            b.stopContentView.setVisibility(View.VISIBLE);
        });
        b.resumeView.setOnClickListener(v -> {
            // Resuming calls startJobs rather than start, which continues from the paused state on
            // the same listener.
            run.startJobs();
            b.stopContentView.setVisibility(View.GONE);
            b.pauseView.setVisibility(View.VISIBLE);
        });
        b.stopView.setOnOpenLockInterface(new TouchLockView.onOpenLockInterface() {
            @Override
            public void onTouchProgress(int progressPercent) {
                b.percentStopView.setProgress(progressPercent);
            }

            @Override
            public void onOpenLock() {
                // The manager is stopped before the report, so no further callbacks arrive while
                // the report screen opens.
                run.stop();
                report(step, duration, joule, km);
            }
        });
        // The full-screen overlay stays until the lock view's long press completes and hides it
        // again.
        b.lockView.setOnClickListener(v -> b.lockFullView.setVisibility(View.VISIBLE));
        b.lockOpenView.setOnOpenLockInterface(new TouchLockView.onOpenLockInterface() {
            @Override
            public void onTouchProgress(int progressPercent) {
                b.percentLockView.setProgress(progressPercent);
            }

            @Override
            public void onOpenLock() {
                b.lockFullView.setVisibility(View.GONE);
            }
        });
        b.settingView.setOnClickListener(v -> {
            if (settingDialog == null) {
                settingDialog = new RunSlowSettingDialog(this);
                // The dialog is created once and reused; each dismissal applies the screen-light
                // setting again, in case it was changed in the dialog.
                settingDialog.setOnDismissListener(d -> keepScreenOn());
            }
            settingDialog.show();
        });
    }

    private void keepScreenOn() {
        // The screen stays on unless RUN_SCREEN_LIGHT has been stored as false.
        if (SpUtils.INSTANCE.getBoolean("RUN_SCREEN_LIGHT", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void selectStage(int index) {
        // Only the copied stage items are changed, and the whole list is redrawn, because the
        // flags are changed in place instead of being submitted as a new list.
        for (int i = 0; i < stageAdapter.getItems().size(); i++) {
            stageAdapter.getItems().get(i).setSelected(i == index);
        }
        stageAdapter.notifyDataSetChanged();
    }

    private void show(int step, float percent, double km, double joule, long duration) {
        this.step = step;
        this.km = km;
        this.joule = joule;
        this.duration = duration;
        ActivityRunSlowBinding b = getBinding();
        b.percentView.setProgress((int) percent);
        b.tvStepNumber.setText(String.valueOf(step));
        b.tvDistanceNumber.setText(ConvertUtil.INSTANCE.keepDecimals(km));
        b.tvJouleNumber.setText(ConvertUtil.INSTANCE.keepDecimals(joule));
        b.tvDurationNumber.setText(DateUtil.INSTANCE.getStringFromLong(duration));
    }

    @Override
    public void onDurationStep(int step, long countDown, float percent, double distance, double joule) {
        getBinding().tvTargetView.setText(DateUtil.INSTANCE.getStringFromLong(countDown));
        // countDown is remaining time, so elapsed = total − remaining; for example, a 1,800,000 ms
        // target with 1,200,000 ms left gives 600,000 ms. Distance arrives in metres and is
        // divided by 1000 for km.
        show(step, percent, distance / 1000, joule, run.getDuration() - countDown);
    }

    @Override
    public void onDistanceStep(int step, double remainKm, float percent, double joule, long duration) {
        getBinding().tvTargetView.setText(ConvertUtil.INSTANCE.keepDecimals(remainKm));
        // Distance covered is target minus remaining, for example 5.0 − 3.2 = 1.8 km, while this
        // callback supplies the duration directly.
        show(step, percent, run.getDistance() - remainKm, joule, duration);
    }

    @Override
    public void onJouleStep(int step, double remainJoule, float percent, double distance, long duration) {
        getBinding().tvTargetView.setText(ConvertUtil.INSTANCE.keepDecimals(remainJoule));
        // Calories burned are derived from the target minus what remains, the same way distance is
        // in distance mode.
        show(step, percent, distance / 1000, run.getJoule() - remainJoule, duration);
    }

    @Override
    public void onChangeStep(int step, float percent, int stageIndex, double distance, long duration, double joule) {
        // The target shows the time left, which is the plan's total minus the elapsed duration
        // passed in.
        getBinding().tvTargetView.setText(DateUtil.INSTANCE.getStringFromLong(run.getDuration() - duration));
        // The guard matters because the grid exists only when initView found RUN_MODE_CHANGE with
        // a plan.
        if (stageAdapter != null) {
            selectStage(stageIndex);
        }
        show(step, percent, distance / 1000, joule, duration);
    }

    @Override
    public void onFinish(int step, long duration, double joule, double km) {
        report(step, duration, joule, km);
    }

    private void report(int step, long duration, double joule, double km) {
        RunSlowReportActivity.Companion.start(this, step, duration, joule, km);
        // The run screen closes after handing over, so back navigation from the report does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The manager is stopped whenever the screen is destroyed, including when the user
        // navigates back.
        run.stop();
        super.onDestroy();
    }
}
