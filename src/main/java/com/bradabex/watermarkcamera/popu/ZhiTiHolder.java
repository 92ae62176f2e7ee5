/*
 * Binds a font list row: its title, its preview image, a VIP badge when isVip is 1, and a
 * sector-shaped progress overlay for the font file download. Whether the overlay shows depends on
 * the file on disk, the download registry and the reported progress.
 */
package com.bradabex.watermarkcamera.popu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.SectorView;
import com.http.httputils.ApiUrls;
import com.http.httputils.DownloadRegistry;
import com.http.model.ZTInfo;
import com.utils.toolbox.image.ImageUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ZhiTiHolder extends BaseViewHolder {
    public ZhiTiHolder(@NotNull View itemView) {
        super(itemView);
    }

    public void bindData(ZTInfo info, Context context) {
        TextView textView = itemView.findViewById(R.id.text);
        ImageView imageView = itemView.findViewById(R.id.image_view);
        SectorView sectorView = itemView.findViewById(R.id.sv_loding);

        // Progress is a 0–100 percentage scaled to a fraction. For example, 45 becomes 0.45.
        sectorView.setProgress(info.getLoding() / (float) 100);
        // The font file is expected at the TTF directory joined with the font's name.
        File savePath = new File(ApiUrls.getTtfPath(context) + "/" + info.getName());

        // An existing file counts as finished only when DownloadRegistry reports no download in
        // progress for that name, because a partial file can already be on disk.
        if (savePath.exists() && !DownloadRegistry.isDownloading(info.getName())) {
            //已完成
            sectorView.setVisibility(View.GONE);
        } else {
            // If the file is not there, or is still being written, the overlay hides only once
            // progress reaches 100.
            if (info.getLoding() == 100) {
                sectorView.setVisibility(View.GONE);
            } else {
                sectorView.setVisibility(View.VISIBLE);
            }
        }

        textView.setText(info.getTitle());
        ImageUtils.Companion.setImagePath(imageView, info.getPreUrl());
        ImageView vipTip = itemView.findViewById(R.id.im_vip_tip);
        if (info.getIsVip() == 1) {
            vipTip.setVisibility(View.VISIBLE);
        }else {
            vipTip.setVisibility(View.GONE);
        }
    }
}
