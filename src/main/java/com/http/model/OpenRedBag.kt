/*
 * Immutable record of five read-only fields; the data class supplies value equality, copy and
 * toString.
 */
package com.http.model

data class OpenRedBag (
    val desc: String,
    val num: Int,
    val status: Int,
    val title: String,
    val type: String
)
