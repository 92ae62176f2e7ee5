/*
 * Records finger strokes as paths and draws them while drawing is enabled. ACTION_DOWN starts a
 * path, ACTION_MOVE extends it once the finger has moved far enough, and ACTION_UP appends it to
 * the list of finished strokes. The shared paint is built only once, by enableDrawing. Colour and
 * shading set before that call shape it; stroke width and gradient colours can also change it
 * afterwards. Finished strokes can be undone one at a time, cleared, or exported to a bitmap.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SignBoardView extends View {

    private Paint paint;                //画笔
    private Path currentPath;           //当前正在绘制的轨迹
    /**
     * Distance in pixels. x and y are compared with it separately, so movement on either axis
     * alone can trigger a segment.
     */
    private int bezierThreshold = 4;    //相邻两次记录点之间的差距至少多大才使用贝塞尔平滑
    private float lastX = 0;            //上次触摸到的点X轴值
    private float lastY = 0;            //上次触摸到的点Y轴值
    private float strokeWidth = 0;      //画笔的宽度
    private int strokeColor = Color.BLACK;//画笔的颜色
    /**
     * onDraw and onTouchEvent act only in ENABLED. RESET and DISABLED both hide the strokes and
     * pass touches to the superclass.
     */
    private int drawState = DrawState.RESET;    //绘制状态
    /**
     * End x of the gradient that initPaint builds.
     */
    private int screenWidth = 0;
    private boolean shading = false;    //是否渐变色
    /**
     * Paired with threeColorPositions in initPaint, three colours to three stops.
     */
    private int[] gradientColors = {Color.parseColor("#8AC4F7"), Color.parseColor("#F4BFFC"), Color.parseColor("#70C5DC")};
    private float[] twoColorPositions = {0, 1f};
    private float[] threeColorPositions = {0, 0.5f, 1f};

    /**
     * Finished strokes in drawing order; undoLastStroke removes from the end.
     */
    private List<Stroke> strokes = new ArrayList<>();//存放所有轨迹

    public SignBoardView(Context context) {
        super(context);
        initScreenWidth();
    }

    public SignBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
    }

    public SignBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenWidth();
    }

    private void startStroke(MotionEvent event) {
        //截获起点，作为绘制轨迹的启点
        currentPath = new Path();
        lastX = event.getX();
        lastY = event.getY();
        currentPath.moveTo(lastX, lastY);
    }

    private void extendStroke(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        //两点间距离达到阈值时才用贝塞尔曲线连接
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Smaller moves are ignored and lastX/lastY stay put, so they add up until one axis
        // reaches the threshold. For example, from (10,10) to (16,12), dx = 6 >= 4 adds quadTo(13,
        // 11, 16, 12). A control point on the chord's midpoint makes each segment straight.
        if (dx >= bezierThreshold || dy >= bezierThreshold) {
            //两次记录点之间距离跨度较大，截取本次的记录点并添加贝塞尔曲线
            currentPath.quadTo(lastX + (x - lastX) / 2, lastY + (y - lastY) / 2, x, y);
            lastX = x;//记录本次的点，作为下次的源点
            lastY = y;
        }
    }

    private void finishStroke(MotionEvent event) {
        //截获本次的记录点，作为绘制轨迹的终点
        extendStroke(event);
        Stroke stroke = new Stroke();
        stroke.path = currentPath;
        strokes.add(stroke);//添加轨迹
        // Once the path is in strokes, onDraw no longer draws it a second time as the live path.
        currentPath = null;
    }

    //初始化屏幕宽度
    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    private void initPaint() {
        // Built only once. Later setShading or setStrokeColor calls do not rebuild it; only
        // setStrokeWidth and setGradientColors change it afterwards.
        if (paint == null) {
            //实例化并设置画笔样式
            paint = new Paint();
            if (shading) {//渐变色
                // Horizontal gradient from x 0 to the screen width; CLAMP repeats the end colours
                // beyond that.
                LinearGradient top_left_to_bottom_right = new LinearGradient(0, 0, screenWidth, 0, gradientColors,
                        threeColorPositions, Shader.TileMode.CLAMP);
                paint.setShader(top_left_to_bottom_right);
            } else {//单色
                paint.setColor(strokeColor);
            }
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setAntiAlias(true);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }
    }

    public void undoLastStroke() {
        int index = strokes.size();
        // Returns quietly when there is nothing to undo.
        if (index < 1) {
            return;
        }
        Stroke stroke = strokes.get(index - 1);
        stroke.path.reset();
        stroke.path.close();
        stroke.path = null;
        strokes.remove(index - 1);
        invalidate();
    }

    /**
     * 清空所有的绘制轨迹
     */
    public void clear() {
        // RESET also stops drawing and touch handling until enableDrawing is called again.
        drawState = DrawState.RESET;
        for (int i = strokes.size() - 1; i >= 0; i--) {
            Stroke stroke = strokes.get(i);
            stroke.path.reset();
            stroke.path.close();
            stroke.path = null;
        }
        strokes.clear();
        invalidate();
    }

    public Bitmap exportBitmap() {
        // Returns null when there are no finished strokes; the in-progress path is never exported.
        if (strokes.isEmpty()) {
            return null;
        }
        //将View的内容缓存到Bitmap中并返回
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.TRANSPARENT);
        // This colour is set on a copy of the shared paint, so on-screen drawing keeps its colour.
        Paint exportPaint = new Paint(paint);
        exportPaint.setColor(Color.parseColor("#99BBBBBB"));
        for (int i = 0; i < strokes.size(); i++) {
            if (paint == null) {
                initPaint();
            }
            c.drawPath(strokes.get(i).path, exportPaint);
        }
        return Bitmap.createScaledBitmap(bitmap, shading ? bitmap.getWidth() : bitmap.getHeight(),
                bitmap.getHeight(), true);
    }

    public void setBezierThreshold(int beierThreshold) {
        bezierThreshold = beierThreshold;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * 设置渐变色
     */
    public void setGradientColors(int[] colorResult) {
        // Any length other than 2 takes the three-stop positions, so colorResult should hold two
        // or three colours to match.
        float[] positions = colorResult.length == 2 ? twoColorPositions : threeColorPositions;
        //从左到右渐变
        LinearGradient top_left_to_bottom_right = new LinearGradient(0, 0, getWidth(), 0, colorResult,
                positions, Shader.TileMode.CLAMP);
        // Has effect only after enableDrawing has created the paint. The gradient uses the view
        // width, which is 0 before layout.
        if (paint != null) {
            paint.setShader(top_left_to_bottom_right);
            invalidate();
        }
        LogUtils.e("渐变色：" + getWidth());
    }

    public void setShading(boolean isShading) {
        shading = isShading;
    }

    public void setStrokeWidth(float width) {
        // Applies at once if the paint exists; otherwise initPaint picks it up.
        strokeWidth = width;
        if (paint != null) {
            paint.setStrokeWidth(width);
            invalidate();
        }
    }

    //启用绘制功能
    public void enableDrawing() {
        drawState = DrawState.ENABLED;
        initPaint();
    }

    //禁用绘制功能
    public void disableDrawing() {
        drawState = DrawState.DISABLED;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawState == DrawState.ENABLED) {
            //所有保存过的轨迹
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, paint);
            }
            //当前正在绘制的轨迹
            if (currentPath != null) {
                canvas.drawPath(currentPath, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawState == DrawState.ENABLED) {
            //截获点击事件并进行处理
            if (event.getAction() == MotionEvent.ACTION_UP) {
                finishStroke(event);
                invalidate();
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                extendStroke(event);
                invalidate();
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startStroke(event);
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Plain int constants used as the values of drawState.
     */
    private interface DrawState {
        int ENABLED = 0;
        int DISABLED = 1;
        int RESET = 2;
    }

    /**
     * Holds one finished path; undo and clear reset it and set it to null before removing it.
     */
    private static class Stroke {
        public Path path;
    }
}
