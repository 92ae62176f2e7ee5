/*
 * Mutable pair of a name and an id, both required strings.
 */
package com.http.model

data class WaterIN(
    var name: String,
    var id: String
)
