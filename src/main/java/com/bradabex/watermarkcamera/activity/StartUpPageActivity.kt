/*
 * Picks a startup route and moves the user on to the basic photo page or through authorization and
 * the splash ad. When no network is found, a tip dialog restarts this activity. On first start, an
 * IS_BASIC extra or the flag saved under key 13 decides the route; otherwise the agreement dialogs
 * decide it. On later starts, showSplashAd checks the config's active_time and either authorizes
 * again or applies the HTTP and server config. Both of those paths end in onStartupReady and
 * requestPermissions. requestPermissions checks the token, shows the splash ad when the check
 * succeeds, and refreshes the user status either way.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.databinding.ActivityStartPageActivityBinding
import com.bradabex.watermarkcamera.dialog.AgreementDialog
import com.bradabex.watermarkcamera.utils.ActivationFlow
import com.bradabex.watermarkcamera.utils.AdLoader
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.http.model.ConfigInfo
import com.utils.toolbox.SettingsHolder
import com.utils.toolbox.StatusCodes
import text.random.NetworkUtils

class StartUpPageActivity : BaseActivity<ActivityStartPageActivityBinding>() {

    /**
     * Filled from MyApplication before showSplashAd runs; that method force-unwraps it, so a null
     * config throws there.
     */
    private var configInfo: ConfigInfo? = null

    /**
     * 根据协议确认获取的状态进行页面跳转
     */
    fun launchNextPage(isEnter: Boolean) {
        // The choice is saved under key 13 before branching. A later first-start pass in
        // routeOnStart reads it back and skips the agreement.
        AppPrefs.getInstance(this).saveBooleanValue(13, isEnter)
        if (isEnter) { // 跳转到基础拍照页面， 不需要校验时间限制
            startActivity(Intent(this, BasicsPhotoMainActivity::class.java))
            finish()
        } else {
            val configInfo = MyApplication.getInstance().getConfigInfo()
            this.configInfo = configInfo
            // Throws if MyApplication has no config yet; the lambda runs only when the authorize
            // flow calls it back.
            ActivationFlow.requestAuthorize(this, configInfo!!) {
                MyApplication.getInstance().onStartupReady()
                requestPermissions()
            }
            // Runs right after the authorize request is started, not from its callback.
            AppPrefs.getInstance(this).markFirstStartDone()
        }
    }

    private fun showSplashAd() {
        // active_time is compared in seconds after scaling to milliseconds. For example, 100
        // becomes 100000 ms, which is earlier than now, so the authorize path is taken and the
        // config setup below is skipped.
        if (configInfo?.active_time!! * 1000 < System.currentTimeMillis()) {
            ActivationFlow.requestAuthorize(this, configInfo!!) {
                MyApplication.getInstance().onStartupReady()
                requestPermissions()
            }
            return
        }
        ActivationFlow.setupHttpConfig(this, configInfo!!)
        ActivationFlow.checkServerConfig(this) {
            MyApplication.getInstance().onStartupReady()
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        // The user status is refreshed on both outcomes; only a successful token check shows the
        // splash ad first, and then the refresh runs once the ad calls back.
        WaterApiClient.checkToken { success ->
            if (success) {
                AdLoader.showSplashAd(this, binding) {
                    ActivationFlow.refreshUserStatus(this)
                }
            } else {
                ActivationFlow.refreshUserStatus(this)
            }
        }
    }

    private fun showAgreement() {
        // Result 0 from the first dialog opens a second dialog. There, 0 enters the basic page, 1
        // takes the authorize path and 2 shows the first dialog again. Result 1 from the first
        // dialog takes the authorize path directly.
        AgreementDialog(this) { listener ->
            when (listener) {
                0 -> {
                    AgreementDialog(this, true) { listener2 ->
                        when (listener2) {
                            0 -> launchNextPage(
                                true
                            )

                            1 -> launchNextPage(
                                false
                            )

                            2 -> showAgreement()
                        }
                    }.show()
                }

                1 -> launchNextPage(false)
            }
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already in place when the base class builds the
        // view.
        SettingsHolder.value = StatusCodes.getSuccess()
        super.onCreate(savedInstanceState)
    }

    /**
     * 根据启动配置选择进入协议流程或激活校验流程
     */
    private fun routeOnStart() {
        if (AppPrefs.getInstance(this).isFirstStart()) {
            val isFirstInit = AppPrefs.getInstance(this).getBooleanValue(13)
            // A non-empty IS_BASIC extra always takes the authorize path, whatever flag is saved.
            if (!TextUtils.isEmpty(intent.getStringExtra("IS_BASIC"))) {
                launchNextPage(false)
            } else {
                if (isFirstInit) {
                    launchNextPage(true)
                } else {
                    showAgreement()
                }
            }
        } else {
            configInfo = MyApplication.getInstance().getConfigInfo()
            MyApplication.getInstance().prepareStartup()
            showSplashAd()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            setStatusBarStyle(false)
            WatermarkUtils2.initScreenSize(this)
            routeOnStart()
        } else {
            ActivationFlow.showTipDialog(this, "网络", "请检查手机网络连接是否正常") {
                finish()
                // The activity restarts itself, so the network check in initView runs again.
                startActivity(Intent(this, StartUpPageActivity::class.java))
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back and home key-ups are consumed and never reach super.
            KeyEvent.KEYCODE_BACK -> {
                true
            }

            KeyEvent.KEYCODE_HOME -> true
            else -> super.onKeyUp(keyCode, event)
        }
    }
}
