/*
 * Six text fields for a QR code, all empty by default, plus a type and a size.
 */
package com.bradabex.watermarkcamera.info

class QrCodeInfo {

    // 时间
    var time: String = ""

    // 设备
    var equipment: String = ""

    // 发起人
    var initiator: String = ""

    //发起日期
    var launchDate: String = ""


    //地址
    var address: String = ""

    // 经纬度
    var lola: String = ""

    /**
     * type starts at 0 and size starts at 1f.
     */
    var type = 0;
    var size = 1f;

    /**
     * The printed form leaves out size.
     */
    override fun toString(): String {
        return "QrCodeInfo(time='$time', equipment='$equipment', initiator='$initiator', launchDate='$launchDate', address='$address', lola='$lola', type=$type)"
    }


}
