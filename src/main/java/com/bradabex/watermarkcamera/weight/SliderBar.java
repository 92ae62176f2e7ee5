/*
 * Side index bar on the right edge: it lists the items of a string-array resource in equal
 * vertical slots. While touched, it grows a curved arrow and a bubble toward the finger that shows
 * the selected item. onMeasure places the bar rectangle, and dispatchTouchEvent maps the touch y
 * to a slot index, updates the selection and notifies the listener. animateTo drives animFraction
 * between 0 and 1, which sets how far the arrow and bubble stick out, and onDraw paints bar,
 * arrow, bubble and highlighted label in that order from this shared state.
 */
package com.bradabex.watermarkcamera.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.TextPaintUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 侧边滑动选择栏
 */
public class SliderBar extends View {
    /**
     * 背景色
     */
    private int bgColor;
    /**
     * 主色调
     */
    private int highlightColor;
    /**
     * 字母文字颜色
     */
    private int textColor;
    /**
     * 字母文字大小
     */
    private int textSize;
    /**
     * 已选中字母文字颜色
     */
    private int selectedTextColor;
    /**
     * 已选中字母文字大小
     */
    private int selectedTextSize;
    /**
     * 气泡文字颜色
     */
    private int bubbleTextColor;
    /**
     * 气泡文字大小
     */
    private int bubbleTextSize;
    /**
     * 气泡半径
     */
    private int bubbleRadius;
    /**
     * 气泡颜色
     */
    private int bubbleColor;
    /**
     * 箭头颜色
     */
    private int arrowColor;
    /**
     * 控件边距
     */
    private int margin;
    /**
     * 背景竖条宽度
     */
    private int barWidth;
    /**
     * 箭头划过的单位大小
     */
    private int unit;
    /**
     * 竖条上下内边距
     */
    private int paddingY;
    /**
     * 竖条矩形
     */
    private RectF barRect;
    /**
     * Used for the bar background only.
     */
    private Paint barPaint;
    /**
     * Shared by the arrow and the bubble; each sets its own style and color before drawing.
     */
    private Paint arrowPaint;
    /**
     * Shared by every label; each draw sets color, size and alignment first.
     */
    private TextPaint textPaint;
    /**
     * 箭头路径
     */
    private Path arrowPath;

    public SliderBar(Context context) {
        this(context, null);
    }

