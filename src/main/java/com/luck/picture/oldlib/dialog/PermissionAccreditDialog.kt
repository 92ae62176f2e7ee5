/*
 * Builds a modal dialog asking the user to turn on a permission group in system settings. The init
 * block picks the title, message and permission group from the first requested permission, then
 * wires both buttons. show must be called afterwards to wrap the inflated view in a DialogBuilder
 * and display it. Cancel reports false to the callback. Confirm opens the XXPermissions settings
 * screen and reports whether every permission in ar is granted at that moment.
 */
package com.luck.picture.oldlib.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.luck.picture.oldlib.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.DisplayUtils

/**
 * 权限授权提示。
 */
class PermissionAccreditDialog(mContext: Context,ar: Array<String>, back:(it:Boolean)->Unit) {
    /**
     * Created only in show, so it stays null until then; both listeners dismiss it through safe
     * calls.
     */
    private var dialog: DialogBuilder? = null
    var context = mContext

    /**
     * Inflated on first access, which happens in the init block, with no parent root.
     */
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_accredit_hint, null)
    }

    init {
        val accreditTitle = view.findViewById<TextView>(R.id.accredit_title)
        val accreditCont = view.findViewById<TextView>(R.id.accredit_cont)
        val accreditCancel = view.findViewById<TextView>(R.id.accredit_cancel)
        val accreditSure = view.findViewById<TextView>(R.id.accredit_sure)

        // Camera permissions are the default group, kept when the first requested permission
        // matches none of the cases below.
        var permissionIds = PermissionUtils.getCameraPermissions()

        var title = ""
        var cont = ""
        // Only ar[0] is compared, against the first entry of each group, and an empty array throws
        // here. Example: if ar starts with the first storage permission, the dialog shows the
        // storage text and confirm opens settings for the whole storage group.
        when(ar[0]){
            PermissionUtils.getStoragePermissions()[0]-> {
                title = "存储"
                cont = "查看系统相册、存储照片，请先到系统-应用管理-打开照片存储权限\n"
                permissionIds = PermissionUtils.getStoragePermissions()
            }
            PermissionUtils.getLocationPermissions()[0]-> {
                title = "定位"
                cont = "为了保证地址位置显示正常，请先到系统-应用管理-打开定位权限\n"
                permissionIds = PermissionUtils.getLocationPermissions()
            }
            PermissionUtils.getAudioPermissions()[0]-> {
                title = "录音"
                cont = "为了保证语音功能正常，请先到系统-应用管理-打开录音权限\n"
                permissionIds = PermissionUtils.getAudioPermissions()
            }
            PermissionUtils.getPhoneStatePermissions()[0]-> {
                title = "电话"
                cont = "为了判断您大致IP信息，请先到系统-应用管理-打开电话权限\n"
                permissionIds = PermissionUtils.getPhoneStatePermissions()
            }
            else ->{
                title =  "相机"
                cont = "为了保证拍照正常，请先到系统-应用管理-打开相机权限\n"
            }
        }

        accreditTitle.text = "开启${title}权限"
        accreditCont.text = cont

        accreditCancel.setOnClickListener {
            dialog?.dismiss()
            back(false)
        }

        // The grant check runs on ar, not on permissionIds, right after the settings activity is
        // launched, so the callback gets the state from before the user comes back.
        accreditSure.setOnClickListener {
            XXPermissions.startPermissionActivity(context, permissionIds)
            dialog?.dismiss()
            back(XXPermissions.isGranted(context, ar))
        }
    }

    /**
     * Each call creates a new DialogBuilder around the same view and replaces the earlier
     * reference. The dialog is set non-cancelable and is not closed by outside touches, which
     * leaves the two buttons to close it. Its width is 80% of the screen width, e.g. 864 px on a
     * 1080 px screen. The !! after setView throws if setView returns null.
     */
    fun show(){
        dialog = DialogBuilder(context)
        dialog
            ?.setView(view)!!
            .setStyle(DialogStyle.ACCREDIT)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setWidth((DisplayUtils.getScreenWidth(context) * 0.8f).toInt())
            .setFullScreen(false)
            .show()
    }
}
