/*
 * Binds a menu row by looking up a mipmap resource from its name at runtime and showing it.
 */
package com.bradabex.watermarkcamera.popu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;

public class HolderMenu extends BaseViewHolder {

    public HolderMenu(@NonNull View itemView) {
        super(itemView);
    }

    public void bindData(String name) {
        ImageView imageView = itemView.findViewById(R.id.image_view);

        // getIdentifier returns 0 when no mipmap has that name.
        int id = imageView.getResources().getIdentifier(name, "mipmap", imageView.getContext().getPackageName());
        imageView.setImageResource(id);
    }
}
