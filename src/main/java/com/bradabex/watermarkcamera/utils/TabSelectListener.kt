/*
 * Sends the position of each newly selected tab to the listener; unselect and reselect events are
 * ignored, so tapping the current tab again does nothing.
 */
package com.bradabex.watermarkcamera.utils

import com.google.android.material.tabs.TabLayout

class TabSelectListener internal constructor(private val listener: (Int) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        listener(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
