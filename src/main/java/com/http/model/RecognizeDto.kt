/*
 * Mutable, serializable record; every property has a default, so RecognizeDto() yields empty text,
 * score 0 and isSelect false.
 */
package com.http.model

import java.io.Serializable

data class RecognizeDto(
    var words: String = "",
    var brief: String = "",
    var score: Float = 0f,
    var isSelect: Boolean = false
) : Serializable
