/*
 * Holds the data for template 2: title, contact and remark texts, each with a public show flag
 * that starts true. The constructor sets dotted date and HH:mm patterns, layout, icon and id; init
 * passes the patterns to the base init and then fills all three texts with the same edit prompt,
 * replacing any earlier value.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_2_Model extends BaseWaterModel implements Serializable {

    private String title;
    public boolean cTitle = true;
    private String contact;
    public boolean cContact = true;
    private String remark;
    public boolean cRemark = true;

    public Water_2_Model(){
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_2);
        setIconId("pic_2");
        setId("2");
    }

    public void init(){
        super.init("yyyy.MM.dd","HH:mm");
        contact = "点击水印编辑";
        remark = "点击水印编辑";
        title = "点击水印编辑";
    }

    /**
     * Returns an empty string while the field is null, as before init or after setTitle(null); the
     * contact and remark getters do the same.
     */
    public String getTitle() {
        return title==null?"":title;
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

    public String getContact() {
        return contact==null?"":contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean iscContact() {
        return cContact;
    }

    public void setcContact(boolean cContact) {
        this.cContact = cContact;
    }

    public String getRemark() {
        return remark==null?"":remark;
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
