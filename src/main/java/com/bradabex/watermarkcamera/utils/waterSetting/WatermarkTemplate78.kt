/*
 * Builds the template 78 watermark. It resolves a Water_78_Model from the data passed in, else
 * from JSON saved under "78", else from a freshly initialised default. It then writes the model's
 * time, date and address into the views and sets margins, text sizes and image sizes from the
 * model's size factor. Finally it clears both the global and per-model watermark flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_78_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

/**
 * 模板78
 */
class WatermarkTemplate78(data: Any?, containerView: View, localColorUpdate: Boolean) {

    /**
     * Always assigned a non-null value in init, even though the type is nullable.
     */
    var model: BaseWaterModel?

    init {
        // 无传入数据时读取本地保存的模板数据，没有则使用默认数据
        val currentModel: Water_78_Model = data?.let {
            // Non-null data of any other class throws ClassCastException; null data goes on to the
            // saved-data lookup.
            it as Water_78_Model
        }
                ?: WaterDbManager.getInstance().getContent("78").let {
                    if (it != null) {
                        Gson().fromJson(it, Water_78_Model::class.java)
                    } else {
                        // init() runs only on this fresh instance; passed-in and parsed models are
                        // used as they are.
                        Water_78_Model().apply { init() }
                    }
                }

        Tools.updateVipIcon(containerView)

        model = currentModel

        val line1: TextView = containerView.findViewById(R.id.item_78_time)
        val line2: TextView = containerView.findViewById(R.id.item_78_date)
        val avatar: ImageView = containerView.findViewById(R.id.item_78_img)
        val iconText: ImageView = containerView.findViewById(R.id.item_78_mark)
        val line4: TextView = containerView.findViewById(R.id.item_78_address)
        val decorativeBg: LinearLayout = containerView.findViewById(R.id.linear_78)

        //大小
        val s = currentModel.size
        //文字颜色
        val titleColor = currentModel.textColor

        //动态调整相对位置
        Tools.setMarginsByType(decorativeBg,s,false,0f,0f,17f,20f)

        Tools.setMarginsByType(avatar,s,false,0f,0f,5f,2f)

        Tools.setMarginsByType(line4,s,false,0f,0f,8f,0f)

        // 先更新文本
        line1.text = currentModel.time
        line2.text = currentModel.date
        line4.text = currentModel.address


        // 应用阴影
        WatermarkUtils2.applyShadowLarge(line1,line2,line4)

        // The time uses 50 times the size factor and the other two lines use 17 times it. For
        // example, s = 1.2 gives 60 and 20.4.
        WatermarkUtils2.setTextColorAndSize(50f * s,titleColor,line1)
        WatermarkUtils2.setTextColorAndSize(17f * s,titleColor,line2,line4)

        // 按比例调整图片大小
        Tools.setImageSize(s,8f,15.5f,avatar)
        Tools.setImageSize(s,155f,65f,iconText)

        // Both flags are false whenever construction finishes, whatever values they held before.
        MyApplication.isWatermark = false
        currentModel.watermark = false
    }
}
