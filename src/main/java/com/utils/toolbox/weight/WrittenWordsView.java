/*
 * Draws a list of text entries as a grid of equal cells and lets the user drag, scale and rotate
 * it by touch. The cell size is the measured width of one fixed reference character.
 * recalculateLayout turns textList, lineBreaks and the two spacing values into per-line widths and
 * counts and sizes the view from them, and onDraw reads the same lists to centre each line. When a
 * finger goes down, its position picks a touch mode: the bottom-right padding square scales and
 * rotates, the inner area drags within the slide bounds, and the top-left square confirms through
 * the callback. While editable, a border and two corner icons are drawn on top.
 */
package com.utils.toolbox.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.utils.toolbox.R;
import com.utils.toolbox.image.ImageUtils;

import java.util.ArrayList;

/**
 * The type Written words view.
 */
public class WrittenWordsView extends AppCompatTextView {

    /**
     * The Index.
     */
    public int index = 0;
    private int fillColor = 0xffeeeeee;
    /**
     * Pixel size used by the paints, kept in step with textSizeDp by setTextSizeValue. The
     * initializer can call getResources because field initializers run after the superclass
     * constructor.
     */
    private int textSize = dpToPixels(16);
    private int textSizeDp = 16;
    /**
     * Drag translation is clamped to [-maxTranslationX, maxTranslationX] and likewise for Y. At
     * the default of zero, a drag leaves the view in place until setSlideBounds supplies limits.
     */
    private int maxTranslationX;
    private int maxTranslationY;
    private Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
    /**
     * A width of zero makes onDraw paint the stroke pass fully transparent.
     */
    private int strokeWidth = 0;
    private int strokeColor = 0xff5e48fa;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint textPaint;
    private Paint borderPaint;
    /**
     * Each entry is drawn in its own cell. Layout widths, however, count characters, so an entry
     * of two characters adds two cell widths to its line.
     */
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * Ascending indices into textList at which a new line starts; empty means a single line. For
     * example, five entries with breaks [2, 4] form lines of 2, 2 and 1 entries.
     */
    private ArrayList<Integer> lineBreaks = new ArrayList<>();
    /**
     * Rebuilt by recalculateLayout with one entry per line; onDraw takes lineWidths.size() as the
     * number of lines.
     */
    private ArrayList<Integer> lineWidths = new ArrayList<>();
    private ArrayList<Integer> lineCounts = new ArrayList<>();
    /**
     * Margin around the text on every side. It is also the side of the square corner touch zones
     * and the base size of the corner icons.
     */
    private int padding = dpToPx(20);
    private int verticalSpacing = 0;
    private int horizontalSpacing = 0;
    private RectF contentRect = new RectF();
    private float translationX;
    private float translationY;
    /**
     * Both icons are decoded and rescaled on every decorated draw, so they follow the current
     * scale.
     */
    private Bitmap operationBitmap, editBitmap;
    private int rightEdge, bottomEdge;
    /**
     * Raw screen coordinates of the last drag event. They are updated on every move so that each
     * event adds only its own delta to the translation. Raw values stay steady while the view's
     * own translation shifts its local coordinates.
     */
    private float downRawX, downRawY;
    /**
     * The constant MODE_NONE.
     */
    static private final int MODE_NONE = 0;
    /**
     * The constant MODE_MOVE.
     */
    static private final int MODE_MOVE = 1;
    /**
     * The constant MODE_SCALE.
     */
    static private final int MODE_SCALE = 2;
    /**
     * The constant MODE_CLICK.
     */
    static private final int MODE_CLICK = 3;
    /**
     * startAngle and startDistance are the first pointer's angle and distance from the view
     * centre, recorded when a scale-mode touch goes down; rotation accumulates across gestures.
     */
    private float startAngle, startDistance, rotation;
    /**
     * One of the MODE_ constants, chosen on ACTION_DOWN and reset to MODE_NONE on up or cancel.
     */
    private int touchMode = 0;
    private float scale = 1.0F;
    /**
     * Local coordinates at ACTION_DOWN. A release within 3 pixels of them on both axes counts as a
     * tap.
     */
    private int downX, downY;
    /**
     * The Editable.
     */
    public boolean editable = false;
    /**
     * Set once the first drag event changes both raw X and raw Y. A release that follows such a
     * drag does not toggle edit mode even if it lands near the down point.
     */
    private boolean moved = false;
    private boolean firstMove = true;
    private EditCallback editCallback;
    /**
     * The Released.
     */
    public boolean released = true;
    /**
     * Only stored by setBounds and returned by getBoundsRect; drawing and touch handling do not
     * read it.
     */
    private Rect boundsRect = new Rect();

