/*
 * Mutable record of eight string fields, each required when constructed.
 */
package com.http.model

data class WaterBean(
    var name:String,
    var address:String,
    var cdt:String,
    var id:String,
    var img:String,
    var json:String,
    var mid:String,
    var time:String
)
