/*
 * Template variant 11.5: replaces Water_11's layout, icon and id and turns the picture option on;
 * its init hides the date after the parent init, whatever cDate held before.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.Serializable;

public class Water_11_5_Model extends Water_11_Model implements Serializable {

    public Water_11_5_Model(){
        setLayoutId(R.layout.watermark_template_11_5);
        setIconId("pic_11_5");
        setId("11.5");
        setShowPic(true);
    }

    @Override
    public void init(Context context){
        super.init(context);
        setcDate(false);
    }

}
