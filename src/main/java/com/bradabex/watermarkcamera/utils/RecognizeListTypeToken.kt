package com.bradabex.watermarkcamera.utils

import com.http.model.RecognizeDto
import e.f.a.b0.a_2

/**
 * The subclass records List<RecognizeDto> in its generic superclass, which stays readable at
 * runtime.
 */
class RecognizeListTypeToken : a_2<List<RecognizeDto>>()
