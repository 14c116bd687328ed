/*
 * Draws a ring that fills clockwise from the top in proportion to progress over maxProgress. Each
 * setter stores its value and calls invalidate so that onDraw runs again.
 */
package com.prilania.vtbhelpsleep.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.vtbhelpsleep.R;

/**
 * A ring: the part of progress against max is drawn in the accent colour over a faint track.
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress;
    private int progress;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels, for example 12 px on a screen of density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the outer edge of the ring inside the view's bounds.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.GRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        // With maxProgress 0 or less, only the grey track is drawn.
        if (maxProgress > 0) {
            paint.setColor(getResources().getColor(R.color.selected));
            // The arc starts at -90 degrees, the top. With progress 30 and max 120 it sweeps 360 *
            // 30 / 120 = 90 degrees, a quarter ring.
            canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, paint);
        }
    }
}
