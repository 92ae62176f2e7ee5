/*
 * Draws text thicker by stroking the glyph outlines as well as filling them, using a stroke width
 * that can be changed and starts at 0.9.
 */
package com.utils.toolbox.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**TextView 文字加粗
 */
public class BoldTextView extends AppCompatTextView {
    private float boldWidth = 0.9f;;

    /**
     * 设置TextView 文字加粗
     */
    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置TextView 文字加粗
     */
    public BoldTextView(Context context) {
        super(context);
    }

    /**
     * 设置粗度
     * @param pt 粗度
     */
    public void setStrokeWidth(float pt){
        // Has the same effect as setBoldWidth. Neither method invalidates the view, so a new width
        // shows only on the next draw.
        this.boldWidth = pt;
    }

    /**
     * 字体加粗
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Changes the view's own TextPaint before the normal draw, so the fill-and-stroke style
        // thickens every glyph outline.
        TextPaint tp = getPaint();
        tp.setStrokeWidth(boldWidth);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setBoldWidth(float boldWidth) {
        this.boldWidth = boldWidth;
    }

}
