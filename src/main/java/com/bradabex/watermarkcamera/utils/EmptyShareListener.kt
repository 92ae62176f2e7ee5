/*
 * Implements every UMShareListener callback as a no-op, for share calls that need a listener but
 * handle no events.
 */
package com.bradabex.watermarkcamera.utils

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class EmptyShareListener : UMShareListener{
    override fun onStart(share_media: SHARE_MEDIA?) {
    }

    override fun onResult(share_media: SHARE_MEDIA?) {
    }

    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
    }

    override fun onCancel(share_media: SHARE_MEDIA?) {
    }

}
