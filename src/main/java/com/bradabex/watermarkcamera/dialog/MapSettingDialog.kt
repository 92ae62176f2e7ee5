/*
 * A bottom dialog that lets the user pick a standard or satellite map and toggle the azimuth
 * angle. Both choices are held in its own fields and are not written to the model. The constructor
 * inflates the layout and wires every listener, and show() then wraps the same view in a new
 * non-cancelable DialogBuilder. The choices reach the caller only through back, which fires from
 * the title bar's right action. The map-setting link instead opens MapSettingActivity with the
 * current values as extras.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.MapSettingActivity
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

@SuppressLint("NotifyDataSetChanged")
class MapSettingDialog(var mContext: AppCompatActivity, var model: BaseWaterModel, var back: (Int, Boolean) -> Unit) {
    /**
     * Working copies seeded from the model; changing them leaves model.mapType and
     * model.isShowMapAngle untouched.
     */
    private var mapType = model.mapType
    private var showMapAngle = model.isShowMapAngle
    private val mView: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.water_map_dialog, null) }
    /**
     * Although mView is lazy, these initializers read it during construction, so the layout is
     * inflated before init runs.
     */
    private val standardMapImg = mView.findViewById<ImageView>(R.id.standard_map_img)
    private val standardMapText = mView.findViewById<TextView>(R.id.standard_map_tv)
    private val satelliteMapImg = mView.findViewById<ImageView>(R.id.satellite_map_img)
    private val satelliteMapText = mView.findViewById<TextView>(R.id.satellite_map_tv)
    private var dialog: DialogBuilder? = null

    init {
        mView.findViewById<TextView>(R.id.map_setting)
            .setOnClickListener {
                val intent = Intent(mContext, MapSettingActivity::class.java)
                intent.putExtra("MAP_SHOW_TYPE", mapType)
                intent.putExtra("MAP_SHOW_FWJ", showMapAngle)
                intent.putExtra("MAP_SHOW_QRCODE", model.qrCodeType)
                intent.putExtra("MAP_SHOW_IS_QRCODE", model.isQrCode)
                // The stored values replace the model's scale and size only when both are
                // non-empty, and then both must parse as floats. Otherwise the model's own values
                // are sent.
                val settingMapScale = AppPrefs.getInstance(mContext).getStringValue(28)
                val settingMapSize = AppPrefs.getInstance(mContext).getStringValue(29)
                if (settingMapScale.isNotEmpty()) {
                    if (settingMapSize.isNotEmpty()) {
                        model.mapScale = settingMapScale.toFloat()
                        model.mapSize = settingMapSize.toFloat()
                    }
                }
                intent.putExtra("MAP_SHOW_SCALE", model.mapScale)
                intent.putExtra("MAP_SHOW_SIZE", model.mapSize)
                intent.putExtra("MAP_SHOW_VIS", model.isNewMap)
                intent.putExtra("MAP_SHOW_LOLA", model.mapLaLo)
                mContext.startActivity(intent)
            }
        mView.findViewById<CheckBox>(R.id.azimuth_angle_cb)
            .apply {
                // The checked state is set before the listener is attached, so seeding it does not
                // go through onAngleChecked.
                isChecked = showMapAngle
            }.setOnCheckedChangeListener { compoundButton, b -> onAngleChecked(compoundButton, b) }
        updateMapTypeSelection()
        standardMapImg.setOnClickListener { onStandardClick(it) }
        satelliteMapImg.setOnClickListener { onSatelliteClick(it) }
        // The right action dismisses the dialog first, then reports the map type and angle flag;
        // dismiss() alone reports nothing.
        Tools.setRightTitleBar(mContext, mView, "地图设置") {
            dialog?.dismiss()
            back.invoke(mapType, showMapAngle)
        }
    }

    private fun onAngleChecked(compoundButton: CompoundButton, b: Boolean) {
        showMapAngle = b
    }

    private fun onStandardClick(it: View) {
        mapType = 0
        updateMapTypeSelection()
    }

    private fun onSatelliteClick(it: View) {
        mapType = 1
        updateMapTypeSelection()
    }

    private fun updateMapTypeSelection() {
        // Any mapType other than 0 selects the satellite pair, e.g. a model value of 2 highlights
        // satellite.
        val activeImg = if (mapType == 0) standardMapImg else satelliteMapImg
        val activeText = if (mapType == 0) standardMapText else satelliteMapText
        // Both pairs are reset before the active one is styled, so exactly one pair stays
        // highlighted.
        standardMapImg.setBackgroundResource(0)
        standardMapText.setTextColor(Color.parseColor("#1b1b1b"))
        satelliteMapImg.setBackgroundResource(0)
        satelliteMapText.setTextColor(Color.parseColor("#1b1b1b"))
        activeImg.setBackgroundResource(R.drawable.map_line_shape)
        activeText.setTextColor(Color.parseColor("#8B63FF"))
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        // A fresh builder is created on every call and replaces the previous reference, so
        // dismiss() acts on the latest one.
        dialog = DialogBuilder(mContext)
        dialog!!.setView(mView)
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .show()
    }
}
