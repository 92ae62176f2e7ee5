/*
 * Lays a crop frame over a scaled bitmap and turns touches into frame edits. setSourceImage,
 * setHandleBitmap, setCropInsets and onSizeChanged all run layoutImage, which recomputes imageRect
 * and limitRect and resets cropRect to limitRect, so any earlier frame edit is lost. A touch-down
 * chooses either a set of edge bits or a move, and later moves go to moveFrame, resizeFixed or
 * resizeFree, each keeping cropRect inside limitRect. onDraw paints from those rects, and
 * getCroppedImage maps cropRect back to source pixels with one scale factor.
 */
package com.bradabex.watermarkcamera.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. The frame is dragged by its
 * corners and edges, or moved by touching inside it, and never leaves the image less the crop
 * insets. getCroppedImage() cuts the frame's area out of the source bitmap at full resolution.
 */
public class CropImageView extends View {

    /** Crop modes: when the rule-of-thirds guide lines are drawn inside the frame. */
    public static final int MODE_GUIDES_OFF = 0;
    public static final int MODE_GUIDES_ON_TOUCH = 1;
    public static final int MODE_GUIDES_ALWAYS = 2;

    /**
     * Bit flags combined in dragEdges; a corner sets two of them, e.g. LEFT|TOP = 3, which is why
     * a bit count of two means a corner.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;

    private Bitmap source;
    private Bitmap handle;
    private int cropMode = MODE_GUIDES_ON_TOUCH;
    private boolean fixedAspectRatio;
    /**
     * Width over height, refreshed from cropRect by layoutImage and setFixedAspectRatio;
     * resizeFixed uses it to turn a width into a height.
     */
    private float aspectRatio = 1f;
    private float insetLeft, insetTop, insetRight, insetBottom;

