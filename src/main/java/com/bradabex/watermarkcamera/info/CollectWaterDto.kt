/*
 * Data class holding time, date, address and lola strings, with value equality.
 */
package com.bradabex.watermarkcamera.info

data class CollectWaterDto(var time:String, var date:String, var address:String, var lola:String){

}
