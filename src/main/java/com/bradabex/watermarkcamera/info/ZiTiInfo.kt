package com.bradabex.watermarkcamera.info

/**
 * 字体信息：名称与字体文件名
 */
class ZiTiInfo(var name: String, var content: String)
