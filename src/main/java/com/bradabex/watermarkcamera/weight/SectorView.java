/*
 * Shows a progress value as a pie wedge over a ring in a small square bitmap, then paints that
 * bitmap at the view's top-left. Each setProgress call draws a fresh 20 dp bitmap: an outer
 * circle, an inner circle in a second color, and a wedge from the top. onDraw only copies the
 * latest bitmap, and nothing is drawn until setProgress has run.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DensityUtil;

public class SectorView extends View {
    private Context context;
    private Paint innerPaint;
    private Paint arcPaint;

    public Canvas canvas;
    public Bitmap bitmap;

    private void initPaints() {
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setDither(true);
        // The inner disc color is read through the application instance's resources.
        innerPaint.setColor(MyApplication.getInstance().getResources().getColor(R.color.gray_text));

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(getResources().getColor(R.color.gray_light));
        // The minimum width is 35 dp, although the bitmap is only 20 dp.
        setMinimumWidth(DensityUtil.dp2px(context, 35));
    }

    public SectorView(Context context) {
        this(context, null);
    }

    public SectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public void setProgress(float progress) {
        bitmap = Bitmap.createBitmap(DensityUtil.dp2px(context, 20),
                DensityUtil.dp2px(context, 20), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // 创建画布，在位图上绘制扇形进度
        canvas.save();
        canvas.drawOval(new RectF(0, 0, DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20)), arcPaint);
        // The inner circle is inset by 4 px, not dp, which leaves a ring of the outer color.
        canvas.drawOval(new RectF(4, 4, DensityUtil.dp2px(context, 20) - 4, DensityUtil.dp2px(context, 20) - 4), innerPaint);
        // Starts at 270 degrees, the top, and sweeps clockwise as a centre-filled wedge: progress
        // 0.25 covers 90 degrees, from the top to the right side, and progress 1 fills the whole
        // circle.
        canvas.drawArc(new RectF(0, 0, DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20)),
                270, progress * 360f, true, arcPaint);

        canvas.restore();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //最后，将画好的位图，再画到画布上
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, arcPaint);
        }
    }
}
