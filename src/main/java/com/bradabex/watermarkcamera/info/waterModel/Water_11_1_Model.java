/*
 * Template variant 11.1: the Water_11 constructor runs first and its layout, icon and id are then
 * replaced; init runs the parent init, then clears the tip, shows weather and speed, and resets
 * the speed to 0.0 and the theme colour to #fec432.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_11_1_Model extends Water_11_Model implements Serializable {


    public Water_11_1_Model(){
        setLayoutId(R.layout.watermark_template_11_1);
        setIconId("pic_11_1");
        setId("11.1");
    }

    @Override
    public void init(Context context){
        super.init(context);
        setTip("");
        setcWeather(true);
        setcSpeed(true);
        setSpeed("0.0");
        setThemeColor("#fec432");
    }

}
