/*
 * Two-button confirmation dialog built on DialogTips2Binding. The constructor hides the close icon
 * and the hint, and the setters fill the title, content and button labels. Either button dismisses
 * the dialog and then reports through DialogCallback.
 */
package com.utils.toolbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.R;
import com.utils.toolbox.databinding.DialogTips2Binding;

/**
 * 确认弹窗：标题、内容、确定（positive）和取消（negative）按钮，两者都关闭弹窗并回调。
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private final DialogTips2Binding binding;
    private DialogCallback callback;

    public ConfirmDialog(Context context) {
        super(context, R.style.style_dialog);
        binding = DialogTips2Binding.inflate(getLayoutInflater());
        binding.sure.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.ivClose.setVisibility(View.GONE);
        binding.hint.setVisibility(View.GONE);
        setContentView(binding.getRoot());
    }

    /**
     * This is an overload for String. A CharSequence argument goes to Dialog.setTitle instead,
     * which sets the window title rather than this text view.
     */
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }

    public void setPositiveText(String text) {
        // Empty or null text keeps the label from the layout.
        if (!TextUtils.isEmpty(text)) binding.sure.setText(text);
    }

    public void setNegativeText(String text) {
        if (!TextUtils.isEmpty(text)) binding.cancel.setText(text);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        // The window attributes change after super.show(), so the width applies to the window as
        // shown.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 80% of the screen width in pixels, so a 1080 px screen gives 864.
        lp.width = (int) (DensityUtil.getScreenWidth(getContext()) * 0.8f);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The dialog is already dismissed when the callback runs.
        dismiss();
        // Only the sure button counts as positive, and data is always null.
        if (callback != null) callback.onResult(v == binding.sure, null);
    }
}
