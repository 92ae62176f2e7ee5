/*
 * Offers three clarity choices in a full-width bottom popup and asks for confirmation through a
 * MessageDialog before reporting the choice. Tapping an option records its index 0, 1 or 2 in
 * selectedIndex and opens the dialog with a matching label. Confirming forwards the index to the
 * ClarityClickListener and closes both the dialog and the popup, while cancelling closes only the
 * dialog. Without a listener, neither dialog button closes anything.
 */
package com.bradabex.watermarkcamera.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.dialog.MessageDialog;

public class ClarityPopup extends PopupWindow implements View.OnClickListener{


    private View contentView;
    private Context context;
    private ClarityClickListener listener;

    /**
     * Shared with the dialog callbacks, which read it when the user confirms.
     */
    int selectedIndex = 0;

    public interface ClarityClickListener  {
        public void onSelected(int index);
        public void onCancel();
    }

    /**
     * initView uses only the parameter, so the context field assigned afterwards is set before any
     * click can reach onClick.
     */
    public ClarityPopup(Context context) {
        super(context);
        initView(context);
        this.context = context;
    }
    private void initView(Context context) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.popup_clarity, null);
        setBackgroundDrawable(new BitmapDrawable());

        // Focusable so the popup takes touch and key events while it is open.
        setFocusable(true);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.findViewById(R.id.ig_art_1).setOnClickListener(this);
        contentView.findViewById(R.id.ig_art_2).setOnClickListener(this);
        contentView.findViewById(R.id.ig_art_3).setOnClickListener(this);
    }
    public ClarityPopup setListener(ClarityClickListener popClickListener) {
        this.listener = popClickListener;
        return this;
    }
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This default label goes with index 0. A view id matching no branch keeps this label and
        // leaves selectedIndex at its previous value.
        String selected = " 低清 ";
        if (id == R.id.ig_art_1) {
            selectedIndex = 0;
        } else if (id == R.id.ig_art_2) {
            selectedIndex = 1;
            selected = " 高清 ";
        } else if (id == R.id.ig_art_3) {
            selectedIndex = 2;
            selected = " 超清 ";
        }
        MessageDialog messageDialog = new MessageDialog(this.context,selected);
        messageDialog.show();
        // Attached after show. Both callbacks close over messageDialog and read selectedIndex at
        // the moment they run.
        messageDialog.setListener(new MessageDialog.MessageDialogListener(){

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onSelected(selectedIndex);
                    messageDialog.dismiss();
                    dismiss();
                }
            }

            @Override
            public void onCancel() {
                if(listener != null) {
                    listener.onCancel();
                    messageDialog.dismiss();
                }
            }
        });


    }
}
