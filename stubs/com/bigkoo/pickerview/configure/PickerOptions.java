// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings a picker
// builder gathers and hands to its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public int startYear = 1900;
    public int endYear = 2100;
    public int option1;

    public boolean isDialog;
    public boolean cancelable = true;
    public boolean cyclic;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
}
