/*
 * Draws a filled disc in the background colour, with a theme-coloured ring arc on its edge whose
 * sweep is the stored percentage. Both are fitted to a centred square, inset by half the stroke
 * width so the stroke stays inside the view.
 */
package com.bellabex.tuning.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bellabex.tuning.R;

/**
 * Ring showing a percentage 0..100 as an arc from the top, clockwise, over a background disc.
 */
public final class CirclePercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int bgColor;
    private int percentage;

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp, converted to pixels with the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setPercentage(int percent) {
        // Values outside the range are clamped, for example 130 becomes 100 and −5 becomes 0.
        percentage = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawOval(oval, paint);
        if (percentage > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_theme));
            // −90° starts the arc at twelve o'clock, and each percent adds 3.6°, so 25 percent
            // sweeps 90°.
            canvas.drawArc(oval, -90, percentage * 3.6f, false, paint);
        }
    }
}
