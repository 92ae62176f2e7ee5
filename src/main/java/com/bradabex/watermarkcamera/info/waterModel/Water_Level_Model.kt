/*
 * Describes one row of a watermark's editable field list, used as a multi-type adapter item. The
 * type field chooses the row view through getItemType, and title and value hold the row's label
 * and text.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class Water_Level_Model(var type: Int = 0,
                        var title: String,
                        var value: String,
                        var isC: Boolean = false,
                        var isAuto: Boolean = true,
                        var position: Int = 0,
                        var font: List<String>? = mutableListOf(),
                        var isHighlighted: Boolean = false,
                        var position2: Int = 0,
                        var position3: Int = 5,
                        var loLaIndex: Int = 0,
                        var mapLock: Boolean = false,
                        var isShootLaLo: Boolean = false)
    : Serializable, MultiItemEntity {
    override fun getItemType(): Int = type

    /**
     * Not a constructor parameter, so it stays empty until it is assigned after construction.
     */
    var fieldKey = "" // 字段key
}
