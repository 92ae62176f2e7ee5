/*
 * Returns a new, empty Stack of strings on every call.
 */
package com.bradabex.watermarkcamera.activity

import java.util.Stack

object NewStackProvider : () -> Stack<String> {
    override fun invoke(): Stack<String> {
        return Stack()
    }
}
