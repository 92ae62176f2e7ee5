/*
 * Draws a single line of text as characters stepped from the left edge at a fixed pitch, and sizes
 * the view to fit. setContent picks the color from the style flags and builds a Paint that is
 * thickened when bold. It takes one CJK glyph's width as the pitch, splits the text into
 * one-character strings and calls adjustWidth, which sets the width between numberSize and twelve
 * reference glyphs. onDraw keeps the stored color across initDimensions and then draws; when the
 * text is shorter than numberSize, the gaps widen so the last character lands where the
 * numberSize-th would. Style, bold and font setters reach the paint only through the next
 * setContent.
 */
package com.bradabex.watermarkcamera.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;

public class LineTextView17 extends AppCompatTextView {
    // 文字颜色
    private int textColor;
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

    /**
     * Boxed flag read by setContent, both for the color choice and for stroke thickening.
     */
    private Boolean bold = false;
    private boolean shadowEnabled;
    /**
     * Pixels by which drawChars lifts the baseline above the vertical centre.
     */
    private int baselineOffset = 3;

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public void setFakeBold(boolean fakeBoldText) {
        // Needs a paint from setContent, and is lost when setContent builds the next one.
        paint.setFakeBoldText(fakeBoldText);
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }

    /**
     * 获取文字画笔，未初始化时返回新画笔
     */
    public Paint getDrawPaint() {
        return paint == null ? new Paint() : paint;
    }

    public void adjustWidth() {
        // With numberSize 5, a two-character text is widened to five reference glyphs and a
        // twenty-character one is cut to twelve; texts of nine or more characters get 10 px more.
        // It measures with the current paint, so it runs only after setContent has built one.
        int adjustWidth = (int) paint.measureText(text);//文本宽度
        // 最小宽度按基准字符数计算
        int normalWidth = (int) paint.measureText("啊啊啊啊啊");
        // Only 4 and 6 change the minimum; any other numberSize keeps five glyphs.
        if (numberSize == 4) {
            normalWidth = (int) paint.measureText("啊啊啊啊");
        } else if (numberSize == 6) {
            normalWidth = (int) paint.measureText("啊啊啊啊啊啊");
        }
        if (adjustWidth < normalWidth) {
            adjustWidth = normalWidth;
        }
        // 最大宽度为 12 个字符
        int maxWidth = (int) paint.measureText("啊啊啊啊啊啊啊啊啊啊啊啊");
        if (adjustWidth > maxWidth) {
            adjustWidth = (int) paint.measureText("啊啊啊啊啊啊啊啊啊啊啊啊");
        }
        int newWidth;
        if (this.charCount >= 9) {
            newWidth = adjustWidth + 10;
            // setWidth also records the width in viewWidth, which drawChars does not read but
            // initDimensions overwrites.
            this.setWidth(newWidth);
        } else {
            this.setWidth(adjustWidth);
        }
    }

    // 排版基准字符数
    private int numberSize = 5;

    public void setNumberSize(int numberSize) {
        this.numberSize = numberSize;
    }

    int spacing = 2;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public LineTextView17(Context context) {
        super(context);
        this.context = context;
        initDimensions();
    }


    /**
     * 设置文字大小，单位 sp
     */
    public void setTextSizeDp(int dpSize) {
        // Stored as sp and applied through setContent, at once if text is already set.
        this.textSize = dpSize;

        if (text != null) {
            setContent(text);
        }
    }

    /**
     * 获取测量边界
     *
     * @param str 字符串
     * @return 边界
     */
    public Rect getCharBounds(String str) {
        Rect rect = new Rect();
        if (!TextUtils.isEmpty(str)) {
            // Only the first character is measured; an empty or null string returns an empty rect,
            // so charHeight becomes 0.
            paint.getTextBounds(str, 0, 1, rect);
        }
        return rect;
    }

