/*
 * Builds the list row for one font: its name, plus a download label that is hidden once the font
 * file is on the device.
 */
package com.bradabex.watermarkcamera.info.waterModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bradabex.watermarkcamera.FontLibrary
import com.bradabex.watermarkcamera.R
import java.io.File

object LayoutModel {

    fun fontView(context: Context?, name: String): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.font_text_view, null, false)
        val textView = inflate.findViewById<TextView>(R.id.title)
        val download = inflate.findViewById<TextView>(R.id.zt)
        download.visibility =View.VISIBLE
        textView.text = name
        // A result of -1 skips the file check, so the download label stays visible. Otherwise the
        // path is the font directory joined to the font's content file name.
        val fontId = FontLibrary.indexOf(name)
        if (fontId != -1) {
            val file = File(FontLibrary.getFontDir(context) + "/" +  FontLibrary.getFont(fontId).content)
            if (file.exists()) {
                download.visibility =View.GONE
            }
        }
        return inflate
    }
}
