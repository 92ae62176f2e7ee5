/*
 * Lets the user pick, tune and save a bottom-right watermark, shown over a live camera preview in
 * main mode or over a passed image or video otherwise. initView reads the intent extras, wires the
 * listeners and the preview, then loads the watermark list. refreshWaterList fetches the list for
 * the current unlock level, puts a placeholder entry at index 0 and selects the stored or first
 * real item through selectWater, which fills the views, margins and seek bars. The zoom, alpha,
 * margin and text fields hold the shared editing state that saveWatermark persists. A version
 * counter drops stale list responses, and pendingSign must equal the current unlock level before
 * anything is saved.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.databinding.ActivityRightWaterMarkBinding
import com.bradabex.watermarkcamera.dialog.WatermarkCopyDialog
import com.bradabex.watermarkcamera.dialog.WatermarkDialog
import com.bradabex.watermarkcamera.utils.AnalyticsEvents
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraLayoutUtils
import com.bradabex.watermarkcamera.utils.CameraUtils.IdResultHolder
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.NavigationUtils
import com.bradabex.watermarkcamera.utils.RandomStrings
import com.bradabex.watermarkcamera.utils.RightWaterUtils
import com.bradabex.watermarkcamera.utils.StatusCodes
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.UnlockManager
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import com.daasuu.epf.GlPlayerView
import com.http.model.RightWaterDto
import com.http.model.YXWaterSeting
import com.luck.picture.oldlib.permission.PermissionUtils
import com.qq.e.comm.util.Md5Util
import com.utils.toolbox.FileUtils
import com.utils.toolbox.KeyboardHelper
import com.utils.toolbox.image.ImageUtils

class RightWaterMarkActivity : BaseActivity<ActivityRightWaterMarkBinding>() {

    /**
     * Text of a text-type watermark; set from the saved setting or the type name in selectWater,
     * or from the copy dialog callback.
     */
    private var watermarkText = ""
    private var watermarkUrl = ""
    /**
     * Snapshot of watermarkText taken at each selection; onBackClick offers the save dialog only
     * when the two differ.
     */
    private var lastText = ""
    /**
     * Image delivered by loadWaterImage; its width and height are the base for single-image
     * scaling in applyWaterScale, and it is cleared when the list has no real item.
     */
    private var waterBitmap: Bitmap? = null

    /**
     * Margins of the signature row (linearSignName); changed by adjustMargin ops -1 to 4.
     */
    private var fwTopMargin = 0
    private var fwBottomMargin = 0
    private var fwLeftMargin = 0
    private var fwRightMargin = 0
    /**
     * Right (horizontal) and bottom (vertical) margins of the watermark block; op 9 restores this
     * same starting value.
     */
    private var marginVertical = AppConstants.MAX_PHOTO_COUNT
    private var marginHorizontal = AppConstants.MAX_PHOTO_COUNT
    /**
     * Both zooms hold seek progress divided by 100, so progress 50 gives 0.5 and progress 150
     * gives 1.5.
     */
    private var aloneZoom = 1.0f
    private var entiretyZoom = 1.0f
    /**
     * Opacity from 0 to 1, taken from the alpha bar's progress divided by 100.
     */
    private var waterAlpha = 1.0f
    /**
     * Result of RightWaterUtils.isFeatureEnabled; when true, selectWater restores saved values for
     * the item whose id equals yxWaterSetting.waterId.
     */
    private var hasSavedWater = false
    /**
     * Zoom from the input_scale extra, used for items that have no saved setting.
     */
    private var defaultZoom = 1.0f
    /**
     * From input_type; picks camera preview or passed media, the main or edit setting object, the
     * output path, and how the activity finishes.
     */
    private var isMainMode = false
    /**
     * From input_hv; picks the V or H zoom fields and the horizontal or vertical video output
     * path.
     */
    private var isHorizontal = false

    /**
     * Created only in main mode by initTextureView; released in onPause and asked to start preview
     * again by refreshPreview.
     */
    private var glRenderer: CameraController? = null
    private var glPlayer: GlPlayerView? = null
    private var textureReady = false

    /**
     * Captured from the setupWaterList callback; refreshWaterList keeps a placeholder at index 0
     * of its data, so real items start at index 1.
     */
    private var waterAdapter: BaseQuickAdapter<RightWaterDto, BaseViewHolder>? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var copyDialog: WatermarkCopyDialog
    private var selectedDto: RightWaterDto? = null
    /**
     * Unlock level used by the latest list request; resumeCallback reloads when the current level
     * differs.
     */
    private var lastRequestSign: Int? = null
    /**
     * Level under which the shown list was loaded; saveWatermark refuses to save unless it equals
     * the current level.
     */
    private var pendingSign: Int? = null
    /**
     * Raised for each list request and in onDestroy; a response whose captured number no longer
     * matches is ignored.
     */
    private var version = 0

    private var imagePath = ""

    /**
     * Registered with UnlockManager and also run from onResume; reloads the list when no request
     * has been made yet or the unlock level changed since the last one.
     */
    private val resumeCallback: () -> Unit = {
        if (!isFinishing && !isDestroyed) {
            val initialSign = lastRequestSign
            val currentSign = UnlockManager.getUnlockLevel()
            if (initialSign == null || initialSign != currentSign) {
                refreshWaterList(true, 0)
            }
        }
    }



    /**
     * 右下角水印  全局变量
     */
    companion object {
        /**
         * Adapter index of the selected item, shared by all instances through the companion
         * object; 1 is the first real item and -1 means none.
         */
        var selectPosition = 1
    }


    /**
     * Extras are read first because setupPreview depends on isMainMode and imagePath; setupPreview
     * creates copyDialog before initTitleList starts the list load, whose selection path uses
     * copyDialog.
     */
    override fun initView(savedInstanceState: Bundle?) {

        isMainMode = intent.getBooleanExtra("input_type", false)
        isHorizontal = intent.getBooleanExtra("input_hv", false)
        imagePath = intent.getStringExtra("input_path").toString()

        // The same input_scale value seeds all three zoom fields, falling back to 1.0 when the
        // extra is absent.
        val inputScale = intent.getFloatExtra("input_scale", aloneZoom)
        aloneZoom = inputScale
        entiretyZoom = inputScale
        defaultZoom = inputScale

        hasSavedWater = RightWaterUtils.isFeatureEnabled(this)

        Tools.setStatusBar(this)
        bindListeners()
        setupPreview()
        initTitleList()

        // Removed again in onDestroy so the callback is not kept after the activity ends.
        UnlockManager.addListener(resumeCallback)

        initActivityLauncher()
        initSeekBars()

    }


    private fun bindListeners() {
        binding.includeTitle.rightBack.setOnClickListener { v -> onBackClick(v) }
        binding.includeTitle.rightSave.setOnClickListener { v -> onSaveClick(v) }
        binding.includeWater.imageVip.setOnClickListener { v -> onVipClick(v) }
        binding.includeDx.resetAlone.setOnClickListener { v -> onResetAloneClick(v) }
        binding.includeDx.resetEntirety.setOnClickListener { v -> onResetEntiretyClick(v) }

        binding.includeFw.fwCb.setOnCheckedChangeListener { b, v -> onSignCheckChanged(b, v) }
        binding.includeFw.fwCodeSave.setOnClickListener { v -> onSyncCodeClick(v) }
        binding.includeFw.fwCodeReset.setOnClickListener { v -> onResetCodeClick(v) }

        binding.includeFw.fwUp.setOnClickListener { v -> onFwUpClick(v) }
        binding.includeFw.fwDown.setOnClickListener { v -> onFwDownClick(v) }
        binding.includeFw.fwLeft.setOnClickListener { v -> onFwLeftClick(v) }
        binding.includeFw.fwRight.setOnClickListener { v -> onFwRightClick(v) }
        binding.includeFw.fwLocationReset.setOnClickListener { v -> onLocationResetClick(v) }

        // The same signature text view is passed to both handlers so the save button and the
        // checkbox update one view.
        val smTv = binding.includeWater.includeRightWater.rightWaterSm
        binding.includeSm.smSave.setOnClickListener { v -> onSmSaveClick(smTv, v) }
        binding.includeSm.smCb.setOnCheckedChangeListener { b, v -> onSmCheckChanged(smTv, b, v) }

        binding.includeWz.wzVerMinus.setOnClickListener{ v -> onVerMinusClick(v) }
        binding.includeWz.wzVerAdd.setOnClickListener{  v -> onVerAddClick(v)}
        binding.includeWz.wzHorMinus.setOnClickListener{  v -> onHorMinusClick(v)}
        binding.includeWz.wzHorAdd.setOnClickListener{  v -> onHorAddClick(v)}
        binding.includeWz.wzReset.setOnClickListener{  v -> onWzResetClick(v)}
        binding.includeWz.resetAlpha.setOnClickListener{  v -> onResetAlphaClick(v)}

        binding.includeWater.includeRightWater.linearWater.setOnClickListener{  v-> onLinearWaterClick(v) }

    }

    /**
     * Copies the code typed in the fw panel onto the code shown inside the watermark.
     */
    private fun onSyncCodeClick(v: View) {
        binding.includeWater.includeRightWater.rightWaterCode.setText(binding.includeFw.fwCode.text.toString())
    }


    /**
     * Saves only when an item is selected and the list was loaded under the current unlock level;
     * non-VIP users are sent to the VIP page before anything is persisted. It stores the settings,
     * writes the captured watermark view as a PNG, then either hands the bitmap back through
     * IdResultHolder (main mode) or returns a result intent.
     */
    private fun saveWatermark(){
        if (selectedDto != null && pendingSign != null && pendingSign == UnlockManager.getUnlockLevel()) {
            if (!this.isMainMode) {
                AnalyticsEvents.logEventByIndex(this, 29)
            }
            if (!MyApplication.getInstance().isVip()) {
                // Records where the VIP page was opened from: the unknown code in main mode, code
                // one otherwise.
                MyApplication.vipSource =
                    if (this.isMainMode) StatusCodes.getCodeUnknown() else StatusCodes.getCodeOne()
                ToastUtils.showShort("该功能需要开通会员才能使用")
                NavigationUtils.openVip(this)
                return
            }
            AnalyticsEvents.logEventByIndex(this, 30)
            // Persists every current tuning value together with the selected item and mode, so
            // selectWater can restore them next time.
            RightWaterUtils.saveWaterSettings(
                selectedDto,
                binding,
                watermarkText,
                aloneZoom,
                entiretyZoom,
                waterAlpha,
                marginHorizontal,
                marginVertical,
                RightWaterMarkActivity.selectPosition,
                watermarkUrl,
                isMainMode,
                isHorizontal,
                fwTopMargin,
                fwBottomMargin,
                fwLeftMargin,
                fwRightMargin
            )
            val key = if (isMainMode) AppConstants.SP_MAIN_RIGHT_WATER else AppConstants.SP_EDIT_RIGHT_WATER
            AppPrefs.getInstance(this).saveStringValue(17, key)
            val b = binding.includeWater.includeRightWater.linearWater
            // Captures the composed watermark block as it is displayed, so the PNG matches the
            // on-screen result.
            val bitmap = BitmapUtils.captureView(b)
            val path = if (isMainMode) {
                FileUtils.getWatermarkImagePath(this)
            } else {
                FileUtils.getWatermarkVideoPath(this, isHorizontal)
            }
            ImageUtils.saveBitmapAsPng(bitmap, path)
            if (isMainMode) {
                IdResultHolder.dispatchId(bitmap, selectedDto?.id.toString())
                finish()
            } else {
                // With input_dotu the save dialog's boolean answer becomes the isSingleAll extra;
                // without it isSingleAll is false.
                if (intent.getBooleanExtra("input_dotu", false)) {
                    Tools.showSaveDialog(this, 5) { this.finishWithResult(it) }
                } else {
                    finishWithResult(false)
                }
            }

        } else {
            ToastUtils.showShort("请先选择可用水印")
        }
    }

    /**
     * Writes one new random code to both the input field and the watermark so they stay equal.
     */
    private fun onResetCodeClick(v: View) {
        val random = RandomStrings.randomSecureCode()
        binding.includeFw.fwCode.setText(random)
        binding.includeWater.includeRightWater.rightWaterCode.setText(random)
    }


    /**
     * Changes one margin group per call: ops -1 to 4 touch the signature row, ops 5 to 10 the
     * watermark block. For example op 6 raises marginVertical by 1, the label shows the new value
     * and the block's bottom margin grows by 1. Ops 2 and 3 change the right margin, and -1 and 10
     * load the saved values.
     */
    private fun adjustMargin(op: Int){
        when(op){

            // 获取配置
            -1->{
                fwLeftMargin = yxWaterSetting.leftFwMargin
                fwTopMargin = yxWaterSetting.topFwMargin
                fwRightMargin = yxWaterSetting.rightFwMargin
                fwBottomMargin = yxWaterSetting.bottomFwMargin
            }

            // 底部签名
            0 -> { fwTopMargin ++ } // 上
            1 -> { fwTopMargin -- } // 下
            2 -> { fwRightMargin ++} // 左
            3 -> { fwRightMargin -- } // 右
            4 -> { // 重置
                fwLeftMargin = 0
                fwTopMargin = AppConstants.MAX_PHOTO_COUNT
                fwRightMargin = 0
                fwBottomMargin = 0
            }
            5 -> { marginVertical -- } // 垂直 -
            6 -> { marginVertical ++ } // 垂直 +
            7 -> { marginHorizontal -- } // 水平 -
            8 -> { marginHorizontal ++ } // 水平 +
            9 -> { // 选中item 重置布局
                marginVertical = AppConstants.MAX_PHOTO_COUNT
                marginHorizontal = AppConstants.MAX_PHOTO_COUNT
            }

            10->{ // 从配置获取默认布局
                marginVertical = yxWaterSetting.marginVertical
                marginHorizontal = yxWaterSetting.marginHorizontal
            }

        }

        // Op -1 is also below 5, so loading the saved signature margins re-applies them to the
        // signature row.
        if(op < 5){ // 底部布局
            RightWaterUtils.setMargins(binding.includeWater.includeRightWater.linearSignName,false, fwLeftMargin,fwTopMargin,fwRightMargin,fwBottomMargin)
        }else{ // 水印布局
            binding.includeWz.wzVerTv.text = "" + marginVertical
            binding.includeWz.wzHorTv.text = "" + marginHorizontal
            RightWaterUtils.setMargins(binding.includeWater.includeRightWater.linearWater,true, 0,0,marginHorizontal,marginVertical)
        }

    }


    private fun onFwUpClick(v: View) { adjustMargin(0) }

    /**
     * Listeners are attached first, then the ranges are set: 200 and 0 for the two size bars, 100
     * and 0 for alpha.
     */
    private fun initSeekBars() {
        val seekBar = binding.includeDx.seekBarAlone
        seekBar.setSeekLabels()

        val seekBar2 = binding.includeDx.seekBarEntirety
        seekBar2.setSeekLabels()

        binding.includeWz.seekBarAlpha.setSeekLabels("透明", "不透明")

        binding.includeDx.seekBarAlone.setOnChangeListener { p ->
            val f = p.toFloat()
            // Progress 150 gives aloneZoom 1.5, and applyWaterScale scales the image by the same
            // 1.5.
            aloneZoom = f / 100.0f
            applyWaterScale(false, f, 0.0f)
        }

        binding.includeDx.seekBarEntirety.setOnChangeListener { p ->
            val f = p.toFloat()
            entiretyZoom = f / 100.0f
            applyWaterScale(true, 0.0f, f)
        }

        binding.includeWz.seekBarAlpha.setOnChangeListener { p ->
            val alpha = p / 100.0f
            waterAlpha = alpha
            binding.includeWater.includeRightWater.rightWaterImg.alpha = alpha
            binding.includeWater.includeRightWater.rightWaterFw.alpha = alpha
            binding.includeWater.includeRightWater.rightWaterCode.alpha = alpha
            LogUtils.e("透明度：$alpha")
        }
        binding.includeDx.seekBarAlone.setRange(200, 0)
        binding.includeDx.seekBarEntirety.setRange(200, 0)
        binding.includeWz.seekBarAlpha.setRange(100, 0)
    }

    private fun onFwDownClick(v: View) { adjustMargin(1) }

    /**
     * Only one of alone and entirety is used, picked by isOverall; the caller passes 0 for the
     * other. Single-image scaling is skipped until waterBitmap has loaded, because the bitmap size
     * is the base.
     */
    private fun applyWaterScale(isOverall: Boolean, alone: Float, entirety: Float) {
        if (isOverall) {
            val rightWaterFw = binding.includeWater.includeRightWater.rightWaterFw
            val rightWaterCode = binding.includeWater.includeRightWater.rightWaterCode
            RightWaterUtils.updateWaterScale(rightWaterFw, rightWaterCode, entirety / 100.0f, selectedDto?.id)
        } else {
            val bitmap = waterBitmap
            if (bitmap != null) {
                val rightWaterImg = binding.includeWater.includeRightWater.rightWaterImg
                RightWaterUtils.scaleViewSize(rightWaterImg, bitmap.width, bitmap.height, alone / 100.0f)
            }
        }
    }

    private fun onFwLeftClick(v: View) { adjustMargin(2) }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectWater(dto: RightWaterDto, position: Int, isClick: Boolean) {
        val isSavedWater = hasSavedWater && dto.id == yxWaterSetting.waterId
        selectPosition = position
        val linearWater = binding.includeWater.includeRightWater.linearWater
        linearWater.visibility = View.VISIBLE

        // Text-type items limit the dialog input to dto.nums characters; on a real selection the
        // text is taken from the saved setting or the type name, while a click keeps the current
        // text.
        if (!RightWaterUtils.isRoundType(dto.id) && dto.type == 1) {
            copyDialog.requiredLength = dto.nums
            val typeName = RightWaterUtils.getWaterTypeName(dto.id)
            if (!isClick) {
                watermarkText = if (isSavedWater) yxWaterSetting.waterText else typeName
            }
            lastText = watermarkText
            copyDialog.fillText(watermarkText)
        }

        // A click does not change the selection or layout, though selectPosition was already
        // updated above.
        if (isClick) return

        selectedDto = dto
        // Horizontal mode reads the V zoom fields, otherwise the H fields.
        val rawZoom = if (isHorizontal) yxWaterSetting.waterZoomV else yxWaterSetting.waterZoomH
        val fwRawZoom = if (isHorizontal) yxWaterSetting.fwZoomV else yxWaterSetting.fwZoomH
        val zoom = if (isSavedWater) rawZoom else defaultZoom

        watermarkUrl = if (isSavedWater) yxWaterSetting.waterPath else dto.imgUrl

        bindWaterViews(dto, zoom)
        RightWaterUtils.applyWaterModel(binding, dto, isSavedWater, yxWaterSetting)

        // Two calls are needed because adjustMargin handles one group per call: the signature row
        // first (-1 saved or 4 reset), then the watermark block (10 saved or 9 reset).
        adjustMargin(if (isSavedWater) -1 else 4)
        adjustMargin(if (isSavedWater) 10 else 9)

        if (isSavedWater) {
            val alpha = (yxWaterSetting.alpha * 100).toInt()
            // Progress is zoom times 50, so zoom 1.0 becomes 50 and 2.0 becomes 100; a saved alpha
            // of 0.8 becomes 80.
            binding.includeDx.seekBarAlone.setProgress((rawZoom * 50).toInt())
            binding.includeDx.seekBarEntirety.setProgress((fwRawZoom * 50).toInt())
            binding.includeWz.seekBarAlpha.setProgress(alpha)
        } else {
            binding.includeDx.seekBarAlone.setProgress((defaultZoom * 50).toInt())
            binding.includeDx.seekBarEntirety.setProgress((defaultZoom * 50).toInt())
            binding.includeWz.seekBarAlpha.setProgress(100)
        }

        // Scrolls only when the item lies beyond index 4.
        if (RightWaterMarkActivity.selectPosition > 4) {
            binding.rightTitleWater.scrollToPosition(RightWaterMarkActivity.selectPosition)
        }

        waterAdapter?.notifyDataSetChanged()
        LogUtils.e("右下角：$isMainMode > $dto")
    }

    private fun onFwRightClick(v: View) { adjustMargin(3) }


    /**
     * Uploads the picked image, queries a watermark for the returned URL, inserts the result at
     * index 1 just after the placeholder and selects it; nothing changes when the query returns
     * null.
     */
    private fun uploadWaterImage(imagePath: String) {
        RightWaterUtils.checkAndUploadFile(this, imagePath) { urlString ->
            WaterApiClient.queryRightWater(urlString) { dto ->
                dismissLoading()
                if (dto != null) {
                    val list = waterAdapter?.getData()
                    list?.add(1, dto)
                    waterAdapter?.notifyDataSetChanged()
                    val item = waterAdapter?.getData()!![1]
                    selectWater(item, 1, false)
                }
            }
        }
    }

    private fun onLocationResetClick(v: View) { adjustMargin(4) }

    /**
     * Copies the typed note into the watermark and hides the keyboard.
     */
    private fun onSmSaveClick(smTv:TextView, view: View) {
        smTv.text = binding.includeSm.smEdit.text
        KeyboardHelper.hideKeyboard(this,binding.includeSm.smEdit)
    }

    /**
     * Shows or hides the note and copies the typed text into it either way.
     */
    private fun onSmCheckChanged(smTv:TextView, compoundButton: CompoundButton, v: Boolean) {
        smTv.visibility = if(v) View.VISIBLE else View.GONE
        smTv.text = binding.includeSm.smEdit.text
    }

    private fun onVerMinusClick(v: View) { adjustMargin(5) }
    private fun onVerAddClick(v: View) { adjustMargin(6) }
    private fun onHorMinusClick(v: View) { adjustMargin(7) }
    private fun onHorAddClick(v: View) { adjustMargin(8) }
    private fun onWzResetClick(v: View) { adjustMargin(9) }
    /**
     * Returns opacity to fully opaque in the field, the bar and all three views.
     */
    private fun onResetAlphaClick(v: View) {
        waterAlpha = 1f
        binding.includeWz.seekBarAlpha.setProgress(100)
        binding.includeWater.includeRightWater.rightWaterImg.alpha = 1f
        binding.includeWater.includeRightWater.rightWaterFw.alpha = 1f
        binding.includeWater.includeRightWater.rightWaterCode.alpha = 1f
    }

    /**
     * Re-selects the current position with isClick true to reopen text editing; expects the
     * adapter to be set and selectPosition to be a valid index.
     */
    private fun onLinearWaterClick(v :  View) {
        val waterAdapter2 = waterAdapter?.getData()?.get(selectPosition)!!
        selectWater(waterAdapter2, selectPosition, true)
    }

    /**
     * needVip is true when the selected item's id and current text are judged a mismatch. If pref
     * flag 2 is set or needVip is false, a changed text opens the save dialog (yes saves, no
     * closes) and unchanged text closes at once; otherwise WatermarkDialog is shown and the
     * activity stays open.
     */
    private fun onBackClick(v: View) {
        val needVip = this.selectedDto?.let { RightWaterUtils.isMismatchWaterText(it.id, watermarkText) } == true
        val gSaveTip = AppPrefs.getInstance(this).getBooleanValue(2)
        if (gSaveTip || !needVip) {
            if (this.lastText != this.watermarkText) {
                Tools.showSaveDialog(this, 4, false) {
                    if (it) {
                        saveWatermark()
                    } else {
                        finish()
                    }
                }
            } else {
                finish()
            }
        } else {
            WatermarkDialog(this).show()
        }
    }

    private fun onSaveClick(view: View) { saveWatermark() }
    private fun onVipClick(view: View) { Tools.openVipWeb(this) }

    /**
     * Progress 50 puts aloneZoom at 0.5.
     */
    private fun onResetAloneClick(view: View) { binding.includeDx.seekBarAlone.setProgress(50) }

    private fun onResetEntiretyClick(view: View) { binding.includeDx.seekBarEntirety.setProgress(50) }

    private fun onSignCheckChanged(compoundButton: CompoundButton, v: Boolean) {
        binding.includeWater.includeRightWater.linearSignName.visibility = if (v) View.VISIBLE else View.GONE
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initActivityLauncher() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPickResult(it)
        }
    }

    /**
     * Result code 1286 clears the list and reloads it. Any other result is read as a picker
     * result, and the first item's crop path is uploaded only on RESULT_OK with a non-empty
     * selection.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == 1286) {
            waterAdapter?.data?.clear()
            waterAdapter?.notifyDataSetChanged()
            refreshWaterList(true, 0)
        } else {
            val intent = result.data
            if (intent != null) {
                val selectList = com.luck.picture.oldlib.PictureSelector.obtainMultipleResult(intent)
                if (result.resultCode == RESULT_OK && selectList.isNotEmpty()) {
                    uploadWaterImage(selectList[0].cutPath)
                }
            }
        }
        LogUtils.e("initLauncher：${result.resultCode} > -1 > 1286")
    }

    /**
     * Runs only in main mode. With camera permission it sizes the texture to 3:4 and starts
     * preview; otherwise it asks for permission, retries after a grant, and paints the background
     * white on grant or black on denial.
     */
    private fun refreshPreview() {
        if (!isMainMode) return
        if (PermissionUtils.hasCameraPermission(this)) {
            val size = CameraLayoutUtils.applyProportionWidth(binding.includeWater.textureView, "3:4")
            glRenderer?.startPreview(size[0], size[1])
            binding.includeWater.bitmapGroup.setBackgroundColor(Color.WHITE)
        } else {
            PermissionUtils.requestPermissionsForType(this) { isGranted ->
                if (isGranted) refreshPreview()
                binding.includeWater.bitmapGroup.setBackgroundColor(if (isGranted) Color.WHITE else Color.BLACK)
            }
        }
    }

    /**
     * Main mode sets up the camera texture; otherwise it shows the passed still image or a video
     * player and a grey background. Both modes hide the four tuning panels and show a shaking VIP
     * badge to non-VIP users.
     */
    private fun setupPreview() {
        if (isMainMode) {
            initTextureView()
            binding.includeWater.waterImage.setImageBitmap(WatermarkOverlay.getInstance()?.waterImage)
        } else {
            if (imagePath.isNotEmpty()) {
                if (RightWaterUtils.isMediaFile(imagePath)) {
                    binding.includeWater.rightImg.setImageBitmap(MyApplication.previewBitmap)
                } else {
                    RightWaterUtils.setupVideoPlayer(this, imagePath, binding) { glPlayer = it }
                }
            }
            MyApplication.waterBitmap?.let {
                binding.includeWater.waterImage.setImageBitmap(it)
            }
            binding.includeWater.bitmapGroup.setBackgroundColor(Color.parseColor("#7D7D7D"))
            LogUtils.e("图片地址：$imagePath")
        }

        binding.includeDx.linearSize.visibility = View.GONE
        binding.includeFw.linearFw.visibility = View.GONE
        binding.includeSm.linearSm.visibility = View.GONE
        binding.includeWz.linearWz.visibility = View.GONE

        binding.includeWater.imageVip.visibility = if (MyApplication.getInstance().isVip()) View.GONE else View.VISIBLE
        if (!MyApplication.getInstance().isVip()) {
            Tools.playShakeAnimation(binding.includeWater.imageVip, 0f, -30f, 5f, 0f)
        }

        // The dialog callback stores the entered text and rebinds the views with aloneZoom; when
        // the MD5 of the text equals dto.pwd, the second image URL is used.
        copyDialog = WatermarkCopyDialog(this) { str ->
            val dto = selectedDto
            if (dto != null) {
                watermarkText = str
                WatermarkUtils2.updateTextInfo(dto.id, str)
                // 秘钥正确时使用第二张水印图
                watermarkUrl = if (dto.pwd == Md5Util.encode(str)) dto.imgUrl2 else dto.imgUrl
                bindWaterViews(dto, aloneZoom)
                LogUtils.e("秘钥：******")
            }
        }
    }


    /**
     * For a custom-text item it hides the image and draws the text into the text views; otherwise
     * it loads watermarkUrl at the given zoom and stores the loaded bitmap in waterBitmap for
     * later scaling.
     */
    private fun bindWaterViews(dto: RightWaterDto, zoom: Float) {
        val isCustomText = RightWaterUtils.isUnmatchedCustomText(dto.id, watermarkText)
        val includeRightWater = binding.includeWater.includeRightWater

        includeRightWater.rightWaterImg.visibility =
            if (isCustomText) View.GONE else View.VISIBLE

        RightWaterUtils.updateTextVisibility(
            dto.id,
            isCustomText,
            includeRightWater.linearRightTop,
            includeRightWater.rightWaterOther,
            includeRightWater.rightWaterBottom,
            includeRightWater.rightWaterBottom1
        )

        if (isCustomText) {
            RightWaterUtils.applyWaterStyle(
                this, dto.id, watermarkText,
                includeRightWater.rightWaterOther,
                includeRightWater.rightWaterTop1,
                includeRightWater.rightWaterTop2,
                includeRightWater.rightWaterTop3,
                includeRightWater.rightWaterTop4,
                includeRightWater.rightWaterBottom,
                includeRightWater.rightWaterBottom1
            )
        } else {
            RightWaterUtils.loadWaterImage(
                this, watermarkUrl, includeRightWater.rightWaterImg, zoom
            ) { waterBitmap = it }
        }
    }

    /**
     * Sizes the texture to 3:4, gives its group the same size and creates the controller; once the
     * surface is available it is attached, and preview starts if camera permission is already
     * held.
     */
    private fun initTextureView() {
        val textureView = binding.includeWater.textureView
        CameraLayoutUtils.setViewProportion(textureView, "3:4")
        CameraLayoutUtils.copySize(textureView, binding.includeWater.textureGroup)
        glRenderer = CameraController.create()

        RightWaterUtils.setSurfaceListener(textureView) { surfaceTexture ->
            glRenderer?.setSurfaceTexture(surfaceTexture)
            textureReady = true
            if (PermissionUtils.hasCameraPermission(this)) {
                val size = CameraLayoutUtils.applyProportionWidth(binding.includeWater.textureView, "3:4")
                glRenderer?.startPreview(size[0], size[1])
            }
        }
    }

    /**
     * Zoom and alpha are always sent as 1f, margins as their current values; waterID is null when
     * nothing is selected.
     */
    private fun finishWithResult(isSingleAll: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("waterID", selectedDto?.id)
        resultIntent.putExtra("zoom", 1f)
        resultIntent.putExtra("alpha", 1f)
        resultIntent.putExtra("marginHorizontal", marginHorizontal)
        resultIntent.putExtra("marginVertical", marginVertical)
        resultIntent.putExtra("isSingleAll", isSingleAll)
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    /**
     * The list callback supplies the adapter, an action type and a position. Negative types and
     * positions outside the data are ignored; type 0 opens the picker, 1 asks to delete, and any
     * other type selects, with type 3 treated as a click. The first load starts right after setup.
     */
    private fun initTitleList() {
        RightWaterUtils.setupTitleList(binding)
        val rightTitleWater = binding.rightTitleWater
        RightWaterUtils.setupWaterList(rightTitleWater) { adapter,type, position ->
            waterAdapter = adapter

            if (type >= 0) {
                val dto = adapter.data.getOrNull(position) ?: return@setupWaterList

                when (type) {
                    0 -> { // 相册选择
                        com.luck.picture.oldlib.config.PictureConfig.clickType = 8
                        MediaUtils.startPickerWithLauncher(this, resultLauncher)
                    }
                    1 -> { // 删除
                        refreshWaterList(false, dto.id)
                    }
                    else -> { // 默认
                        selectWater(dto, position, type == 3)
                    }
                }
            }

        }
        refreshWaterList(true, 0)
    }
    

    /**
     * Raising version makes any pending list response fail both its shouldApply and callback
     * checks.
     */
    override fun onDestroy() {
        UnlockManager.removeListener(resumeCallback)
        version ++
        glPlayer?.pause()
        glPlayer?.release()
        super.onDestroy()
    }

    /**
     * Releases the camera renderer while paused; onResume calls refreshPreview to start preview
     * again.
     */
    override fun onPause() {
        super.onPause()
        glRenderer?.release()
    }

    /**
     * Rechecks the unlock level so a change made elsewhere reloads the list, then restarts
     * preview.
     */
    override fun onResume() {
        super.onResume()
        resumeCallback()
        refreshPreview()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshWaterList(isUnlockLevel: Boolean, id: Int) {
        if (isUnlockLevel) {
            val currentLevel = UnlockManager.getUnlockLevel()
            lastRequestSign = currentLevel

            val requestVersion = ++version

            WaterApiClient.loadRightWaterList(this, currentLevel, shouldApply = {
                requestVersion == version && !isFinishing && !isDestroyed
            }) { list ->
                if (requestVersion != version || currentLevel != UnlockManager.getUnlockLevel()) {
                    return@loadRightWaterList
                }
                pendingSign = currentLevel
                val waterList = mutableListOf<RightWaterDto>()
                // Index 0 is always a blank placeholder, so a list of 3 fetched items has size 4.
                waterList.add(RightWaterDto())
                waterList.addAll(list)

                // Keeps the current selection if there is one, else the saved id, else none.
                val targetId = when {
                    selectedDto != null -> selectedDto!!.id
                    hasSavedWater -> yxWaterSetting.waterId
                    else -> null
                }

                waterAdapter?.setNewData(waterList)
                var index = waterList.indexOfFirst { targetId != null && it.id == targetId }
                // A match at index 0 or no match counts as not found and falls back to index 1;
                // with only the placeholder the index is -1. Example: 3 items and an unknown
                // target id give index 1.
                if (index < 1) index = if (waterList.size > 1) 1 else -1

                // No real item: clear the selection and hide the watermark.
                if (index < 0) {
                    selectedDto = null
                    selectPosition = -1
                    waterBitmap = null
                    binding.includeWater.includeRightWater.linearWater.visibility = View.GONE
                } else if (selectedDto != null && selectedDto!!.id == waterList[index].id) {
                    selectedDto = waterList[index]
                    selectPosition = index
                } else {
                    selectWater(waterList[index], index, false)
                }

                waterAdapter?.notifyDataSetChanged()
                LogUtils.e("列表：$index")
            }
        } else {
            Tools.showConfirmDialog(
                this,
                4,
                R.string.delete_water,
                R.string.delete_water_sure,
                R.string.delete_sure
            ) { _ ->
                WaterApiClient.requestSign(id) {
                    refreshWaterList(true, 0)
                }
            }
        }
    }


    /**
     * Read fresh from the app config on each access; main mode uses the main setting object,
     * otherwise the edit one.
     */
    private val yxWaterSetting: YXWaterSeting
        get() {
            val b = MyApplication.getInstance().getConfigInfo()
            return if (this.isMainMode) b.mainYxwaterSeting else b.editYxwaterSeting
        }

}
