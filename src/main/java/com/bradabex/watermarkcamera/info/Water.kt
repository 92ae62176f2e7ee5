/*
 * Plain record of string fields, one of which is a raw json payload.
 */
package com.bradabex.watermarkcamera.info

data class Water(
    var id: String,
    var type: String,
    var tid: String,
    var time: String,
    var address: String,
    var json: String
)
