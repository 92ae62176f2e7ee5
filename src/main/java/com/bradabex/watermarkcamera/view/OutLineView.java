/*
 * An image view that draws its bitmap itself, scaled to fill the padded content area, with
 * optional rounded corners and an optional white border. The border comes from a white silhouette
 * of the image, drawn four times with shifts of 0 or outlineOffset on each axis, before the image
 * goes on top. onDraw recomputes viewWidth and viewHeight first because roundBitmap and
 * createOutlineBitmap size their output from them. It never calls super.onDraw, so only the bitmap
 * passed to setImageResource or setImageBitmap appears.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.utils.toolbox.DensityUtil;

public class OutLineView extends AppCompatImageView {

    private Paint outlinePaint;
    private Bitmap sourceBitmap;
    private Bitmap outlineBitmap;
    private Matrix bitmapMatrix;
    private int outlineOffset;
    private RectF bounds;
    private Matrix identityMatrix;
    private boolean outlined = false;
    private boolean rounded = false;
    private float cornerRadius = 15f;

    // Scales the bitmap to the view size and fills its opaque area with white
    private Bitmap createOutlineBitmap(Bitmap bitmap) {
        // When called from onDraw the input already matches the view size, so both scale factors
        // are 1.
        bitmapMatrix.reset();
        bitmapMatrix.postScale(
                viewWidth * 1f / bitmap.getWidth(),
                viewHeight * 1f / bitmap.getHeight()
        );
        bounds.set(0, 0, viewWidth, viewHeight);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap result = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        // SRC_IN keeps the alpha of each drawn pixel but takes the white color, which turns the
        // image into a silhouette.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColor(Color.WHITE);

        canvas.drawRect(bounds, paint);
        paint.setXfermode(null);

        return result;
    }

    public OutLineView(Context context) {
        this(context, null);
    }

    public OutLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        bitmapMatrix = new Matrix();
        identityMatrix = new Matrix();
        bounds = new RectF();

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStyle(Paint.Style.STROKE);

        // 需要关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Border thickness; when outlined, half of it becomes padding on each side.
        outlineOffset = DensityUtil.dp2px( getContext(), 4f );
    }

    public void setOutLine(boolean isOutLine) {
        this.outlined = isOutLine;
        if (isOutLine) {
            // With a view 100 px wide and an offset of 8, padding is 4 and content is 92 wide; the
            // silhouettes span 0 to 100 and the image sits at 4 to 96, leaving a 4 px white ring.
            setPadding(outlineOffset / 2, outlineOffset / 2, outlineOffset / 2, outlineOffset / 2);
        } else {
            setPadding(0, 0, 0, 0);
        }
        invalidate();
    }


    public void setRound(boolean isRound) {
        rounded = isRound;
        if (rounded) {
            // Only turning rounding on sets the radius; when it is off, onDraw passes 0.
            cornerRadius = 8f;
        }
        invalidate();
    }

    int viewWidth;
    int viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        if (null == sourceBitmap) {
            return;
        }
        if (outlined) {
            // Rebuilt on every draw from the current size and corner state.
            outlineBitmap = createOutlineBitmap(roundBitmap(sourceBitmap, rounded ? cornerRadius : 0));

            // Silhouettes ignore padding: copies at (0,0), (offset,offset), (offset,0) and
            // (0,offset) cover the content area plus offset to the right and bottom.
            canvas.drawBitmap(outlineBitmap, identityMatrix, outlinePaint);

            canvas.save();
            canvas.translate(outlineOffset, outlineOffset);
            canvas.drawBitmap(outlineBitmap, identityMatrix, outlinePaint);

            canvas.restore();
            canvas.save();
            canvas.translate(outlineOffset, 0);
            canvas.drawBitmap(outlineBitmap, identityMatrix, outlinePaint);

            canvas.restore();
            canvas.save();
            canvas.translate(0, outlineOffset);
            canvas.drawBitmap(outlineBitmap, identityMatrix, outlinePaint);
            canvas.restore();
        }

        Bitmap roundedBit = roundBitmap(sourceBitmap, rounded ? cornerRadius : 0);

        bitmapMatrix.reset();
        // The scale also multiplies the translation, but roundedBit is viewWidth by viewHeight, so
        // both factors are 1 and the image only shifts by the padding.
        bitmapMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        bitmapMatrix.postScale(
                (viewWidth * 1f / roundedBit.getWidth()),
                (viewHeight * 1f / roundedBit.getHeight())
        );

        canvas.drawBitmap(roundedBit, bitmapMatrix, outlinePaint);
    }

    private Bitmap roundBitmap(Bitmap bit, float radio) {
        if (null == bit) {
            // No source means no output.
            return null;
        }

        // 创建一个和视图一样大小的位图
        BitmapShader shader = new BitmapShader(bit, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Bitmap roundedBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        //因为是绘制上去的，所以画布背景为透明
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();

        // 创建矩阵实例
        Matrix m = new Matrix();

        // 设置 paint 颜色
        paint.setColor(Color.WHITE);

        // 缩放系数
        float scale = 1f;
        // A covering scale: the larger ratio fills both axes, so a 200×100 bitmap in a 100×100
        // view gets max(0.5, 1) = 1; its left 100 px show and the rest is cut off, with no
        // centering.
        if(bit.getWidth() != viewWidth || bit.getHeight() != viewHeight) {
            scale = Math.max(viewWidth * 1f/bit.getWidth(),viewHeight * 1f/bit.getHeight());
        }
        m.setScale(scale, scale);

        // 设置位图渲染器的局部矩阵
        shader.setLocalMatrix(m);

        // 设置 paint 着色器
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The rounded rectangle limits the shader to the view size with the given corner radius;
        // radius 0 gives square corners.
        canvas.drawRoundRect(new RectF(0,0,viewWidth,viewHeight),radio,radio,paint);

        return roundedBitmap;
    }


    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        // Decoded separately because onDraw draws only sourceBitmap.
        sourceBitmap = BitmapFactory.decodeResource(getResources(), resId);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;

        super.setImageBitmap(bitmap);
    }
}