    public SliderBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
        initPaints();
    }

    /**
     * -1 means no selection; otherwise it indexes items.
     */
    private int selectedIndex;
    private List<String> items;
    /**
     * 气泡展开进度，0 为收起，1 为展开
     */
    private float animFraction;
    private ValueAnimator animator;
    /**
     * 按下Y坐标
     */
    private int touchY;
    /**
     * Recomputed from the y position on every touch event, and it may fall outside the item range.
     */
    private int touchIndex;
    /**
     * Holds the selection at the start of the current event and is compared with touchIndex, so
     * the listener fires only on a change.
     */
    private int prevIndex;
    private OnItemSelectedListener listener;

    public void notifySelected(String name) {
        // Calls the listener directly, so one must have been set first.
        listener.onItemSelected(name);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (barRect == null) barRect = new RectF();
        // The bar sits against the right edge, inset by margin at the right, top and bottom;
        // drawing and touch handling both read barRect, so they rely on a measure pass first.
        float left = getMeasuredWidth() - barWidth - margin;
        float right = getMeasuredWidth() - margin;
        float top = margin;
        float bottom = getMeasuredHeight() - margin;
        barRect.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas);
        drawArrow(canvas);
        // The bubble is drawn after the arrow so it covers it, and the selected label comes last
        // so it sits above the plain label of the same slot.
        drawBubble(canvas);
        drawSelectedLabel(canvas);
    }

    private void initPaints() {
        // Loaded once at construction; every slot count and index comes from this list.
        items = Arrays.asList(getContext().getResources().getStringArray(R.array.slide_bar_value_list));
        textPaint = new TextPaint();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPath = new Path();

        // Starts with no selection.
        selectedIndex = -1;
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Unset attributes fall back to the defaults given here, converted from sp or dp to
        // pixels.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AZWaveSideBarView, defStyleAttr, 0);

        bgColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarBackgroundColor, Color.parseColor("#00000000"));
        highlightColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarHighlightColor, Color.parseColor("#000000"));
        textColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarTextColor, Color.parseColor("#969696"));
        textSize = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        selectedTextColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarSelectedTextColor, Color.parseColor("#FFFFFF"));
        selectedTextSize = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarSelectedTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        bubbleTextColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarBubbleTextColor, Color.parseColor("#FFFFFF"));
        bubbleTextSize = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarBubbleTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        bubbleRadius = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarBubbleRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        bubbleColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarBubbleColor, Color.parseColor("#68D89E"));
        arrowColor = array.getColor(R.styleable.AZWaveSideBarView_sideBarArrowColor, Color.parseColor("#68D89E"));
        unit = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarUnit, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        paddingY = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarPaddingY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        margin = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarMargin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        barWidth = array.getDimensionPixelOffset(R.styleable.AZWaveSideBarView_sideBarWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        //若未设置竖条宽度，则默认2倍的字体大小
        if (barWidth == 0) {
            barWidth = textSize * 2;
        }

        array.recycle();
    }

    private void drawBubble(Canvas canvas) {
        // At animFraction 0 the centre is one radius past the right edge, so the circle is hidden;
        // at 1 it moves 2 × radius + 2 × unit left. For example, width 100, radius 24 and unit 20
        // give 124, then 36.
        float cx = getMeasuredWidth() + bubbleRadius - (bubbleRadius * 2 + unit * 2) * animFraction;
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(bubbleColor);
        canvas.drawCircle(cx, touchY, bubbleRadius, arrowPaint);

        // The text appears only once the bubble is nearly out and an item is selected.
        if (animFraction >= 0.9f && selectedIndex != -1) {
            String text = items.get(selectedIndex);
            float baseline = TextPaintUtils.getCenterBaselineWithSize(touchY, textPaint, bubbleTextSize);
            textPaint.setColor(bubbleTextColor);
            textPaint.setTextSize(bubbleTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx, baseline, textPaint);
        }
    }

    private void drawBar(Canvas canvas) {
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(bgColor);
        canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);

        // Slot height: a 500 px bar with paddingY 2 and 26 items gives (500 - 4) / 26 ≈ 19.1 px,
        // and each label is centred in its slot.
        float eachHeight = (barRect.bottom - barRect.top - paddingY * 2) / items.size();
        for (int i = 0; i < items.size(); i++) {
            float baseline = TextPaintUtils.getCenterBaselineWithSize(barRect.top + paddingY + i * eachHeight + eachHeight / 2, textPaint, textSize);
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float centerX = barRect.left + (barRect.right - barRect.left) / 2;
            canvas.drawText(items.get(i), centerX, baseline, textPaint);
        }
    }

    private void drawSelectedLabel(Canvas canvas) {
        if (selectedIndex != -1) {
            textPaint.setColor(selectedTextColor);
            textPaint.setTextSize(selectedTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float eachHeight = (barRect.bottom - barRect.top - paddingY * 2) / items.size();
            // The baseline is placed using the normal textSize, while the label is drawn at
            // selectedTextSize.
            float baseline = TextPaintUtils.getCenterBaselineWithSize(barRect.top + paddingY + selectedIndex * eachHeight + eachHeight / 2, textPaint, textSize);
            float centerX = barRect.left + (barRect.right - barRect.left) / 2;
            canvas.drawText(items.get(selectedIndex), centerX, baseline, textPaint);
        }
    }

    /**
     * cos and sin of 45 degrees, both about 0.707.
     */
    private static final double quarterPi = Math.PI / 4;

    private void drawArrow(Canvas canvas) {
        arrowPath.reset();

        // The path runs down the right edge from 3 units above the touch to 3 units below it. The
        // two middle points and the middle control point move left in proportion to animFraction,
        // so at 0 the shape is flat on the edge, and at 1 its control point is 1.8 units in.
        arrowPath.moveTo(getMeasuredWidth(), touchY - unit * 3);
        arrowPath.quadTo(getMeasuredWidth(), touchY - unit * 2, (int) (getMeasuredWidth() - unit * Math.cos(quarterPi) * animFraction), (int) (touchY - unit * 2 + unit * Math.sin(quarterPi)));
        arrowPath.quadTo((int) (getMeasuredWidth() - unit * 1.8f * animFraction), touchY, (int) (getMeasuredWidth() - unit * Math.cos(quarterPi) * animFraction), (int) (touchY + unit * 2 - unit * Math.cos(quarterPi)));
        arrowPath.quadTo(getMeasuredWidth(), touchY + unit * 2, getMeasuredWidth(), touchY + unit * 3);
        arrowPath.close();

        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(arrowColor);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    private void animateTo(float value) {
        if (animator == null) {
            animator = new ValueAnimator();
        }
        // One animator is reused: cancelling first stops a running expand or collapse, and
        // removing the listeners leaves a single update listener.
        animator.cancel();
        animator.setFloatValues(value);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animFraction = (float) animation.getAnimatedValue();
                // On reaching exactly 1, selects and reports the touched item if it still differs
                // from prevIndex; a press sets prevIndex to the same index, so that item is not
                // reported twice.
                if (animFraction == 1f && prevIndex != touchIndex && touchIndex >= 0 && touchIndex < items.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onItemSelected(items.get(touchIndex));
                    }
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handles touches at dispatch level without calling super, so onTouchEvent and touch
        // listeners on this view are not invoked.
        float eventY = event.getY();
        float eventX = event.getX();
        prevIndex = selectedIndex;
        // Maps the y position to an index by the padded slot height used for drawing. Results
        // outside 0 to size - 1 are ignored by the checks below.
        touchIndex = (int) Math.floor((eventY - barRect.top - paddingY) / ((barRect.bottom - barRect.top - paddingY * 2) / items.size()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press to the left of the bar, or above or below it, returns false, so the rest
                // of that gesture is not delivered here.
                if (eventX < barRect.left || eventY < barRect.top || eventY > barRect.bottom) {
                    return false;
                }

                touchY = (int) eventY;
                animateTo(1f);
                // The listener hears the pressed item at once, before the bubble has finished
                // expanding.
                if (listener != null && touchIndex >= 0 && touchIndex < items.size()) {
                    listener.onItemSelected(items.get(touchIndex));
                }
                if (touchIndex >= 0 && touchIndex < items.size()) {
                    selectedIndex = touchIndex;
                    prevIndex = touchIndex;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) eventY;
                // While dragging, the listener fires only when the finger enters a different valid
                // slot.
                if (prevIndex != touchIndex && touchIndex >= 0 && touchIndex < items.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onItemSelected(items.get(touchIndex));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateTo(0f);
                // Clearing the selection hides the highlighted label and the bubble text at once,
                // while the arrow and bubble slide back.
                selectedIndex = -1;
                break;
        }

        // Every event past the press check is consumed.
        return true;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }
}
