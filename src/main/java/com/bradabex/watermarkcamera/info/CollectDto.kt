/*
 * Pairs a title and name with a selection flag that is unselected by default.
 */
package com.bradabex.watermarkcamera.info

class CollectDto(var title:String,var name:String,var isSelect:Boolean=false) {

}
