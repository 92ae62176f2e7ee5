/*
 * Takes an AMap, ignores it and has no effect at all.
 */
package com.bradabex.watermarkcamera.activity

import com.amap.api.maps.AMap

object MapReadyCallback:(AMap) -> Unit {
    override fun invoke(it: AMap) {
    }
}
