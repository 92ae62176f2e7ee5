/*
 * Callback that receives a request code, a result code and an optional Bundle of data.
 */
package com.utils.toolbox.callback

import android.os.Bundle

interface OnResultListener {
    fun onResult(requestCode: Int, resultCode: Int, data: Bundle?)
}
