/*
 * Binds a color swatch row: a round swatch painted with the given color, plus a ring that marks
 * whether this row is the selected one.
 */
package com.bradabex.watermarkcamera.popu;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.image.ImageUtils;

import org.jetbrains.annotations.NotNull;

public class TextColorHolder extends BaseViewHolder {
    public TextColorHolder(@NotNull View itemView) {
        super(itemView);
    }

    public void bindData(Integer item, int selectIndex) {

        ImageView checkBox = itemView.findViewById(R.id.image_view0);
        // Selection is matched by position. For example, with selectIndex 2 only the row at
        // position 2 gets the selected ring. Changing the selection therefore needs the affected
        // rows to be rebound.
        if (selectIndex == getAdapterPosition()) {
            checkBox.setImageResource(R.drawable.shape_selected_circle);
        } else {
            checkBox.setImageResource(R.drawable.shape_un_selected_circle);
        }

        ImageView imageView = itemView.findViewById(R.id.image_view);
        // item is a color int, which ColorDrawable paints as a solid fill before the image is
        // drawn as a circle.
        ImageUtils.Companion.setCircleImageDrawable(imageView, new ColorDrawable(item));
    }
}
