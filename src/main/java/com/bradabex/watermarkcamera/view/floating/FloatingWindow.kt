/*
 * Contract for showing, updating, hiding and querying an in-activity floating view.
 */
package com.bradabex.watermarkcamera.view.floating

import android.app.Activity

interface FloatingWindow {
    
    fun update()

    fun hide()

    fun isShowing(): Boolean

    fun show(activity: Activity)
}
