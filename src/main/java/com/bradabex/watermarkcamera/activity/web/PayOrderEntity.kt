package com.bradabex.watermarkcamera.activity.web

import com.google.gson.annotations.SerializedName

/**
 * A WeChat Pay order as the backend creates it: its number and the fields PayReq is filled from.
 */
class PayOrderEntity {
    var orderSn = ""
    var data = DataBean()

    class DataBean {
        var appid = ""
        var partnerid = ""
        var prepayid = ""
        var noncestr = ""
        var timestamp: Long = 0

        /** "package" is a Kotlin keyword, so the field has another name. */
        @SerializedName("package")
        var packageX = ""
        var sign = ""
    }
}
