/*
 * Immutable record of five string fields, compared by value through the data class.
 */
package com.http.model

data class RPAdConfig (
    val EDIT_ADDRESS: String,
    val KP: String,
    val PZ: String,
    val PZ_FREE: String,
    val XJQD: String,
)
