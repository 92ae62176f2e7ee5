/*
 * Copies the three entries of a payment result map into read-only properties. A null map or a
 * missing key leaves that property null, and toString prints all three.
 */
package com.bradabex.watermarkcamera.activity.web

/**
 * The result map PayTask.payV2 returns: resultStatus ("9000" is paid), result and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        if (rawResult != null) {
            resultStatus = rawResult["resultStatus"]
            result = rawResult["result"]
            memo = rawResult["memo"]
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
