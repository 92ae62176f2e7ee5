/*
 * Connects a web page to native purchase, account-binding, navigation and image-saving features:
 * page script calls the @JavascriptInterface methods, and the other methods drive payment and
 * login flows through the host activity. setActivity must run before most methods, because they
 * dereference activity with !! and use the tipDialog it builds. For a purchase, recharge stores
 * payId and payName and hands off to modeView.pay, and goToPay then creates an order with this
 * presenter as the callback. onSuccess routes the order to WeChat or Alipay by its first tag. An
 * Alipay result returns through mHandler, and a success is passed to PayCallbackHolder, which init
 * gave this presenter as its callback.
 */
package com.bradabex.watermarkcamera.activity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.ShareLoginMapper
import com.bradabex.watermarkcamera.activity.GroupActivity
import com.bradabex.watermarkcamera.activity.LoginActivity
import com.bradabex.watermarkcamera.fragment.BindMobileFragment
import com.bradabex.watermarkcamera.info.PayDataInfo
import com.bradabex.watermarkcamera.utils.AnalyticsEvents
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.google.gson.Gson
import com.http.httputils.ApiUrls
import com.http.httputils.HttpCallbacks
import com.http.httputils.NoticeCenter
import com.http.httputils.WatermarkApi
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.utils.toolbox.dialog.TipDialog
import com.utils.toolbox.callbacks.PayCallbackHolder
import com.utils.toolbox.callbacks.PayListener
import com.utils.toolbox.popup.ButtonUpPopup
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.random.BrandApi

/**
 * Acts as the request listener for order creation and as the PayListener registered with
 * PayCallbackHolder, so server replies and payment notifications both arrive here.
 */
class WebViewPresenter(private val modeView: WebActions?) : HttpCallbacks.RequestListener, PayListener {
    /**
     * Set only by setActivity; the methods that use !! on it require that call to have happened
     * first.
     */
    private var activity: AppCompatActivity? = null
    private var webApi: WebNavigator? = null
    /**
     * Selects which pair of analytics indices goToPay and onPay log; the recharge parameter of the
     * same name does not change it.
     */
    private var payType = false
    private var tipDialog: TipDialog? = null
    /**
     * payId and payName are filled by recharge; goToPay sends payId with the order and onPay shows
     * payName in the success text.
     */
    private var payId: String? = null
    private var payName: String? = null

    /**
     * Built without an explicit Looper, so it delivers on the thread that constructed the
     * presenter; the Alipay worker thread in payZFB posts its result here.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            SDK_PAY_FLAG -> {
                // msg.obj is the Map returned by payV2, cast without a check.
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultStatus = payResult.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000，则代表支付成功
                    activity?.let { AnalyticsEvents.logVipFinishPaymentEvent(it.baseContext) }
                    Log.e("ZFBPay", "1--  $payResult")
                    // Success is forwarded to PayCallbackHolder, the holder this presenter
                    // registered itself with in init.
                    PayCallbackHolder.notifyPay()
                } else {
                    // 判断resultStatus 为非9000，则代表可能支付失败
                    ToastUtils.showShort(payResult.memo.toString())
                    Log.e("ZFBPay", "2--  $payResult")
                }
            }
            else -> {
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, which here is the
        // default one.
        false
    })

    private var reid = ""

    /**
     * Must be called before the bridge methods, with a non-null activity because of the !! below;
     * view is the anchor for the binding popup.
     */
    fun setActivity(
        activity: AppCompatActivity?,
        view: View,
        webApi: WebNavigator,
        payType: Boolean
    ) {
        this.activity = activity
        this.webApi = webApi
        this.payType = payType
        tipDialog = TipDialog(activity!!)
        // Choosing item 1 in the tip dialog opens a two-entry popup: index 0 binds a phone number
        // through BindMobileFragment, and any other index starts bindWeChat.
        tipDialog!!.setOnItemClick { position, data ->
            if (position == 1) {
                val stringList = listOf("绑定手机号", "绑定微信号")
                val buttonMenuPopup = ButtonUpPopup(activity, stringList)
                buttonMenuPopup.setOnItemClickListener { _, position1 ->
                    if (position1 == 0) {
                        //绑定手机
                        GroupActivity.start(
                            activity,
                            BindMobileFragment::class.java,
                            Bundle()
                        )
                    } else {
                        bindWeChat()
                    }
                    // The popup is dismissed after either choice.
                    buttonMenuPopup.dismissPopup()
                }
                buttonMenuPopup.showAt(view)
            }
        }
    }

