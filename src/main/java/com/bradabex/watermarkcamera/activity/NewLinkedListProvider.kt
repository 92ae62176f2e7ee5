/*
 * Returns a new, empty LinkedList of strings on every call.
 */
package com.bradabex.watermarkcamera.activity

import java.util.LinkedList

object NewLinkedListProvider : () -> LinkedList<String> {
    override fun invoke(): LinkedList<String> {
        return LinkedList()
    }
}
