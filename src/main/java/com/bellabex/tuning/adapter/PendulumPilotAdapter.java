/*
 * Renders a row of plain string items where only one row is highlighted: the one whose position
 * equals selectedPosition. The string content is not written into the row.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.databinding.ItemPendulumPilotBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PendulumPilotAdapter extends BaseBindingQuickAdapter<String, ItemPendulumPilotBinding> {

    /**
     * Starts at 0, so the first row is highlighted before any setter call.
     */
    public int selectedPosition; // 選中的位置

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, String item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemPendulumPilotBinding bind = ViewBindingUtil.bind(view, ItemPendulumPilotBinding.class);
        // The highlight depends only on position. For example, with selectedPosition 2, only the
        // third row's view is selected.
        bind.view.setSelected(position == selectedPosition);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value. Rows already on screen keep their old highlight until the adapter
     * re-binds them.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
