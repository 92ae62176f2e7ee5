/*
 * Static builders for the small views that make up a watermark: text labels, digit images and
 * diagram panels. Each inflates its own layout and scales text size, padding and image size by the
 * dataSize factor. Text is styled through WatermarkUtils2 and Tools. The digit builders look up a
 * mipmap drawable at runtime by joining a prefix with the given character. The diagram builders
 * measure and lay out the view at fixed sizes, so it has real dimensions even though it has no
 * parent.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.DiagramView;
import com.utils.toolbox.DensityUtil;

/**
 * 水印视图创建工厂
 */
public class ItemViewFactory {

    /**
     * Label text is "pre:  txt" when txt is present, pre alone when only pre is present, and a
     * placeholder in a faded colour when both are empty. Padding is 3dp times dataSize at top and
     * bottom (dataSize 2 gives 6dp), and text size is 15 times dataSize.
     */
    public static View createLabelView(Context context, String pre, String txt, float dataSize, String txtColor, boolean tailor) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_11, null);
        TextView label = view.findViewById(R.id.title);
        LinearLayout linear_model = (LinearLayout) view.findViewById(R.id.linear_model);
        int padding = SizeUtils.dp2px(3f * dataSize);
        linear_model.setPadding(0, padding, 0, padding);
        if (!TextUtils.isEmpty(txt)) {
            pre = pre + ":  " + txt;
        } else if (TextUtils.isEmpty(pre) && TextUtils.isEmpty(txt)) {
            pre = DataUtils.Companion.getPlaceholderText();
            // Overrides the caller's colour so the placeholder looks faded.
            txtColor = "#66b7b7b7";
        }
        label.setText(pre);
        WatermarkUtils2.INSTANCE.applyFont(1, label);
        WatermarkUtils2.INSTANCE.applyShadowLarge(label);
        WatermarkUtils2.INSTANCE.setTextColorAndSize(15 * dataSize, txtColor, label);
        Tools.Companion.setWater13Background(label, tailor);
        return view;
    }

    /**
     * The full-width colon is inserted only when both parts are present; otherwise the two are
     * joined as is, so a lone pre or txt shows unchanged. Text size is 14 times dataSize.
     */
    public static View createPairView(Context context, String pre, String txt, float dataSize, String txtColor, boolean tailor) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_13, null);
        TextView label = view.findViewById(R.id.title);
        LinearLayout linear_model = (LinearLayout) view.findViewById(R.id.linear_model);
        if (!TextUtils.isEmpty(pre) && !TextUtils.isEmpty(txt)) {
            pre = pre + "：" + txt;
        } else {
            pre = pre + txt;
        }
        int padding = SizeUtils.dp2px(3f * dataSize);
        linear_model.setPadding(0, padding, 0, padding);
        label.setText(pre);
        WatermarkUtils2.INSTANCE.applyFont(1, label);
        WatermarkUtils2.INSTANCE.applyShadowLarge(label);
        WatermarkUtils2.INSTANCE.setTextColorAndSize(14f * dataSize, txtColor, label);
        Tools.Companion.setWater13Background(label, tailor);
        return view;
    }
    /**
     * The ": " separator appears only when pre is non-empty. A 2dp-times-dataSize margin is passed
     * to Tools.setMarginsByType. Colour and size are set only for adapterPosition 0 (13 times
     * dataSize) and 1 (14 times dataSize); any other position keeps the layout's own size and
     * ignores txtColor.
     */
    public static View createPixelLabelView(Context context, String pre, String txt, int adapterPosition, float dataSize, String txtColor,boolean isTailor) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_16, null);
        TextView title = view.findViewById(R.id.title);
        int margin = SizeUtils.dp2px(2f * dataSize);
        Tools.Companion.setMarginsByType(title, dataSize, true, 0, margin, 0, 0);
        title.setText(pre + (TextUtils.isEmpty(pre) ? "" : ": ") + txt);
        WatermarkUtils2.INSTANCE.applyFont(1, title);
        WatermarkUtils2.INSTANCE.applyShadowLarge(title);

        switch (adapterPosition) {
            case 0:
                WatermarkUtils2.INSTANCE.setTextColorAndSize(13f * dataSize, txtColor, title);
                break;
            case 1:
                WatermarkUtils2.INSTANCE.setTextColorAndSize(14f * dataSize, txtColor, title);
                break;
            default:
                break;
        }
        Tools.Companion.setWater13Background(title, isTailor);
        return view;
    }

    /**
     * Shows one digit as the mipmap "blue_" plus str, sized 4 by 7.5 dp times dataSize. For
     * example, "7" with dataSize 2 gives blue_7 at 8 by 15 dp. A "." uses blue_point with a fixed
     * 2dp width that is not scaled.
     */
    public static View createBlueDigitView(Context context, String str, float dataSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_26, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        String imageName = null;
        float w = 4f * dataSize;
        float h = 7.5f * dataSize;
        if (str.equals(".")) {
            imageName = "blue_point";
            w = 2f;
        } else {
            imageName = "blue_" + str;
        }
        imageView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(w), SizeUtils.dp2px(h)));

        // The margin is set on the params just assigned, giving each digit a 1dp gap on its left.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).setMargins(SizeUtils.dp2px(1), 0, 0, 0);
        }

        Resources resources = imageView.getResources();
        // getIdentifier returns 0 when no drawable of that name exists, so an unexpected character
        // yields no image.
        int id = resources.getIdentifier(imageName, "mipmap", context.getPackageName());
        imageView.setImageResource(id);
        return view;
    }

    /**
     * Same lookup with the "white_" prefix at 9 by 13 dp times dataSize; ":" uses white_colon at a
     * fixed 6dp width. No left margin is added here.
     */
    public static View createWhiteDigitView(Context context, String str, float dataSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_26, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        String imageName = null;
        float w = 9f * dataSize;
        float h = 13f * dataSize;
        if (str.equals(":")) {
            w = 6f;
            imageName = "white_colon";
        } else {
            imageName = "white_" + str;
        }

        imageView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(w), SizeUtils.dp2px(h)));
        Resources resources = imageView.getResources();
        int id = resources.getIdentifier(imageName, "mipmap", context.getPackageName());
        imageView.setImageResource(id);
        return view;
    }

    /**
     * Differs from createTextViewWithLayout only in that it applies no shadow.
     */
    public static View createSimpleTextView(Context context, String txt, float dataSize, String txtColor) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_41, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(txt);
        WatermarkUtils2.INSTANCE.applyFont(1, title);
        WatermarkUtils2.INSTANCE.setTextColorAndSize(13f * dataSize, txtColor, title);
        return view;
    }

    public static View createTextViewWithLayout(Context context, String txt, float dataSize, String txtColor) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_41, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(txt);
        WatermarkUtils2.INSTANCE.applyFont(1, title);
        WatermarkUtils2.INSTANCE.applyShadowLarge(title);
        WatermarkUtils2.INSTANCE.setTextColorAndSize(13f * dataSize, txtColor, title);
        return view;
    }

    /**
     * The view is measured at exactly the screen width and twice that height (width / 0.5). A
     * 1080px screen gives 1080 by 2160.
     */
    public static View createDiagramView(Context context, String txt) {
        View view = LayoutInflater.from(context).inflate(R.layout.diagram_layout59, null);
        DiagramView diagramView = (DiagramView) view.findViewById(R.id.diagram_view);
        diagramView.setWatermarkText(txt);
        view.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(context), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (DensityUtil.getScreenWidth(context) / 0.5), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    // 红色数字
    public static View createBlueMarkView(Context context, String str) {
        // Sizes are fixed dp values, not scaled by any factor. The red colour filter tints the
        // blue drawables.
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_26, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        String imageName = null;
        float w = 12f;
        float h = 22.5f;
        if (str.equals(".")) {
            imageName = "blue_point";
            w = 6f;
        } else {
            imageName = "blue_" + str;
        }

        imageView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(w), SizeUtils.dp2px(h)));
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).setMargins(SizeUtils.dp2px(1), 0, 0, 0);
        }
        Resources resources = imageView.getResources();
        int id = resources.getIdentifier(imageName, "mipmap", context.getPackageName());
        imageView.setColorFilter(Color.RED);
        imageView.setImageResource(id);
        return view;
    }
    /**
     * Only the ids "41" and "41.1" get a 15sp size and font; waterId must not be null. The view is
     * measured square at screen width / 2.5, so a 1080px screen gives 432 by 432.
     */
    public static View createDiagramTitleView(Context context, String pre, String waterId) {
        View view = LayoutInflater.from(context).inflate(R.layout.diagram_layout, null);
        TextView title = view.findViewById(R.id.title);
        if (waterId.equals("41") || waterId.equals("41.1")) {
            title.setTextSize(15f);
            WatermarkUtils2.INSTANCE.applyFont(1,title);
        }
        // Max width is ten times the width of one CJK glyph. It is measured after the optional
        // size change, so it follows the 15sp size for those ids.
        title.setMaxWidth((int) (title.getPaint().measureText("啦") * 10));
        title.setText(pre);
        view.measure(View.MeasureSpec.makeMeasureSpec((int) (DensityUtil.getScreenWidth(context) / 2.5),View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (DensityUtil.getScreenWidth(context) / 2.5),
                        View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
    /**
     * Fills a panel sized from the screen width and waterReHeight. waterRe is unboxed, so a null
     * value throws.
     */
    public static View createDiagram33View(Context context, String txt , int waterReHeight, Boolean waterRe) {
        View view = LayoutInflater.from(context).inflate(R.layout.diagram_layout33, null);
        TextView diagram_33 = view.findViewById(R.id.diagram_33);
        diagram_33.setText(txt);
        int width = ScreenUtils.getScreenWidth();
        int height;

        // At a selected index of 90 or 270 the axes swap: width becomes waterReHeight and height
        // the screen width. Otherwise width is the screen width and height is waterReHeight.
        if (PreviewSizes.selectedPhotoIndex==90||PreviewSizes.selectedPhotoIndex==270){
            width = waterReHeight;
            height = ScreenUtils.getScreenWidth();
        } else {
            height = waterReHeight;
        }
        // 底部内边距
        if (waterRe){
            diagram_33.setPadding(0,0,0,SizeUtils.dp2px(30f));
        }
        WatermarkUtils2.INSTANCE.applyFont(13,diagram_33);
        WatermarkUtils2.INSTANCE.applyShadowLight(diagram_33);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }


}
