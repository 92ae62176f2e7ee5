/*
 * Acts as a two-argument function that uploads a string-held bitmap with the given TXConfig, then
 * saves the returned result. The outcome reaches listener as a Boolean.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.http.model.TXConfig

// 上传到 COS 后按登录状态与二维码类型保存结果
class TxConfigHandler(
    private val context: Context,
    private val listener: (Boolean) -> Unit,
    private val qrCodeId: String
) : Function2<TXConfig?, String?, Unit> {
    /**
     * Reports false at once when either argument is null. Otherwise the save path depends on
     * login state and qrCodeId.
     */
    override fun invoke(txConfig: TXConfig?, bitmap: String?) {
        if (txConfig == null || bitmap == null) {
            listener(false)
        } else {
            WaterApiClient.uploadToCos(context, txConfig!!, bitmap!!) {
                if (it != null) {
                    if (Tools.isLoggedIn()) {
                        // The literal "rebar" selects the rebar save call; any other qrCodeId only
                        // records the upload result as the water ID.
                        if (qrCodeId == "rebar") {
                            WaterApiClient.saveRebarImageStatic(it) {
                                listener(true)
                            }
                        } else {
                            // No server save happens on this branch; listener gets true right
                            // after setWaterId.
                            WaterApiClient.setWaterId(it)
                            listener(true)
                        }
                    } else {
                        // Logged-out users pass qrCodeId along, and the Boolean from
                        // saveFaceImageStatic goes straight to listener.
                        WaterApiClient.saveFaceImageStatic(it,qrCodeId){listener(it)}
                    }
                } else {
                    listener(false)
                }
            }
        }
    }
}
