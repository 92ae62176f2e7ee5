package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

// Orders models by the position of their (type, title) pair in the list; unlisted ones go last.
class WaterLevelOrderComparator(private val order: List<Any>) : Comparator<Any> {

    /**
     * Both arguments must be non-null Water_Level_Model, or the cast throws. Each indexOf is a
     * linear scan of order.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val item1 = o1 as Water_Level_Model
        var index1 = order.indexOf(Pair(item1.type, item1.title))
        // With order of size 3, an unlisted pair gets 3. It ties with other unlisted pairs and
        // sorts after index 2.
        if(index1 < 0) index1 = order.size
        val item2 = o2 as Water_Level_Model
        var index2 = order.indexOf(Pair(item2.type, item2.title))
        if(index2 < 0) index2 = order.size
        return compareValues(index1,index2)
    }
}
