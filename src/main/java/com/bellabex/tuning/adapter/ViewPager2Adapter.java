/*
 * Feeds ViewPager2 pages from a caller-supplied fragment list. The page count is the list size,
 * and each position returns the fragment stored at that index. The list is kept by reference, so
 * later changes to it change what the pager sees once the adapter is notified.
 */
package com.bellabex.tuning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * viewpager2 适配器
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    // 用于存放fragment的容器
    public final List<Fragment> fragmentList;

    public ViewPager2Adapter(FragmentActivity activity, List<Fragment> fragmentList) {
        super(activity);
        // The activity constructor rejects null arguments up front through Kotlin intrinsics.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fragmentList, "fragmentList");
        this.fragmentList = fragmentList;
    }

    /** Pages held by a fragment (its child fragment manager). */
    public ViewPager2Adapter(Fragment fragment, List<Fragment> fragmentList) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    /**
     * 返回 Fragment 容器的数量
     */
    @Override
    public int getItemCount() {
        // An empty list gives zero pages.
        return fragmentList.size();
    }

    /**
     * 返回指定位置的 Fragment
     */
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. The position must be within 0 to size
        // minus 1, or List.get throws.
        return fragmentList.get(position);
    }
}
