/*
 * Binds one collected-watermark row for CollectWaterHolder: the image loads through Glide from the
 * item's URL, and name, address and time fill the text views. The edit layout is shown only on the
 * row whose id equals the chosen id passed in, which CollectWaterHolder supplies from its
 * selectedId.
 */
package com.bradabex.watermarkcamera.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.http.model.WaterBean;

import org.jetbrains.annotations.NotNull;

public class WatermarkTemplateHolder2 extends BaseViewHolder {
    public WatermarkTemplateHolder2(@NotNull View itemView) {
        super(itemView);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void bindCollect(WaterBean item, String chooseId) {
        TextView tv_address = itemView.findViewById(R.id.address);
        TextView tv_name = itemView.findViewById(R.id.collect_name);
        TextView tv_time = itemView.findViewById(R.id.water_time);
        ImageView image_view = itemView.findViewById(R.id.image_view);
        Glide.with(itemView.getContext()).load(item.getImg()).into(image_view);
        RelativeLayout layout_edit = itemView.findViewById(R.id.layout_edit);
        // Compares on item.getId(), so items need a non-null id; once the chosen id is emptied,
        // every row with a non-empty id hides its edit layout.
        if (item.getId().equals(chooseId)) {
            layout_edit.setVisibility(View.VISIBLE);
        } else {
            layout_edit.setVisibility(View.GONE);
        }

        tv_name.setText(item.getName());
        tv_address.setText("地址信息：" + item.getAddress());
        tv_time.setText("时间：" + item.getTime());
    }
}
