/*
 * Draws a ring sized to the view's shorter side. The setters store a value under the view's lock
 * and request a redraw, and onDraw holds the same lock, so it reads max and progress as one pair.
 */
package com.evrozo.meet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a grey circle with an arc from the top, clockwise, for progress/max. setMax
 * and setProgress may be called from any thread.
 */
public class AdRoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;

    public AdRoundProgressBar(Context context) {
        super(context);
    }

    public AdRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public synchronized void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float ringWidth = size / 12f;
        // Example: a 120×100 view gives size 100, ring width about 8.33 and radius about 45.83.
        // The stroke is centred on the radius, so its outer edge lies at 50 and touches the
        // shorter sides.
        float radius = (size - ringWidth) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(0xffdddddd);
        canvas.drawCircle(cx, cy, radius, paint);

        // The arc is skipped when max is zero or negative, which also avoids dividing by zero, and
        // when there is no progress. Progress above max is clamped, so 150 of 100 draws a full
        // ring and 30 of 100 sweeps 108 degrees.
        if (max > 0 && progress > 0) {
            paint.setColor(0xff3cabf2);
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
