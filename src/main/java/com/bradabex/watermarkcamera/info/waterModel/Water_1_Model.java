/*
 * Holds the data for template 1, adding a weather show flag and a weekday string to the base
 * model. The constructor sets dashed date and HH:mm patterns, layout, icon and id; init passes the
 * same patterns to the base init and stores the app-wide weather through the inherited setter, as
 * setWT also does.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_1_Model extends BaseWaterModel implements Serializable {

    private boolean cWeather = true;
    /**
     * No default and not set by init, so week stays null until setWeek or setWK gives it a value.
     */
    private String week;

    public Water_1_Model(){
        formateDate = "yyyy-MM-dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_1);
        setIconId("pic_1");
        setId("1");
    }

    public void init(){
        super.init("yyyy-MM-dd","HH:mm");
        setWeather(MyApplication.getInstance().weather);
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
    public void setWK(String wk){
        this.week = wk;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public void setWT() {
        setWeather(MyApplication.getInstance().weather);
    }

}
