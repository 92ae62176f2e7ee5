/*
 * Draws a circular progress ring, or pie slices, with an optional bitmap in the middle. onMeasure
 * fits a square arc box into the view and, when an image is set, a box for the image. onDraw then
 * paints the unreached arc in the normal colour and the reached arc in the progress colour, both
 * measured from the top.
 */
package com.utils.toolbox.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.utils.toolbox.R;

public class CircleProgressBar extends View {

    // 画笔宽度（px）
    private int strokeWidth = 10;
    // 环未达到部分颜色
    private int normalColor = Color.parseColor("#A5A5A5");
    // 环已达到部分颜色
    private int progressColor = Color.parseColor("#FA9025");
    // 进度(角度，0-360)
    private int progress = 0;
    // 空心还是实心风格
    private Paint.Style paintStyle = Paint.Style.STROKE;

    private int viewHeight;
    private int viewWidth;

    private RectF arcBounds;

    private Bitmap centerBitmap;
    private int imageRes;
    private Rect bitmapBounds;
    private float bitmapScale = 1;

    private Paint paint;


    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        imageRes = typedArray.getResourceId(R.styleable.CircleProgressBar_imageCenter, 0);
        // The stroke width is read as a plain integer, in pixels.
        strokeWidth = typedArray.getInteger(R.styleable.CircleProgressBar_stroke_width, strokeWidth);
        normalColor = typedArray.getColor(R.styleable.CircleProgressBar_normal_color, normalColor);
        progressColor = typedArray.getColor(R.styleable.CircleProgressBar_progress_color, progressColor);
        progress = typedArray.getInt(R.styleable.CircleProgressBar_progress, progress);
        int style = typedArray.getInt(R.styleable.CircleProgressBar_progress_style, 0);
        // A style attribute of 0 draws a stroked ring; any other value draws filled pie slices.
        paintStyle = style == 0 ? Paint.Style.STROKE : Paint.Style.FILL;
        typedArray.recycle();
        initObjects();
    }


    private void updateCenterBitmap() {
        if (imageRes == 0) {
            centerBitmap = null;
            bitmapBounds = null;
        } else {
            // The resource must be a BitmapDrawable, because it is cast to one. bitmapScale
            // becomes 1 minus width/height: a 50x100 image gives 0.5, a square image gives 0, and
            // an image wider than it is tall gives a negative value.
            Drawable drawable = getContext().getResources().getDrawable(imageRes);
            centerBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmapBounds == null) {
                bitmapBounds = new Rect();
            }
            /**
             * 因为圆形的内切正方形，直接使用宽度的话会有部分超过圆形外面，使得效果不好，
             * 所以用图片宽于高度的百分比，来确定一个最合适的比例
             */
            bitmapScale = 1 - (float) centerBitmap.getWidth() / centerBitmap.getHeight();
        }
    }

    private void initObjects() {
        paint = new Paint();
        arcBounds = new RectF();
        bitmapBounds = new Rect();
        // Runs after bitmapBounds is created; when there is no image, it sets bitmapBounds back to
        // null so onDraw skips the bitmap.
        updateCenterBitmap();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 设置中间图片
     */
    public void setCenterImage(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
        updateCenterBitmap();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();

        paint.setColor(normalColor);
        paint.setAntiAlias(true);
        paint.setStyle(paintStyle);
        paint.setStrokeWidth(strokeWidth);

        // At 360 or more, the reached arc covers the whole circle, so the normal-colour arc is
        // skipped.
        if (progress < 360) {
            // Angles run clockwise from 3 o'clock, so 270 is the top. With progress 90, this arc
            // starts at 360 and sweeps 270, and the reached arc below runs from the top to 3
            // o'clock. useCenter is true only for FILL, which turns the arcs into pie slices.
            canvas.drawArc(arcBounds, 270 + progress, 360 - progress, paintStyle == Paint.Style.FILL, paint);
        }

        paint.setColor(progressColor);
        canvas.drawArc(arcBounds, 270, progress, paintStyle == Paint.Style.FILL, paint);

        // Clears the colour and stroke settings so they do not apply to the bitmap.
        paint.reset();
        // 没有中间图片时不绘制
        if (centerBitmap != null && bitmapBounds != null) {
            canvas.drawBitmap(centerBitmap, null, bitmapBounds, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 非正方形情况下居中正方形
        if (viewHeight > viewWidth) {
            arcBounds.left = strokeWidth;
            arcBounds.top = viewHeight / 2 - viewWidth / 2 + strokeWidth;
            arcBounds.right = viewWidth - strokeWidth;
            arcBounds.bottom = viewHeight / 2 + viewWidth / 2 - strokeWidth;
        } else if (viewWidth > viewHeight) {
            arcBounds.left = viewWidth / 2 - viewHeight / 2 + strokeWidth;
            arcBounds.top = strokeWidth;
            arcBounds.right = viewWidth / 2 + viewHeight / 2 - strokeWidth;
            arcBounds.bottom = viewHeight - strokeWidth;
        } else {
            arcBounds.left = strokeWidth;
            arcBounds.top = strokeWidth;
            arcBounds.right = viewWidth - strokeWidth;
            arcBounds.bottom = viewHeight - strokeWidth;
        }

        if(imageRes != 0){
            // inside is the arc box width minus four stroke widths. For a 200x200 view with stroke
            // 10 and a 50x100 image, the arc box runs 10 to 190, inside is 140 and imgWidth is 35,
            // so the image box is left 58, top 30, right 142, bottom 170.
            float inside = arcBounds.right - 2 * strokeWidth - (2 * strokeWidth + arcBounds.left);
            int imgWidth = (int) (inside * bitmapScale / 2);
            int imageOuter = (int) (2 * strokeWidth);
            bitmapBounds.top = (int) (arcBounds.top + imageOuter);
            bitmapBounds.left = (int) (arcBounds.left + imageOuter + imgWidth * 0.8);
            bitmapBounds.right = (int) (arcBounds.right - imageOuter - imgWidth * 0.8);
            bitmapBounds.bottom = (int) (arcBounds.bottom - imageOuter);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
