/*
 * Not a data class, so compared by identity; holds a string waterId and float widthScale.
 */
package com.http.model

class WaterWidthInfo(
    var waterId: String,
    var widthScale: Float){
}
