/*
 * Adds forEach to SparseArray, SparseBooleanArray and SparseIntArray, visiting key/value pairs by
 * index from 0 upward. Each loop records the size once and throws ConcurrentModificationException
 * if the size differs before any later read. Because the functions are inline, action may return
 * from the enclosing function.
 */
package sparsearray

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import java.util.ConcurrentModificationException

inline fun <E> SparseArray<E>.forEach(action: (Int, E) -> Unit) {
    val spa = this
    val expectedSize = spa.size()
    for (index in 0 until expectedSize) {
        // Only size changes are detected. Replacing a value keeps the size, and a removal made
        // during the final action is never checked.
        if (expectedSize != spa.size()) throw ConcurrentModificationException()
        val key = spa.keyAt(index)
        val value = spa.valueAt(index)
        action(key, value)
    }
}


inline fun SparseBooleanArray.forEach(action: (Int, Boolean) -> Unit) {
    val spa = this
    val expectedSize = spa.size()
    for (index in 0 until expectedSize) {
        if (expectedSize != spa.size()) throw ConcurrentModificationException()
        val key = spa.keyAt(index)
        val value = spa.valueAt(index)
        action(key, value)
    }
}

inline fun SparseIntArray.forEach(action: (Int, Int) -> Unit) {
    val spa = this
    val expectedSize = spa.size()
    for (index in 0 until expectedSize) {
        if (expectedSize != spa.size()) throw ConcurrentModificationException()
        val key = spa.keyAt(index)
        val value = spa.valueAt(index)
        action(key, value)
    }
}
