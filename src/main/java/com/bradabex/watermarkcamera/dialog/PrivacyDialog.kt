/*
 * Shows a consent dialog that cannot be cancelled, whose sentence links two phrases to
 * WebActivity. It reports agreement through onAgree and every close through onDismiss. The content
 * view is inflated once, when init first touches it, and is reused by each DialogBuilder that show
 * creates. Agreeing both dismisses the dialog and later calls onAgree, so onDismiss fires on both
 * the agree and the disagree path.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

/**
 * 隐私政策和用户协议显示对话框。
 * 用于显示隐私政策和用户协议，并允许用户同意或不同意。
 *
 * @param context 上下文对象，用于创建对话框。
 * @param onAgree 同意按钮点击后的回调。
 * @param onDismiss 对话框关闭时的回调。
 */
class PrivacyDialog(
    private val context: Context,
    private val onAgree: () -> Unit,
    private val onDismiss: () -> Unit
) {

    // 对话框实例，用于管理对话框的展示。
    private var dialog: DialogBuilder? = null

    // 对话框的内容视图。
    private val contentView: View by lazy {
        // The view is created on first access, which happens in init, so it is built during
        // construction.
        LayoutInflater.from(context).inflate(R.layout.dialog_login_privacy, null)
    }

    init {
        // 设置文本点击事件
        setupLinkText(contentView.findViewById(R.id.login_privacy_content))
        // 设置同意按钮点击事件
        contentView.findViewById<TextView>(R.id.login_privacy_agree).setOnClickListener(::onAgreeClick)
        // 设置不同意按钮点击事件
        contentView.findViewById<TextView>(R.id.login_privacy_disagree).setOnClickListener(::onDisagreeClick)
    }

    /**
     * 处理同意按钮点击事件。
     * 禁用按钮防止重复点击，关闭对话框并执行同意回调。
     *
     * @param view 被点击的视图。
     */
    private fun onAgreeClick(view: View) {
        // Because the same view is reused, the agree button stays disabled if show is called again
        // on this instance.
        view.isEnabled = false // 禁用按钮防止重复点击
        dismiss()
        // 通过post到主线程执行同意回调。
        Handler(Looper.getMainLooper()).post {
            // The post delays onAgree to a later main-looper message, so it runs after dismiss()
            // has returned.
            onAgree.invoke()
        }
    }

    /**
     * 处理不同意按钮点击事件。
     * 关闭对话框。
     *
     * @param view 被点击的视图。
     */
    private fun onDisagreeClick(view: View) {
        // The caller only learns of a refusal through onDismiss.
        dismiss()
    }

    /**
     * 设置TextView中的协议文本，处理“用户协议”和“隐私政策”的点击事件。
     *
     * @param tv 需要设置的TextView。
     */
    private fun setupLinkText(tv: TextView) {
        val text = "已阅读并同意 用户协议 和 隐私政策"
        // indexOf gives the first match: "用户协议" starts at 7 and "隐私政策" at 14 in this 18-character
        // string.
        val protocolStart = text.indexOf("用户协议")
        val privacyStart = text.indexOf("隐私政策")

        // Each span covers 4 characters, the length of either phrase, so the ranges are 7 to 11
        // and 14 to 18.
        val style = SpannableStringBuilder(text).apply {
            // 设置“用户协议”点击事件
            setSpan(createLinkSpan(false), protocolStart, protocolStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置“隐私政策”点击事件
            setSpan(createLinkSpan(true), privacyStart, privacyStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置文本颜色
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme)), protocolStart, protocolStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each phrase carries both a clickable span and a color span over the same range.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme)), privacyStart, privacyStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置可点击链接
        tv.movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight hides the tap highlight that LinkMovementMethod would draw.
        tv.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what sends touches on the text to the ClickableSpan objects.
        tv.text = style
    }

    /**
     * 创建协议的点击事件。
     *
     * @param isPrivacy 是否为隐私政策，true为隐私政策，false为用户协议。
     * @return 配置好的ClickableSpan对象。
     */
    private fun createLinkSpan(isPrivacy: Boolean): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    // isPrivacy picks which of the two addresses is sent as the "url" extra.
                    putExtra("url", if (isPrivacy) "http://policy.example/privacypolicy" else "http://policy.example/useragreement")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link color is never applied and the color
                // comes from the ForegroundColorSpan.
                ds.isUnderlineText = false // 去除下划线
            }
        }
    }

    /**
     * 关闭对话框。
     */
    fun dismiss() {
        // Before the first show, dialog is null and this does nothing.
        dialog?.dismiss()
    }

    /**
     * 显示对话框。
     * 构建并显示一个带有指定布局的对话框。
     */
    fun show() {
        dialog = DialogBuilder(context)
        // The !! cannot fail because dialog was assigned on the line above. The width is the
        // screen width minus 36dp: 1080 px at density 3 gives 972.
        dialog?.setView(contentView)!!
            .setStyle(DialogStyle.CENTER)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setFullScreen(false)
            .setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0f))
            .setOnDismissListener {
                // This is registered on each new builder and runs when that dialog closes, whether
                // through either button or dismiss().
                onDismiss.invoke() // 对话框关闭时执行回调
            }
            .show()
    }
}
