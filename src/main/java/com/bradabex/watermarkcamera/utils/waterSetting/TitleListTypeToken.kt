/*
 * Captures the nullable list-of-TitleTextInfo type so Gson can parse JSON lists into it.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.google.gson.reflect.TypeToken

class TitleListTypeToken : TypeToken<List<TitleTextInfo?>?>()
