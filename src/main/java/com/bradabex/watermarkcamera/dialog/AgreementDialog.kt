/*
 * Shows a non-cancelable, centered dialog asking the user to accept the user and privacy
 * agreements, or a follow-up prompt in reminder mode. Construction inflates the layout, fills the
 * texts and wires the buttons. Outside reminder mode it also configures and loads the web view
 * right away, before show() is called. Every outcome reaches listener as an integer: 0 for the
 * cancel button, 1 for the confirm button and 2 for the reminder tips link. show() builds the
 * dialog that these click handlers later dismiss.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.DeviceUtils
import com.utils.toolbox.ToastUtils2

/**
 * reminderMode is read only in init, so changing it afterwards does not change the view that was
 * already built.
 */
class AgreementDialog(
    var mContext: Context,
    var reminderMode: Boolean = false,
    var listener: (Int) -> Unit
) {

    /**
     * Inflated once, on first use in init, and reused by every show() call, so each new dialog
     * shows the same view and its current state.
     */
    private val mView: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.agreement_dialog, null) }
    private var dialog: DialogBuilder? = null

    /**
     * Keeps navigation inside the web view and turns image loading back on once a page finishes,
     * if it had been switched off.
     */
    class AgreementWebViewClient(private val webView: WebView) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!webView.settings.loadsImagesAutomatically) {
                webView.settings.loadsImagesAutomatically = true
            }
        }

        /**
         * Returning false lets the WebView load every link itself instead of passing it to another
         * app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }

    /**
     * Sends page progress to the progress bar and JavaScript alerts to a toast, using the dialog's
     * context.
     */
    class AgreementWebChromeClient(
        private val progressBar: ProgressBar,
        private val agreementDialog: AgreementDialog
    ) : WebChromeClient() {

        /**
         * Returns an empty frame that fills its parent, used as the placeholder while a video
         * loads.
         */
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(agreementDialog.mContext)
            frameLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The alert text also appears as a toast; returning the base class's answer leaves the
            // WebView's own alert handling in place.
            ToastUtils2.show(agreementDialog.mContext, message)
            return super.onJsAlert(view, url, message, result)
        }

        override fun onProgressChanged(webView: WebView?, i: Int) {
            // For example, 40 shows the bar at 40 and 100 hides it; any later value below 100
            // makes it visible again.
            val newProgress: Int = if (i == 100) 100 else i
            progressBar.progress = newProgress
            progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }
    }

    init {
        val mWebView = mView.findViewById<WebView>(R.id.agreement_webView)
        val mProgressBar = mView.findViewById<ProgressBar>(R.id.agreement_progress)
        val tvContent = mView.findViewById<TextView>(R.id.agreement_content)
        val tips = mView.findViewById<TextView>(R.id.agreement_tips)
        val cancel = mView.findViewById<TextView>(R.id.agreement_cancel)
        val sure = mView.findViewById<TextView>(R.id.agreement_sure)
        val wll = mView.findViewById<View>(R.id.linear_agreement)

        // The agreement web area is visible only outside reminder mode.
        wll.visibility = if (reminderMode) View.GONE else View.VISIBLE

        if (reminderMode) {
            mView.findViewById<TextView>(R.id.agreement_title).text = "温馨提示"
            tvContent.text = mContext.getString(R.string.reminder_hint)
            tips.text = mContext.getString(R.string.look_reminder)
            // Here the dialog is dismissed before code 2 is reported, while the two buttons below
            // report first and dismiss after.
            tips.setOnClickListener {
                dialog?.dismiss()
                listener.invoke(2)
            }
            cancel.text = mContext.getString(R.string.use_only_version)
            sure.text = mContext.getString(R.string.agree_to_app)
            cancel.textSize = 15f
            sure.textSize = 15f

            mView.findViewById<ImageView>(R.id.agreement_img).setImageResource(R.mipmap.guide_wind_img)

        } else {
            setAgreementText(tvContent)

            setupWebView(mWebView, mProgressBar)
        }

        // In both modes, cancel reports 0 and confirm reports 1; only their labels and text sizes
        // differ.
        cancel.setOnClickListener {
            listener.invoke(0)
            dialog?.dismiss()
        }

        sure.setOnClickListener {
            listener.invoke(1)
            dialog?.dismiss()
        }

    }

    /**
     * Builds the prompt sentence and turns its two bracketed titles into purple, un-underlined
     * links. Each link opens WebActivity with its own page address in the "url" extra.
     */
    private fun setAgreementText(view: TextView) {
        val contentVehicle = StringBuilder("为了让您更好的使用定制时间水印相机，请充分阅读并理解")
        // The offsets come from the builder's length around each append, so the spans cover
        // exactly the bracketed titles. Each title is 6 characters, so end is start + 6; the
        // one-character joiner makes start2 = end + 1, and end2 = start2 + 6.
        val start = contentVehicle.length
        contentVehicle.append("《用户协议》")
        val end = contentVehicle.length
        contentVehicle.append("和")
        val start2 = contentVehicle.length
        contentVehicle.append("《隐私协议》")
        val end2 = contentVehicle.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("url", "http://agreement.example/useragreement")
                mContext.startActivity(intent)
            }

            // Overriding without calling super drops the default link underline and link color;
            // the color comes from the ForegroundColorSpan set on the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val builder = SpannableStringBuilder(contentVehicle.toString())
        val agreement = ForegroundColorSpan(Color.parseColor("#8B63FF"))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted right at its
        // edges.
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(agreement, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val policy = ForegroundColorSpan(Color.parseColor("#8B63FF"))
        val policyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("url", "http://agreement.example/privacypolicy")
                mContext.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(policyClickableSpan, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(policy, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.movementMethod = LinkMovementMethod.getInstance() //这个不设置的话不能点击
        view.text = builder
    }

    /**
     * Configures the web view and attaches both client classes before loading the page, so
     * progress and alerts from the first load already go through them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView, progressBar: ProgressBar) {
        val settings = webView.settings
        // The app's version code is appended to the default user agent string.
        settings.userAgentString = (settings.userAgentString + "; KeLeZhuan_android/" + DeviceUtils.getVersionCode(
            mContext
        ).toString())
        // A fixed text zoom keeps page text at 100% whatever the system font size is.
        settings.textZoom = 100
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.cacheMode = 2
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        settings.mixedContentMode = 0
        webView.setLayerType(2, null)
        webView.scrollBarStyle = 0
        webView.webViewClient = AgreementWebViewClient(webView)
        webView.webChromeClient = AgreementWebChromeClient(progressBar, this)

        webView.loadUrl("https://info.example/protect_info")
    }

    /**
     * Each call creates a new DialogBuilder. The button handlers only reach the one created most recently.
     */
    fun show() {
        dialog = DialogBuilder(mContext)
        // The width is 85% of the screen width, truncated: a 1080 px wide screen gives 918 px.
        // Because setCancelable is false, the buttons and the tips link are the only ways to close
        // the dialog.
        dialog?.run {
            setView(mView)
                .setStyle(DialogStyle.CENTER)
                .setCancelable(false)
                .setFullScreen(false)
                .setWidth((ScreenUtils.getScreenWidth() * 0.85f).toInt()).show()
        }
    }

}
