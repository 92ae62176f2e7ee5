/*
 * Template variant 15.1: its constructor runs after Water_15's, so the layout, icon, id and
 * background transparency set there are replaced, the transparency by 0.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Water_15_1_Model extends Water_15_Model implements Serializable {

    public Water_15_1_Model(){
        formateDate = "yyyy.MM.dd";
        formateTime = "HH:mm";
        setLayoutId(R.layout.watermark_template_15_1);
        setIconId("pic_15_1");
        setId("15.1");
        setBgTransparency(0f);
    }

    @Override
    public void init(){
        // This reaches the base class's two-argument init, skipping Water_15.init, so the weather
        // is stored without the ℃ to ° swap.
        long cts = super.init("yyyy.MM.dd","HH:mm");
        setWeather(MyApplication.getInstance().weather);
        setWeek(DateUtils.getWeekDayName(new Date(cts)));
    }

}
