/*
 * Captures the generic type ArrayList<JsonObject> so that Gson can parse a JSON array into it.
 */
package com.bradabex.watermarkcamera.utils

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<ArrayList<JsonObject>>()
