/*
 * Bundles the editing state of one photo as a mutable data class that can travel through Java
 * serialization: ids, scale and offset values, a file path, integer positions and a rotation.
 */
package com.http.model

import java.io.Serializable

/**
 * Serialization writes the mode value too, so it fails with NotSerializableException if mode holds
 * an object that is not Serializable. Because size is an IntArray, the generated equals and
 * hashCode compare it by reference rather than by contents.
 */
data class EditPhoto(
        var id: String,
        var mode: Any?,
        var yxWaterId: Int,
        var yxWaterS: Float,
        var antiFakeId: Int,
        var antiFakeS: Float,
        var size:IntArray,
        var moveX: Float,
        var moveY: Float,
        var sX: Float,
        var sY: Float,
        var nowScale: Float,
        var path: String,
        var mapL: Int,
        var mapT: Int,
        var workNumberL: Int,
        var workNumberT: Int,
        var personalL: Int,
        var personalT: Int,
        var brandL: Int,
        var brandT: Int,
        var closeL: Int,
        var closeT: Int,
        var diagramL : Int,
        var diagramT : Int,
        var rotate : Int
) :Serializable
