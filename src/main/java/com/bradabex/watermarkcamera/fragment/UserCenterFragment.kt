/*
 * Shows the signed-in user's profile from MyApplication.instance.userInfo and handles going back,
 * logging out, cancelling the account, changing the avatar or nickname, opening the membership
 * page, and binding a phone or WeChat account. View clicks all go through onClick, and the
 * TipDialog reports back through onAction. WeChat binding starts with UMShareAPI authorisation and
 * then calls BrandApi with the tag "bind". onSuccess reads the first tag: "bind" triggers a
 * user-info request tagged "getUserInfo", and that response redraws the screen. initData has to
 * run before any click, because it creates tipDialog and attaches the listeners.
 */
package com.bradabex.watermarkcamera.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.ShareLoginMapper
import com.bradabex.watermarkcamera.activity.BaseFragment
import com.bradabex.watermarkcamera.activity.GroupActivity
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.bradabex.watermarkcamera.databinding.FragmentUserCenterBinding
import com.bradabex.watermarkcamera.dialog.NicknameEditDialog
import com.bradabex.watermarkcamera.utils.AnalyticsEvents
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.NavigationUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.http.httputils.ApiUrls
import com.http.httputils.HttpCallbacks
import com.http.model.UserInfo
import com.luck.picture.oldlib.config.PictureMimeType
import com.luck.picture.oldlib.PictureSelector
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.utils.toolbox.ToastUtils2
import com.utils.toolbox.listener.ActionListener
import com.utils.toolbox.dialog.TipDialog
import com.utils.toolbox.image.ImageUtils
import com.utils.toolbox.popup.ButtonUpPopup
import com.utils.toolbox.ScreenUtils
import com.google.gson.Gson
import text.random.BrandApi
import java.io.File

