/*
 * Mutable serializable record with defaults for every field, so it can be created empty and filled
 * in later.
 */
package com.http.model

import java.io.Serializable

data class RightWaterDto(
    var id: Int = 0,
    var uid: Int = 0,
    var imgUrl2: String = "",
    var imgUrl: String = "",
    var isSign: Int = 0,
    var nums: Int = 0,
    var pwd: String = "",
    var isSecurity: Int = 0,
    var p: Int = 0,
    var rid: Int = 0,
    var type: Int = 0,
    var pn: String = ""
) :Serializable
