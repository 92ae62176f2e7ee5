/*
 * A click listener that holds one settings row of a WaterSettingDialog: the host dialog, its
 * container, seek bar and four text views. It does no work of its own; each click passes these
 * captured references, together with the clicked view, to the dialog's static handleItemClick.
 */
package com.bradabex.watermarkcamera.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class DialogItemClickListener implements View.OnClickListener {
    public final WaterSettingDialog host;
    public final LinearLayout container;
    public final TextSeekBar seekBar;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView hintView;

    /**
     * Only stores the references, so every later click hands handleItemClick the same views that
     * were given here.
     */
    public DialogItemClickListener(WaterSettingDialog host, LinearLayout container, TextSeekBar seekBar,
                            TextView titleView, TextView valueView, TextView unitView, TextView hintView) {
        this.host = host;
        this.container = container;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
    }

    @Override
    public final void onClick(View v) {
        WaterSettingDialog.handleItemClick(host, container, seekBar, titleView, valueView,
                unitView, hintView, v);
    }
}
