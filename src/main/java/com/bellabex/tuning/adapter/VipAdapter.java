/*
 * Binds PriceBean plans into price cards: the name, the discount text, the price converted from
 * cents, and a struck-through original price. The card is styled orange with white text when the
 * item's select flag is set, and gray otherwise.
 */
package com.bellabex.tuning.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.R;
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
        // The amount is divided as a double, so 1990 becomes "￥19.9" and 2000 becomes "￥20.0".
        bind.viewStartPrice.setText("￥" + (((double) item.getAmount()) / 100));
        // setFlags replaces the paint's whole flag set with the strike-through flag instead of
        // adding it.
        bind.viewStartPriceYuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bind.viewStartPriceYuan.setText(item.getOriginalPriceDesc());
        // The selected style returns early so the gray styling below applies only to unselected
        // items.
        if (item.getSelect()) {
            bind.viewPayStart.setBackground(getContext().getResources().getDrawable(R.drawable.background_orange_line, null));
            bind.viewStartName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            bind.viewStartPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            bind.viewStartPriceYuan.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            return;
        }
        // Both branches set the background and all three text colors, so a recycled card never
        // keeps the other state's look.
        bind.viewPayStart.setBackground(getContext().getResources().getDrawable(R.drawable.background_gray_line, null));
        bind.viewStartName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_shape));
        bind.viewStartPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_shape));
        bind.viewStartPriceYuan.setTextColor(ContextCompat.getColor(getContext(), R.color.color_shape));
    }
}
