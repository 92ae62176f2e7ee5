package com.luck.picture.oldlib.config;

import com.luck.picture.oldlib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次选择的设置，由 PictureSelectionModel 填写，随 Intent 交给 PictureSelectorActivity。
 * The grid options (span count, preview, camera entry, zoom animation, click sound, gif) shape
 * the fork's own album grid; the system picker used here shows its own grid and ignores them.
 */
public class PictureSelectionConfig implements Serializable {

    public int mimeType = PictureMimeType.ofAll();
    public int themeStyleId;
    public int maxSelectNum = 9;
    public int minSelectNum = 1;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int pickMode;
    public boolean enablePreview = true;
    public boolean enPreviewVideo;
    public boolean enablePreviewAudio;
    public boolean isCamera;
    public boolean zoomAnim;
    public boolean isGif;
    public boolean openClickSound;
    public boolean previewEggs;
    public boolean synOrAsy = true;
    public int overrideWidth;
    public int overrideHeight;

    public boolean enableCrop;
    /** Crop the single pick and hand it to CropResultDispatcher's listener (see PictureConfig). */
    public boolean cropToListener;
    public boolean cropFull;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean rotateEnabled = true;

    public boolean isCompress;
    /** KB；小于它的图片不压缩 */
    public int minimumCompressSize = 100;

    public List<LocalMedia> selectionMedias = new ArrayList<>();
}
