package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Template "8": place, coordinates, date with weekday, time, a remark, the "现场拍照" mark and a
 * signature picture.
 */
public class Water_8_Model extends BaseWaterModel implements Serializable {

    private String remark = "点击添加备注";
    public boolean iscRemark = true;
    private String week = "";

    public Water_8_Model() {
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_8);
        setIconId("pic_8");
        setId("8");
    }

    /**
     * Reads the address and the current date and time again; the weekday follows the new date.
     */
    public void init() {
        long time = super.init("yyyy.MM.dd", "HH:mm");
        week = DateUtils.getWeekDayName(new Date(time));
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIscRemark() {
        return iscRemark;
    }

    public void setIscRemark(boolean iscRemark) {
        this.iscRemark = iscRemark;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
