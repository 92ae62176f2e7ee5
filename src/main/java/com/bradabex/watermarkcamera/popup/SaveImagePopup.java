/*
 * A full-width bottom popup with two save options, a close button and a contact link, each
 * forwarded to a SaveImageClickListener. Option taps report index 0 or 1 and the contact tap calls
 * onContactClicked, none of which closes the popup. Only the close button dismisses it, before
 * notifying onCancel. Every callback is skipped when no listener is set.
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

public class SaveImagePopup extends PopupWindow implements View.OnClickListener{


    private View contentView;
    private Context context;
    private SaveImageClickListener listener;

    int selectedIndex = 0;

    public interface SaveImageClickListener  {
        public void onSelected(int index);

        void onContactClicked();

        public void onCancel();
    }

    public SaveImagePopup(Context context) {
        super(context);
        initView(context);
        this.context = context;
    }
    private void initView(Context context) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.popup_save_image, null);
        setBackgroundDrawable(new BitmapDrawable());

        setFocusable(true);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only these four views are wired. Taps elsewhere in the layout reach no callback.
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        contentView.findViewById(R.id.ig_art_1).setOnClickListener(this);
        contentView.findViewById(R.id.ig_art_2).setOnClickListener(this);
        contentView.findViewById(R.id.tv_contact_kf).setOnClickListener(this);

    }
    /**
     * Returns this so the call can be chained, e.g. new
     * SaveImagePopup(ctx).setListener(l).show(v).
     */
    public SaveImagePopup setListener(SaveImageClickListener popClickListener) {
        this.listener = popClickListener;
        return this;
    }
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ig_art_1) {
            if(this.listener != null){
                this.listener.onSelected(0);
            }

        } else if (id == R.id.ig_art_2) {
            if(this.listener != null){
                this.listener.onSelected(1);
            }
        } else if (id == R.id.iv_close) {
            // Dismisses first, so the popup closes even when no listener is set and is already
            // gone when onCancel runs.
            this.dismiss();
            if(this.listener != null){
                this.listener.onCancel();
            }
        } else if(id == R.id.tv_contact_kf){
            if (this.listener != null) {
                this.listener.onContactClicked();
            }
        }
    }
}
