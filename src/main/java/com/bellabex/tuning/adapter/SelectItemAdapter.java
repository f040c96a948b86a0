/*
 * Binds SoundAudioInfo rows, choosing the title source, the beat and tempo texts, and the icon
 * from the item's type, 0 to 3. The row's playing state drives the selected look of the timbre
 * area. selectedPosition is only stored and returned here and is not read while binding.
 */
package com.bellabex.tuning.adapter;

import android.view.View;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import com.bellabex.tuning.R;
import com.bellabex.tuning.base.BaseBindingQuickAdapter;
import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.ItemSelectMusicBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemAdapter extends BaseBindingQuickAdapter<SoundAudioInfo, ItemSelectMusicBinding> {
    /**
     * Starts at -1, which no list position equals.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position, SoundAudioInfo item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemSelectMusicBinding bind = ViewBindingUtil.bind(view, ItemSelectMusicBinding.class);
        // The audio name is the default title. Types 1 and 3 overwrite it with the file path just
        // below.
        bind.tvTitle.setText(item.getAudioName());
        // Types 0 and 2 clear the beat and tempo texts, and types 1 and 3 fill them, e.g.
        // childTone 3, maxTone 4 and bpm 120 give "3/4" and "120". Types 0 and 1 use
        // selector_item_type, and 2 and 3 use selector_item_delet. Any other type leaves those
        // views as the recycled view had them.
        if (item.getType() == 0) {
            // Cleared explicitly because a recycled view may still hold the beat and tempo from a
            // type 1 or 3 row.
            bind.tvBeat.setText("");
            bind.tvTimbre.setText("");
            bind.imageType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.selector_item_type));
        } else if (item.getType() == 1) {
            bind.tvTitle.setText(item.getFilePath());
            bind.tvBeat.setText(item.getChildTone() + "/" + item.getMaxTone());
            bind.tvTimbre.setText(String.valueOf(item.getBpm()));
            bind.imageType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.selector_item_type));
        } else if (item.getType() == 2) {
            bind.tvBeat.setText("");
            bind.tvTimbre.setText("");
            bind.imageType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.selector_item_delet));
        } else if (item.getType() == 3) {
            bind.tvTitle.setText(item.getFilePath());
            bind.tvBeat.setText(item.getChildTone() + "/" + item.getMaxTone());
            bind.tvTimbre.setText(String.valueOf(item.getBpm()));
            bind.imageType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.selector_item_delet));
        }
        // Set for every type, so the playing highlight always reflects the current item.
        bind.itemTimbre.setSelected(item.isPlaying());
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
