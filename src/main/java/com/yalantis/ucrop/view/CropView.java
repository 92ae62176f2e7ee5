package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 显示图片和裁剪框。The picture is fitted into the view; the frame can be moved by dragging
 * inside it and resized by dragging a corner, keeping the aspect ratio unless free style is on.
 */
public class CropView extends View {

    private static final float MIN_SIZE = 60f;

    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();

    private float aspectX;
    private float aspectY;
    private boolean freeStyle;
    private boolean circle;
    private boolean showFrame = true;
    private boolean showGrid = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean coverWhole;

    private int touchCorner = -1;
    private boolean moving;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x88FFFFFF);
        gridPaint.setStrokeWidth(1f);
        dimPaint.setColor(0x99000000);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public Bitmap getImage() {
        return bitmap;
    }

    /** x 或 y 不大于 0 时不限比例 */
    public void setAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
    }

    public void setFreeStyle(boolean freeStyle) {
        this.freeStyle = freeStyle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    /** 裁剪框一开始覆盖整张图 */
    public void setCoverWhole(boolean coverWhole) {
        this.coverWhole = coverWhole;
    }

    private boolean keepsRatio() {
        return !freeStyle && !coverWhole && aspectX > 0 && aspectY > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        cropRect.set(imageRect);
        if (keepsRatio()) {
            float ratio = aspectX / aspectY;
            float cw = w;
            float ch = cw / ratio;
            if (ch > h) {
                ch = h;
                cw = ch * ratio;
            }
            cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2,
                    imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2);
        }
    }

    /** 裁剪框在原图中的位置 */
    public Rect getCropRectInImage() {
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.round((cropRect.left - imageRect.left) * scale);
        int top = Math.round((cropRect.top - imageRect.top) * scale);
        int right = Math.round((cropRect.right - imageRect.left) * scale);
        int bottom = Math.round((cropRect.bottom - imageRect.top) * scale);
        return new Rect(Math.max(0, left), Math.max(0, top),
                Math.min(bitmap.getWidth(), right), Math.min(bitmap.getHeight(), bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, null, imageRect, null);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(cropRect, Path.Direction.CW);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        if (showGrid && !circle) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        if (showFrame) {
            if (circle) {
                canvas.drawOval(cropRect, framePaint);
            } else {
                canvas.drawRect(cropRect, framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCorner = scaleEnabled ? cornerAt(x, y) : -1;
                moving = touchCorner < 0 && dragEnabled && cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                return touchCorner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner >= 0) {
                    resizeTo(x, y);
                } else if (moving) {
                    moveBy(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                touchCorner = -1;
                moving = false;
                return true;
        }
    }

    /** 0 左上，1 右上，2 右下，3 左下，没有时为 -1 */
    private int cornerAt(float x, float y) {
        float slop = 48f;
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - x) < slop && Math.abs(corners[i][1] - y) < slop) return i;
        }
        return -1;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resizeTo(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // The corner opposite the touched one stays put.
        float fixedX = touchCorner == 0 || touchCorner == 3 ? cropRect.right : cropRect.left;
        float fixedY = touchCorner == 0 || touchCorner == 1 ? cropRect.bottom : cropRect.top;
        float w = Math.max(MIN_SIZE, Math.abs(x - fixedX));
        float h = Math.max(MIN_SIZE, Math.abs(y - fixedY));
        if (keepsRatio()) {
            float ratio = aspectX / aspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = x < fixedX ? fixedX - w : fixedX;
        float top = y < fixedY ? fixedY - h : fixedY;
        RectF next = new RectF(left, top, left + w, top + h);
        if (imageRect.contains(next)) cropRect.set(next);
    }
}
