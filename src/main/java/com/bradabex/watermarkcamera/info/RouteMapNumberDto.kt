/*
 * An index with path, a String id and distance; remark defaults to empty.
 */
package com.bradabex.watermarkcamera.info

class RouteMapNumberDto(
    var index: Int,
    var path: String,
    var id: String,
    var distance: String,
    var remark: String = "",
) {
    /**
     * Prints every field and quotes the String ones.
     */
    override fun toString(): String {
        return "RouteMapNumberDto(index=$index, path='$path', id='$id', distance='$distance', remark='$remark')"
    }
}
