package com.utils.toolbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.R;
import com.utils.toolbox.listener.ActionListener;

/**
 * 提示弹窗：标题、内容、确定和取消按钮、可选的关闭按钮。
 * The texts are applied in build(), which show() also calls. The confirm button reports the mode
 * (setMode/setType) to the ActionListener, and both buttons report to the button listener.
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    private final View contentView;
    private final TextView titleView;
    private final TextView contentText;
    private final TextView hintView;
    private final TextView sureView;
    private final TextView cancelView;
    private final View closeView;

    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    private String titleColor;
    private String contentColor;
    private boolean singleButton;
    private boolean showClose;
    private int mode;

    private Runnable cancelAction;
    private Runnable closeAction;
    private DialogCallback buttonListener;
    private DialogCallback confirmListener;
    private ActionListener actionListener;

    public TipDialog(Context context) {
        this(context, R.layout.dialog_tips);
    }

    public TipDialog(Context context, int layoutId) {
        super(context, R.style.style_dialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        titleView = contentView.findViewById(R.id.title);
        contentText = contentView.findViewById(R.id.content);
        hintView = contentView.findViewById(R.id.hint);
        sureView = contentView.findViewById(R.id.sure);
        cancelView = contentView.findViewById(R.id.cancel);
        closeView = contentView.findViewById(R.id.iv_close);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        if (closeView != null) closeView.setOnClickListener(this);
        setContentView(contentView);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContentText(String message) {
        setMessage(message);
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setSureText(String confirmText) {
        setConfirmText(confirmText);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /** 颜色串，如 "#333333" */
    public void setTitleColor(String color) {
        this.titleColor = color;
    }

    public void setContentColor(String color) {
        this.contentColor = color;
    }

    /** 只显示确定按钮 */
    public void setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public void hideCancel() {
        setSingleButton(true);
    }

    /** 是否显示取消按钮，action 在点取消时执行 */
    public void setCancelButton(boolean show, Runnable action) {
        this.singleButton = !show;
        this.cancelAction = action;
    }

    /** 是否显示右上角关闭按钮，action 在点关闭时执行 */
    public void setCloseAction(boolean show, Runnable action) {
        this.showClose = show;
        this.closeAction = action;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        setMode(type);
    }

    /** 两个按钮都回调，确定为 true */
    public void setOnButtonClickListener(DialogCallback listener) {
        this.buttonListener = listener;
    }

    public void setChoiceAction(DialogCallback listener) {
        setOnButtonClickListener(listener);
    }

    /** 只在点确定时回调，data 为按钮 */
    public void setOnConfirm(DialogCallback listener) {
        this.confirmListener = listener;
    }

    /** 点确定时以当前 mode 回调 */
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnItemClick(ActionListener listener) {
        setActionListener(listener);
    }

    /** 把文字、颜色和按钮显示状态写到界面上 */
    public void build() {
        setText(titleView, title);
        setText(contentText, message);
        if (!TextUtils.isEmpty(confirmText)) sureView.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
        if (!TextUtils.isEmpty(titleColor)) titleView.setTextColor(Color.parseColor(titleColor));
        if (!TextUtils.isEmpty(contentColor)) contentText.setTextColor(Color.parseColor(contentColor));
        cancelView.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        if (closeView != null) closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        if (hintView != null) hintView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        build();
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (DensityUtil.getScreenWidth(getContext()) * 0.8f);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == sureView) {
            if (buttonListener != null) buttonListener.onResult(true, null);
            if (confirmListener != null) confirmListener.onResult(true, v);
            if (actionListener != null) actionListener.onAction(mode, null);
        } else if (v == cancelView) {
            if (cancelAction != null) cancelAction.run();
            if (buttonListener != null) buttonListener.onResult(false, null);
        } else if (v == closeView) {
            if (closeAction != null) closeAction.run();
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
