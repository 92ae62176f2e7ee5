package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Fills a sine-shaped path across the view's width in blue. onSizeChanged stores the size that
 * onDraw uses to sample one point per pixel column.
 */
public class WaveView extends View {
    /**
     * Both stay 0 until onSizeChanged runs, so an earlier draw adds no wave points.
     */
    private int viewWidth=0;
    private int viewHeight=0;
    private Paint paint;
    private Path wavePath;

    public WaveView(Context context) {
        super(context);
        initWave();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWave();
    }

    private void initWave() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.setColor(Color.BLUE);
            // With FILL style the stroke width does not affect the filled shape.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(10);
            wavePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        wavePath.reset();


            wavePath.reset();
            wavePath.moveTo(100, 200);
            wavePath.moveTo(200, 300);
            float ys[] = new float[viewWidth];

            for (int i = 0; i < viewWidth; i ++){
                // Amplitude is a quarter of the height, and the period is 100 px because the angle
                // reaches 2π at i = 100. For example, height 400 gives y from -100 to 100, with a
                // peak at i = 25. The values are measured from the top edge.
                ys[i] = viewHeight / 4.0F * (float) Math.sin(i * Math.PI / 50.0);

                //二阶贝塞尔画波浪线
                wavePath.quadTo(i, ys[i], i+1, ys[i]);
            }
            // 闭合首尾
            wavePath.close();
            canvas.drawPath(wavePath, paint);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
