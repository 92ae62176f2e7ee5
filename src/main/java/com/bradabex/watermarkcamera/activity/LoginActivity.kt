package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bradabex.watermarkcamera.LoginUiFactory
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.ShareLoginMapper
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.bradabex.watermarkcamera.databinding.ActivityLoginBinding
import com.bradabex.watermarkcamera.dialog.PrivacyDialog
import com.bradabex.watermarkcamera.receiver.RefreshUserInfoReceiver
import com.bradabex.watermarkcamera.utils.LoginConstants
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.UserInfoCallback2
import com.http.httputils.HttpCallbacks
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.utils.toolbox.ToastUtils2
import net.api.ApiClient
import text.random.BrandApi

/**
 * Sign-in. Each way needs the user agreement accepted first, by the box or in the privacy dialog.
 * The account is the device's own one (the guest sign-in); a phone number with its SMS code or a
 * WeChat account is bound to it right after signing in, and the one-tap login hands its tokens to
 * the server with the sign-in. Signed in, the user is stored, the screens showing the user are told,
 * and the screen closes with RESULT_OK and loginOk. Extra "type" 1 (a forced logout) then goes on
 * to the camera.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), HttpCallbacks.RequestListener, LoginConstants {

    /** What is bound once signed in: "phone" (with phone and code), "wechat" (with the account), or "". */
    private var bindAfterLogin = ""
    private var phone = ""
    private var code = ""
    private var wechatAccount: Map<String, String> = emptyMap()

    /** 60 s before another code may be asked for; each tick shows the whole seconds left. */
    private val codeCountdown = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCode.text = "重新获取(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            binding.sendCode.isClickable = true
            binding.sendCode.text = "获取验证码"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.sendCode.setOnClickListener { sendCode() }
        binding.signIn.setOnClickListener { withAgreement { signInWithCode() } }
        binding.youLogin.setOnClickListener { withAgreement { bindAfterLogin = ""; signIn("", "") } }
        binding.wechatLogin.setOnClickListener { withAgreement { signInWithWeChat() } }
        binding.phoneLogin.setOnClickListener { withAgreement { signInOneTap() } }
        binding.loginMethod.setOnClickListener {
            binding.loginMethodLayout.visibility =
                if (binding.loginMethodLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.xieYi.setOnClickListener { openWeb("http://policy.example/useragreement") }
        binding.yinSi.setOnClickListener { openWeb("http://policy.example/privacypolicy") }
    }

    private fun openWeb(url: String) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("url", url))
    }

    /** Runs action once the agreement is accepted; agreeing in the dialog ticks the box too. */
    private fun withAgreement(action: () -> Unit) {
        if (binding.checkbox.isChecked) {
            action()
        } else {
            PrivacyDialog(this, {
                binding.checkbox.isChecked = true
                action()
            }, {}).show()
        }
    }

    /** Checks the number: empty and not 11 characters are refused with a toast. */
    private fun readPhone(): String? {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils2.show(this, "请输入手机号码")
            return null
        }
        if (phone.length != 11) {
            ToastUtils2.show(this, "请输入正确的手机号码")
            return null
        }
        return phone
    }

    private fun sendCode() {
        val phone = readPhone() ?: return
        showLoading()
        ApiClient.getInstance().sendSmsCode(phone, this, "sms")
    }

    private fun signInWithCode() {
        val phone = readPhone() ?: return
        val code = binding.etCode.text.toString()
        if (code.isEmpty()) {
            ToastUtils2.show(this, "请输入验证码")
            return
        }
        this.phone = phone
        this.code = code
        bindAfterLogin = "phone"
        signIn("", "")
    }

    private fun signInWithWeChat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                ToastUtils2.showToast(this@LoginActivity, "正在打开微信")
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                wechatAccount = data
                bindAfterLogin = "wechat"
                signIn("", "")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, throwable: Throwable) {
                ToastUtils2.showToast(this@LoginActivity, "微信登录失败：" + throwable.message)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils2.showToast(this@LoginActivity, "已取消微信登录")
            }
        })
    }

    /**
     * The operator's one-tap login: the number is looked up first, then the one-tap page (built by
     * LoginUiFactory) gives the tokens. Without it the SMS code form is the way left.
     */
    private fun signInOneTap() {
        val quickLogin = QuickLogin.getInstance()
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                quickLogin.setUnifyUiConfig(LoginUiFactory.createLoginUiConfig(this@LoginActivity) {
                    quickLogin.quitActivity()
                })
                quickLogin.onePass(object : QuickLoginTokenListener() {
                    override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                        quickLogin.quitActivity()
                        bindAfterLogin = ""
                        signIn(YDToken, accessCode)
                    }

                    override fun onGetTokenError(YDToken: String, msg: String) {
                        quickLogin.quitActivity()
                        oneTapFailed(msg)
                    }
                })
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                oneTapFailed(msg)
            }
        })
    }

    private fun oneTapFailed(msg: String) {
        ToastUtils2.show(this, "$msg，请使用验证码登录")
        binding.layout1.visibility = View.VISIBLE
    }

    private fun signIn(ydToken: String, accessCode: String) {
        showLoading()
        BrandApi.getInstance().login(ydToken, accessCode, this, "login")
    }

    override fun onSuccess(data: String?, vararg tags: String?) {
        when (tags.firstOrNull()) {
            "sms" -> {
                binding.sendCode.isClickable = false
                codeCountdown.start()
            }
            "login" -> {
                // Stores the user, its token and its push details.
                UserInfoCallback2(this).onSuccess(data, tags)
                val token = MyApplication.getInstance().userInfo.token
                when (bindAfterLogin) {
                    "phone" -> ApiClient.getInstance().bindMobile(token, phone, code, this, "bind")
                    "wechat" -> {
                        val account = ShareLoginMapper.toSyncEntity(SHARE_MEDIA.WEIXIN, wechatAccount)
                        BrandApi.getInstance()
                            .bindWechat(token, account.openid, account.nickname, account.avatar, this, "bind")
                    }
                    else -> finishSignedIn()
                }
            }
            "bind" -> {
                // The user comes back with the number or WeChat account bound.
                UserInfoCallback2(this).onSuccess(data, tags)
                finishSignedIn()
            }
        }
    }

    override fun onError(code: Int, msg: String?, vararg tags: String?) {
        // The screen stays with the server's message, a failed binding included.
        ToastUtils2.show(this, msg)
    }

    override fun onFinal() {
        dismissLoading()
    }

    private fun finishSignedIn() {
        ToastUtils2.show(this, "登录成功")
        sendBroadcast(Intent(RefreshUserInfoReceiver.refreshAction).setPackage(packageName))
        if (intent.getIntExtra("type", 0) == 1) {
            startActivity(Intent(this, Tools.getActivityClass(3)))
        }
        setResult(RESULT_OK, Intent().putExtra(LoginConstants.loginOk, true))
        finish()
    }

    override fun onDestroy() {
        codeCountdown.cancel()
        super.onDestroy()
    }
}
