/*
 * Template variant 11.2: after Water_11's constructor its layout, icon and id are replaced, and
 * after the parent init the weather is shown again, the tip cleared and the theme colour set back
 * to #fec432.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_11_2_Model extends Water_11_Model implements Serializable {


    public Water_11_2_Model(){
        super();
        setLayoutId(R.layout.watermark_template_11_2);
        setIconId("pic_11_2");
        setId("11.2");
    }

    @Override
    public void init(Context context){
        super.init(context);
        setcWeather(true);
        setTip("");
        setThemeColor("#fec432");
    }

}
