/*
 * Tracks two sources of unlock. One is a permanent flag stored in SharedPreferences, set by
 * entering the right code. The other is an in-memory level in MyApplication.unlockLevel, set from
 * city and province. getUnlockLevel combines them, with the permanent flag counting as level 2.
 * Registered listeners are told on the main thread whenever either source changes.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.bradabex.watermarkcamera.MyApplication

object UnlockManager {
    private const val PREF_NAME = "right_water_access"
    private const val KEY_PERMANENT = "permanently_unlocked"
    private const val SECRET_CODE = "123aaa"
    /**
     * Kept in a plain set, so the same lambda instance registered twice is stored and called only
     * once.
     */
    private val listeners = mutableSetOf<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    private fun getPrefs(): SharedPreferences =
        MyApplication.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isPermanentlyUnlocked(): Boolean = getPrefs().getBoolean(KEY_PERMANENT, false)

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        // Runs listeners on the main looper. It iterates over a copy, so a listener may remove
        // itself during the call.
        handler.post {
            listeners.toList().forEach { it() }
        }
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    /**
     * 返回当前解锁级别：已永久解锁时为 2，否则为当前记录的级别。
     */
    fun getUnlockLevel(): Int {
        if (isPermanentlyUnlocked()) return 2
        return MyApplication.unlockLevel
    }

    fun unlockWithCode(code: String): Boolean {
        // The input is compared after trimming. Listeners hear only the first unlock, but a
        // correct code returns true every time.
        if (code.trim() == SECRET_CODE) {
            if (!isPermanentlyUnlocked()) {
                getPrefs().edit().putBoolean(KEY_PERMANENT, true).apply()
                notifyListeners()
            }
            return true
        }
        return false
    }

    /**
     * 根据城市与省份更新解锁级别：
     * 任一为北京市时为 0，任一为空时为 1，否则为 2；已为 2 时不再改变。
     */
    @Synchronized
    fun updateCityLevel(city: String?, province: String?) {
        // Level 2 is final here. A later call with the fixed city name, or with blanks, does not
        // lower it.
        if (MyApplication.unlockLevel == 2) return
        val isBeijing = city?.trim() == "北京市" || province?.trim() == "北京市"
        val newCityLevel = if (isBeijing) 0 else {
            if (city.isNullOrBlank() || province.isNullOrBlank()) 1
            else 2
        }
        // Listeners are told only on an actual change. For example, a level 1 followed by a call
        // with both values filled moves the level to 2 and notifies once.
        if (MyApplication.unlockLevel != newCityLevel) {
            MyApplication.unlockLevel = newCityLevel
            notifyListeners()
        }
    }
}