    // 设置文字内容
    public void setContent(String text) {
        if (text == null) {
            return;
        }

        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        //设置颜色
        if (showTitle && (textStyle == 0 || textStyle == 1 || textStyle == 3)) {
            if (!bold) {
                textColor = Color.WHITE;
            }
        }
        if (textStyle == 2) {
            if (bold) {
                textColor = Color.parseColor("#F8E005");
            } else {
                textColor = Color.WHITE;
            }
        }
        if (bold) {
            // FILL_AND_STROKE with a 1 px stroke thickens the glyphs to render bold.
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        // 设置文字颜色
        paint.setColor(textColor);
        // 设置文字大小
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        paint.setTextSize(getTextSize());
        //文字类型
        if (fontIndex != -1) {
            paint.setTypeface(WatermarkUtils2.INSTANCE.loadTypeface(fontIndex, this.context));
        }

        text = this.text = text;
        // 文字个数
        this.charCount = text.length();

        // 单个中文字符的宽高
        // 每个字符宽度默认取一个中文汉字的宽度
        final Rect charBounds = getCharBounds("汉");
        this.charWidth = charBounds.width();
        final Rect tsb = getCharBounds(text);
        //使用第一个字符的长和高
        this.charHeight = tsb.height();
        // 将字符串拆分成字符数组
        String[] strings = new String[this.charCount];
        for (int i = 0; i < this.charCount; i++) {
            // 切割
            strings[i] = text.substring(i, i + 1);
        }
        this.chars = strings;
        // Runs after chars and charCount are set, because adjustWidth reads charCount.
        adjustWidth();
        // 手动绘制需重新绘制
        invalidate();
    }

    private int textStyle = -1;
    private boolean showTitle = false;

    /**
     * Only read by setContent, so it must be called before the content is set.
     */
    public void setTextStyle(int textStyle, boolean showTitle) {
        this.textStyle = textStyle;
        this.showTitle = showTitle;
    }

    @Override
    public void setWidth(int pixels) {
        super.setWidth(pixels);
        // 记录宽度
        this.viewWidth = pixels;
    }

    @Override
    public void setTextColor(int color) {
        //存储颜色
        this.textColor = color;
    }

    // 文字绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 保留已设置的文字颜色
        int color = this.textColor;
        // initDimensions resets textColor to black, so the value is saved and put back around it.
        initDimensions();
        this.textColor = color;
        drawChars(canvas);
    }

    private Context context;

    public LineTextView17(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimensions();
    }

    // 计算控件尺寸
    private void initDimensions() {
        setPadding(0, 0, 0, 0);
        // 获取最终宽度
        this.viewWidth = getWidth();
        // 获取最终高度
        this.viewHeight = getHeight();
        // Also called from onDraw, where the caller restores the color afterwards.
        this.textColor = ContextCompat.getColor(this.context, R.color.black);
    }

    /**
     * 绘制字符
     *
     * @param canvas 画布
     */
    private void drawChars(Canvas canvas) {
        if (charCount == 0) {
            return;
        }

        // 字符底部y值（文字顶部y值 + 字符高度），若文字顶部y值为 0，则等同于字符高度
        int charBottomY = charHeight + (this.viewHeight - this.charHeight) / 2;
        // For a view 40 px high with 20 px characters, the baseline moves from 30 to 27.
        charBottomY -= baselineOffset;
        // 当前绘制 x 起始点值
        int currentStartDrawX = 0;
        if (shadowEnabled) {
            // The shadow falls straight down by its radius, and it stays on the paint until the
            // next setContent.
            float radius = Tools.Companion.isWaterId17_1() ? 1 : 2;
            paint.setShadowLayer(radius, 0f, radius, ContextCompat.getColor(this.context, R.color.color_8C8D8E));
        }

        //文本默认5位
        float fix = 0;
        //如果文本不足基准字符数，那么要均分字距
        if (text.length() < numberSize) {
            //fix值更新
            fix = (float) (charWidth * (numberSize - text.length())) / (text.length() - 1);
        }

        // Texts at or over numberSize step by charWidth alone. With numberSize 5, three characters
        // and charWidth 40, fix is 40 × 2 / 2 = 40, so they draw at x 0, 80 and 160, the last
        // where a fifth would start. For a single character the float division by zero does not
        // throw, and the character is drawn at x 0 before any step is added.
        for (int i = 0; i < charCount; i++) {
            canvas.drawText(chars[i], currentStartDrawX, charBottomY, paint);
            //文本宽度加修饰值
            currentStartDrawX += (int) (charWidth + fix);
        }
    }
}
