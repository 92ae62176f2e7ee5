/*
 * Four text fields, each with its own flag, plus two flags, isShowRecognize and isDisplayShop,
 * that have no paired text.
 */
package com.bradabex.watermarkcamera.info

class RecognizeInfo {
    var isShowRecognize: Boolean = false

    var storeName:String = ""
    var isStoreName:Boolean = false

    var photographer:String = ""
    var isPhotographer:Boolean = false

    var visitingTime:String = ""
    var isVisitingTime:Boolean = false

    var doorPicture:String = ""
    var isDoorPicture:Boolean = false

    var isDisplayShop:Boolean = false
}
