package com.bellabex.tuning.view.widget.tuner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pitch meter: a scale from -50 to +50 cents with a needle at the value last set, green when in
 * tune, red otherwise.
 */
public class Meter extends View {
    /** Within this many cents of the target a string counts as in tune. */
    public static final double IN_TUNE = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double cents;

    public Meter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCents(double cents) {
        this.cents = Math.max(-50, Math.min(50, cents));
        invalidate();
    }

    public double getCents() {
        return cents;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), unit = (w - 20) / 100f, mid = w / 2;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        for (int c = -50; c <= 50; c += 10) {
            canvas.drawLine(mid + c * unit, h * (c == 0 ? 0.4f : 0.7f), mid + c * unit, h, paint);
        }
        paint.setColor(Math.abs(cents) <= IN_TUNE ? Color.rgb(67, 160, 71) : Color.rgb(229, 57, 53));
        paint.setStrokeWidth(6);
        canvas.drawLine(mid + (float) cents * unit, 0, mid + (float) cents * unit, h, paint);
    }
}