class UserCenterFragment : BaseFragment<FragmentUserCenterBinding>(), View.OnClickListener,
    HttpCallbacks.RequestListener, ActionListener {

    /**
     * Created in initData, so a log_out click before initData would throw
     * UninitializedPropertyAccessException; the dialog's choices come back through onAction.
     */
    private lateinit var tipDialog: TipDialog

    /**
     * Asks UMShareAPI for the WeChat profile, then maps it with ShareLoginMapper and sends openid,
     * nickname and avatar with the current token to bindWechat. The "bind" tag is what lets
     * onSuccess follow up with a fresh user-info request.
     */
    private fun loginWithWeChat() {
        val umShareApi = UMShareAPI.get(context)
        val authListener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                ToastUtils2.showToast(this@UserCenterFragment.context, "正在打开微信")
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                // The loading shown here is dismissed in onFinal, which this fragment uses as the
                // end of each BrandApi request.
                showLoading()
                val syncEntity = ShareLoginMapper.toSyncEntity(platform, data)
                BrandApi.getInstance().bindWechat(
                    MyApplication.instance.userInfo.token,
                    syncEntity.openid,
                    syncEntity.nickname,
                    syncEntity.avatar,
                    this@UserCenterFragment,
                    "bind"
                )
            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                ToastUtils2.showToast(this@UserCenterFragment.context, "失败：" + throwable.message)
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                Toast.makeText(this@UserCenterFragment.context, "取消了", Toast.LENGTH_LONG).show()
            }
        }
        umShareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * Bind menu handler opened from onAction status 1. Position 0 pushes BindMobileFragment with
     * request code 11, whose result reaches onResult and redraws the profile. Any position other
     * than 0 or 1 only closes the popup.
     */
    private fun onBindMenuResult(popupWindow: ButtonUpPopup, view: View, position: Int) {
        popupWindow.dismissPopup()
        when (position) {
            0 -> {
                //跳转到绑定手机界面
                startFragmentForResult(BindMobileFragment(), 11)
            }
            1 -> {
                loginWithWeChat()
            }
        }
    }

    /**
     * Tagged "getUserInfo" so onSuccess parses the reply into the stored user; loading ends in
     * onFinal.
     */
    private fun fetchUserInfo() {
        showLoading()
        BrandApi.getInstance().requestUserInfo(
            MyApplication.instance.userInfo.token,
            this,
            "getUserInfo"
        )
    }

    /**
     * Same menu as onBindMenuResult, but it opens BindMobileFragment inside GroupActivity with an
     * empty Bundle instead of pushing it for a result, so this path does not trigger onResult.
     */
    private fun onBindMenuResultWithNav(
        popupWindow: ButtonUpPopup,
        view: View,
        position: Int
    ) {
        popupWindow.dismissPopup()
        when (position) {
            0 -> {
                GroupActivity.start(requireContext(), BindMobileFragment::class.java, Bundle())
            }
            1 -> {
                loginWithWeChat()
            }
        }
    }

    /**
     * Does nothing if no user is stored. The bind label turns red, reads "立即绑定" and becomes
     * clickable only for a guest (loginType "0") whose isbind is not "1". For example, loginType
     * "0" with isbind "0" gives the red clickable label, while loginType "1" shows bindType in
     * gray.
     */
    private fun displayUserInfo() {
        val userInfo = MyApplication.instance.userInfo
        if (userInfo != null) {
            binding.tvUserId.text = "${userInfo.userId}"
            binding.tvUserName.text = userInfo.nick
            binding.tvUserTime.text = userInfo.vipStatus
            if ("1" != userInfo.isbind && "0" == userInfo.loginType) {
                binding.tvBindNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_DD4343
                    )
                )
                binding.tvBindNumber.text = "立即绑定";
                binding.tvBindNumber.setOnClickListener(this)
            } else {
                binding.tvBindNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_text
                    )
                )
                binding.tvBindNumber.text = userInfo.bindType
            }
            ImageUtils.setCircleImagePath(binding.ivUserHead, userInfo.heading)
        }
    }

    /**
     * tvBindNumber is left out here because displayUserInfo attaches its listener only for unbound
     * guests.
     */
    private fun bindClickListeners() {
        binding.llBack.setOnClickListener(this)
        binding.logOut.setOnClickListener(this)
        binding.layoutTime.setOnClickListener(this)
        binding.cancelUser.setOnClickListener(this)
        binding.ivUserHead.setOnClickListener(this)
        binding.tvUserName.setOnClickListener(this)
    }

    /**
     * Replaces the global user with the parsed JSON and updates the stored user id. It also sets
     * ApiUrls.userToken so later requests carry the new token, pushes the user through
     * Tools.uploadUserInfo, and refreshes the name and avatar views.
     */
    private fun updateUserInfo(json: String) {
        val newUserInfo = Gson().fromJson(json, UserInfo::class.java)
        MyApplication.instance.userInfo = newUserInfo
        MyApplication.instance.setUserId("${newUserInfo.userId}")
        ApiUrls.userToken = newUserInfo.token
        Tools.uploadUserInfo(getHostContext(), newUserInfo)
        binding.tvUserName.text = newUserInfo.nick
        ImageUtils.setCircleImagePath(binding.ivUserHead, newUserInfo.heading)
    }

    // Compresses the image, fetches the upload config and uploads it; the uploaded key goes to cb
    private fun uploadAvatar(file: String, cb: (key: String) -> Unit) {
        val aFile = File(file)
        if (aFile.exists()) {
            // The limit is 30 × 1024 × 1024 = 31,457,280 bytes, and a file of exactly that size is
            // already rejected.
            if (aFile.length() >= (30 * 1024 * 1024)) {
                ToastUtils.showShort("文件过大,请重新选择")
            } else {
                // Each stage gates the next: empty compression output, a null config or extension,
                // or a null upload key dismisses loading and stops, so cb runs only with a
                // non-null key.
                WaterApiClient.compressImage(getHostContext(), file) { compressed ->
                    if (compressed.isNotEmpty()) {
                        WaterApiClient.fetchTxConfig(file) { cosConfig, ext ->
                            if (cosConfig == null || ext == null) {
                                dismissLoading()
                            } else {
                                WaterApiClient.uploadToCos(
                                    getHostContext(),
                                    cosConfig,
                                    ext
                                ) { cosKey ->
                                    if (cosKey != null) {
                                        cb(cosKey)
                                    } else {
                                        dismissLoading()
                                    }
                                }
                            }
                        }
                    } else {
                        dismissLoading()
                    }
                }
            }
        } else {
            ToastUtils.showShort("文件不存在或已损坏")
        }
    }

    /**
     * Status 0 clears the cached user, removes the WeChat authorisation and, once fetchCurrentUser
     * answers, marks the app logged out and leaves the screen. Status 1 offers the same bind menu
     * as the label, routed through onBindMenuResult.
     */
    override fun onAction(status: Int, obj: Any?) {
        when (status) {
            0 -> {
                showLoading()
                MyApplication.cachedUserInfo = null
                val umShareApi = UMShareAPI.get(context)
                umShareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
                WaterApiClient.fetchCurrentUser {
                    MyApplication.instance.isLoggedIn = false
                    popFragment()
                }
            }
            1 -> {
                val menus: MutableList<String> = ArrayList()
                menus.add("绑定手机号")
                menus.add("绑定微信号")
                val popupWindow1 = ButtonUpPopup(activity, menus)
                popupWindow1.setOnItemClickListener { view, position ->
                    onBindMenuResult(
                        popupWindow1,
                        view,
                        position
                    )
                }
                popupWindow1.showAt(binding.group)
            }
        }
    }

    /**
     * Ignores the codes and redraws, so any return from BindMobileFragment (request 11) refreshes
     * the bind label.
     */
    override fun onResult(requestCode: Int, resultCode: Int, intent: Bundle?) {
        displayUserInfo()
    }

    /**
     * Sizes viewFill to the status-bar height, then draws the user. tipDialog is created before
     * the listeners are bound, so a log_out click always finds it.
     */
    override fun initData() {
        AnalyticsEvents.logEvent(requireContext(), "settings_page_personal")
        val layoutParams = binding.viewFill.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(context)
        binding.viewFill.layoutParams = layoutParams
        displayUserInfo()

        tipDialog = TipDialog(requireContext())
        tipDialog.setActionListener(this)
        bindClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Both request and result must be 110: the cancel-account page opened in onClick
            // signals completion this way. Other result codes for request 110 are ignored.
            requestCode == 110 && resultCode == 110 -> {
                popFragment()
                MyApplication.instance.isLoggedIn = false
            }
            // Reply from the avatar picker opened with code 189. The first item's cutPath is
            // uploaded, and the returned key goes to updateProfile as the avatar with an empty
            // nickname. fetchDeviceId's JSON then feeds updateUserInfo. A null or empty selection
            // does nothing.
            requestCode == 189 -> {
                val localMedias = PictureSelector.obtainMultipleResult(data)
                if (localMedias?.isNotEmpty() == true) {
                    val path = localMedias[0].cutPath
                    uploadAvatar(path) { result ->
                        WaterApiClient.updateProfile("", result) {
                            WaterApiClient.fetchDeviceId { json ->
                                dismissLoading()
                                updateUserInfo(json)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                popFragment()
            }

            // The 189 here must match the request code checked in onActivityResult.
            R.id.iv_userHead -> {
                MediaUtils.startFragmentPicker(
                    this,
                    0,
                    1,
                    true,
                    189,
                    PictureMimeType.ofImage()
                )
            }

            R.id.cancel_user -> {
                //注销账号
                val intent = Intent(context, WebActivity::class.java)
                // The current token is appended to the page URL, and request code 110 pairs with
                // the check in onActivityResult.
                intent.putExtra(
                    "url",
                    "https://app.example/v2/cancel?token=" + MyApplication.instance.userInfo.token
                )
                startActivityForResult(
                    intent,
                    110
                )
            }
            R.id.log_out -> {
                // Guest means loginType "0". A guest who is unbound and for whom isFullScreenMode
                // holds gets the mode 1 bind warning; everyone else, e.g. a guest with isbind "1",
                // gets the mode 0 logout confirmation.
                val isGuest = "0" == MyApplication.instance.userInfo.loginType

                if (isGuest && isFullScreenMode() && "1" != MyApplication.instance.userInfo.isbind) {
                    tipDialog.setMode(1)
                    tipDialog.setTitle("绑定账号")
                    tipDialog.setMessage("您当前是游客登录,并且购买了会员,请先绑定账号避免权益丢失!")
                } else {
                    tipDialog.setMode(0)
                    tipDialog.setTitle("退出登录")
                    tipDialog.setMessage("是否退出登录")
                }
                tipDialog.build()
                tipDialog.show()
            }
            R.id.layout_time -> {
                // When isImmersiveSupported is false the membership page opens; otherwise only the
                // lifetime-member toast is shown.
                if (!isImmersiveSupported()) {
                    NavigationUtils.openVip(getHostContext())
                } else {
                    ToastUtils2.showLongToast(getHostContext(), "你已经是终身会员，享受所有会员服务")
                }
            }
            R.id.tv_user_name -> {
                // Mirror of the avatar path: the new nickname is sent with an empty avatar, and
                // the reply is refreshed through fetchDeviceId and updateUserInfo.
                val dialog = NicknameEditDialog(getHostContext()) { nickname ->
                    showLoading()
                    WaterApiClient.updateProfile(nickname, "") {
                        WaterApiClient.fetchDeviceId { json ->
                            dismissLoading()
                            updateUserInfo(json)
                        }
                    }
                }
                dialog.show()
            }
            // Reachable only after displayUserInfo has attached this view's listener for an
            // unbound guest.
            R.id.tv_bind_number -> {
                AnalyticsEvents.logEvent(requireContext(), "settings_page_binding")
                val menus: MutableList<String> = ArrayList()
                menus.add("绑定手机号")
                menus.add("绑定微信号")
                val popupWindow1 = ButtonUpPopup(activity, menus)
                popupWindow1.setOnItemClickListener { view, position ->
                    onBindMenuResultWithNav(
                        popupWindow1,
                        view,
                        position
                    )
                }
                popupWindow1.showAt(binding.group)
            }
        }
    }

    /**
     * Dispatches on the first tag; a null array throws here. "getUserInfo" copies the current
     * token onto the parsed user before storing it, so the stored token stays the same whatever
     * the reply holds. Unknown tags are ignored.
     */
    override fun onSuccess(string: String?, array: Array<String>?) {
        when (array!![0]) {
            "bind" -> {
                fetchUserInfo()
            }
            "getUserInfo" -> {
                AnalyticsEvents.logEvent(requireContext(), "settings_page_binding_success")
                val userInfo = Gson().fromJson(string, UserInfo::class.java)
                userInfo.token = MyApplication.instance.userInfo.token
                MyApplication.instance.userInfo = userInfo
                displayUserInfo()
            }
        }
    }

    /**
     * The template turns a null message into the text "null".
     */
    override fun onError(code: Int, message: String?, tags: Array<String>?) {
        ToastUtils2.showToast(context, "$message")
    }

    /**
     * Ends the loading started in onComplete and fetchUserInfo.
     */
    override fun onFinal() {
        dismissLoading()
    }
}
