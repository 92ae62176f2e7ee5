/*
 * Sets up the ad SDK and shows two kinds of ads: a splash ad on the start page and a full-screen
 * video ad shown when it is ready. Within this class only showSplashAd starts the SDK, through
 * initSdk, so loadInsertScreenAd depends on that start having happened first. The splash path
 * hands control back to its caller through a plain callback, on each failure and when the ad
 * closes. The video ad path works with FloatingManager, ActivityStack and the
 * MyApplication.isInsertAdLoading flag.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.databinding.ActivityStartPageActivityBinding
import com.bradabex.watermarkcamera.view.floating.ActivityStack
import com.bradabex.watermarkcamera.view.floating.FloatingManager
import com.utils.toolbox.DeviceIdentifier

class AdLoader {
    companion object {
        /**
         * Registers the config first and then starts the SDK. The callback gets true on success
         * and false on failure, and it runs before the log line in both cases. Its only caller is
         * showSplashAd.
         */
        private fun initSdk(context: Context, callback: (Boolean) -> Unit) {
            TTAdSdk.init(context, createConfig())
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    callback(true)
                    LogUtils.e("TTAdSdk")
                }

                override fun fail(code: Int, msg: String) {
                    callback(false)
                    LogUtils.e("TTAdSdk：$code > $msg")
                }
            })
        }

        /**
         * The custom controller decides how the SDK gets device identifiers. It reports that the
         * SDK may not read the Android ID itself, and it hands over values from DeviceIdentifier
         * and OaidHelper instead.
         */
        private fun createConfig(): TTAdConfig {
            return TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName("定制时间水印相机")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .customController(object : TTCustomController() {
                    override fun isCanUseAndroidId(): Boolean {
                        return false
                    }

                    // Supplies the Android ID through DeviceIdentifier, using the application
                    // instance, because the SDK is told above not to read it on its own.
                    override fun getAndroidId(): String {
                        return DeviceIdentifier.getAndroidIdForSdk(MyApplication.init())
                    }

                    override fun getDevOaid(): String {
                        return OaidHelper.getOaid()
                    }
                })
                .build()
        }

        /**
         * isFinish picks the ad slot and the follow-up. When true, it uses INSERT_AD_ID and shows
         * the floating window. When false, it uses BACK_INSERT_AD_ID with no window. The ad is
         * loaded with the PRELOAD type and played only once its video is cached.
         */
        fun loadInsertScreenAd(activity: AppCompatActivity, isFinish: Boolean = true) {
            val adId = if (isFinish) AppConstants.INSERT_AD_ID else AppConstants.BACK_INSERT_AD_ID
            // Skips loading only when the user is VIP and the chosen id is 0. For example, a VIP
            // user with a nonzero id still gets the ad.
            if (MyApplication.init().isVip && adId == 0) return
            TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadFullScreenVideoAd(
                    AdSlot.Builder()
                        .setCodeId(adId.toString())
                        .setSupportDeepLink(true)
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build(),
                    object : TTAdNative.FullScreenVideoAdListener {
                        // Load errors are only logged and nothing is reported back to the caller.
                        override fun onError(code: Int, message: String) {
                            LogUtils.e("loadInsertScreenAdCSJ：$message > $code")
                        }

                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                            LogUtils.e("loadInsertScreenAdCSJ：AdLoad")
                        }

                        // Showing happens here, not in onFullScreenVideoAdLoad, so the ad plays
                        // from cached video. The interaction listener is attached before the show
                        // call, so events raised while the ad is displayed are caught.
                        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                            ad?.setFullScreenVideoAdInteractionListener(object :
                                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                override fun onAdShow() {
                                    LogUtils.e("ScreenVideo：onAdShow")
                                }

                                // Bar click, close and skip all hide the floating window and
                                // finish the top activity of ActivityStack. onAdShow and
                                // onVideoComplete only log.
                                override fun onAdVideoBarClick() {
                                    FloatingManager.getWindow().hide()
                                    ActivityStack.getInstance()?.finishTopActivity()
                                    LogUtils.e("ScreenVideo：下载bar点击回调")
                                }

                                override fun onAdClose() {
                                    FloatingManager.getWindow().hide()
                                    ActivityStack.getInstance()?.finishTopActivity()
                                    LogUtils.e("ScreenVideo：onAdClose")
                                }

                                override fun onVideoComplete() {
                                    LogUtils.e("ScreenVideo：onVideoComplete")
                                }

                                override fun onSkippedVideo() {
                                    FloatingManager.getWindow().hide()
                                    ActivityStack.getInstance()?.finishTopActivity()
                                    LogUtils.e("ScreenVideo：onSkippedVideo")
                                }
                            })
                            if (ad != null) {
                                ad.showFullScreenVideoAd(
                                    activity,
                                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                                    null
                                )
                                // Only the INSERT_AD_ID path puts up the floating window, which
                                // the close, skip and bar-click events above take down again.
                                if (isFinish) FloatingManager.getWindow().show(activity)
                            }
                            // Cleared after the show attempt whether or not an ad object arrived.
                            MyApplication.isInsertAdLoading = false
                            LogUtils.e("loadInsertScreenAdCSJ：Cached 有参")
                        }

                        // This overload without an ad only logs, because showing needs the ad
                        // object passed to the other overload.
                        override fun onFullScreenVideoCached() {
                            LogUtils.e("loadInsertScreenAdCSJ：Cached 无参")
                        }
                    }
                )
        }

        /**
         * listener is the caller's continuation. It runs when a VIP user has no splash id, or when
         * the SDK fails to start. It also runs when loading or rendering fails, when rendering
         * gives no view or the activity is finishing, and when the ad closes.
         */
        fun showSplashAd(
            context: AppCompatActivity,
            binding: ActivityStartPageActivityBinding,
            listener: () -> Unit
        ) {
            // In this case the SDK is not started at all, and the caller continues at once.
            if (MyApplication.init().isVip && AppConstants.SPLASH_AD_ID == 0) {
                listener()
                return
            }
            // Each call of showSplashAd runs initSdk again before loading.
            initSdk(context) {
                if (it) {
                    TTAdSdk.getAdManager()
                        .createAdNative(context)
                        .loadSplashAd(
                            AdSlot.Builder()
                                .setCodeId(AppConstants.SPLASH_AD_ID.toString())
                                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                .setAdLoadType(TTAdLoadType.PRELOAD)
                                .build(),
                            object : TTAdNative.CSJSplashAdListener {
                                // Load success only logs; the view is taken once rendering
                                // succeeds.
                                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                                    LogUtils.e("loadSplashAdCSJ：Success")
                                }

                                override fun onSplashLoadFail(csjAdError: CSJAdError) {
                                    listener()
                                    LogUtils.e("loadSplashAdCSJ：${csjAdError.msg} > ${csjAdError.code}")
                                }

                                override fun onSplashRenderSuccess(csj: CSJSplashAd) {
                                    LogUtils.e("loadSplashAdCSJ：RenderSuccess")
                                    val view = csj.splashView
                                    // Without a view, or with the activity finishing, the caller
                                    // continues at once. Otherwise the ad view replaces whatever
                                    // the container held, and the logo is hidden so the ad fills
                                    // its place.
                                    if (view == null || context.isFinishing) listener()
                                    else {
                                        binding.splashContainer.removeAllViews()
                                        binding.splashContainer.addView(view)
                                        binding.logoView.visibility = View.GONE
                                    }
                                    csj.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                                        override fun onSplashAdShow(csj: CSJSplashAd) {
                                            LogUtils.e("onSplashAdShow：")
                                        }

                                        override fun onSplashAdClick(csj: CSJSplashAd) {
                                            LogUtils.e("onSplashAdClick：")
                                        }

                                        // A close of any type hands control back to the caller.
                                        override fun onSplashAdClose(csj: CSJSplashAd, type: Int) {
                                            listener()
                                            LogUtils.e("onSplashAdClose：$type")
                                        }
                                    })
                                }

                                override fun onSplashRenderFail(csj: CSJSplashAd, csjAdError: CSJAdError) {
                                    listener()
                                    LogUtils.e("loadSplashAdCSJ：${csjAdError.msg} > ${csjAdError.code}")
                                }
                            },
                            5000
                        )
                } else listener()
            }
        }
    }
}
