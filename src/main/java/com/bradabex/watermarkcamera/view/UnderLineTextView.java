/*
 * Draws an underline beneath each laid-out line of a text view when setLineStyle turns it on.
 * Width and offset come from the UnderlinedTextView attributes, defaulting to 2 dp each. The
 * colour is chosen at draw time as black or yellow. Each underline sits lineOffset + lineWidth
 * below its baseline. The setPadding override adds the same amount to the bottom padding.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;

/**
 * 带下划线的文本框
 */
public class UnderLineTextView extends AppCompatTextView {
    private Paint linePaint;
    private float lineWidth;
    /**
     * Gap between baseline and underline; init sets it to 0 when MyApplication's fixedLayoutSize
     * is set.
     */
    private float lineOffset = 0;
    private int lineColor;
    private float density;
    private Rect bounds;
    /**
     * Off by default. setLineStyle does not invalidate, so a change shows on the next draw.
     */
    private boolean lineVisible = false;        //是否显示线
    private boolean yellowLine = false;         //是否显示黄色线

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0);

        // 获取下划线颜色，若没有则使用默认颜色
        lineColor = typedArray.getColor(R.styleable.UnderlinedTextView_underlineColor, Color.RED);
        // At density 3 the 2 dp defaults are 6 px each.
        lineWidth = typedArray.getDimension(R.styleable.UnderlinedTextView_underlineWidth, 2 * density);
        lineOffset = typedArray.getDimension(R.styleable.UnderlinedTextView_underlineOffset, 2 * density);
        if (lineVisible) {
            setLineSpacing(lineOffset,1.0f);//间距跟下滑线海拔距离一样最好。
            setPadding(getLeft(), getTop(), getRight(), getBottom());//如果有下滑线间距，padding值需设定为与其一样，尤其是居中对齐的时候
        }

        typedArray.recycle();

        // 初始化画笔
        bounds = new Rect();
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        if(MyApplication.getInstance().fixedLayoutSize){
            lineOffset = 0;
        }
    }


    @Override//控件内部实时更新，因此只能在此处跟新就好
    protected void onDraw(Canvas canvas) {
        // 画下划线
        if (lineVisible) {
            // Overrides the colour read from attributes on every draw.
            if(yellowLine){
                linePaint.setColor(Color.parseColor("#F8E005"));
            }
            else{
                linePaint.setColor(Color.BLACK);
            }
            int lineCount = this.getLineCount();
            Layout layout = this.getLayout();
            for (int i = 0; i < lineCount; i++) {
                // getLineBounds returns the baseline y of line i. For example, baseline 40 with
                // offset 6 and width 6 puts the underline at y = 52.
                int baseline = this.getLineBounds(i, bounds);
                int lstart = layout.getLineStart(i);
                int lend = layout.getLineEnd(i);

                float startX = layout.getPrimaryHorizontal(lstart);
                // The added term is always zero, so endX is the leading edge of the line's last
                // character. The drawn line then runs SizeUtils.dp2px(10.0F) past it.
                float endX = layout.getPrimaryHorizontal(lend - 1) +
                        (layout.getPrimaryHorizontal(lstart) - startX);
                canvas.drawLine(startX, baseline + lineOffset + lineWidth, endX+ SizeUtils.dp2px(10.0F), baseline + lineOffset + lineWidth, linePaint);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every call adds (int) lineOffset + (int) lineWidth to the bottom; bottom 10 with 6 and 6
        // becomes 22.
        super.setPadding(left, top, right, bottom + (int) lineOffset+ (int) lineWidth);
    }

    public void setLineStyle(boolean isVisibilityLine, boolean yellowType) {
        lineVisible = isVisibilityLine;
        yellowLine = yellowType;
    }
}
