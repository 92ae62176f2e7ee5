/*
 * Doubles la and lo, starting at 0.0, with province, city and address text.
 */
package com.bradabex.watermarkcamera.info

class ReverseDto {
    var la = 0.0;
    var lo = 0.0;

    var province: String = ""

    var city: String = ""

    var address: String = ""
}
