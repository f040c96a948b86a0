/*
 * Shows one ChordInfo per pager page. On each bind call it attaches a view binding to the page's
 * existing view, then writes the item's chord image resource and chord name into it.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.ChordInfo;
import com.bellabex.tuning.databinding.ItemChordViewpagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChordViewPagerAdapter extends BaseBindingQuickAdapter<ChordInfo, ItemChordViewpagerBinding> {
    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, ChordInfo item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // ViewBindingUtil binds to the already-inflated holder.itemView instead of inflating a new
        // layout, so the same page view is refilled each time it is bound.
        ItemChordViewpagerBinding bind = ViewBindingUtil.bind(view, ItemChordViewpagerBinding.class);
        bind.imgChord.setImageResource(item.getChordImageResourceId());
        bind.tvChord.setText(item.getChordName());
    }
}
