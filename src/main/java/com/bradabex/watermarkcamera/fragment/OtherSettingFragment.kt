/*
 * Backs a settings screen that toggles push, opens agreement, privacy and account-cancellation
 * pages in WebActivity, and clears the app's caches. initData loads the shared configInfo, and
 * then initView binds the views. The checkbox listener changes configInfo only in memory;
 * onDestroyView writes it back. The cancellation page returns through onActivityResult to log the
 * user out.
 */
package com.bradabex.watermarkcamera.fragment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseFragment
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.bradabex.watermarkcamera.databinding.FragmentOtherSettingBinding
import com.http.model.ConfigInfo
import com.utils.toolbox.ScreenUtils
import com.utils.toolbox.ToastUtils2
import java.io.File

class OtherSettingFragment : BaseFragment<FragmentOtherSettingBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in initData, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var configInfo: ConfigInfo

    override fun initData() {
        // Sizes the filler view to the status bar height so the content starts below it.
        val layoutParams = binding.viewFill.layoutParams
        layoutParams.height = ScreenUtils.TopInset.getStatusBarHeight(context)
        binding.viewFill.layoutParams = layoutParams
        configInfo = MyApplication.init().configInfo

        // Must run after configInfo is assigned, because initView reads configInfo.isPush.
        initView()
    }

    private fun initView() {
        binding.llBack.setOnClickListener(this)

        val checkBox: CheckBox = binding.push
        // The initial state is set before the listener is attached, so loading the saved value
        // does not call onCheckedChanged.
        checkBox.isChecked = configInfo.isPush
        binding.push.setOnCheckedChangeListener(this)
        binding.xieYi.setOnClickListener(this)
        binding.yinSi.setOnClickListener(this)
        binding.cancelUser.setOnClickListener(this)
        binding.clearCache.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the cancellation page is started with request code 110; when it also returns result
        // code 110, the screen closes and the login flag is cleared.
        if (requestCode == 110 && resultCode == 110) {
            popFragment()
            MyApplication.init().setLogin(false)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.push) {
            // Changes only the in-memory object; it is persisted when the view is destroyed.
            configInfo.isPush = isChecked
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> popFragment()

            R.id.xie_yi -> {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "http://app.example/useragreement")
                intent.putExtra("isRefresh", true)
                startActivity(intent)
            }

            R.id.yin_si -> {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "http://app.example/privacypolicy")
                intent.putExtra("isRefresh", true)
                startActivity(intent)
            }

            R.id.cancel_user -> {
                val intent = Intent(context, WebActivity::class.java)
                // The current user's token is appended to the query string as is, with no
                // encoding.
                intent.putExtra("url", "https://app.example/v2/cancel?token=" + MyApplication.init().userInfo.token)
                startActivityForResult(intent, 110)
            }

            R.id.clear_cache -> { clearAppCache() }
        }
    }

    private fun clearAppCache() {
        try {
            // Uses the application context, so the temporary WebView below is not tied to the
            // hosting activity.
            val context = getHostContext().applicationContext
            // 清除应用缓存目录
            context.cacheDir?.let { cacheDir ->
                if (cacheDir.exists()) {
                    deleteFilesRecursively(cacheDir)
                }
            }
            // 清除外部缓存目录
            context.externalCacheDir?.let { externalCacheDir ->
                if (externalCacheDir.exists()) {
                    deleteFilesRecursively(externalCacheDir)
                }
            }
            // 如果使用 WebView，清除 WebView 缓存
            try {
                // A throwaway WebView is created only to call clearCache(true), which also drops
                // disk files and applies to the app's WebView cache, then it is destroyed.
                val webView = WebView(context)
                webView.clearCache(true)
                webView.clearHistory()
                webView.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils2.showToast(context, "缓存已清除")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.showToast(getHostContext(), "清除缓存失败")
        }
    }

    /**
     * 递归删除文件和目录
     * @param file 要删除的文件或目录
     * @return 删除的文件数量
     */
    private fun deleteFilesRecursively(file: File?): Int {
        // Counts only deleted files, not directories. For example, a directory holding a.txt and
        // sub/b.txt returns 2, removes sub and keeps itself.
        var count = 0
        file ?: return count
        if (!file.exists()) {
            return count
        }
        // When given a directory, only its contents are removed and the directory itself stays, so
        // cacheDir survives.
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                if (child.isDirectory) {
                    count += deleteFilesRecursively(child)
                    // 删除空目录
                    if (child.listFiles()?.isEmpty() == true) {
                        // Reached only when the subdirectory is empty after recursion, so a file
                        // that failed to delete keeps its parent in place.
                        child.delete()
                    }
                } else {
                    if (child.delete()) {
                        count++
                    }
                }
            }
        } else {
            if (file.delete()) {
                count++
            }
        }
        return count
    }

    override fun onResume() {
        super.onResume()

        // Visibility is recomputed on every resume.
        if (isDarkModeEnabled()){
            binding.cancelUser.visibility = View.VISIBLE
        }else{
            binding.cancelUser.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Saves configInfo before super each time the view is destroyed, which keeps the push
        // setting.
        MyApplication.init().saveConfigInfo(configInfo)
        super.onDestroyView()
    }

}
