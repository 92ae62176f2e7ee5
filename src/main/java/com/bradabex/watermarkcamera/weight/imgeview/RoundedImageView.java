package com.bradabex.watermarkcamera.weight.imgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content and background are clipped to rounded corners. With all radii at 0 it
 * draws like a plain ImageView.
 */
public class RoundedImageView extends AppCompatImageView {

    /** Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left, an x/y pair each. */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The same radius in px on all four corners. */
    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    /** Radii in px, clockwise from the top-left corner. */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    private boolean isRounded() {
        for (float r : radii) {
            if (r > 0f) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isRounded()) {
            super.draw(canvas);
            return;
        }
        // Clipping in draw() rather than onDraw() also rounds the background.
        bounds.set(0f, 0f, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
