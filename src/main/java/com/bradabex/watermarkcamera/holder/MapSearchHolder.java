/*
 * Binds one map search result row. The name goes on the first line, distance and address on the
 * second, and the name colour marks whether this row is the chosen one.
 */
package com.bradabex.watermarkcamera.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.MapAddressInfo;
import com.bradabex.watermarkcamera.utils.Tools;

import org.jetbrains.annotations.NotNull;

public class MapSearchHolder extends BaseViewHolder {

    public MapSearchHolder(@NotNull View view) {
        super(view);
    }

    @SuppressLint("SetTextI18n")
    public void bindSearchResult(MapAddressInfo data, boolean isChoose) {
        TextView textView = itemView.findViewById(R.id.text);
        textView.setText(data.getName());

        TextView textView2 = itemView.findViewById(R.id.text2);
        // A positive distance is shown in meters, so 350 gives "350米·" followed by the address.
        // Zero or a negative value falls back to text that Tools builds from getLa and getLo.
        String distance = data.getDistance() + "米";
        if(data.getDistance() <= 0){
            distance = Tools.Companion.getDistanceText(data.getLa(),data.getLo());
        }
        distance = distance + "·" + data.getAddress();
        textView2.setText(distance);
        // Both branches set a colour, so a recycled row never keeps the highlight of an earlier
        // item.
        if(isChoose){
            textView.setTextColor(Color.parseColor("#3DACFD"));
        }else {
            textView.setTextColor(Color.parseColor("#1B1B1B"));
        }
    }
}
