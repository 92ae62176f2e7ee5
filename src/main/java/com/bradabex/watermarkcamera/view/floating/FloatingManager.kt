/*
 * Holds one lazily built FloatingBuilder and one DefaultFloatingWindow for the whole process. The
 * window is wired to that same builder, so changes made through getBuilder take effect on the next
 * show or update.
 */
package com.bradabex.watermarkcamera.view.floating

object FloatingManager {
    private val builderLazy: Lazy<FloatingBuilder> = lazy {
        FloatingBuilder()
    }
    private val windowLazy: Lazy<DefaultFloatingWindow> = lazy {
        DefaultFloatingWindow(lazyBuilder())
    }

    private fun lazyBuilder(): FloatingBuilder {
        return builderLazy.value
    }

    private fun lazyWindow(): DefaultFloatingWindow {
        return windowLazy.value
    }

    fun getWindow(): FloatingWindow {
        return lazyWindow()
    }

    fun getBuilder(): FloatingBuilder {
        return lazyBuilder()
    }
}
