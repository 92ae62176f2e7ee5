package com.utils.toolbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.R;
import com.utils.toolbox.databinding.DialogTipsBinding;

/**
 * 出错弹窗：标题、错误信息、可选的 ID 行，以及操作按钮（确定）和另一按钮（取消）。
 * It cannot be dismissed by back or an outside touch; each button closes it and reports.
 */
public class ErrorDialog extends Dialog implements View.OnClickListener {

    private final DialogTipsBinding binding;
    private DialogCallback listener;

    public ErrorDialog(Context context) {
        super(context, R.style.style_dialog);
        binding = DialogTipsBinding.inflate(getLayoutInflater());
        binding.sure.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.ivClose.setVisibility(View.GONE);
        binding.hint.setVisibility(View.GONE);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setMessage(String message) {
        binding.content.setText(message);
    }

    /** ID 行，设置后才显示 */
    public void setIdText(String text) {
        binding.hint.setText(text);
        binding.hint.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** 操作按钮文字 */
    public void setButtonText(String text) {
        binding.sure.setText(text);
    }

    public void setNegativeText(String text) {
        binding.cancel.setText(text);
    }

    /** isConfirmed 为 true 表示点了操作按钮 */
    public void setOnResultListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (DensityUtil.getScreenWidth(getContext()) * 0.8f);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) listener.onResult(v == binding.sure, null);
    }
}
