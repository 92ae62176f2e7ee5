/*
 * Marks itself selected at construction when color equals oldColor, otherwise keeps the given
 * flag.
 */
package com.bradabex.watermarkcamera.info

class ColorInfo(var color:String,var oldColor:String,var select:Boolean=false) {

    init {
        if (color==oldColor){
            select = true
        }
    }


}
