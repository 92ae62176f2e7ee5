/*
 * Shows a drawable inside a TextView's text by building a SpannableString, covering a character
 * range with a DrawableSpan and setting the result as the view's text, which replaces whatever was
 * there. setSpanDrawable and prependDrawableSpan do the work with pixel sizes. The other static
 * methods turn a dp size, 15dp when none is given, into a square pixel size through DensityUtil
 * and return the same view for chaining.
 */
package com.bradabex.watermarkcamera.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradabex.watermarkcamera.weight.DrawableSpan;
import com.utils.toolbox.DensityUtil;

public class DrawableSpanUtils {

    private DrawableSpanUtils instance;

    private DrawableSpanUtils() {

    }

    public static TextView setDrawableSpan(TextView view, String str, float size, int start, int end, int drawableId) {
        int dp = DensityUtil.dp2px(view.getContext(), size);
        setSpanDrawable(view, dp, dp, start, end, str, drawableId);
        return view;
    }

    public static TextView prependDrawable(TextView view, String str, int drawableId) {
        int dp = DensityUtil.dp2px(view.getContext(), 15f);
        prependDrawableSpan(view, dp, dp, str, drawableId);
        return view;
    }

    public static TextView setDrawableSpanDefault(TextView view, String str, int start, int end, int drawableId) {
        int dp = DensityUtil.dp2px(view.getContext(), 15f);
        setSpanDrawable(view, dp, dp, start, end, str, drawableId);
        return view;
    }

    /**
     * Bounds are set before wrapping so the span draws at drawableW by drawableH. start and end
     * must lie within str, or setSpan throws IndexOutOfBoundsException. The exclusive flags keep
     * text inserted at either edge outside the span.
     */
    public static void setSpanDrawable(TextView view, int drawableW, int drawableH, int start, int end, String str, int drawableId) {
        final SpannableString spannableString = new SpannableString(str);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableId);
        drawable.setBounds(0, 0, drawableW, drawableH);
        DrawableSpan drawableSpan = new DrawableSpan(drawable);
        spannableString.setSpan(drawableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static void prependDrawableSpan(TextView view, int drawableW, int drawableH, String str, int drawableId) {
        // Two leading spaces are added and only the first is covered by the image, so the second
        // remains as a gap, e.g. "Hi" becomes "  Hi" with the drawable on index 0.
        final SpannableString spannableString = new SpannableString("  " + str);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableId);
        drawable.setBounds(0, 0, drawableW, drawableH);
        DrawableSpan drawableSpan = new DrawableSpan(drawable);
        spannableString.setSpan(drawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static TextView prependDrawableDp(TextView view, String str, int drawableId, float dpSize) {
        int dp = DensityUtil.dp2px(view.getContext(), dpSize);
        prependDrawableSpan(view, dp, dp, str, drawableId);
        return view;
    }

    public DrawableSpanUtils getInstance() {
        if (instance == null) {
            synchronized (DrawableSpanUtils.class) {
                if (instance == null) {
                    instance = new DrawableSpanUtils();
                }
            }
        }
        return instance;
    }

}
