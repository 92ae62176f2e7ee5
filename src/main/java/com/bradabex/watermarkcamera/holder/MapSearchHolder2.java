/*
 * Binds one plain-text address row. It cuts a marker suffix from the text, colours the chosen row,
 * and tints the row icon grey on every bind.
 */
package com.bradabex.watermarkcamera.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;

import org.jetbrains.annotations.NotNull;

public class MapSearchHolder2 extends BaseViewHolder {

    public MapSearchHolder2(@NotNull View view) {
        super(view);
    }

    public void bindText(String data, boolean isChoose) {
        TextView textView = itemView.findViewById(R.id.text);
        String address = data;
        // Everything from the first "#.1.1.8" onward is dropped, so "A#.1.1.8B" displays as "A".
        // data must be non-null, or contains throws NullPointerException.
        if (address.contains("#.1.1.8")) {
            address = address.substring(0, address.indexOf("#.1.1.8"));
        }
        textView.setText(address);
        // Colour is reset in both branches because holders are reused for other items.
        if (isChoose) {
            textView.setTextColor(Color.parseColor("#3DACFD"));
        } else {
            textView.setTextColor(Color.parseColor("#1B1B1B"));
        }
        ImageView imageView = itemView.findViewById(R.id.item_map_img);
        imageView.setColorFilter(Color.parseColor("#999999"));
    }
}
