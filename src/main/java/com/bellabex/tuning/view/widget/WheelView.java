/*
 * A vertical picker that draws its rows around a centre band. The row at the centre is shown in
 * the centre colour and size, and the rows around it in the outer style. While a finger drags,
 * offset shifts the drawn rows; on release the offset is rounded to whole rows, added to the
 * selection, and wrapped or clamped through select(), which reports the result. The style and the
 * number of visible rows are read once from XML attributes.
 */
package com.bellabex.tuning.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bellabex.tuning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: a drag scrolls the items, the release snaps to the nearest one and reports it.
 */
public final class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private int selectedIndex;
    private float offset;
    private float downY;
    private final boolean loop;
    private final int visibleNum;
    private final int lineColor;
    private final int textColorCenter;
    private final int textColorOuter;
    private final float textSizeCenter;
    private final float textSizeOuter;
    private final float lineSpace;
    private final int wheelGravity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        loop = a.getBoolean(R.styleable.WheelView_isLoop, false);
        // OR-ing with 1 makes the row count odd, so there is a middle row: 4 becomes 5, 6 becomes
        // 7, and 5 stays 5.
        visibleNum = Math.max(1, a.getInt(R.styleable.WheelView_itemVisibleNum, 5)) | 1;
        lineColor = a.getColor(R.styleable.WheelView_lineColor, 0xFFDDDDDD);
        textColorCenter = a.getColor(R.styleable.WheelView_textColorCenter, 0xFF222222);
        textColorOuter = a.getColor(R.styleable.WheelView_textColorOuter, 0xFFAAAAAA);
        textSizeCenter = a.getDimension(R.styleable.WheelView_textSizeCenter, 20 * density);
        textSizeOuter = a.getDimension(R.styleable.WheelView_textSizeOuter, 16 * density);
        lineSpace = a.getDimension(R.styleable.WheelView_lineSpaceingDimens, 12 * density);
        wheelGravity = a.getInt(R.styleable.WheelView_wheelGravity, 0);
        a.recycle();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** shows list with index selected (clamped into the list) and reports that selection */
    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) items.addAll(list);
        offset = 0;
        select(index);
        invalidate();
    }

    private float itemHeight() {
        // Each row is as tall as the centre text size plus the line spacing.
        return textSizeCenter + lineSpace;
    }

    private void select(int index) {
        if (items.isEmpty()) return;
        int n = items.size();
        // Looping wraps out-of-range indices, for example −1 with 10 items gives 9; otherwise the
        // index is clamped to 0..n−1.
        selectedIndex = loop ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
        // The listener is called on every select, even when the index has not changed, including
        // from setItems.
        if (listener != null) listener.onItemSelected(selectedIndex, items.get(selectedIndex));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits visibleNum rows plus padding, unless the parent's measure spec overrides
        // it.
        int height = (int) (itemHeight() * visibleNum) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(lineColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        if (items.isEmpty()) return;
        int n = items.size();
        // pos is the fractional item index at the centre. Dragging down gives a positive offset
        // and moves towards earlier items; for example, an offset of 60 with h = 40 gives pos =
        // selected − 1.5.
        float pos = selectedIndex - offset / h;
        int base = (int) Math.floor(pos);
        float x = wheelGravity == 1 ? getPaddingLeft() : wheelGravity == 2 ? getWidth() - getPaddingRight() : getWidth() / 2f;
        paint.setTextAlign(wheelGravity == 1 ? Paint.Align.LEFT : wheelGravity == 2 ? Paint.Align.RIGHT : Paint.Align.CENTER);
        // One extra row is drawn above and below, so rows that are only partly scrolled into view
        // still appear.
        for (int k = -visibleNum / 2 - 1; k <= visibleNum / 2 + 1; k++) {
            int index = base + k;
            if (loop) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + (base + k - pos) * h;
            // Only a row whose centre lies within half a row of the middle gets the centre colour
            // and size.
            boolean center = Math.abs(y - centerY) < h / 2;
            paint.setColor(center ? textColorCenter : textColorOuter);
            paint.setTextSize(center ? textSizeCenter : textSizeOuter);
            // Shifting by half of descent plus ascent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The parent is asked not to intercept, so a scrolling container does not take
                // over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the touch-down point, not added to the previous
                // move.
                offset = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing with selected = 5, offset = 60 and h = 40 rounds 3.5 up to 4, which is
                // the item that ends up nearest the centre.
                int index = Math.round(selectedIndex - offset / itemHeight());
                offset = 0;
                select(index);
                invalidate();
                break;
            default:
                break;
        }
        // Every event is consumed, so this view receives the whole gesture.
        return true;
    }
}
