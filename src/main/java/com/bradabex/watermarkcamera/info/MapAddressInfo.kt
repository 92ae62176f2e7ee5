/*
 * Mutable place record whose strings default to empty and whose la, lo and distance default to
 * zero.
 */
package com.bradabex.watermarkcamera.info

class MapAddressInfo {
    var name = ""
    var address = ""
    var la = 0.0
    var lo = 0.0
    var city = ""
    var town = ""
    var province = ""
    var district = ""
    var distance = 0
}
