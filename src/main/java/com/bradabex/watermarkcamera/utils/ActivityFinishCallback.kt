/*
 * Handles a saved file path: it hides the loading indicator, has the media file scanned, reports
 * the path to ImageResultNotifier with code 0, then runs the listener.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.n.ImageResultNotifier

/**
 * 路径回调
 */
internal class ActivityFinishCallback(
    private val activity: BaseActivity<*>,
    private val listener: () -> Unit
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.dismissLoading()
        MediaUtils.scanMediaFile(path)
        ImageResultNotifier.notifyResult(path, 0)
        listener()
    }
}
