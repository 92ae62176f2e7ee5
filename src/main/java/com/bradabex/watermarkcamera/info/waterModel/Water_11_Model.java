/*
 * Holds the data for template 11 and is the base of its 11.x variants: a title, a number label, a
 * tip, a speed, a remark, a weekday and a custom list string, with c-prefixed show flags and
 * public highlight flags. The constructor sets date and time patterns, layout, icon, id and theme
 * colour and hides the date. init(Context) passes the patterns to the base init, derives the
 * weekday from the returned long, resets tip and speed, copies the app-wide weather and builds the
 * remark from the app name. Each variant calls this init first and then adjusts flags, so the
 * values set here are their defaults.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Water_11_Model extends BaseWaterModel implements Serializable {

    private String week = "";
    public boolean cTip = true;
    public boolean cRemark = true;
    /**
     * tip and remark stay null until init assigns them; the other strings start non-null.
     */
    private String tip;
    private String numberName = "编号";
    public boolean cWeather = true;
    private String remark;
    private String speed = "";
    public boolean cSpeed;
    private String customList = "[]";
    private String title = "打卡";
    /**
     * A boxed Boolean, so setIscTitle accepts null, and a caller that unboxes the result of
     * getIscTitle would then throw NullPointerException.
     */
    private Boolean iscTitle = true;
    /**
     * Read only inside init, so it has to be set before init for the remark wording to follow it;
     * changing it later leaves the remark as built.
     */
    private boolean isRemarkType = true;

    public boolean weatherHighlighted;
    public boolean speedHighlighted;
    public boolean numberHighlighted;
    public boolean tipHighlighted;

    public Water_11_Model(){
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_11);
        setIconId("pic_11");
        setId("11");
        setThemeColor("#fec432");
        setcDate(false);
    }

    public void init(Context context){
        long cts = super.init("yyyy.MM.dd","HH:mm");
        week = DateUtils.getWeekDayName(new Date(cts));
        tip = "";
        speed = "0.0";
        weather = MyApplication.getInstance().weather;
        String replace = "";
        // Example: with isRemarkType true, the default, the remark is the app name followed by
        // 已验证; with false the longer 已验证考勤信息真实性 is appended instead.
        if (isRemarkType) {
            replace = "已验证";
        } else {
            replace = "已验证考勤信息真实性";
        }
        remark = context.getResources().getString(R.string.app_name) + replace;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Overrides a base-class hook and writes the same speed field as setSpeed, so code holding
     * only a BaseWaterModel can set the speed.
     */
    @Override
    public void setSpeed1(String speed) {
        this.speed = speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public boolean iscSpeed() {
        return cSpeed;
    }

    public void setcSpeed(boolean cSpeed) {
        this.cSpeed = cSpeed;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean iscTip() {
        return cTip;
    }

    public void setcTip(boolean cTip) {
        this.cTip = cTip;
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

    public void setcRemark(boolean cRemark) {
        this.cRemark = cRemark;
    }

    public String getNumberName() {
        return numberName;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }

    public boolean iscWeather() {
        return cWeather;
    }

    public void setcWeather(boolean cWeather) {
        this.cWeather = cWeather;
    }

    public String getWeek() {
        return week;
    }

    @Override
    public String getWK() {
        return week;
    }

    @Override
    public void setWK(String wk){
        this.week = wk;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Refreshes only the weather from MyApplication, so it can be updated without running init
     * again, which would also reset tip, speed and remark.
     */
    @Override
    public void setWT() {
        weather = MyApplication.getInstance().weather;
    }

    public String getCustomList() {
        return customList;
    }

    public void setCustomList(String customList) {
        this.customList = customList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIscTitle() {
        return iscTitle;
    }

    public void setIscTitle(Boolean iscTitle) {
        this.iscTitle = iscTitle;
    }

    public boolean isRemarkType() {
        return isRemarkType;
    }

    public void setRemarkType(boolean remarkType) {
        isRemarkType = remarkType;
    }

    public boolean isWeatherHighlighted() {
        return weatherHighlighted;
    }

    public void setWeatherHighlighted(boolean weatherHighlighted) {
        this.weatherHighlighted = weatherHighlighted;
    }

    public boolean isSpeedHighlighted() {
        return speedHighlighted;
    }

    public void setSpeedHighlighted(boolean speedHighlighted) {
        this.speedHighlighted = speedHighlighted;
    }

    public boolean isNumberHighlighted() {
        return numberHighlighted;
    }

    public void setNumberHighlighted(boolean numberHighlighted) {
        this.numberHighlighted = numberHighlighted;
    }

    public boolean isTipHighlighted() {
        return tipHighlighted;
    }

    public void setTipHighlighted(boolean tipHighlighted) {
        this.tipHighlighted = tipHighlighted;
    }
}
