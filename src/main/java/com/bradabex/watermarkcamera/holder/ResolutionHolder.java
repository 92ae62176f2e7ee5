/*
 * Binds one row of the photo resolution list: a title, the size with an approximate file size, and
 * a check mark. The saved choice index from preferences is compared with the row's layout
 * position, so list order must match the cases below. Row 5 gets text only when the aspect ratio
 * is 3:4.
 */
package com.bradabex.watermarkcamera.holder;

import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.PreviewSizes;

import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public class ResolutionHolder extends BaseViewHolder {
    public ResolutionHolder(@NotNull View view) {
        super(view);
    }

    public void bind(Size size) {
        TextView title = itemView.findViewById(R.id.title);
        TextView content = itemView.findViewById(R.id.content);
        View gou = itemView.findViewById(R.id.icon_gou);
        int p = MyApplication.getInstance().getPrefs().getChooseType();
        // Outside 3:4 a stored choice of 5 is shown as 4. For example, stored 5 with a 16:9 ratio
        // highlights row 4.
        if(!PreviewSizes.aspectRatio.equals("3:4")){
            if(p == 5){
                p = p-1;
            }
        }
        // The title colour and check mark are set in both outcomes, so recycled rows lose an old
        // highlight.
        int titleColor = p == getLayoutPosition() ? R.color.app_theme : R.color.black_text;
        int gouShow = p == getLayoutPosition() ? View.VISIBLE : View.GONE;
        title.setTextColor(ContextCompat.getColor(title.getContext(), titleColor));
        gou.setVisibility(gouShow);
        switch (getLayoutPosition()){
            case 0:
                title.setText("当前机型推荐");
                // The estimate is width × height × 4 bytes, in MB, divided by 12. For 4000x3000
                // that is 48,000,000 / 1,048,576 / 12 ≈ 3.81. The multiplication is done in int
                // before the float division, and it uses PreviewSizes.bestSize while the
                // dimensions shown come from size.
                float len = PreviewSizes.bestSize.getWidth() * PreviewSizes.bestSize.getHeight() * 4 / 1024.0F / 1024.0F / 12.0F;
                NumberFormat formatter2 = NumberFormat.getNumberInstance();
                formatter2.setMaximumFractionDigits(2);
                content.setText(size.getWidth() + "x" + size.getHeight() + "，约" + formatter2.format(len) + "MB");
                break;
            case 1:
                title.setText("低清");
                content.setText(size.getWidth() + "x" + size.getHeight() + "，约100KB");
                break;
            case 2:
                title.setText("普清");
                content.setText(size.getWidth() + "x" + size.getHeight() + "，约400KB");
                break;
            case 3:
                title.setText("标清");
                content.setText(size.getWidth() + "x" + size.getHeight() + "，约1MB");
                break;
            case 4:
                title.setText("高清");
                content.setText(size.getWidth() + "x" + size.getHeight() + "，约2MB");
                break;
            case 5:
                // In other ratios row 5 gets no title or content here, so its views keep whatever
                // text they already held.
                if("3:4".equals(PreviewSizes.aspectRatio)){
                    title.setText("高清1");
                    content.setText(size.getWidth() + "x" + size.getHeight() + "，约3MB");
                }
                break;
            default:
                break;
        }
    }
}
