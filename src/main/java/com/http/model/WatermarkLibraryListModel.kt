/*
 * Pairs a title with a list of watermark library models in one data value.
 */
package com.http.model

data class WatermarkLibraryListModel(
    val list: List<WatermarkLibraryModel>,
    val title:String
)
