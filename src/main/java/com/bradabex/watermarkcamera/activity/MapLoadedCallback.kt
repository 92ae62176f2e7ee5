/*
 * Receives an AMap and does nothing with it when invoked.
 */
package com.bradabex.watermarkcamera.activity

import com.amap.api.maps.AMap

object MapLoadedCallback:(AMap) -> Unit {
    override fun invoke(it: AMap) {
    }
}
