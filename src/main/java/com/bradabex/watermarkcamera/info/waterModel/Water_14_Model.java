/*
 * Holds the data for template 14: phone, imel and remark texts, each with a private is-prefixed
 * show flag, plus the inherited weather. The constructor sets isCLoLa, the
 * DateUtils.dashDateTimeSeconds date pattern, a seconds time pattern, layout, icon, id and
 * location index 0. init passes those patterns to the base init and copies the app-wide weather,
 * and setWT repeats just that copy.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;

public class Water_14_Model extends BaseWaterModel implements Serializable {

    private String phone = "";
    private String imel = "";
    private String remark = "";
    private boolean isPhone = false;
    private boolean isWeather = false;
    private boolean isImel = false;
    private boolean isRemark = false;
    
    public Water_14_Model(){
        isCLoLa = true;
        formateDate = DateUtils.dashDateTimeSeconds;
        formateTime = "HH:mm:ss";
        setLayoutId(R.layout.watermark_template_14);
        setIconId("pic_14");
        setId("14");
        setLoLaIndex(0);
    }

    public void init(){
        super.init(DateUtils.dashDateTimeSeconds,"HH:mm:ss");
        weather = MyApplication.getInstance().weather;
    }

    public boolean isWeather() {
        return isWeather;
    }

    /**
     * This overload only sets the show flag; the weather text goes through the inherited setter
     * that takes a String, and likewise each boolean overload below sets a flag while its String
     * namesake sets the text, so the argument type decides which field changes.
     */
    public void setWeather(boolean weather) {
        isWeather = weather;
    }

    public boolean isImel() {
        return isImel;
    }

    public void setImel(boolean imel) {
        isImel = imel;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImel() {
        return imel;
    }

    public void setImel(String imel) {
        this.imel = imel;
    }

    public boolean isRemark() {
        return isRemark;
    }

    public void setRemark(boolean remark) {
        isRemark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void setWT() {
        weather = MyApplication.getInstance().weather;
    }
}
