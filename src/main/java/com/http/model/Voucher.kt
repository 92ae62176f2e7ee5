/*
 * Immutable voucher record; every field is required and has no default.
 */
package com.http.model

data class Voucher(
    val desc: String,
    val num: Int,
    val status: String,
    val title: String,
    val type: String,
    val url: String
)