    /** Where the bitmap is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /** The area the frame may cover: imageRect less the insets. */
    private final RectF limitRect = new RectF();
    /**
     * In view pixels, the same space as imageRect.
     */
    private final RectF cropRect = new RectF();

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * How near an edge, in pixels, a touch must land to grab it: 24dp, so 72 px at density 3.
     */
    private final float touchSlop;
    /**
     * Smallest side a resize may leave, unless limitRect itself is smaller.
     */
    private final float minFrameSize;
    /**
     * Bits of the edges being dragged; zero when no resize is under way, and onDraw reads it to
     * decide whether the guides show.
     */
    private int dragEdges;
    private boolean moving;
    /**
     * Previous touch point, so moveFrame gets the step since the last event rather than the total
     * offset.
     */
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minFrameSize = 40 * density;
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0x99FFFFFF);
        guidePaint.setStrokeWidth(density);
    }

    /** Drawn centred on each corner of the frame. */
    public void setHandleBitmap(Bitmap bitmap) {
        handle = bitmap;
        layoutImage();
    }

    /** The image to crop; the frame starts over the whole of it. */
    public void setSourceImage(Bitmap bitmap) {
        source = bitmap;
        layoutImage();
    }

    /** One of the MODE_GUIDES_* values. */
    public void setCropMode(int mode) {
        cropMode = mode;
        invalidate();
    }

    /** When true, resizing keeps the frame's current width to height ratio. */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        // Guards against a zero height before layout; the ratio is taken from the frame as it is
        // now, so fixing it locks the shape the user has already made.
        if (cropRect.height() > 0) {
            aspectRatio = cropRect.width() / cropRect.height();
        }
    }

    /** Strips of the image, in view pixels from each side, that the frame may not cover. */
    public void setCropInsets(float left, float top, float right, float bottom) {
        insetLeft = left;
        insetTop = top;
        insetRight = right;
        insetBottom = bottom;
        // layoutImage resets cropRect, so new insets discard the current frame.
        layoutImage();
    }

    /** The framed part of the source bitmap, or null without a source. */
    public Bitmap getCroppedImage() {
        // Before layout imageRect has zero width, which would make scale a division by zero.
        if (source == null || imageRect.width() <= 0) {
            return null;
        }
        // One factor serves both axes because layoutImage scales width and height alike; e.g. a
        // 4000 px source drawn 1000 px wide gives 4, so a frame starting 50 px right of the image
        // edge starts at source column 200.
        float scale = source.getWidth() / imageRect.width();
        int x = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, source.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, source.getHeight() - 1);
        // Width and height are kept at least 1 and no larger than what remains after x or y, so
        // rounding never reaches past the source edge.
        int w = clamp(Math.round(cropRect.width() * scale), 1, source.getWidth() - x);
        int h = clamp(Math.round(cropRect.height() * scale), 1, source.getHeight() - y);
        return Bitmap.createBitmap(source, x, y, w, h);
    }

    /**
     * If min exceeds max, min wins; the callers keep max at least 1 because x and y are at most
     * the last pixel.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size refits the image and so also resets the frame.
        layoutImage();
    }

    /** Fits the bitmap into the view, leaving room for half a handle, and resets the frame. */
    private void layoutImage() {
        // With nothing to fit the rects stay as they were; onDraw's own checks skip drawing.
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        // Half the larger handle side, so a handle centred on a corner at the image edge still
        // lies inside the view; a 48x48 handle gives 24 px.
        float margin = handle == null ? 0f : Math.max(handle.getWidth(), handle.getHeight()) / 2f;
        float left = getPaddingLeft() + margin;
        float top = getPaddingTop() + margin;
        float availW = getWidth() - getPaddingRight() - margin - left;
        float availH = getHeight() - getPaddingBottom() - margin - top;
        // The smaller ratio makes the whole bitmap fit: a 1000x800 area and a 4000x2000 source
        // give min(0.25, 0.4) = 0.25, drawn 1000x500 with 150 px above and below.
        float scale = Math.min(availW / source.getWidth(), availH / source.getHeight());
        float w = source.getWidth() * scale;
        float h = source.getHeight() * scale;
        imageRect.set(left + (availW - w) / 2, top + (availH - h) / 2, 0, 0);
        imageRect.right = imageRect.left + w;
        imageRect.bottom = imageRect.top + h;
        limitRect.set(imageRect.left + insetLeft, imageRect.top + insetTop,
                imageRect.right - insetRight, imageRect.bottom - insetBottom);
        cropRect.set(limitRect);
        if (cropRect.height() > 0) {
            aspectRatio = cropRect.width() / cropRect.height();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null || imageRect.isEmpty()) {
            return;
        }
        // A null source rectangle draws the whole bitmap scaled into imageRect.
        canvas.drawBitmap(source, null, imageRect, bitmapPaint);
        // Full-width bands above and below the frame, then side pieces only as tall as the frame,
        // so no area is dimmed twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint);
        // ACTION_UP and ACTION_CANCEL clear both values, so guides in touch mode vanish when the
        // finger lifts.
        boolean touching = moving || dragEdges != 0;
        if (cropMode == MODE_GUIDES_ALWAYS || (cropMode == MODE_GUIDES_ON_TOUCH && touching)) {
            float thirdW = cropRect.width() / 3;
            float thirdH = cropRect.height() / 3;
            // i = 1 and 2 give two vertical and two horizontal lines at the thirds.
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(cropRect.left + thirdW * i, cropRect.top, cropRect.left + thirdW * i, cropRect.bottom, guidePaint);
                canvas.drawLine(cropRect.left, cropRect.top + thirdH * i, cropRect.right, cropRect.top + thirdH * i, guidePaint);
            }
        }
        canvas.drawRect(cropRect, framePaint);
        if (handle != null) {
            float hw = handle.getWidth() / 2f;
            float hh = handle.getHeight() / 2f;
            // Offsetting by half the handle size centres it on the corner.
            canvas.drawBitmap(handle, cropRect.left - hw, cropRect.top - hh, null);
            canvas.drawBitmap(handle, cropRect.right - hw, cropRect.top - hh, null);
            canvas.drawBitmap(handle, cropRect.left - hw, cropRect.bottom - hh, null);
            canvas.drawBitmap(handle, cropRect.right - hw, cropRect.bottom - hh, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the touch leaves it to the views behind.
        if (source == null || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesAt(x, y);
                // With a fixed ratio only corners resize; an edge alone moves the frame.
                if (fixedAspectRatio && Integer.bitCount(dragEdges) != 2) {
                    dragEdges = 0;
                }
                // A move needs a touch inside the frame that grabbed no edge; a touch on neither
                // returns false so the gesture is not claimed.
                moving = dragEdges == 0 && cropRect.contains(x, y);
                if (dragEdges == 0 && !moving) {
                    return false;
                }
                lastX = x;
                lastY = y;
                // Keeps a parent that intercepts touches from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving works from the step since the last event, while both resizes use the
                // absolute position, so the dragged edge follows the finger itself.
                if (moving) {
                    moveFrame(x - lastX, y - lastY);
                } else if (fixedAspectRatio) {
                    resizeFixed(x, y);
                } else {
                    resizeFree(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                moving = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * A touch is near an edge when it is within touchSlop of that line and within the frame's span
     * widened by touchSlop. Left wins over right and top over bottom when both are near. E.g. with
     * slop 72 and frame left 100, a touch at x 150, 10 px below the top, gives LEFT|TOP.
     */
    private int edgesAt(float x, float y) {
        int edges = 0;
        boolean inY = y > cropRect.top - touchSlop && y < cropRect.bottom + touchSlop;
        boolean inX = x > cropRect.left - touchSlop && x < cropRect.right + touchSlop;
        if (inY && Math.abs(x - cropRect.left) < touchSlop) {
            edges |= LEFT;
        } else if (inY && Math.abs(x - cropRect.right) < touchSlop) {
            edges |= RIGHT;
        }
        if (inX && Math.abs(y - cropRect.top) < touchSlop) {
            edges |= TOP;
        } else if (inX && Math.abs(y - cropRect.bottom) < touchSlop) {
            edges |= BOTTOM;
        }
        return edges;
    }

    private void moveFrame(float dx, float dy) {
        // Each step is clamped to the room on either side, so the frame stops flush with limitRect
        // without changing size; 5 px of room turns a step of -20 into -5.
        dx = Math.max(limitRect.left - cropRect.left, Math.min(limitRect.right - cropRect.right, dx));
        dy = Math.max(limitRect.top - cropRect.top, Math.min(limitRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resizeFree(float x, float y) {
        // minFrameSize unless limitRect is smaller, so a small allowed area can still be covered
        // whole.
        float min = Math.min(minFrameSize, Math.min(limitRect.width(), limitRect.height()));
        if ((dragEdges & LEFT) != 0) {
            // The edge follows x but stays min away from the opposite edge and inside limitRect.
            cropRect.left = Math.max(limitRect.left, Math.min(x, cropRect.right - min));
        }
        if ((dragEdges & RIGHT) != 0) {
            cropRect.right = Math.min(limitRect.right, Math.max(x, cropRect.left + min));
        }
        if ((dragEdges & TOP) != 0) {
            cropRect.top = Math.max(limitRect.top, Math.min(y, cropRect.bottom - min));
        }
        if ((dragEdges & BOTTOM) != 0) {
            cropRect.bottom = Math.min(limitRect.bottom, Math.max(y, cropRect.top + min));
        }
    }

    /** Corner drag with the opposite corner held still and the width to height ratio kept. */
    private void resizeFixed(float x, float y) {
        boolean left = (dragEdges & LEFT) != 0;
        boolean top = (dragEdges & TOP) != 0;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        // Room from the fixed corner to the limit on the dragged side.
        float roomW = left ? anchorX - limitRect.left : limitRect.right - anchorX;
        float roomH = top ? anchorY - limitRect.top : limitRect.bottom - anchorY;
        // Width is bounded both by the horizontal room and by the vertical room converted through
        // the ratio.
        float maxW = Math.min(roomW, roomH * aspectRatio);
        // Picking the larger of the two keeps the shorter side at least minFrameSize once h = w /
        // ratio; the cap at maxW lets lack of room win.
        float minW = Math.min(maxW, Math.max(minFrameSize, minFrameSize * aspectRatio));
        // Follows whichever axis the finger moved further, in width units: ratio 1.5, anchor
        // (100,100), finger at (250,250) gives max(150, 225) = 225, so h = 150.
        float w = Math.max(Math.abs(x - anchorX), Math.abs(y - anchorY) * aspectRatio);
        w = Math.max(minW, Math.min(maxW, w));
        float h = w / aspectRatio;
        cropRect.left = left ? anchorX - w : anchorX;
        cropRect.right = cropRect.left + w;
        cropRect.top = top ? anchorY - h : anchorY;
        cropRect.bottom = cropRect.top + h;
    }
}
