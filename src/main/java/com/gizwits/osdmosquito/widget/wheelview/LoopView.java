/*
 * Keeps one scroll offset in px. Touch drags change it directly, and the Scroller moves it during
 * flings and snaps. onDraw lays out the rows from it, and computeScroll copies the Scroller's
 * position into it frame by frame. Every gesture ends with the offset on a whole multiple of
 * itemHeight, so getSelectedItem always names a row exactly.
 */
package com.gizwits.osdmosquito.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel of text rows. The row on the centre line is the selected one and is
 * drawn in the centre colour between two indicator lines; dragging and flinging always come to
 * rest on a row.
 */
public class LoopView extends View {

    /**
     * The preferred height is seven rows, used when the parent leaves the height open.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * The row height is twice the outer text size in px.
     */
    private static final float LINE_SPACING = 2.0f;

    private List<String> items = new ArrayList<>();
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    /**
     * Obtained at a gesture's first event and recycled at up or cancel.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    private int leftPadding;
    private int rightPadding;
    /** Scroll position in px: row i is on the centre line when offsetY == i * itemHeight. */
    private int offsetY;
    private int itemHeight;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(0xFFC5C5C5);
        indicatorPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Keeps the same index, clamped to the new list. An empty list gives index 0.
        setInitPosition(getSelectedItem());
    }

    /**
     * Puts the row at that index on the centre line (kept within the items).
     */
    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        offsetY = clamp(position) * itemHeight;
        invalidate();
    }

    /**
     * Index of the row on the centre line.
     */
    public int getSelectedItem() {
        // Rounds to the nearest row: with itemHeight 64, offsetY 100 gives 1.5625, then 2.
        return itemHeight == 0 ? 0 : clamp(Math.round((float) offsetY / itemHeight));
    }

    public String getSelectedText() {
        return items.get(getSelectedItem());
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        // The index is read before itemHeight changes, so the same row stays centred. At 16 sp and
        // scaledDensity 2 this gives px 32, centre text 35.2 and itemHeight 64.
        int selected = getSelectedItem();
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px * 1.1f);
        itemHeight = (int) (px * LINE_SPACING);
        offsetY = clamp(selected) * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Space left and right of the text column; the text is centred between them.
     */
    public void setViewPadding(int left, int right) {
        leftPadding = left;
        rightPadding = right;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    private int clamp(int position) {
        // For an empty list min gives -1 and max lifts it to 0.
        return Math.max(0, Math.min(position, items.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours an exact or at-most height; with itemHeight 64 the wish is 448 px.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = leftPadding + (getWidth() - leftPadding - rightPadding) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, indicatorPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, indicatorPaint);
        if (itemHeight == 0) {
            return;
        }
        // Draws only rows whose centres lie within half the view height of the centre line, with
        // one extra row on each side. With centerY 224, itemHeight 64 and offsetY 128, this gives
        // first 0 and last 6.
        int first = Math.max(0, (int) ((offsetY - centerY) / itemHeight) - 1);
        int last = Math.min(items.size() - 1, (int) ((offsetY + centerY) / itemHeight) + 1);
        for (int i = first; i <= last; i++) {
            // Row i sits on the centre line exactly when offsetY equals i * itemHeight.
            float rowCenter = centerY + i * itemHeight - offsetY;
            float distance = Math.abs(rowCenter - centerY);
            // A row less than half a row from the centre line uses the centre paint.
            Paint paint = distance < itemHeight / 2f ? centerPaint : outerPaint;
            // Rows fade towards the edges of the wheel.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (centerY + itemHeight)));
            // The alpha is set on every row because the two paints are shared, and the centre row
            // stays opaque.
            paint.setAlpha(paint == centerPaint ? 255 : alpha);
            // ascent is negative, so this shift puts the glyphs' vertical middle on rowCenter.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises offsetY, which brings later rows to the centre. The
                // value is kept within 0 and maxOffset.
                offsetY = Math.max(0, Math.min(maxOffset(), (int) (offsetY + lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second. A downward finger gives a positive velocity, hence the
                // negated value passed to fling.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The itemHeight check keeps the rounding below from dividing by zero. The fling's
                // end is then moved to the nearest row: a final 300 with itemHeight 64 gives 4.69,
                // then 5, then 320.
                if (Math.abs(velocity) > minFlingVelocity && itemHeight > 0) {
                    scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, maxOffset());
                    // Land the fling on a row.
                    scroller.setFinalY(clamp(Math.round((float) scroller.getFinalY() / itemHeight)) * itemHeight);
                } else {
                    snap();
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the whole gesture coming to this view.
        return true;
    }

    private void snap() {
        // Scrolls to the nearest row over 200 ms, and does nothing when the offset is already on
        // it.
        int target = getSelectedItem() * itemHeight;
        if (target != offsetY) {
            scroller.startScroll(0, offsetY, 0, target - offsetY, 200);
        }
    }

    @Override
    public void computeScroll() {
        // Each invalidate redraws, which calls this again until the Scroller is done. A finished
        // fling or snap is snapped once more, which stops here because the offset is already
        // aligned.
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            if (scroller.isFinished()) {
                snap();
            }
            invalidate();
        }
    }
}
