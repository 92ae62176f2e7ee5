/*
 * Replaces TextView's own drawing: onDraw does not call the superclass. It builds a vertical
 * gradient between two fixed colors over the measured height and installs it on the view's text
 * paint. It then draws the whole text as one line at x = 0, centered vertically from its measured
 * bounds, so gravity, padding and wrapping play no part.
 */
package com.bradabex.watermarkcamera.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 渐变色 textview
 */

public class GradientColorTextView extends AppCompatTextView {

    private final Rect textBounds = new Rect();
    /**
     * The TextView's own paint, so the shader set in onDraw stays on it between draws.
     */
    private final Paint paint;
    private LinearGradient gradient;

    public GradientColorTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(final Canvas canvas) {
        int start = Color.parseColor("#1576FA");
        int end = Color.parseColor("#010305");

        // Rebuilt on every draw so it follows the current height, running from y 0 to the full
        // height.
        gradient = new LinearGradient(
                0, 0,
                0, getMeasuredHeight(),
                new int[]{start, end}, null, Shader.TileMode.REPEAT);

        //获取当前textview中显示的内容
        final String text = getText().toString();

        //这样做的目的是为了获取字符串(text)显示后的文字边界与计算坐标位置
        paint.getTextBounds(text, 0, text.length(), textBounds);

        //paint设置渐变着色器
        paint.setShader(gradient);

        int startX = getMeasuredWidth() / 2 - textBounds.width() / 2;

        // The baseline is half the height plus half the text bounds' height; example: height 100
        // and bounds height 40 give a baseline at 70.
        canvas.drawText(text, 0, getMeasuredHeight() / 2.0f + textBounds.height() / 2.0f, paint);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
