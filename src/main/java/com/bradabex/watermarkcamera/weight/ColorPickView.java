/*
 * Shows a circular color wheel in a fixed square with sides of 2 * radius. The wheel bitmap is
 * scaled to that square, and a dot of pointRadius marks the current pick. Touch moves drive the
 * dot, which is kept within radius - pointRadius of the center. Lifting the finger reads the
 * bitmap pixel under the dot and passes it to the listener as a lowercase "#rrggbb" string. The
 * size, dot size and dot color come from attributes read at construction, and nothing in the class
 * changes them later.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.R;

public class ColorPickView extends View {

    /**
     * Distance in px from the center to the wheel's edge; the view is always measured and drawn as
     * a square with sides of 2 * radius.
     */
    private int radius;
    private int pickedColor;
    private Bitmap bitmap;
    private Paint bitmapPaint;
    private Paint circlePaint;
    private Context context;
    private int touchDistance;
    private Point center;
    /**
     * Dot position in view coordinates, which equal bitmap coordinates because the bitmap is
     * scaled to the view's size.
     */
    private Point pickPoint;
    private int pointRadius;

    public ColorPickView(Context context) {
        super(context);
        // Must be assigned before initAttributes, which reads this field to obtain the styled
        // attributes.
        this.context = context;
        initAttributes(null);
    }

    private ColorCallback listener;

    public void setListener(ColorCallback listener) {
        this.listener = listener;
    }


    public interface ColorCallback {
        void onColorPicked(String s);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.color_picker);
        try {
            // The defaults are a 100px radius,
            // a 10px dot radius and -1, which as an ARGB int is opaque white.
            radius = array.getDimensionPixelOffset(R.styleable.color_picker_picker_radius, 100);
            pointRadius = array.getDimensionPixelOffset(R.styleable.color_picker_point_radius, 10);
            pickedColor = array.getColor(R.styleable.color_picker_picked_color, -1);
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            array.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_color);
        // Scaling to exactly 2 * radius lines bitmap pixels up with view coordinates, so ACTION_UP
        // can call getPixel at pickPoint directly; filtering is off, so scaling does not blend
        // neighboring colors.
        bitmap = Bitmap.createScaledBitmap(bitmap, radius * 2, radius * 2, false);
        center = new Point(radius, radius);
        // A copy, so moving the dot never moves the center.
        pickPoint = new Point(center);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        circlePaint = new Paint();
        circlePaint.setStrokeWidth(3);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The dot keeps this configured color; picking a color does not repaint it.
        circlePaint.setColor(pickedColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawCircle(pickPoint.x, pickPoint.y, pointRadius, circlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so layout sizes such as match_parent have no effect.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press beyond radius - pointRadius returns early without redrawing, but
                // returning true still keeps the gesture, so later moves are handled; a press
                // inside does not move the dot, only a move does.
                touchDistance = computeDistance(event.getX(), event.getY(), center.x, center.y);
                if (touchDistance > radius - pointRadius) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchDistance = computeDistance(event.getX(), event.getY(), center.x, center.y);
                // Inside the allowed circle the dot follows the finger; outside, it is projected
                // onto that circle along the line from the center, so it never leaves the wheel.
                if (touchDistance <= radius - pointRadius) {
                    pickPoint.set((int) event.getX(), (int) event.getY());
                } else {
                    pickPoint = getPointAtRadius(center, new Point((int) event.getX(), (int) event.getY()), radius - pointRadius);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pickPoint.x <= bitmap.getWidth() && pickPoint.y <= bitmap.getHeight()) {
                    int pixel = bitmap.getPixel(pickPoint.x, pickPoint.y);
                    String red = Integer.toHexString(Color.red(pixel));
                    String green = Integer.toHexString(Color.green(pixel));
                    String blue = Integer.toHexString(Color.blue(pixel));
                    // toHexString drops leading zeros, so each channel has one or two digits. Red
                    // is padded first so that index 2 is then the start of green, and index 4 the
                    // start of blue. Example: red 5, green a0 and blue 3 give "5a03", then
                    // "05a03", then "05a003".
                    StringBuffer color = new StringBuffer(red + green + blue);
                    // 单个十六进制位补齐为两位
                    if (red.length() == 1) {
                        color.insert(0, 0);
                    }
                    if (green.length() == 1) {
                        color.insert(2, 0);
                    }
                    if (blue.length() == 1) {
                        color.insert(4, 0);
                    }
                    LogUtils.e("颜色值：" + red + ">" + green + ">" + blue + ">" + color);
                    // The listener must be set before the first release inside the bitmap.
                    listener.onColorPicked("#" + color);
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Euclidean distance truncated toward zero; example: (130, 140) from (100, 100) gives 50.
     */
    public static int computeDistance(float vx, float vy, float sx, float sy) {
        return (int) Math.sqrt(Math.pow((vx - sx), 2) + Math.pow((vy - sy), 2));
    }

    public static float computeAngle(Point start, Point end) {
        float x = end.x - start.x;
        float y = end.y - start.y;
        // acos of the x component over the length gives 0 to π. The sign is flipped when end lies
        // above start (smaller y), so the result spans -π to π in screen coordinates and cos and
        // sin turn it back into a direction.
        return (float) Math.acos(x / (float) Math.sqrt(x * x + y * y)) * (end.y < start.y ? -1 : 1);
    }

    /**
     * Returns the point at the given distance from center in the direction of point. Example:
     * center (100, 100), point (300, 100) and radius 90 give angle 0 and (190, 100); each offset
     * is truncated to int.
     */
    public static Point getPointAtRadius(Point center, Point point, int radius) {
        float angle = computeAngle(center, point);
        double x = radius * Math.cos(angle);
        double y = radius * Math.sin(angle);
        return new Point(center.x + (int) x, center.y + (int) y);
    }
}
