/*
 * Builds a new rounded-rectangle path on every draw and clips the WebView's own drawing to it,
 * then restores the canvas.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView clipped to rounded corners (8dp). The clip follows the scroll position, so the corners
 * stay on the visible area.
 */
public class CornersWebView extends WebView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public CornersWebView(Context context) {
        this(context, null);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels, e.g. density 2.75 gives 22 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas given to onDraw is already shifted by the scroll offset, so adding scrollX
        // and scrollY keeps the rectangle over the visible area.
        bounds.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching anything drawn on this canvas after
        // onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
