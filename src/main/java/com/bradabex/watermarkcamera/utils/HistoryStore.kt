package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.MyApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The entries typed into the custom-row editor (EditKvPopup), newest first, kept in AppPrefs:
 * type "1" holds the titles, type "2" the values.
 */
object HistoryStore {
    private const val KEY = "editKvHistory_"
    private const val SIZE = 20

    @JvmStatic
    fun getHistory(type: String): MutableList<String> {
        val json = MyApplication.getInstance().getPrefs().getValue(KEY + type, "") as String
        if (json.isEmpty()) return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /** Puts entry first (once) and keeps the newest 20. */
    @JvmStatic
    fun addHistory(type: String, entry: String) {
        val list = getHistory(type)
        list.remove(entry)
        list.add(0, entry)
        while (list.size > SIZE) {
            list.removeAt(list.size - 1)
        }
        save(type, list)
    }

    @JvmStatic
    fun removeHistory(type: String, entry: String) {
        val list = getHistory(type)
        if (list.remove(entry)) save(type, list)
    }

    private fun save(type: String, list: List<String>) {
        MyApplication.getInstance().getPrefs().putValue(KEY + type, Gson().toJson(list))
    }
}
