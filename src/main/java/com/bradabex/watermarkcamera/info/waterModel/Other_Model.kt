/*
 * Serializable watermark model holding library bottom data plus thumbnail and image strings.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.http.model.WatermarkLibraryModel
import java.io.Serializable

class Other_Model : BaseWaterModel(), Serializable {
    var bottomData: WatermarkLibraryModel? = null
    var thumbimg: String = ""
    var img: String = ""

}
