/*
 * Binds one action row: sets its title, hides the divider on the last row, and applies dark
 * colours when asked.
 */
package com.utils.toolbox.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.utils.toolbox.R;

public class HolderButtonUpPopup extends BaseViewHolder {

    /**
     * @param view A view
     */
    public HolderButtonUpPopup(@NonNull View view) {
        super(view);
    }

    public void bindItem(String title, int size,boolean dark){
        TextView tvItem = itemView.findViewById(R.id.text);
        View view= itemView.findViewById(R.id.line);

        // Last-row check: with size 3, the row at adapter position 2 hides its divider, while
        // positions 0 and 1 show theirs.
        if(size -1 == getAdapterPosition()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        // Only dark mode sets colours here; otherwise the row keeps the colours from its layout.
        if(dark){
            tvItem.setTextColor(ContextCompat.getColor(tvItem.getContext(), R.color.white));
            view.setBackgroundColor(ContextCompat.getColor(tvItem.getContext(), R.color.navigation_bar_dark7));
        }
        tvItem.setText(title);
    }
}
