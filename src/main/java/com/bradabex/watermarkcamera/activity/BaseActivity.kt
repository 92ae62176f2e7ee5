/*
 * Base activity that builds its view binding by reflection, fixes the font scale at 1, and offers
 * shared helpers for navigation, status-bar styling and a single loading dialog. attachBaseContext
 * swaps in a context with font scale 1 before any other setup, so every later resource and layout
 * lookup uses it. onCreate then finds the binding class, inflates it, sets it as the content view
 * and only then calls the subclass's initView. onDestroy closes the loading dialog before the
 * activity is torn down.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bradabex.watermarkcamera.MyApplication
import com.utils.toolbox.ScreenUtils.TopInset
import com.bradabex.watermarkcamera.dialog.LoadingDialog
import com.utils.toolbox.callback.AppConfig
import java.lang.reflect.ParameterizedType

/**
 * T must be a generated binding class with a static inflate(LayoutInflater) method, and a subclass
 * chain must pass a concrete binding type to BaseActivity.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    val className: String = this::class.java.simpleName

    private var lastClickTime = 0L

    lateinit var binding: T

    private var loadingDialog: LoadingDialog? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(resetFontScale(newBase))
    }

    /**
     * For example, a system font scale of 1.3 is replaced by 1.0, so sp text sizes render the same
     * on every device.
     */
    private fun resetFontScale(context: Context): Context {
        return context.createConfigurationContext(
            context.resources.configuration.apply {
                fontScale = 1f
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding type is the one given to BaseActivity, found by walking up from this class
        // to the first parameterized superclass (ShootNoMainActivity extends ShootMainActivity).
        var superType = javaClass.genericSuperclass
        while (superType !is ParameterizedType) {
            superType = (superType as Class<*>).genericSuperclass
        }
        val genericSuperclass = superType
        //获取父类的参数化泛型
        val aClass = (genericSuperclass.actualTypeArguments[0] as Class<*>)
        // inflate is static on the binding class, so the receiver is null; layoutInflater comes
        // from the font-scaled context set up in attachBaseContext.
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
        // Runs after setContentView so initView can use binding right away.
        initView(savedInstanceState)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onDestroy() {
        // Closes the dialog before super so it does not outlive the activity's window.
        dismissLoading()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        MyApplication.getInstance().activityStarted = true
    }

    /**
     * 防快速点击
     */
    private val isClickAllowed: Boolean
        get() {
            // True at most once per 1000 ms, and the first call is always true because
            // lastClickTime starts at 0. With a last click at 5000 ms, a call at 5800 returns
            // false and a call at 6001 returns true and records 6001.
            if (lastClickTime < System.currentTimeMillis() - 1000) {
                lastClickTime = System.currentTimeMillis()
                return true
            }
            return false
        }

    protected open fun navigateTo(c: Class<*>?, bundle: Bundle?) {
        // A null bundle gives an intent with no extras.
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    protected open fun setStatusBarStyle(isLightMode: Boolean) {
        //状态栏字体颜色
        TopInset.setStatusBarTextStyle(this, isLightMode)
        //沉浸式状态栏
        TopInset.setImmersiveStatusBar(this)
        // The fallback colour is applied only when trySetStatusBarDarkMode returns false.
        if (!TopInset.trySetStatusBarDarkMode(this, true)) {
            // 不支持修改状态栏颜色，使用默认颜色
            TopInset.setStatusBarColor(this, 0x55000000) // 半透明黑色遮罩
        }
    }

    fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    fun showLoading() {
        // One dialog is created lazily and reused, and show is skipped while it is visible, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        if (!loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    /*
  * 是否支持状态栏修改
  * */
    fun isImmersiveSupported() = AppConfig.isImmersiveSupported()

    /*
     * 是否为夜间模式
     * */
    fun isDarkModeEnabled(): Boolean = AppConfig.isDarkMode()


    protected fun isFullScreenMode(): Boolean = AppConfig.isFullScreen()
}
