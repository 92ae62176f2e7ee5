/*
 * Non-cancelable dialog that shows a WebView page sized 90% by 70% of the screen and links the
 * page to the host BaseActivity. initView configures the WebView, registers a WebViewPresenter
 * under the JavaScript name "app" and loads the page with the user's token and ApiUrls headers.
 * The WebActions and WebNavigator overrides act on the host: start and end toggle its loading
 * indicator, pay forwards to goToPay, and handleBack, refresh and a failed onPayFinish dismiss the
 * dialog. Every dismissal looks the dialog up by the tag "activityDialog", so it must be shown
 * under that tag.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.web.WebActions
import com.bradabex.watermarkcamera.activity.web.WebNavigator
import com.bradabex.watermarkcamera.activity.web.WebViewPresenter
import com.bradabex.watermarkcamera.base.BaseDialog
import com.bradabex.watermarkcamera.service.RefreshUserInfoService
import com.bradabex.watermarkcamera.utils.Tools
import com.http.httputils.ApiUrls
import com.utils.toolbox.DeviceUtils
import java.util.HashMap

class ActivityDialog(private var baseActivity:BaseActivity<*>) : BaseDialog(),WebActions,
WebNavigator {

    private lateinit var webView: WebView
    /**
     * Created with this dialog as its callback target; initView then attaches it to the activity
     * and layout.
     */
    private val jsBridge: WebViewPresenter = WebViewPresenter(this)


    override fun pay(i: Int, id: Int) {
        // Only 1 and 2 reach goToPay, as the strings "1" and "2" with 0; any other value does
        // nothing.
        when (i) {
            1 -> {
                jsBridge.goToPay("1", 0)
            }
            2 -> {
                jsBridge.goToPay("2", 0)
            }
        }
    }

    override fun onPayFinish() {
        // When the callback reports allPass as false the dialog closes; true leaves it open.
        Tools.showSaveDialog(requireContext(), 9) { allPass ->
            if (!allPass) {
                dismissByTag(requireActivity().supportFragmentManager, "activityDialog")
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_activity

    /**
     * 70% of ScreenUtils.getScreenHeight(), truncated; for example, 2000 gives 1400.
     */
    override fun getHeight() = (ScreenUtils.getScreenHeight() * 0.7).toInt()

    override fun end() {
        baseActivity.dismissLoading()
    }

    /**
     * 90% of ScreenUtils.getScreenWidth(), truncated; for example, 1080 gives 972.
     */
    override fun getWidth() = (ScreenUtils.getScreenWidth() * 0.9).toInt()

    override fun startRefreshService() {
        baseActivity.startService(Intent(baseActivity, RefreshUserInfoService::class.java))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View) {
        super.initView(view)
        // Back presses and outside touches cannot close it; only the dismissByTag paths do.
        setCancelable(false)
        jsBridge.setActivity(baseActivity, view.findViewById(R.id.layout), this,true)
        webView = view.findViewById(R.id.wb_activity)
        webView.setBackgroundColor(Color.TRANSPARENT)
        val webSettings: WebSettings = webView.getSettings()
        // Appends a suffix carrying the app's version code to the default user agent.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; KeLeZhuan_android/" + DeviceUtils.getVersionCode(activity))
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDefaultTextEncodingName("utf-8")
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) //不缓存
        //其它细节操作
        webSettings.setDomStorageEnabled(true) //开启 DOM storage API 功能
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            webSettings.setLoadsImagesAutomatically(false)
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // These run after the version branch, so images load automatically on every API level;
        // only the layer type differs.
        webSettings.setBlockNetworkImage(false)
        webSettings.setLoadsImagesAutomatically(true)
        // Lays the page out at its viewport width and zooms out so it fits the dialog's width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Page scripts reach the presenter as window.app.
        webView.addJavascriptInterface(jsBridge, "app")
        // Requires a logged-in user: the !! throws if getUserInfo returns null.
        val url = "https://watermark.example/v2/coupon/page?token=${MyApplication.getInstance().getUserInfo()!!.token}"
        // These headers are attached to this initial load.
        val headers = HashMap<String, String>().apply {
            put("access-token", ApiUrls.getAccessToken())
            put("device", ApiUrls.getDevice())
            put("version", ApiUrls.getLocalVersionName())
            put("channel", ApiUrls.getChannel())
        }
        webView.loadUrl(url,headers)
    }

    override fun handleBack() {
        // Fragment transactions must run on the main thread, so the dismissal is posted there
        // whatever thread calls this.
        baseActivity.runOnUiThread {
            dismissByTag(requireActivity().supportFragmentManager,"activityDialog")
        }
    }

    override fun refresh() {
        baseActivity.runOnUiThread{
            hideActivityDialog(this)
        }
    }

    override fun showBindDialog() {

    }

    override fun start() {
        baseActivity.showLoading()
    }
    /**
     * The helper takes the dialog as a parameter because the companion has no instance of its own.
     */
    private companion object {
         fun hideActivityDialog(this_: ActivityDialog) {
            this_.dismissByTag(this_.requireActivity().supportFragmentManager, "activityDialog")
        }
    }
}
