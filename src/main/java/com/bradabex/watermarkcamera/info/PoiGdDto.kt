/*
 * Point of interest: an AMap LatLonPoint, null until set, with title, snippet and two flags.
 */
package com.bradabex.watermarkcamera.info

import com.amap.api.services.core.LatLonPoint

class PoiGdDto {
    var point: LatLonPoint? = null

    var title:String = ""

    var snippet:String = ""

    var isSelect: Boolean = false
    var isCollect: Boolean = false
}
