/*
 * A view that draws one line of white text and, when shading is on, fills the glyphs with a stored
 * image. setMaskText sets the text, size and scale, reads the image as a Base64 string from
 * AppPrefs, and invalidates. onDraw draws the text into an offscreen layer, then paints the
 * decoded image over it with SRC_ATOP so the image shows only where text pixels are. Until
 * setMaskText runs, the text size is 0 and the text cannot be seen.
 */
package com.bradabex.watermarkcamera.view;

import com.bradabex.watermarkcamera.utils.AppPrefs;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.watermarkcamera.utils.BitmapUtils;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;

public class MaskImageView extends View{
    private String maskText = "遮罩文字";
    private float textSize = 0f;
    private float scale = 1f;
    private String imageBase64 = "";
    private boolean shading = false;
    private Paint textPaint;

    private Context context;

    public MaskImageView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        // 设置字体样式
        Typeface typeface = WatermarkUtils2.INSTANCE.loadTypeface(4, context);
        textPaint.setTypeface(typeface);
        // 设置文字颜色
        textPaint.setColor(Color.WHITE);

    }

    public void setMaskText(String maskText, float scale, boolean shading) {
        this.maskText = maskText;
        // Base size of 36 passed through SizeUtils.dp2px, then multiplied by scale.
        this.textSize = SizeUtils.dp2px(36.0f)*scale;
        this.scale = scale;
        this.shading = shading;

        textPaint.setTextSize(this.textSize);
        this.imageBase64 = AppPrefs.getInstance(context).getStringValue(26);
        // A string longer than 100 characters counts as an image; letter spacing is then tightened
        // slightly.
        if(imageBase64.length()>100) {
            textPaint.setLetterSpacing(-0.03f);
        }

        if(!shading) {
            // The gray drop shadow is added only for plain text, not for image-filled text.
            textPaint.setShadowLayer(2.0f, 0f, 2.0f, Color.parseColor("#535353"));
        }
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits at 32 × scale through SizeUtils.dp2px, just under the 36 × scale text size, so
        // the glyphs start near the top.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawText(maskText, 0, SizeUtils.dp2px(scale * 32.0f), textPaint);
        if (!TextUtils.isEmpty(imageBase64)) {
            if(imageBase64.length()>100 && shading) {
                Bitmap bitmap = BitmapUtils.helper.decodeBase64(imageBase64);
                // Scaled to 75 × 35 dp times scale and drawn from the top-left, so glyphs beyond
                // that box stay white.
                bitmap = BitmapUtils.helper.resizeToDp(bitmap, 75 * scale, 35 * scale);
                // SRC_ATOP keeps the layer's alpha, and saveLayer made that alpha the text alone,
                // not whatever lies under the view.
                textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(bitmap, 0, 0, textPaint);
                // Cleared so later text drawing with this paint is plain again.
                textPaint.setXfermode(null);
            }
        }
        // Composites the finished layer back onto the view canvas.
        canvas.restoreToCount(layer);
    }
}
