/*
 * Fills each RunChangeBean row with its level text and duration, and marks the whole row selected
 * from the bean's own flag, so selection state lives in the data items.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.databinding.ItemRunChangeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RunChangeAdapter extends BaseBindingQuickAdapter<RunChangeBean, ItemRunChangeBinding> {
    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, RunChangeBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemRunChangeBinding bind = ViewBindingUtil.bind(view, ItemRunChangeBinding.class);
        bind.tvLevel.setText(item.getLevel());
        // The duration is turned into a String first. Passing a bare int to setText would make
        // TextView treat it as a string resource id.
        bind.tvDuration.setText(String.valueOf(item.getDuration()));
        View root = bind.getRoot();
        // Both branches of selection are written every time, so a recycled row does not keep a
        // previous item's highlight.
        root.setSelected(item.isSelected());
    }
}
