/*
 * A plus/minus stepper whose value steps by 1, or by 1000 ms when setTime was used last, and is
 * clamped between lower and upper. Only button presses report changes through the listener.
 * setTime and setCount replace the value without clamping or notifying, and setLimitation does not
 * adjust the current value.
 */
package com.bellabex.tuning.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bellabex.tuning.databinding.LayoutAddReduceBinding;
import com.bellabex.tuning.utils.DateUtil;

/**
 * "- value +" stepper between a lower and an upper limit: a count steps by 1, a time (ms, set by
 * setTime) by one second. Every step is reported.
 */
public final class CustomAddReduceView extends FrameLayout {
    public interface onCountChangeInterface {
        void onCountChange(long count);
    }

    private final LayoutAddReduceBinding binding;
    private onCountChangeInterface countChangeInterface;
    private long value;
    /**
     * With no limit set, the value can rise up to Long.MAX_VALUE but cannot fall below 0.
     */
    private long upper = Long.MAX_VALUE;
    private long lower;
    private boolean isTime;

    public CustomAddReduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAddReduceBinding.inflate(LayoutInflater.from(context), this, true);
        binding.addView.setOnClickListener(v -> step(1));
        binding.reduceView.setOnClickListener(v -> step(-1));
    }

    public void showText(String start, String end) {
        binding.showStartText.setText(start);
        binding.showEndText.setText(end);
    }

    public void setTime(long ms) {
        isTime = true;
        value = ms;
        show();
    }

    public void setCount(int count) {
        isTime = false;
        value = count;
        show();
    }

    /**
     * The maximum comes first, then the minimum.
     */
    public void setLimitation(int max, int min) {
        upper = max;
        lower = min;
    }

    public void addCountChangeInterface(onCountChangeInterface countChangeInterface) {
        this.countChangeInterface = countChangeInterface;
    }

    private void step(int direction) {
        // The next value is clamped after the step. For example, at 59,000 ms with an upper limit
        // of 60,000, plus gives 60,000; pressing plus again clamps back to 60,000.
        long next = Math.max(lower, Math.min(upper, value + direction * (isTime ? 1000L : 1L)));
        // A step that the limits cancel out changes nothing and does not notify the listener.
        if (next == value) return;
        value = next;
        show();
        if (countChangeInterface != null) countChangeInterface.onCountChange(value);
    }

    private void show() {
        binding.contentView.setText(isTime ? DateUtil.INSTANCE.getRecordFromLong(value) : String.valueOf(value));
    }
}
