/*
 * Gathers the app's shared helpers as functions on Tools' companion object, called statically from
 * screens and watermark renderers. Most predicates compare a watermark id string, either passed in
 * or read from MyApplication.init().sharedPre.waterId on each call, so the same screen behaves
 * differently once the stored id changes. Other helpers read the VIP, free-mode, login and audit
 * flags from MyApplication and AppConstants to decide what to show or where to navigate. Layout
 * helpers turn dp values, often multiplied by an image scale, into pixels with SizeUtils.dp2px and
 * write them back into a view's existing LayoutParams. The rest wrap dialogs, pickers, spans,
 * drawables, sharing, push and permission calls so callers get a result through a plain lambda.
 */
package com.bradabex.watermarkcamera.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.GD2DMapActivity
import com.bradabex.watermarkcamera.activity.GD2DNoMapActivity
import com.bradabex.watermarkcamera.activity.PhotoNoRouteActivity
import com.bradabex.watermarkcamera.activity.PhotoRouteActivity
import com.bradabex.watermarkcamera.activity.RightWaterMarkActivity
import com.bradabex.watermarkcamera.activity.RouteDialogActivity
import com.bradabex.watermarkcamera.activity.RouteNoDialogActivity
import com.bradabex.watermarkcamera.activity.ShootMainActivity
import com.bradabex.watermarkcamera.activity.ShootNoMainActivity
import com.bradabex.watermarkcamera.activity.web.WebActivity
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.dialog.AgreementDialog
import com.bradabex.watermarkcamera.info.ColorInfo
import com.bradabex.watermarkcamera.info.RouteImgDto
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_27_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_29_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_33_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_34_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_50_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_63_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_83_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_88_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.utils.CameraUtils.IdResultHolder
import com.bradabex.watermarkcamera.weight.ColorPickView
import com.bradabex.watermarkcamera.weight.TextSeekBar
import com.fl.flpush.manager.PushManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.http.httputils.ApiUrls
import com.http.httputils.HttpConfig
import com.http.model.UserInfo
import com.luck.picture.oldlib.PicturePreviewActivity
import com.luck.picture.oldlib.decoration.RecycleViewDivider
import com.luck.picture.oldlib.dialog.PermissionAccreditDialog
import com.luck.picture.oldlib.entity.LocalMedia
import com.luck.picture.oldlib.observable.ImagesObservable
import com.luck.picture.oldlib.permission.PermissionUtils
import com.tencent.map.geolocation.TencentLocationUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.utils.toolbox.FileUtils
import com.utils.toolbox.KeyboardHelper
import com.utils.toolbox.PrefsUtils
import com.utils.toolbox.StringUtils
import com.utils.toolbox.TimeUtils
import com.utils.toolbox.dialog.TipDialog
import com.utils.toolbox.ScreenUtils.TopInset
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Collections
import java.util.regex.Pattern

/**
 * 通用工具类
 */
class Tools {
    /**
     * Every member is in the companion, so callers use Tools.name() with no instance; no fields
     * are kept here, and the only state lives in locals and in the closures that the setup methods
     * attach to views.
     */
    companion object {

        /**
         * Kotlin evaluates the default argument on every call, so calling this with no argument
         * always tests the id stored at that moment, not one captured earlier; the other id checks
         * with the same default work the same way.
         */
        fun isWaterId116(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "116"
        }

        /**
         * True in mode 1 with any aspect ratio, or in mode 0 only when PreviewSizes.aspectRatio is
         * exactly the string "9:16"; every other mode and ratio gives false.
         */
        fun shouldShowVip(): Boolean {
            return (PreviewSizes.selectedModeIndex == 0 && PreviewSizes.aspectRatio == "9:16") || PreviewSizes.selectedModeIndex == 1
        }

        fun isWaterId118(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "118"
        }

        /**
         * Always reads the stored id and tests the three card ids; isThemeStyle3 adds 116 to the
         * same set but only for theme style 3.
         */
        fun isSpecialCardWater(): Boolean {
            val s2 = MyApplication.init().sharedPre.waterId
            return s2 == "17" || s2 == "17.1" || s2 == "91"
        }

        fun isWaterId33_36(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "33" || waterId == "36"
        }

        fun isWaterId9(waterId: String): Boolean {
            return waterId == "9"
        }

        private fun isWaterId17Or17_1(waterId: String): Boolean {
            return waterId == "17" || waterId == "17.1"
        }

        /**
         * Requires both an id from the route set (the 11 and 13 groups, 13.1 or 20) and the
         * model's own isOpenRoute flag; a route flag left set on any other id is ignored.
         */
        fun isOpenRouteEnabled(model: BaseWaterModel): Boolean {
            return (isWaterId11Group(model.id)
                    || isWaterId13Group(model.id)
                    || model.id == "13.1"
                    || model.id == "20")
                    && model.isOpenRoute
        }

        /**
         * True only when the model has one of the four ids and themeStyle is exactly 3.
         */
        fun isThemeStyle3(model: BaseWaterModel): Boolean {
            return (model.id == "17"
                    || model.id == "17.1"
                    || model.id == "91"
                    || model.id ==  "116")
                    && model.themeStyle == 3
        }

        /**
         * Checks the runtime class, not the id. A model of one of the listed classes gives true
         * unless it is also a Water_35_1_Model, which gives false; any model outside the list
         * gives false.
         */
        fun isNotSpecialModel(model: BaseWaterModel): Boolean {
            return !(if (model is Water_16_Model
                    || model is Water_17_Model
                    || model is Water_21_Model
                    || model is Water_22_Model
                    || model is Water_27_Model
                    || model is Water_28_Model
                    || model is Water_29_Model
                    || model is Water_33_Model
                    || model is Water_34_Model
                    || model is Water_35_Model
                    || model is Water_36_Model
                    || model is Water_50_Model
                    || model is Water_63_Model
                    || model is Water_83_Model) model is Water_35_1_Model else true)
        }

        /**
         * Beat mode counts only for id 101; the beatMode flag on any other model is ignored.
         */
        fun isBeatMode(model: BaseWaterModel): Boolean {
            return model.id == "101" && model.beatMode
        }

        /**
         * Shared gate for the personal card and store name flags: the 11, 13 and 16 groups plus id
         * 17; 17.1 is not included.
         */
        private fun isAllowedModel(model: BaseWaterModel): Boolean {
            return (isWaterId11Group(model.id)
                    || isWaterId13Group(model.id)
                    || model.id == "17"
                    || isWaterId16Group(model.id))
        }

        /**
         * The exact negation of isVipOrFree: true only when the user is not VIP and freeMode is
         * anything other than 1.
         */
        fun isNotVipAndNotFree(): Boolean {
           return !MyApplication.init().isVip && MyApplication.init().freeMode != 1
        }

        /**
         * freeMode must equal 1; other values such as 0 or 2 count as not free.
         */
        fun isVipOrFree(): Boolean {
            return MyApplication.init().isVip || MyApplication.init().freeMode == 1
        }

        /**
         * Uses AppConstants.freeFlag, a different flag from the freeMode value that isVipOrFree
         * reads.
         */
        private fun needVipMark(): Boolean {
            return !MyApplication.init().isVip && AppConstants.freeFlag == 0
        }

        /**
         * Matches the case where updateVipIcon leaves the VIP icon INVISIBLE, except that it does
         * not look at whiteLabel or authorized.
         */
        fun isVipMarkHidden(): Boolean {
            return needVipMark() && AppConstants.auditMode != 1 && !shouldShowVip()
        }

        /**
         * True for the 13 group and the explicit 16 to 38 ids listed; with no argument the stored
         * id is tested.
         */
        fun isRightSideId(waterId: String = MyApplication.init().sharedPre.waterId):Boolean{
            return (isWaterId11Group()
                    || isWaterId13Group(waterId)
                    || waterId == "16"
                    || waterId == "16.1"
                    || waterId == "17"
                    || waterId == "17.1"
                    || waterId == "21"
                    || waterId == "22"
                    || waterId == "25"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "38")
        }

        /**
         * A null model falls back to a size factor of 1.0.
         */
        fun getSceneWaterSize(model: BaseWaterModel?): Float {
            return model?.getSceneWaterSize() ?: 1.0f
        }

        fun getWeatherAdapter(list: List<ColorInfo>): BaseQuickAdapter<ColorInfo, BaseViewHolder> {
            return WeatherAdapter(list)
        }

        /**
         * Scales the bundled image so its width becomes 200 pixels, keeping the aspect ratio; an
         * image 400 pixels wide gives scale 0.5 and a 200 by h/2 result.
         */
        fun getZeroWaterBitmap(mContext: Context): Bitmap {
            val bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.zero_water)
            val scale = 200f / bitmap.width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val bitmapOK = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The decoded resource is freed right after the scaled copy is made; at scale 1 the
            // copy is the resource itself and stays. The returned bitmap is the only one the caller holds.
            if (bitmapOK !== bitmap) bitmap.recycle()
            return bitmapOK
        }

        /**
         * Decodes the current stored watermark through WatermarkViewUtils with a last argument of
         * 0, then scales both axes by the same factor.
         */
        fun getScaledWaterBitmap(mContext: Context, scale: Float): Bitmap {
            val bitmap = WatermarkViewUtils.decodeWaterMarkBitmap(mContext, MyApplication.init().sharedPre.waterId, 0)
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // With an identity matrix and the full source rectangle, Bitmap.createBitmap may hand
            // back the source bitmap itself, so recycling it at scale 1 would recycle the result
            // too.
            if (scale != 1.0f) {
                bitmap.recycle()
            }
            return resizeBmp
        }

        fun isNotVip(): Boolean {
            return !MyApplication.init().isVip
        }

        /**
         * 不需要编码经纬度的水印
         */
        private fun isSpecialIdList(waterId: String = MyApplication.init().sharedPre.waterId): Boolean{
            // Ids listed here keep their raw coordinate text in encodeLocation even when
            // isWaterIdGroupEncode accepts them.
            return waterId == "17"
                    || waterId == "17.1"
                    || waterId == "25"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "98"
                    || waterId == "103"
        }

        /**
         * 弹出保存提示弹框
         */
        fun showSaveDialog(
            mContext: Context,
            type: Int = 0,
            showLeftBtn: Boolean = true,
            back: (Boolean) -> Unit
        ) {
            // Each val is assigned exactly once in every branch of the when below, which is what
            // lets Kotlin accept them as val.
            val sureTextStr: String
            val cancelTextStr: String
            val contentTextStr: String
            val titleTextStr: String
            // type selects one of fifteen preset texts; 0 and any unlisted value fall into the
            // else branch, the generic unsaved-changes prompt.
            when (type) {
                1 -> {
                    titleTextStr = "收藏成功"
                    contentTextStr = "成功收藏水印，可随时点击收藏夹快速使用您设置好的水印样式"
                    sureTextStr = "查看收藏"
                    cancelTextStr = "继续编辑"
                }
                2 -> {
                    titleTextStr = "删除"
                    contentTextStr = "是否删除该条历史记录"
                    sureTextStr = "确定"
                    cancelTextStr = "取消"
                }
                // For this type, and for types 9 and 12, the sure text is the stay or keep option,
                // so back(true) means the user chose not to leave or give up.
                3 -> {
                    titleTextStr = "放弃保存"
                    contentTextStr = "您修改的地址内容尚未保存,是否返回上级页面？"
                    sureTextStr = "留在本页"
                    cancelTextStr = "返回上级"
                }
                4 -> {
                    titleTextStr = "是否保存"
                    contentTextStr = "你本次修改的右下角水印尚未保存,是否要保存后再返回上级页面"
                    sureTextStr = "保存"
                    cancelTextStr = "不保存"
                }
                5 -> {
                    titleTextStr = "调整右下角"
                    contentTextStr = "此次调整是否覆盖到全部图片上？"
                    sureTextStr = "覆盖全部"
                    cancelTextStr = "只改当前"
                }
                6 -> {
                    titleTextStr = "删除水印"
                    contentTextStr = "检测到您删除了水印,\n该设置是否覆盖到全部图片上"
                    sureTextStr = "覆盖全部"
                    cancelTextStr = "只改当前"
                }
                7 -> {
                    titleTextStr = "修改保存"
                    contentTextStr = "本次修改的水印参数是否应用到全部图片上的水印?"
                    sureTextStr = "应用全部"
                    cancelTextStr = "只改当前"
                }
                8 -> {
                    titleTextStr = "保存成功"
                    contentTextStr = "所有照片已生成保存到手机系统相册中"
                    sureTextStr = "返回上级"
                    cancelTextStr = "继续编辑"
                }
                9 -> {
                    titleTextStr = "放弃优惠"
                    contentTextStr = "优惠仅有一次,放弃后将不再享受优惠活动,确定放弃？"
                    sureTextStr = "考虑一下"
                    cancelTextStr = "确定放弃"
                }
                10 -> {
                    titleTextStr = "切换水印"
                    contentTextStr = "本次切换水印,会把全部图片上的水印都进行切换确定要切换吗？"
                    sureTextStr = "确定"
                    cancelTextStr = "取消"
                }
                11 -> {
                    titleTextStr = "删除自定义项"
                    contentTextStr = "您确定要删除该条自定义吗？"
                    sureTextStr = "确定删除"
                    cancelTextStr = "不删除"
                }
                12 -> {
                    titleTextStr = "放弃连拍"
                    contentTextStr = "放弃将不保存此次连拍的全部照片，是否要放弃？"
                    sureTextStr = "留下"
                    cancelTextStr = "放弃"
                }
                // Types 13 and 14 are shown with setSingleButton(true), so their cancel texts are
                // set but the dialog is in single-button mode.
                13 -> {
                    titleTextStr = "异常"
                    contentTextStr = "数据获取异常,请稍后再试"
                    sureTextStr = "我知道了"
                    cancelTextStr = "不保存"
                }
                14 -> {
                    titleTextStr = "提示"
                    contentTextStr = "保存成功，请到相册进行查看"
                    sureTextStr = "我知道了"
                    cancelTextStr = "不保存"
                }
                15 -> {
                    titleTextStr = "掉线通知"
                    contentTextStr = "登录状态失效，请重新登录"
                    sureTextStr = "重新登录"
                    cancelTextStr = "暂不登录"
                }
                else -> {
                    titleTextStr = "提示"
                    contentTextStr = "您修改的水印内容尚未保存,是否要保存此次修改？"
                    sureTextStr = "保存"
                    cancelTextStr = "不保存"
                }
            }
            // All configuration is done inside run on one TipDialog instance and show() is called
            // last, after the listener is set.
            TipDialog(mContext).run {
                setTitleText(titleTextStr)
                setContentText(contentTextStr)
                setSureText(sureTextStr)
                setCancelText(cancelTextStr)
                // The empty lambda gives the cancel button no action of its own; its click is
                // still reported through setOnButtonClickListener below.
                setCancelButton(showLeftBtn) {
                }
                // Only the two notice types 13 and 14 ask for a single button.
                setSingleButton(type == 13 || type == 14)
                // back receives the isRightBtn flag exactly as TipDialog reports it; the second
                // listener argument is ignored.
                setOnButtonClickListener { isRightBtn, _ ->
                    back(isRightBtn)
                }
                show()
            }
        }

