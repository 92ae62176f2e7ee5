/*
 * Holds the data for template 12: a title, four key and content pairs, a remark and the weekday,
 * each shown item paired with a public c-prefixed flag. The constructor sets the slash date
 * pattern, time pattern, layout, icon and id. init passes the same patterns to the base init,
 * derives the weekday from the returned long, then overwrites the title, the four keys and the
 * remark with preset texts. Because init assigns these unconditionally, anything set through
 * setTitle, the key setters or setRemark before init is replaced.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Water_12_Model extends BaseWaterModel implements Serializable {

    private String title = "";
    public boolean cTitle = true;
    private String key1 = "";
    private String content1 = "";
    /**
     * Only the title and remark are shown by default; all four content rows start hidden.
     */
    public boolean cContent1 = false;
    private String key2 = "";
    private String content2 = "";
    public boolean cContent2 = false;
    private String key3 = "";
    private String content3 = "";
    public boolean cContent3 = false;
    private String key4 = "";
    private String content4 = "";
    public boolean cContent4 = false;
    private String remark = "";
    public boolean cRemark = true;
    private String week = "";

    public Water_12_Model(){
        formateDate = "yyyy/MM/dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_12);
        setIconId("pic_12");
        setId("12");
    }

    public void init(){
        long cts = super.init("yyyy/MM/dd","HH:mm");
        week = DateUtils.getWeekDayName(new Date(cts));
        // labels padded with en spaces / ideographic spaces to align their widths
        key1 = "单\u2002元\u2002楼";
        key2 = "工作内容";
        // Two ideographic spaces of one em each give 2 + 2 = 4 em, again matching key2.
        key3 = "单\u3000\u3000位";
        // Same padding as key1: three characters plus two half-em spaces make 4 em.
        key4 = "保\u2002洁\u2002员";
        // The content values are not touched here, so they keep whatever was set before init.
        remark = "点击水印修改备注";
        title = "清洁保养";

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

    public void setcTitle(boolean cTitle) {
        this.cTitle = cTitle;
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public boolean iscContent1() {
        return cContent1;
    }

    public void setcContent1(boolean cContent1) {
        this.cContent1 = cContent1;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public boolean iscContent2() {
        return cContent2;
    }

    public void setcContent2(boolean cContent2) {
        this.cContent2 = cContent2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public boolean iscContent3() {
        return cContent3;
    }

    public void setcContent3(boolean cContent3) {
        this.cContent3 = cContent3;
    }

    public String getKey4() {
        return key4;
    }

    public void setKey4(String key4) {
        this.key4 = key4;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public boolean iscContent4() {
        return cContent4;
    }

    public void setcContent4(boolean cContent4) {
        this.cContent4 = cContent4;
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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * getWK and setWK override base-class hooks and share the week field with getWeek and setWeek.
     */
    @Override
    public String getWK() {
        return week;
    }

    @Override
    public void setWK(String wk){
        this.week = wk;
    }
}
