/*
 * Parses a JSON array into a list of the given class, one element at a time.
 */
package com.bradabex.watermarkcamera.utils

import com.google.gson.Gson
import com.google.gson.JsonObject

class GsonUtils {

    companion object {
        fun <T> fromJsonList(json: String?, cls: Class<T>): ArrayList<T> {
            val list = ArrayList<T>()
            // Each element is first read as a JsonObject through ListTypeToken and then converted
            // to cls; a null or empty input gives an empty list.
            val jsons: ArrayList<JsonObject>? = Gson().fromJson(json, ListTypeToken().type)
            jsons?.forEach {
                list.add(Gson().fromJson(it, cls))
            }
            return list
        }

    }

}
