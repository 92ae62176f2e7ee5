/*
 * Base DialogFragment whose subclasses supply a layout id, width and height. onCreateView makes
 * the window background transparent, inflates the layout and passes it to the initView hook.
 * onStart then sizes the window, so initView always runs before the sizing. show skips a tag that
 * is already present, and dismissByTag closes whichever dialog holds a tag.
 */
package com.bradabex.watermarkcamera.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.utils.toolbox.callback.AppConfig

abstract class BaseDialog : DialogFragment() {

    private lateinit var dialogView: View
    abstract fun getLayoutId(): Int
    abstract fun getHeight(): Int
    abstract fun getWidth(): Int

    fun dismissByTag(manager: FragmentManager, tag: String?) {
        val prev = manager.findFragmentByTag(tag)
        // Returns when no fragment holds the tag. Otherwise the found dialog is dismissed with state
        // loss allowed, so it also works after the state is saved.
        prev?:return
        (prev as? DialogFragment)?.dismissAllowingStateLoss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //去掉Dialog默认的边框
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(getLayoutId(), container, false)
        initView(dialogView)
        return dialogView
    }

    open fun initView(view: View) {

    }

    override fun onStart() {
        // Runs on every start, so getWidth and getHeight are read again each time; the !! calls
        // throw if the fragment has no dialog window.
        dialog!!.window!!.setLayout(getWidth(), getHeight())
        super.onStart()
    }

    fun isAllowed(): Boolean {
        return AppConfig.isAllowed()
    }

    /**
     * add同样的fragment会抛出异常，这里统一处理一下，直接接收FragmentManager参数。
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // If a fragment is already added under this tag, show does nothing instead of adding a
        // second copy.
        val prev = manager.findFragmentByTag(tag)
        if (prev != null) {
            return
        }
        try {
            // If the commit throws, for example after the host's state is saved, the exception is
            // printed and the dialog is simply not shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

}
