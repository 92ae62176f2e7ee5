/*
 * Hosts one web page in a full-screen activity. launch packs a link, a title and two flags into
 * the Intent, and onCreate reads them back, stacks an inflated title bar above a WebView, and
 * loads the link. The page runs JavaScript and can call a bridge named Android, which opens
 * http(s) links either in an external app or in a new instance of this activity. File inputs on
 * the page open an image gallery, a video gallery or the system content picker. onActivityResult
 * returns the chosen Uris through the stored filePathCallback and then clears it.
 */
package com.fl.flpush.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.Locale

class FLKefuWebActivity : AppCompatActivity() {
    /**
     * Intent extra keys written by launch and read back in onCreate; both sides must use the same
     * key.
     */
    companion object {
        private const val EXTRA_LINK = "extra_link"
        private const val EXTRA_NAV_NAME = "extra_nav_name"
        private const val EXTRA_IS_NAV_BAR = "extra_is_nav_bar"
        private const val EXTRA_IS_PROGRESS_BAR = "extra_is_progress_bar"

        /**
         * With the defaults the page has no title and both flags are true; detailsUrl passes four
         * arguments, so isProgressBar keeps its default of true.
         */
        fun launch(
            activity: Activity,
            linkStr: String,
            navNameStr: String = "",
            isNavBar: Boolean = true,
            isProgressBar: Boolean = true
        ) {
            val intent = Intent(activity, FLKefuWebActivity::class.java)
            intent.putExtra(EXTRA_LINK, linkStr)
            intent.putExtra(EXTRA_NAV_NAME, navNameStr)
            intent.putExtra(EXTRA_IS_NAV_BAR, isNavBar)
            intent.putExtra(EXTRA_IS_PROGRESS_BAR, isProgressBar)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before loadLink; onBackPressed and onDestroy read it afterwards.
     */
    private lateinit var webView: WebView
    private var link = ""
    private var navName = ""
    /**
     * Also read by the page-title callbacks, so a page title replaces the action bar title only
     * while the nav bar is shown.
     */
    private var isNavBar = true
    private var isProgressBar = true
    /**
     * Pending file-chooser callback, saved in onShowFileChooser and answered in onActivityResult;
     * null when no chooser is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Both galleries share pickRequestCode, and the system content picker uses fileRequestCode;
     * onActivityResult uses the code to choose how it builds the Uri array.
     */
    private val pickRequestCode = 10000
    private val fileRequestCode = 10001

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        val wv = WebView(this)
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.databaseEnabled = true
        wv.settings.cacheMode = WebSettings.LOAD_DEFAULT
        wv.settings.loadWithOverviewMode = true
        wv.settings.useWideViewPort = true
        wv.settings.builtInZoomControls = false
        wv.settings.displayZoomControls = false
        wv.settings.setSupportZoom(false)
        wv.settings.mediaPlaybackRequiresUserGesture = false
        wv.settings.allowFileAccess = true
        wv.settings.allowContentAccess = true
        wv.settings.userAgentString = wv.settings.userAgentString
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops HTTPS pages from loading HTTP subresources; the setting only exists from
            // Lollipop, hence the version check.
            wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        wv.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A non-empty title from the finished page replaces the action bar title; an empty
                // one keeps the current title, such as navName on the first load.
                val t = view?.title
                if (!t.isNullOrEmpty() && isNavBar) supportActionBar?.title = t
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling aborts any load whose certificate check fails, so that page does not
                // display.
                handler?.cancel()
            }
        }
        wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }            
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Works like onPageFinished but also skips blank titles; whichever callback runs
                // last sets the title.
                if (!title.isNullOrBlank() && isNavBar) supportActionBar?.title = title
            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Saved before a picker starts so onActivityResult can answer it; returning true
                // tells the WebView the callback will be answered later.
                this@FLKefuWebActivity.filePathCallback = filePathCallback
                val accepts = fileChooserParams!!.acceptTypes
                // Accept types after the first null entry are ignored
                val isImage = accepts.takeWhile { it != null }.any { t -> t.lowercase(Locale.getDefault()).let { it.contains("jpg") || it.contains("gif") || it.contains("jpeg") || it.contains("png") || it.contains("image") } }
                // startFilePicker's gallery shows only videos, so any other field (documents, or no accept types)
                // gets the system's file chooser.
                val isVideo = accepts.takeWhile { it != null }.any { t -> t.lowercase(Locale.getDefault()).contains("video") }
                if (isImage) startImagePicker() else if (isVideo) startFilePicker()
                else startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), fileRequestCode)
                return true
            }
        }
        wv.addJavascriptInterface(JsBridge(), "Android")
        return wv
    }

    private fun loadLink() {
        if (link.isEmpty()) return
        if (link.startsWith("http", ignoreCase = true)) {
            val req = UrlResourceRequest(java.net.URL(link))
            webView.loadUrl(link)
        } else {
            webView.loadUrl("file://$link")
        }
    }

    /**
     * Opens a gallery of images only, with up to 9 items, no camera, no gifs and compression on;
     * the result comes back under pickRequestCode.
     */
    private fun startImagePicker() {
        com.luck.picture.oldlib.PictureSelector.create(this).openGallery(com.luck.picture.oldlib.config.PictureMimeType.ofImage())
            .theme(R.style.picture_card_point_animation_style).imageSpanCount(3).maxSelectNum(9).selectionMode(2).previewImage(true).enablePreviewAudio(false).isCamera(false).isZoomAnim(true).compress(true).minimumCompressSize(100).synOrAsy(true).isGif(false).openClickSound(false).previewEggs(true)
            .forResult(pickRequestCode)
    }

    /**
     * Uses the same gallery settings for videos, with video preview on; it shares pickRequestCode,
     * so its result takes the same branch.
     */
    private fun startFilePicker() {
        com.luck.picture.oldlib.PictureSelector.create(this).openGallery(com.luck.picture.oldlib.config.PictureMimeType.ofVideo())
            .theme(R.style.picture_card_point_animation_style).imageSpanCount(3).maxSelectNum(9).selectionMode(2).previewImage(true).previewVideo(true).enablePreviewAudio(false).isCamera(false).isZoomAnim(true).compress(true).minimumCompressSize(100).synOrAsy(true).isGif(false).openClickSound(false).previewEggs(true)
            .forResult(pickRequestCode)
    }

    fun getPickRequestCode() = pickRequestCode

    /**
     * A fixed main-frame GET request for the given URL, with no headers, no redirect and no
     * gesture.
     */
    private class UrlResourceRequest(private val url: java.net.URL) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url.toString())
        override fun isForMainFrame(): Boolean = true
        override fun isRedirect(): Boolean = false
        override fun hasGesture(): Boolean = false
        override fun getMethod(): String = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @SuppressLint("JavascriptInterface")
    inner class JsBridge() {
        @JavascriptInterface
        fun opensafari(json: String) = runOnUiThread { 
            detail_openutl(json, this@FLKefuWebActivity) 
        }
        @JavascriptInterface
        fun openurl(json: String, uri: String) = runOnUiThread { 
            detailsUrl(json, this@FLKefuWebActivity, uri) 
        }
    }

    /**
     * Parses str as a JSON object and passes its url field to ACTION_VIEW only when it is a
     * non-empty http or https URL. A missing url, any other scheme, or malformed JSON (caught and
     * printed) does nothing.
     */
    private fun detail_openutl(str: String, webView: FLKefuWebActivity) {
        val data = str
        try {
            val dataMaps = Gson().fromJson<Map<String, Any>>(data, object : TypeToken<Map<String, Any>>() {}.type)
            val url = dataMaps["url"] as? String ?: ""
            if (url.isNotEmpty() && isWebUrl(url)) webView.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun detailsUrl(str: String, webView: FLKefuWebActivity, url: String) {
        val data = str
        try {
            val dataMaps = Gson().fromJson<Map<String, Any>>(data, object : TypeToken<Map<String, Any>>() {}.type)
            // The nav bar is hidden only when isHidden is the string "1". Gson reads a JSON number
            // 1 as a Double, which fails the String cast and falls back to "0".
            val isHiddenChat = dataMaps["isHidden"] as? String ?: "0"
            val isHidden = isHiddenChat == "1"
            val titlek = dataMaps["url_title"] as? String
            // url_title only decides whether the launch happens; its value is never shown, and the
            // new page reuses this activity's navName.
            if (!titlek.isNullOrEmpty() && isWebUrl(url)) {
                // Starts a new instance on top, so pressing back returns to this page.
                launch(webView, url, navName, !isHidden)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts only the http and https schemes, in any case; a string without a scheme parses with
     * a null scheme and is rejected.
     */
    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick answers the pending callback with null, so the page's file
        // input is released and can be used again.
        if (resultCode != RESULT_OK) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        if (requestCode == pickRequestCode) {
            val results = com.luck.picture.oldlib.PictureSelector.obtainMultipleResult(data)
            // Each item gives its compressed file if it has one, otherwise its original path;
            // items with neither are dropped, so the array can be shorter than the selection or
            // empty.
            val uris = results.mapNotNull { m -> 
                val p = m.compressPath ?: m.path ?: return@mapNotNull null
                Uri.fromFile(File(p))
            }.toTypedArray()
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        } else if (requestCode == fileRequestCode) {
            // The content picker returns a single Uri; with no data the callback gets null.
            filePathCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 从 Intent 中获取传参
        link = intent.getStringExtra(EXTRA_LINK) ?: ""
        navName = intent.getStringExtra(EXTRA_NAV_NAME) ?: ""
        isNavBar = intent.getBooleanExtra(EXTRA_IS_NAV_BAR, true)
        isProgressBar = intent.getBooleanExtra(EXTRA_IS_PROGRESS_BAR, true)
        
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // 添加自定义标题栏
        val titleBarView = LayoutInflater.from(this).inflate(R.layout.title_bar, root, false)
        root.addView(titleBarView)
        
        // 设置关闭按钮点击事件
        titleBarView.findViewById<ImageView>(R.id.dialog_cancel).setOnClickListener {
            finish()
        }
        
        // Action bar visibility follows isNavBar, separate from the inflated title bar; its up
        // arrow is handled by onSupportNavigateUp.
        if (isNavBar) {
            supportActionBar?.show()
            supportActionBar?.title = navName
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar?.hide()
        }
        
        webView = createWebView()
        // In a vertical LinearLayout, MATCH_PARENT height fills the space left below the title
        // bar.
        root.addView(webView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        
        setContentView(root)
        // loadLink reads webView, so it must run after createWebView has assigned it.
        loadLink()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // Destroys the WebView before the activity's own teardown.
        webView.destroy()
        super.onDestroy()
    }
}
