/*
 * Collects picker settings into one PictureSelectionConfig through chained setters, each writing
 * one or two fields and returning the same model. Once configured, forResult builds an Intent for
 * PictureSelectorActivity that carries the config under PictureConfig.EXTRA_CONFIG. The model is
 * created by PictureSelector.openGallery, which fixes the media type. It reads the selector's
 * Activity and Fragment only when a launch is made.
 */
package com.luck.picture.oldlib;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.luck.picture.oldlib.config.PictureConfig;
import com.luck.picture.oldlib.config.PictureSelectionConfig;
import com.luck.picture.oldlib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设置的链式写法，forResult 打开选择器。
 */
public class PictureSelectionModel {

    /**
     * Supplies the Activity used as the Intent context and decides whether a Fragment or the
     * Activity starts the picker.
     */
    private final PictureSelector selector;
    /**
     * One config per model, changed in place by every setter, so calling a setter twice keeps only
     * the last value.
     */
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        config.mimeType = mimeType;
    }

    /** 打开选择器时的窗口动画样式 */
    public PictureSelectionModel theme(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        // The picker keeps items in pick order until this many are stored, so with 3 and five
        // picked only the first three usable ones survive; 1 or less also turns off multiple pick,
        // even in MULTIPLE mode.
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    /** PictureConfig.SINGLE 或 MULTIPLE */
    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        config.enablePreview = enablePreview;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enPreviewVideo) {
        config.enPreviewVideo = enPreviewVideo;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        config.enablePreviewAudio = enablePreviewAudio;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        // Crop only starts when exactly one image is left after picking; several items or a video
        // are returned uncropped.
        config.enableCrop = enableCrop;
        return this;
    }

    /** 裁剪结果交给 CropResultDispatcher 的监听，选择器以 PictureConfig.RESULT_CUT_DISPATCHED 返回 */
    public PictureSelectionModel cropToListener(boolean cropToListener) {
        config.cropToListener = cropToListener;
        return this;
    }

    /** 裁剪框一开始覆盖整张图 */
    public PictureSelectionModel cropFull(boolean cropFull) {
        config.cropFull = cropFull;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        // Compression runs when the picker returns, only on non-gif images larger than
        // minimumCompressSize KB.
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        config.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        config.overrideWidth = width;
        config.overrideHeight = height;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        // Both values must be above 0 for the crop to fix a ratio: (1, 1) gives a square, while
        // (0, 1) leaves the ratio free.
        config.aspectRatioX = x;
        config.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        // When false, any item whose type resolves to image/gif is skipped during the pick and
        // never counts toward maxSelectNum.
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        // This and the following crop flags are copied one to one into UCrop.Options when the crop
        // starts.
        config.freeStyleCropEnabled = enabled;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        config.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        config.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        config.showCropGrid = showCropGrid;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        config.rotateEnabled = rotateEnabled;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        config.openClickSound = openClickSound;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        // The list is copied, so later changes by the caller do not reach the config; null is
        // stored as an empty list.
        config.selectionMedias = selectionMedia == null ? new ArrayList<>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        config.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        // Compared with the file length in bytes times 1024: the default 100 leaves files of
        // 102400 bytes or less untouched.
        config.minimumCompressSize = kb;
        return this;
    }

    /** 选择入口的模式，随结果带回（"pick_mode"） */
    public PictureSelectionModel pickMode(int pickMode) {
        config.pickMode = pickMode;
        return this;
    }

    /** 打开选择器，结果回到调用方的 onActivityResult */
    public void forResult(int requestCode) {
        Intent intent = intent();
        // A Fragment, when present, starts the picker itself so the result reaches its own
        // onActivityResult rather than the host Activity's.
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /** 打开选择器，结果交给 launcher */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        // The Fragment is not consulted here; the result goes to whatever callback the launcher
        // was registered with.
        launcher.launch(intent());
    }

    private Intent intent() {
        Activity activity = selector.getActivity();
        // The selector's Activity is the context even when a Fragment launches, and the Fragment's
        // one comes from requireActivity.
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        // If this extra is missing, the picker falls back to a default config.
        intent.putExtra(PictureConfig.EXTRA_CONFIG, config);
        return intent;
    }
}
