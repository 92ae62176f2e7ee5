/*
 * Draws a focus marker as short line segments at both ends of each edge of the view, in a
 * "focusing" or "success" color. showAt centers the view on a touch point and shows it in the
 * focusing color. showResult then either hides it at once on failure, or switches to the success
 * color and hides it after hideDelay milliseconds. The focusing flag and a main-thread Handler are
 * shared between these calls, so a delayed hide leaves alone a focus that showAt started after it.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradabex.watermarkcamera.R;

public class CameraFocusView extends View {
    /**
     * currentColor is the only color onDraw uses; showAt sets it to focusColor and
     * showResult(true) sets it to successColor.
     */
    private int focusColor, successColor, currentColor;

    private int strokeWidth;

    private Paint paint;

    /**
     * Set by showAt and cleared by showResult and hide; the delayed hide runnable reads it to
     * decide whether to act.
     */
    private boolean focusing;

    /**
     * Delay in milliseconds before a successful focus marker hides itself; 1000 unless
     * setHideDelay changes it.
     */
    private int hideDelay;

    private Handler handler;

    public CameraFocusView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CameraFocusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CameraFocusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // An attribute that is not set falls back to 5 px for index 2, red for index 1 and yellow
        // for index 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.camera_focus_view);
        // 属性下标：2 线宽，1 对焦中颜色，0 对焦成功颜色
        strokeWidth = (int) typedArray.getDimension(2, 5f);
        focusColor = typedArray.getColor(1, Color.RED);
        successColor = typedArray.getColor(0, Color.YELLOW);
        typedArray.recycle();

        paint = new Paint();
        currentColor = focusColor;
        hideDelay = 1000;
        // Bound to the main looper, so the delayed hide runs on the UI thread, where visibility
        // may be changed.
        handler = new Handler(Looper.getMainLooper());

        // Starts GONE, so nothing is drawn until the first showAt.
        setVisibility(GONE); // 开始先隐藏自己
    }

    public void showAt(int x, int y) {
        currentColor = focusColor;
        focusing = true;
        // Centers on the touch point using the measured size; for example, a 150x150 view shown at
        // (500, 800) gets its top-left corner at (425, 725).
        int left = x - getMeasuredWidth() / 2;
        int top = y - getMeasuredHeight() / 2;
        setX(left);
        setY(top);
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 提供一个立即隐藏对焦视图的方法
     */
    public void hide() {
        focusing = false;
        setVisibility(GONE);
    }

    public void showResult(boolean focusSuccess) {
        focusing = false;
        if (focusSuccess) {
            currentColor = successColor;
            // Drops any hide still pending from an earlier success, so only the newest delay runs.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If showAt ran during the delay, focusing is true again and the new focus box
                    // stays visible.
                    if (!focusing) {
                        setVisibility(GONE);
                    }
                }
            }, hideDelay);
            invalidate();
        } else {
            // A failed focus hides the marker at once, with no color change.
            setVisibility(GONE);
        }
    }

    /**
     * 设置对焦成功展示隐藏延时
     */
    public void setHideDelay(int hideDelay) {
        // Only showResult calls made after this take the new value, because the delay is read when
        // the runnable is posted.
        this.hideDelay = hideDelay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        paint.setColor(currentColor);
        paint.setStyle(Paint.Style.FILL);

        // 绘制对焦框四边两端的线段
        canvas.drawLine(0, 0, width / 3, 0, paint);
        // Each edge is split into thirds and only the outer thirds are drawn; for example, width
        // 150 draws x 0 to 50 and 100 to 150 on both the top and bottom edges.
        canvas.drawLine(width * 2 / 3, 0, width, 0, paint);
        canvas.drawLine(0, height, width / 3, height, paint);
        canvas.drawLine(width * 2 / 3, height, width, height, paint);

        // The left and right edges follow the same thirds rule along the height.
        canvas.drawLine(0, 0, 0, height / 3, paint);
        canvas.drawLine(0, height * 2 / 3, 0, height, paint);
        canvas.drawLine(width, 0, width, height / 3, paint);
        canvas.drawLine(width, height * 2 / 3, width, height, paint);
    }
}
