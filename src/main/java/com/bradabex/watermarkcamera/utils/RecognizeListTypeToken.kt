/*
 * Keeps List<RecognizeDto> as a runtime type for Gson array parsing.
 */
package com.bradabex.watermarkcamera.utils

import com.http.model.RecognizeDto
import com.google.gson.reflect.TypeToken

class RecognizeListTypeToken : TypeToken<List<RecognizeDto>>()
