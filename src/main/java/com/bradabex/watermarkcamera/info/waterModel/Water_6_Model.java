/*
 * Sets template 6's formats, layout, icon and id; init passes the same formats to
 * BaseWaterModel.init and, keeping no weekday, ignores the time it returns.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

/**
 * Template "6": place, coordinates, date and time, all shown.
 */
public class Water_6_Model extends BaseWaterModel implements Serializable {

    public Water_6_Model() {
        formateDate = "yyyy-MM-dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_6);
        setIconId("pic_6");
        setId("6");
    }

    public void init() {
        super.init("yyyy-MM-dd", "HH:mm");
    }
}
