package com.bradabex.watermarkcamera.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan whose drawable is centred on the text line instead of sitting on the baseline. The
 * drawable's bounds must be set before the span is used.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            // A drawable taller than the text widens the line evenly above and below.
            int center = pfm.ascent + fontHeight / 2;
            int top = Math.min(pfm.ascent, center - drawableHeight / 2);
            int bottom = Math.max(pfm.descent, center + drawableHeight / 2);
            fm.ascent = top;
            fm.top = top;
            fm.descent = bottom;
            fm.bottom = bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
