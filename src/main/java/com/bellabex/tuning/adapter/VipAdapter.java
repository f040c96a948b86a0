package com.bellabex.tuning.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.PriceBean;
import com.bellabex.tuning.databinding.ItemVipBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VipAdapter extends BaseBindingQuickAdapter<PriceBean, ItemVipBinding> {

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, PriceBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemVipBinding bind = ViewBindingUtil.bind(view, ItemVipBinding.class);
        bind.viewStartName.setText(item.getName());
        bind.viewTopDiscount.setText(item.getDiscountDesc());
        // amount is in hundredths, so 1990 gives "￥19.9" and 2000 gives "￥20.0".
        bind.viewStartPrice.setText("￥" + (((double) item.getAmount()) / 100));
        // setFlags replaces every paint flag of the original-price text rather than adding one.
        bind.viewStartPriceYuan.getPaint().setFlags(16);
        bind.viewStartPriceYuan.setText(item.getOriginalPriceDesc());
        // Both branches set the same background and three colors so a recycled row never keeps the
        // other style. The selected branch returns early to skip the default style.
        if (item.getSelect()) {
            bind.viewPayStart.setBackground(getContext().getResources().getDrawable(2131230842, null));
            bind.viewStartName.setTextColor(ContextCompat.getColor(getContext(), 2131100329));
            bind.viewStartPrice.setTextColor(ContextCompat.getColor(getContext(), 2131100329));
            bind.viewStartPriceYuan.setTextColor(ContextCompat.getColor(getContext(), 2131100329));
            return;
        }
        bind.viewPayStart.setBackground(getContext().getResources().getDrawable(2131230841, null));
        bind.viewStartName.setTextColor(ContextCompat.getColor(getContext(), 2131099711));
        bind.viewStartPrice.setTextColor(ContextCompat.getColor(getContext(), 2131099711));
        bind.viewStartPriceYuan.setTextColor(ContextCompat.getColor(getContext(), 2131099711));
    }
}
