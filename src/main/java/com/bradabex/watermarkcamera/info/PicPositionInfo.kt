/*
 * Pairs a title with selected and unselected Int values and a selection flag.
 */
package com.bradabex.watermarkcamera.info

class PicPositionInfo(
    var title: String,
    var picSelect: Int,
    var picUnSelect: Int,
    var isSelect:Boolean
) {
}
