/*
 * Binds one PayInfo row in a list: it sets the name text and icon, and shows a divider line below
 * every row except the last. In dark mode the text is switched to white and the divider to a dark
 * colour from resources.
 */
package com.bradabex.watermarkcamera.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.PayInfo;

public class HolderPayPopup extends BaseViewHolder {
    public HolderPayPopup(@NonNull View itemView) {
        super(itemView);
    }
    public void bind(PayInfo bean, int count,boolean isDarMode){
        TextView textView = itemView.findViewById(R.id.text);
        ImageView imageView = itemView.findViewById(R.id.icon_image);
        View line = itemView.findViewById(R.id.line);
        // count is the total item count. The divider is hidden only at position count - 1; for
        // example, with 5 items it is hidden at position 4.
        if(count -1 == this.getAdapterPosition()){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        // Only the dark case sets colours here. Otherwise the colours are whatever the row view
        // already has.
        if(isDarMode){
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            line.setBackgroundColor(ContextCompat.getColor(textView.getContext(),R.color.navigation_bar_dark7));
        }
        textView.setText(bean.getName());
        imageView.setImageResource(bean.getIconId());
    }
}
