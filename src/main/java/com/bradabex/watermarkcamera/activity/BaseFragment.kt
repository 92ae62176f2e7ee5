/*
 * Base fragment that inflates its view binding by reflection and passes request/result values
 * between fragments hosted in a GroupActivity. onAttach stores the host context, onCreateView
 * applies the default density and inflates the binding, and onActivityCreated calls the subclass's
 * initData. A caller uses startFragmentForResult to register itself as the target's listener along
 * with a request code. The target records its outcome with setResult, and when the target's view
 * is destroyed, a non-zero result code is passed to the caller's onResult. The navigation helpers
 * forward to GroupActivity only when the host is one and otherwise do nothing.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.utils.toolbox.DisplayUtils
import com.utils.toolbox.dialog.ConfirmDialog
import com.bradabex.watermarkcamera.dialog.LoadingDialog
import com.utils.toolbox.callback.AppConfig
import com.utils.toolbox.callback.OnResultListener
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment(), OnResultListener {
    private var resultListener: OnResultListener? = null
    private var resultData: Bundle? = null
    private var resultCode: Int = 0
    private var requestCode = 0
    protected lateinit var mContext: Context

    //view_binding
    lateinit var binding: T

    private var loadingDialog: LoadingDialog? = null

    /**
     * Empty by default; subclasses override it to receive results from fragments they started.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Bundle?) {

    }

    /**
     * mContext is lateinit, so calling this before onAttach or setHostContext throws
     * UninitializedPropertyAccessException.
     */
    fun getHostContext(): Context {
        return mContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        DisplayUtils.applyDefaultDensity(getHostContext())
        // Only the direct superclass is read, so a fragment must extend BaseFragment directly with
        // a concrete binding type for this cast to succeed.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        //获取父类的参数化泛型
        val aClass = (genericSuperclass.actualTypeArguments[0] as Class<*>)
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and passes no
        // container, so the root is returned unattached.
        binding = method.invoke(null, layoutInflater) as T
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }


    override fun onDestroyView() {
        // A result code of 0 means no result. For example, after startFragmentForResult(target, 7)
        // and target.setResult(1, data), destroying the target's view calls caller.onResult(7, 1,
        // data).
        if (resultCode != 0)
            resultListener?.onResult(requestCode, resultCode, resultData)
        dismissLoading()
        super.onDestroyView()
    }

    abstract fun initData()


    private fun setResultListener(listener: OnResultListener?) {
        this.resultListener = listener
    }


    private fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }


    protected fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    protected fun showLoading() {
        // Unlike the activity version, show is called even if the dialog is already visible.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    fun setHostContext(context: Context) {
        this.mContext = context
    }

    fun setResultCode(resultCode: Int) {
        this.resultCode = resultCode
    }

    fun showFragmentWithBundle(fragment: Fragment, bundle: Bundle) {
        if (activity is GroupActivity)
            (activity as GroupActivity?)!!.replaceFragment(fragment, bundle)
    }

    fun setResult(resultCode: Int, data: Bundle) {
        this.resultCode = resultCode
        this.resultData = data
    }

    fun showFragment(fragment: Fragment) {
        if (activity is GroupActivity)
            (activity as GroupActivity?)!!.replaceFragment(fragment, Bundle.EMPTY)
    }

    fun startFragmentForResult(fragment: BaseFragment<*>, requestCode: Int) {
        // The private setters are reachable here because the target is also a BaseFragment.
        fragment.setResultListener(this)
        fragment.setRequestCode(requestCode)
        addFragmentToGroup(fragment)
    }

    private fun addFragmentToGroup(fragment: Fragment) {
        if (activity is GroupActivity)
            (activity as GroupActivity?)!!.startFragment(fragment, Bundle.EMPTY)
    }

    /**
     * Delivers at once to the listener and ignores the stored resultCode and resultData.
     */
    protected fun sendResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        resultListener?.onResult(requestCode, resultCode, data)
    }

    protected fun popFragment() {
        if (activity is GroupActivity)
            (activity as GroupActivity?)!!.handleBack()
    }


    fun startFragment(fragment: Fragment, bundle: Bundle) {
        if (activity is GroupActivity) {
            (activity as GroupActivity?)!!.startFragment(fragment, bundle)
        }
    }

    fun showConfirmDialog(title: String, content: String, back: ((Boolean) -> Unit)) {
        ConfirmDialog(requireContext()).apply {
            setTitleText(title)
            setContent(content)
            // Only the first callback argument, the confirmation flag, is passed on to back.
            setCallback { confirmed, _ -> back(confirmed) }
            show()
        }
    }

    /*
  * 是否支持状态栏修改
  * */
    fun isImmersiveSupported() = AppConfig.isImmersiveSupported()

    /*
    * 是否为夜间模式
    * */
    protected fun isDarkModeEnabled(): Boolean = AppConfig.isDarkMode()


    protected fun isFullScreenMode(): Boolean = AppConfig.isFullScreen()
}
