/*
 * Immutable three-field record whose equality compares id, img and img_zg together.
 */
package com.http.model

data class QrCodeBean(
    val id: Int,
    val img: String,
    val img_zg: String
)
