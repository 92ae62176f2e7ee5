/*
 * Outlined text view: a private TextView built from the same attributes is drawn first in stroke
 * style, and this view's own text is drawn over it. Text, measure specs, layout bounds, layout
 * params and width are copied to that stroke view, so both render the same text in the same box.
 * Stroke color, width and font come from the StrokeTextView attributes.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;

/**
 * 描边文字控件：先绘制描边文字，再在其上绘制正文
 */
public class StrokeTextView extends AppCompatTextView {
    private TextView strokeView = null;
    private boolean translateEnabled;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public void initStroke(Context context, AttributeSet attrs, int defStyle) {
        // Built from this view's attributes, so it starts with the same text settings before being
        // switched to stroke style.
        strokeView = new TextView(context, attrs, 0);
        // The stroke width defaults to 6. A kind of -1 keeps the default typeface.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        int kind = array.getInteger(R.styleable.StrokeTextView_strokeTextKind, -1);
        int defaultColor = getResources().getColor(R.color.color_0742CD);
        int color = array.getColor(R.styleable.StrokeTextView_strokeTextColor, defaultColor);
        float strokeWidth = array.getFloat(R.styleable.StrokeTextView_strokeTextWidth, 6); //设置默认笔画宽度
        array.recycle();
        TextPaint tp = strokeView.getPaint();
        tp.setStrokeWidth(strokeWidth); //设置笔画宽度
        tp.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(color);
        // Gravity is copied once here; later gravity changes on this view are not mirrored.
        strokeView.setGravity(getGravity());
        if (kind != -1) {
            // applyFont receives both the stroke view and this view.
            WatermarkUtils2.INSTANCE.applyFont(kind, strokeView, StrokeTextView.this);
        }
    }

    public void setStrokeTextSize(float size) {
        // Only the outline's size changes; this view's own text size is set separately.
        strokeView.setTextSize(size);
    }

    public void setFont(int kind) {
        WatermarkUtils2.INSTANCE.applyFont(kind, strokeView, StrokeTextView.this);
        invalidate();
    }

    public void setTranslateEnabled(boolean translateEnabled) {
        this.translateEnabled = translateEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        strokeView.draw(canvas);
        if (translateEnabled) {
            // Shifts only the fill, which is drawn after this, by 0.5 px left and 2 px down
            // relative to the outline.
            canvas.translate(-0.5f, 2f);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the stroke view the same bounds so its outline lines up with this view's text.
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 同步描边文字内容
        CharSequence s1 = strokeView.getText();
        // Copies this view's text into the stroke view whenever they differ, before both are
        // measured with the same specs.
        CharSequence s2 = getText();
        if (s1 == null || !s1.equals(s2)) {
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Mirrors the layout params so the stroke view sizes itself the same way.
        strokeView.setLayoutParams(params);
    }

    @Override
    public void setWidth(int pixels) {
        super.setWidth(pixels);
        // Keeps the outline's width equal to the fill's width.
        strokeView.setWidth(pixels);
        postInvalidate();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStroke(context, attrs, defStyle);
    }
}
