/*
 * Shows the "mine" screen: the user's name, ID, VIP date and avatar, a three-column grid of
 * settings, and buttons for customer service, card-code exchange, sharing and login. User data and
 * the settings list are reloaded on every resume and whenever the refresh broadcast arrives, and
 * both paths go through refreshUserInfo. Tapping grid cells 3 to 6 flips a local flag, saves it
 * into the app config and rewrites that cell's label, so the four flags must stay in step with the
 * list that refreshUserInfo loads. Other cells and the user center open fragments inside
 * GroupActivity through showFragment, and onAction handles logout and account binding.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.adapter.MineAdapter
import com.bradabex.watermarkcamera.databinding.ActivityMineBinding
import com.bradabex.watermarkcamera.fragment.UserCenterFragment
import com.bradabex.watermarkcamera.receiver.RefreshUserInfoReceiver
import com.bradabex.watermarkcamera.utils.NavigationUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.fl.flpush.manager.KefuManager
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.utils.toolbox.listener.ActionListener
import com.utils.toolbox.popup.ButtonUpPopup
import com.utils.toolbox.ScreenUtils

/**
 * As an ActionListener it handles only action codes 0 and 1 in onAction; any other code does
 * nothing.
 */
class MineActivity : BaseActivity<ActivityMineBinding>(), ActionListener {

    /**
     * Held as the base adapter type so updateSetting and refreshUserInfo can change its data; it
     * stays null until initRecycler runs.
     */
    private var mineAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    /**
     * These four flags hold the state of grid cells 3 to 6: refreshUserInfo sets each one from
     * whether its label equals "已开启", and a tap flips it before it is saved.
     */
    private var youXiaEnabled: Boolean = false
    private var mirrorEnabled: Boolean = false
    private var originalPhotoEnabled: Boolean = false
    private var soundEnabled: Boolean = false

    /** RefreshUserInfoService broadcasts once it has fetched the user again (after a purchase). */
    private val refreshReceiver = RefreshUserInfoReceiver { refreshUserInfo() }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(false)
        // Registered here and unregistered in onDestroy, so it lives as long as the activity;
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(
            this, refreshReceiver, IntentFilter(RefreshUserInfoReceiver.refreshAction),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // 适配顶部 ID 为 mineRl 的布局
        (binding.mineRl.layoutParams as LinearLayout.LayoutParams).apply {
            // Pushes the header below the status bar; assigning layoutParams back makes the view
            // apply the new margin, and the cast requires the parent to be a LinearLayout.
            topMargin = ScreenUtils.getStatusBarHeight(this@MineActivity)
            binding.mineRl.layoutParams = this
        }
        initRecycler()
        initClickListeners()
    }

