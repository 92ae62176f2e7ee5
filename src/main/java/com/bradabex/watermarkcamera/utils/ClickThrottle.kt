/*
 * Keeps one shared last-click time, so clicks from any caller that come less than a second apart
 * are refused.
 */
package com.bradabex.watermarkcamera.utils

/**
 * 用于防止短时间内重复点击，默认间隔为 1000 毫秒。
 */
object ClickThrottle {

    /** 最小点击间隔，单位：毫秒 */
    private const val INTERVAL_MS = 1000

    /** 上次点击时间（currentTimeMillis，毫秒） */
    private var lastClickTime = 0L

    /**
     * 判断当前点击是否超过限制时间
     * @return true 允许执行，false 阻止执行
     */
    fun isIntervalElapsed(): Boolean {
        val now = System.currentTimeMillis()
        val passed = now - lastClickTime >= INTERVAL_MS
        // The time is updated even when a click is refused, so clicking every 500 ms stays
        // blocked.
        lastClickTime = now
        return passed
    }
}
