package com.bradabex.watermarkcamera.info

/**
 * isSelect defaults to false, and la and lo are required.
 */
class NumberInfoDto(var la:Double,var lo:Double,var isSelect:Boolean=false) {
}
