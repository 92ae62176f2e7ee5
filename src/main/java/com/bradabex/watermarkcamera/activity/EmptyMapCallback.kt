/*
 * Holds a shared map callback that ignores the map it is given.
 */
package com.bradabex.watermarkcamera.activity

import com.amap.api.maps.AMap

internal object EmptyMapCallback : (AMap) -> Unit {
    override fun invoke(map: AMap) {
    }
}
