/*
 * Shows each RunChangeDetailsBean as a stage row with its duration and rate as text. The row is
 * highlighted when the item's nullable selected flag is true. Unlike the details adapter, it has
 * no add-slot case for a rate of -1, so -1 is printed as is.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.RunChangeDetailsBean;
import com.bellabex.tuning.databinding.ItemRunChangeStageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RunChangeStageAdapter extends BaseBindingQuickAdapter<RunChangeDetailsBean, ItemRunChangeStageBinding> {
    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, RunChangeDetailsBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemRunChangeStageBinding bind = ViewBindingUtil.bind(view, ItemRunChangeStageBinding.class);
        // Numbers are converted with String.valueOf so setText does not read them as resource ids.
        bind.tvRunDuration.setText(String.valueOf(item.getRateDuraton()));
        bind.tvRunRate.setText(String.valueOf(item.getRate()));
        View root = bind.getRoot();
        Boolean isSelected = item.isSelected();
        // A null flag is treated as false, so the row is always set to selected or unselected.
        root.setSelected(isSelected != null ? isSelected.booleanValue() : false);
    }
}