    /**
     * Fetches the WeChat profile through UMShareAPI, then sends its openid, nickname and avatar
     * with the current token to bindWechat, tagged "bind".
     */
    private fun bindWeChat() {
        val instance = UMShareAPI.get(activity)
        val authListener: UMAuthListener = object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                ToastUtils.showShort("正在打开微信")
            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: Map<String, String>
            ) {
                val wechatEntity =
                    ShareLoginMapper.toSyncEntity(platform, data)
                val token = MyApplication.instance.userInfo.token

                BrandApi.getInstance()
                    .bindWechat(token,
                        wechatEntity.openid,
                        wechatEntity.nickname,
                        wechatEntity.avatar,
                        object :
                            HttpCallbacks.RequestListener {
                            override fun onError(code: Int, e: String?, tags: Array<String>?) {
                                ToastUtils.showShort("" + e)
                            }

                            override fun onFinal() {

                            }

                            override fun onSuccess(data: String?, tags: Array<String>?) {
                                val userInfo = MyApplication.instance.userInfo
                                // Stores the first tag of the reply as bindType and persists the
                                // user info, so the binding survives a restart.
                                userInfo.bindType = tags!![0]
                                MyApplication.instance.saveUserInfo(userInfo)
                                ToastUtils.showShort("绑定成功")
                            }
                        }, "bind")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                ToastUtils.showShort("失败：" + t.message)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show()
            }
        }
        instance.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * Registration happens at construction, before setActivity, so onPay depends on setActivity
     * having run by the time a payment completes.
     */
    init {
        PayCallbackHolder.setCallback(this)
    }

    /**
     * 调用支付宝sdk支付
     */
    private fun payZFB(payInfo: String?) {
        // payV2 blocks while the payment runs, so it runs on a new thread and its result reaches
        // the UI only through mHandler with SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payInfo,true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Copies the server-signed order fields one to one into a PayReq and sends it to WeChat.
     */
    private fun payWX(orderEntity: PayOrderEntity) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = orderEntity.data.appid
        request.partnerId = orderEntity.data.partnerid
        request.prepayId = orderEntity.data.prepayid
        request.nonceStr = orderEntity.data.noncestr
        // Converts the numeric timestamp to the String that PayReq expects.
        request.timeStamp = orderEntity.data.timestamp.toString() + ""
        request.packageValue = orderEntity.data.packageX
        request.sign = orderEntity.data.sign
        wxapi.sendReq(request)
    }

    /**
     * 获取用户的登录状态
     */
    private val userInfo: Unit
        get() {
            WaterApiClient.fetchUserStatus { aBoolean: Boolean ->
                if (aBoolean) {
                    val userInfo = MyApplication.instance.userInfo
                    userInfo?.let {
                        val loginType = it.loginType
                        if ("0" == loginType && 1 == it.isVip) {
                            if ("1" != it.isbind) {
                                tipDialog?.let { tipDialog ->
                                    tipDialog.setType(1)
                                    tipDialog.setTitle("绑定账号")
                                    tipDialog.setMessage("您当前是游客登录,并且购买了会员,请先绑定账号避免权益丢失!")
                                    tipDialog.show()
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * 开始支付
     * @param type 支付方式
     */
    fun goToPay(type: String?,isAuto:Int?) {
        modeView?.start()
        val token = MyApplication.instance.userInfo.token
        // isAuto -1 or 0 orders through the "app" channel and 1 through "web"; any other value,
        // including null, creates no order. type is also the last argument, the tag that onSuccess
        // checks. Example: goToPay("1", 0) orders via "app" with tag "1", so onSuccess takes the
        // WeChat branch.
        if (isAuto == -1 || isAuto == 0) {
            WatermarkApi.getInstance().createOrder(payId, type, "app", token, this, type)
        } else if (isAuto == 1) {
            WatermarkApi.getInstance().createOrder(payId, type, "web", token, this, type)
        }

        AnalyticsEvents.logEventByIndex(activity!!, if (payType) 25 else 26)
    }

    /**
     * A first tag of "1" parses a WeChat order. Anything else is treated as Alipay: a non-zero
     * isauto opens data as a URL in WebActivity, and zero passes data as the order string to
     * payZFB.
     */
    override fun onSuccess(data: String, tags: Array<String>) {
        val entity = Gson()
        if ("1" == tags[0]) {
            //微信支付
            val payOrderEntity = entity.fromJson(data, PayOrderEntity::class.java)
            payWX(payOrderEntity)
        } else {
            //支付宝支付
            val PayData = entity.fromJson(data, PayDataInfo::class.java)
            if (PayData.isauto != 0){
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", PayData.data)
                activity?.startActivity(intent)
            }else{
                payZFB(PayData.data)
            }
        }
    }

    override fun onError(code: Int, e: String, tags: Array<String>) {
        ToastUtils.showShort("失败：" + e)
    }

    /**
     * Ends the loading state that goToPay started with modeView.start.
     */
    override fun onFinal() {
        modeView?.end()
    }

    /**
     * Shows a single-button dialog that cannot be cancelled. Confirming rechecks the account
     * state, refreshes the view and logs analytics.
     */
    override fun onPay() {
        modeView?.startRefreshService()
        val dialog = TipDialog(activity!!,R.layout.dialog_tips)
        dialog.setTitle("支付成功")
        dialog.setMessage("恭喜你成功开通${payName}，已获取全部会员权限,感谢支持")
        dialog.confirmText = "确定"
        dialog.setSingleButton(true)
        dialog.setCancelable(false)
        dialog.hideCancel()
        dialog.setOnConfirm { x, v ->
            userInfo
            modeView?.refresh()
            AnalyticsEvents.logEventByIndex(activity!!, if (payType) 27 else 28)
        }
        dialog.show()
    }

    //关闭消息
    @JavascriptInterface
    fun close(type: Int) {
        // Only type 1 sets the result and closes the activity; other values do nothing.
        if (type == 1) {
            activity!!.setResult(110)
            activity!!.finish()
        }
    }

    @JavascriptInterface
    fun dropLine() {
        // Notifies the listeners registered with NoticeCenter.
        NoticeCenter.notifyListeners()
    }

    /**
     * 购买会员
     */
    @JavascriptInterface
    fun recharge(id: String?, payType: Int, name: String,isAuto:Int) {
        // vivo 渠道下未绑定账号的游客需先绑定
        val isVivo = ApiUrls.getChannel() == "vivo"
        // On the vivo channel, a guest whose isbind is not "1" gets the bind dialog, and nothing
        // is stored or paid.
        val isVisitor = "0" == MyApplication.instance.userInfo.loginType
        val notBind = "1" != MyApplication.instance.userInfo.isbind

        if (isVivo && isVisitor && notBind) {
            modeView?.showBindDialog()
        } else {
            activity?.let { AnalyticsEvents.logVipSubmitPaymentEvent(it.baseContext) }
            // The Int payType here goes to modeView.pay; the Boolean field of the same name stays
            // as setActivity set it.
            payId = id
            payName = name
            modeView?.pay(payType,isAuto)
        }
    }
    /**
     * 打开红包成功
     */
    @JavascriptInterface
    fun openRedBagSuccess() {
        modeView?.startRefreshService()
    }

    @JavascriptInterface
    fun backJS() {
        webApi?.handleBack()
    }

    @JavascriptInterface
    fun refreshJs() {
        webApi?.refresh()
    }

    @JavascriptInterface
    fun feedback() {
        activity?.let { Tools.openPushChat(it) }
    }

    @JavascriptInterface
    fun openurl(isLogin: String, url: String) {
        // When the page asks for login ("1") and the user is not logged in, LoginActivity opens
        // and the url is ignored.
        if (("1" == isLogin) && !MyApplication.instance.isLogin()) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity!!.startActivity(intent)
        } else {
            if (url.contains("apk")) {
                Log.e("TAG", "openurl: $url")
                val uri = Uri.parse(
                    url.replace("%3A", ":").replace("%2F", "/")
                )
                if (!isWebUri(uri)) {
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                activity!!.startActivity(intent)
            } else {
                if (!isWebUri(Uri.parse(url))) {
                    return
                }
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", url)
                activity!!.startActivity(intent)
            }
        }
    }

    private fun isWebUri(uri: Uri): Boolean {
        // A uri with no scheme, such as a relative path, is rejected; http and https match in any
        // letter case.
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    @JavascriptInterface
    fun saveImage(base64: String) {
        // Runs in GlobalScope off the main thread, so each toast switches to Dispatchers.Main.
        activity?.apply {
            GlobalScope.launch {
                val split = base64.split(",")
                val bitmap = BitmapUtils.helper.decodeBase64(split[1])
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                val s = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/" + fileName
                val file = File(s)
                try {
                    val fos = FileOutputStream(file)
                    try {
                        // compress reports a failed write by returning false, not by throwing.
                        check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                        fos.flush()
                    } finally {
                        fos.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("保存失败,请重试")
                    }
                    // A failed write stops here, so no MediaStore insert or scan is attempted.
                    return@launch
                }
                try {
                    MediaStore.Images.Media.insertImage(this@WebViewPresenter.activity!!.contentResolver, file.absolutePath, fileName, null)
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("保存成功")
                    }
                } catch (e: FileNotFoundException) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("保存失败,请重试")
                    }
                    e.printStackTrace()
                }
                // The scan broadcast is sent whether or not insertImage succeeded.
                val uri = Uri.fromFile(file)
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }
        }
    }
    @JavascriptInterface
    fun playCorse(index: Int, path: String) {
        // Only logs the "course_first" event.
        activity?.let { AnalyticsEvents.logEvent(it.baseContext, "course_first") }
    }

    companion object {
        /**
         * Marks Alipay result messages so that mHandler can tell them apart.
         */
        private const val SDK_PAY_FLAG = 1
    }
}
