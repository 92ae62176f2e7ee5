/*
 * Draws and drives a two-thumb range slider that reports its selected span as percentages. Each
 * thumb is tracked by the pixel x of its centre, which can run from thumbWidth/2 to trackWidth +
 * thumbWidth/2. trackWidth is the view width minus one thumb width. onMeasure sets the width and
 * places the thumbs from the stored percentages. Touch events move the centres. onDraw paints the
 * track, the span and the thumbs, then turns the centres back into percentages and passes them to
 * the listener. Progress set from code marks suppressNotify so redraws stay silent until the next
 * ACTION_DOWN.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.AppUtils;

import java.math.BigDecimal;

public class SeekBarPressure extends View {

    private static final String TAG = "SeekBarPressure";
    /**
     * 选择的触摸区域
     */
    private static final int REGION_LEFT_THUMB = 1;
    private static final int REGION_RIGHT_THUMB = 2;
    private static final int REGION_LEFT_TRACK = 3;
    private static final int REGION_RIGHT_TRACK = 4;
    private static final int REGION_NONE = 5;
    /**
     * Zero is also the initial value of touchRegion, so an ACTION_MOVE before any ACTION_DOWN
     * moves neither thumb.
     */
    private static final int REGION_TRACK = 0;

    private static final int[] EMPTY_STATE = new int[]{};
    /**
     * Given to a thumb drawable while it is held; EMPTY_STATE puts it back on ACTION_UP or
     * ACTION_CANCEL.
     */
    private static final int[] PRESSED_FOCUSED_STATE = new int[]{
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused};
    /**
     * Pixel x of the left thumb's centre, not its left edge; rightThumbX works the same way.
     */
    private double leftThumbX = 0;
    private double rightThumbX = 0;
    private Drawable selectionDrawable;//轨道
    private Drawable leftThumbDrawable;
    private Drawable rightThumbDrawable;
    private Drawable highlightDrawable;
    private int viewWidth;//控件宽度
    private int trackHeight;//轨道高度
    private int trackWidth =0;//轨道宽度
    /**
     * Vertical offset of the thumbs. The touch band and the thumb bounds both run from here to
     * topPadding + thumbHeight.
     */
    private int topPadding = 30;
    private int thumbWidth;
    private int thumbHeight;
    private int touchRegion = 0;
    /**
     * Percentages from 0 to 100. onDraw rewrites both from the thumb positions, so they follow
     * drags as well as setter calls.
     */
    private double lowProgress =0;
    private double highProgress =100;
    private OnRangeChangeListener listener;
    private boolean suppressNotify = false;//为true时不触发回调函数

    public SeekBarPressure(final Context context) {
        this(context, null);
    }

    public SeekBarPressure(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarPressure(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        Resources resources = getResources();
        selectionDrawable = resources.getDrawable(R.drawable.shape_text_selection);
        highlightDrawable = resources.getDrawable(R.drawable.shape_violet);
        leftThumbDrawable = resources.getDrawable(R.drawable.shape_circular);
        rightThumbDrawable = resources.getDrawable(R.drawable.shape_circular);
        leftThumbDrawable.setState(EMPTY_STATE);//若左右thumb为同一张图片，它的状态也应为一致
        rightThumbDrawable.setState(EMPTY_STATE);
        // Only a starting value; onMeasure replaces it with the measured width.
        viewWidth = selectionDrawable.getIntrinsicWidth();

        trackHeight = AppUtils.dpToPx(3.0F);
        thumbWidth = leftThumbDrawable.getIntrinsicWidth();//getIntrinsicWidth()获取图片的原始宽度
        thumbHeight = leftThumbDrawable.getIntrinsicHeight();


    }

    /**
     * Rounds half up at two decimals. For example, 66.666 becomes 66.67 and 33.3333 becomes 33.33.
     * new BigDecimal(double) keeps the exact binary value, so inputs that look like exact halves
     * may round down.
     */
    public static double roundToTwoDecimals(final double d) {
        BigDecimal bd = new BigDecimal(d);

        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Returns the spec size only for EXACTLY; AT_MOST and UNSPECIFIED both give 100.
     */
    private int resolveExactSize(final int requestedSize) {
        final int specMode = MeasureSpec.getMode(requestedSize);
        final int specSize = MeasureSpec.getSize(requestedSize);
        int result = 100;
        if (specMode == MeasureSpec.AT_MOST) {
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    /**
     * Returns the size part of the spec; the mode is read but does not change the result.
     */
    private int getSpecSize(final int requestedSize) {
        final int specMode = MeasureSpec.getMode(requestedSize);
        final int specSize = MeasureSpec.getSize(requestedSize);
        return specSize;
    }

    private void invalidateView() {
        invalidate();
    }

    /*
     * 设定该ProgressBar的触摸区域: 0:表示整条track 1:表示左拖拽条 2:表示右拖拽条
     * 3:表示左轨道 4:表示右轨道 5:表示区域外
     */
    public int getTouchRegion(final MotionEvent event) {
        int top = topPadding;
        int bottom = topPadding + thumbHeight;
        if (event.getY() >= top && event.getY() <= bottom
                && event.getX() >= leftThumbX - thumbWidth / 2
                && event.getX() <= leftThumbX + thumbWidth / 2) {
            return REGION_LEFT_THUMB;
        } else if (event.getY() >= top
                && event.getY() <= bottom
                && event.getX() >= rightThumbX - thumbWidth
                / 2
                && event.getX() <= rightThumbX + thumbWidth
                / 2) {
            return REGION_RIGHT_THUMB;
        } else if (event.getY() >= top
                && event.getY() <= bottom
                && (event.getX() >= 0
                && event.getX() < leftThumbX - thumbWidth
                / 2 || (event.getX() > leftThumbX + thumbWidth / 2 && event
                .getX() <= (rightThumbX + leftThumbX) / 2))) {
            return REGION_LEFT_TRACK;
        } else if (event.getY() >= top
                && event.getY() <= bottom
                && ((event.getX() > (rightThumbX + leftThumbX) / 2 && event
                .getX() < rightThumbX - thumbWidth / 2) || (event
                .getX() > rightThumbX + thumbWidth / 2 && event.getX() <= viewWidth))) {
            return REGION_RIGHT_TRACK;
        } else if (event.getX() >= 0 && event.getX() <= viewWidth && event.getY() >= top
                && event.getY() <= bottom) {
            return REGION_TRACK;
        } else {
            return REGION_NONE;
        }
    }

    public void setListener(OnRangeChangeListener listener){
        this.listener = listener;
    }

    /**
     * Maps a percentage to a centre: with trackWidth 600 and thumbWidth 40, 50 gives 300 + 20 =
     * 320. The value is not range-checked. Before the first measure trackWidth is 0, but onMeasure
     * places the thumb again from highProgress.
     */
    public void setHighProgress(double progressHigh) {
        highProgress = progressHigh;
        rightThumbX = roundToTwoDecimals((progressHigh / 100) * trackWidth) + thumbWidth/2;
        // Stays true until an ACTION_DOWN occurs with a listener set, so drag callbacks resume
        // only after the user touches again.
        suppressNotify = true;      // 代码设定进度时不触发回调函数
        invalidateView();
    }

    public void setLowProgress(double progressLow) {
        lowProgress = progressLow;
        leftThumbX = roundToTwoDecimals((progressLow / 100) * trackWidth) + thumbWidth/2;
        suppressNotify = true;
        invalidateView();
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Vertical centre of the thumbs; the track is centred on it.
        int thumbTop = topPadding+thumbHeight/2;
        final int trackTop = thumbTop - trackHeight / 2;
        final int trackBottom = trackTop + trackHeight;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.gray_hint));
        //画圆角矩形
        RectF rectF = new RectF(thumbWidth / 2.0F, trackTop, viewWidth - thumbWidth / 2.0F, trackBottom);
        canvas.drawRoundRect(rectF, (trackBottom-trackTop)/2f, (trackBottom-trackTop)/2f, paint);

        paint.setColor(getResources().getColor(R.color.gray_hint));

        paint.setColor(getResources().getColor(R.color.red_loding));
        // The highlighted span runs between the thumb centres, truncated to whole pixels.
        int left = (int) (leftThumbX);
        int right = (int) (rightThumbX);
        //选中的区域背景色
        rectF.set(left, trackTop, right, trackBottom);
        canvas.drawRoundRect(rectF, (trackBottom-trackTop)/2f, (trackBottom-trackTop)/2f, paint);

        //两端的滑块为阴影图片
        leftThumbDrawable.setBounds((int) (leftThumbX - thumbWidth / 2),topPadding,(int) (leftThumbX + thumbWidth / 2),topPadding+thumbHeight);
        leftThumbDrawable.draw(canvas);
        rightThumbDrawable.setBounds((int) (rightThumbX - thumbWidth / 2),topPadding,(int) (rightThumbX + thumbWidth / 2),topPadding+thumbHeight);
        rightThumbDrawable.draw(canvas);
        //计算出当前两个拖拽条占整条的比例
        double lowValue = roundToTwoDecimals(100 * (leftThumbX-thumbWidth/2)/ trackWidth);
        double highValue = roundToTwoDecimals(100 * (rightThumbX-thumbWidth/2)/ trackWidth);
        lowProgress = lowValue;
        highProgress = highValue;
        //执行自定义拖动函数
        if (listener != null && suppressNotify != true) { // 滑动时，实时回调
            listener.onRangeChanged(this, lowValue, highValue);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The spec size is used whatever its mode. The height ignores heightMeasureSpec and is
        // always thumbHeight + topPadding + 2.
        final int width = getSpecSize(widthMeasureSpec);
        viewWidth = width;

        rightThumbX = width-thumbWidth/2;
        leftThumbX = 0+thumbWidth/2;
        // For example, width 640 and thumbWidth 40 give trackWidth 600. The thumbs then start at
        // 20 (low 0) and 620 (high 100).
        trackWidth = width-thumbWidth;
        //调整左右滑块初始位置
        leftThumbX = roundToTwoDecimals((lowProgress / 100) * trackWidth)+thumbWidth/2;
        rightThumbX = roundToTwoDecimals((highProgress / 100) * trackWidth) + thumbWidth/2;
        setMeasuredDimension(width, thumbHeight + topPadding + 2);//调整滑块布局
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The region is chosen once on ACTION_DOWN and kept in touchRegion for the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(listener!=null){
                listener.onStartTrackingTouch();
                suppressNotify = false;     //拖动开始时，恢复回调
            }
            touchRegion = getTouchRegion(event);
            // A tap on a track region jumps the nearer thumb to the finger. A following
            // ACTION_MOVE moves nothing, because ACTION_MOVE handles only the two thumb regions.
            if (touchRegion == REGION_LEFT_THUMB) { // 触摸左拖拽条
                leftThumbDrawable.setState(PRESSED_FOCUSED_STATE);
            } else if (touchRegion == REGION_RIGHT_THUMB) { // 触摸右拖拽条
                rightThumbDrawable.setState(PRESSED_FOCUSED_STATE);
            } else if (touchRegion == REGION_LEFT_TRACK) { // 触摸左轨道条
                leftThumbDrawable.setState(PRESSED_FOCUSED_STATE);
                if (event.getX() < 0 || event.getX()<= thumbWidth/2) {
                    leftThumbX = thumbWidth/2;
                } else if(event.getX() > viewWidth - thumbWidth/2) {
                    leftThumbX = trackWidth + thumbWidth/2;
                } else {
                    leftThumbX = roundToTwoDecimals(event.getX());
                }
            } else if (touchRegion == REGION_RIGHT_TRACK) { // 触摸右轨道条
                rightThumbDrawable.setState(PRESSED_FOCUSED_STATE);
                // No lower clamp is needed here, because the right-track region lies past the
                // midpoint between the thumbs.
                if (event.getX() >= viewWidth - thumbWidth/2) {
                    rightThumbX = trackWidth + thumbWidth/2;
                } else {
                    rightThumbX = roundToTwoDecimals(event.getX());
                }
            }
            invalidateView();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The left thumb can push the right one: once it passes the right centre, both share
            // the same x, capped at the maximum. A drag past the right end pins both thumbs at the
            // maximum.
            if (touchRegion == REGION_LEFT_THUMB) { // 触摸左拖拽条
                if (event.getX() < 0 || event.getX()<= thumbWidth/2 ) {
                    leftThumbX = thumbWidth/2;
                } else if(event.getX() >= viewWidth - thumbWidth/2) {
                    leftThumbX = rightThumbX = trackWidth +  thumbWidth/2;
                }else {
                    leftThumbX = roundToTwoDecimals(event.getX());
                    if (rightThumbX - leftThumbX <= 0) {//左边拖拽条大于右边时，若超过最大值则置为最大值，否则根据左拖拽条计算出右拖拽条
                        rightThumbX = leftThumbX > trackWidth + thumbWidth / 2 ? trackWidth + thumbWidth / 2 : leftThumbX;
                    }
                }
            } else if (touchRegion == REGION_RIGHT_THUMB) { // 触摸右拖拽条
                // The right thumb keeps a 10 px gap by pulling the left thumb. With thumbWidth 40,
                // left at 100 and a drag to 105, the gap of 5 sets left to 95 and right to 105. A
                // drag to 25 sets left to 20, its minimum, and right to 30.
                if (event.getX() < thumbWidth/2) {
                    leftThumbX = thumbWidth/2;
                    rightThumbX = thumbWidth/2 + 10*2;
                } else if(event.getX() > viewWidth - thumbWidth/2){
                    rightThumbX = trackWidth + thumbWidth/2;
                }
                else{
                    rightThumbX = roundToTwoDecimals(event.getX());
                    if (rightThumbX - leftThumbX <= 10) {//右边拖拽条小于左边时，是否到最小值，是则拖动左拖拽条，否则移动右拖拽条
                        leftThumbX = rightThumbX - 10 >= thumbWidth / 2 ? rightThumbX - 10 : thumbWidth / 2;
                        rightThumbX = leftThumbX + 10;
                    }
                }
            }
            invalidateView();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            leftThumbDrawable.setState(EMPTY_STATE);
            rightThumbDrawable.setState(EMPTY_STATE);
            if(listener!=null){
                listener.onStopTrackingTouch();
            }
        }
        // Always claims the event so the view receives the rest of the gesture.
        return true;
    }

    /**
     * leftValue and rightValue are the percentages computed in onDraw, rounded to two decimals.
     */
    public interface OnRangeChangeListener {
        void onRangeChanged(SeekBarPressure rangeSeekBar, double leftValue, double rightValue);
        void onStartTrackingTouch();
        void onStopTrackingTouch();
    }
}
