package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Template "7", the health check: place, body temperature, the person or unit in charge,
 * weather, date with weekday, time and a remark.
 */
public class Water_7_Model extends BaseWaterModel implements Serializable {

    private String temperature = "36.5℃";
    public boolean cTemperature = true;
    private String unit = "点击水印编辑";
    public boolean cUnit = true;
    public boolean cWeather = true;
    /** Position of the weather line among the rows. */
    private int pos = 0;
    private String remark = "点击添加备注";
    public boolean cRemark = true;
    private String week = "";

    public Water_7_Model() {
        formateDate = "yyyy-MM-dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_7);
        setIconId("pic_7");
        setId("7");
    }

    /**
     * Reads the address and the current date and time again; the weekday follows the new date.
     */
    public void init() {
        long time = super.init("yyyy-MM-dd", "HH:mm");
        week = DateUtils.getWeekDayName(new Date(time));
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /** Boolean form: shows or hides the temperature line. */
    public void setTemperature(boolean cTemperature) {
        this.cTemperature = cTemperature;
    }

    public boolean iscTemperature() {
        return cTemperature;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean iscUnit() {
        return cUnit;
    }

    public boolean iscWeather() {
        return cWeather;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean iscRemark() {
        return cRemark;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
