/*
 * Shows a just-saved file from the fragment arguments: a status of 0 shows the path as an image
 * and a status of 1 plays it as a looping video. Taps are routed through onClick to share, edit,
 * another activity, chat or a full-screen image dialog. The status and path fields are set only
 * when arguments exist. With no arguments, status stays 0, path stays null, and only the back
 * button gets a listener. onPause and onResume pause and restart playback only when status is 1.
 */
package com.bradabex.watermarkcamera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity;
import com.bradabex.watermarkcamera.constants.AppConstants;
import com.bradabex.watermarkcamera.databinding.FragmentSavedSuccessfullyBinding;
import com.bradabex.watermarkcamera.dialog.LookImageDialog;
import com.bradabex.watermarkcamera.utils.AdLoader;
import com.bradabex.watermarkcamera.utils.FileShareUtils;
import com.bradabex.watermarkcamera.utils.Tools;
import com.utils.toolbox.image.ImageUtils;
import com.utils.toolbox.ScreenUtils;

import java.io.File;

public class SavedSuccessfullyFragment extends BaseFragment<FragmentSavedSuccessfullyBinding> implements View.OnClickListener {
    private int status;
    private String path;

    @Override
    public void initData() {
        // The app-wide pending save data is cleared each time this screen builds its views.
        MyApplication.pendingSaveData = null;
        // 顶部占位视图高度设为状态栏高度
        final ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing status key defaults to 0, so the file is treated as a photo. A value other
            // than 0 or 1 changes the visibility of neither preview view.
            status = bundle.getInt("status", 0);
            path = bundle.getString("path", "");
            // add_water is hidden whatever the status. Its listener is still bound below, so its
            // onClick branch runs only if something else makes it visible.
            binding.addWater.setVisibility(View.GONE);
            if (this.status == 0) {
                // 照片预览
                binding.imageView.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.GONE);
                ImageUtils.Companion.setImagePath(binding.imageView, path);
                LogUtils.e("路径：" + path);
            } else if (this.status == 1) {
                // 视频预览
                binding.imageView.setVisibility(View.GONE);
                binding.videoView.setVisibility(View.VISIBLE);
                binding.videoView.setVideoPath(path);
                binding.videoView.setOnCompletionListener(player -> {
                    // 视频循环播放
                    player.start();
                });
            }

            // The share, save, contact, edit and image listeners are bound only inside this
            // branch, after path has been read.
            bindClickListeners();
        }
        binding.llBack.setOnClickListener(this);
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        LogUtils.e("loadAdvertisement：" + Tools.Companion.isNotVip() + " > " + AppConstants.IS_UPLOADING);
        // The interstitial ad loads only for non-VIP users while AppConstants.IS_UPLOADING is
        // true. mContext is cast to AppCompatActivity, so the host must be one, or the cast throws
        // ClassCastException.
        if (Tools.Companion.isNotVip() && AppConstants.IS_UPLOADING) {
            final AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
            AdLoader.Companion.loadInsertScreenAd(appCompatActivity, false);
        }
    }

    private void bindClickListeners() {
        binding.addWater.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvSaveBottom.setOnClickListener(this);
        binding.tvContactKf.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if(i == R.id.ll_back){
            popFragment();
        }else if(i == R.id.tv_share){
            // Only status 1 shares the file as a video. Any other value, including 0, shares it as
            // an image.
            if (status == 1) {
                FileShareUtils.INSTANCE.shareVideo(getContext(), new File(path), "分享");
            } else {
                FileShareUtils.INSTANCE.shareImage(getContext(), new File(path), "分享");
            }
        }else if(i == R.id.add_water){
            // Passes the same path to the editor under the "imagePath" key, then pops this
            // fragment off the stack.
            final Intent intent = new Intent(getContext(), PhotoEditMainActivity.class);
            intent.putExtra("imagePath", path);
            startActivity(intent);
            popFragment();
        }else if(i == R.id.tv_save_bottom){
            // Starts whatever activity class Tools.getActivityClass returns for the argument 3.
            this.startActivity(new Intent(this.mContext, Tools.Companion.getActivityClass(3)));
        }else if(i == R.id.tv_contact_kf){
            Tools.Companion.openPushChat(mContext);
        }else if(i == R.id.image_view){
            // The image view is visible only in photo mode, so this dialog opens only for photos.
            LookImageDialog lookImageDialog = new LookImageDialog(mContext, path);
            lookImageDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // In photo mode videoView never receives a path, so pausing and starting are limited to
        // status 1.
        if (status == 1) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (status == 1) {
            binding.videoView.start();
        }
    }
}
