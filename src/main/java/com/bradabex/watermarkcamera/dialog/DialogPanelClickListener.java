/*
 * A click listener for a WaterSettingDialog panel. It captures the title and subtitle views, the
 * top and bottom bars, the preview image and six seek bars (size, alpha, scale, rotate, spacing
 * and shadow) when it is built. A click passes all of them, with the host dialog and the clicked
 * view, to the static handlePanelClick. Any change to the handling belongs in that method, not
 * here.
 */
package com.bradabex.watermarkcamera.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class DialogPanelClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout topBar;
    public final WaterSettingDialog host;
    public final LinearLayout bottomBar;
    public final ImageView previewImage;
    public final TextSeekBar sizeSeekBar;
    public final TextSeekBar alphaSeekBar;
    public final TextSeekBar scaleSeekBar;
    public final TextSeekBar rotateSeekBar;
    public final TextSeekBar spacingSeekBar;
    public final TextSeekBar shadowSeekBar;

    /**
     * Arguments are stored as given, and their order must match the order in which onClick passes
     * them to handlePanelClick. Swapping two seek bars of the same type here would still compile
     * but would route the wrong control.
     */
    public DialogPanelClickListener(TextView titleView, TextView subtitleView, LinearLayout topBar,
                             WaterSettingDialog host, LinearLayout bottomBar, ImageView previewImage,
                             TextSeekBar sizeSeekBar, TextSeekBar alphaSeekBar, TextSeekBar scaleSeekBar,
                             TextSeekBar rotateSeekBar, TextSeekBar spacingSeekBar, TextSeekBar shadowSeekBar) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.topBar = topBar;
        this.host = host;
        this.bottomBar = bottomBar;
        this.previewImage = previewImage;
        this.sizeSeekBar = sizeSeekBar;
        this.alphaSeekBar = alphaSeekBar;
        this.scaleSeekBar = scaleSeekBar;
        this.rotateSeekBar = rotateSeekBar;
        this.spacingSeekBar = spacingSeekBar;
        this.shadowSeekBar = shadowSeekBar;
    }

    @Override
    public final void onClick(View v) {
        // The argument order differs from the field order, with the host in fourth place, so it
        // has to follow handlePanelClick's parameter list.
        WaterSettingDialog.handlePanelClick(titleView, subtitleView, topBar, host, bottomBar,
                previewImage, sizeSeekBar, alphaSeekBar, scaleSeekBar, rotateSeekBar, spacingSeekBar,
                shadowSeekBar, v);
    }
}
