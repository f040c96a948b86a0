/*
 * Lists target values for a run and labels each with a unit chosen by runMode: minutes for
 * duration, kilometres for distance, kilocalories for energy. The two marathon distances get a
 * named label plus a detail line. The row matching selectedTarget by equals is highlighted. Both
 * setters only store values, so rows refresh when they are next bound.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.databinding.ItemTargetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TargetAdapter extends BaseBindingQuickAdapter<Object, ItemTargetBinding> {
    /**
     * Compared with each item by equals, so it must be the same boxed type as the list items to
     * match.
     */
    public Object selectedTarget;
    public String runMode;

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, Object item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemTargetBinding bind = ViewBindingUtil.bind(view, ItemTargetBinding.class);
        // Any runMode other than the three known strings, including null, gives an empty unit.
        String unit = Intrinsics.areEqual(runMode, "RUN_MODE_DURATION") ? "分钟" : Intrinsics.areEqual(runMode, "RUN_MODE_DISTANCE") ? "公里" : Intrinsics.areEqual(runMode, "RUN_MODE_JOULE") ? "千卡" : "";
        if (Intrinsics.areEqual(runMode, "RUN_MODE_DISTANCE")) {
            // The item must be a Double equal to 21.0975, because an Integer or Float of similar
            // value is not equal. For example, 21.0975 shows "半马" with "(21.0975公里)".
            if (Intrinsics.areEqual(item, 21.0975)) {
                bind.tvTarget.setText("半马");
                bind.tvTargetDetails.setText("(" + item + unit + ')');
                bind.tvTargetDetails.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(item, 42.195)) {
                bind.tvTarget.setText("全马");
                bind.tvTargetDetails.setText("(" + item + unit + ')');
                bind.tvTargetDetails.setVisibility(View.VISIBLE);
            } else {
                // Plain values print via string concatenation, e.g. 5 gives "5公里", and the detail
                // line is hidden.
                bind.tvTarget.setText(item + unit);
                bind.tvTargetDetails.setVisibility(View.GONE);
            }
        } else {
            // The detail line is hidden in every non-distance mode, so a recycled marathon row
            // does not keep it.
            bind.tvTargetDetails.setVisibility(View.GONE);
            bind.tvTarget.setText(item + unit);
        }
        bind.getRoot().setSelected(Intrinsics.areEqual(selectedTarget, item));
    }

    public final void setSelectedTarget(Object selectedTarget) {
        this.selectedTarget = selectedTarget;
    }

    public final void setRunMode(String runMode) {
        this.runMode = runMode;
    }

}
