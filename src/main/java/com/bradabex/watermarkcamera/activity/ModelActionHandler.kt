package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.Tools

/**
 * Maps an action type to the steps run before capture: the map picture, the QR code, or both.
 */
class ModelActionHandler(
    val model: BaseWaterModel,
    val activity: ShootMainActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        val isEmpty = model.let { Tools.isNotSpecialModel(it) }
        // A mark is added only for a map model that is not empty.
        val isAddMark = model.isMap() && !isEmpty
        when (type) {
            // Type 0 takes the map picture (when a mark is added) and then captures.
            0 -> {
                activity.prepareMap(
                    isAddMark, model,
                    CaptureAfterMapAction(activity)
                )
            }
            // Type 1 takes the map picture, then loads the QR code before capture.
            1 -> {
                activity.prepareMap(
                    isAddMark, model,
                    QrCodeThenCaptureAction(activity)
                )
            }
            // Type 2 skips the map and only loads the QR code before capture.
            2 -> {
                activity.prepareWatermark(
                    next = CaptureAfterQrCodeAction(activity)
                )
            }
            else -> {
                // Any other type captures immediately.
                activity.takePicture()
            }
        }
    }
}
