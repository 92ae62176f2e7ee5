/*
 * A touch drawing surface that turns one-finger gestures into marks according to the current mode.
 * onTouchEvent passes each down, move and up event to touchDown, touchMove and touchUp. These
 * build a smoothed Path and either paint it into an off-screen bitmap (pen and eraser) or record
 * start and end points for straight segments and point chains. Each event then invalidates, so
 * onDraw shows the bitmap plus every stored straight segment. The bitmap is created lazily on the
 * first touch and dropped by clear(), so the next touch starts on a blank one.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class HandWriteView extends View {
    private Bitmap bitmap;
    private Paint redPaint;
    private Paint greenPaint;
    private Canvas canvas;
    private Path path;

    /**
     * Chain of touched positions in MODE_POINTS; the last entry becomes the start of the next
     * touch.
     */
    private ArrayList<PointF> points;
    private Matrix matrix;
    /**
     * Segments finished in MODE_STRAIGHT; onDraw draws all of them on every frame with
     * gradientPaint, so later color or width changes restyle them too.
     */
    private ArrayList<StrokeSegment> strokes;
    private Paint gradientPaint;
    /**
     * Segments finished in MODE_LINE, kept apart from strokes.
     */
    private ArrayList<StrokeSegment> lines;
    private Paint bitmapPaint;    //画布的画笔
    private Paint eraserPaint;    //橡皮檫的画笔

    /**
     * Last accepted touch point, used as the quadratic control point for the next move segment.
     */
    private float lastX;
    private float lastY;
    /**
     * Starts as MODE_STRAIGHT, whose value is 4.
     */
    private int mode = 4;
    private int screenWidth;
    private int screenHeight;
    /**
     * A move counts only if it reaches this many pixels on at least one axis, which filters
     * jitter.
     */
    private static final float MIN_MOVE_DISTANCE = 4f;
    /**
     * Endpoints of the segment being dragged; onDraw previews them live in MODE_STRAIGHT.
     */
    private PointF startPoint = new PointF(0, 0);
    private PointF endPoint = new PointF(0, 0);
    private static final float DEFAULT_STROKE_SIZE = 20.0f;
    private static final float DEFAULT_ERASER_SIZE = 10.0f;

    public static int MODE_PEN = 1;
    public static int MODE_ERASER = 2;
    public static int MODE_LINE = 3;
    public static int MODE_STRAIGHT = 4;
    public static int MODE_POINTS = 5;


    public HandWriteView(Context context) {
        super(context);
        setFocusable(true);
        // Screen size must be read before initPaints, because the first gradient spans 0 to
        // screenWidth.
        initScreenSize();
        initPaints();
    }

    public HandWriteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        initScreenSize();
        initPaints();
    }

    public HandWriteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        initScreenSize();
        initPaints();
    }

    private int[] colors = {Color.parseColor("#8AC4F7"), Color.parseColor("#F4BFFC"), Color.parseColor("#A4E5FE"), Color.parseColor("#70C5DC")};
    private float[] position = {0, 1};
    private float[] position2 = {0, 0.5f, 1};
    private float[] position3 = {0, 0.33f, 0.66f, 1};

    private void initPaints() {
        // Horizontal gradient across the full display width with four stops; CLAMP repeats the
        // edge colors past either end.
        LinearGradient linearGradient = new LinearGradient(0, 0, screenWidth, 0,
                colors, position3, Shader.TileMode.CLAMP);

        points = new ArrayList<>();
        matrix = new Matrix();

        // Initialize green paint
        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setStrokeWidth(9);
        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setTextSize(36);

        strokes = new ArrayList<>();

        // Initialize gradient paint for straight lines
        gradientPaint = new Paint();
        // Shares one gradient instance with bitmapPaint; setGradientColors later replaces only
        // this paint's shader.
        gradientPaint.setShader(linearGradient);
        gradientPaint.setStrokeWidth(9);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientPaint.setStrokeJoin(Paint.Join.ROUND);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setAntiAlias(true);

        lines = new ArrayList<>();

        // Initialize red paint
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setStrokeWidth(9);
        redPaint.setStyle(Paint.Style.STROKE);

        bitmapPaint = new Paint();
        bitmapPaint.setShader(linearGradient);
        bitmapPaint.setAntiAlias(true); //去掉边缘锯齿 使画布比较平滑
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        bitmapPaint.setStrokeWidth(9);
        eraserPaint = new Paint();
        // Alpha 0 under DST_IN multiplies the destination alpha by zero, so wherever this wide
        // stroke lands the bitmap turns transparent.
        eraserPaint.setAlpha(0);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        eraserPaint.setAntiAlias(true); //去掉边缘锯齿
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeWidth(30);
    }

    private void initScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;

        this.screenWidth = screenW;
        this.screenHeight = screenH;
    }

    private void touchMove(float x, float y) {
        float i = Math.abs(x - lastX);
        float j = Math.abs(y - lastY);
        // Below the threshold on both axes, lastX and lastY stay put, so small moves add up until
        // one crosses it.
        if (i >= MIN_MOVE_DISTANCE || j >= MIN_MOVE_DISTANCE) {
            // Curves to the midpoint, with the previous point as control: from a last point of
            // (10,10) to (20,14), the piece ends at (15,12), which keeps joins smooth.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            if (mode == MODE_PEN) {
                // The whole path since touch-down is drawn onto the bitmap again, not just the new
                // piece.
                canvas.drawPath(path, bitmapPaint);
            }
            if (mode == MODE_ERASER) {
                canvas.drawPath(path, eraserPaint);
            }
            if (mode == MODE_LINE || mode == MODE_STRAIGHT) {
                // Only the end follows the finger; the start stays at the touch-down point.
                endPoint = new PointF(x, y);
            }
            if (mode == MODE_POINTS) {
                endPoint = new PointF(x, y);
            }
        }

    }

    private void touchDown(float x, float y) {
        if (bitmap == null) {
            // Sized to the display rather than the view, and created only when missing, so marks
            // persist across gestures.
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }

        if (path == null) {
            path = new Path();
        }
        // Each gesture starts a new path at the touch-down point.
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        if (mode == MODE_PEN) {
            canvas.drawPath(path, bitmapPaint);
        }
        if (mode == MODE_ERASER) {
            canvas.drawPath(path, eraserPaint);
        }
        if (mode == MODE_LINE || mode == MODE_STRAIGHT) {
            startPoint = new PointF(x, y);
            endPoint = new PointF(x, y);
        }
        if (mode == MODE_POINTS) {
            startPoint = new PointF(x, y);
            endPoint = new PointF(x, y);
            // The first touch seeds the chain; later touches start from the last stored point, so
            // each release adds a link joined to the previous one.
            if (points.isEmpty()) {
                points.add(startPoint);
            } else {
                startPoint = points.get(points.size() - 1);
            }
        }
    }

    private void touchUp(float x, float y) {
        // Relies on touchDown having created path; ends the curve with a straight run to the
        // release point.
        path.lineTo(x, y);
        if (mode == MODE_PEN) {
            canvas.drawPath(path, bitmapPaint);
        }
        if (mode == MODE_ERASER) {
            canvas.drawPath(path, eraserPaint);
        }
        if (mode == MODE_LINE) {
            endPoint = new PointF(x, y);
            lines.add(new StrokeSegment(startPoint, endPoint));
        }
        if (mode == MODE_STRAIGHT) {
            endPoint = new PointF(x, y);
            // The stored copy is drawn on every onDraw next to the live preview of the same
            // segment.
            strokes.add(new StrokeSegment(startPoint, endPoint));
        }
        if (mode == MODE_POINTS) {
            endPoint = new PointF(x, y);
            points.add(endPoint);
        }
    }

    public void clear(){
        this.startPoint = new PointF(0, 0);
        this.endPoint = new PointF(0, 0);
        // Empties the straight segments and drops the bitmap; the next touch allocates a new blank
        // one.
        strokes.removeAll(strokes);
        bitmap = null;
        invalidate();
    }

    /**
     * Null before the first touch and after clear().
     */
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setGradientColors(int[] colorResult) {
        int colorSize = colorResult.length;
        float[] position;
        // Stop positions must match the color count: 2 colors use {0,1}, 3 use {0,0.5,1}, and any
        // other count gets the four-stop array, which LinearGradient accepts only with exactly
        // four colors.
        if (colorSize == 2) {
            position = this.position;
        } else if (colorSize == 3) {
            position = position2;
        } else {
            position = position3;
        }
        LinearGradient linearGradient = new LinearGradient(0, 0, screenWidth, 0, colorResult, position, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);

        LogUtils.e("数据：" + colorSize);
        invalidate();
    }

    public void setLineWidth(int width) {
        // Affects straight segments only; pen strokes use bitmapPaint, whose width stays 9.
        gradientPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMode(int mode) {
        // Takes effect from the next touch; no redraw is requested.
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != bitmap) {
            // Pen and eraser marks come from the bitmap, drawn first so straight segments lie on
            // top.
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }


        super.onDraw(canvas);
        if (mode == MODE_STRAIGHT) {
            // Live preview between the latest touch-down and the latest accepted point.
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, gradientPaint);
            LogUtils.e("位置：" + startPoint.x + " > " + startPoint.y + " > " + endPoint.x + " > " + endPoint.y + " > " + screenHeight);
        }

        // Draw all previous strokes with gradient
        for (StrokeSegment stroke : strokes) {
            canvas.drawLine(stroke.start.x, stroke.start.y, stroke.end.x, stroke.end.y, gradientPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp(x, y);
                invalidate();
                break;
        }
        // Returning true claims the gesture so move and up events keep arriving; other actions
        // fall through unhandled.
        return true;
    }

    class StrokeSegment {
        public PointF start;
        public PointF end;

        public StrokeSegment(PointF start, PointF end) {
            this.start = start;
            this.end = end;
        }
    }
}
