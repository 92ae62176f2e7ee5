/*
 * Template variant 11.3 with its own layout, icon and id and the same init steps as 11.2: after
 * the parent init it re-enables weather, clears the tip and restores theme colour #fec432.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_11_3_Model extends Water_11_Model implements Serializable {

    public Water_11_3_Model(){
        setLayoutId(R.layout.watermark_template_11_3);
        setIconId("pic_11_3");
        setId("11.3");
    }

    @Override
    public void init(Context context){
        super.init(context);
        setcWeather(true);
        setTip("");
        setThemeColor("#fec432");
    }

}
