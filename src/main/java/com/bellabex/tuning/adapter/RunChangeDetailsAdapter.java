/*
 * Binds RunChangeDetailsBean rows in one of two layouts chosen by the rate value. A rate of -1
 * shows only an add icon. Any other rate shows the rate and duration texts with their title and
 * unit, highlighted from the item's nullable selected flag.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.RunChangeDetailsBean;
import com.bellabex.tuning.databinding.ItemRunChangeDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RunChangeDetailsAdapter extends BaseBindingQuickAdapter<RunChangeDetailsBean, ItemRunChangeDetailsBinding> {
    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, RunChangeDetailsBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemRunChangeDetailsBinding bind = ViewBindingUtil.bind(view, ItemRunChangeDetailsBinding.class);
        // A rate of -1 marks the add slot. All rate and duration views are hidden, and the row is
        // forced unselected regardless of the item's flag.
        if (item.getRate() == -1) {
            bind.ivAdd.setVisibility(View.VISIBLE);
            bind.tvRunRate.setVisibility(View.GONE);
            bind.tvRunRateTitle.setVisibility(View.GONE);
            bind.tvRunDuration.setVisibility(View.GONE);
            bind.tvRunDurationUnit.setVisibility(View.GONE);
            bind.getRoot().setSelected(false);
        } else {
            // Every visibility is set again in this branch, because a recycled view may have just
            // shown the add slot.
            bind.ivAdd.setVisibility(View.GONE);
            bind.tvRunRateTitle.setVisibility(View.VISIBLE);
            bind.tvRunRate.setVisibility(View.VISIBLE);
            bind.tvRunDuration.setVisibility(View.VISIBLE);
            bind.tvRunDurationUnit.setVisibility(View.VISIBLE);
            // Both numbers go through String.valueOf so setText gets text, not an int resource id.
            bind.tvRunDuration.setText(String.valueOf(item.getRateDuraton()));
            bind.tvRunRate.setText(String.valueOf(item.getRate()));
            View root = bind.getRoot();
            // isSelected is a nullable Boolean, and null counts as not selected.
            Boolean isSelected = item.isSelected();
            root.setSelected(isSelected != null ? isSelected.booleanValue() : false);
        }
    }
}
