/*
 * Latitude and longitude as Doubles with an address string, all required at construction.
 */
package com.bradabex.watermarkcamera.info

class RouteDto(
    var latitude :Double,
    var longitude:Double,
    var routeAddress:String
) {
}
