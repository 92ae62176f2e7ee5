/*
 * Binds one preview row for a photo or video file. The thumbnail is shown for every item, and for
 * status 1 the video path is loaded and taps on the group view toggle play and pause. Play state
 * lives in the video view's tag as a Boolean. The tag is cleared on each bind, and
 * onPlaybackComplete resets it when the video ends.
 */
package com.bradabex.watermarkcamera.holder;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.FileInfo;
import com.utils.toolbox.image.ImageUtils;

import org.jetbrains.annotations.NotNull;

public class PreviewHolder extends BaseViewHolder implements View.OnClickListener{
    private ImageView thumbnail; // 缩略图
    private VideoView videoView; // 视频播放
    private ImageView playIcon;  // 播放按钮
    private FileInfo data;
    
    public PreviewHolder(@NotNull View view) {
        super(view);
    }

    public void bind(FileInfo data) {
        this.data = data;
        itemView.findViewById(R.id.group).setOnClickListener(this);
        thumbnail = itemView.findViewById(R.id.image);
        thumbnail.setVisibility(View.VISIBLE);
        ImageUtils.Companion.setImagePath(thumbnail,data.getPath());

        videoView = itemView.findViewById(R.id.video_view);
        // A null tag means not playing. Clearing it here stops a recycled view from carrying the
        // previous item's play state.
        videoView.setTag(null);
        playIcon = itemView.findViewById(R.id.play);

        if(data.getStatus() == 1){
            playIcon.setVisibility(View.VISIBLE);
            videoView.setVideoPath(data.getPath());
            // 播放结束后重新显示播放按钮
            videoView.setOnCompletionListener(this::onPlaybackComplete);
        }

    }

    @Override
    public void onClick(View view) {
        // Taps on rows whose status is not 1 do nothing.
        if(this.data.getStatus() == 1){
            final Object tag = videoView.getTag();
            // A null tag counts as paused, so the first tap after bind starts playback.
            final boolean isPlaying = tag != null && (Boolean) tag;
            if (isPlaying) {
                // 播放 -> 暂停
                videoView.setTag(false);
                playIcon.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                // 暂停 -> 播放
                videoView.setTag(true);
                playIcon.setVisibility(View.GONE);
                // The thumbnail is hidden on play and is not shown again on pause or completion.
                // Only the next bind restores it.
                thumbnail.setVisibility(View.GONE);
                videoView.start();
            }
        }
    }
    /**
     * The end of playback marks the view as not playing and shows the play icon again, so the next
     * tap takes the start branch.
     */
    private void onPlaybackComplete(MediaPlayer mp) {
        videoView.setTag(false);
        playIcon.setVisibility(View.VISIBLE);
    }
}
