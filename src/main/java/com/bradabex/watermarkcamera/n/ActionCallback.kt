/*
 * Single no-argument callback contract; implementers supply the action that execute runs.
 */
package com.bradabex.watermarkcamera.n

interface ActionCallback {
    /**
     * 执行
     */
    fun execute()
}
