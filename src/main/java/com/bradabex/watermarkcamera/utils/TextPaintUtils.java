/*
 * Turns text box positions into baseline y values and measures text from Paint.FontMetrics, where
 * top is negative above the baseline and bottom positive below it. Methods taking a size set it on
 * the passed paint, which keeps that size afterwards; measureTextWidth skips this for empty text,
 * and getCenterBaseline uses the paint's current size.
 */
package com.bradabex.watermarkcamera.utils;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintUtils {

    /**
     * Returns the baseline that puts the lowest glyph extent exactly at bottomOrMapLH.
     */
    public static float getBottomY(float bottomOrMapLH, TextPaint paint, int size) {
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return bottomOrMapLH - fm.bottom;
    }

    /**
     * Centers the top-to-bottom box on centerY: with top -20 and bottom 5 the height is 25, so
     * centerY 100 gives a baseline of 100 + 12.5 - 5 = 107.5 and a box from 87.5 to 112.5.
     */
    public static float getCenterBaseline(float centerY, TextPaint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        return centerY + (fontHeight / 2) - fm.bottom;
    }

    public static float getCenterBaselineWithSize(float centerY, TextPaint paint, int size) {
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        return centerY + (fontHeight / 2) - fm.bottom;
    }

    /**
     * The baseline sits -fm.top below top, e.g. top 10 and fm.top -20 give 30.
     */
    public static float getTopY(float top, TextPaint paint, int size) {
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return top - fm.top;
    }

    public static float getBottomMetric(TextPaint paint, int size) {
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom;
    }

    public static float getTextHeight(TextPaint paint, int size) {
        paint.setTextSize(size);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    public static float measureTextWidth(String text, TextPaint paint, int size) {
        // Null or empty text returns 0 without changing the paint's size.
        if (text == null || text.isEmpty()) return 0f;
        paint.setTextSize(size);
        return paint.measureText(text);
    }
}
