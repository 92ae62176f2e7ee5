/*
 * Holds a title, content text and a required selection flag.
 */
package com.bradabex.watermarkcamera.info

class PersonalDto(var title:String,var content: String,var sel:Boolean) {

}
