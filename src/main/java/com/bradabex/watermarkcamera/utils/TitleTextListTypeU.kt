/*
 * Gson type token carrying List<TitleTextInfo> so fromJson keeps element types.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.google.gson.reflect.TypeToken

class TitleTextListTypeU : TypeToken<List<TitleTextInfo>>()
