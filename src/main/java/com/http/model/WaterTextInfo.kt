/*
 * Not a data class, so equality is by identity; holds an integer waterId with text.
 */
package com.http.model

class WaterTextInfo(
    var waterId: Int,
    var text: String
){}
