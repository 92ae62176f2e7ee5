/*
 * Handles a weather lookup result. A non-null WeatherInfo goes to listener, and when isHint is set
 * a short toast shows msg, or a fixed text if msg is empty.
 */
package com.bradabex.watermarkcamera.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.http.model.WeatherInfo

class WeatherResultHandler(
    private val listener: (WeatherInfo) -> Unit,
    private val isHint: Boolean
) : (WeatherInfo?, String) -> Unit {
    override fun invoke(it: WeatherInfo?, msg: String) {
        if (it != null) {
            listener(it)
        }
        // The toast runs even when no WeatherInfo arrived, so msg can report a failure.
        if (isHint) {
            ToastUtils.showShort(if (TextUtils.isEmpty(msg)) "获取成功" else msg)
        }
    }
}
