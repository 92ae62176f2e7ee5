/*
 * Holds a file path with an integer status and a creation time.
 */
package com.bradabex.watermarkcamera.info

class FileInfo(var path:String,var status:Int,var createTime:Long) {
}
