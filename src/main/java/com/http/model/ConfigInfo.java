package com.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field has a non-null default, so a new instance needs no null checks. isMirror and
 * isOpenYouXia default to true.
 */
public class ConfigInfo {
    public String access_token = "";

    public long active_time = 0;
    public boolean isMirror = true;
    public boolean isPush = false;
    public boolean originalPhoto = false;

    public boolean isOpenYouXia = true;

    public boolean isOpenBigModel = false;

    public String loginType = "";

    public YXWaterSeting mainYxwaterSeting = new YXWaterSeting(); //主模块的水印配置
    public YXWaterSeting editYxwaterSeting = new YXWaterSeting(); //编辑模块的水印配置
    public boolean isPhotoEdit = false;
    public boolean isToResolution = false;

    public boolean isTopVerify = false; //是否显示封条校验过
    /** The anti-fake mark style: the classic mark (mark4) instead of mark5. */
    public boolean classicMark = false;

    public boolean openSound = false;

   /**
    * Both lists start empty, not null.
    */
   public List<WaterWidthInfo> widthInfoList = new ArrayList<>();
    public List<WaterTextInfo> textInfoList = new ArrayList<>();

    public String resolution = "1080P";//清晰度

    public boolean isClassicMark() {
        return classicMark;
    }
}
