/*
 * Tab name with two flags, both false unless passed in.
 */
package com.bradabex.watermarkcamera.info

class TabInfo (
    var name:String,
    var isSelect:Boolean = false,
    var showC:Boolean = false,
) {
}
