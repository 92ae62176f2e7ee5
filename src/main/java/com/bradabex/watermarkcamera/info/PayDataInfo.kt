/*
 * Payment record with an Int isauto and orderSn and data strings.
 */
package com.bradabex.watermarkcamera.info

class PayDataInfo {
    var isauto = 0
    var orderSn = ""
    var data = ""
}
