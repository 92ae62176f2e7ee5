package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Template "5": title, company name, date with its weekday, staff, place and a note. Every line but
 * the weekday parameter is shown at first.
 */
public class Water_5_Model extends BaseWaterModel implements Serializable {

    private String title = "点击水印编辑";
    public boolean cTitle = true;
    private String name = "点击水印编辑";
    public boolean cName = true;
    private String user = "点击水印编辑";
    public boolean cUser = true;
    private String note = "点击添加备注";
    public boolean isNote = true;
    private String week = "";

    public Water_5_Model() {
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_5);
        setIconId("pic_5");
        setId("5");
    }

    /**
     * Reads the address and the current date again; the weekday follows the new date.
     */
    public void init() {
        long time = super.init("yyyy.MM.dd", "HH:mm");
        week = DateUtils.getWeekDayName(new Date(time));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean iscTitle() {
        return cTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean iscName() {
        return cName;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean iscUser() {
        return cUser;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
