/*
 * Path, Int id and remark, all defaulted, so no arguments are needed.
 */
package com.bradabex.watermarkcamera.info

class RouteImgDto(
    var path:String = "",
    var id:Int = 0,
    var remark:String = ""
) {
}
