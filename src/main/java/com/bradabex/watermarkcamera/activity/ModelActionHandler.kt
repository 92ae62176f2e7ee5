package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.Tools

/**
 * Maps an action type to a confirm-or-reset flow before capture.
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
            // Type 0 shows the confirm and then captures directly.
            0 -> {
                activity.prepareMap(
                    isAddMark, model,
                    ResetCallbackA(activity)
                )
            }
            // Type 1 shows the confirm and then the reset dialog before capture.
            1 -> {
                activity.prepareMap(
                    isAddMark, model,
                    ResetDialogAction(activity)
                )
            }
            // Type 2 skips the confirm and opens the reset dialog.
            2 -> {
                activity.prepareWatermark(
                    next = ResetAfterDelayAction(activity)
                )
            }
            else -> {
                // Any other type captures immediately with no dialog.
                activity.takePicture()
            }
        }
    }
}
