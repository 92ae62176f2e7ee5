package com.bradabex.watermarkcamera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.databinding.DialogClarityBinding;

/**
 * Asks to confirm a clarity choice. The buttons only report to the listener; the listener decides
 * whether the dialog closes.
 */
public class MessageDialog extends Dialog {

    public interface MessageDialogListener {
        void onConfirm();

        void onCancel();
    }

    private MessageDialogListener listener;

    /**
     * clarity is the chosen label, e.g. " 高清 ", set into the question as it is.
     */
    public MessageDialog(Context context, String clarity) {
        super(context, R.style.style_dialog_40);
        DialogClarityBinding binding = DialogClarityBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvMessage.setText("确定切换为" + clarity + "画质吗？");
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }
}
