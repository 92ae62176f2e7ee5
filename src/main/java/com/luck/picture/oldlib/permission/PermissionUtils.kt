/*
 * Groups Android permissions into fixed arrays, checks them through XXPermissions, and requests
 * them so that each request ends in one boolean sent to a listener. The two typed entry points
 * show a PermissionHintDialog, pick an array and call requestPermissions. Its callback closes the
 * hint dialog before passing the result on. requestPermissions checks the current grant state
 * first. It then reads a stored flag from PermissionPreferences, keyed by the array's first
 * permission, to choose between the accredit dialog and the system request. The location path also
 * needs the GPS provider to be on, and openLocationSettings sends the user to system settings.
 */
package com.luck.picture.oldlib.permission

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.oldlib.dialog.PermissionAccreditDialog
import com.luck.picture.oldlib.dialog.PermissionHintDialog
import com.utils.toolbox.ToastUtils2

/**
 *  权限请求过滤器
 */
class PermissionUtils {
    companion object {
        /**
         * Each getter below returns this same array object, not a copy, so every caller shares it.
         */
        private val locationPermissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        /**
         * The first entry, WRITE_EXTERNAL_STORAGE, is the key requestPermissions uses for the
         * stored refusal flag for the whole storage group.
         */
        private val storagePermissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        private val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        private val phoneStatePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        private val alertWindowPermissions = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
        private val installPackagesPermissions = arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
        /**
         * 申请位置权限
         */
        fun getLocationPermissions(): Array<String> {
            return locationPermissions
        }

        /**
         * 申请位存储权限
         */
        fun getStoragePermissions(): Array<String> {
            return storagePermissions
        }
        /**
         * 申请相机权限
         */
        fun getCameraPermissions(): Array<String> {
            return cameraPermissions
        }
        /**
         * 申请麦克风录音权限
         */
        fun getAudioPermissions(): Array<String> {
            return audioPermissions
        }

        /**
         * 申请手机信息权限
         */
        fun getPhoneStatePermissions(): Array<String> {
            return phoneStatePermissions
        }
        /**
         * 申请悬浮窗权限
         */
        fun getAlertWindowPermissions(): Array<String> {
            return alertWindowPermissions
        }

        /**
         * 申请安装应用程序权限
         */
        fun getInstallPackagesPermissions(): Array<String> {
            return installPackagesPermissions
        }
        /**
         * 检查定位权限
         */
        fun hasLocationPermission(mContext: Context): Boolean {
            // The whole array is passed in one call, so the two location permissions are checked
            // together as a group.
            return XXPermissions.isGranted(
                    mContext,
                     locationPermissions
            )
        }
        /**
         * 检查位存储权限
         */
        fun hasStoragePermission(mContext: Context): Boolean {
            return XXPermissions.isGranted(
                    mContext,
                    storagePermissions
            )
        }
        /**
         * 检查相机权限
         */
        fun hasCameraPermission(mContext: Context): Boolean {
            return XXPermissions.isGranted( mContext,  cameraPermissions)
        }
        /**
         * 检查麦克风录音权限
         */
        fun hasAudioPermission(mContext: Context): Boolean {
            // The getter returns the same array as the field, so this matches the direct field use
            // in the checks above.
            return XXPermissions.isGranted( mContext, getAudioPermissions() )
        }
        /**
         * 检查手机信息权限
         */
        fun hasPhoneStatePermission(mContext: Context): Boolean {
            return XXPermissions.isGranted( mContext, getPhoneStatePermissions() )
        }
        /**
         * 检查悬浮窗权限
         */
        fun hasAlertWindowPermission(mContext: Context): Boolean {
            return XXPermissions.isGranted( mContext, getAlertWindowPermissions() )
        }

        /**
         * 检查安装应用程序权限
         */
        fun hasInstallPackagesPermission(mContext: Context): Boolean {
            return XXPermissions.isGranted( mContext, getInstallPackagesPermissions() )
        }
        /**
         * 检查定位权限
         */
        fun hasLocationPermissionInActivity(mContext: Activity): Boolean {
            // Same check as hasLocationPermission; Activity is a Context, so only the parameter
            // type differs.
            return XXPermissions.isGranted( mContext,  locationPermissions )
        }

        /**
         * 检查 GPS 定位是否开启
         */
        fun isGpsEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is queried. A device with just network location enabled still
            // gives false here.
            val isGpsProvider: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return isGpsProvider
        }


