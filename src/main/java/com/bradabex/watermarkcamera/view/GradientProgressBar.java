package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress drawn as an arc that fades in from transparent to white. The progress is the
 * arc's sweep in degrees (0 to 360), starting at the top and running clockwise.
 */
public class GradientProgressBar extends View {

    private static final int START_COLOR = 0x00FFFFFF;
    private static final int END_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int progress;

    public GradientProgressBar(Context context) {
        this(context, null);
    }

    public GradientProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void updateProgress(int progress) {
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (progress == 0 || w <= 0 || h <= 0) {
            return;
        }
        float stroke = Math.min(w, h) / 10f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float r = Math.min(w, h) / 2f - stroke / 2f;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(stroke);
        paint.setShader(new SweepGradient(cx, cy, new int[]{START_COLOR, END_COLOR},
                new float[]{0f, progress / 360f}));
        // The gradient starts at 3 o'clock; turning the canvas puts the start at the top.
        int save = canvas.save();
        canvas.rotate(-90f, cx, cy);
        canvas.drawArc(arcRect, 0f, progress, false, paint);
        canvas.restoreToCount(save);
    }
}
