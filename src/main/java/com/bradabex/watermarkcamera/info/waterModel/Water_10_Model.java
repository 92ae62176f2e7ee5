/*
 * Holds the data for watermark template 10: five free-text lines, a mark line and the weekday,
 * each text paired with a public c-prefixed show flag that the getters and setters also expose.
 * The constructor fixes the date and time patterns and the layout, icon and id. init passes the
 * same patterns to the base init and derives the weekday from the long that call returns. getWK
 * and setWK are overrides that read and write the same week field as getWeek and setWeek, so
 * either pair sees the other's change.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Water_10_Model extends BaseWaterModel implements Serializable {

    private String week = "";
    private String content1 = "";
    public boolean cContent1 = false;
    private String content2 = "";
    public boolean cContent2 = false;
    /**
     * Only the third line starts with text and a true flag; the other content lines start empty
     * and hidden, while the mark flag starts true although its text is empty.
     */
    private String content3 = "点击水印编辑内容";
    public boolean cContent3 = true;
    private String content4 = "";
    public boolean cContent4 = false;
    private String content5 = "";
    public boolean cContent5 = false;
    private String mark = "";
    public boolean cMark = true;

    public Water_10_Model(){
        formateDate = "yyyy-MM-dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_10);
        setIconId("pic_10");
        setId("10");
    }

    public void init(){
        // The patterns here match the ones set in the constructor, and the returned long becomes
        // the Date for the weekday, so the weekday follows the same moment the base class used.
        long cts = super.init("yyyy-MM-dd","HH:mm");
        week = DateUtils.getWeekDayName(new Date(cts));
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public String getContent5() {
        return content5;
    }

    public void setContent5(String content5) {
        this.content5 = content5;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public boolean iscContent1() {
        return cContent1;
    }

    public void setcContent1(boolean cContent1) {
        this.cContent1 = cContent1;
    }

    public boolean iscContent2() {
        return cContent2;
    }

    public void setcContent2(boolean cContent2) {
        this.cContent2 = cContent2;
    }

    public boolean iscContent3() {
        return cContent3;
    }

    public void setcContent3(boolean cContent3) {
        this.cContent3 = cContent3;
    }

    public boolean iscContent4() {
        return cContent4;
    }

    public void setcContent4(boolean cContent4) {
        this.cContent4 = cContent4;
    }

    public boolean iscContent5() {
        return cContent5;
    }

    public void setcContent5(boolean cContent5) {
        this.cContent5 = cContent5;
    }

    public boolean iscMark() {
        return cMark;
    }

    public void setcMark(boolean cMark) {
        this.cMark = cMark;
    }
}
