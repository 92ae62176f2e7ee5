/*
 * Shows a bottom-sheet dialog for editing one decimal value, normally altitude, and returns the
 * text and the auto-location flag through back. The init block builds everything. It wires the
 * views, filters the input, loads the starting value and, when permission allows, starts an AMap
 * client. Both the client and the rebuild button write a fresh altitude into the same edit field.
 * isGetLocation is shared between the location listener, the rebuild button and the confirm
 * handler, and it decides whether valueSuffix is appended. show() must be called to display the
 * view.
 */
package com.bradabex.watermarkcamera.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.luck.picture.oldlib.permission.PermissionUtils

class LocationEditPopup(val mContext: Context, titleInfo: String, var any: String, var autoLocation: Boolean,
                        var back: ((content: String, autoLocation: Boolean) -> Unit)) {

    private val mView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.popup_edit_style3, null)
    }
    private val rebuild: TextView
    private val editView: AppCompatEditText
    private val title2: TextView
    private val linearSpecialTag: LinearLayout
    private val checkBoxSpecialTag: CheckBox
    /**
     * Stays null until show() runs, so a dismiss before that is a no-op because of the safe call.
     */
    var dialog: DialogBuilder? = null
    private lateinit var mLocationClient: AMapLocationClient
    private var isGetLocation:Boolean = false
    init {
        rebuild = mView.findViewById(R.id.rebuild)
        editView = mView.findViewById(R.id.value)
        title2 = mView.findViewById(R.id.unit)
        linearSpecialTag = mView.findViewById(R.id.linear_highlight)
        checkBoxSpecialTag = mView.findViewById(R.id.check_box)

        // The filter allows at most one dot. A lone "." is cleared. When a second dot appears,
        // everything after the first dot is dropped, so "12.5." becomes "12.". The cursor is then
        // moved to the end.
        Tools.addTextChangedListener(editView, object : ((String) -> Unit){
            override fun invoke(v: String) {
                if (TextUtils.isEmpty(v)) {
                    return;
                }
                if (v.length == 1 && ".".equals(v)) {
                    editView.setText(""); return
                }
                if (countChar(v, '.') > 1) {
                    val dotIndex = v.indexOf('.');
                    editView.setText(v.subSequence(0, dotIndex + 1));
                }
                editView.setSelection(editView.text.toString().length)
            }
        });

        // The starting text is any, with null mapped to empty and then passed through
        // DataUtils.formatValue.
        editView.setText(DataUtils.formatValue(WatermarkUtils2.nullToEmpty(any)))

        if("海拔" == titleInfo){
            title2.text = "米"
        }
        // The unit label is shown in every case, but its text is only replaced for the altitude
        // title. Other titles keep the layout's text.
        title2.visibility = View.VISIBLE

        // 特殊打卡水印等模式下支持有标记开关
        linearSpecialTag.visibility = if(Tools.isSpecialCardWater() || Tools.isWaterId11Group() || Tools.isWaterId116()){
            View.VISIBLE
        }else{
            View.GONE
        }

        LogUtils.e("弹框类型："+titleInfo)
        // The checkbox starts from the passed flag and updates the autoLocation property that the
        // confirm handler sends back.
        checkBoxSpecialTag.setChecked(autoLocation)
        checkBoxSpecialTag.setOnCheckedChangeListener { compoundButton, isChecked ->
            this@LocationEditPopup.autoLocation = isChecked
        }

        // The client is created only when PermissionUtils.hasLocationPermission returns true and locationMode is not 1. Otherwise
        // mLocationClient stays uninitialized.
        if(PermissionUtils.hasLocationPermission(mContext)){
            startLocation()
        }
        rebuild.setOnClickListener {
            // The button only asks for a new fix when the client was actually created.
            // isGetLocation is set first so the suffix rule treats a pending refresh as a change.
            if(MyApplication.getInstance().locationMode != 1 && ::mLocationClient.isInitialized) {
                isGetLocation = true
                mLocationClient.startLocation()
            }
        }

        Tools.setRightTitleBar(mContext, mView, titleInfo) { state ->
            if(state){
                var text = editView.text.toString()
                // Unchanged text is returned without valueSuffix unless a refresh was requested and
                // did not fail.
                if(WatermarkUtils2.nullToEmpty(any) != text || isGetLocation){
                    text += MyApplication.getInstance().valueSuffix
                }
                back.invoke(text, autoLocation)
                dialog?.dismiss()
            }else{
                dialog?.dismiss()
            }
        }
    }

    /**
     * Counts how often c occurs in str, for example 2 for "1.2.3" with '.'.
     */
    private fun countChar(str: String, c: Char): Int {
        var count: Int = 0;
        for (i in str.indices) {
            if (str[i] == c) {
                count++;
            }
        }
        return count;
    }

    private fun startLocation() {
        if(MyApplication.getInstance().locationMode == 1){
            return
        }
        // Returns early in locationMode 1, which leaves mLocationClient uninitialized.
        mLocationClient= AMapLocationClient(MyApplication.getAppContext())
        // 初始化定位参数
        val option = AMapLocationClientOption()
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setInterval(3000)
        option.setOnceLocation(false)
        option.setNeedAddress(true)
        // The HTTP timeout is 300 * 1000 ms, which is 300 seconds.
        option.setHttpTimeOut(300 * 1000)
        option.setLocationCacheEnable(true)
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        // A failed fix leaves the altitude as it was, and the refresh counts as not made. An
        // altitude equal to Double.MIN_VALUE is shown as "0.0". Any other altitude is written
        // with one decimal place.
        mLocationClient.setLocationListener { location ->
            if(location.errorCode != 0){
                isGetLocation = false
            }else if(location.altitude == Double.MIN_VALUE){
                editView.setText("0.0")
            }else {
                editView.setText(
                    Tools.formatDecimal(location.altitude,1)
                )
            }
            LogUtils.e("海拔获取："+location.toStr())
            // The client is destroyed after the first callback, whether it succeeded or failed.
            // Although it was set to repeat every 3000 ms, it delivers only one fix.
            mLocationClient.onDestroy()
        }
    }

    /**
     * Each call builds a new DialogBuilder and replaces the one held in dialog.
     */
    fun show(){
        dialog = DialogBuilder(mContext)
        dialog!!.setView(mView).setStyle(DialogStyle.BOTTOM).show()
    }

}
