/*
 * Hosts the two run modes in a ViewPager2 with swiping turned off: page 0 is the fixed-mode
 * fragment and page 1 the change-mode fragment, and two mode buttons switch between them. Both
 * child fragments get the same TimerCallback, so a timeout in either one calls startCountdown.
 * That method notifies runListener and then either shows the countdown overlay or opens
 * RunSlowActivity at once, as a stored preference decides. A banner ad loads into frameLayout when
 * ads are enabled.
 */
package com.bellabex.tuning.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AdBanner;
import app.ads.AdManager;

import callback.RunCallback;
import callback.TimerCallback;

import com.bellabex.tuning.adapter.ViewPager2Adapter;
import com.bellabex.tuning.base.BaseFragment;
import com.bellabex.tuning.databinding.FragmentMainRunBinding;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.view.activity.RunSlowActivity;

import java.util.Arrays;
import java.util.List;

public final class MainRunFragment extends BaseFragment<FragmentMainRunBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final MainRunFragment newInstance() {
            return new MainRunFragment();
        }
    }

    /**
     * Optional listener that startCountdown notifies before any countdown; it may stay null.
     */
    public RunCallback runListener;

    @Override
    public void initListener() {
        // Swallow clicks on the countdown overlay
        getBinding().downView.setOnClickListener(view -> {

        });
        // The two buttons keep exactly one mode selected, and the page index must match the order
        // of the list built in setupViewPager.
        getBinding().modeFixedView.setOnClickListener(view -> {
            getBinding().modeFixedView.setSelected(true);
            getBinding().modeChangeView.setSelected(false);
            getBinding().viewPager.setCurrentItem(0, false);
        });
        getBinding().modeChangeView.setOnClickListener(view -> {
            getBinding().modeFixedView.setSelected(false);
            getBinding().modeChangeView.setSelected(true);
            getBinding().viewPager.setCurrentItem(1, false);
        });
    }

    @Override
    public void initView() {
        // The initial selection matches page 0, the fixed mode that ViewPager2 shows first.
        getBinding().modeFixedView.setSelected(true);
        getBinding().modeChangeView.setSelected(false);
        setupViewPager();
        if (AdManager.INSTANCE.isAdEnabled()) {
            AdBanner.INSTANCE.load(
                    requireContext(), requireActivity(),
                    getBinding().frameLayout
            );
        }
    }

    @Override
    public void initData() {

    }

    // 定时器回调对象
    public final TimerCallback timerCallback = new TimerCallback() {
        @Override
        public void onTimeout() {
            // Runs whenever either child fragment reports a timeout, because both share this
            // callback.
            startCountdown();
        }
    };

    // 设置ViewPager2
    public final void setupViewPager() {
        // The list order below fixes the page indexes: fixed is 0 and change is 1.
        RunFixedFragment fixedFragment = RunFixedFragment.Companion.newInstance();
        RunChangeFragment changeFragment = RunChangeFragment.Companion.createFragment();
        // 为每个Fragment设置定时器监听
        fixedFragment.setChangeListener(timerCallback);
        changeFragment.setChangeListener(timerCallback);
        List<Fragment> fragments = Arrays.asList(fixedFragment, changeFragment);
        getBinding().viewPager.setUserInputEnabled(false); // 禁用手动滑动
        getBinding().viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
    }

    // 开始倒计时
    public final void startCountdown() {
        // The listener is told about the run first, whichever path follows.
        if (runListener != null) {
            runListener.onRun();
        }
        // The countdown is on unless the RUN_DOWN_TIMER preference has been stored as false.
        boolean enabled = SpUtils.INSTANCE.getBoolean("RUN_DOWN_TIMER", true);
        if (enabled) {
            getBinding().downView.setVisibility(View.VISIBLE);
            // A count of 3 gives the ticks 3, 2, 1, GO, and CountdownTimer opens RunSlowActivity
            // when it finishes.
            new CountdownTimer(3, this).start();
        } else {
            startActivity(new Intent(requireContext(), RunSlowActivity.class));
        }

    }

    /**
     * Replaces any earlier listener; passing null turns off the notification in startCountdown.
     */
    public final void setRunListener(RunCallback listener) {
        this.runListener = listener;
    }
}