        /** 掉线通知：the sure button (重新登录) opens login, then back gets the button. */
        fun showLoginDialog(mContext: Context, type: Int, showLeftBtn: Boolean, back: (Boolean) -> Unit) =
            showSaveDialog(mContext, type, showLeftBtn) { if (it) NavigationUtils.startLoginActivity(mContext); back(it) }

        /**
         * 弹出Vip提示弹框
         */
        fun showVipDialog(mContext: Context, onSurePic: () -> Unit) {
            // 1 is the agree button; cancel (0) leaves the user where they are.
            AgreementDialog(mContext) {
                if (it == 1) {
                    onSurePic()
                }
            }.show()
        }

        /**
         * 打开Vip页面
         */
        fun openVipWeb(context: Context, type: Boolean = true) {
            // Without loginInfo the VIP page is not opened and the user is sent to login instead.
            if (MyApplication.init().loginInfo != null) {
                val intent =
                    Intent(context, WebActivity::class.java)
                // The user's token is appended to the page address, so the page opens for the
                // logged-in account.
                intent.putExtra(
                    "url",
                    "https://app.example/v2/vip?type=1&token=" + MyApplication.init().loginInfo.token
                )
                intent.putExtra("type", "vip")
                // type is passed through unchanged as the PAY_TYPE extra; it defaults to true.
                intent.putExtra("PAY_TYPE", type)
                context.startActivity(intent)
            } else {
                // 如果未登录，则去登录
                NavigationUtils.startLoginActivity(context)
            }
        }

        /**
         * 检查是否已登录以及是否是会员
         */
        fun checkVipAndGo(mActivity: BaseActivity<*>) {
            // Three outcomes in order: isImmersiveSupported() true shows the lifetime-member toast
            // and stops; otherwise isDarkModeEnabled() decides between logging the event and
            // opening VIP, or opening login.
            if (mActivity.isImmersiveSupported()) {
                ToastUtils.showShort("你已经是终身会员，享受所有会员服务")
                return
            } else {
                // The analytics event is logged before navigation, so it is recorded even if the
                // VIP screen fails to open.
                if (mActivity.isDarkModeEnabled()) {
                    AnalyticsEvents.logEvent(mActivity, "settings_page_vip")
                    NavigationUtils.openVip(mActivity)
                } else {
                    // 如果未登录，则去登录
                    NavigationUtils.startLoginActivity(mActivity)
                }
            }
        }

        /**
         * 打开右下角水印编辑界面
         */
        fun startRightWaterMark(
            mActivity: AppCompatActivity,
            isCreate: Boolean = true,
            bDtoU: Boolean = false,
            imagePath: String = "",
            imageScale: Float = 1f,
            isFromRight: Boolean = false
        ) {
            // Requires loginInfo; otherwise the editor is not started and login opens instead.
            if (MyApplication.init().loginInfo != null) {
                Intent(mActivity, RightWaterMarkActivity::class.java).apply {
                    // The editor reads these six extras; water_data_type is always the fixed value
                    // 1538 here.
                    putExtra("water_data_type", 1538)
                    putExtra("input_type", isCreate)
                    putExtra("input_path", imagePath)
                    putExtra("input_scale", imageScale)
                    putExtra("input_dotu", bDtoU)
                    putExtra("input_hv", isFromRight)
                }.run {
                    // A new watermark is started plainly; editing an existing one uses request
                    // code 1124, so the caller's onActivityResult must check 1124 to read the
                    // result.
                    if (isCreate) {
                        mActivity.startActivity(this)
                    } else {
                        mActivity.startActivityForResult(this, 1124)
                    }
                }
            } else {
                // 如果未登录
                NavigationUtils.startLoginActivity(mActivity)
            }
        }

        fun showConfirmDialog(
            context: Context,
            type: Int,
            title: Int,
            hint: Int,
            delete: Int,
            listener: (Int) -> Unit
        ) {
            // title, hint and delete are string resource ids resolved with context.getString;
            // colors are fixed hex strings.
            TipDialog(context).run {
                setTitleText(context.getString(title))
                setTitleColor("#333333")
                setContentText(context.getString(hint))
                setContentColor("#666666")
                setSureText(context.getString(delete))
                // Type 2 shows one button only; its cancel text is still set to the else value
                // below.
                if (type == 2) {
                    setSingleButton(true)
                }
                // Type 4 gets the not-delete text, type 0 the plain cancel text, and every other
                // type the sure-delete text.
                val string = when (type) {
                    4 -> context.getString(R.string.not_delete)
                    0 -> context.getString(R.string.cancel)
                    else -> context.getString(R.string.sure_delete)
                }
                setCancelText(string)
                // For type 3 the listener fires on either button; for every other type it fires
                // only on the right button, and the left button just closes.
                setOnButtonClickListener { isRightBtn, _ ->
                    if (type == 3 && !isRightBtn) {
                        listener(type)
                    } else {
                        if (isRightBtn) {
                            listener(type)
                        }
                    }
                }
                show()
            }
        }

        /**
         * 解决获取高度为0问题
         */
        fun postHeightListener(
            view: View,
            isHeight: Boolean = false,
            listener: (Int) -> Unit
        ) {
            // The lambda runs later on the UI thread's queue, by which time a freshly added view
            // has usually been measured. With the default isHeight false the listener always gets
            // 0, so callers wanting the height must pass true.
            view.post {
                listener(if (!isHeight) 0 else view.height)
            }
        }

        fun isWaterId115(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "115"
        }

        /** The 11.x brand watermarks, whose title is laid out by WatermarkViewUtils.layoutBrandView. */
        fun isBrandWaterId(waterId: String): Boolean {
            return waterId == "11.5" || waterId == "11.7" || waterId == "11.9"
        }

        /**
         * Combines the 11 and 13 groups with the listed single ids; 13.1 is not among them.
         */
        fun isWaterIdGroup11_13_15(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (isWaterId13Group(waterId)
                    || isWaterId11Group(waterId)
                    || waterId == "15"
                    || waterId == "15.1"
                    || waterId == "20"
                    || waterId == "33"
                    || waterId == "36"
                    || waterId == "39"
                    || waterId == "74"
                    || waterId == "83"
                    || waterId == "85"
                    || waterId == "86"
                    || waterId == "103")
        }

        /**
         * Decides which ids encode coordinates when an image is made; encodeLocation also excludes
         * isSpecialIdList, so ids such as 17 or 25 that appear in both lists keep raw text.
         */
        fun isWaterIdGroupEncode(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (isWaterId13Group(waterId)
                    || isWaterId11Group()
                    || waterId == "16"
                    || waterId == "16.1"
                    || waterId == "17"
                    || waterId == "17.1"
                    || waterId == "21"
                    || waterId == "22"
                    || waterId == "24.1"
                    || waterId == "25"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "37"
                    || waterId == "38"
                    || waterId == "40" || waterId == "41"
                    || waterId == "41.1"
                    || waterId == "42"
                    || waterId == "51"
                    || waterId == "60"
                    || waterId == "67"
                    || waterId == "92" || waterId == "95" || waterId == "98"
                    || waterId == "103")
        }

        /**
         * 编码（用于生成图片时）经纬度字符串
         */
        fun encodeLocation(lola: String): String{
            // Both checks run with no argument, so the stored id decides; for id 16 the text goes
            // through DataUtils.formatLoLa, for id 17 it is returned unchanged.
            return if(isWaterIdGroupEncode() && !isSpecialIdList()){
                DataUtils.formatLoLa(lola)
            }else{
                lola
            }
        }

        fun getColorAdapter(listColor: List<ColorInfo>): BaseQuickAdapter<ColorInfo, BaseViewHolder> {
            return ColorRemarkAdapter(listColor)
        }

        fun getAdapter(
            listColor: MutableList<ColorInfo>,
            reorder: Boolean = false,
            showSelect: Boolean = true,
            isBgColor: Boolean = false
        ): BaseQuickAdapter<ColorInfo, BaseViewHolder> {
            // Mutates the caller's list: one grey entry is appended on every call, so passing the
            // same list twice adds two greys.
            listColor.add(ColorInfo("#666666", ""))
            // Swapping the last and first entries puts the new grey first and moves the old first
            // color to the end; [A, B, C] becomes [G, B, C, A].
            Collections.swap(listColor, listColor.size - 1, 0)
            var swapped = false
            // The 11-group reorder needs at least 11 entries, because it touches indices 9 and 10,
            // and reorder must be true; swapped is then passed on to the adapter.
            if (isWaterId11Group() && listColor.size > 10 && reorder) {
                swapped = true
            }
            if (swapped) {
                Collections.swap(listColor, 9, 2)
                Collections.swap(listColor, 10, 1)
            }
            // The id 36 and 33 reorders also need more than 10 entries after the grey is added,
            // which keeps indices up to 7 and size - 1 valid.
            if (listColor.size > 10) {
                if (isWaterId36()) {
                    Collections.swap(listColor, listColor.size - 1, 1)
                    Collections.swap(listColor, 4, 2)
                }
                // Two swaps through index 7 rotate three colors: the old index 7 goes to 1, the
                // old 1 to 2, and the old 2 to 7.
                if (isWaterId33()) {
                    Collections.swap(listColor, 7, 1)
                    Collections.swap(listColor, 7, 2)
                }
            }
            // The adapter gets the reordered list plus the flags; showSelect and isBgColor pass
            // through unchanged.
            return ColorSelectAdapter(listColor, swapped, showSelect, isBgColor)
        }

        fun getColorShadingAdapter(): BaseQuickAdapter<Boolean, BaseViewHolder> {
            // Five entries with only the first true, [true, false, false, false, false], so the
            // first shading starts selected.
            val list = ArrayList<Boolean>()
            for (i in 0 until 5) {
                list.add(i == 0)
            }
            return ShadingAdapter(list)
        }

        /**
         * The passed id feeds the 11/13/15 check, while the 13 and 16 group checks read the stored
         * id.
         */
        fun isWaterIdGroup11_13_16_17(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (isWaterIdGroup11_13_15(waterId)
                    || isWaterId11Group(waterId)
                    || isWaterId13Group()
                    || isWaterId16Group()
                    || waterId == "25"
                    || isWaterId17Or17_1(waterId)
                    || waterId == "44")
        }

        /**
         * Only these ids let a model's patternTime replace formateDate in getDateFormatForModel.
         */
        fun isPatternTimeSupported(waterId: String): Boolean{
            return (waterId == "16"
                    || waterId == "16.1"
                    || waterId == "17"
                    || waterId == "21"
                    || waterId == "22"
                    || waterId == "27"
                    || waterId == "33"
                    || waterId == "34"
                    || waterId == "35"
                    || waterId == "35.1"
                    || waterId == "36"
                    || waterId == "83"
                    )
        }