        /**
         *
         * 权限获取方法
         * @param mContext 上下文
         * @param ar 要申请的权限
         * @param listener 回调函数
         *
         *
         */
        fun requestPermissions(
                mContext: Context,
                ar: Array<String>,
                listener: (Boolean) -> Unit){
            // The else branch reads ar[0], so ar must hold at least one entry.
            if (XXPermissions.isGranted(mContext, ar)) {
                listener(true)
            } else {
                // A key that was never stored yields the default false. Location arrays use
                // ACCESS_COARSE_LOCATION as the key, and storage arrays use
                // WRITE_EXTERNAL_STORAGE.
                val isFirst = PermissionPreferences.getInstance(mContext)
                        .get(ar[0], false) as Boolean
                // The flag becomes true only after an earlier request reported never as true in onDenied;
                // from then on the system request is skipped and the accredit dialog decides the
                // result.
                if (isFirst) {
                    // The dialog's result is forwarded unchanged, so the listener still gets
                    // exactly one boolean.
                    PermissionAccreditDialog(mContext, ar) {
                        listener(it)
                    }.show()
                } else {
                    // The request completes asynchronously, and the listener runs from one of the
                    // two callbacks below.
                    XXPermissions.with(mContext).permission(ar)
                            .request(object : OnPermissionCallback {
                                // This path always reports false to the listener; only when never is
                                // true is the flag saved and the user told to grant the permission
                                // by hand in app management.
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    listener(false)
                                    if (never) {
                                        // The flag is written under the same first-entry key read
                                        // above. Nothing in this class sets it back to false.
                                        PermissionPreferences.getInstance(mContext).put(ar[0], true)
                                        ToastUtils2.showToast( mContext, "您已拒绝该权限，请到应用管理中手动打开授权")

                                    }

                                }

                                // The listener gets all as reported here, so this path can also give
                                // false.
                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    listener(all)
                                }

                            })
                }
            }
        }


        /**
         * 按类型申请权限：1 存储，2 定位，3 麦克风，4 手机信息，5 安装应用，其他为相机
         */
        fun requestPermissionsForType(
                context: Context,
                type: Int = 0,
                listener: (Boolean) -> Unit){
            // The hint dialog's lambda is empty. The dialog is shown before the request starts and
            // closed only in the request callback.
            val hintDialog = PermissionHintDialog(type, context){
            }
            hintDialog.show()
            // Camera is the default. Type 0, or any value outside 1 to 5 such as 7, keeps CAMERA.
            // Type 3, for example, replaces it with RECORD_AUDIO.
            var permissions = getCameraPermissions()
            when (type) {
                1 -> permissions = getStoragePermissions()
                2 -> permissions = getLocationPermissions()
                3 -> permissions = getAudioPermissions()
                4 -> permissions = getPhoneStatePermissions()
                5 -> permissions = getInstallPackagesPermissions()
            }
            // The hint dialog is dismissed before the listener runs, so the caller's code sees it
            // already closed.
            requestPermissions(context, permissions){
                hintDialog.dismiss()
                listener(it)
            };
        }

        /**
         *
         * 定位权限获取
         * @param mActivity 上下文
         * @param requestHint 是否显示权限说明弹窗
         * @param listener 回调函数，权限被允许且 GPS 已开启时为 true
         *
         *
         */
        fun requestLocationPermission(
                mActivity: Activity,
                requestHint: Boolean = true,
                 listener: (Boolean) -> Unit) {
            // Type 2 is the number that requestPermissionsForType maps to location. The dialog is
            // created even when requestHint is false, and dismiss is then called on a dialog that
            // was never shown.
            val hintDialog = PermissionHintDialog(2, mActivity){
            }
            if (requestHint) {
                hintDialog.show()
            }
            requestPermissions( mActivity, locationPermissions, ){ permission ->

                hintDialog.dismiss()
               // Both conditions must hold. With the permission granted but GPS off, the listener
               // gets false, so the caller cannot tell that case from a denial.
               listener(permission&&isGpsEnabled(mActivity))

            }

        }

        fun openLocationSettings(activity: AppCompatActivity) {
            val locationIntent = Intent()
            locationIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            locationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                activity.startActivity(locationIntent)
            } catch (e: ActivityNotFoundException) {
                // The same intent is reused with only the action changed, so the new-task flag
                // stays.
                locationIntent.action = Settings.ACTION_SETTINGS
                try {
                    activity.startActivity(locationIntent)
                } catch (e: Exception) {
                    // A failure on the general settings screen is printed and swallowed, and the
                    // caller is never told.
                    e.printStackTrace()
                }

            }
        }
    }

}
