/*
 * Mutable holder for one watermark configuration: text or image source, id, signature, QR-code
 * options, separate horizontal and vertical scales for the watermark and its mark, opacity,
 * position, and margins. Callers read and assign the fields directly. To overwrite one setting
 * with another's values field by field, they use clone.
 */
package com.http.model

class YXWaterSeting {

    var isSing: Boolean = false//是否开启了设置
    var waterText: String = ""//水印文字
    var waterPath: String = ""//水印图片地址
    var waterId: Int = 0//水印ID
    var isSignCheck: Boolean = false//是否开启了编号

    var waterSignature:String = ""// 水印
    var supSec: Boolean = false//是否是 复制功能
    var isSec: Boolean = true//是否是二维码显示
    var waterSec: String = ""//二维码地址


    var waterZoomH: Float = 1f//水印的横向缩放比例
    var fwZoomH: Float = 1f//防伪标记的横向缩放比例

    var waterZoomV: Float = 1f//水印的竖向缩放比例
    var fwZoomV: Float = 1f//防伪标记的竖向缩放比例

    var alpha: Float = 1f//透明度
    var marginVertical: Int = -40//垂直距离
    var marginHorizontal: Int = -1//水平距离
    var position: Int = 0//位置

    /**
     * Margins for the mark on each side, all zero until assigned or copied in by clone.
     */
    var topFwMargin:Int = 0
    var bottomFwMargin:Int= 0
    var leftFwMargin:Int = 0
    var rightFwMargin:Int = 0

    /**
     * Copies every field of the given setting into this instance instead of making a new object,
     * so the receiver keeps its identity and the source is not changed. All fields are Strings or
     * primitives, so the two share no mutable state afterwards. A field added to the class must
     * also be added here, or it keeps its old value.
     */
    fun clone(yxWaterSeting: YXWaterSeting){
        isSing  = yxWaterSeting.isSing
        waterText = yxWaterSeting.waterText
        waterPath = yxWaterSeting.waterPath
        waterId = yxWaterSeting.waterId
        waterSignature = yxWaterSeting.waterSignature

        supSec = yxWaterSeting.supSec
        isSec = yxWaterSeting.isSec
        waterSec = yxWaterSeting.waterSec

        alpha = yxWaterSeting.alpha
        marginHorizontal = yxWaterSeting.marginHorizontal
        marginVertical = yxWaterSeting.marginVertical
        position = yxWaterSeting.position
        isSignCheck = yxWaterSeting.isSignCheck

        waterZoomH = yxWaterSeting.waterZoomH
        fwZoomH = yxWaterSeting.fwZoomH

        waterZoomV = yxWaterSeting.waterZoomV
        fwZoomV = yxWaterSeting.fwZoomV

        topFwMargin = yxWaterSeting.topFwMargin
        bottomFwMargin = yxWaterSeting.bottomFwMargin
        leftFwMargin = yxWaterSeting.leftFwMargin
        rightFwMargin = yxWaterSeting.rightFwMargin
    }

    /**
     * Lists all 21 fields by name and value, in a different order from their declaration, with
     * string values wrapped in single quotes.
     */
    override fun toString(): String {
        return "YXWaterSeting(isSing=$isSing, isSignCheck=$isSignCheck, waterSignature='$waterSignature', waterId=$waterId, waterText='$waterText', supSec=$supSec, isSec=$isSec, waterSec='$waterSec', waterZoomH=$waterZoomH, fwZoomH=$fwZoomH, waterZoomV=$waterZoomV, fwZoomV=$fwZoomV, alpha=$alpha, marginVertical=$marginVertical, marginHorizontal=$marginHorizontal, position=$position, waterPath='$waterPath', topFwMargin=$topFwMargin, bottomFwMargin=$bottomFwMargin, leftFwMargin=$leftFwMargin, rightFwMargin=$rightFwMargin)"
    }


}