    /**
     * The interface Edit callback.
     */
    public interface EditCallback {
        /**
         * Text confirmed.
         *
         * @param view the view
         */
        public void onTextConfirmed(WrittenWordsView view);

        /**
         * On edit mode changed.
         *
         * @param view the view
         * @param mode the mode
         */
        public void onEditModeChanged(WrittenWordsView view, boolean mode);
    }

    /**
     * Every size is divided by scale because setScaleX and setScaleY enlarge the whole view; the
     * border inset and icons therefore keep a constant on-screen size. For example, padding 60 at
     * scale 2 gives 30-pixel icons that appear 60 pixels wide. The border is inset by half that
     * amount, the operation icon fills the bottom-right square and the edit icon fills the
     * top-left square.
     */
    private void drawDecorations(Canvas canvas) {
        contentRect.set(padding * 1.0F / scale / 2, padding * 1.0F / scale / 2, getWidth() - padding * 1.0F / scale / 2, getHeight() - padding * 1.0F / scale / 2);
        operationBitmap = ImageUtils.Companion.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_operation), (int) (padding * 1.0F / scale), (int) (padding * 1.0F / scale));
        editBitmap = ImageUtils.Companion.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_edit), (int) (padding * 1.0F / scale), (int) (padding * 1.0F / scale));
        canvas.save();
        canvas.drawRoundRect(contentRect, 5, 5, borderPaint);
        canvas.restore();
        canvas.save();
        canvas.drawBitmap(operationBitmap, getWidth() - padding * 1.0F / scale, getHeight() - padding * 1.0F / scale, borderPaint);
        canvas.restore();
        canvas.save();
        canvas.drawBitmap(editBitmap, 0, 0, borderPaint);
        canvas.restore();
    }

    /**
     * Angle in degrees of the first pointer around the view centre, in the range -180 to 180.
     * Screen Y grows downward, so a point straight below the centre gives 90. Any exception yields
     * atan2(0, 0), which is 0.
     */
    private float angleTo(MotionEvent e) {
        float r;
        try {
            float x = e.getX(0) - (float) getWidth() / 2;
            float y = e.getY(0) - (float) getHeight() / 2;
            r = (float) Math.toDegrees(Math.atan2(y, x));
        } catch (Exception e1) {
            r = (float) Math.toDegrees(Math.atan2(0, 0));
        }
        return r;
    }

    /**
     * Straight-line distance of the first pointer from the view centre; an offset of (30, 40)
     * gives 50. Any exception yields 0.
     */
    private float distanceTo(MotionEvent e) {
        float r;
        try {
            float x = e.getX(0) - (float) getWidth() / 2;
            float y = e.getY(0) - (float) getHeight() / 2;
            r = (float) Math.sqrt((x * x) + (y * y));
        } catch (Exception e1) {
            r = (float) Math.sqrt(0);
        }
        return r;
    }

    /**
     * Divides by the display density and rounds half up; 48 pixels at density 3 gives 16.
     */
    private int pxToDp(float px) {
        float densityDpi = getResources().getDisplayMetrics().density;
        return (int) (px / densityDpi + 0.5F);
    }

    /**
     * Sets alpha.
     *
     * @param alpha the alpha
     */
    public void setTextAlpha(int alpha) {
        // Takes a percentage from 0 to 100 and maps it to 0 to 255, truncating; 100 gives 255 and
        // 50 gives 127. onDraw later resets the stroke alpha from strokeColor scaled by this text
        // alpha.
        textPaint.setAlpha((int) (alpha * 2.55F));
        strokePaint.setAlpha((int) (alpha * 2.55F));
        invalidate();
    }

    /**
     * Sets fill color.
     *
     * @param colour the colour
     */
    public void setTextFillColor(int colour) {
        // Only the fill pass changes colour. No relayout is needed because the cell width does not
        // depend on colour.
        textPaint.setColor(colour);
        invalidate();
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setTextList(ArrayList<String> text) {
        // The entries are copied into the view's own list before relayout, so later changes to the
        // caller's list do not reach the view.
        textList.clear();
        textList.addAll(text);
        recalculateLayout();
    }

    /**
     * Sets text size.
     *
     * @param size the size
     */
    public void setTextSizeValue(int size) {
        // size is in pixels. The dp value derived here is passed to TextView.setTextSize, which
        // reads it as scaled pixels. The two paints carry the real drawing size, and relayout
        // follows because the cell width is measured with textPaint.
        textSizeDp = pxToDp(size);
        textSize = size;
        textPaint.setTextSize(size);
        strokePaint.setTextSize(textSize);
        setTextSize(textSizeDp);
        recalculateLayout();
    }

    /**
     * Copies text, colour, size, stroke, start angle and the source's layout rectangle. Line
     * breaks, spacing, typeface, scale, rotation and translation are not copied. Text is set
     * before size, and each step lays out again.
     */
    public void copyFrom(WrittenWordsView view) {
        setTextList(view.getTextList());
        setTextFillColor(view.getTextColor());
        setTextSizeValue(view.getTextSizeValue());
        setStrokeColor(view.getStrokeColor());
        setStrokeWidth(view.getStrokeWidth());
        setStartAngle(view.getStartAngle());
        // The rectangle holds the source view's position in its parent's coordinates and is only
        // stored, not applied.
        Rect rect = new Rect();
        rect.left = view.getLeft();
        rect.top = view.getTop();
        rect.right = view.getRight();
        rect.bottom = view.getBottom();
        setBounds(rect);
    }

    /**
     * Recalculate layout.
     */
    public void recalculateLayout() {
        // The cell size is the measured width of a single reference character. Line i holds
        // entries from the previous break up to lineBreaks[i], and one more line runs from the
        // last break to the end, so k breaks give k + 1 lines. Example: five one-character
        // entries, breaks [2, 4] and a cell of 40 give counts 2, 2, 1 and widths 80, 80, 40.
        int charWidth = this.measureCharWidths(textPaint, "\u534d");
        lineWidths.clear();
        lineCounts.clear();
        int height;
        if (lineBreaks.size() == 0) {
            StringBuilder line = new StringBuilder();
            for (String aText : textList) {
                line.append(aText);
            }
            lineCounts.add(textList.size());
            lineWidths.add(line.toString().length() * charWidth);
        } else {
            for (int i = 0; i < lineBreaks.size(); i++) {
                StringBuilder currentLine = new StringBuilder();
                if (i == 0) {
                    for (int j = 0; j < lineBreaks.get(i); j++) {
                        currentLine.append(textList.get(j));
                    }
                    lineCounts.add(lineBreaks.get(i));
                    lineWidths.add(currentLine.toString().length() * charWidth);
                    if (i == lineBreaks.size() - 1) {
                        StringBuilder lastLine = new StringBuilder();
                        for (int j = lineBreaks.get(i); j < textList.size(); j++) {
                            lastLine.append(textList.get(j));
                        }
                        lineCounts.add(textList.size() - lineBreaks.get(i));
                        lineWidths.add(lastLine.toString().length() * charWidth);
                    }
                } else {
                    for (int j = lineBreaks.get(i - 1); j < lineBreaks.get(i); j++) {
                        currentLine.append(textList.get(j));
                    }
                    lineCounts.add(lineBreaks.get(i) - lineBreaks.get(i - 1));
                    lineWidths.add(currentLine.toString().length() * charWidth);
                    if (i == lineBreaks.size() - 1) {
                        StringBuilder lastLine = new StringBuilder();
                        for (int j = lineBreaks.get(i); j < textList.size(); j++) {
                            lastLine.append(textList.get(j));
                        }
                        lineCounts.add(textList.size() - lineBreaks.get(i));
                        lineWidths.add(lastLine.toString().length() * charWidth);
                    }
                }
            }
        }
        height = 0;
        for (int i = 0; i < lineWidths.size(); i++) {
            int size = lineWidths.get(i) + (lineCounts.get(i) - 1) * horizontalSpacing;
            if (height < size) {
                height = size;
            }
        }
        // Width is the widest line plus padding on both sides. Height is lines times the cell
        // size, plus gaps and padding. Three lines with a cell of 40, vertical spacing 8 and
        // padding 60 give 120 + 16 + 120 = 256.
        setWidth(height + padding * 2);
        setHeight(lineWidths.size() * charWidth + (lineWidths.size() - 1) * verticalSpacing + padding * 2);
        this.invalidate();
    }

    /**
     * Set slide bounds.
     *
     * @param maxX the max x
     * @param maxY the max y
     * @param y    the y
     */
    public void setSlideBounds(int maxX, int maxY, int y) {
        // Sets the drag limits and moves the view to the given Y translation; X translation is
        // kept.
        maxTranslationX = maxX;
        maxTranslationY = maxY;
        translationY = y;
        setTranslationY(translationY);
        invalidate();
    }

    /**
     * Dp to px int.
     *
     * @param dp the dp
     * @return the int
     */
    public int dpToPx(final float dp) {
        // Rounds half up, whereas dpToPixels truncates. At density 2.625, 20 dp gives 53 here and
        // 52 there.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Dp to pixels int.
     *
     * @param dp the dp
     * @return the int
     */
    public int dpToPixels(int dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    /**
     * Gets get bounds rect.
     *
     * @return the get bounds rect
     */
    public Rect getBoundsRect() {
        return boundsRect;
    }

    /**
     * Gets get start angle.
     *
     * @return the get start angle
     */
    public float getStartAngle() {
        return startAngle;
    }

    /**
     * Gets stroke colour.
     *
     * @return the stroke colour
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Gets stroke width.
     *
     * @return the stroke width
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Gets text colour.
     *
     * @return the text colour
     */
    public int getTextColor() {
        return textPaint.getColor();
    }

    /**
     * Measure char widths int.
     *
     * @param paint the paint
     * @param str   the str
     * @return the int
     */
    public int measureCharWidths(Paint paint, String str) {
        // Adds each character's advance width rounded up; widths of 10.2 and 9.7 give 11 + 10 =
        // 21. A null or empty string gives 0.
        int len;
        int width = 0;
        if (str != null && (len = str.length()) > 0) {
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }

    /**
     * Gets simple text.
     *
     * @return the simple text
     */
    public String getJoinedText() {
        // Joins the entries with no line separators, ignoring lineBreaks.
        StringBuilder text = new StringBuilder("");
        for (String aText : textList) {
            text.append(aText);
        }
        return text.toString();
    }

    /**
     * Gets text list.
     *
     * @return the text list
     */
    public ArrayList<String> getTextList() {
        // Returns the live internal list. Changing it directly leaves lineWidths stale until the
        // next relayout.
        return textList;
    }

    /**
     * Gets text size.
     *
     * @return the text size
     */
    public int getTextSizeValue() {
        return textSize;
    }

    /**
     * Sets shadow colour.
     *
     * @param colour the colour
     */
    public void setShadowColor(int colour) {
        // colour is a resource id that is resolved here. Only the fill pass gets the shadow, which
        // has a radius and offsets of 2.
        textPaint.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(colour));
        invalidate();
    }

    /**
     * Each entry is drawn twice at the same point, outline first and fill on top. The fill covers
     * the inner half of the centred stroke, so the stroke appears as an outline.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int charNumber;
        int offsetX, offsetY;
        // A stroke colour alpha of 255 with text alpha 127 gives a stroke alpha of 127, so the
        // outline fades with the text.
        if (strokeWidth == 0) {
            strokePaint.setColor(0x00ffffff);
        } else {
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * textPaint.getAlpha() / 255);
        }
        strokePaint.setStrokeWidth(strokeWidth);
        int charWidth = this.measureCharWidths(textPaint, "\u534d");
        // FontMetricsInt top is negative and bottom positive. The offset moves the baseline so the
        // glyph box is centred on offsetY; for example, top -40 and bottom 10 give 25 - 10 = 15.
        Paint.FontMetricsInt ft = textPaint.getFontMetricsInt();
        int textHeightOffset = (ft.bottom - ft.top) / 2 - ft.bottom;
        if (lineWidths.size() > 0) {
            canvas.save();
            // The paints centre text on x, hence the added half cell. With view width 300, three
            // cells of 40 and spacing 10, the first centre is (180 - 20) / 2 + 20 = 100, and later
            // entries fall at 150 and 200.
            if (lineWidths.size() == 1) {
                for (int i = 0; i < textList.size(); i++) {
                    offsetX = this.getWidth() - lineWidths.get(0);
                    offsetX = (offsetX - (textList.size() - 1) * horizontalSpacing) / 2 + charWidth / 2;
                    offsetX = offsetX + i * charWidth + horizontalSpacing * i;
                    offsetY = (getHeight()) / 2 + textHeightOffset;
                    canvas.drawText(textList.get(i), offsetX, offsetY, strokePaint);
                    canvas.drawText(textList.get(i), offsetX, offsetY, textPaint);
                }
            } else {
                // The first line's cell starts at the top padding, and line i moves down by i
                // times the cell plus the vertical spacing. For a single line the height is cell
                // plus twice the padding, so the centred case above lands at the same spot.
                for (int i = 0; i < lineWidths.size(); i++) {
                    if (i == 0) {
                        for (int j = 0; j < lineBreaks.get(i); j++) {
                            offsetX = this.getWidth() - lineWidths.get(i);
                            offsetX = (offsetX - (lineBreaks.get(i) - 1) * horizontalSpacing) / 2 + charWidth / 2;
                            charNumber = j;
                            offsetX = offsetX + (charNumber) * charWidth + horizontalSpacing * (charNumber);
                            offsetY = charWidth / 2 + padding + textHeightOffset;
                            canvas.drawText(textList.get(j), offsetX, offsetY, strokePaint);
                            canvas.drawText(textList.get(j), offsetX, offsetY, textPaint);
                        }
                    } else {
                        if (i < lineBreaks.size()) {
                            for (int j = lineBreaks.get(i - 1); j < lineBreaks.get(i); j++) {
                                charNumber = j;
                                offsetX = this.getWidth() - lineWidths.get(i);
                                offsetX = (offsetX - (lineBreaks.get(i) - lineBreaks.get(i - 1) - 1) * horizontalSpacing) / 2 + charWidth / 2;
                                offsetX = offsetX + (charNumber - lineBreaks.get(i - 1)) * charWidth + horizontalSpacing * (charNumber - lineBreaks.get(i - 1));
                                offsetY = charWidth / 2 + padding + textHeightOffset + (charWidth + verticalSpacing) * i;
                                canvas.drawText(textList.get(j), offsetX, offsetY, strokePaint);
                                canvas.drawText(textList.get(j), offsetX, offsetY, textPaint);
                            }
                        } else {
                            // This is the line after the last break, so it runs to the end of
                            // textList.
                            for (int j = lineBreaks.get(i - 1); j < textList.size(); j++) {
                                charNumber = j;
                                offsetX = this.getWidth() - lineWidths.get(i);
                                offsetX = (offsetX - (textList.size() - lineBreaks.get(i - 1) - 1) * horizontalSpacing) / 2 + charWidth / 2;
                                offsetX = offsetX + (charNumber - lineBreaks.get(i - 1)) * charWidth + horizontalSpacing * (charNumber - lineBreaks.get(i - 1));
                                offsetY = charWidth / 2 + padding + textHeightOffset + (charWidth + verticalSpacing) * i;
                                canvas.drawText(textList.get(j), offsetX, offsetY, strokePaint);
                                canvas.drawText(textList.get(j), offsetX, offsetY, textPaint);
                            }
                        }
                    }
                }
            }
            canvas.restore();
        }
        // Decorations are drawn last, so they sit above the text.
        if (this.editable) {
            drawDecorations(canvas);
        }
    }


    /**
     * Always returns true so the view keeps the whole gesture and receives the later move and up
     * events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        StringBuilder text;
        int offsetX, offsetY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                released = false;
                firstMove = true;
                moved = false;
                downX = (int) event.getX();
                downY = (int) event.getY();
                // The zones are in unscaled local coordinates. A down on the border outside the
                // two corner squares leaves touchMode at MODE_NONE from the previous release, so
                // the gesture does nothing.
                rightEdge = getWidth() - padding;
                bottomEdge = getHeight() - padding;
                if (event.getX() >= rightEdge && event.getY() >= bottomEdge) {
                    touchMode = MODE_SCALE;
                    startAngle = angleTo(event);
                    startDistance = distanceTo(event);
                } else if (event.getX() > padding && event.getX() < getWidth() - padding && event.getY() > padding && event.getY() < getHeight() - padding) {
                    touchMode = MODE_MOVE;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                } else if (event.getX() <= padding && event.getY() <= padding) {
                    touchMode = MODE_CLICK;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                released = true;
                offsetX = (int) event.getX();
                offsetY = (int) event.getY();
                // A tap in the inner area toggles editable whether or not it was already on and
                // reports the new mode. setEditCallback must have been called before this can run.
                if (downX >= offsetX - 3 && downX <= offsetX + 3 && downY >= offsetY - 3 && downY <= offsetY + 3) {
                    if (touchMode == MODE_MOVE && !moved) {
                        editable = !editable;
                        editCallback.onEditModeChanged(this, editable);
                        this.invalidate();
                    }
                }
                // A tap in the top-left square counts only while editable and then calls
                // onTextConfirmed.
                if (downX >= offsetX - 3 && downX <= offsetX + 3 && downY >= offsetY - 3 && downY <= offsetY + 3) {
                    if (touchMode == MODE_CLICK && editable) {
                        text = new StringBuilder();
                        if (lineBreaks.size() == 0) {
                            for (String aText : textList) {
                                text.append(aText);
                            }
                        } else {
                            for (int i = 0; i < lineBreaks.size(); i++) {
                                if (i == 0) {
                                    //判断第一行
                                    for (int j = 0; j < lineBreaks.get(i); j++) {
                                        if (j == lineBreaks.get(i) - 1) {
                                            //判断每行的最后一位
                                            text.append(textList.get(j) + "\n");
                                        } else {
                                            text.append(textList.get(j));
                                        }
                                    }
                                    if (i == lineBreaks.size() - 1) {
                                        for (int j = lineBreaks.get(i); j < textList.size(); j++) {
                                            text.append(textList.get(j));
                                        }
                                    }
                                } else {
                                    //判断每行的最后一位
                                    for (int j = lineBreaks.get(i - 1); j < lineBreaks.get(i); j++) {
                                        if (j == lineBreaks.get(i) - 1) {
                                            //判断每行的最后一位
                                            text.append(textList.get(j) + "\n");
                                        } else {
                                            text.append(textList.get(j));
                                        }
                                    }
                                    if (i == lineBreaks.size() - 1) {
                                        for (int j = lineBreaks.get(i); j < textList.size(); j++) {
                                            text.append(textList.get(j));
                                        }
                                    }
                                }
                            }
                        }
                        editCallback.onTextConfirmed(this);
                    }
                }
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move multiplies scale by the current distance over startDistance. A value
                // outside 0.6 to 2.0 is replaced by that bound; 1.9 times 1.1 gives 2.09, which
                // becomes 2.0.
                if (touchMode == MODE_SCALE && editable) {
                    scale = scale * distanceTo(event) / startDistance;
                    if (scale >= 0.6F && scale <= 2.0F) {
                        setScaleX(scale);
                        setScaleY(scale);
                    } else if (scale < 0.6F) {
                        scale = 0.6F;
                    } else {
                        scale = 2.0F;
                    }
                    // The angle change from startAngle is added on each move and then wrapped past
                    // ±360. Anything within 10 degrees of zero then snaps to 0, so 365 wraps to 5
                    // and becomes 0.
                    rotation += angleTo(event) - startAngle;
                    if (rotation > 360.0F) {
                        rotation -= 360.0F;
                    }
                    if (rotation < -360.0F) {
                        rotation += 360.0F;
                    }
                    if (rotation < 10.0F && rotation > -10.0F) {
                        rotation = 0.0F;
                    }
                    setRotation(rotation);
                    setScaleX(scale);
                    setScaleY(scale);
                    this.invalidate();
                } else if (touchMode == MODE_MOVE && editable) {
                    if (event.getRawX() - downRawX != 0 && event.getRawY() - downRawY != 0 && firstMove) {
                        firstMove = false;
                        moved = true;
                    }
                    // Each axis adds the raw delta and then clamps. With a limit of 200, 190 plus
                    // a delta of 30 gives 220, which is held at 200.
                    translationX = translationX + event.getRawX() - downRawX;
                    downRawX = event.getRawX();
                    if (translationX < -maxTranslationX) {
                        translationX = -maxTranslationX;
                    } else if (translationX > maxTranslationX) {
                        translationX = maxTranslationX;
                    }
                    translationY = translationY + event.getRawY() - downRawY;
                    downRawY = event.getRawY();
                    if (translationY < -maxTranslationY) {
                        translationY = -maxTranslationY;
                    } else if (translationY > maxTranslationY) {
                        translationY = maxTranslationY;
                    }
                    setTranslationX(translationX);
                    setTranslationY(translationY);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Sets typeface.
     *
     * @param font the font
     */
    public void setTypefacePath(String font) {
        // An empty or null path restores the default serif face; otherwise the face is loaded from
        // that file.
        if (!TextUtils.isEmpty(font)) {
            typeface = Typeface.createFromFile(font);
        } else {
            typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
        }
        textPaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        // Glyph widths change with the face, so the cell size and view size are recomputed.
        recalculateLayout();
        this.invalidate();
    }

    /**
     * Sets edit callback.
     *
     * @param callback the callback
     */
    public void setEditCallback(EditCallback callback) {
        editCallback = callback;
    }

    /**
     * Sets editable internal.
     *
     * @param executeEvent the execute event
     */
    void setEditableInternal(boolean executeEvent) {
        // Like setEditable, this sets the flag and redraws without calling onEditModeChanged,
        // unlike a tap toggle.
        editable = executeEvent;
        invalidate();
    }

    /**
     * Sets editable.
     *
     * @param executeEvent the execute event
     */
    public void setEditable(boolean executeEvent) {
        editable = executeEvent;
        invalidate();
    }

    /**
     * Sets spacing.
     *
     * @param LRSpacing the l r spacing
     * @param TBSpacing the t b spacing
     */
    public void setSpacing(int LRSpacing, int TBSpacing) {
        // Both values are in pixels: one between cells on a line, the other between lines.
        horizontalSpacing = LRSpacing;
        verticalSpacing = TBSpacing;
        recalculateLayout();
    }

    /**
     * Sets line breaks.
     *
     * @param lineBreaks the line breaks
     */
    public void setLineBreaks(ArrayList<Integer> lineBreaks) {
        // A null list clears all breaks, which gives one line. Breaks must be ascending and no
        // larger than textList.size(), since layout and drawing index textList up to each break.
        this.lineBreaks.clear();
        if (lineBreaks != null) {
            this.lineBreaks.addAll(lineBreaks);
        }
        recalculateLayout();
    }

    /**
     * Sets bounds.
     *
     * @param rect the rect
     */
    public void setBounds(Rect rect) {
        // Stores the caller's rectangle itself, not a copy.
        boundsRect = rect;
    }

    /**
     * Sets set start angle.
     *
     * @param angle the angle
     */
    public void setStartAngle(float angle) {
        // The next scale-mode touch overwrites this value.
        startAngle = angle;
    }

    /**
     * Sets stroke colour.
     *
     * @param colour the colour
     */
    public void setStrokeColor(int colour) {
        strokeColor = colour;
        invalidate();
    }

    /**
     * Sets stroke width.
     *
     * @param width the width
     */
    public void setStrokeWidth(int width) {
        // Only redraws; stroke width plays no part in layout.
        strokeWidth = width;
        invalidate();
    }

    /**
     * Instantiates a new Written words view.
     *
     * @param context the context
     */
    public WrittenWordsView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Written words view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public WrittenWordsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Written words view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public WrittenWordsView(Context context, AttributeSet attrs, int defStyle) {
        // Field initializers have already run by this point, so textSize and padding are set.
        // getHeight is still 0 before layout, so the height becomes 66 dp, and the width starts at
        // 15 dp until recalculateLayout runs. All text paints centre-align, so drawText's x is the
        // cell centre.
        super(context, attrs, defStyle);
        setTextSize(textSizeDp);
        setHeight(getHeight() + dpToPx(66));
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setTextSize(textSize);
        if (strokeWidth == 0) {
            strokePaint.setColor(0x00000000);
        } else {
            strokePaint.setColor(strokeColor);
        }
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTextSize(textSize);
        fillPaint.setColor(fillColor);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(textSize);
        fillPaint.setTypeface(typeface);
        textPaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2.0F);
        setWidth(dpToPx(15));
    }
}
