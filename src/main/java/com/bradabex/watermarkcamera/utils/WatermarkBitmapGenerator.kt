/*
 * Chains a bitmap callback into a watermark rebuild. Each invocation calls
 * WatermarkViewUtils.bindWaterInfo with the views, config, scale and flags captured at
 * construction. The bitmap reported by that call is handed on to listener through
 * WatermarkBitmapForwarder. Because everything is fixed at construction, repeated invocations
 * rebind the same views with the same settings.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradabex.watermarkcamera.view.ShadowTextView
import com.http.model.YXWaterSeting

class WatermarkBitmapGenerator(
    private val fwTv: ShadowTextView,
    private val fwImg: ImageView,
    private val waterImg: ImageView,
    private val linearFw: LinearLayout,
    private val linear: LinearLayout,
    private val sm: TextView,
    private val config: YXWaterSeting,
    private val isMore: Boolean,
    private val scale: Float,
    private val isUpdate: Boolean,
    private val isVerOrHor: Boolean,
    private val listener: (Bitmap) -> Unit
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // listener is reached only from inside the forwarder passed here, never directly by
        // invoke.
        WatermarkViewUtils.bindWaterInfo(
            fwTv,
            fwImg,
            waterImg,
            linearFw,
            linear,
            sm,
            config,
            isMore,
            scale,
            isUpdate,
            isVerOrHor,
            WatermarkBitmapForwarder(listener)
        )
    }

    /** Forwards the resulting bitmap to listener */
    private class WatermarkBitmapForwarder(
        private val listener: (Bitmap) -> Unit
    ) : (Bitmap) -> Unit {
        override fun invoke(bitmap: Bitmap) {
            listener(bitmap)
        }
    }
}
