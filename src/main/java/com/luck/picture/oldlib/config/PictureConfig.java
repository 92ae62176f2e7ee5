package com.luck.picture.oldlib.config;

/**
 * 选择器常量。
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** 选择结果（ArrayList&lt;LocalMedia&gt;）在返回 Intent 中的键 */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** 选择器配置在启动 Intent 中的键 */
    public static final String EXTRA_CONFIG = "extra_picture_config";
    /**
     * The result code of a pick whose crop went to CropResultDispatcher's listener instead of
     * back to the caller.
     */
    public static final int RESULT_CUT_DISPATCHED = 106;

    /**
     * 发起选择的入口，由调用方在打开选择器前设置，选择器原样带回结果 Intent 的 "click_type"。
     */
    public static int clickType;

    private PictureConfig() {
    }
}
