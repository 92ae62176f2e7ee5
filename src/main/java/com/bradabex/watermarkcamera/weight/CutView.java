/*
 * Draws a white crop frame with a 3×3 grid and corner handles, and lets the user drag it. The
 * frame's left, top, right and bottom are in view pixels; every method shares them, and
 * getCropRect returns them. computeRect runs from onMeasure unless autoFit is set: it caches the
 * view size and places the frame at full size or at the largest centered rectangle of aspectRatio,
 * while setCropType places one of a few fixed presets instead. On a press, onTouchEvent marks
 * which edges or the center were grabbed, based on which third of the frame was hit. Moves then
 * translate the frame, resize it keeping aspectRatio, or move the grabbed edges freely, and
 * release or cancel clears those marks.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bradabex.watermarkcamera.R;

public class CutView extends View {



    /**
     * 四个角手柄的长度，单位px
     */
    private int cornerLength;

    private Paint paint;

    /**
     * Cached by computeRect and used as the drag limits; both are 0 until it has run.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 裁剪框左、右、上、下四条边的坐标，单位是像素px
     */
    float left;
    /**
     * These are unpadded view coordinates: padding shifts only the drawn frame, while hit testing,
     * dragging and getCropRect use these values.
     */
    float right;
    float top;
    float bottom;

    /**
     * 裁剪框宽高比，-1 表示不限制比例
     */
    private float aspectRatio = -1;


    /**
     * 手柄线宽。dp3
     */
    private int handleWidth;

    /**
     * 边框线宽。dp1
     */
    private int borderWidth;

    /**
     * Touch point of the last applied move. Offsets are taken from it, so until a move is applied
     * they accumulate from the press point.
     */
    float lastX;
    float lastY;
    /**
     * Set on press from the third of the frame the finger lands in. A corner cell sets one
     * horizontal and one vertical flag, and the middle cell sets grabCenter instead.
     */
    boolean grabLeft;
    boolean grabRight;
    boolean grabTop;
    boolean grabBottom;
    boolean grabCenter;
    /**
     * With a locked ratio, the single edge that drives resizing for the rest of the gesture.
     */
    boolean resizingLeft;
    boolean resizingRight;
    boolean resizingTop;
    boolean resizingBottom;
    /**
     * When true, onMeasure no longer resets the frame, so a preset from setCropType or a dragged
     * frame survives relayout.
     */
    public boolean autoFit = false;

    /**
     * Insets applied only when drawing.
     */
    float paddingLeft;
    float paddingTop;
    float paddingRight;
    float paddingBottom;


    public CutView(Context context) {
        super(context);
        init();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getDimension returns px for the current density; the cast truncates the fraction.
        handleWidth = (int) getResources().getDimension(R.dimen.dp3);
        borderWidth = (int) getResources().getDimension(R.dimen.dp1);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 获取当前裁剪框的坐标
     *
     * @return left、top、right、bottom
     */
    public float[] getCropRect() {

        // A new array on each call, in left, top, right, bottom order, without padding applied.
        return new float[]{left, top, right, bottom};
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }


    /**
     * Must run after measuring, as it reads the measured size. Example for a 1080 × 1920 view:
     * ratio 1 exceeds the view's 0.5625, so the frame spans the width and is centered vertically,
     * with top 420 and bottom 1500. Ratio 0.5 is below it, so the frame spans the height with
     * width 960, left 60 and right 1020.
     */
    public void computeRect() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
            if (aspectRatio == -1) {
                // 不限制比例时使用整个控件区域
                cornerLength = viewWidth / 6;

                left = 0;
                top = 0;
                right = viewWidth;
                bottom = viewHeight;
            } else {
                float viewRatio = viewWidth * 1.0f / viewHeight;
                // Handle length is width / 6 for ratios above 1 and height / 6 otherwise; in the
                // example above both ratios give 1920 / 6 = 320. Dragging also keeps each frame
                // side at least twice this length.
                cornerLength = aspectRatio > 1 ? viewWidth / 6 : viewHeight / 6;
                // A ratio wider than the view's own cannot use the full height, so the width is
                // filled instead.
                if (aspectRatio > viewRatio) {
                    // 横向剪裁

                    left = 0;
                    right = viewWidth;
                    float cropHeight = viewWidth / aspectRatio;
                    float gap = (viewHeight - cropHeight) / 2;
                    top = gap;
                    bottom = gap + cropHeight;
                } else {
                    // 纵向剪裁

                    top = 0;
                    bottom = viewHeight;
                    float cropWidth = viewHeight * aspectRatio;
                    float gap = (viewWidth - cropWidth) / 2;
                    left = gap;
                    right = gap + cropWidth;
                }
            }
    }

    /**
     * 设置当前指定区域的宽高比
     *
     * @param aspectRatio aspectRatio是宽/高的比例
     */
    public void setAspectRatio(float aspectRatio) {
        // Neither recomputes nor redraws, so a new ratio takes effect at the next computeRect,
        // which runs on measure while autoFit is false.
        this.aspectRatio = aspectRatio;
    }

    /**
     * Only redraws, since padding changes the drawn frame but not the stored coordinates.
     */
    public void setCropPadding(int left, int top, int right, int bottom) {
        paddingLeft = (float) left;
        paddingTop = (float) top;
        paddingRight = (float) right;
        paddingBottom = (float) bottom;
        invalidate();
    }

    /**
     * Type 1, or any value other than 2, 3 or 4, leaves the frame covering the whole view.
     */
    private int CropType=1;

    /**
     * Resets the frame from the measured size, so it needs a completed measure. It changes neither
     * aspectRatio nor cornerLength, and while autoFit is false the next onMeasure replaces the
     * result through computeRect. Later drags follow aspectRatio, not the preset's shape.
     */
    public void setCropType(int type) {
        CropType = type;
        top = 0;
        left = 0;
        right = getMeasuredWidth();
        bottom = getMeasuredHeight();

        switch (CropType) {
            // Square frame on the shorter side, centered on the longer one; for 1080 × 1920, top
            // is (1920 - 1080) / 2 = 420 and bottom is 1500. In portrait it reads the viewHeight
            // cached by computeRect.
            case 2:
                if (getMeasuredHeight() > getMeasuredWidth()) {
                    top = (getViewHeight() - getMeasuredWidth()) * 0.5f;
                    right = getMeasuredWidth();
                    bottom = getMeasuredWidth() + top;
                } else {
                    left = (getMeasuredWidth() - getMeasuredHeight()) * 0.5f;
                    right = getMeasuredHeight() + left;
                    bottom = getMeasuredHeight();
                }
                break;
            // Portrait gives a full-width frame whose height is width × 0.75, centered: for 1080 ×
            // 1920, top is (1920 - 810) / 2 = 555 and bottom is 1365. Landscape gives a width of
            // height × 4 / 3, centered; if the view is narrower than that, left is clamped to 0
            // and the frame spans the view.
            case 3:
                if (getMeasuredHeight() > getMeasuredWidth()) {
                    right = getMeasuredWidth();
                    top = (getMeasuredHeight() - getMeasuredWidth() * 0.75f) * 0.5f;
                    if (top < 0) {
                        top = 0;
                    }
                    bottom = getMeasuredHeight() - top;

                } else {
                    bottom = getMeasuredHeight();
                    left = (getMeasuredWidth() - getMeasuredHeight() * 4.0f/3.0f)
                            * 0.5f;
                    if (left < 0) {
                        left = 0;
                    }
                    right = getMeasuredWidth() - left;

                }
                break;
            // Portrait height is width × 1.25: for 1080 × 1920, top is (1920 - 1350) / 2 = 285 and
            // bottom is 1635, again reading the cached viewHeight. Landscape width is height ×
            // 0.75, centered.
            case 4:

                if (getMeasuredHeight() > getMeasuredWidth()) {
                    right = getMeasuredWidth();
                    top = (getViewHeight() - getMeasuredWidth() * 1.25f) * 0.5f;
                    if (top < 0) {
                        top = 0;
                    }
                    bottom = getMeasuredHeight() - top;

                } else {
                    bottom = getMeasuredHeight();
                    left = (getMeasuredWidth() - getMeasuredHeight() * 0.75f) * 0.5f;
                    if (left < 0) {
                        left = 0;
                    }
                    right = getMeasuredWidth() - left;

                }



                break;
        }
        invalidate();
    }

    /**
     * 绘制裁剪框内的九宫格辅助线和四个角的手柄
     */
    private void drawGrid(Canvas canvas, float left, float top, float right, float bottom) {



        /**
         * 布局 井
         */
        paint.setStrokeWidth(1);
        // Two vertical and two horizontal lines at thirds of the padded frame form the grid.
        float w = (right - left) / 3;
        canvas.drawLine(left + w, top, left + w, bottom, paint);
        canvas.drawLine(left + w * 2, top, left + w * 2, bottom, paint);
        float h = (bottom - top) / 3;
        canvas.drawLine(left, top + h, right, top + h, paint);
        canvas.drawLine(left, top + h * 2, right, top + h * 2, paint);

        /**
         * 四个角边框
         */

        paint.setStrokeWidth(handleWidth);
        // 左上角
        canvas.drawLine(left - handleWidth / 2.0f, top, left + cornerLength, top, paint);
        // At each corner, the horizontal stroke starts half a stroke width beyond the corner, so
        // it covers the square end of the vertical stroke of the same width and closes the corner.
        canvas.drawLine(left, top, left, top + cornerLength, paint);
        // 右上角
        canvas.drawLine(right + handleWidth / 2.0f, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);
        // 左下角
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(left - handleWidth / 2.0f, bottom, left + cornerLength, bottom, paint);
        // 右下角
        canvas.drawLine(right + handleWidth / 2.0f, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid changes the stroke width, so the border width is set again on every draw.
        paint.setStrokeWidth(borderWidth);

            canvas.drawRect(left + paddingLeft, top + paddingTop, right - paddingRight,
                    bottom - paddingBottom, paint);
            drawGrid(canvas, left + paddingLeft, top + paddingTop, right - paddingRight,
                    bottom - paddingBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so without autoFit each relayout discards any drag or
        // preset.
        if (!autoFit) {
            computeRect();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x;
        float y;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // A press outside the frame sets no flag, so the moves of that gesture change
                // nothing.
                lastY = event.getY();

                // 判断触摸位置落在哪个锚点上
                if (lastX >= left && lastX <= right && lastY >= top
                        && lastY <= bottom) {
                    // 点击区域必须在框内，否则不处理

                    // 靠近某条边三分之一范围内视为抓住该边
                    int thirdWidth = (int) ((right - left) / 3);
                    // Example: a frame 900 px wide gives thirdWidth 300. A press within 300 px of
                    // left grabs left, within 300 px of right grabs right, and the middle third
                    // grabs neither.
                    if (lastX >= left && lastX <= (left + thirdWidth)) {
                        grabLeft = true;
                    } else if (lastX <= right && lastX >= (right - thirdWidth)) {
                        grabRight = true;
                    }

                    int thirdHeight = (int) ((bottom - top) / 3);
                    if (lastY >= top && lastY <= (top + thirdHeight)) {
                        grabTop = true;
                    } else if (lastY <= bottom && lastY >= (bottom - thirdHeight)) {
                        grabBottom = true;
                    }

                    if (!grabLeft && !grabTop && !grabRight && !grabBottom) {
                        // 点击的位置不在4条边上，则整体移动
                        grabCenter = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                // Offsets since the last applied move, not since the press.
                float dX = x - lastX;
                float dY = y - lastY;

                if (grabCenter) {
                    // 整体移动区域
                    float tempLeft = left + dX;
                    float tempRight = right + dX;
                    float tempTop = top + dY;
                    float tempBottom = bottom + dY;

                    left = tempLeft;
                    right = tempRight;
                    top = tempTop;
                    bottom = tempBottom;

                    // If a move would take the frame past the view on one axis, that axis's offset
                    // is reverted for this event rather than clamped, so the frame stays where it
                    // was: left 5 with dX -10 stays at 5 instead of snapping to 0.
                    if (tempLeft < 0) {
                        left = tempLeft - dX;
                        right = tempRight - dX;
                    }
                    if (tempRight > viewWidth) {
                        left = tempLeft - dX;
                        right = tempRight - dX;
                    }
                    if (tempTop < 0) {
                        top = tempTop - dY;
                        bottom = tempBottom - dY;
                    }
                    if (tempBottom > viewHeight) {
                        top = tempTop - dY;
                        bottom = tempBottom - dY;
                    }

                    invalidate();
                    lastX = x;
                    lastY = y;
                } else if (aspectRatio != -1) {
                    // 锁定比例时，锚定拖动线的方向，一旦锚定拖动，就不会拖动另一条边线
                    if (grabLeft && (grabTop || grabBottom)) {
                        // For a corner, nothing resizes until the accumulated offset exceeds 10 px
                        // along one axis and is larger than the other. Because lastX and lastY are
                        // updated only once resizing runs, small moves add up from the press
                        // point.
                        if (!resizingLeft && !resizingTop && !resizingBottom) {
                            float absdX = Math.abs(dX);
                            float absdY = Math.abs(dY);
                            // 横向拖动超过10且大于纵向，才算是横向拖动
                            if (absdX > absdY && absdX > 10) {
                                resizingLeft = true;
                            } else if (absdX < absdY && absdY > 10) {
                                if (grabTop) {
                                    resizingTop = true;
                                } else {
                                    resizingBottom = true;
                                }
                            }
                        }
                    } else if (grabRight && (grabTop || grabBottom)) {
                        if (!resizingRight && !resizingTop && !resizingBottom) {
                            float absdX = Math.abs(dX);
                            float absdY = Math.abs(dY);
                            // 横向拖动超过10且大于纵向，才算是横向拖动
                            if (absdX > absdY && absdX > 10) {
                                resizingRight = true;
                            } else if (absdX < absdY && absdY > 10) {
                                if (grabTop) {
                                    resizingTop = true;
                                } else {
                                    resizingBottom = true;
                                }
                            }
                        }
                    } else if (grabLeft && !resizingLeft) {
                        // A press in an edge's middle cell starts resizing from that edge as soon
                        // as any move arrives.
                        resizingLeft = true;
                    } else if (grabRight && !resizingLeft) {
                        resizingRight = true;
                    } else if (grabTop && !resizingTop) {
                        resizingTop = true;
                    } else if (grabBottom && !resizingBottom) {
                        resizingBottom = true;
                    }

                    // Left drag with right fixed. Width is kept to at least 2 × cornerLength and
                    // height follows from the ratio. A top corner keeps top, a bottom corner keeps
                    // bottom, and a plain edge centers the new height. Example: ratio 1.5, right
                    // 1000, left 400 and dX -100 give width 700 and height about 466.7.
                    if (resizingLeft) {
                        // 移动左侧线
                        float tempLeft = left + dX;
                        if (tempLeft < 0) {
                            tempLeft = 0;
                        }
                        left = tempLeft;

                        float width = right - left;
                        if (width < cornerLength * 2) {
                            width = cornerLength * 2;
                            left = right - width;
                        }

                        // If the ratio makes the height too small, height is raised to the minimum
                        // and width recomputed from it, so both sides stay at least 2 ×
                        // cornerLength.
                        float height = width / aspectRatio;
                        if (height < cornerLength * 2) {
                            height = cornerLength * 2;
                            width = height * aspectRatio;
                            left = right - width;
                        }

                        if (grabTop) {
                            bottom = top + height;
                        } else if (grabBottom) {
                            top = bottom - height;
                        } else {
                            float cutY = (bottom - top - height) / 2;
                            top += cutY;
                            bottom -= cutY;
                        }

                        // A vertical overflow pins the frame to the top or bottom and shrinks the
                        // height to the view if needed. The width is then derived from that
                        // height, with right still fixed.
                        if (top < 0) {
                            top = 0;
                            bottom = height;

                            if (bottom > viewHeight) {
                                bottom = viewHeight;
                                height = bottom;
                            }
                            width = aspectRatio * height;
                            left = right - width;
                        } else if (bottom > viewHeight) {
                            bottom = viewHeight;
                            top = bottom - height;
                            if (top < 0) {
                                top = 0;
                                height = bottom;
                            }
                            width = aspectRatio * height;
                            left = right - width;
                        }

                        invalidate();
                        lastX = x;
                        lastY = y;
                    } else if (resizingRight) {
                        // 移动右侧线
                        float tempRight = right + dX;
                        // Mirror of the left drag, with left fixed.
                        if (tempRight > viewWidth) {
                            tempRight = viewWidth;
                        }
                        right = tempRight;

                        float width = right - left;
                        if (width < cornerLength * 2) {
                            width = cornerLength * 2;
                            right = left + width;
                        }

                        float height = width / aspectRatio;
                        if (height < cornerLength * 2) {
                            height = cornerLength * 2;
                            width = height * aspectRatio;
                            right = left + width;
                        }

                        if (grabTop) {
                            bottom = top + height;
                        } else if (grabBottom) {
                            top = bottom - height;
                        } else {
                            float cutY = (bottom - top - height) / 2;
                            top += cutY;
                            bottom -= cutY;
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = height;
                            if (bottom > viewHeight) {
                                bottom = viewHeight;
                                height = bottom;
                            }
                            width = aspectRatio * height;
                            right = left + width;
                        } else if (bottom > viewHeight) {
                            bottom = viewHeight;
                            top = bottom - height;
                            if (top < 0) {
                                top = 0;
                                height = bottom;
                            }
                            width = aspectRatio * height;
                            right = left + width;
                        }

                        invalidate();
                        lastX = x;
                        lastY = y;
                    } else if (resizingTop) {
                        // 移动上面线
                        float tempTop = top + dY;
                        // Top drag with bottom fixed. Width follows from the height, and its
                        // horizontal placement depends on which corner was grabbed. A horizontal
                        // overflow pins the frame to that side and recomputes the height, keeping
                        // bottom.
                        if (tempTop < 0) {
                            tempTop = 0;
                        }
                        top = tempTop;

                        float height = bottom - top;
                        if (height < cornerLength * 2) {
                            height = cornerLength * 2;
                            top = bottom - height;
                        }

                        float width = height * aspectRatio;
                        if (width < cornerLength * 2) {
                            width = cornerLength * 2;
                            height = width / aspectRatio;
                            top = bottom - height;
                        }

                        if (grabLeft) {
                            right = left + width;
                        } else if (grabRight) {
                            left = right - width;
                        } else {
                            float cutX = (right - left - width) / 2;
                            left += cutX;
                            right -= cutX;
                        }

                        if (left < 0) {
                            left = 0;
                            right = width;
                            if (right > viewWidth) {
                                right = viewWidth;
                                width = right;
                            }
                            height = width / aspectRatio;
                            top = bottom - height;
                        } else if (right > viewWidth) {
                            right = viewWidth;
                            left = right - width;
                            if (left < 0) {
                                left = 0;
                                width = right;
                            }
                            height = width / aspectRatio;
                            top = bottom - height;
                        }

                        invalidate();
                        lastX = x;
                        lastY = y;
                    } else if (resizingBottom) {
                        // 移动下面线
                        float tempBottom = bottom + dY;
                        // Mirror of the top drag, with top fixed.
                        if (tempBottom > viewHeight) {
                            tempBottom = viewHeight;
                        }
                        bottom = tempBottom;

                        float height = bottom - top;
                        if (height < cornerLength * 2) {
                            height = cornerLength * 2;
                            bottom = top + height;
                        }

                        float width = height * aspectRatio;
                        if (width < cornerLength * 2) {
                            width = cornerLength * 2;
                            height = width / aspectRatio;
                            bottom = top + height;
                        }

                        if (grabLeft) {
                            right = left + width;
                        } else if (grabRight) {
                            left = right - width;
                        } else {
                            float cutX = (right - left - width) / 2;
                            left += cutX;
                            right -= cutX;
                        }

                        if (left < 0) {
                            left = 0;
                            right = width;
                            if (right > viewWidth) {
                                right = viewWidth;
                                width = right;
                            }
                            height = width / aspectRatio;
                            bottom = top + height;
                        } else if (right > viewWidth) {
                            right = viewWidth;
                            left = right - width;
                            if (left < 0) {
                                left = 0;
                                width = right;
                            }
                            height = width / aspectRatio;
                            bottom = top + height;
                        }

                        invalidate();
                        lastX = x;
                        lastY = y;
                    }
                } else {
                    // 单独移动某个边线
                    if (grabLeft) {
                        float tempLeft = left + dX;
                        if (tempLeft < 0){
                            tempLeft = 0;
                        }
                        // 与右边至少保留两个手柄长度的距离
                        if (tempLeft > ((right - cornerLength * 2))) {
                            tempLeft = right - cornerLength * 2;
                        }
                        left = tempLeft;
                    } else if (grabRight) {
                        float tempRight = right + dX;
                            if (tempRight > viewWidth) {
                            tempRight = viewWidth;
                        }

                        // 与左边至少保留两个手柄长度的距离
                        if (tempRight < ((left + cornerLength * 2))) {
                            tempRight = left + cornerLength * 2;
                        }
                        right = tempRight;
                    }

                    if (grabTop) {
                        float tempTop = top + dY;
                        if (tempTop < 0) {
                            tempTop = 0;
                        }

                        // 与下边至少保留两个手柄长度的距离
                        if (tempTop > (bottom - cornerLength * 2)) {
                            tempTop = bottom - cornerLength * 2;
                        }
                        top = tempTop;
                    } else if (grabBottom) {
                        float tempBottom = bottom + dY;
                        if (tempBottom > viewHeight) {
                            tempBottom = viewHeight;
                        }

                        // 与上边至少保留两个手柄长度的距离
                        if (tempBottom < ((top + cornerLength * 2))) {
                            tempBottom = top + cornerLength * 2;
                        }
                        bottom = tempBottom;
                    }

                    invalidate();
                    // Updated on every move here, even one that changed nothing, so offsets are
                    // always per event.
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clears every flag so the next press starts fresh; the frame keeps its position.
                grabLeft = false;
                grabRight = false;
                grabTop = false;
                grabBottom = false;
                grabCenter = false;
                resizingLeft = false;
                resizingRight = false;
                resizingTop = false;
                resizingBottom = false;
                break;
        }

        // Every event is consumed, including presses outside the frame.
        return true;
    }
}
