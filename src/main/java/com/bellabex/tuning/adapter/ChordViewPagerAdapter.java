package com.bellabex.tuning.adapter;

import android.view.View;

import b1.ViewBindingUtil;

import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.ChordInfo;
import com.bellabex.tuning.databinding.ItemChordViewpagerBinding;

import p2.ParamChecksKt;

/**
 * Each page shows one chord's image and its name.
 */
public final class ChordViewPagerAdapter extends BaseBindingQuickAdapter<ChordInfo, ItemChordViewpagerBinding> {
    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, ChordInfo item) {
        ParamChecksKt.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        ParamChecksKt.checkNotNullExpressionValue(view, "itemView");
        // The binding is looked up from itemView on every bind and is not stored in the holder.
        ItemChordViewpagerBinding bind = ViewBindingUtil.bind(view, ItemChordViewpagerBinding.class);
        bind.imgChord.setImageResource(item.getChordImageResourceId());
        bind.tvChord.setText(item.getChordName());
    }
}
