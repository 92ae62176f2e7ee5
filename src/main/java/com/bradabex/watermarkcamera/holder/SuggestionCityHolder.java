/*
 * Row holder for a list of suggested cities from the AMap search library. bindCity looks up
 * tv_city on each call instead of caching the view.
 */
package com.bradabex.watermarkcamera.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;

import org.jetbrains.annotations.NotNull;

public class SuggestionCityHolder extends BaseViewHolder {

    public SuggestionCityHolder(@NotNull View view) {
        super(view);
    }

    /**
     * Writes the value returned by data.getCityName() into tv_city; nothing else is bound.
     */
    public void bindCity(com.amap.api.services.core.SuggestionCity data) {
        TextView textView = itemView.findViewById(R.id.tv_city);
        textView.setText(data.getCityName());
    }
}
