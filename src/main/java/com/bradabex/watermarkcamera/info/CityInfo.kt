/*
 * Holds a city name and the letters used to sort it.
 */
package com.bradabex.watermarkcamera.info

class CityInfo() {
    var name = ""
    var sortLetters = ""
}
