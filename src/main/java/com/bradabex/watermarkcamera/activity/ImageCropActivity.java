/*
 * Lets the user crop either the still image held in MyApplication.editImage or a video, and
 * returns the outcome to the caller through setResult. On the image path, CropImageView gets the
 * bitmap with an inset chosen from the preview height and rotation, and the cropped bitmap is
 * written back to the same static field. On the video path, a VideoView is fitted to its container
 * and a cut rectangle is laid over it. That rectangle is scaled from on-screen pixels to video
 * pixels and fed to an FFmpeg crop, whose statistics drive a percent dialog. Top crops that meet
 * the config check get a second FFmpeg pass that scales to 1080x1920, and the intermediate file is
 * then deleted.
 */
package com.bradabex.watermarkcamera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.Statistics;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.bitmap.ProgressDialogHelper;
import com.bradabex.watermarkcamera.crop.CropImageView;
import com.bradabex.watermarkcamera.databinding.ActivityCropImageBinding;
import com.bradabex.watermarkcamera.ffmpeg.FfmpegCommands;
import com.bradabex.watermarkcamera.utils.AnalyticsEvents;
import com.bradabex.watermarkcamera.utils.MediaFileUtils;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.Logger;
import com.utils.toolbox.ToastUtils2;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public class ImageCropActivity extends BaseActivity<ActivityCropImageBinding> implements View.OnClickListener {

    /**
     * Set from the "native" extra; only when true are the image crop insets and the video cut
     * padding applied.
     */
    private boolean nativeCrop;
    /**
     * Destination of the second, scaling pass; only assigned when that two-pass flow is chosen.
     */
    private  String exportPath;
    private  String outputPath;

    private boolean topCrop;
    private ImageView backView;
    private TextView saveView;

    /**
     * Static, so it is still readable after this activity finishes; set true only when an image
     * crop is saved.
     */
    public static boolean cropped = false;
    public String videoPath;
    public int videoDuration;
    private boolean paused = true;

    private CropImageView cropImageView;

    /**
     * Height taken from PreviewSizes in initView; 0 turns off the crop insets in initCropView.
     */
    private int previewHeight;
    private int cutMargin;

    private int currentPosition;
    /**
     * Size given to the VideoView by setupVideoLayout's posted runnable; cropVideo divides by
     * these, so they must be set before save is tapped.
     */
    private int layoutHeight;
    private int layoutWidth;
    /**
     * Video pixels per on-screen layout pixel, recomputed on each crop.
     */
    private float scaleRatio;

    private ProgressDialogHelper loadingDialog2;
    private int progress;

    public int videoWidth = 0;
    public int videoHeight = 0;



    /**
     * All three views route taps to onClick; the play button only matters on the video path.
     */
    private void bindClickListeners() {
        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        binding.imgPlay.setOnClickListener(this);
    }


    /**
     * Learns the video's pixel size from a decoded frame, then sizes the VideoView to fit the
     * container while keeping the aspect ratio.
     */
    private void setupVideoLayout() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        Bitmap bitmap = retriever.getFrameAtTime();
        videoWidth = bitmap.getWidth();
        videoHeight = bitmap.getHeight();
        try {
            retriever.release();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        // The container's size is read inside post, because before layout its width and height are
        // still zero.
        binding.rlAll.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.rlAll.getWidth();
                int height = binding.rlAll.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewVideo.getLayoutParams();
                // Cross-multiplied aspect comparison without division. For example, a 1920x1080
                // video in a 1080x1920 container gives 1920*1920 > 1080*1080, so the width fills
                // to 1080 and the height becomes 1080*1080/1920 = 607.
                if (videoWidth * height > videoHeight * width) {
                    layoutParams.width = width;
                    layoutParams.height = (width * videoHeight) / videoWidth;
                } else {
                    layoutParams.width = (videoWidth * height) / videoHeight;
                    layoutParams.height = height;
                }
                binding.viewVideo.setLayoutParams(layoutParams);
                layoutWidth = layoutParams.width;
                layoutHeight = layoutParams.height;
            }
        });
        // Queued after the layout runnable on the same UI thread, so the view has its new size
        // before the video is loaded.
        binding.viewVideo.post(() -> playVideo());
    }

    /**
     * Maps the on-screen cut rectangle to video pixels and starts the FFmpeg crop; the result
     * arrives later in onCropDone or onEditedVideoResult.
     */
    private void cropVideo(String str) {
        try {
            if (videoWidth == 0 || videoHeight == 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(str);
                // Only reached if setupVideoLayout never filled the size; metadata keys 18 and 19
                // are parsed as width and height, and a null or non-numeric value ends in the
                // catch below.
                String extractMetadata = retriever.extractMetadata(18);
                videoWidth = Integer.parseInt(extractMetadata);
                String extractMetadata2 = retriever.extractMetadata(19);
                videoHeight = Integer.parseInt(extractMetadata2);
            }
            // Uses the same comparison as the layout, so the ratio comes from the dimension that
            // filled the container. For example, 1920 video width over a 1080 layout width gives
            // about 1.78, so a cut edge at x=100 maps to 177.
            if (videoWidth * layoutHeight > videoHeight * layoutWidth) {
                scaleRatio = (videoWidth * 1.0f) / layoutWidth;
            } else {
                scaleRatio = (videoHeight * 1.0f) / layoutHeight;
            }
            // Indices 0 and 1 are used as the start corner and 2 and 3 as the end corner, all in
            // layout pixels.
            float[] cutRectF = binding.cutView.getCropRect();
            int startX = (int) (cutRectF[0] * scaleRatio);
            int startY = (int) (cutRectF[1] * scaleRatio);
            int endX = (int) (cutRectF[2] * scaleRatio);
            int endY = (int) (cutRectF[3] * scaleRatio);
            int cropWidth = endX - startX;
            int cropHeight = endY - startY;
            loadingDialog2 = new ProgressDialogHelper();
            loadingDialog2.show(this);
            loadingDialog2.setPercentMessage(0);
            // Copied into a local so the statistics lambda captures the duration as it stands now.
            int i = videoDuration;
            Config.enableStatisticsCallback(statistics -> onFfmpegProgress(i, statistics));
            String fileExtensionFromUrl = MediaFileUtils.getFileExtension(new File(str).getName());
            String videoDirectory = MediaFileUtils.getAppDirectory("Video");

            // Top crops are written to a fixed DCIM folder with a _W suffix; other crops go to the
            // app's Video directory.
            if (topCrop) {
                outputPath = "/storage/emulated/0/DCIM/CameraV2/Video_" + System.currentTimeMillis() + "_W." + fileExtensionFromUrl;
            } else {
                outputPath = videoDirectory + "video_" + System.currentTimeMillis() + "." + fileExtensionFromUrl;
            }
            // Rounding in the scaling can push the crop past the frame, so each side is capped at
            // the video size.
            if (cropWidth > videoWidth) {
                cropWidth = videoWidth;
            }
            if (cropHeight > videoHeight) {
                cropHeight = videoHeight;
            }
            // Two-pass case: the crop goes to outputPath first, and onEditedVideoResult then
            // scales it into exportPath.
            if (videoWidth==1080  && topCrop && MyApplication.getInstance().getConfigInfo().isTopVerify){
                exportPath = "/storage/emulated/0/DCIM/CameraV2/Video_" + System.currentTimeMillis() + "_E." + fileExtensionFromUrl;
                FfmpegCommands.cropVideo(str, videoWidth, videoHeight, cropWidth, cropHeight, startX, startY, 0, 0, outputPath, (code,message)->{ onEditedVideoResult(code,message);});
            }else {
                FfmpegCommands.cropVideo(str, videoWidth, videoHeight, cropWidth, cropHeight, startX, startY, 0, 0, outputPath, (code,message)->{ onCropDone(code,message);});
            }
        } catch (Exception e) {
            // Any failure here, including a bad metadata parse, only shows a toast and leaves the
            // activity open.
            ToastUtils2.show(this, "异常失败");
        }
    }

    /**
     * Returns a dp inset looked up by preview height, and for most heights a rotation of 90 or 270
     * picks a different value. For example, 2340 gives 41.85 at rotation 0 and 22.0 at 90. The
     * heights 640, 480 and 360 ignore rotation, and any height not listed gives 42.0.
     */
    private float getCropOffset(int previewHeight) {
        switch (previewHeight) {
            case 2340:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 22.0f;
                }
                return 41.85f;
            case 3120:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 28.9f;
                }
                return 42.0f;
            case 1920:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 28.9f;
                }
                return 42.0f;
            case 1600:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 37.5f;
                }
                return 42.0f;
            case 1440:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 22.5f;
                }
                return 42.0f;
            case 1200:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 28.85f;
                }
                return 42.0f;
            case 900:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 22.3f;
                }
                return 35.5f;
            case 640:
                return 26.0f;
            case 480:
                return 20.0f;
            case 360:
                return 15.0f;
            case 4160:
            case 2560:
                if (PreviewSizes.selectedPhotoIndex == 90 || PreviewSizes.selectedPhotoIndex == 270) {
                    return 37.5f;
                }
                return 42.0f;
            default:
                return 42.0f;
        }
    }

    float cropScale;
    /**
     * Result of the first pass in the two-pass flow. On success the dialog stays open while the
     * scaling runs, and it is dismissed here only on failure.
     */
    private void onEditedVideoResult(int code, String message) {
        if (code==0) {
            FfmpegCommands.scaleVideo(outputPath, exportPath,1080,1920,(code1,message1)->{ onEditedVideoDone(code1,message1);});
        } else {
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
            ToastUtils2.show(this, "异常失败");
        }
    }
    //裁剪结束
    private void onCropDone(int code, String message) {
        // Dismissed before the code is checked, so the dialog closes on success and on failure
        // alike.
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        if (code==0) {
            // The extra is added only for top crops; otherwise the caller gets just the path.
            if (topCrop) {
                Intent intent = new Intent();
                intent.putExtra("videoPath", outputPath);
                intent.putExtra("isTopCrop", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent2 = new Intent();
                intent2.putExtra("videoPath", outputPath);
                setResult(RESULT_OK, intent2);
                finish();
            }
        } else {
            ToastUtils2.show(this, "异常失败");
        }
    }

    private void updateProgress(Statistics t, int i) {
        // An integer percent of i. For example, 5000 from t.getTime() with an i of 10000 gives 50. i
        // must be non-zero.
        int percent = (t.getTime() * 100) / i;
        progress = percent;
        // Values of 98 and above are not shown, so the dialog stays at its last lower percent
        // until it is dismissed.
        if (percent < 98) {
            loadingDialog2.setPercentMessageWithPrefix(percent, "视频已处理：");
        }
    }


    private void onFfmpegProgress(int i, Statistics statistics) {
        // Hops to the main thread because the dialog must be updated there, whatever thread
        // delivers the statistics.
        runOnUiThread(() -> updateProgress(statistics, i));
    }


    /**
     * End of the two-pass flow: on success the intermediate crop is deleted and only the scaled
     * file is returned.
     */
    private void onEditedVideoDone(int code, String message) {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        if (code==0) {
            MediaFileUtils.deleteFile(outputPath);
            Intent intent = new Intent();
            intent.putExtra("videoPath", exportPath);
            intent.putExtra("isTopCrop", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils2.show(this, "异常失败");
        }
    }

    /**
     * Sets up the handle image, the source bitmap and a free aspect ratio, then an inset when
     * native mode has a known preview height.
     */
    private void initCropView() {
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.crop_button);
        cropImageView.setHandleBitmap(decodeResource);
        cropImageView.setSourceImage(MyApplication.editImage);
        cropImageView.setCropMode(1);
        cropImageView.setFixedAspectRatio(false);
        // Rotation 0 puts the inset in the third argument, 90 in the second and 270 in the first;
        // any other rotation adds no inset. For example, height 1600 at rotation 90 insets by 37.5
        // dp.
        if (nativeCrop && previewHeight != 0) {
            if (PreviewSizes.selectedPhotoIndex == 0) {
                cropImageView.setCropInsets(0.0f, 0.0f, DensityUtil.dp2px(this, getCropOffset(previewHeight)), 0.0f);
            } else if (PreviewSizes.selectedPhotoIndex == 90) {
                cropImageView.setCropInsets(0.0f, DensityUtil.dp2px(this, getCropOffset(previewHeight)), 0.0f, 0.0f);
            } else if (PreviewSizes.selectedPhotoIndex == 270) {
                cropImageView.setCropInsets(DensityUtil.dp2px(this, getCropOffset(previewHeight)), 0.0f, 0.0f, 0.0f);
            }
        }
    }

    Handler handler = new Handler();
    /**
     * Polls the position every 40 ms while playing. At or past the end it pauses and resets the
     * label to zero, and because it returns without reposting, the polling stops.
     */
    Runnable timeUpdater = new Runnable() {
        @Override
        @SuppressLint("SetTextI18n")
        public void run() {
            currentPosition = binding.viewVideo.getCurrentPosition();
            if (currentPosition >= videoDuration) {
                pausePlayback();
                binding.tvTime.setText(MediaFileUtils.formatDuration(0) + "/" + MediaFileUtils.formatDuration(videoDuration));
                return;
            }
            binding.tvTime.setText(MediaFileUtils.formatDuration(currentPosition) + "/" + MediaFileUtils.formatDuration(videoDuration));
            handler.postDelayed(timeUpdater, 40L);
        }
    };

    /**
     * Runs when a seek completes. It starts the polling, starts playback and switches the button
     * to the stop icon.
     */
    private void startPlayback(MediaPlayer mediaPlayer) {
        handler.post(timeUpdater);
        binding.viewVideo.start();
        binding.viewVideo.requestFocus();
        paused = false;
        binding.imgPlay.setImageResource(R.mipmap.ic_stop);
    }


    /**
     * Playback is not started here; it begins in startPlayback once the registered seek listener
     * fires.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        binding.viewVideo.setBackground(null);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnSeekCompleteListener(player -> startPlayback(player));
    }

    /**
     * Stops the polling and shows the play icon again, so the next tap goes through
     * togglePlayback.
     */
    private void onVideoCompletion(MediaPlayer mediaPlayer) {
        try {
            handler.removeCallbacks(timeUpdater);
            paused = true;
            binding.imgPlay.setImageResource(R.mipmap.ic_play);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * The rectangle is computed before the view is made visible, so it does not appear at a stale
     * size.
     */
    private void showCutView() {
        binding.cutView.computeRect();
        binding.cutView.autoFit = true;
        binding.cutView.setVisibility(View.VISIBLE);
    }

    /**
     * In native mode the cut view gets a top padding of cutMargin (34 dp), and it is shown one
     * second after the video is prepared.
     */
    private void onCutPrepared(MediaPlayer mediaPlayer) {
        binding.viewVideo.setBackground(null);
        if (nativeCrop) {
            binding.cutView.setCropPadding(0, cutMargin, 0, 0);
        }
        binding.cutView.postDelayed(() -> showCutView(), 1000);
    }

    /**
     * First load only: it starts the video without the time polling and leaves paused true, so the
     * first tap on play reloads through togglePlayback.
     */
    private void playVideo() {
        Uri uri = Uri.parse(videoPath);
        binding.viewVideo.setVideoURI(uri);
        binding.viewVideo.start();
        binding.viewVideo.setOnPreparedListener(player->{onCutPrepared(player);});
    }

    /**
     * The pause call is guarded by isPlaying, but the icon, the flag and the polling are always
     * reset.
     */
    private void pausePlayback() {
        if (binding.viewVideo.isPlaying()) {
            binding.viewVideo.pause();
        }
        binding.imgPlay.setImageResource(R.mipmap.ic_play);
        paused = true;
        handler.removeCallbacks(timeUpdater);
    }


    /**
     * Each play tap reloads the video with loadVideo, so playback restarts near the beginning
     * rather than resuming.
     */
    private void togglePlayback() {
        loadVideo(videoPath);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        AnalyticsEvents.Logger.logEvent(this, "album_Cutting");

        backView = binding.llBack;
        saveView = binding.tvSave;
        cropImageView = binding.cropImageView;
        // Padding used by onCutPrepared in native mode.
        cutMargin = DensityUtil.dp2px(this, 34);

        topCrop = getIntent().getBooleanExtra("isTopCrop", false);
        nativeCrop = getIntent().getBooleanExtra("native", false);

        // The image path is used only when a bitmap is waiting and this is not a top crop;
        // everything else is treated as a video crop.
        if (MyApplication.editImage != null && !topCrop) {
            cropImageView.setVisibility(View.VISIBLE);
            binding.rlVideoParent.setVisibility(View.GONE);

            // The size is picked at index watermarkStyle - 1, so a style of 0 or no size list
            // leaves previewHeight at 0 and no inset.
            if (null != PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, true) && PreviewSizes.watermarkStyle != 0)
                previewHeight = ((Size) PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, true).get(PreviewSizes.watermarkStyle - 1)).getHeight();
            else
                previewHeight = 0;
            // Posted so it runs after initView returns and the view has been attached.
            cropImageView.post(() -> initCropView());
        } else {
            videoPath = getIntent().getStringExtra("videoPath");
            cropImageView.setVisibility(View.GONE);
            binding.rlVideoParent.setVisibility(View.VISIBLE);
            bindClickListeners();
            videoDuration = MediaFileUtils.getMediaDurationFromPath(this, videoPath);
            binding.tvTime.setText(MediaFileUtils.formatDuration(0) + "/" + MediaFileUtils.formatDuration(videoDuration));
            setupVideoLayout();
        }
        bindClickListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play:
                if (paused) {
                    togglePlayback();
                    return;
                } else {
                    pausePlayback();
                    return;
                }
            case R.id.ll_back:
                finish();
                return;
            case R.id.tv_save:
                AnalyticsEvents.Logger.logEvent(this, "album_Cutting_preservation");
                // On Android 11 and above without all-files access, this opens the settings page
                // and returns without saving; the user must tap save again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    ToastUtils2.showHint(this, "保存需要获取SD卡权限");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri parse = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(parse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                } else if (MyApplication.editImage != null && !topCrop) {
                    MyApplication.editImage = cropImageView.getCroppedImage();
                    cropped = true;
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return;
                } else {
                    // Playback is paused first so the polling stops before the FFmpeg crop starts.
                    pausePlayback();
                    cropVideo(videoPath);
                    return;
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling and removes the FFmpeg statistics callback, so progress no longer
        // reaches this activity's dialog.
        handler.removeCallbacks(timeUpdater);
        Config.enableStatisticsCallback(null);
        binding.viewVideo.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.viewVideo.pause();
    }

    /**
     * Seeks to 1 ms; the prepared and completion listeners then drive startPlayback and
     * onVideoCompletion.
     */
    public void loadVideo(String str) {
        Uri uri = Uri.parse(str);
        ((ActivityCropImageBinding) binding).viewVideo.setVideoURI(uri);
        ((ActivityCropImageBinding) binding).viewVideo.seekTo(1);
        binding.viewVideo.setOnPreparedListener(player->{onVideoPrepared(player);});
        binding.viewVideo.setOnCompletionListener(player->{onVideoCompletion(player);});
    }
}
