/*
 * Pairs a name with an integer iconId.
 */
package com.bradabex.watermarkcamera.info

class PayInfo(var name:String,var iconId:Int) {
}
