/*
 * Routes a click on a watermark setting item to one of two pickers, and both report back through
 * the same five-argument listener. With isMore set, it opens an ItemOptionDialog seeded with
 * item's title, value and highlight state, and a selection arrives as listener(1, ...). Otherwise,
 * it opens a time-unit picker built from a date pattern chosen by the index, and its result
 * arrives as listener(0, ...) with that pattern attached. The first listener argument tells the
 * receiver which picker answered.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.dialog.ItemOptionDialog
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

class WaterItemClickHandler(
    private val activity: BaseActivity<*>,
    private val item: Water_Level_Model,
    private val listener: (Int, String, Boolean, Int, String) -> Unit
) : (String, Int, Boolean, Boolean) -> Unit {
    override fun invoke(
        title: String,
        positon: Int,
        isfinish: Boolean,
        isMore: Boolean
    ) {
        // isMore takes precedence, and isfinish and positon are used only on the time-picker
        // branch.
        if (isMore) {
            // 普通更多
            ItemOptionDialog(
                activity,
                item.title,
                item.value,
                ItemSelectForwarder(listener),
                true,
                item.isHighlighted,
                true
            )
                .show()
        } else {
            val patrn = Tools.getDatePattern(positon)
            // Indices not listed here, such as 3 or 9, fall through to -1, which is passed to the
            // picker as is.
            val position = when (positon) {
                0 -> 0
                1, 4, 6 -> 1
                2, 5, 7, 8 -> 2
                else -> -1
            }
            WatermarkViewUtils.showTimeUnitPicker(
                activity,
                patrn,
                position,
                ResultForwarder(listener, isfinish, positon, patrn)
            )
        }
    }

    /** Dialog selection: listener(1, value, isChecked, 0, "") */
    private class ItemSelectForwarder(
        private val listener: (Int, String, Boolean, Int, String) -> Unit
    ) : (String, Int, Boolean) -> Unit {
        override fun invoke(value: String, pos: Int, isChecked: Boolean) {
            listener(1, value, isChecked, 0, "")
        }
    }

    /** Time picker result: listener(0, result, isfinish, positon, patrn) */
    private class ResultForwarder(
        private val listener: (Int, String, Boolean, Int, String) -> Unit,
        private val isfinish: Boolean,
        private val positon: Int,
        private val patrn: String
    ) : (String) -> Unit {
        override fun invoke(result: String) {
            listener(0, result, isfinish, positon, patrn)
        }
    }
}
