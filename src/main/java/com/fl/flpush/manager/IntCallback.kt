/*
 * Single-method functional interface, so a Kotlin lambda taking an Int can implement it.
 */
package com.fl.flpush.manager

fun interface IntCallback {
    fun onResult(value: Int)
}
