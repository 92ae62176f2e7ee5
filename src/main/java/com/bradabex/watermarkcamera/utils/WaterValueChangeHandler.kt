/*
 * Applies a setting edit to the adapter row at position, keyed by item's title.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

class WaterValueChangeHandler(
    private val item: Water_Level_Model,
    private val listener: (String) -> Unit,
    private val adapter: WaterSettingAdapter,
    private val position: Int
) : (String, Boolean, Boolean) -> Unit {
    /**
     * When Tools.isWaterId11Group holds and item has the fixed title, a new title longer than five
     * characters goes to listener first. A title of five characters or fewer skips listener.
     */
    override fun invoke(title: String, showOrHidden: Boolean, isChecked: Boolean) {
        // 设置页面 显示张数
        if (Tools.isWaterId11Group() && item.title == "显示工时、拍照张数" && title.length > 5) {
            listener(title)
        }
        // This update runs for every edit, whether or not listener was called.
        adapter.updateItem(position, item.title, title, showOrHidden, isChecked)
    }
}