        /**
         * Plain membership test; the stored id is used when no argument is given.
         */
        fun isWaterIdGroup7_8_9(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "7"
                    || waterId == "8"
                    || waterId == "9"
                    || waterId == "10"
                    || waterId == "12"
                    || waterId == "23"
                    || waterId == "46"
                    || waterId == "47"
                    || waterId == "53"
                    || waterId == "54"
                    || waterId == "97"
                    || waterId == "105"
                    || waterId == "108"
                    || waterId == "113")
        }

        fun isWaterId108Or118(waterId: String): Boolean {
            return (waterId == "108" || waterId == "118")
        }

        fun isWaterIdGroup16_44_52(): Boolean {
            val waterId = MyApplication.init().sharedPre.waterId
            return (waterId == "16"
                    || waterId == "16.1"
                    || isWaterId11Group()
                    || waterId == "52"
                    || waterId == "44")
        }

        /**
         * The sign group; isWaterIdGroupSignAll below is the same list plus 11.9 and 117.
         */
        fun isWaterIdGroupSign(waterId: String): Boolean {
            return (waterId == "11.5"
                    || waterId == "11.7"
                    || waterId == "17"
                    || waterId == "17.1"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "41.1"
                    || waterId == "52"
                    || waterId == "53"
                    || waterId == "98"
                    || waterId == "103"
                    || waterId == "106")
        }

        fun isWaterIdGroupSignAll(waterId: String): Boolean {
            return (waterId == "11.5"
                    || waterId == "11.7"
                    || waterId == "11.9"
                    || waterId == "17"
                    || waterId == "17.1"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "41.1"
                    || waterId == "52"
                    || waterId == "53"
                    || waterId == "98"
                    || waterId == "103"
                    || waterId == "106"
                    || waterId == "117")
        }

        fun isWaterIdGroup11_5_7_9(waterId: String): Boolean {
            return (waterId == "11.5"
                    || waterId == "11.7"
                    || waterId == "11.9")
        }

        /**
         * Ids 8, 23, 47 and 53 are exactly the ones saveSignature can cast to their model classes;
         * other ids give false even with isSignature set.
         */
        fun isSignatureEnabled(model: BaseWaterModel): Boolean {
            return(model.id == "8"
                    || model.id == "23"
                    || model.id == "47"
                    || model.id == "53")
                    && model.isSignature
        }

        fun isWaterIdGroup17_27_28(waterId: String): Boolean {
            return (waterId == "17"
                    || waterId == "17.1"
                    || waterId == "27"
                    || waterId == "28"
                    || waterId == "103")
        }

        fun isWaterIdGroup18_61_87(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "18"
                    || waterId == "20"
                    || waterId == "61"
                    || waterId == "65"
                    || waterId == "66"
                    || waterId == "74"
                    || waterId == "75"
                    || waterId == "76"
                    || waterId == "87")
        }

        /**
         *  设置Vip水印的显示处理
         */
        fun updateVipIcon(mView: View) {
            // Starts GONE, so the icon stays hidden unless a VIP mark is needed and audit mode is
            // off.
            val waterImage = mView.findViewById<ImageView>(R.id.water_image_vip)
            waterImage.visibility = View.GONE
            if (needVipMark() && AppConstants.auditMode != 1) {
                waterImage.visibility = View.INVISIBLE
                // Outside white-label and authorized builds the icon reserves its space as
                // INVISIBLE and becomes VISIBLE only when shouldShowVip(); in those builds it is
                // GONE and takes no space.
                if (!MyApplication.init().whiteLabel && !MyApplication.init().authorized) {
                    if (shouldShowVip()) {
                        waterImage.visibility = View.VISIBLE
                    }
                } else {
                    waterImage.visibility = View.GONE
                }
            }
        }

        /**
         * Sizes and margins are in dp times mImageScale: a 15 by 15 icon, 12 sp text and 5 dp left
         * spacing, so scale 2 doubles each.
         */
        fun setJrMark(view: View, mark: String, show: Boolean, mImageScale: Float) {
            val jrImage = view.findViewById<ImageView>(R.id.jr_img)
            val jrView = view.findViewById<TextView>(R.id.jr_mark)
            val jrLinear = view.findViewById<LinearLayout>(R.id.linear_jr)
            // The image is sized even when show is false, so it has the right size once shown.
            setImageSize(mImageScale, 15f, 15f, jrImage)

            jrView.run {
                textSize = 12 * mImageScale
                text = mark
                visibility = if (show) View.VISIBLE else View.GONE
                WatermarkUtils2.applyShadowLarge(this)
                WatermarkUtils2.applyFont(2, this)
                // setMarginsByType sets all four margins, so sides not passed become 0; both views
                // must carry LinearLayout.LayoutParams or the cast throws.
                setMarginsByType(
                    jrView,
                    mImageScale,
                    left = 5f
                )
                setMarginsByType(
                    jrLinear,
                    mImageScale,
                    top = 3.5f,
                    left = 5f
                )
            }
            // Icon visibility follows the text, so the mark and its icon always appear or hide
            // together.
            if (show) {
                jrImage.visibility = View.VISIBLE
            } else {
                jrImage.visibility = View.GONE
            }
        }

        fun setGzfMark(
            view: View,
            mark: String,
            show: Boolean,
            mImageScale: Float,
            bold: Boolean = false
        ) {
            // Text, icon and container visibility all follow show, and the text size is 11.5 times
            // mImageScale.
            val gzfView = view.findViewById<TextView>(R.id.water_gzf_mark)
            gzfView.run {
                text = mark
                visibility = if (show) View.VISIBLE else View.GONE
                textSize = 11.5f * mImageScale
                // Only turns fake bold on; bold false leaves whatever setting the paint already
                // has.
                if (bold) {
                    paint.isFakeBoldText = true
                }
            }

            val gzfImg = view.findViewById<ImageView>(R.id.water_gzf_img)
            gzfImg.visibility = if (show) View.VISIBLE else View.GONE
            // The icon is 12 by 14 dp, each converted to pixels and then scaled.
            WatermarkUtils2.setSize(gzfImg, (SizeUtils.dp2px(12f) * mImageScale).toInt(), (SizeUtils.dp2px(14f) * mImageScale).toInt())

            val gzfLinear = view.findViewById<LinearLayout>(R.id.water_gzf_linear)
            gzfLinear.visibility = if (show) View.VISIBLE else View.GONE
        }

        /**
         * 设置制作人的分组信息显示
         */
        fun setMakeMark(view: View, mark: String, show: Boolean, mImageScale: Float, remove: Boolean = false) {
            // The text is always fake-bold and uses font 13 from WatermarkUtils2.applyFont.
            val mImg = view.findViewById<ImageView>(R.id.make_img)
            val mView = view.findViewById<TextView>(R.id.make_text)
            setImageSize(mImageScale, 12f, 12f, mImg)
            // remove shrinks the gap before the text from 7 dp to 5 dp; the value is used as a
            // left margin.
            val marginEnd = if (remove) 5f else 7f
            mView.run {
                textSize = mImageScale * 12
                text = mark
                visibility = if (show) View.VISIBLE else View.GONE
                WatermarkUtils2.applyFont(13, this)
                // setViewMargins does no scaling of its own, so the scale is applied here first;
                // its other three margins become 0.
                setViewMargins(this, left = marginEnd * mImageScale)
                paint.isFakeBoldText = true
            }
            if (show) {
                mImg.visibility = View.VISIBLE
            } else {
                mImg.visibility = View.GONE
            }
        }

        /**
         * Picks the DeclareViewFactory call by model class: 22, 41 and 41.1 use the id-based
         * layout, 33 and 36 the indexed one with true or false, and every other class the default.
         */
        fun createWaterView(context: Context, model: BaseWaterModel, index: Int = 0): View {
            return if (model is Water_22_Model || model is Water_41_Model) {
                DeclareViewFactory.createByWaterId(context, model.getDeclare(), model.id)
            } else if (model is Water_41_1_Model) {
                DeclareViewFactory.createByWaterId(context, model.getDeclare(), model.id)
            } else if (model is Water_33_Model) {
                DeclareViewFactory.createIndexed(context, model.getDeclare(), index, true)
            } else if (model is Water_36_Model) {
                DeclareViewFactory.createIndexed(context, model.getDeclare(), index, false)
            } else {
                DeclareViewFactory.createDefault(context, model.getDeclare())
            }
        }

        fun setWorkItemLayoutSize(
            view: View,
            model: BaseWaterModel?,
            maxWidth: Int,
            maxHeight: Int
        ) {
            // A null model leaves the view untouched, including its layout params.
            var newWidth = maxWidth
            var newHeight = maxHeight
            if (model != null) {
                // The icon adds height only when the id is outside the sign group, the picture is
                // on, an icon is present and picPosition is 0.
                if (!isWaterIdGroupSign(model.id) && model.isShowPic) {
                    if (model.icon.isNotEmpty() && model.picPosition == 0) {
                        // Example: with maxWidth 300, maxHeight 200 and a 320 by 40 icon, the size
                        // becomes 320 by 240; a narrower icon keeps width 300.
                        val bitmap = BitmapUtils.decodeBase64(model.icon)
                        newHeight = maxHeight + bitmap.height
                        if (bitmap.width > maxWidth) {
                            newWidth = bitmap.width
                        }
                    }
                }

                // Non-VIP users outside free mode get an extra 30 dp of height, converted to
                // pixels.
                newHeight = if (isNotVipAndNotFree()) {
                    newHeight + SizeUtils.dp2px(30f)
                } else {
                    newHeight
                }

                val layoutParams = view.layoutParams
                layoutParams.width = newWidth
                layoutParams.height = newHeight
                view.layoutParams = layoutParams
            }
        }

        /**
         * Reads the id from the main watermark setting in configInfo, as an Int rather than the
         * usual String.
         */
        fun getWaterIdFromSetting(): Int {
            return MyApplication.init().configInfo.mainYxwaterSeting.waterId
        }

        fun getDatePattern(waterId: Int): String {
            // The separators depend on the stored id, not on the waterId parameter: 33 gives "-",
            // 35 gives 年/月/日, and any other id gives "." with no trailing mark.
            val yearStr: String = if (!isWaterId33()) {
                if (isWaterId35()) {
                    "年"
                } else {
                    "."
                }
            } else {
                "-"
            }
            val midStr: String = if (!isWaterId33()) {
                if (isWaterId35()) {
                    "月"
                } else {
                    "."
                }
            } else {
                "-"
            }
            val endStr: String = if (!isWaterId33()) {
                if (isWaterId35()) {
                    "日"
                } else {
                    ""
                }
            } else {
                ""
            }
            // So the date part is "yyyy-MM-dd" for 33, "yyyy年MM月dd日" for 35, and "yyyy.MM.dd"
            // otherwise.
            val dateStr = "yyyy${yearStr}MM${midStr}dd$endStr"

            // The parameter picks the layout: for example 2 with stored id 33 gives "yyyy-MM-dd
            // HH:mm", and 4 gives just the weekday "EEEE". Values outside 0 to 8 fall back to a
            // fixed dotted date with seconds.
            val datePattern = when (waterId) {
                0 -> "HH:mm"//只有时间
                1 -> dateStr//只有日期
                2 -> "$dateStr HH:mm"
                3 -> "$dateStr HH:mm:ss"
                4 -> "EEEE"//只显示周几
                5 -> "EEEE HH:mm"//显示时间和周几
                6 -> "$dateStr EEEE"
                7 -> "$dateStr EEEE HH:mm"
                8 -> "a HH:mm $dateStr EEEE"
                else -> "yyyy.MM.dd HH:mm:ss"
            }
            return datePattern
        }

        /**
         * 获取透明度
         */
        fun getHexAlpha(progress: Int): String {
            // Returns a two-digit hex alpha string: progress 0 gives "F2", 1 gives "80", and
            // anything else, including negatives, gives "00".
            return when (progress) {
                0 -> {
                    "F2"
                }
                1 -> {
                    "80"
                }
                else -> {
                    "00"
                }
            }
        }

        /**
         * 获取时间毫秒值
         */
        fun getTimeMillis(model: BaseWaterModel): Long {
            // If the date format already has HH:mm, or a pattern time is set, model.date alone
            // holds the full time; otherwise date and time are joined with a space and parsed with
            // the matching joined format.
            if (getDateFormatForModel(model).contains("HH:mm") || model.patternTime.isNotEmpty()) {
                return TimeUtils.parseToMillis(
                    model.date,
                    getDateFormatForModel(model)
                )
            } else {
                // Example: formateDate "yyyy.MM.dd" and formateTime "HH:mm" give the format
                // "yyyy.MM.dd HH:mm" for the text date + " " + time.
                return TimeUtils.parseToMillis(
                    "${model.date} ${model.time}",
                    "${getDateFormatForModel(model)} ${model.formateTime}"
                )
            }
        }

        /**
         * The same separator rule as getDatePattern, always with hours and minutes.
         */
        fun getDateFormat(): String {
            return if (isWaterId33()) {
                "yyyy-MM-dd HH:mm"
            } else if (isWaterId35()) {
                "yyyy年MM月dd日 HH:mm"
            } else {
                "yyyy.MM.dd HH:mm"
            }
        }

        fun getDateFormatForModel(model: BaseWaterModel): String {
            // patternTime wins only for ids in isPatternTimeSupported and only when it is
            // non-empty; every other case uses formateDate.
            if (isPatternTimeSupported(model.id) && model.patternTime.isNotEmpty()) {
                return model.patternTime
            } else {
                return model.formateDate
            }
        }

        fun isWaterId38(): Boolean {
            return MyApplication.init().sharedPre.waterId == "38"
        }

        fun isRightMarkEnabled(model: BaseWaterModel, mark: Boolean): Boolean {
            // Only a model with id 108 is cast; for any other id both marks are false. mark true
            // chooses the top flag, false the bottom one.
            val mark1 = if (model.id == "108") {
                (model as Water_108_Model).iscRightTopPath
            } else {
                false
            }
            val mark2 = if (model.id == "108") {
                (model as Water_108_Model).iscRightBottomPath
            } else {
                false
            }
            return if (mark) mark1 else mark2
        }

        fun getRightPath(model: BaseWaterModel, mark: Boolean): String {
            // Returns the path only when its matching flag is set; a set path with its flag off
            // still returns "".
            val path1 = if (model.id == "108") {
                val model = model as Water_108_Model
                if (model.iscRightTopPath) {
                    model.rightTopPath
                } else {
                    ""
                }
            } else {
                ""
            }
            val path2 = if (model.id == "108") {
                val model = model as Water_108_Model
                if (model.iscRightBottomPath) {
                    model.rightBottomPath
                } else {
                    ""
                }
            } else {
                ""
            }
            return if (mark) path1 else path2
        }

        fun isOpenWorkEnabled(model: BaseWaterModel): Boolean {
            // Any id in the 11 group is cast to Water_11_Model, so a model with such an id must be
            // of that class.
            return if (isWaterId11Group(model.id)) {
                val model = model as Water_11_Model
                model.isOpenWork
            } else {
                false
            }
        }

        fun isWaterId17_1(): Boolean {
            return MyApplication.init().sharedPre.waterId == "17.1"
        }

        fun isWaterId17(): Boolean {
            return MyApplication.init().sharedPre.waterId == "17"
        }

        /**
         * Compares layout resource ids; these four templates correspond to the id set in
         * isThemeStyle3.
         */
        fun isTemplate17Group(layoutId: Int): Boolean {
            return (layoutId == R.layout.watermark_template_17_1
                    || layoutId == R.layout.watermark_template_17
                    || layoutId == R.layout.watermark_template_91
                    || layoutId == R.layout.watermark_template_116)
        }

        fun isTemplate23Or97(layoutId: Int): Boolean {
            return layoutId == R.layout.watermark_template_23
                    || layoutId == R.layout.watermark_template_97
        }

        fun isWaterId19(): Boolean {
            return MyApplication.init().sharedPre.waterId == "19"
        }

        fun isWaterId20(): Boolean {
            return MyApplication.init().sharedPre.waterId == "20"
        }

        /**
         * Each of these single-id checks reads the stored id on every call and compares strings
         * exactly, so "11" does not match "11.0".
         */
        fun isWaterId11(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11"
        }

        fun isWaterId11_5(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.5"
        }

        fun isWaterId11_6(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.6"
        }

        fun isWaterId11_7(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.7"
        }

        fun isWaterId11_8(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.8"
        }

        fun isWaterId11_9(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.9"
        }

        fun isWaterId11_10(): Boolean {
            return MyApplication.init().sharedPre.waterId == "11.10"
        }

        fun isWaterId23(): Boolean {
            return MyApplication.init().sharedPre.waterId == "23"
        }

        fun isWaterId25(): Boolean {
            return MyApplication.init().sharedPre.waterId == "25"
        }

        fun isWaterId26(): Boolean {
            return MyApplication.init().sharedPre.waterId == "26"
        }

        fun isWaterId27(): Boolean {
            return MyApplication.init().sharedPre.waterId == "27"
        }

        fun isWaterId28(): Boolean {
            return MyApplication.init().sharedPre.waterId == "28"
        }

        fun isWaterId31(): Boolean {
            return MyApplication.init().sharedPre.waterId == "31"
        }

        fun isWaterId36(): Boolean {
            return MyApplication.init().sharedPre.waterId == "36"
        }

        fun isWaterId73(): Boolean {
            return MyApplication.init().sharedPre.waterId == "73"
        }

        fun isWaterId81(): Boolean {
            return MyApplication.init().sharedPre.waterId == "81"
        }

        fun isWaterId90(): Boolean {
            return MyApplication.init().sharedPre.waterId == "90"
        }

        fun isWaterId91(): Boolean {
            return MyApplication.init().sharedPre.waterId == "91"
        }

        fun isWaterId98(): Boolean {
            return MyApplication.init().sharedPre.waterId == "98"
        }

        fun isWaterId96(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "96"
        }

        fun isWaterId100(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "100"
        }
        fun isWaterId101(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "101"
        }

        fun isWaterId103(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "103"
        }

        fun isWaterId108(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "108"
        }

        fun isWaterId110(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "110"
        }

        fun isWaterId111(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "111"
        }

        fun isWaterId102(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "102"
        }

        fun isWaterId114(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "114"
        }

        /**
         * Mixes checks on the passed id (41 group, 15, 11 group) with checks on the stored id (52,
         * legacy, 17).
         */
        fun isWaterIdGroup11_15_41_52(waterId: String): Boolean {
            return (isWaterId52() || isWaterId41Group(waterId) || isLegacyWaterId() || isWaterId15(waterId)
                    || isWaterId11Group(waterId) || isWaterId17())
        }

        /**
         * True when the stored id is outside the card, 16, 13 and 11 groups.
         */
        fun isOrdinaryWater(): Boolean {
            return !isSpecialCardWater() && !isWaterId16Group() && !isWaterId13Group() && !isWaterId11Group()
        }

        /**
         * Same idea as above, widened with 25 and ids 14, 20 and 22, all from the stored id.
         */
        fun isWaterIdGroup11_17_25(): Boolean {
            val s2 = MyApplication.init().sharedPre.waterId
            return isWaterId11Group() || isSpecialCardWater() || isWaterId25() || isWaterId16Group()
                    || s2 == "14" || s2 == "20" || s2 == "22"
        }

        fun isWaterIdGroup17_27_103(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return isWaterId17Or17_1(waterId) || isWaterId27() || isWaterId103()
        }

        fun isWaterIdGroup8_14_23(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "8" || waterId == "14" || waterId == "23"
        }

        /**
         * A long membership list; note that both 11 and the whole 11 group are listed.
         */
        fun isWaterIdInDefaultGroup(waterId: String): Boolean {
            return waterId == "3" || waterId == "4" || waterId == "6" || waterId == "8"
                    || waterId == "9" || waterId == "11" || isWaterId13Group(waterId) || waterId == "14"
                    || waterId == "15" || waterId == "16" || waterId == "17" || waterId == "18"
                    || waterId == "19" || waterId == "20" || waterId == "22" || waterId == "23"
                    || waterId == "25" || waterId == "27" || waterId == "28" || waterId == "29"
                    || waterId == "33" || waterId == "34" || waterId == "35" || waterId == "39"
                    || waterId == "44" || waterId == "45" || waterId == "46" || waterId == "47"
                    || waterId == "52" || waterId == "53" || waterId == "54" || waterId == "59"
                    || waterId == "61" || waterId == "63" || waterId == "65" || waterId == "66"
                    || waterId == "69" || waterId == "74" || waterId == "75" || waterId == "76"
                    || waterId == "81" || waterId == "82" || waterId == "86" || waterId == "87"
                    || waterId == "88" || waterId == "90" || waterId == "91" || isWaterId11Group(waterId)
                    || waterId == "15.1" || waterId == "16.1" || waterId == "17.1"
        }

        fun supportsNewMap(model: BaseWaterModel): Boolean {
            // The model's isNewMap flag counts only for the 11 and 13 groups and 17 or 17.1; every
            // other id gives false.
            val x0 = when {
                isWaterId11Group(model.id) -> model.isNewMap
                isWaterId13Group(model.id) -> model.isNewMap
                model.id == "17" || model.id == "17.1" -> model.isNewMap
                else -> false
            }
            return x0
        }

        /**
         * Both this and isStoreNameEnabled need isAllowedModel, so the flag alone is never enough.
         */
        fun isPersonalCardEnabled(model: BaseWaterModel): Boolean {
            return isAllowedModel(model) && model.isPersonalCard
        }

        fun isStoreNameEnabled(model: BaseWaterModel): Boolean {
            return isAllowedModel(model) && model.isStoreName
        }

        /**
         * Id gate first, then the model's isQrCode flag.
         */
        fun isQrCodeEnabled(model: BaseWaterModel): Boolean {
            return (isWaterId13Group(model.id)
                    || model.id == "16"
                    || model.id == "16.1"
                    || model.id == "25"
                    || isWaterId11Group(model.id)
                    || model.id == "17"
                    || model.id == "17.1"
                    || model.id == "20"
                    || model.id == "22"
                    || model.id == "27")
                    && model.isQrCode
        }

        /**
         * Same pattern: the id must be in the list and isWaterStatus set.
         */
        fun isWaterStatusEnabled(model: BaseWaterModel): Boolean {
            return (isWaterId11Group(model.id)
                    || model.id == "16"
                    || model.id == "16.1"
                    || model.id == "17"
                    || model.id == "17.1"
                    || model.id == "25"
                    || model.id == "27"
                    || model.id == "28"
                    || model.id == "37"
                    || model.id == "110")
                    && model.isWaterStatus
        }

        /**
         * 13.1 is not in this group; callers that want it, such as isOpenRouteEnabled, test it
         * separately.
         */
        fun isWaterId13Group(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "13"
                    || waterId == "13.2"
                    || waterId == "13.3")
        }

        fun isWaterId15(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "15"
        }

        fun isWaterId15Group(): Boolean {
            val water15 = MyApplication.init().sharedPre.waterId
            return water15 == "15" || water15 == "15.1"
        }

        /**
         * The 92 to 96 checks below are subsets of this list; 101 appears only here.
         */
        fun isWaterIdInGroup92(waterId: String): Boolean {
            return waterId == "92"
                    || waterId == "93"
                    || waterId == "95"
                    || waterId == "96"
                    || waterId == "101"
        }

        fun isWaterId93(): Boolean {
            return MyApplication.init().sharedPre.waterId == "93"
        }

        /**
         * Tests runtime class, so a null model gives false.
         */
        fun isModelGroup22_59(model: BaseWaterModel?):Boolean{
            return (model is Water_22_Model
                    || model is Water_33_Model
                    || model is Water_36_Model
                    || model is Water_41_Model
                    || model is Water_41_1_Model
                    || model is Water_59_Model)
        }

        fun isModelGroup61_115(model: BaseWaterModel?):Boolean{
            return (model is Water_61_Model
                    || model is Water_77_Model
                    || model is Water_88_Model
                    || model is Water_111_Model
                    || model is Water_112_Model
                    || model is Water_113_Model
                    || model is Water_115_Model
                    )
        }

        /**
         * Inserts one newline after the 13th character and nothing more; a 14-character string
         * becomes 13 characters, a newline and the last one, while a 30-character string still has
         * only one break.
         */
        fun insertLineBreak(text: String): String {
            val maxLineLength = 13
            if (text.length > maxLineLength) {
                val result = StringBuilder(text)
                result.insert(maxLineLength, "\n")
                return result.toString()
            }
            return text
        }

        /**
         * 按签名分隔符取出对应位置的内容，位置1、2必须是数字
         */
        fun getSignPart(cont: String, index: Int): String {
            // Splits on MyApplication.init().SIGN and uses index only when the split yields
            // exactly three parts; otherwise the whole input stays the result.
            var result = cont
            val sign = MyApplication.init().SIGN
            if (result.contains(sign)) {
                // SIGN is used as a regular expression, so regex characters in it are not taken
                // literally; trailing empty pieces are dropped before parts are counted.
                val parts = result.split(sign.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (parts.size == 3) {
                    result = parts[index]
                }
            }
            // Positions 1 and 2 must be numeric: text without the sign, or a non-numeric part,
            // returns "0.0". Position 0 returns the text as is.
            return if ((index == 1 || index == 2) && !DataUtils.isNumeric(result)) "0.0" else result
        }

        fun getSignOrNick(sign: String): String {
            // An empty sign falls back to the stored user's nick; with no stored user the empty
            // string is returned.
            val info = MyApplication.init().sharedPre.userInfo
            return if (sign.isEmpty() && info != null) info.nick else sign
        }

        /**
         * getDefaultTransparency uses this list to choose between its 50 and 0 defaults.
         */
        fun isLegacyWaterId(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "13.1"
                    || waterId == "15.1"
                    || waterId == "20"
                    || waterId == "33"
                    || waterId == "34"
                    || waterId == "35"
                    || waterId == "36"
                    || waterId == "39"
                    || waterId == "44"
                    || waterId == "45"
                    || waterId == "48"
                    || waterId == "64"
                    || waterId == "65"
                    || waterId == "66"
                    || waterId == "73"
                    || waterId == "74"
                    || waterId == "75"
                    || waterId == "76"
                    || waterId == "83"
                    || waterId == "84"
                    || waterId == "85"
                    || waterId == "86"
                    || waterId == "87"
                    || waterId == "88"
                    || waterId == "89"
                    || waterId == "90"
                    || waterId == "91"
                    || waterId == "93"
                    || waterId == "96"
                    || waterId == "99"
                    || waterId == "100"
                    || waterId == "101"
                    || waterId == "107"
                    || waterId == "110"
                    || waterId == "111"
                    || waterId == "112"
                    || waterId == "115"
                    || waterId == "116"
            )
        }

        fun isWaterIdGroup15_24(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "15"
                    || waterId == "24"
                    || waterId == "29"
                    || waterId == "104"
        }

        fun isWaterIdGroup15_29(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "15"
                    || waterId == "29"
                    || waterId == "59"
                    || waterId == "82"
        }

        fun isWaterIdGroup61_77(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "77"
                    || waterId == "61"
        }

        fun isWaterIdInGroup95_96(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "95"
                    || waterId == "96"
        }

        fun isWaterIdInGroup92_93(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return waterId == "92"
                    || waterId == "93"
        }

        fun isWaterIdInGroup92_96(waterId: String): Boolean {
            return waterId == "92"
                    || waterId == "93"
                    || waterId == "95"
                    || waterId == "96"
        }

        /**
         * Eleven ids from 11 to 11.10, compared as strings, so "11.10" is a separate id from
         * "11.1".
         */
        fun isWaterId11Group(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "11"
                    || waterId == "11.1"
                    || waterId == "11.2"
                    || waterId == "11.3"
                    || waterId == "11.4"
                    || waterId == "11.5"
                    || waterId == "11.6"
                    || waterId == "11.7"
                    || waterId == "11.8"
                    || waterId == "11.9"
                    || waterId == "11.10"
                    )
        }

        fun isWaterId16Group(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return (waterId == "16"
                    || waterId == "16.1"
                    )
        }

        fun isWaterId35(): Boolean {
            return MyApplication.init().sharedPre.waterId == "35"
        }

        fun isWaterId58(): Boolean {
            return MyApplication.init().sharedPre.waterId == "58"
        }

        fun isWaterId58_1(): Boolean {
            return MyApplication.init().sharedPre.waterId == "58.1"
        }

        fun isWaterId58Group(): Boolean {
            return isWaterId58() || isWaterId58_1()
        }

        fun isWaterId33(): Boolean {
            return MyApplication.init().sharedPre.waterId == "33"
        }

        fun isWaterId41(): Boolean {
            return MyApplication.init().sharedPre.waterId == "41"
        }

        fun isWaterId41Group(waterId: String): Boolean {
            return waterId == "41" || waterId == "41.1"
        }

        fun isWaterId41_1(): Boolean {
            return MyApplication.init().sharedPre.waterId == "41.1"
        }

        fun isWaterId74() : Boolean{
            return MyApplication.init().sharedPre.waterId == "74"
        }

        fun isWaterId75() : Boolean{
            return MyApplication.init().sharedPre.waterId == "75"
        }

        fun isWaterId83() : Boolean{
            return MyApplication.init().sharedPre.waterId == "83"
        }

        fun isWaterId95(): Boolean {
            return MyApplication.init().sharedPre.waterId == "95"
        }

        fun isWaterId59(): Boolean {
            return MyApplication.init().sharedPre.waterId == "59"
        }

        fun isWaterId52(): Boolean {
            return MyApplication.init().sharedPre.waterId == "52"
        }

        fun isWaterIdGroup52_59(): Boolean {
            val s2 = MyApplication.init().sharedPre.waterId
            return (s2 == "52" || s2 == "59")
        }

        fun isWaterId50(): Boolean {
            return MyApplication.init().sharedPre.waterId == "50"
        }

        fun isWaterId61(): Boolean {
            return MyApplication.init().sharedPre.waterId == "61"
        }

        fun isWaterId77(): Boolean {
            return MyApplication.init().sharedPre.waterId == "77"
        }

        fun isWaterId63(): Boolean {
            return MyApplication.init().sharedPre.waterId == "63"
        }

        fun isWaterId44(): Boolean {
            return MyApplication.init().sharedPre.waterId == "44"
        }

        fun isWaterId45(): Boolean {
            return MyApplication.init().sharedPre.waterId == "45"
        }

        fun isWaterId62(): Boolean {
            return MyApplication.init().sharedPre.waterId == "62"
        }

        /**
         * 按水印调整序号
         */
        fun getAdjustedIndex(index: Int, waterId: String): Int {
            // Ids 17, 17.1, 19 and 100 always give 1 and 27, 28 always give 3, whatever index is;
            // 38 and 63 subtract 2, 62 keeps index, and every other id subtracts 1, so index 0
            // gives -1.
            return when (waterId) {
                "17", "19", "100", "17.1" -> 1
                "38", "63" -> index - 2
                "27", "28" -> 3
                "62" -> index
                else -> index - 1
            }
        }

        fun getMaxLines(waterId: String, count: Int): Int {
            // Id 9 gives 0; the stored 11 group, 25, 52 and 98 keep 1; 33 and 36 give 2; stored 83
            // or 74 give count - 2; every other id gives 10.
            var lines = 1
            if (isWaterId9(waterId)) {
                lines = 0
            } else if (!isWaterId11Group() && !isWaterId25() && !isWaterId52() && !isWaterId98()) {
                lines = if (isWaterId33_36(waterId)) {
                    2
                } else if (isWaterId83() || isWaterId74()) {
                    count - 2
                } else {
                    10
                }
            }
            return lines
        }

        fun getDefaultTransparency(waterId: String): Float {
            // Trace: the 41 group gives 70, the 11 group 0, id 15 gives 100, non-legacy ids 50,
            // legacy ids other than 33 and 36 give 0, and 33 or 36 reach the final 70.
            if (!isWaterId41Group(waterId)) {
                if (isWaterId11Group(waterId)) {
                    return 0f
                }
                if (isWaterId15(waterId)) {
                    return 100f
                }
                if (!isLegacyWaterId(waterId)) {
                    return 50f
                }
                if (!isWaterId33_36(waterId)) {
                    return 0f
                }
            }
            return 70f
        }

        fun getMaxTransparency(waterId: String): Float {
            // 33 and 36 cap at 50, every other id at 100.
            return if (isWaterId33_36(waterId)) 50f else 100f
        }

        fun getActivityClass(type: Int): Class<*> {
            // AppConstants.IS_TRIAL chooses the map or no-map variant of each screen; type 1 to 3
            // picks the screen, and every other type gets the GD2D pair.
            val mapEnabled = AppConstants.IS_TRIAL
            var cls: Class<*> = if (mapEnabled) GD2DMapActivity::class.java else GD2DNoMapActivity::class.java
            when (type) {
                1 -> cls = if (mapEnabled) PhotoRouteActivity::class.java else PhotoNoRouteActivity::class.java
                2 -> cls = if (mapEnabled) RouteDialogActivity::class.java else RouteNoDialogActivity::class.java
                3 -> cls = if (mapEnabled) ShootMainActivity::class.java else ShootNoMainActivity::class.java
            }
            return cls
        }

        fun getIndentSpaces(layoutId: Int, index: Int): String {
            // Returns full-width spaces (U+3000) by row index for the three 57 templates; e.g.
            // template 57 at index 0 gives two, index 1 or 2 one, and later rows three. Other
            // layouts get no indent.
            return when (layoutId) {
                R.layout.watermark_template_57, R.layout.watermark_template_57_1 -> when (index) {
                    0 -> "\u3000\u3000"
                    1, 2 -> "\u3000"
                    else -> "\u3000\u3000\u3000"
                }
                R.layout.watermark_template_57_2 -> when (index) {
                    0, 1 -> "\u3000\u3000"
                    2, 3 -> "\u3000"
                    else -> "\u3000\u3000\u3000\u3000"
                }
                else -> ""
            }
        }

        fun removeAlpha66(themeColor: String): String {
            // Replaces every occurrence of "#66" with "#"; "#66FF0000" becomes "#FF0000".
            return if (themeColor.contains("#66")) themeColor.replace("#66", "#") else themeColor
        }

        fun parseScopeValue(chooseFw: String): Float {
            // Takes the text from the first space up to, but not including, the last character,
            // then parses it; "a 3.5m" gives " 3.5", which parses as 3.5. Text without a space
            // gives 0, and non-numeric text throws NumberFormatException.
            return if (chooseFw.contains(" ")) {
                chooseFw.subSequence(chooseFw.indexOf(" "), chooseFw.length - 1).toString().toFloat()
            } else {
                0f
            }
        }

        fun replaceVisibleText(str: String, tv1: TextView, tv2: TextView): String {
            val text1 = tv1.text.toString()
            val text2 = tv2.text.toString()
            // When tv2 is visible, tv1's text in str is swapped for tv2's; otherwise the reverse,
            // so str follows whichever view is showing.
            return if (tv2.visibility == View.VISIBLE) {
                str.replace(text1, text2)
            } else {
                str.replace(text2, text1)
            }
        }

        fun setViewsHeight(mImageScale: Float, height: Float, vararg tv: View) {
            tv.forEach {
                val layoutParams = it.layoutParams
                layoutParams.height = (SizeUtils.dp2px(height) * mImageScale).toInt()
                // Width is always forced to MATCH_PARENT. Height is height × mImageScale after
                // SizeUtils.dp2px.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
        }

        /**
         * Width and height are raw pixels; no dp conversion or scaling is done.
         */
        fun setViewSize(tv: View, width: Int, height: Int) {
            val layoutParams = tv.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            tv.layoutParams = layoutParams
        }

        /**
         * 设置背景为圆角
         */
        fun setRoundedBackground(linear: View, scale: Float, bgColor: String = "#FFFFFF", radius: Float = 6f) {
            // bgColor must be a string Color.parseColor accepts, or it throws; all four corners
            // get radius times scale dp.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor(bgColor))
            gradientDrawable.cornerRadii = createCornerRadii(radius * scale, radius * scale, radius * scale, radius * scale)
            linear.background = gradientDrawable
        }

        /**
         * 创建白色背景并且有白色边框的drawable
         */
        fun createOutlineDrawable(scale: Float): Drawable {
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            // The stroke is the same white as the fill, so it widens the white area rather than
            // showing a visible edge.
            drawable.setStroke(SizeUtils.dp2px(4f * scale), Color.WHITE)
            drawable.cornerRadii =
                createCornerRadii(4f * scale, 4f * scale, 4f * scale, 4f * scale)
            return drawable
        }

        /**
         * 创建白色圆角背景
         */
        fun createWhiteRoundDrawable(scale: Float): Drawable {
            val normalDrawable = GradientDrawable()
            // A 10 dp radius at scale 1, so scale 2 rounds to 20 dp.
            val radius = 10f * scale
            normalDrawable.setColor(Color.parseColor("#FFFFFF"))
            normalDrawable.cornerRadii = createCornerRadii(radius, radius, radius, radius)
            return normalDrawable
        }

        fun createBorderDrawable(bgColor: String): Drawable {
            // Fixed translucent black fill with a 2 dp border in bgColor; only the bottom corners
            // are rounded, 3 dp each, since createCornerRadii takes bottom-left third.
            val bgColorAlpha50 = "#59000000"
            val drawable = GradientDrawable().apply {
                setColor(Color.parseColor(bgColorAlpha50))
                setStroke(SizeUtils.dp2px(2f), Color.parseColor(bgColor))
                cornerRadii = createCornerRadii(0f, 0f, 3f, 3f)
            }
            return drawable
        }

        fun createStrokeDrawable(
            bgColor: String,
            scale: Float,
            isFilms: Boolean = false
        ): Drawable {
            val drawable = GradientDrawable()
            drawable.setStroke(SizeUtils.dp2px(2f), Color.parseColor(bgColor))
            // No fill is set, only a 2 dp outline; films use an 8 dp radius, everything else 10,
            // both times scale.
            val defaultRadius = if (isFilms) {
                8f
            } else {
                10f
            }
            val radius = defaultRadius * scale
            drawable.cornerRadii = createCornerRadii(radius, radius, radius, radius)
            return drawable
        }

        /**
         * 纯色圆角背景，可选左右渐变
         */
        fun createGradientDrawable(
            color: String,
            topLeft: Float = 5f,
            topRight: Float = 5f,
            bottomLeft: Float = 0f,
            bottomRight: Float = 0f,
            isGradient: Boolean = false
        ): Drawable {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor(color))
            drawable.cornerRadii = createCornerRadii(topLeft, topRight, bottomLeft, bottomRight)
            // The gradient replaces the solid fill set above. Alpha "8C" is inserted after '#' for
            // the start and "26" for the end, so color must be six-digit "#RRGGBB"; "#FF0000"
            // gives "#8CFF0000" to "#26FF0000".
            if (isGradient) {
                val startColor = StringBuffer(color)
                val endColor = StringBuffer(color)
                startColor.insert(1, "8C")
                endColor.insert(1, "26")
                val colors = intArrayOf(Color.parseColor(startColor.toString()), Color.parseColor(endColor.toString()))
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                drawable.colors = colors
            }
            return drawable
        }

        /**
         * 圆角数组，顺序为左上、右上、右下、左下
         */
        private fun createCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): FloatArray {
            // Inputs are dp and converted here, so callers pass dp values; the parameter order is
            // top-left, top-right, bottom-left, bottom-right.
            val tl = SizeUtils.dp2px(topLeft).toFloat()
            val tr = SizeUtils.dp2px(topRight).toFloat()
            val br = SizeUtils.dp2px(bottomRight).toFloat()
            val bl = SizeUtils.dp2px(bottomLeft).toFloat()
            // GradientDrawable expects x and y radii per corner clockwise from top-left, so
            // bottom-right is placed before bottom-left here.
            return floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }

        /**
         * 设置View的margin
         * @param mRatio 比例
         * @param positionStatu true 为 LinearLayout.LayoutParams, false 为 RelativeLayout.LayoutParams
         */
        fun setMarginsByType(
            view: View,
            mRatio: Float,
            positionStatu: Boolean = true,
            top: Float = 0f,
            bottom: Float = 0f,
            left: Float = 0f,
            right: Float = 0f
        ) {
            // positionStatu picks which LayoutParams class to cast to; a mismatch with the view's
            // real params throws ClassCastException.
            val layoutParams: ViewGroup.MarginLayoutParams = if (positionStatu) {
                view.layoutParams as LinearLayout.LayoutParams
            } else {
                (view.layoutParams as RelativeLayout.LayoutParams)
            }
            // All four margins are overwritten, so any side not passed becomes 0; each value is dp
            // times mRatio.
            layoutParams.topMargin = SizeUtils.dp2px(top * mRatio)
            layoutParams.bottomMargin = SizeUtils.dp2px(bottom * mRatio)
            layoutParams.leftMargin = SizeUtils.dp2px(left * mRatio)
            layoutParams.rightMargin = SizeUtils.dp2px(right * mRatio)
            view.layoutParams = layoutParams
        }

        /**
         * 设置ConstraintLayout中View的margin
         * @param mRatio 比例
         */
        fun setViewMarginsScaled(v: View, mRatio: Float, top: Float = 0f, bottom: Float = 0f, left: Float = 0f, right: Float = 0f) {
            // The view must be a direct child of a ConstraintLayout; all four margins are
            // replaced.
            val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = SizeUtils.dp2px(top * mRatio)
            layoutParams.bottomMargin = SizeUtils.dp2px(bottom * mRatio)
            layoutParams.leftMargin = SizeUtils.dp2px(left * mRatio)
            layoutParams.rightMargin = SizeUtils.dp2px(right * mRatio)
            v.layoutParams = layoutParams
        }

        /**
         * Both text views get font 2 and the large shadow, the same styling setJrMark gives its
         * text.
         */
        fun setWorkViews(worTime: TextView, worNum: TextView) {
            WatermarkUtils2.applyFont(2, worTime, worNum)
            WatermarkUtils2.applyShadowLarge(worTime, worNum)
        }

        /**
         * 设置View的margin
         */
        fun setViewMargins(
            v: View,
            top: Float = 0f,
            bottom: Float = 0f,
            left: Float = 0f,
            right: Float = 0f
        ) {
            // The params class is chosen from the view's own type: a RelativeLayout view is cast
            // to RelativeLayout.LayoutParams, any other to LinearLayout.LayoutParams. Values are
            // unscaled dp.
            val layoutParams: ViewGroup.MarginLayoutParams = if (v is RelativeLayout) {
                v.layoutParams as RelativeLayout.LayoutParams
            } else {
                v.layoutParams as LinearLayout.LayoutParams
            }
            layoutParams.topMargin = SizeUtils.dp2px(top)
            layoutParams.bottomMargin = SizeUtils.dp2px(bottom)
            layoutParams.leftMargin = SizeUtils.dp2px(left)
            layoutParams.rightMargin = SizeUtils.dp2px(right)
            v.layoutParams = layoutParams
        }

        /**
         * 设置LinearLayout的margin
         */
        fun setLinearMargins(mImageScale: Float, vararg tv: View) {
            // Only top (4 dp) and left (7 dp) are set, times scale; other margins keep their
            // values.
            tv.forEach {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.topMargin = SizeUtils.dp2px(4f * mImageScale)
                params.leftMargin = SizeUtils.dp2px(7f * mImageScale)
                it.layoutParams = params
            }
        }

        /**
         * Sets only the top margin to 5 dp times scale.
         */
        fun setLinearTopMargin(mImageScale: Float, vararg tv: View) {
            tv.forEach {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.topMargin = SizeUtils.dp2px(5f * mImageScale)
                it.layoutParams = params
            }
        }

        /**
         * 按比例设置View的大小
         */
        fun setImageSize(scale: Float, width: Float, height: Float, vararg tv: View) {
            // width and height are dp, converted first and then multiplied by scale, so 12 dp at
            // scale 1.5 gives dp2px(12) × 1.5 pixels.
            tv.forEach {
                WatermarkUtils2.setSize(it, (SizeUtils.dp2px(width) * scale).toInt(), (SizeUtils.dp2px(height) * scale).toInt())
            }
        }

        fun setIconColorAndSize(img: ImageView, textColor: String, scale: Float, width: Float = 11.5f, height: Float = 13f) {
            // Pure white skips the tint and keeps the icon's own colors; the check is an exact
            // string match, so "#ffffff" in lower case still tints.
            if (textColor != "#FFFFFF") {
                img.setColorFilter(Color.parseColor(textColor))
            }
            WatermarkUtils2.setSize(img, (SizeUtils.dp2px(width) * scale).toInt(), (scale * SizeUtils.dp2px(height)).toInt())
        }

        fun setColorFilterAndSize(textColor: String, scale: Float, width: Float, height: Float, vararg img: ImageView) {
            img.forEach {
                // Unlike setIconColorAndSize, every image is tinted, white included.
                it.setColorFilter(Color.parseColor(textColor))
                WatermarkUtils2.setSize(it, (SizeUtils.dp2px(width) * scale).toInt(), (SizeUtils.dp2px(height) * scale).toInt())
            }
        }

        fun setColorFilters(color: String, vararg img: ImageView) {
            img.forEach {
                it.setColorFilter(Color.parseColor(color))
            }
        }

        fun setIconSizeWithMargin(scale: Float, vararg view: View) {
            view.forEach {
                val layoutParams = it.layoutParams
                // Square icons of 20 dp times scale with a 5 dp times scale right margin; the
                // second cast needs LinearLayout params.
                val size = 20 * scale
                layoutParams.width = SizeUtils.dp2px(size)
                layoutParams.height = SizeUtils.dp2px(size)
                it.layoutParams = layoutParams
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = SizeUtils.dp2px(5f * scale)
                it.layoutParams = params
            }
        }

        /**
         * 按比例设置View的宽高，为0时不修改
         */
        fun setViewSizeScaled(tv: View, scale: Float, width: Int = 0, height: Int = 0) {
            val layoutParams = tv.layoutParams
            // A 0 argument leaves that side unchanged, so this cannot set a size to 0; other
            // values are dp times scale.
            if (width != 0) {
                layoutParams.width = SizeUtils.dp2px(width * scale)
            }
            if (height != 0) {
                layoutParams.height = SizeUtils.dp2px(height * scale)
            }
            tv.layoutParams = layoutParams
        }

        fun setViewWrapContent(tv: View) {
            val layoutParams = tv.layoutParams
            // Both sides become WRAP_CONTENT, undoing earlier fixed sizes.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tv.layoutParams = layoutParams
        }

        /**
         * 设置View的横向padding
         */
        fun setHorizontalPadding(scale: Float, vararg tv: View) {
            tv.forEach {
                // 6 dp times scale left and right; top and bottom padding are reset to 0.
                val padding = SizeUtils.dp2px(6 * scale)
                it.setPadding(padding, 0, padding, 0)
            }
        }

        fun setConstraintMargins(mImageScale: Float, vararg tv: View) {
            tv.forEach {
                // Top 2 dp and left 5 dp, times scale; right and bottom are untouched.
                val lay = (it.layoutParams as ConstraintLayout.LayoutParams)
                lay.topMargin = SizeUtils.dp2px(2f * mImageScale)
                lay.leftMargin = SizeUtils.dp2px(5f * mImageScale)
                it.layoutParams = lay
            }
        }

        /**
         * 大于0时才设置对应的margin
         */
        fun setConstraintMarginsIfSet(mImageScale: Float, top: Float, left: Float, vararg tv: View) {
            tv.forEach {
                val lay = (it.layoutParams as ConstraintLayout.LayoutParams)
                // Only positive values are applied; 0 or negative keeps the current margin.
                if (top > 0f) {
                    lay.topMargin = SizeUtils.dp2px(top * mImageScale)
                }
                if (left > 0f) {
                    lay.leftMargin = SizeUtils.dp2px(left * mImageScale)
                }
                it.layoutParams = lay
            }
        }

        /**
         * 顶部留出状态栏高度
         */
        fun setTopMargin(mContext: Context, view: View) {
            val lay = view.layoutParams as LinearLayout.LayoutParams
            // Pushes the view below the status bar by its height in pixels.
            lay.topMargin = TopInset.getStatusBarHeight(mContext)
            view.layoutParams = lay
        }

        fun setTopMarginOnly(view: View, marginNum: Int) {
            // The view's own type chooses the cast as in setViewMargins; marginNum is pixels, and
            // the other three margins are cleared.
            if (view is RelativeLayout) {
                val lay = view.layoutParams as RelativeLayout.LayoutParams
                lay.topMargin = marginNum
                lay.bottomMargin = 0
                lay.leftMargin = 0
                lay.rightMargin = 0
                view.layoutParams = lay
            } else {
                val lay = view.layoutParams as LinearLayout.LayoutParams
                lay.topMargin = marginNum
                lay.bottomMargin = 0
                lay.leftMargin = 0
                lay.rightMargin = 0
                view.layoutParams = lay
            }
        }

        /**
         * 设置负的margin Linear
         */
        fun setLinearRightMargin(tvViews: View, margin: Int) {
            val layoutParams = tvViews.layoutParams as LinearLayout.LayoutParams
            // The value is negated, so passing 10 gives a right margin of -10 pixels.
            layoutParams.rightMargin = -margin
            tvViews.layoutParams = layoutParams
        }

        //设置负的margin 适用Relative 和Linear
        fun setNegativeMargins(tvViews: View, margin: Int) {
            val layoutParams: ViewGroup.MarginLayoutParams =
                if (tvViews is RelativeLayout) tvViews.layoutParams as RelativeLayout.LayoutParams
                else tvViews.layoutParams as LinearLayout.LayoutParams
            // Left and right both become -margin pixels; top and bottom stay as they were.
            layoutParams.leftMargin = -margin
            layoutParams.rightMargin = layoutParams.leftMargin
            tvViews.layoutParams = layoutParams
        }

        /**
         * 设置Relative的topMargin和rightMargin
         */
        fun setRelativeMargins(
            stamp: View,
            topMargin: Int,
            rightMargin: Int,
        ) {
            val layoutParams = stamp.layoutParams as RelativeLayout.LayoutParams
            // Pixels, unscaled; bottom and left margins are untouched.
            layoutParams.topMargin = topMargin
            layoutParams.rightMargin = rightMargin
            stamp.layoutParams = layoutParams
        }

        /**
         * 设置Relative的margin
         */
        fun setRelativeMarginScale(
            stamp: View,
            topMargin: Float = 0f,
            bottomMargin: Float = 0f,
            leftMargin: Float = 0f,
            rightMargin: Float = 0f,
        ) {
            val layoutParams = stamp.layoutParams as RelativeLayout.LayoutParams
            // Values are dp converted with dp2px; no scale factor is applied, and all four sides
            // are set.
            layoutParams.topMargin = SizeUtils.dp2px(topMargin)
            layoutParams.bottomMargin = SizeUtils.dp2px(bottomMargin)
            layoutParams.leftMargin = SizeUtils.dp2px(leftMargin)
            layoutParams.rightMargin = SizeUtils.dp2px(rightMargin)
            stamp.layoutParams = layoutParams
        }

        fun setWater13Background(view: View, show: Boolean) {
            // Turning the background off also clears padding to 0, so padding set elsewhere is
            // lost.
            if (show) {
                view.setBackgroundResource(R.drawable.water13_bg)
                view.setPadding(SizeUtils.dp2px(3f), 0, 0, SizeUtils.dp2px(1f))
            } else {
                view.setBackgroundResource(0)
                view.setPadding(0, 0, 0, 0)
            }
        }

        /**
         * 设置左边的图片
         * @param tv 设置的文字
         * @param id 设置的图片
         */
        fun setDrawableLeft(context: Context, tv: TextView, id: Int, width: Float = 25f) {
            val drawable = ContextCompat.getDrawable(context, id)
            drawable?.let {
                // The icon is square, width dp on each side; a missing drawable leaves the text
                // view as it was.
                val dp = SizeUtils.dp2px(width)
                it.setBounds(0, 0, dp, dp)
                tv.setCompoundDrawables(it, null, null, null)
            }
        }

        /**
         * 设置右边的图片
         * @param tv 设置的文字
         * @param id 设置的图片
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun setDrawableRight(context: Context, tv: TextView, id: Int) {
            val drawable = context.getDrawable(id)
            // setCompoundDrawables replaces all four sides, so any left, top or bottom drawable is
            // cleared.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv.setCompoundDrawables(null, null, drawable, null)
        }

        fun setDrawableRightBounds(
            context: Context,
            textView: TextView,
            id: Int,
            right: Float,
            bottom: Float,
            left: Float,
            top: Float
        ) {
            val drawable = ContextCompat.getDrawable(context, id)
            if (drawable != null) {
                val rightPx = SizeUtils.dp2px(right)
                val bottomPx = SizeUtils.dp2px(bottom)
                // right and bottom are edge coordinates, not sizes, so the drawn width is right
                // minus left, in dp.
                drawable.setBounds(SizeUtils.dp2px(left), SizeUtils.dp2px(top), rightPx, bottomPx)
                textView.setCompoundDrawables(null, null, drawable, null)
            }
        }

        fun setDrawableTop(context: Context, textView: TextView, id: Int) {
            val drawable = ContextCompat.getDrawable(context, id)
            if (drawable != null) {
                // A 28 dp square above the text.
                val size = SizeUtils.dp2px(28f)
                drawable.setBounds(0, 0, size, size)
                textView.setCompoundDrawables(null, drawable, null, null)
            }
        }

        fun setDrawableTopBounds(context: Context, textView: TextView, id: Int, right: Float, bottom: Float, left: Float) {
            val drawable = ContextCompat.getDrawable(context, id)
            if (drawable != null) {
                val rightPx = SizeUtils.dp2px(right)
                val bottomPx = SizeUtils.dp2px(bottom)
                drawable.setBounds(SizeUtils.dp2px(left), 0, rightPx, bottomPx)
                textView.setCompoundDrawables(null, drawable, null, null)
            }
        }

        fun setDrawableBottom(context: Context, textView: TextView, id: Int) {
            val drawable = ContextCompat.getDrawable(context, id)
            if (drawable != null) {
                // A fixed 30 by 5 dp bar under the text.
                drawable.setBounds(0, 0, SizeUtils.dp2px(30f), SizeUtils.dp2px(5f))
                textView.setCompoundDrawables(null, null, null, drawable)
            }
        }

        fun setWaterOrRotateTab(context: Context, textView: TextView, isWater: Boolean) {
            // Icon and label switch together between the watermark and rotate variants.
            val text = if (isWater) "水印" else "翻转"
            setDrawableTop(
                context,
                textView,
                if (isWater) R.mipmap.home_icon_water else R.mipmap.home_icon_rotate
            )
            textView.text = text
        }

        fun setToolIcons(context: Context, vararg tv: TextView) {
            // Icons are taken by position, so DataUtils.getToolIcons() must return at least as
            // many entries as views passed.
            val icons = DataUtils.getToolIcons()
            for (i in tv.indices) {
                val drawable = ContextCompat.getDrawable(context, icons[i])
                if (drawable != null) {
                    val size = SizeUtils.dp2px(25f)
                    drawable.setBounds(0, 0, size, size)
                    tv[i].setCompoundDrawables(null, drawable, null, null)
                }
            }
        }

        fun selectTab(index: Int, vararg textView: TextView) {
            // Every tab is reset first, so exactly one tab, the one at index, ends up highlighted;
            // index must be within the views passed.
            for (view in textView) {
                view.setBackgroundResource(R.drawable.white_radius_10)
                view.setTextColor(Color.parseColor("#828282"))
            }
            textView[index].setBackgroundResource(R.drawable.next_10_shape)
            textView[index].setTextColor(Color.WHITE)
        }

        fun getDivider(mContext: Context): RecycleViewDivider {
            // A 0.5 dp divider in the app's dark color, with 0 as the second constructor argument.
            return RecycleViewDivider(
                mContext,
                0,
                SizeUtils.dp2px(0.5f),
                ContextCompat.getColor(mContext, R.color.color_1e2a3d)
            )
        }

        /**
         * 判断字符串是否是有效的颜色值
         *
         * @param color 不带#的十六进制字符串
         */
        fun isValidHexColor(color: String): Boolean {
            val reg = "^(#|0x)([a-fA-F0-9]{6}|[a-fA-F0-9]{8})$"
            // The input must not already start with "#"; "FF0000" and "80FF0000" match, "F00" does
            // not. The value is logged on every call.
            val hexColor = "#" + color
            val sb = Pattern.compile(reg).matcher(hexColor)
            LogUtils.e("颜色值：$color")
            return sb.matches()
        }

        /**
         * 计算当前位置与目标位置的距离
         */
        fun getDistanceText(lon1: Double, lat1: Double): String {
            // Without a stored location the result is the empty string.
            val cityLocation =
                MyApplication.init().location ?: return ""
            val distance = TencentLocationUtils.distanceBetween(
                cityLocation.latitude,
                cityLocation.longitude,
                lon1,
                lat1
            )
            // The distance is treated as metres: 1534.6 gives "1.53公里", and 850.6 gives "851米".
            return if (distance > 1000) {
                formatDecimal(distance / 1000) + "公里"
            } else {
                formatDecimal(distance, 0) + "米"
            }
        }

        /**
         * 四舍五入保留指定位数小数
         */
        fun formatDecimal(value: Double, digits: Int = 2): String {
            // The pattern is "0." followed by digits zeros, so 2 gives "0.00" and 0 gives "0.".
            val pattern = StringBuilder("0.")
            for (i in 0 until digits) {
                pattern.append("0")
            }
            val format = DecimalFormat(pattern.toString())
            format.roundingMode = RoundingMode.HALF_UP
            val result = format.format(value).toString()
            // Pattern "0." always prints a trailing separator, so "851." is trimmed to "851" by
            // removing the dot.
            return if (digits == 0) result.replace(".", "") else result
        }

        /**
         * 秒数格式化为 时:分:秒
         */
        fun formatDuration(duration: Long): String {
            // Input is seconds; 0 or negative gives an empty string.
            if (duration <= 0L) {
                return ""
            }
            // Example: 3725 seconds gives 62 minutes, so 1 hour, 2 minutes and 5 seconds, printed
            // as "01:02:05". Hours are not capped, so 100 hours prints as "100".
            val totalMinutes = duration / 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val seconds = duration % 60
            val hour = if (hours < 10L) "0$hours" else "$hours"
            val mins = if (minutes < 10L) "0$minutes" else "$minutes"
            val second = if (seconds < 10L) "0$seconds" else "$seconds"
            return "$hour:$mins:$second"
        }

        private fun setBoldSpan(view: TextView, scale: Float, start: Int, end: Int) {
            val spannable = SpannableString(view.text.toString())
            // The size span covers only [start, end), while the bold span below runs to the end of
            // the text.
            spannable.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(scale), true),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Flag 0 is used for the bold span instead of SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                view.text.toString().length,
                0
            )
            view.text = spannable
        }

        fun isWaterId57(): Boolean {
            val s2 = MyApplication.init().sharedPre.waterId
            return s2 == "57" || s2 == "57.1" || s2 == "57.2"
        }

        /**
         * 按透明度百分比设置背景透明度
         */
        fun setAlpha(mRatio: Float, vararg view: View) {
            view.forEach {
                // mRatio is a transparency percentage: 30 leaves 70 percent, and 70 × 2.55
                // truncates to alpha 178 of 255.
                var alpha = 100f
                if (mRatio != 0f) {
                    alpha = 100f - mRatio
                }
                // The view must already have a background, or this throws NullPointerException.
                it.background.alpha = (alpha * 2.55f).toInt()
            }
        }

        /**
         * 动态设置某些文字大小和颜色
         */
        fun setSpannedText(
            view: TextView,
            scale: Float,
            color: String,
            boldStart: Int,
            boldEnd: Int,
            colorStart: Int,
            colorEnd: Int
        ) {
            val viewText = view.text.toString()
            val spannable = SpannableString(viewText)
            val size = SizeUtils.dp2px(scale)
            // The indices must lie within the text or setSpan throws; size and color ranges are
            // independent.
            spannable.setSpan(
                AbsoluteSizeSpan(size, true),
                boldStart,
                boldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                colorStart,
                colorEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }

        fun setForegroundColor(view: TextView, color: String, colorStart: Int, colorEnd: Int) {
            val viewText = view.text.toString()
            val spannable = SpannableString(viewText)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                colorStart,
                colorEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }

        fun setHighlightText(
            tv: TextView, highlightText: String, startIndex: Int, endIndex: Int
        ) {
            // Replaces the view's text with highlightText and colors [startIndex, endIndex) in a
            // fixed gold.
            val spannable = SpannableString(highlightText)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#D6BE8A")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = spannable
        }

        /**
         * 设置格式化后的文字，并加粗放大前面部分
         */
        fun setFormattedText(
            context: Context,
            view: TextView,
            resourceId: Int,
            text: String,
            endPosition: Int = 1
        ) {
            view.text = String.format(context.getString(resourceId), text)
            // With text length 5 and endPosition 1, characters 0 to 3 get the larger size and all
            // five are bold, since setBoldSpan bolds to the end.
            setBoldSpan(view, 6f, 0, view.text.toString().length - endPosition)
        }

        fun setRightDrawableSize(context: Context, textView: TextView, f: Float, f1: Float) {
            val drawable =
                ContextCompat.getDrawable(context, R.mipmap.right_mk_fw_img)
            if (drawable != null) {
                // f and f1 are width and height in dp; despite the name the icon is placed on the
                // left.
                drawable.setBounds(0, 0, SizeUtils.dp2px(f), SizeUtils.dp2px(f1))
                textView.setCompoundDrawables(drawable, null, null, null)
            }
        }

        fun hideKeyboard(view: View, activity: Activity) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; hiding needs a view
            // still attached to the window.
            val manager = activity.getSystemService("input_method") as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun setStatusBar(mActivity: AppCompatActivity) {
            // Status bar text style is set before the immersive bar, with true as the style flag.
            TopInset.setStatusBarTextStyle(mActivity, true)
            TopInset.setImmersiveStatusBar(mActivity)
        }

        fun isFeature15Enabled(context: Context): Boolean {
            // Reads boolean key 15 from AppPrefs for this context.
            return AppPrefs.getInstance(context).getBooleanValue(15)
        }

        private fun getWorkText(model: BaseWaterModel): String {
            // The worked duration is computed only when both times are present; otherwise it stays
            // empty in the text.
            val workHours = if (model.workTime.isNotEmpty() && model.time.isNotEmpty()) {
                TimeUtils.getTimeDifference(model.workTime, model.time)
            } else {
                ""
            }
            var text = "已工作" + workHours + "（" + model.workTime + "-" + model.time + "）"
            // No photos yet gives the not-yet-taken text and one photo gives "<workTime>上班". With
            // several photos the duration text stays unless the times match or the difference is
            // "0分钟", which falls back to "<workTime>上班".
            if ((model.workTime != model.time && workHours != "0分钟") || model.workNumber <= 0) {
                when (model.workNumber) {
                    0 -> text = "今日还未上班拍照"
                    1 -> text = model.workTime + "上班"
                }
            } else {
                text = model.workTime + "上班"
            }
            return text
        }

        @SuppressLint("SetTextI18n")
        fun setWorkInfo(
            model: BaseWaterModel,
            workTime: TextView,
            workNumber: TextView,
            rl: RelativeLayout,
            li: LinearLayout,
            show: Boolean,
            noBackground: Boolean,
            scale: Float = 1f,
            addNumber: Boolean = false
        ) {
            // The background is set before the visibility check, so it changes even when the block
            // is hidden.
            if (noBackground) {
                rl.setBackgroundResource(0)
            } else {
                rl.setBackgroundResource(R.drawable.work_shape)
            }
            if (!show) {
                rl.visibility = View.GONE
                return
            }
            // addNumber changes the model in place; saveWorkInfo is what persists the count.
            if (addNumber) {
                model.workNumber = model.workNumber + 1
            }
            workTime.text = getWorkText(model)
            workNumber.text = "已拍" + model.workNumber + "张"
            // The count row appears only for a non-zero count; the time text is always refreshed.
            li.visibility = if (model.workNumber != 0) View.VISIBLE else View.GONE
            rl.visibility = View.VISIBLE
            val padding = SizeUtils.dp2px(10f * scale)
            rl.setPadding(padding, SizeUtils.dp2px(7f * scale), padding, SizeUtils.dp2px(scale * 12f))
        }

        fun saveWorkInfo(workNumber: Int, workTime: String, model: BaseWaterModel) {
            model.workNumber = workNumber
            model.workTime = workTime
            // serializeSpecialFloatingPointValues lets NaN or infinite float fields be written
            // instead of making Gson throw.
            val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
            WaterDbManager.getInstance().saveWater(model.id, gson.toJson(model))
        }

        fun saveSignature(mActivity: AppCompatActivity, it: BaseWaterModel) {
            if (isSignatureEnabled(it)) {
                // The work runs on the UI thread; models failing isSignatureEnabled are skipped
                // silently.
                mActivity.runOnUiThread {
                    // Each id is cast to its own model class, so a model's id must match its class
                    // here.
                    val signatureIcon = when (it.id) {
                        "8" -> (it as Water_8_Model).signatureIcon
                        "23" -> (it as Water_23_Model).signatureIcon
                        "47" -> (it as Water_47_Model).signatureIcon
                        "53" -> (it as Water_53_Model).signatureIcon
                        else -> ""
                    }
                    // An empty signature falls back to the scaled image from getZeroWaterBitmap.
                    if (signatureIcon.isNotEmpty()) {
                        IdResultHolder.dispatchId(BitmapUtils.decodeBase64(signatureIcon), it.id)
                    } else {
                        IdResultHolder.dispatchId(getZeroWaterBitmap(mActivity), it.id)
                    }
                }
            }
        }

        fun previewImages(mActivity: AppCompatActivity, list: List<RouteImgDto>, position: Int) {
            // Only entries with a non-empty path become LocalMedia items, each created with 0L, 0
            // and "" as the other arguments.
            val medias = ArrayList<LocalMedia>()
            for (dto in list) {
                if (dto.path.isNotEmpty()) {
                    medias.add(LocalMedia(dto.path, 0L, 0, ""))
                }
            }
            val bundle = Bundle()
            ImagesObservable.getInstance().saveData(medias)
            // The filtered list, without empty paths, is handed to ImagesObservable and also put in the bundle
            // under "selectList", next to "position".
            bundle.putSerializable("selectList", medias)
            bundle.putInt("position", position)
            val intent = Intent()
            intent.setClass(mActivity, PicturePreviewActivity::class.java)
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }

        fun getDeviceId(): String {
            // A cached id is returned at once, so the file below is touched only on a cache miss.
            val entry = PrefsUtils.getEntry(MyApplication.init(), "legacy_device_id")
            val cached = entry.get()
            if (!cached.isNullOrEmpty()) {
                return cached
            }
            // The file sits at the external storage root; if missing, a 20-character random
            // alphanumeric id is written there, otherwise its bytes are read back as UTF-8.
            val file = File(Environment.getExternalStorageDirectory().absolutePath + "/WANNENGID.txt")
            val id: String
            if (!file.exists()) {
                id = RandomStrings.randomAlphanumeric(20)
                FileUtils.writeString(id, file.absolutePath)
            } else {
                id = String(FileUtils.File2byte(file.absolutePath), Charsets.UTF_8)
            }
            // Only a non-empty id that StringUtils.isInvalid rejects is cached; otherwise the next
            // call reads the file again.
            if (id.isNotEmpty() && !StringUtils.isInvalid(id)) {
                entry.put(id)
            }
            return id
        }

        fun uploadUserInfo(mContext: Context, info: UserInfo) {
            // Every value is a string; uid and id both carry the user id, and createtime is the
            // current time in milliseconds.
            val map = mapOf(
                "version" to HttpConfig.getVersion(),
                "uid" to info.userId.toString(),
                "id" to info.userId.toString(),
                "mobile" to info.phone,
                "device_id" to HttpConfig.getDeviceId(),
                "createtime" to System.currentTimeMillis().toString(),
                "register_source" to "android",
                "vip" to info.vip.toString(),
                "isvip" to info.isVip.toString(),
                "expiretime" to info.expTime,
                "nickname" to info.nick,
                "loginName" to info.loginName,
                "loginType" to info.loginType
            )
            PushManager.setUserInfo(mContext, map)
        }

        fun openPushChat(context: Context) {
            if (MyApplication.init().isLogin) {
                PushManager.openChat(context)
            } else {
                NavigationUtils.startLoginActivity(context)
            }
        }

        fun shareApp(context: Context) {
            val web = UMWeb(MyApplication.init().appConfig.share)
            web.setTitle(context.getString(R.string.app_name))
            web.setThumb(UMImage(context, R.mipmap.app_logo))
            web.setDescription("一款可修改时间、地点，支持自定义修改任何内容的水印相机")
            // context must be an Activity or the cast throws; the board offers WeChat moments,
            // WeChat and one custom copy-link button, and the result callbacks do nothing.
            ShareAction(context as Activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                    override fun onResult(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }
                })
                .addButton("分享链接", "sharebutton_custom", "share_web", "share_web")
                .setShareboardclickCallback { platform, media ->
                    if (media == null) {
                        // 自定义按钮：复制分享链接
                        if (platform.mKeyword == "sharebutton_custom") {
                            // A null media means the custom button was pressed; the share address
                            // is copied under the label "Label" and a toast confirms it.
                            val clipboard = context.getSystemService("clipboard") as ClipboardManager
                            clipboard.setPrimaryClip(
                                ClipData.newPlainText("Label", MyApplication.init().appConfig.share)
                            )
                            ToastUtils.showShort("下载链接复制成功,快分享给好友下载吧!")
                        }
                    } else {
                        // A real platform shares the same web card with no result callback.
                        ShareAction(context).setPlatform(media).setCallback(null).withMedia(web).share()
                    }
                }
                .open()
        }

        fun getWeChatInfo(mContext: Context, listener: (Boolean) -> Unit) {
            val api = UMShareAPI.get(mContext)
            // The listener receives true only on onComplete; errors and cancels give false, and
            // onStart reports nothing.
            val authListener = object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    listener(true)
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    listener(false)
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    listener(false)
                }
            }
            // mContext must be an Activity for this cast.
            api.getPlatformInfo(mContext as Activity, SHARE_MEDIA.WEIXIN, authListener)
        }

        fun checkPermission(mContext: Context, showTip: Boolean = true, listener: () -> Unit) {
            // The listener runs only when the camera permissions are granted; on denial the
            // explanation dialog appears only if showTip is true.
            val permissions = PermissionUtils.getCameraPermissions()
            PermissionUtils.requestPermissions(mContext, permissions) { granted ->
                if (granted) {
                    listener()
                } else if (showTip) {
                    PermissionAccreditDialog(mContext, permissions) {}.show()
                }
            }
        }

        fun addTextChangedListener(editText: EditText, listener: (String) -> Unit) {
            // Only afterTextChanged reports, once per edit, with the whole current text.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    listener(s.toString())
                }
            })
        }

        fun setTabSelectedListener(tabLayout: TabLayout, listener: (Int) -> Unit) {
            // Only selection changes are reported; reselecting the current tab sends nothing.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    listener(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        fun setupSeekBar(textSeekBar: TextSeekBar, type: Int = 0, listener: (Float) -> Unit) {
            val max: Int
            val min: Int
            // setRange takes max first, then min: type 1 labels span 30 to 170, every other type
            // 50 to 150.
            if (type == 1) {
                max = 170
                min = 30
            } else {
                max = 150
                min = 50
            }
            textSeekBar.setRange(max, min)
            // The listener gets the bar's own progress (0..100, 50 in the middle); the range only
            // sets the label. Progress is reposted to the main looper, so the listener always runs
            // on the main thread, after the current message finishes.
            val handler = Handler(Looper.getMainLooper())
            textSeekBar.setOnChangeListener {
                handler.post { listener(textSeekBar.getProgress().toFloat()) }
            }
            textSeekBar.setSeekLabels()
        }

        fun setupAlphaSeekBar(textSeekBar: TextSeekBar, listener: (Float) -> Unit) {
            // Range 100 down to 0; unlike setupSeekBar the listener gets the progress value from
            // the callback itself.
            textSeekBar.setRange(100, 0)
            val handler = Handler(Looper.getMainLooper())
            textSeekBar.setOnChangeListener { progress ->
                handler.post { listener(progress.toFloat()) }
            }
        }

        fun setupColorPicker(
            activity: Context,
            mView: View,
            element: Boolean,
            listener: (String, Boolean) -> Unit
        ) {
            // element chooses the starting mode: true shows the color wheel, false the hex input
            // row.
            val mixerPickView = mView.findViewById<ColorPickView>(R.id.mixer_pick_view)
            val colorMixerModel = mView.findViewById<TextView>(R.id.color_mixer_model)
            val editColorModel = mView.findViewById<TextView>(R.id.edit_color_model)
            val mixerTextBg = mView.findViewById<TextView>(R.id.mixer_text_bg)
            val linearPopHex = mView.findViewById<LinearLayout>(R.id.linear_pop_hex)
            val mixerPreview = mView.findViewById<TextView>(R.id.mixer_preview)
            val mixerEdit = mView.findViewById<EditText>(R.id.mixer_edit)
            mixerPickView.visibility = if (element) View.VISIBLE else View.GONE
            linearPopHex.visibility = if (element) View.GONE else View.VISIBLE
            val mixerIcon = if (element) R.mipmap.choice_p else R.mipmap.choice_n
            val editIcon = if (element) R.mipmap.choice_n else R.mipmap.choice_p
            setDrawableRight(activity, colorMixerModel, mixerIcon)
            setDrawableRight(activity, editColorModel, editIcon)
            // true 为调色盘模式，false 为Hex输入模式
            var selectType = element
            // Both mode clicks update the captured selectType, so later colors report the mode
            // chosen last, not the starting one.
            colorMixerModel.setOnClickListener {
                selectType = true
                setDrawableRight(activity, colorMixerModel, R.mipmap.choice_p)
                setDrawableRight(activity, editColorModel, R.mipmap.choice_n)
                mixerPickView.visibility = View.VISIBLE
                linearPopHex.visibility = View.GONE
            }
            editColorModel.setOnClickListener {
                selectType = false
                setDrawableRight(activity, colorMixerModel, R.mipmap.choice_n)
                setDrawableRight(activity, editColorModel, R.mipmap.choice_p)
                mixerPickView.visibility = View.GONE
                linearPopHex.visibility = View.VISIBLE
            }
            // Hex input is checked before parsing, and an invalid value shows a toast and stops;
            // the listener gets "#" plus the trimmed text.
            mixerPreview.setOnClickListener {
                val hex = mixerEdit.text.toString().trim()
                if (!isValidHexColor(hex)) {
                    ToastUtils.showShort("请输入正确的Hex值")
                    return@setOnClickListener
                }
                val color = "#" + mixerEdit.text.trim()
                LogUtils.e("颜色值：$color")
                mixerTextBg.setBackgroundColor(Color.parseColor(color))
                listener(color, selectType)
            }
            // Colors from the wheel are passed to Color.parseColor without the hex check.
            mixerPickView.setListener { color ->
                mixerTextBg.setBackgroundColor(Color.parseColor(color))
                listener(color, selectType)
            }
        }

        /**
         * 设置弹框右侧标题栏，false 为返回，true 为保存
         */
        fun setRightTitleBar(mContext: Context, mView: View, str: String, listener: (Boolean) -> Unit) {
            // Sets a close icon in place of back text, black title and back text, and the white
            // rounded header.
            val rightRl = mView.findViewById<RelativeLayout>(R.id.right_rl)
            val back = mView.findViewById<TextView>(R.id.right_back)
            val title = mView.findViewById<TextView>(R.id.right_title)
            val save = mView.findViewById<TextView>(R.id.right_save)
            setDrawableLeft(mContext, back, R.mipmap.close)
            back.text = ""
            back.setTextColor(Color.BLACK)
            title.setTextColor(Color.BLACK)
            title.text = str
            // The title text changes the save button: "速度" renames it, "地图设置" hides it, and other
            // titles keep it as is.
            if (str == "速度") {
                save.text = "下一步"
            } else if (str == "地图设置") {
                save.visibility = View.GONE
            }
            rightRl.setBackgroundResource(R.drawable.white_radius_15)
            back.setOnClickListener { listener(false) }
            save.setOnClickListener { listener(true) }
        }

        fun showTimePicker(
            activity: Activity,
            array: BooleanArray,
            pattern: String = TimeUtils.DIALOG_FORMAT,
            useDateFormat: Boolean = false,
            listener: (String) -> Unit
        ) {
            // The keyboard is hidden first so it does not cover the picker.
            KeyboardHelper.hideKeyboard(activity)
            // The layout callback runs during build, before pickerView exists, so its click
            // handlers read this var later, after it has been assigned.
            var timeView: TimePickerView? = null
            val pickerView = TimePickerBuilder(activity) { date, _ ->
                var times = TimeUtils.formatMillis(date.time, pattern)
                // useDateFormat replaces the pattern result with TimeUtils.formatDate(date).
                if (useDateFormat) {
                    times = TimeUtils.formatDate(date)
                }
                listener(times)
            }.isDialog(true).isCyclic(true).setType(array).setBgColor(Color.WHITE).setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.layout_time_picker) { v ->
                    setRightTitleBar(activity, v, "") { save ->
                        timeView?.dismiss()
                        // Both title-bar buttons call dismiss(). Only the save button also calls returnData().
                        if (save) {
                            timeView?.returnData()
                        }
                    }
                    // array must hold at least six flags: each shows or hides one column, and the
                    // same array goes to setType.
                    v.findViewById<RelativeLayout>(R.id.rl_picker_1).visibility = if (array[0]) View.VISIBLE else View.GONE
                    v.findViewById<RelativeLayout>(R.id.rl_picker_2).visibility = if (array[1]) View.VISIBLE else View.GONE
                    v.findViewById<RelativeLayout>(R.id.rl_picker_3).visibility = if (array[2]) View.VISIBLE else View.GONE
                    v.findViewById<RelativeLayout>(R.id.rl_picker_4).visibility = if (array[3]) View.VISIBLE else View.GONE
                    v.findViewById<RelativeLayout>(R.id.rl_picker_5).visibility = if (array[4]) View.VISIBLE else View.GONE
                    v.findViewById<RelativeLayout>(R.id.rl_picker_6).visibility = if (array[5]) View.VISIBLE else View.GONE
                }.build()
            timeView = pickerView
            val window = pickerView.dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // The container spans the full width, sits at the bottom and wraps its height.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            pickerView.dialogContainerLayout.layoutParams = params
            pickerView.show()
        }

        fun showOptionsPicker(
            activity: Activity,
            list: List<String>,
            type: Int = 0,
            gravity: Int = Gravity.BOTTOM,
            listener: (String, Int) -> Unit
        ) {
            // Only type 3 passes 9 to setSelectOptions(). Every other type passes 0.
            val itemsVisible = if (type == 3) 9 else 0
            KeyboardHelper.hideKeyboard(activity)
            // The listener gets the item at the chosen first-column index plus the type that was
            // passed in.
            val pickerView = OptionsPickerBuilder(activity) { options1, _, _, _ ->
                listener(list[options1], type)
            }.isDialog(true).setBgColor(Color.BLACK).setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTitleBgColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#8B63FF")).setSelectOptions(itemsVisible).build<String>()
            pickerView.setPicker(list)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity)
            // The picker is built with isDialog(true), and its dialog window is stretched to full
            // width at the chosen gravity.
            val window = pickerView.dialog.window!!
            val attributes = window.attributes
            attributes.gravity = gravity
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            pickerView.dialog.window!!.attributes = attributes
            pickerView.dialogContainerLayout.layoutParams = params
            pickerView.show()
        }



        /**
         * True once the user has gone through the full-version agreement, so basic mode can open
         * the full version without asking again.
         */
        fun hasPendingNotice(context: Context): Boolean {
            return !AppPrefs.getInstance(context).isFirstStart()
        }

        fun isLoggedIn(): Boolean {
            return MyApplication.getInstance().isLogin()
        }

        /**
         * Puts the user back into the session and hands the profile to push, as a login does.
         */
        fun saveUserInfo(context: Context, info: UserInfo) {
            // User info, user id and the API token are set before the profile is pushed, so the
            // push upload sees the new session.
            MyApplication.getInstance().setUserInfo(info)
            MyApplication.getInstance().setUserId(info.userId.toString())
            ApiUrls.userToken = info.token
            uploadUserInfo(context, info)
        }

        /**
         * Runs action for a logged-in user; anyone else is sent to login first.
         */
        fun runOnLogin(context: Context, action: () -> Unit) {
            if (isLoggedIn()) {
                action()
            } else {
                NavigationUtils.startLoginActivity(context)
            }
        }

        fun isWaterId7(): Boolean {
            return MyApplication.init().sharedPre.waterId == "7"
        }

        fun isWaterId8(): Boolean {
            return MyApplication.init().sharedPre.waterId == "8"
        }

        fun isWaterId76(): Boolean {
            return MyApplication.init().sharedPre.waterId == "76"
        }

        fun isWaterId87(): Boolean {
            return MyApplication.init().sharedPre.waterId == "87"
        }

        /**
         * The route watermarks drawn on the AMap view (the ids isOpenRouteEnabled accepts).
         */
        fun isWaterIdGroupX0(waterId: String = MyApplication.init().sharedPre.waterId): Boolean {
            return isWaterId11Group(waterId) || isWaterId13Group(waterId) || waterId == "13.1" || waterId == "20"
        }

        /**
         * Every route watermark but 108 and 118, which draw on the Baidu view.
         */
        fun usesGaodeMap(waterId: String): Boolean {
            return !isWaterId108Or118(waterId)
        }

        fun isGaodeMapEnabled(): Boolean {
            return AppConstants.IS_TRIAL
        }

        /**
         * A null format gives false, and "IOS" matches as well as "ios".
         */
        fun isIosTimeFormat(format: String?): Boolean {
            return format.equals("ios", ignoreCase = true)
        }

        /**
         * Sets margins given in pixels; sides left out are set to 0.
         */
        fun setMargin(view: View, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            view.layoutParams = layoutParams
        }

        /**
         * The coordinate text as the map screen compares it, without the edit sign.
         */
        fun getLatLng(lola: String): String {
            return lola.replace(MyApplication.init().SIGN, "")
        }

        /**
         * Bounces view through the given vertical offsets, over and over, to draw the eye to it.
         */
        fun playShakeAnimation(view: View, vararg offsets: Float) {
            // Each pass takes 1000 ms and repeats without end; the animator is not returned, so
            // stopping it must go through the view.
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *offsets).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

}
