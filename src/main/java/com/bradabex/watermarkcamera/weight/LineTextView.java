/*
 * Draws a single line of text by hand and spreads its characters across the view's width.
 * setContent builds a fresh Paint from the stored color, the sp size and the optional font. It
 * measures one CJK glyph for the character width and the first character for the height, and
 * splits the text into one-character strings. onDraw then reads the size from the current layout
 * and places the characters: the first near the left edge, the last against the right edge, the
 * rest centred in equal slots. Color, size and font changes reach the paint only through the next
 * setContent.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;

public class LineTextView extends AppCompatTextView {
    // 文字颜色
    private int textColor;
    /**
     * True once setTextColor has run, so initDimensions stops replacing the stored color with
     * black.
     */
    private boolean textColorSet;
    // 文字大小
    private float textSize = 15;
    // 文字画笔
    private Paint paint;
    // 控件宽度
    private int viewWidth;
    // 控件高度
    private int viewHeight;
    // 拆分字符数组
    private String[] chars;
    // 拆分字符个数
    private int charCount;
    // 单个字符宽度
    private int charWidth;
    // 单个字符高度
    private int charHeight;
    // 选择字体
    // 默认使用系统字体
    private int fontIndex = -1;
    private String text;
    private boolean shadowEnabled;

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    /**
     * Acts on the paint made by setContent, so it must follow a setContent call, and it is lost
     * when setContent builds the next paint.
     */
    public void setFakeBold(boolean fakeBoldText) {
        paint.setFakeBoldText(fakeBoldText);
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }

    int spacing = 2;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public LineTextView(Context context) {
        super(context);
        this.context = context;
        initDimensions();
    }

    /**
     * Rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5, which truncates to 6.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取文字画笔，未初始化时返回新画笔
     */
    public Paint getDrawPaint() {
        return paint == null ? new Paint() : paint;
    }

    /**
     * 设置文字大小，单位 sp
     */
    public void setTextSizeDp(int dpSize) {
        // Stored as sp. setContent passes it to TextView with COMPLEX_UNIT_SP and copies the
        // resulting pixel size into the paint, so it takes effect only when setContent reruns, as
        // it does here when text was already set.
        this.textSize = dpSize;

        if (text != null) {
            setContent(text);
        }
    }

    /**
     * 获取测量边界
     *
     * @param string 字符串
     * @return 边界
     */
    public Rect getCharBounds(String string) {
        Rect bounds = new Rect();
        // Measures only the first character of the string, so callers get the bounds of that one
        // glyph.
        paint.getTextBounds(string, 0, 1, bounds);

        return bounds;
    }

    // 设置文字内容
    public void setContent(String text) {
        if (text == null) {
            return;
        }

        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 设置文字颜色
        paint.setColor(textColor);
        // 设置文字大小
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // getTextSize returns the pixel size just converted from sp by the call above.
        paint.setTextSize(getTextSize());
        //文字类型
        if (fontIndex != -1) {
            paint.setTypeface(WatermarkUtils2.INSTANCE.loadTypeface(fontIndex, this.context));
        }

        // Keeps the text so setTextSizeDp can rebuild the paint and character array from it.
        text = this.text = text;
        // 文字个数
        this.charCount = text.length();

        // 单个中文字符的宽高
        // 每个字符宽度默认取一个中文汉字的宽度
        final Rect charBounds = getCharBounds("汉");
        this.charWidth = charBounds.width();

        // An empty string yields an empty rect here instead of being measured, which leaves
        // charHeight at 0.
        final Rect tsb = text.isEmpty() ? new Rect() : getCharBounds(text);
        //使用第一个字符的长和高
        this.charHeight = tsb.height();
        // 将字符串拆分成字符数组
        String[] strings = new String[this.charCount];
        for (int i = 0; i < this.charCount; i++) {
            // 切割
            strings[i] = text.substring(i, i + 1);
        }

        this.chars = strings;
        // 手动绘制需重新绘制
        invalidate();
    }

    @Override
    public void setWidth(int pixels) {
        super.setWidth(pixels);
        // 获取宽度
        this.viewWidth = getWidth();
    }

    @Override
    public void setTextColor(int color) {
        //存储颜色
        this.textColor = color;
        // Does not call the TextView implementation, so the color lands in the paint only at the
        // next setContent.
        this.textColorSet = true;
    }

    // 文字绘制
    @Override
    protected void onDraw(Canvas canvas) {
        // The TextView draws its own text first, and the hand-drawn characters go on top.
        super.onDraw(canvas);
        initDimensions();
        drawChars(canvas);
    }

    private Context context;

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimensions();
    }

    // 计算控件尺寸
    private void initDimensions() {
        // Padding is cleared on every call, so the drawn characters use the full view size.
        setPadding(0, 0, 0, 0);
        // 获取最终宽度
        this.viewWidth = getWidth();
        // 获取最终高度
        this.viewHeight = getHeight();
        // Defaults the stored color to black until setTextColor sets one. The paint keeps the
        // color from the last setContent.
        if (!this.textColorSet) {
            this.textColor = ContextCompat.getColor(this.context, R.color.black);
        }
    }

    /**
     * 绘制字符
     *
     * @param canvas 画布
     */
    private void drawChars(Canvas canvas) {
        // Nothing is drawn for empty text. Otherwise each character gets a slot of viewWidth /
        // charCount, and the baseline centres the glyph box vertically: a view 40 px high with 20
        // px characters puts it at 20 + 10 = 30.
        if (charCount == 0) {
            return;
        }

        // 字符绘制宽度
        float drawWidth = viewWidth * 1f / charCount;
        // 字符底部y值（文字顶部y值 + 字符高度），若文字顶部y值为 0，则等同于字符高度
        int charBottomY = charHeight + (this.viewHeight - this.charHeight) / 2;
        if (this.shadowEnabled) {
            // The shadow is set on the paint and stays there until setContent builds a new paint,
            // even if shadowEnabled is later cleared.
            paint.setShadowLayer(0.5f, 0f, 0.5f, ContextCompat.getColor(this.context, R.color.black_gray));
        }
        //画字符
        for (int i = 0; i < charCount; i++) {
            // The last character is handled first, so the next branch only ever matches the first
            // character; the last one sits charWidth plus spacing dp in from the right edge.
            if (i == charCount - 1) {
                canvas.drawText(chars[i], this.viewWidth - this.charWidth - dpToPx(this.context, spacing), charBottomY, paint);
            } else if (i == 0 || i == charCount - 1) {
                // The first character starts 2 dp from the left edge instead of being centred.
                final int x = (int) dpToPx(this.context, 2);
                canvas.drawText(chars[i], i * drawWidth + x, charBottomY, paint);
            } else {
                // Middle characters are centred in their slot: viewWidth 300 and 4 characters give
                // 75 px slots, so with charWidth 30 the second character starts at 75 + 37.5 - 15
                // = 97.5.
                float w = (i) * drawWidth + drawWidth / 2 - this.charWidth * 1f / 2;
                canvas.drawText(chars[i], w, charBottomY, paint);
            }
        }
    }
}