    private fun initRecycler() {
        mineAdapter = MineAdapter(this).apply {
            // The position is the grid cell: 0 to 2 and 8 open fragments, and 3 to 6 toggle. For
            // example, tapping cell 4 while mirrorEnabled is false sets it to true, stores
            // isMirror = true and changes label 4 to "已开启".
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> showFragment(0) // 照片分辩率
                    1 -> showFragment(1) // 视频分辨率
                    2 -> showFragment(2) // 保存设置
                    3 -> {
                        youXiaEnabled = !youXiaEnabled
                        updateSetting(position, youXiaEnabled)
                    }
                    4 -> {
                        mirrorEnabled = !mirrorEnabled
                        updateSetting(position, mirrorEnabled)
                    }
                    5 -> {
                        originalPhotoEnabled = !originalPhotoEnabled
                        updateSetting(position, originalPhotoEnabled)
                    }
                    6 -> {
                        soundEnabled = !soundEnabled
                        updateSetting(position, soundEnabled)
                    }
                    7 -> Tools.runOnLogin(this@MineActivity) { }
                    8 -> showFragment(3) // 其他设置
                }
            }
        }

        binding.mineRecycler.apply {
            // Lays the settings out three cells per row.
            layoutManager = GridLayoutManager(this@MineActivity, 3)
            adapter = mineAdapter
        }
    }

    private fun initClickListeners() {
        // 返回
        binding.mineBack.setOnClickListener { finish() }
        // 客服
        binding.mineKf.setOnClickListener { Tools.openPushChat(this) }
        // 卡密
        binding.mineCdk.setOnClickListener { NavigationUtils.openCdkExchange(this) }
        // 分享
        binding.mineShare.setOnClickListener { Tools.shareApp(this) }
        // 登录
        binding.mineLiLogin.setOnClickListener { Tools.checkVipAndGo(this) }

        // When isDarkModeEnabled() returns true, the user center opens only if checkWaterAuth
        // passes true to its callback; otherwise LoginActivity is started.
        binding.mineRlLogin.setOnClickListener {
            if (isDarkModeEnabled()) {
                WaterApiClient.checkWaterAuth {
                    // 校验通过后打开用户中心
                    if (it)
                        showFragment(5)
                }
            } else {
                startActivity(Intent(this@MineActivity, LoginActivity::class.java))
            }
        }
    }

    private fun showFragment(fragmentIndex: Int) {

        // Indexes 0 to 5 each map to one fragment class, and any other value falls back to
        // PhotoResolutionFragment; the chosen class is opened in GroupActivity with an empty
        // Bundle.
        val fragmentClass = when (fragmentIndex) {
            0 -> com.bradabex.watermarkcamera.fragment.PhotoResolutionFragment::class.java
            1 -> com.bradabex.watermarkcamera.fragment.VideoResolutionFragment::class.java
            2 -> com.bradabex.watermarkcamera.fragment.SettingSaveFragment::class.java
            3 -> com.bradabex.watermarkcamera.fragment.OtherSettingFragment::class.java
            4 -> com.bradabex.watermarkcamera.fragment.BindMobileFragment::class.java
            5 -> UserCenterFragment::class.java
            else -> com.bradabex.watermarkcamera.fragment.PhotoResolutionFragment::class.java
        }

        GroupActivity.start(this@MineActivity, fragmentClass, Bundle())
    }

    /**
     * 刷新未读消息数
     */
    private fun refreshUnreadBadge() {
        // View changes are posted with runOnUiThread whatever thread the callback runs on. The
        // badge is shown only when there is no error and the count is above zero: 150 shows "99+"
        // and 7 shows "7".
        KefuManager.refreshUnread(this) { count, error ->
            runOnUiThread {
                val hasUnread = error == null && count > 0
                binding.ivKfBadge.visibility = if (hasUnread) View.VISIBLE else View.GONE
                if (hasUnread) {
                    val display = if (count > 99) "99+" else count.toString()
                    binding.ivKfBadge.text = display
                }
                LogUtils.e("获取消息数量：${count} > ${error}")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSetting(position: Int, isChecked: Boolean) {
        val type = "已开启"
        MyApplication.getInstance().let { myApplication ->
            val waterInfo = myApplication.getConfigInfo()
            // Cells 3 to 6 each map to one config field; any other position saves the config
            // unchanged.
            when (position) {
                6 -> waterInfo.openSound = isChecked
                5 -> waterInfo.originalPhoto = isChecked
                3 -> waterInfo.isOpenYouXia = isChecked
                4 -> waterInfo.isMirror = isChecked
            }
            myApplication.saveConfigInfo(waterInfo)
        }
        // 根据开关状态更新 Adapter 数据
        mineAdapter?.let {
            // Replaces the label at the tapped position with "已开启" or "已关闭" and redraws the whole
            // grid.
            val updatedData = it.getData()
            updatedData[position] = if (isChecked) type else "已关闭"
            it.notifyDataSetChanged()
        }
    }

    private fun refreshUserInfo() {
        val user = MyApplication.getInstance().getUserInfo()

        // With no user, every field shows a login prompt and the avatar URL is empty.
        val name = if (user != null) user.loginName else "登录/注册"
        val id = if (user != null) "ID：${user.userId}" else "ID: 请先登录"
        val vipTime = if (user != null) "VIP期限至：${user.vipStatus}" else "VIP期限至：请先登录"
        val avatarUrl = if (user != null) user.heading else ""

        binding.apply {
            mineName.text = name
            mineId.text = id
            // 文字较长时缩小字号
            mineTime.text = vipTime
            // A logged-out text, "VIP期限至：请先登录", is 11 characters long, which is not above 18, so
            // it keeps size 12.
            mineTime.textSize = if (vipTime.length > 18) 11f else 12f
            // The prefix "VIP期限至：" is seven characters, so highlighting from index 7 to the end
            // covers only the value after it.
            Tools.setHighlightText(mineTime, vipTime, 7, vipTime.length)

            Glide.with(this@MineActivity).load(avatarUrl).into(mineIcon)
        }

        // The fresh list replaces the adapter data, and the flags are read from that same list so
        // the next tap flips from what is on screen; this needs at least seven entries.
        val settings = DataUtils.getMineSettings(this)
        mineAdapter?.setNewData(settings)

        // 更新内部开关状态，与界面显示同步
        youXiaEnabled = settings[3] == "已开启"
        mirrorEnabled = settings[4] == "已开启"
        originalPhotoEnabled = settings[5] == "已开启"
        soundEnabled = settings[6] == "已开启"
    }

    override fun onDestroy() {
        // Unregisters before the superclass call, matching the registration in initView.
        unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the user and the settings, then asks the customer-service SDK for
        // the unread count.
        refreshUserInfo()
        refreshUnreadBadge()
    }

    override fun onAction(action: Int, data: Any?) {
        when (action) {
            // Logout: the loading view stays up, and the login state is cleared only once
            // fetchCurrentUser calls back, after the WeChat authorization has been deleted.
            0 -> {
                showLoading()
                // 取消微信第三方登录
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
                WaterApiClient.fetchCurrentUser {
                    dismissLoading()
                    MyApplication.getInstance().setLoginState(false)
                }
            }
            // Opens a popup with two choices: choice 0 opens BindMobileFragment through
            // showFragment(4), and choice 1 starts WeChat binding, using its boolean callback to
            // show or hide loading.
            1 -> {
                // 绑定手机号、微信号
                val list = mutableListOf<String>()
                list.add("绑定手机号")
                list.add("绑定微信号")
                val popup = ButtonUpPopup(this, list)
                popup.setOnItemClickListener { v, position ->
                    popup.dismissPopup()
                    when (position) {
                        0 -> {
                            showFragment(4)
                        }

                        1 -> {
                            Tools.getWeChatInfo(this) { loading ->
                                if (loading) showLoading() else dismissLoading()
                            }
                        }
                    }
                }
                // The popup is anchored to mineGroup.
                popup.showAt(binding.mineGroup)
            }
        }
    }
}
