/*
 * Template variant 11.4: replaces Water_11's layout, icon and id, and its init only clears the tip
 * and resets the theme colour to #fec432, leaving the weather flag as it was.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_11_4_Model extends Water_11_Model implements Serializable {

    public Water_11_4_Model(){
        setLayoutId(R.layout.watermark_template_11_4);
        setIconId("pic_11_4");
        setId("11.4");
    }

    @Override
    public void init(Context context){
        super.init(context);
        setTip("");
        setThemeColor("#fec432");
    }

}
