/*
 * Shows the builder's view as an overlay inside an activity's android.R.id.content frame, placed
 * by its left and top margins. show detaches from any earlier activity, records the new one,
 * measures and places the view, adds it, and registers lifecycle callbacks so that destroying that
 * activity hides the window. Each layout pass writes the final position back into the builder, so
 * later update and show calls start from it. Exceptions in show, update and hide are printed and
 * swallowed, and callers get no failure signal.
 */
package com.bradabex.watermarkcamera.view.floating

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

class DefaultFloatingWindow(private val builder: FloatingBuilder) : FloatingWindow {

    /**
     * One params object is reused for every attach and update; only its margins change.
     */
    private val layoutParamsLazy = lazy {
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }
    private var activity: Activity? = null
    /**
     * Guards attach and hide, so repeated calls neither add the view twice nor unregister twice.
     */
    private var shown = false

    private val callbacksLazy = lazy { LifecycleCallbacks(this) }

    private fun getLayoutParams(): FrameLayout.LayoutParams {
        return layoutParamsLazy.value
    }

    private fun getCallbacks(): LifecycleCallbacks {
        return callbacksLazy.value
    }

    private fun getScreenHeight(context: Context): Int{
        return context.resources.displayMetrics.heightPixels
    }

    private fun getScreenWidth(context: Context): Int{
        return context.resources.displayMetrics.widthPixels
    }

    private fun findContentView(activity: Activity?): ViewGroup? {
        return activity?.findViewById(android.R.id.content)
    }

    private fun attachView() {
        try {
            if (shown) return
            shown = true
            with(builder) {
                layoutView()
                // A view can have only one parent, so it is detached from any earlier container,
                // such as a previous activity's content frame, before being added here.
                if (builder.view?.parent != null) {
                    (builder.view?.parent as ViewGroup?)?.removeView(builder.view)
                }
                findContentView(activity)?.addView(view, getLayoutParams())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Measures the view at its natural size, then clamps a stored non-negative coordinate so the
     * right and bottom edges stay on screen. For example, with width 1080, view width 200 and
     * stored x 1000, x becomes 880. A negative coordinate means none is stored. x then defaults to
     * width minus 1.5 view widths (1080 − 300 = 780), and y defaults to 0.
     */
    private fun layoutView() {
        builder.run { 
            view?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            var targetX: Int? = if (position.first >= 0) position.first else null
            if (targetX != null && targetX!! > getScreenWidth(activity!!) - (view?.measuredWidth ?: 0)) {
                targetX = getScreenWidth(activity!!) - (view?.measuredWidth ?: 0)
            }
            var targetY: Int? = if (position.second >= 0) position.second else null
            if (targetY != null && targetY!! > getScreenHeight(activity!!) - (view?.measuredHeight ?: 0)) {
                targetY = getScreenHeight(activity!!) - (view?.measuredHeight ?: 0)
            }
            
            // Use the stored position, or by default place the view near the right edge of the screen, at the top
            val x = targetX ?: (getScreenWidth(activity!!) - (view?.measuredWidth?.times(1.5))?.toInt()!!)
            val y = targetY ?: 0
            withPosition(x, y)

            getLayoutParams().setMargins(x, y, 0, 0)
            // Passes this window to the builder's drag listener, if one is set, on every layout
            // pass.
            draggable?.attach(this@DefaultFloatingWindow)
        }
    }

    /**
     * Re-runs layout from the builder's current position and applies the new margins to the
     * attached view.
     */
    override fun update() {
        try {
            layoutView()
            findContentView(activity)?.updateViewLayout(builder.view, getLayoutParams())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hide() {
        try {
            if (!shown) return
            shown = false
            // Pairs with the registration in show, so callbacks are not left registered after the
            // view is removed.
            activity?.application?.unregisterActivityLifecycleCallbacks(getCallbacks())
            findContentView(activity)?.removeView(builder.view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isShowing(): Boolean {
        return shown
    }

    override fun show(activity: Activity) {
        try {
            if (builder.view == null) {
                throw NullPointerException("contentView is must not be null")
            }
            // Detaching first lets the view and the callbacks move cleanly to the new activity.
            hide()
            this.activity = activity
            attachView()
            activity.application?.registerActivityLifecycleCallbacks(getCallbacks())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the view when its activity is destroyed, so the window holds no finished activity.
     */
    private class LifecycleCallbacks(private val window: DefaultFloatingWindow) : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // Identity check: only the destruction of the activity the window is shown in matters.
            if (activity === window.activity) {
                window.hide()
                // Cleared after hide, because hide needs the activity to reach its application and
                // content view.
                window.activity = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
