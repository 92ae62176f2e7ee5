/*
 * Shows YourBrand rows in two layouts: type 0 is an add-brand tile and type 1 is a brand image
 * with a delete control. convert registers child click ids for the owner to handle and loads each
 * brand image from its URL.
 */
package com.bradabex.watermarkcamera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.http.model.YourBrand;

import java.util.List;

public class YourBrandAdapter extends BaseMultiItemQuickAdapter<YourBrand, BaseViewHolder> {
    public YourBrandAdapter(List<YourBrand> data) {
        super(data);
        addItemType(0, R.layout.item_add_brand);
        addItemType(1, R.layout.item_your_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, YourBrand item) {
        // Type 0 exposes only its container as clickable. Type 1 exposes both the delete icon and
        // the image, then loads the image URL into the image with Glide.
        switch (helper.getItemViewType()) {
            case 0:
                helper.addOnClickListener(R.id.cl);
                break;
            case 1:
                helper.addOnClickListener(R.id.iv_delete);
                helper.addOnClickListener(R.id.iv_view);

                Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.iv_view));
                break;
        }
    }
}
