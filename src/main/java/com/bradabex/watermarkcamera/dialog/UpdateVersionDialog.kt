/*
 * Shows an app-update prompt filled from a CheckVersionRep, and on confirmation downloads the new
 * APK into the external cache and passes it to the system installer. The constructor inflates the
 * layout, wires the three buttons and calls updateView. The notRemind flag, toggled by the second
 * button, switches the same views between the update details and an opt-out notice, and changes
 * what the confirm button does. Confirming with notRemind false checks the install-packages
 * permission, requesting it if needed, then runs downloadUpdate and downloadApk, whose callbacks
 * drive the progress bar and, on success, installApk. Back presses and outside touches are
 * disabled, so within this class the dialog closes only through the dismiss calls in its handlers.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.weight.ProgressSeekBar
import com.http.httputils.HttpCallbacks
import com.http.model.CheckVersionRep
import com.luck.picture.oldlib.permission.PermissionUtils
import text.random.BrandApi
import java.io.File

@SuppressLint("SetTextI18n")
class UpdateVersionDialog(mContext: Context, dto: CheckVersionRep?) : Dialog(mContext, R.style.style_dialog_40) {
    private lateinit var versionCodeText: TextView
    private lateinit var versionSizeText: TextView
    private lateinit var notRemindButton: TextView
    private lateinit var sureButton: TextView
    private lateinit var progressBar: ProgressSeekBar
    private lateinit var versionLayout: LinearLayout
    private lateinit var versionImage: ImageView
    private lateinit var versionTitleText: TextView
    private lateinit var versionContentText: TextView

    private lateinit var versionWindText: TextView
    private lateinit var closeButton: ImageView

    /**
     * True while the opt-out notice is shown; updateView reads it to choose which views and texts
     * to show, and onSureClick reads it to choose between closing and downloading.
     */
    private var notRemind = false

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.update_version_dialog, null)
        setContentView(v)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        versionCodeText = v.findViewById(R.id.version_code)
        versionSizeText = v.findViewById(R.id.version_size)
        versionContentText = v.findViewById(R.id.version_cont)
        notRemindButton = v.findViewById(R.id.version_not_remind)
        sureButton = v.findViewById(R.id.version_sure)
        progressBar = v.findViewById(R.id.version_seekbar)
        versionLayout = v.findViewById(R.id.linear_version)
        versionImage = v.findViewById(R.id.version_img)
        versionTitleText = v.findViewById(R.id.version_title)
        versionWindText = v.findViewById(R.id.version_wind)
        closeButton = v.findViewById(R.id.version_close)

        // The progress bar stays hidden until downloadApk starts a download; it swaps this bar
        // with versionLayout.
        progressBar.visibility = View.GONE

        // Each listener captures the constructor's dto, so later clicks still use the original
        // response even after updateView(null) has been called.
        sureButton.setOnClickListener { v: View? -> onSureClick(mContext, dto, v) }
        notRemindButton.setOnClickListener { v: View? -> onNotRemindClick(dto, v) }
        closeButton.setOnClickListener { v: View? -> onCloseClick(v) }

        updateView(dto)
    }

    /**
     * With the opt-out notice showing, confirming closes the dialog and stores a preference value.
     * Otherwise the download runs only once the install-packages permission is held.
     */
    private fun onSureClick(mContext: Context, rep: CheckVersionRep?, v: View?) {
        if (notRemind) {
            dismiss()
            AppPrefs.getInstance(mContext).saveStringValue(24, "0x123")
        } else {
            if (PermissionUtils.hasInstallPackagesPermission(mContext)) {
                downloadUpdate(mContext, rep)
            } else {
                // The download starts only when the request is granted; a denial leaves the dialog
                // open with no message.
                PermissionUtils.requestPermissionsForType(mContext, 5) { isPermissionAvailable ->
                    if (isPermissionAvailable) {
                        downloadUpdate(mContext, rep)
                    }
                }
            }
        }
    }

    /**
     * Turning the flag off redraws from rep to restore the update details. Turning it on passes
     * null, because the notice branch of updateView never reads rep.
     */
    private fun onNotRemindClick(rep: CheckVersionRep?, v: View?) {
        if (notRemind) {
            notRemind = false
            updateView(rep)
        } else {
            notRemind = true
            updateView(null)
        }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    /**
     * A null response makes the confirm click do nothing.
     */
    private fun downloadUpdate(mContext: Context, rep: CheckVersionRep?) {
        rep?.let {
            downloadApk(mContext, it.updateUrl, progressBar)
        }
    }

    /**
     * The saved file name is the part of the URL from the first "sycamera" onward. For example, a
     * URL ending in "/files/sycamera_v2.apk" saves as "sycamera_v2.apk" in the cache's apk folder.
     * A URL without that marker shows a toast and returns before any view changes.
     */
    private fun downloadApk(mContext: Context,url:String, mProgressSeekBar:ProgressSeekBar) {
        val mFilePath = mContext.externalCacheDir?.path+"/apk/"
        val mFile = File(mFilePath)
        if (!mFile.exists()) {
            mFile.mkdirs()
        }
        val index = url.indexOf("sycamera")
        if (index==-1){
            ToastUtils.showShort("下载链接出错，请稍后再试")
            return
        }
        // The progress bar replaces versionLayout for the length of the download; onError swaps
        // them back.
        progressBar.visibility = View.VISIBLE
        versionLayout.visibility = View.GONE
        val mFileName = url.substring(url.indexOf("sycamera"))
        LogUtils.e("下载："+mFilePath+" > "+url+" > "+mFileName)
        BrandApi.getInstance().download(mFilePath,mFileName,url,null,object : HttpCallbacks.DownloadListener{
            override fun onProgress(progress: Int, file: String?) {
                mProgressSeekBar.setProgress(progress)
            }

            override fun onSuccess(file: String?) {

                // Success is judged by checking whether the file exists at the built path, not by
                // the file argument of the callback.
                val mFile = File(mFilePath+"/"+mFileName)
                if (mFile.exists()){
                    ToastUtils.showShort("下载完成")
                    // The dialog is dismissed before installing, so it is already gone if
                    // installApk throws; the failure is then only logged and shown as a toast.
                    dismiss()
                    try {
                        installApk(mContext,mFile)
                    } catch (e: Exception) {
                        // a failed install is reported to the user
                        LogUtils.e("安装失败："+e)
                        ToastUtils.showShort("安装失败，请稍后再试")
                    }
                }else ToastUtils.showShort("下载失败")
                LogUtils.e("下载成功： "+mFile)
            }

            // Restores the update details and buttons so the user can press confirm again to
            // retry.
            override fun onError(error: String?) {
                progressBar.visibility = View.GONE
                versionLayout.visibility = View.VISIBLE
                ToastUtils.showShort(error)
                LogUtils.e("下载失败："+error)
            }

        })
    }


    /**
     * Sets visibility and texts from notRemind. rep is read only when notRemind is false, and a
     * null rep leaves the earlier texts in place.
     */
    private fun updateView(rep: CheckVersionRep?) {
        versionImage.visibility = if (notRemind) View.GONE else View.VISIBLE
        versionTitleText.visibility = if (notRemind) View.GONE else View.VISIBLE
        versionCodeText.visibility = if (notRemind) View.GONE else View.VISIBLE
        versionSizeText.visibility = if (notRemind) View.GONE else View.VISIBLE
        versionWindText.visibility = if (notRemind) View.VISIBLE else View.GONE

        notRemindButton.text = if (notRemind) "取消" else "不在提醒"
        sureButton.text = if (notRemind) "我知道了" else "立即体验"

        if (notRemind) {
            versionContentText.text = "您已选择了不再提醒，如有新版本需要点击关于我们>版本检测手动更新"
            notRemindButton.setBackgroundResource(R.drawable.water_shape)
            notRemindButton.text = "取消"
            sureButton.text = "我知道了"
        }else rep?.apply {
            var apkSize: String
            // apk_size is treated as a number that is divided by 1024 and suffixed with M. For
            // example, "20480" gives 20480 / 1024 = 20, formatted by Tools.formatDecimal to one
            // decimal place. An empty or null size shows nothing.
            if (this.apk_size.isNullOrEmpty()){
                apkSize = ""
            }else {
                apkSize = Tools.formatDecimal(apk_size!!.toDouble()/1024, 1)
                apkSize+="M"
            }
            versionCodeText.text = "V$new_version"
            versionSizeText.text = apkSize
            versionContentText.text = "更新内容：\n$description"

            // forceUpdate equal to "1" hides both the opt-out button and the close icon, leaving
            // confirm as the only action. Any other value, including null, shows them.
            notRemindButton.visibility  = if (forceUpdate=="1") View.GONE else View.VISIBLE
            closeButton.visibility =  if (forceUpdate=="1") View.GONE else View.VISIBLE
        }
    }
    /**
     * Opens the APK with ACTION_VIEW and the package-archive MIME type. NEW_TASK is added because
     * the context may not be an Activity. On Android 7.0 and later, a content Uri from
     * FileProvider is used, with the authority packageName + ".fileProvider". FileProvider's
     * getUriForFile throws if the file lies outside its configured paths.
     */
    private fun installApk(mContext: Context, file: File) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //执行动作
        intent.action = Intent.ACTION_VIEW
        val uri: Uri
        //判读版本是否在7.0以上
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //在AndroidManifest中的android:authorities值
            val fileUri = FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".fileProvider",
                file
            )
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileUri
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        // Any exception from this method reaches the try/catch in onSuccess.
        mContext.startActivity(intent)
    }
}
