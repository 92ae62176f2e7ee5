/*
 * Each invocation starts GroupActivity with SavedSuccessfullyFragment and the bundle given at
 * construction, using the held activity as the starting point.
 */
package com.bradabex.watermarkcamera.utils

import android.os.Bundle
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.GroupActivity
import com.bradabex.watermarkcamera.fragment.SavedSuccessfullyFragment

class SavedSuccessfullyOpener(
    private val activity: BaseActivity<*>,
    private val bundle: Bundle
) : () -> Unit {

    override fun invoke() {
        GroupActivity.start(
            activity,
            SavedSuccessfullyFragment::class.java,
            bundle
        )
    }

}
