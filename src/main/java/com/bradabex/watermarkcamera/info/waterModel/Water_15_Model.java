/*
 * Holds the data for template 15: the weekday, a remark and the weather, each with a show flag.
 * The constructor sets dotted date and HH:mm patterns, layout, icon, id and background
 * transparency 100. init passes the patterns to the base init, copies the app-wide weather with ℃
 * turned into °, and derives the weekday from the returned long; setWT repeats only the weather
 * step.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Water_15_Model extends BaseWaterModel implements Serializable {

    private String week = "";
    public boolean cWeather = false;
    private String remark = "";
    public boolean cRemark = false;
    private boolean isZiTi = true;

    public Water_15_Model(){
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_15);
        setIconId("pic_15");
        setId("15");
        setBgTransparency(100);
    }

    public void init(){
        long cts = super.init("yyyy.MM.dd","HH:mm");
        // For example 25℃ becomes 25°; the app-wide weather has to be non-null here, because
        // replace is called on it directly.
        weather = MyApplication.getInstance().weather.replace("℃","°");
        LogUtils.e("天气：" + MyApplication.getInstance().weather + " > " + weather);
        week = DateUtils.getWeekDayName(new Date(cts));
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

    @Override
    public void setWT() {
        weather = MyApplication.getInstance().weather.replace("℃","°");
    }

    public boolean iscWeather() {
        return cWeather;
    }

    public void setcWeather(boolean cWeather) {
        this.cWeather = cWeather;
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
}
