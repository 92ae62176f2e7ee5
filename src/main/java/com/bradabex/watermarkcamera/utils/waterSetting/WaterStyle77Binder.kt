/*
 * Resolves a Water_77_Model from data, from Gson-parsed content stored under key "77", or from a
 * fresh default after init(). It keeps that model in model and updates the VIP icon. All text,
 * visibility and sizing for the view is then left to WatermarkUtils.helper.bindWatermark77.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WaterStyle77Binder(
    data: Any?,
    itemView: View,
    setMyWeekFalse: Boolean
) {
    var model: BaseWaterModel? = null



    init {
        val m = (data ?: run {
            val modelStr = WaterDbManager.getInstance().getContent("77")
            if(modelStr!=null){
                Gson().fromJson(modelStr, Water_77_Model::class.java)
            }else{
                val defModel = Water_77_Model()
                defModel.init()
                defModel
            }

        }) as Water_77_Model



        Tools.updateVipIcon(itemView)

        model = m
        if (setMyWeekFalse) {
            if (m != null) {
                m.isMyWeek = false
            }
        }

        // isMyWeek is cleared before this call, so the helper already sees the changed flag.
        WatermarkUtils.helper.bindWatermark77( m,itemView)
    }
}
