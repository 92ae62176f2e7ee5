/*
 * Immutable ten-field record; implementing Serializable lets Java object serialization write and
 * restore instances, which needs every field type to be serializable, as String and Int are.
 */
package com.http.model

import java.io.Serializable

data class OtherBrand (
    val addTime: String,
    val id: Int,
    val imgUrl: String,
    val imgUrl2: String,
    val name: String,
    val thumbUrl: String,
    val uhead: String,
    val bg_color: String,
    val uid: Int,
    val uname: String
) : Serializable
