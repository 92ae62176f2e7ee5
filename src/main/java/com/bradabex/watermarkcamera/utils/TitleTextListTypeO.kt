/*
 * Gson TypeToken subclass that keeps List<TitleTextInfo> for JSON deserialization.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.google.gson.reflect.TypeToken

class TitleTextListTypeO : TypeToken<List<TitleTextInfo>>()
