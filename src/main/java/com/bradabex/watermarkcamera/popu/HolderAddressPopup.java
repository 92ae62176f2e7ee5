/*
 * Binds one row of the address dropdown: it shows the Tip's name and hides the divider on the last
 * row.
 */
package com.bradabex.watermarkcamera.popu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;

public class HolderAddressPopup extends BaseViewHolder {

    public HolderAddressPopup(@NonNull View itemView) {
        super(itemView);
    }

    public void bindData(Tip tips, int count) {
        TextView textView = itemView.findViewById(R.id.text);
        View line = itemView.findViewById(R.id.line);

        // With count 3, the row at adapter position 2 hides its divider, and rows 0 and 1 show it.
        if (count - 1 == getAdapterPosition()) {
            //最后一个不显示分割线
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        textView.setText(tips.getName());
    }
}
