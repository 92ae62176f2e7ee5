/*
 * Sends the full current text to the listener on every change; the "$s" template turns a null
 * sequence into the string "null".
 */
package com.bradabex.watermarkcamera.utils

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeWatcher(private val listener: (String) -> Unit) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener("$s")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
