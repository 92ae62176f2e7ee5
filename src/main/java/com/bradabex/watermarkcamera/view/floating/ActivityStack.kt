/*
 * Keeps a lazily created, process-wide stack of weakly held activities so the one pushed most
 * recently can be finished with a downward exit animation. pushActivity appends a weak reference.
 * finishTopActivity first drops references whose activity has been garbage-collected, then takes
 * the last element, removes every entry for that activity, and finishes it. The weak references
 * mean the stack alone never keeps an activity alive.
 */
package com.bradabex.watermarkcamera.view.floating

import android.app.Activity
import com.bradabex.watermarkcamera.R
import java.lang.ref.WeakReference
import java.util.Stack

class ActivityStack {

    /**
     * Null until the first pushActivity; until then the other methods find nothing and do nothing.
     */
    private var activityStack: Stack<WeakReference<Activity>>? = null

    companion object {
        private var instance: ActivityStack? = null

        fun getInstance(): ActivityStack? {
            if (instance == null) {
                synchronized(ActivityStack::class.java) {
                    if (instance == null) {
                        instance = ActivityStack()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Pruning before reading the top keeps lastElement from returning a reference whose activity
     * was already collected.
     */
    private fun removeClearedRefs() {
        activityStack?.run {
            val it = this.iterator()
            while (it.hasNext()) {
                if (it.next().get() == null) {
                    it.remove()
                }
            }
        }
    }

    private fun topActivity(): Activity? {
        removeClearedRefs()
        activityStack?.run {
            if (!this.isEmpty()) {
                // Stack extends Vector, so lastElement is the entry appended most recently.
                return activityStack!!.lastElement().get()
            }
        }
        return null
    }

    /**
     * Walks the whole stack, so duplicate entries from repeated pushes of the same activity are
     * all removed, and cleared references found along the way are dropped too.
     */
    private fun finishActivity(activity: Activity?) {
        if (activity == null) return
        activityStack?.run {
            val it = this.iterator()
            while (it.hasNext()) {
                val itActivity = it.next().get()
                if (itActivity == null) {
                    it.remove()
                } else {
                    if (itActivity === activity) {
                        it.remove()
                    }
                }
            }
            activity.finish()
            // Runs right after finish; the exit plays the downward slide, and 0 means the activity
            // underneath gets no enter animation.
            activity.overridePendingTransition(0, R.anim.anim_dialog_down)
        }
    }

    fun pushActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack?.run {
            // add appends to the end, like push, so this activity becomes the top that topActivity
            // reads.
            this.add(WeakReference(activity))
        }
    }

    fun finishTopActivity() {
        topActivity()?.run {
            finishActivity(this)
        }
    }

}
