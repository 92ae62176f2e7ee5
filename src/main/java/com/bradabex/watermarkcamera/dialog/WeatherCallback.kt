package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.http.model.WeatherInfo

/**
 * Receives a weather or date choice and passes it on to WatermarkViewUtils.updateLevelModels along
 * with the dialog's level data.
 */
internal class WeatherCallback(
    private val dialog: WaterSettingDialog,
    private val model: BaseWaterModel,
    private val item: Water_Level_Model
) : (Int, String, String, Boolean, WeatherInfo?, String?) -> Unit {
    override fun invoke(
        type: Int,
        inName: String,
        text: String,
        isVip: Boolean,
        weatherInfo: WeatherInfo?,
        inDate: String?
    ) {
        // patternTime changes only for type 0, and only when a date is given; a null date leaves
        // it as it was.
        if (type == 0 && inDate != null) {
            dialog.patternTime = inDate
        }
        // The WeatherApplyAction is built from the same type and text, so if it is invoked, it
        // stores the text in the dialog field chosen by type and refreshes the preview.
        WatermarkViewUtils.updateLevelModels(dialog.waterLevelDatas, model, item.title, type, inName, text, isVip, weatherInfo, WeatherApplyAction(type, dialog, text))
    }
}
