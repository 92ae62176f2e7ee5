package com.bradabex.watermarkcamera.utils

import android.text.InputFilter
import android.widget.TextView

/**
 * Text length counted the way a title field limits it: an ASCII character counts one, any other
 * character (a Chinese one, for example) counts two.
 */
object TextLengthFilter {

    fun getByteLength(text: CharSequence): Int = text.length + text.count { it.code >= 128 }

    /**
     * Lets the view hold at most maxLength such units; input that would pass the limit is cut
     * where it still fits.
     */
    fun limitByteLength(textView: TextView?, maxLength: Int) {
        textView?.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            var room = maxLength - (getByteLength(dest) - getByteLength(dest.subSequence(dstart, dend)))
            var keep = start
            while (keep < end) {
                room -= getByteLength(source.subSequence(keep, keep + 1))
                if (room < 0) break
                keep++
            }
            if (keep == end) null else source.subSequence(start, keep)
        })
    }
}
