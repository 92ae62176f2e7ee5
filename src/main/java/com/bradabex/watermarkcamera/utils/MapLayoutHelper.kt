package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.view.View
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeJrMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeMapBinding
import com.bradabex.watermarkcamera.databinding.LayoutIncludeStoreBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * 拍照页水印旁的小部件：地图（新版 / 标记版）、个人名片、门店名与右上角，按水印开关显示。
 */
object MapLayoutHelper {

    /** Shows the live map (new map) or the marker map, or neither. */
    fun bindMapLayout(model: BaseWaterModel, binding: LayoutIncludeMapBinding) {
        val show = model.isMap || model.isNewMap
        binding.liMap.visibility = if (show) View.VISIBLE else View.GONE
        binding.linearMapJr.visibility = if (model.isNewMap) View.VISIBLE else View.GONE
        binding.linearMapMk.visibility = if (show && !model.isNewMap) View.VISIBLE else View.GONE
    }

    /** Scales the live map about its bottom-left corner, where it sits on the preview. */
    fun scaleMap(size: Float, binding: LayoutIncludeJrMapBinding) {
        val root = binding.root
        root.pivotX = 0f
        root.pivotY = root.height.toFloat()
        root.scaleX = size
        root.scaleY = size
    }

    fun updatePersonal(activity: Activity, binding: ActivityShootMainBinding, show: Boolean) {
        binding.includePersonal.linearBg1.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateStore(activity: Activity, binding: LayoutIncludeStoreBinding, show: Boolean) {
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The right-top corner shows with QR-code watermarks. */
    fun updateRightTop(activity: Activity, model: BaseWaterModel, view: View) {
        view.visibility = if (Tools.isQrCodeEnabled(model)) View.VISIBLE else View.GONE
    }
}
