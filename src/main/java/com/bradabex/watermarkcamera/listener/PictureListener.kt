package com.bradabex.watermarkcamera.listener

/**
 * The watermark editor's side of the picture pickers: a picture was chosen (sent through
 * ResultSender), or a placed picture or brand image moved.
 */
interface PictureListener {
    fun onPictureSelected(path: String)

    fun onPicturePositionChanged(
        position: Int, x: Float, y: Float, brandX: Boolean, brandY: Boolean,
        bitmap: String, displayHeight: Int
    )

    fun onBrandPictureChanged(
        brandX: Float, brandY: Float, outLine: Boolean, round: Boolean,
        path: String, bgColor: String, brandStyle: Int
    )
}
