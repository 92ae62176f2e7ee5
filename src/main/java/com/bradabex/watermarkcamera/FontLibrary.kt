package com.bradabex.watermarkcamera

import android.content.Context
import com.http.httputils.ApiUrls

/**
 * The fonts the watermarks draw with: each has an id (the font style of a template or view), a title
 * (as the font list names it) and its file, bundled under assets/font or downloaded into the font folder.
 */
object FontLibrary {

    class FontInfo(val id: Int, val title: String, val content: String)

    private val fonts = listOf(
        FontInfo(1, "DejaVu Sans Mono", "DejaVuSansMono.ttf"),
        FontInfo(2, "DejaVu Sans Mono Bold", "DejaVuSansMono-Bold.ttf")
    )

    fun getFontInfo(id: Int): FontInfo? = fonts.firstOrNull { it.id == id }

    /** The position of the font with this title, or -1. */
    fun indexOf(name: String): Int = fonts.indexOfFirst { it.title == name }

    fun getFont(index: Int): FontInfo = fonts[index]

    fun getFontDir(context: Context?): String = ApiUrls.getTtfPath(context)
}
