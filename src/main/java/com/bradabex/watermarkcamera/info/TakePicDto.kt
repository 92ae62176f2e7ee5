/*
 * Eight Int fields with snake_case names, each starting at 0.
 */
package com.bradabex.watermarkcamera.info

class TakePicDto {
    var is_new = 0;
    var free_num = 0;
    var day = 0;
    var use_num = 0;
    var watch = 0;
    var is_scr = 0;
    var edit = 0;
    var send = 0;

    /**
     * Lists all eight fields in the order they are declared.
     */
    override fun toString(): String {
        return "TakePicDto(is_new=$is_new, free_num=$free_num, day=$day, use_num=$use_num, watch=$watch, is_scr=$is_scr, edit=$edit, send=$send)"
    }

}
