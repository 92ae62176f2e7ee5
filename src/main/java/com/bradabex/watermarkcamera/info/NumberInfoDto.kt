package com.bradabex.watermarkcamera.info

/**
 * select defaults to false, and la and lo are required.
 */
class NumberInfoDto(var la:Double,var lo:Double,var select:Boolean=false) {
}
