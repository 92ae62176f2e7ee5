/*
 * Edits one watermark model in a bottom dialog: the model's fields are copied into this object's
 * own state, its rows are listed in a RecyclerView, and a live preview is rebuilt from that state
 * after each change. Row clicks open per-type dialogs or the key-value popup, and the
 * color-and-size panel writes colors, scales and transparencies. The registered event listeners
 * feed back addresses, pictures and map positions, and all of these paths end in buildModel and
 * refreshMode. The constructor order matters: views are bound, loadModel fills the rows and the
 * first preview, the panel wires its controls, then a snapshot is taken for change detection. show
 * and dismiss allow one sheet at a time through MyApplication.isDialogShowing, and closing without
 * the save button compares the snapshot to decide whether the edited model is dispatched.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.activity.ShootMainActivity
import com.bradabex.watermarkcamera.activity.ShootNoMainActivity
import com.bradabex.watermarkcamera.activity.TimeShadingActivity
import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.info.ColorInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.listener.PictureEvents
import com.bradabex.watermarkcamera.listener.PictureListener
import com.bradabex.watermarkcamera.listener.WaterSettingEvents
import com.bradabex.watermarkcamera.popu.EditKvPopup
import com.bradabex.watermarkcamera.popu.WaterEditPopup
import com.bradabex.watermarkcamera.utils.CameraUtils.ZoomDispatcher
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.PreviewSizes
import com.bradabex.watermarkcamera.utils.RightWaterUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.utils.WaterLevelBuilder
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory
import com.bradabex.watermarkcamera.weight.TextSeekBar
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.callbacks.DataEventDispatcher
import com.utils.toolbox.callbacks.VisibilityHolder
import com.yalantis.ucrop.callback.CropResultDispatcher
import java.util.ArrayList

/**
 * data must be a BaseWaterModel, because the model property and several methods cast it directly
 * and a ClassCastException follows otherwise. layoutId is the preview layout that refreshMode
 * inflates, and source is passed along with every dispatched model.
 */
class WaterSettingDialog(
    private val activity: BaseActivity<*>,
    private var data: Any,
    private var layoutId: Int,
    private var source: Int = 0
) : WaterSettingEvents.Listener, CropResultDispatcher.Listener,
    PictureListener {
    // ==================== UI 组件 Lazy 初始化 ====================
    private val view: View by lazy {
        // Inflated on first access, which happens in init, so the root exists before any lookups
        // and is the view that show hands to DialogBuilder.
        LayoutInflater.from(activity).inflate(R.layout.dialog_water_setting, null)
    }
    /**
     * Assigned in init before loadModel runs, since refreshIfReady and refreshPreview read
     * isComputingLayout from it.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Container for the preview; refreshMode keeps its first child as modeView and only inflates a
     * new one while it is empty.
     */
    private lateinit var weatherLayout: LinearLayout
    private lateinit var scrollView: ScrollView
    /**
     * Both layouts are passed into buildModel with the rest of the state.
     */
    private lateinit var countdownLayout: LinearLayout
    private lateinit var mapLayout: RelativeLayout
    // ==================== Popup 初始化 ====================
    private lateinit var popup: EditKvPopup

    internal var dismissListener: DismissListener? = null

    // ==================== 数据列表 ====================
    internal val waterLevelDatas: ArrayList<Water_Level_Model> = ArrayList()
    internal val adapter: WaterSettingAdapter = WaterSettingAdapter(waterLevelDatas)
    /**
     * Cast once at construction; a later setData changes data but leaves this property holding the
     * first model.
     */
    internal var model = data as BaseWaterModel
    /**
     * Set by refreshMode; adjustWidth reads it from setupColorSizePanel, so refreshMode must have
     * run before the panel is set up.
     */
    internal lateinit var modeView: View

    // ==================== 地图相关 ====================
    private var mapLock = false
    /**
     * Written by MapSettingDialog and copied from the model in loadModel, then sent out through
     * buildModel.
     */
    internal var mapType = 0
    private var popupListener: WaterEditPopup.WaterEditListener? = null

    interface VipListener {
        fun onVip()
    }

    interface DismissListener {
        fun onDismiss2()
    }
    /**
     * Stored by setVipListener; the shown code stores it and never calls it.
     */
    internal var vipListener: VipListener? = null

    // ==================== 位置与坐标 ====================
    private var picPosition = 0
    /**
     * Picture offset and flags below arrive through onPicturePositionChanged and are only passed
     * on by buildModel.
     */
    private var picX = 0f
    private var picY = 0f
    private var brandXFlag = false
    private var brandYFlag = false
    private var displayHeight = 0
    private var brandStyle = 0
    fun getActivity(): BaseActivity<*> = activity

    fun getData(): Any = data

    /**
     * Only replaces the reference; loadModel ran once in init, so the copied fields and rows are
     * not reloaded from the new object.
     */
    fun setData(data: Any) {
        this.data = data
    }

    fun getLayoutId(): Int = layoutId

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun getSource(): Int = source

    fun setSource(source: Int) {
        this.source = source
    }

    // ==================== 颜色与尺寸 ====================
    internal var textColor = "#FFFFFF"
    private var titleColor = "#FFFFFF"
    private var themeColor = "#FFFFFF"
    private var theme1Color = "#FFFFFF"
    private var themeStyle = 0
    /**
     * Scale factors where 1.0 is the neutral value; initSeekBars maps 1.0 to slider progress 50.
     */
    internal var width = 1.0f
    internal var size = 1.0f
    internal var addressSize = 1.0f
    /**
     * Transparency values copied from the model; resetPanel restores defaults from Tools per
     * watermark id.
     */
    internal var bgTransparency = 100f
    internal var titleTransparency = 100f
    internal var bottomTransparency = 100f
    /**
     * Set by the PhotoDialog on type 6 rows and sent through ZoomDispatcher by onSaveClick.
     */
    internal var sceneWaterSize = 1.0f
    private var reserved = false
    private var outLine = false
    private var round = false
    private var brandX = 1.0f
    private var brandY = 1.0f
    private var brandColorText = ""

    // ==================== 时间/日期/天气 ====================
    private var mixerType = true
    internal var shootLaLo = false
    /**
     * Delay value edited by BeatModeDialog on the "前后摄像头双拍模式" row.
     */
    internal var beatModeTime = 3
    internal var weatherText = ""
    internal var weatherStyle = ""
    internal var weatherStyleIndex = 0

    // ==================== 拍摄 ====================
    internal var loLa = ""
    internal var loLaIndex = 0
    internal var workTime = ""
    internal var workNumber = 0
    private var qrCodeType = 0

    // ==================== 快速备注 ====================
    internal var quickRemarkColor = "#d70106"
    /**
     * Kept in step with the "快速备注" row value by the RemarkColorDialog callback.
     */
    internal var quickRemarkText = ""

    // ==================== 演示/编辑 ====================
    private var needSave = true
    /**
     * Cleared on the first switch to the color-and-size tab, so initSeekBars runs from there once.
     */
    private var firstLoad = true

    internal var showMapAngle = true
    internal var patternTime = ""
    internal var dateIndex = ""
    private var weatherIndex = ""

    // ==================== 状态快照（用于判断是否有修改） ====================
    private val titleList = java.util.ArrayList<String>()
    private val originalList = java.util.ArrayList<String>()
    /**
     * Index of the last clicked row, which onPictureSelected uses to decide where a chosen picture
     * goes.
     */
    private var lastPosition = 0
    /**
     * Recreated on every show and dismissed by dismiss.
     */
    private var loadingDialog: DialogBuilder? = null

    companion object {
        /**
         * Held in the companion, so one instance is shared by every WaterSettingDialog in the
         * process.
         */
        var sharedModel: BaseWaterModel = BaseWaterModel()
    }

    /**
     * Registration comes first so picture, setting and crop events reach this object while it is
     * open.
     */
    init {
        PictureEvents.register(this)
        WaterSettingEvents.register(this)
        CropResultDispatcher.setListener(this)
        view.findViewById<RecyclerView>(R.id.recycler_pop).let {
            recyclerView = it
        }
        view.findViewById<LinearLayout>(R.id.weatherLL).let {
            weatherLayout = it
        }
        view.findViewById<ScrollView>(R.id.scrollView).let {
            scrollView = it
        }
        // countdownLayout and mapLayout must be bound before loadModel, because refreshMode and
        // buildModel use them.
        val countdown = view.findViewById<LinearLayout>(R.id.countdownLL)
        countdownLayout = countdown
        mapLayout = view.findViewById<RelativeLayout>(R.id.rl_make_map)
        // Built before initButtons, which sets its edit listener.
        popup = EditKvPopup(activity)
        // Fills rows and draws the first preview, which also sets modeView for the panel below.
        loadModel()
        initAdapter()
        // Needs modeView from loadModel for adjustWidth and may call selectThemeStyle and
        // setColorValue later from clicks.
        setupColorSizePanel()
        // Snapshot taken after the rows exist and the panel has settled themeStyle, so
        // checkAndSave compares against the opened state.
        recordStates(true)
        initButtons()
    }

    fun setPopupListener(popupListener: WaterEditPopup.WaterEditListener?) {
        this.popupListener = popupListener
    }

    fun setVipListener(vipListener: VipListener) {
        this.vipListener = vipListener
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * Stores the chosen style, lets WatermarkViewUtils adjust bgTransparency and the background
     * slider for it, redraws, then marks the tab. views must hold at least four TextViews in tab
     * order.
     */
    private fun selectThemeStyle(style: Int, linearSetWidth: LinearLayout, bgSeekBar: TextSeekBar, vararg views: TextView) {
        this.themeStyle = style
        // The returned value replaces bgTransparency, so the background level can change when only
        // the style was picked.
        this.bgTransparency = WatermarkViewUtils.applySeekBarProgress(style, this.bgTransparency, bgSeekBar)
        refreshIfReady()
        Tools.selectTab(style, views[0], views[1], views[2], views[3])
        // Style 3 hides the width row; any other style shows it.
        linearSetWidth.visibility = if (style == 3) View.GONE else View.VISIBLE
    }

    // 按当前数值设置各个滑动条的进度
    private fun initSeekBars(vararg bars: TextSeekBar) {
        // For id 15 the background slider gets range 150 and 50 and the stored value is shifted
        // down by 50, so a value of 120 becomes progress 70.
        var bgProgress = this.bgTransparency.toInt()
        val id = (this.data as BaseWaterModel).id
        if (Tools.isWaterId15(id)) {
            bars[2].setRange(150, 50)
            bgProgress -= 50
        }
        // Width 1.0 maps straight to 50; otherwise width times 100 minus 50, so 1.2 gives 70 and
        // 0.8 gives 30, the inverse of the width slider listener.
        var widthProgress = this.width
        if (widthProgress == 1.0f) {
            widthProgress = 50.0f
        } else {
            widthProgress *= 100
            widthProgress -= 50
        }
        // Size 1.0 maps to 50; otherwise (size - 1.0) / 0.014 + 51, so 1.14 gives 61, which the
        // size slider listener maps back to 1.14.
        var sizeProgress = this.size
        if (sizeProgress == 1.0f) {
            sizeProgress = 50.0f
        } else {
            sizeProgress = (sizeProgress - 1.0f) / 0.014f + 51.0f
        }
        // Same rule as width: 1.2 gives 70, the inverse of (progress + 50) / 100 in the address
        // slider listener.
        var addressSize = this.addressSize
        if (addressSize == 1.0f) {
            addressSize = 50.0f
        } else {
            addressSize = addressSize * 100 - 50
        }
        LogUtils.e("水印大小：$sizeProgress")
        // bars must come in the order width, size, background, title, bottom, address, as both
        // callers pass them.
        bars[0].setSeekBarProgress(widthProgress.toInt())
        bars[1].setSeekBarProgress(sizeProgress.toInt())
        bars[2].setSeekBarProgress(bgProgress)
        bars[3].setSeekBarProgress(this.titleTransparency.toInt())
        bars[4].setSeekBarProgress(this.bottomTransparency.toInt())
        bars[5].setSeekBarProgress(addressSize.toInt())
    }

    // 记录各设置项的当前状态
    private fun recordStates(initial: Boolean) {
        // With initial set, this fills titleList, the snapshot taken when the sheet opens; otherwise
        // originalList, the state now. Each call adds one string per row, made of the checked flag,
        // title and value, and one for the color and size panel. The list is cleared first.
        val list = if (initial) {
            this.titleList
        } else {
            this.originalList
        }
        list.clear()
        // One entry per row joins the checked flag, title and value with no separator, for example
        // "true地点" followed by the address text.
        for (index in waterLevelDatas.indices) {
            list.add("${waterLevelDatas[index].isC}${waterLevelDatas[index].title}${waterLevelDatas[index].value}")
        }
        // A last entry joins every panel value with spaces, so changing any color, scale, style or
        // transparency alters the comparison.
        list.add("$width $size $addressSize $textColor $titleColor $themeColor $theme1Color $themeStyle $bgTransparency $titleTransparency $bottomTransparency")
    }

    /**
     * Builds a new model from data plus every edited field; nothing is written back into data
     * here, and each caller gets a fresh object.
     */
    internal fun buildModel(): BaseWaterModel {
        return WaterLevelBuilder.createWaterModel(
            data,
            waterLevelDatas,
            weatherText,
            countdownLayout,
            brandX,
            brandY,
            mapLayout,
            width,
            size,
            addressSize,
            textColor,
            titleColor,
            themeColor,
            theme1Color,
            themeStyle,
            brandStyle,
            patternTime,
            dateIndex,
            weatherIndex,
            workTime,
            workNumber,
            bgTransparency,
            titleTransparency,
            bottomTransparency,
            mixerType,
            sceneWaterSize,
            outLine,
            round,
            picPosition,
            brandColorText,
            picX,
            picY,
            brandXFlag,
            brandYFlag,
            mapLock,
            shootLaLo,
            beatModeTime,
            qrCodeType,
            quickRemarkColor,
            weatherStyleIndex,
            loLaIndex,
            displayHeight,
            mapType,
            showMapAngle,
            reserved
        )
    }

    /**
     * Rebuilds the preview from the current fields without notifying the row adapter. While the
     * list is computing layout the call is skipped, not deferred; the change stays in the fields
     * and shows on the next refresh.
     */
    fun refreshIfReady() {
        if (!recyclerView.isComputingLayout) {
            refreshMode(buildModel(), true)
        }
    }

    internal fun refreshMode(baseWaterModel: BaseWaterModel, refresh: Boolean) {
        // The flag tells WatermarkModelFactory whether the model is in group 61 to 115 or its id
        // is in group 92.
        val customLayout = Tools.isModelGroup61_115(baseWaterModel) || Tools.isWaterIdInGroup92(baseWaterModel.id)

        val weatherChildCount = weatherLayout.childCount
        // After the first call the existing preview view is reused and filled again, so
        // weatherLayout holds one preview.
        if (weatherChildCount > 0) {
            modeView = weatherLayout.getChildAt(0)
            WatermarkModelFactory.createWatermarkModel(
                baseWaterModel, layoutId, modeView,
                refresh, customLayout
            )
            // The VIP badge is hidden on every refresh of the preview.
            modeView.findViewById<ImageView>(R.id.water_image_vip).visibility = View.GONE
        } else {
            // First call only: the preview is inflated from layoutId, filled, then added to
            // weatherLayout.
            modeView = LayoutInflater.from(activity).inflate(layoutId, null)
            WatermarkModelFactory.createWatermarkModel(
                baseWaterModel,
                layoutId, modeView,
                refresh,
                customLayout
            )
            modeView.findViewById<ImageView>(R.id.water_image_vip).visibility = View.GONE
            weatherLayout.addView(modeView)
        }

        // Only for watermark ids 114 and 115, countdown and map rows also bind their extra views
        // inside the sheet root.
        if (Tools.isWaterId115() || Tools.isWaterId114()) {
            for (waterModel in waterLevelDatas) {
                when (waterModel.title) {
                    "竣工倒计时" -> {
                        WatermarkViewUtils.bindCountdown(waterModel, view, weatherText)
                    }
                    "地图", "导航二维码" -> {
                        WatermarkViewUtils.bindMapViews(baseWaterModel, view)
                    }
                }
            }
        }
        // Called after every refresh, whichever branch built the preview.
        WatermarkViewUtils.addScrollLayoutListener(weatherLayout, scrollView)
    }

    // ==================== Adapter 初始化 ====================

    private fun initAdapter() {
        // Item clicks below decide by row type and title; the back listener from
        // WaterSettingAdapterListener is attached after them.
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, itemView, position ->
            lastPosition = position
            val baseWaterModel = data as BaseWaterModel
            val waterLevelModel = waterLevelDatas[position]

            val cbBox = itemView.findViewById<CheckBox>(R.id.cb_box)
            // A row whose box is unchecked is only checked by the first click; a second click
            // opens its editor.
            cbBox?.let {
                if (!it.isChecked) {
                    it.isChecked = true
                    return@setOnItemClickListener
                }
            }

            when {
                // Branches ending in return stop here. The others fall through to the dispatch
                // after this when block. Type 2 rows such as "海拔", "速度", "方位角", "经纬度" and the else
                // case, plus type 3, also reach WatermarkViewUtils.onWaterItemClick. Type 11 under
                // the limit reaches the popup.
                waterLevelModel.type == 2 -> {
                    // The "验证样式" row does nothing on click.
                    if (waterLevelModel.title == "验证样式") return@setOnItemClickListener
                    when (waterLevelModel.title) {
                        "个人名片(自动)" -> {
                            // Opens PersonalCardDialog on the original model, not on buildModel,
                            // so unsaved edits are not shown in it.
                            PersonalCardDialog(activity, baseWaterModel).show()
                            return@setOnItemClickListener
                        }
                        "形状" -> {
                            // Current row value is parsed with toInt, so a non-numeric value
                            // throws NumberFormatException before the dialog opens; the chosen
                            // shape is stored back as text.
                            val shapeDialog = ShapeDialog(
                                activity,
                                waterLevelModel.value.toInt()
                            ) { shape ->
                                waterLevelDatas[position].value = shape.toString()
                                refreshPreview()
                            }
                            shapeDialog.show()
                            return@setOnItemClickListener
                        }
                        "海拔" -> {
                            WatermarkViewUtils.showSettingDialog(
                                activity,
                                position,
                                4,
                                waterLevelModel,
                                adapter
                            ) { _, _ -> }
                        }
                        "速度" -> {
                            WatermarkViewUtils.showSettingDialog(
                                activity,
                                position,
                                6,
                                waterLevelModel,
                                adapter
                            ) { _, _ -> }
                        }
                        "方位角" -> {
                            WatermarkViewUtils.showSettingDialog(
                                activity,
                                position,
                                5,
                                waterLevelModel,
                                adapter
                            ) { _, _ -> }
                        }
                        "经纬度" -> {
                            // A value starting with MyApplication's SIGN opens setting dialog kind
                            // 0; any other value opens kind 2 with loLaIndex, and the returned
                            // index is kept and redrawn.
                            if (waterLevelModel.value.startsWith(MyApplication.init().SIGN)) {
                                WatermarkViewUtils.showSettingDialog(
                                    activity,
                                    position,
                                    0,
                                    waterLevelModel,
                                    adapter
                                ) { _, _ -> }
                            } else {
                                WatermarkViewUtils.showSettingDialog(
                                    activity,
                                    position,
                                    2,
                                    waterLevelModel,
                                    adapter,
                                    index = this.loLaIndex
                                ) { _, index ->
                                    loLaIndex = index
                                    refreshPreview()
                                }
                            }
                        }
                        "前后摄像头双拍模式" -> {
                            // The chosen time replaces beatModeTime and redraws; the row value
                            // itself is not changed.
                            BeatModeDialog(
                                activity, beatModeTime
                            ) { time ->
                                beatModeTime = time
                                refreshPreview()
                            }.show()
                            return@setOnItemClickListener
                        }
                        "天气样式" -> {
                            // Passes weatherStyleIndex as text and parses the returned index with
                            // toInt, so a non-numeric index throws.
                            RemarkColorDialog(
                                activity,
                                weatherStyle,
                                weatherStyleIndex.toString(),
                                1
                            ) { text, index ->
                                weatherStyle = text
                                weatherStyleIndex = index.toInt()
                                waterLevelDatas[position].value = text
                                refreshPreview()
                            }.show()
                            return@setOnItemClickListener
                        }
                        "快速备注" -> {
                            RemarkColorDialog(
                                activity, quickRemarkText, quickRemarkColor
                            ) { text, color ->
                                quickRemarkText = text
                                quickRemarkColor = color
                                waterLevelDatas[position].value = text
                                refreshPreview()
                            }.show()
                            return@setOnItemClickListener
                        }
                        "拍照路线" -> {
                            // Opens the activity class that Tools returns for 1, carrying a
                            // freshly built model in the "water_data_type" extra.
                            val cls = Tools.getActivityClass(1)
                            val intent = Intent(activity, cls)
                            intent.putExtra("water_data_type", buildModel())
                            activity.startActivity(intent)
                            return@setOnItemClickListener
                        }
                        "新版地图" -> {
                            // Receives a freshly built model; the callback keeps the map type and
                            // angle flag for the next buildModel.
                            MapSettingDialog(
                                activity,
                                buildModel()
                            ) { type, showAngle ->
                                mapType = type
                                showMapAngle = showAngle
                                refreshPreview()
                            }.show()
                            return@setOnItemClickListener
                        }
                        "导航二维码" -> {
                            // For model id "108" this row does nothing; for others the dialog gets
                            // the original model's loLa and address.
                            if (baseWaterModel.id == "108") return@setOnItemClickListener
                            QrCodeDialog(
                                activity, baseWaterModel.loLa, baseWaterModel.address
                            ) { type ->
                                qrCodeType = type
                                refreshPreview()
                            }.show()
                            return@setOnItemClickListener
                        }
                        else -> {
                            // Titles not matched above use setting dialog kind 7 and redraw when
                            // it returns, then fall through to onWaterItemClick.
                            WatermarkViewUtils.showSettingDialog(
                                activity,
                                position,
                                7,
                                waterLevelModel,
                                adapter
                            ) { _, _ ->
                                refreshPreview()
                            }
                        }
                    }
                }

                waterLevelModel.type == 3 -> {
                    // Same SIGN rule as the "经纬度" row: kind 0 with "0X123", or kind 1 with
                    // weatherIndex, where the returned value replaces weatherIndex.
                    if (waterLevelModel.value.startsWith(MyApplication.init().SIGN)) {
                        WatermarkViewUtils.showSettingDialog(
                            activity, position, 0, waterLevelModel, adapter, "0X123"
                        ) { _, _ -> }
                    } else {
                        WatermarkViewUtils.showSettingDialog(
                            activity, position, 1, waterLevelModel, adapter, this.weatherIndex
                        ) { value, _ ->
                            weatherIndex = value
                            refreshPreview()
                        }
                    }
                }

                // The logged and passed size come from the original model; the new size is only
                // stored, with no redraw.
                waterLevelModel.type == 6 -> {
                    LogUtils.e("保存的：" + baseWaterModel.sceneWaterSize)
                    PhotoDialog(
                        activity, baseWaterModel.sceneWaterSize
                    ) { size ->
                        this@WaterSettingDialog.sceneWaterSize = size
                    }.show()
                    return@setOnItemClickListener
                }

                waterLevelModel.type == 9 -> {
                    WatermarkViewUtils.showSettingDialog(
                        activity, position, 3, waterLevelModel, adapter
                    ) { _, _ -> }
                    return@setOnItemClickListener
                }

                // At most 15 rows of type 10 are allowed; at 15 or more the click on a type 11 row
                // shows a toast and stops, below that it opens the popup.
                waterLevelModel.type == 11 -> {
                    var customCount = 0
                    for (m in waterLevelDatas) {
                        if (m.type == 10) customCount++
                    }
                    if (customCount >= 15) {
                        ToastUtils.showShort("自定义项已是最大值,请删除再添加")
                        return@setOnItemClickListener
                    }
                }
            }

            // Popup gets the row index as status, plus type, key, value and highlight flag;
            // WaterEditListener receives the edit.
            if (waterLevelModel.type == 8 || waterLevelModel.type == 10 || waterLevelModel.type == 11) {
                popup.setStatus(position)
                popup.setType(waterLevelModel.type)
                popup.setKeyValue(waterLevelModel.title, waterLevelModel.value)
                popup.setHighlighted(waterLevelModel.isHighlighted)
                popup.show()
                LogUtils.e("参数：" + waterLevelModel.title + " " + waterLevelModel.value + " " + waterLevelModel.isHighlighted)
            } else if (waterLevelModel.type == 12) {
                // "底纹设置" starts TimeShadingActivity with request code 0x201; any other type 12 row
                // opens RecognizeDialog.
                if (waterLevelModel.title == "底纹设置") {
                    activity.startActivityForResult(Intent(activity, TimeShadingActivity::class.java), 0x201)
                } else {
                    RecognizeDialog(activity).show()
                }
            } else {
                // Every other case, including types 2 and 3 that fell through, goes to
                // WatermarkViewUtils with the current date, location and source values and a
                // WeatherCallback bound to this row.
                WatermarkViewUtils.onWaterItemClick(
                    activity, baseWaterModel, waterLevelModel, weatherText, dateIndex,
                    source, mapLock, loLa, loLaIndex, WeatherCallback(this, baseWaterModel, waterLevelModel)
                )
            }
        }

        adapter.setBackListener(WaterSettingAdapterListener(this))
    }

    // ==================== 按钮初始化 ====================

    private fun initButtons() {
        // Wires the title bar buttons and then the popup listener; each button clears needSave
        // first so the dismiss callback does not compare again.
        val dialogView = view
        dialogView.findViewById<AppCompatImageView>(R.id.include_title_back).setOnClickListener { v ->
            onBackClick(v)
        }
        dialogView.findViewById<TextView>(R.id.collect_water).setOnClickListener { v ->
            onCollectClick(v)
        }
        dialogView.findViewById<TextView>(R.id.save_water).setOnClickListener { v ->
            onSaveClick(v)
        }
        popup.setEditKvListener(WaterEditListener(this))
    }

    private fun onBackClick(v: View) {
        // The back button compares states itself and may save, which is why the dismiss callback
        // is disabled first.
        needSave = false
        checkAndSave(buildModel(), source)
    }

    private fun onCollectClick(v: View) {
        needSave = false
        // Opens the collect dialog with an empty name and WaterSaveAction on this object; this
        // sheet stays open.
        CollectWaterDialog(
            activity, "", WaterSaveAction(this)
        ).show()
    }

    private fun onSaveClick(v: View) {
        needSave = false
        // Sends the built model with source, applies sceneWaterSize through ZoomDispatcher and
        // closes, without comparing snapshots.
        DataEventDispatcher.dispatchDataChanged(buildModel(), source)
        ZoomDispatcher.dispatchZoom(sceneWaterSize)
        dismiss()
        // Trial builds flag a map refresh on ShootMainActivity, others notify ShootNoMainActivity.
        if (AppConstants.IS_TRIAL) {
            ShootMainActivity.setMapRefresh(true)
        } else {
            ShootNoMainActivity.notifyMapChanged(true)
        }
    }

    // ==================== 模型加载 ====================

    private fun loadModel() {
        // Rows come from three builders in this order, which fixes row positions;
        // onPictureSelected relies on positions 7 to 10 for ids 7 and 8.
        waterLevelDatas.addAll(
            WaterLevelBuilder.createWaterLevels(data) { _, _ -> true }
        )
        waterLevelDatas.addAll(
            WaterLevelBuilder.toWaterLevels(data)
        )
        waterLevelDatas.addAll(
            WaterLevelBuilder.buildLevels(data)
        )
        // The first preview is drawn from the model itself, before the fields below are copied
        // from it.
        refreshMode(model, false)
        // Shadows the model property with a fresh cast of data; both refer to the same object at
        // this point.
        val model = data as BaseWaterModel
        mapLock = model.isMapLock
        outLine = model.isOutLine
        round = model.isRound
        picPosition = model.picPosition
        picX = model.x
        picY = model.y
        brandXFlag = model.brandX
        brandYFlag = model.brandY
        displayHeight = model.displayHeight
        textColor = model.textColor
        titleColor = model.titleColor
        themeColor = model.themeColor
        theme1Color = model.theme1Color
        themeStyle = model.themeStyle
        brandStyle = model.brandStyle
        patternTime = model.patternTime
        dateIndex = model.dateIndex
        weatherIndex = model.weatherIndex
        loLa = model.loLa
        loLaIndex = model.loLaIndex
        workTime = model.workTime
        workNumber = model.workNumber
        width = model.width
        bgTransparency = model.bgTransparency
        titleTransparency = model.titleTransparency
        bottomTransparency = model.bottomTransparency
        brandColorText = model.brandColor
        size = model.size
        addressSize = model.addressSize
        mixerType = model.isMixerType
        shootLaLo = model.isShootLaLo
        beatModeTime = model.beatModeTime
        qrCodeType = model.qrCodeType
        quickRemarkColor = model.quickRemarkColor
        weatherStyle = model.weatherStyle
        weatherStyleIndex = model.weatherStyleIndex
        mapType = model.mapType
        showMapAngle = model.isShowMapAngle
    }

    // ==================== Color/Size 面板初始化 ====================

    private fun setupColorSizePanel() {
        // When the panel container starts hidden in the layout, nothing in the panel is wired, the
        // seek bars stay unset and the list tab is never clicked.
        val colorSizeLayout = view.findViewById<LinearLayout>(R.id.color_size_layout)

        if (colorSizeLayout.visibility != View.VISIBLE) {
            return
        }

        val model = data as BaseWaterModel
        val editInfo = view.findViewById<TextView>(R.id.editInfo)
        val colorSize = view.findViewById<TextView>(R.id.colorSize)
        val colorSizeSetting = view.findViewById<LinearLayout>(R.id.colorSizeSetting)
        val sizeSeekBar = view.findViewById<TextSeekBar>(R.id.sizeSeekBar)
        val widthSeekBar = view.findViewById<TextSeekBar>(R.id.widthSeekBar)
        val bgSeekBar = view.findViewById<TextSeekBar>(R.id.bg_seekBar)
        val titleSeekBar = view.findViewById<TextSeekBar>(R.id.title_seekBar)
        val bottomSeekBar = view.findViewById<TextSeekBar>(R.id.bottom_seekBar)
        val group = view.findViewById<LinearLayout>(R.id.group)
        val reset = view.findViewById<ImageView>(R.id.reset)
        val titleRecycler = view.findViewById<RecyclerView>(R.id.titleRc)
        val popupTextColor = view.findViewById<TextView>(R.id.popup_text_color)
        val colorRecycler = view.findViewById<RecyclerView>(R.id.colorRc)
        val themeText = view.findViewById<TextView>(R.id.theme_tv)
        val themeRecycler = view.findViewById<RecyclerView>(R.id.themeRc)
        val theme1Text = view.findViewById<TextView>(R.id.theme1_tv)
        val theme1Recycler = view.findViewById<RecyclerView>(R.id.theme1Rc)
        val linearSetWidth = view.findViewById<LinearLayout>(R.id.linear_set_width)
        val linearBgStyle = view.findViewById<LinearLayout>(R.id.linear_bg_style)
        val popupTransparency = view.findViewById<TextView>(R.id.transparency)
        val linearTitleStyle = view.findViewById<LinearLayout>(R.id.linear_title_style)
        val linearBottomStyle = view.findViewById<LinearLayout>(R.id.linear_bottom_style)
        val linearWaterStyle = view.findViewById<LinearLayout>(R.id.linear_water_style)
        val popupTextStyle1 = view.findViewById<TextView>(R.id.popup_text_style1)
        val popupTextStyle2 = view.findViewById<TextView>(R.id.popup_text_style2)
        val popupTextStyle3 = view.findViewById<TextView>(R.id.popup_text_style3)
        val popupTextStyle4 = view.findViewById<TextView>(R.id.popup_text_style4)
        val linearAddressSize = view.findViewById<LinearLayout>(R.id.linear_address_size)
        val addressSizeSeekBar = view.findViewById<TextSeekBar>(R.id.address_size_seekBar)
        // The address size row only shows for watermark group 15 to 24.
        linearAddressSize.visibility = if (!Tools.isWaterIdGroup15_24()) View.GONE else View.VISIBLE
        val linearWaterPopup = view.findViewById<LinearLayout>(R.id.linear_water_popup)
        val colorLayout1 = view.findViewById<LinearLayout>(R.id.linear_water_color1)
        val colorLayout2 = view.findViewById<LinearLayout>(R.id.linear_water_color2)
        val colorLayout3 = view.findViewById<LinearLayout>(R.id.linear_water_color3)
        val colorLayout4 = view.findViewById<LinearLayout>(R.id.linear_water_color4)

        // For id 91 only styles 1 and 4 remain visible.
        if (Tools.isWaterId91()) {
            popupTextStyle2.visibility = View.INVISIBLE
            popupTextStyle3.visibility = View.INVISIBLE
        }

        linearWaterStyle.visibility =
            if (Tools.isSpecialCardWater() || Tools.isWaterId19() || Tools.isWaterId28()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        linearBgStyle.visibility =
            if (Tools.isLegacyWaterId(model.id)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The style popup row follows the style row exactly, shown or hidden together.
        linearWaterPopup.visibility =
            if (linearWaterStyle.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Legacy ids other than 33 to 36 label the slider as transparency; id 15 relabels it as
        // size, matching the 50 to 150 range in initSeekBars.
        if (Tools.isLegacyWaterId(model.id) && !Tools.isWaterId33_36(model.id)) {
            popupTransparency.text = activity.getString(R.string.transparency)
        } else if (Tools.isWaterId15(model.id)) {
            popupTransparency.text = activity.getString(R.string.authentication_size)
        }

        // Title style row shows for id 52, and otherwise only for ids 33 to 36.
        val isTimeOrAddress = if (!Tools.isWaterId52()) {
            Tools.isWaterId33_36(model.id)
        } else {
            true
        }
        linearTitleStyle.visibility = if (isTimeOrAddress) {
            View.VISIBLE
        } else {
            View.GONE
        }

        linearBottomStyle.visibility = if (Tools.isWaterId33_36(model.id)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        popupTextStyle4.visibility = if (Tools.isSpecialCardWater()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Style 3 is refused for special card watermarks when PreviewSizes.selectedModeIndex is 1.
        val isSpecialDisabled =
            Tools.isSpecialCardWater() && PreviewSizes.selectedModeIndex == 1

        // Each tab passes its own index 0 to 3 with the same width row, slider and four tabs.
        popupTextStyle1.setOnClickListener {
            selectThemeStyle(
                0,
                linearSetWidth,
                bgSeekBar,
                popupTextStyle1,
                popupTextStyle2,
                popupTextStyle3,
                popupTextStyle4
            )
        }
        popupTextStyle2.setOnClickListener {
            selectThemeStyle(
                1, linearSetWidth, bgSeekBar,
                popupTextStyle1, popupTextStyle2, popupTextStyle3,
                popupTextStyle4
            )
        }

        popupTextStyle3.setOnClickListener {
            selectThemeStyle(
                2, linearSetWidth, bgSeekBar,
                popupTextStyle1, popupTextStyle2, popupTextStyle3,
                popupTextStyle4
            )
        }

        popupTextStyle4.setOnClickListener {
            // When style 3 is not allowed the click only shows a toast; otherwise a hint toast
            // shows and style 3 is applied.
            if (isSpecialDisabled) {
                ToastUtils.showShort(activity.getString(R.string.not_support_watermark_style))
                return@setOnClickListener
            } else {
                ToastUtils.showShort(activity.getString(R.string.without_sunscreen_hint))
                selectThemeStyle(
                    3, linearSetWidth, bgSeekBar,
                    popupTextStyle1, popupTextStyle2, popupTextStyle3,
                    popupTextStyle4
                )
            }
        }

        // Matches the width row to the loaded style before any tab is clicked.
        linearSetWidth.visibility = if (themeStyle != 3) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A stored style 3 that is not allowed here falls back to 1 before the tab is marked, and
        // this happens before the init snapshot.
        if (isSpecialDisabled && themeStyle == 3) {
            themeStyle = 1
        }
        Tools.selectTab(
            themeStyle,
            popupTextStyle1,
            popupTextStyle2,
            popupTextStyle3,
            popupTextStyle4
        )

        // hasTheme controls the theme color list and its label row; hasTheme1 adds the second
        // theme list for id 9 and the hasTheme2 ids.
        val hasTheme = Tools.isWaterIdGroup16_44_52() || Tools.isWaterId9(model.id) ||
            Tools.isWaterId33_36(model.id) || Tools.isWaterId98() ||
            Tools.isWaterId25() || Tools.isWaterId74() || Tools.isWaterId45()

        // hasTheme2 is true for id 52 and for group 61 to 77; those ids relabel both theme rows
        // below.
        val hasTheme2 = if (Tools.isWaterId52()) {
            true
        } else {
            Tools.isWaterIdGroup61_77(model.id)
        }

        val hasTheme1 = Tools.isWaterId9(model.id) || hasTheme2

        // Title color list and its row show only for ids 52 and 35.
        val hasTitleColor = Tools.isWaterId52() || Tools.isWaterId35()

        themeRecycler.visibility = if (hasTheme) {
            View.VISIBLE
        } else {
            View.GONE
        }

        theme1Recycler.visibility = if (hasTheme1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        titleRecycler.visibility = if (hasTitleColor) {
            View.VISIBLE
        } else {
            View.GONE
        }

        colorLayout1.visibility = if (hasTitleColor) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Text color row is hidden only for ids 25 and 74.
        colorLayout2.visibility = if (Tools.isWaterId25() || Tools.isWaterId74()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        colorLayout3.visibility = if (hasTheme) {
            View.VISIBLE
        } else {
            View.GONE
        }

        colorLayout4.visibility = if (hasTheme1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (Tools.isWaterId9(model.id)) {
            themeText.text = "主题1"
        } else if (Tools.isWaterId35()) {
            themeText.text = "底部底色"
        }

        // Runs after the id 9 and id 35 labels, so for the hasTheme2 ids these labels win.
        if (hasTheme2) {
            themeText.text = "标题底色"
            theme1Text.text = "背景底色"
        }

        if (Tools.isWaterId17_1() || Tools.isWaterId19()) {
            popupTextColor.text = "背景底色"
        }

        if (Tools.isWaterId83()) {
            popupTextColor.text = "标题底色"
        }

        // For id 25 the text color list is swapped out for the theme list, whatever hasTheme
        // decided above.
        if (Tools.isWaterId25()) {
            popupTextColor.visibility = View.INVISIBLE
            colorRecycler.visibility = View.GONE
            themeRecycler.visibility = View.VISIBLE
            themeText.visibility = View.VISIBLE
        }

        group.setBackgroundResource(R.drawable.dash_gap_line)

        // The dashed background is removed only for special card watermarks already on style 3; a
        // later tab click does not change it.
        if (Tools.isSpecialCardWater() && themeStyle == 3) {
            group.setBackgroundResource(0)
        }

        // Progress 50 means 1.0; any other p gives (p - 51) * 0.014 + 1.0, so 61 gives 1.14 and 40
        // gives 0.846.
        Tools.setupSeekBar(sizeSeekBar, 1) { progress ->
            size = if (progress == 50f) 1.0f else (progress - 51) * 0.014f + 1.0f
            refreshIfReady()
        }

        // Progress p gives (p + 50) / 100, so 50 gives 1.0 and 70 gives 1.2.
        Tools.setupSeekBar(addressSizeSeekBar) { progress ->
            addressSize = (progress + 50) / 100.0f
            refreshIfReady()
        }

        LogUtils.e("最大最小：" + model.size + " > " + model.width)
        widthSeekBar.setRange(150, 50)
        widthSeekBar.setSeekLabels("窄", "宽")

        // Sizes the preview to the stored width once before any slider moves.
        adjustWidth(modeView)

        // Pending posts are removed on each change, so adjustWidth runs once, 100 ms after the
        // last movement, while the preview redraws on every step.
        val handler = Handler(Looper.getMainLooper())
        widthSeekBar.setOnChangeListener {
            // Progress 100 gives 1.5 and 0 gives 0.5; initSeekBars uses the inverse.
            this.width = (widthSeekBar.getProgress() + 50) / 100.0f
            refreshIfReady()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                this@WaterSettingDialog.adjustWidth(this@WaterSettingDialog.modeView)
            }, 100)
        }

        // The three alpha sliders store progress directly as the transparency value and redraw.
        Tools.setupAlphaSeekBar(bgSeekBar) { progress ->
            this.bgTransparency = progress.toFloat()
            refreshIfReady()
        }
        Tools.setupAlphaSeekBar(titleSeekBar) { progress ->
            this.titleTransparency = progress.toFloat()
            refreshIfReady()
        }
        Tools.setupAlphaSeekBar(bottomSeekBar) { progress ->
            this.bottomTransparency = progress.toFloat()
            refreshIfReady()
        }

        // Each list is built around the current color with a list kind from 0 to 3; id 9 takes tag
        // colors for its theme list and non-hasTheme2 ids take translucent colors for the second
        // theme list.
        val textColors = WatermarkUtils2.getColorList(textColor, 0).toMutableList()
        val themeColors = WatermarkUtils2.getColorList(themeColor, 1).toMutableList()
        val theme1Colors = WatermarkUtils2.getColorList(
            theme1Color, 2
        ).toMutableList()
        val titleColors = WatermarkUtils2.getColorList(
            titleColor, 3
        ).toMutableList()

        val textColorAdapter = Tools.getAdapter(textColors)

        val themeAdapter = Tools.getAdapter(
            if (Tools.isWaterId9(
                    model.id
                )
            ) {
                WatermarkUtils2.getTagColorList(
                    themeColor
                ).toMutableList()
            } else {
                themeColors
            }
        )
        val theme1Adapter = Tools.getAdapter(
            if (hasTheme2) theme1Colors else WatermarkUtils2.getTranslucentColorList(theme1Color).toMutableList()
        )
        val titleColorAdapter = Tools.getAdapter(titleColors)

        colorRecycler.adapter = textColorAdapter
        themeRecycler.adapter = themeAdapter
        theme1Recycler.adapter = theme1Adapter
        titleRecycler.adapter = titleColorAdapter

        // The first argument to selectColor picks the target: 0 title, 1 text, 2 theme, 3 second
        // theme, as setColorValue maps them. The adapter parameter of each listener is ignored, so
        // a click always acts on the adapter it was registered on.
        titleColorAdapter.setOnItemClickListener { _, _, position ->
            selectColor(0, position, titleColorAdapter)
        }
        textColorAdapter.setOnItemClickListener { _, _, position ->
            selectColor(1, position, textColorAdapter)
        }
        themeAdapter.setOnItemClickListener { _, _, position ->
            selectColor(2, position, themeAdapter)
        }
        theme1Adapter.setOnItemClickListener { _, _, position ->
            selectColor(3, position, theme1Adapter)
        }

        // Shows the row list and hides the panel, its container and the reset button, moving the
        // indicator under this tab.
        editInfo.setOnClickListener {
            colorSize.isSelected = false
            editInfo.isSelected = true
            colorSizeSetting.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            colorSizeLayout.visibility = View.GONE
            reset.visibility = View.GONE
            Tools.setDrawableBottom(activity, editInfo, R.drawable.pop_indicator_shape)
            Tools.setDrawableBottom(activity, colorSize, R.mipmap.zero_water)
        }

        // Shows the panel and reset button and hides the row list, moving the indicator under this
        // tab.
        colorSize.setOnClickListener {
            colorSize.isSelected = true
            editInfo.isSelected = false
            colorSizeSetting.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            colorSizeLayout.visibility = View.VISIBLE
            reset.visibility = View.VISIBLE
            Tools.setDrawableBottom(activity, editInfo, R.mipmap.zero_water)
            Tools.setDrawableBottom(activity, colorSize, R.drawable.pop_indicator_shape)
            // 首次打开时按当前数值初始化滑动条
            if (firstLoad) {
                firstLoad = false
                initSeekBars(
                    widthSeekBar,
                    sizeSeekBar,
                    bgSeekBar,
                    titleSeekBar,
                    bottomSeekBar,
                    addressSizeSeekBar
                )
            }
        }

        // Passes the original model so the defaults come from its id, along with every adapter,
        // slider and tab the reset touches.
        reset.setOnClickListener { v ->
            resetPanel(
                model,
                titleColorAdapter, textColorAdapter, themeAdapter, theme1Adapter,
                widthSeekBar,
                sizeSeekBar,
                bgSeekBar,
                titleSeekBar,
                bottomSeekBar,
                addressSizeSeekBar,
                popupTextStyle1,
                popupTextStyle2,
                popupTextStyle3,
                popupTextStyle4,
                v
            )
        }
        // Opens the sheet on the row list tab, which also hides the panel container set up above.
        editInfo.performClick()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectColor(type: Int, position: Int, adapter: BaseQuickAdapter<ColorInfo, BaseViewHolder>) {
        // Clears every selection, marks the clicked item and redraws the whole list before the
        // color is applied.
        val count = adapter.getData().size
        for (index in 0 until count) {
            adapter.getData()[index].select = false
        }
        adapter.getData()[position].select = true
        adapter.notifyDataSetChanged()
        // 第一项为自定义颜色，弹出取色框
        if (position == 0) {
            ColorHexDialog(activity) { color ->
                setColorValue(type, color)
            }.show()
        } else {
            // Items after the first carry their own color string, applied straight away.
            setColorValue(type, adapter.getData()[position].color)
        }
    }

    private fun resetPanel(
        model: BaseWaterModel,
        titleAdapter: BaseQuickAdapter<*, *>,
        colorAdapter: BaseQuickAdapter<*, *>,
        themeAdapter: BaseQuickAdapter<*, *>,
        theme1Adapter: BaseQuickAdapter<*, *>,
        widthSeekBar: TextSeekBar,
        sizeSeekBar: TextSeekBar,
        bgSeekBar: TextSeekBar,
        titleSeekBar: TextSeekBar,
        bottomSeekBar: TextSeekBar,
        addressSeekBar: TextSeekBar,
        textStyle1: TextView,
        textStyle2: TextView,
        textStyle3: TextView,
        textStyle4: TextView,
        view: View
    ) {
        // Scales go back to the neutral 1.0, and transparencies to per-id defaults, with title
        // transparency 0 for ids 33 to 36 and 100 otherwise.
        width = 1.0f
        size = 1.0f
        addressSize = 1.0f
        bgTransparency = Tools.getDefaultTransparency(model.id).toFloat()
        titleTransparency = if (Tools.isWaterId33_36(model.id)) 0f else 100f
        bottomTransparency = Tools.getMaxTransparency(model.id).toFloat()
        val layoutType = WatermarkUtils2.getStyleType()
        val colorIndex = WatermarkUtils2.getLayoutType()
        // Resets colors by firing each list's click listener. Since the listeners ignore the
        // adapter argument, each call selects in its own list: title item 1, text item colorIndex,
        // theme item 1, second theme item layoutType. If colorIndex or layoutType is 0, the hex
        // picker dialog opens.
        titleAdapter.getOnItemClickListener()?.onItemClick(titleAdapter, view, 1)
        colorAdapter.getOnItemClickListener()?.onItemClick(themeAdapter, view, colorIndex)
        themeAdapter.getOnItemClickListener()
            ?.onItemClick(theme1Adapter, view, 1)
        theme1Adapter.getOnItemClickListener()
            ?.onItemClick(theme1Adapter, view, layoutType)

        // Sliders are redrawn from the reset values with the same mapping as on first open.
        initSeekBars(widthSeekBar, sizeSeekBar, bgSeekBar, titleSeekBar, bottomSeekBar, addressSeekBar)
        // Default style is 1, with 0 for id 76 and 3 for id 91 or group 15 to 29; this marks the
        // tab but does not redraw the preview for the new style.
        themeStyle = 1

        if (Tools.isWaterId76()) {
            themeStyle = 0
        } else if (Tools.isWaterId91() || Tools.isWaterIdGroup15_29()) {
            themeStyle = 3
        }
        Tools.selectTab(
            themeStyle, textStyle1, textStyle2, textStyle3,
            textStyle4
        )
    }

    // ==================== 功能方法 ====================

    // 有修改时弹出提示，否则直接关闭
    private fun checkAndSave(baseWaterModel: BaseWaterModel, i: Int) {
        // Both lists are compared as strings, the state now against the snapshot taken at open.
        recordStates(false)
        // Each list renders as one string, so any changed row, order or panel value makes them
        // differ.
        val same = titleList.toString() == originalList.toString()
        LogUtils.e("checkJson： " + same + " \n " + titleList + " \n " + titleList)
        LogUtils.e("checkJson： " + baseWaterModel.mapType)
        // A dispatch only happens when something changed and the current list's text is at least
        // 10 characters long; otherwise the sheet just closes.
        if (!same && originalList.toString().length >= 10) {
            // Dispatch and dismiss run inside Tools.runOnLogin, so whether the edit is sent
            // depends on what that helper does with the block.
            Tools.runOnLogin(activity) {
                DataEventDispatcher.dispatchDataChanged(baseWaterModel, i)
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    /**
     * Types follow the color list listeners: 0 title, 1 text, 2 theme, 3 second theme; any other
     * type only redraws.
     */
    internal fun setColorValue(type: Int, color: String) {
        when (type) {
            0 -> titleColor = color
            1 -> textColor = color
            2 -> themeColor = color
            3 -> theme1Color = color
        }
        refreshIfReady()
    }

    fun dismiss() {
        // Announces the hide, tells the popup listener, frees the global dialog flag, then closes
        // the hosting dialog.
        VisibilityHolder.dispatchShowChange(false)

        popupListener?.onDismiss()

        MyApplication.isDialogShowing = false
        loadingDialog?.dismiss()
    }

    fun show() {
        // A second sheet is refused while any dialog has set the shared flag; dismiss clears it.
        if (MyApplication.isDialogShowing) return

        popupListener?.onShow()

        // A new dialog is built on every show, bottom styled and closable only through code, with
        // onDialogDismiss attached.
        loadingDialog = DialogBuilder(activity)
        MyApplication.isDialogShowing = true
        VisibilityHolder.dispatchShowChange(true)
        loadingDialog!!
            .setView(view)
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnDismissListener { onDialogDismiss() }
            .show()
    }

    private fun onDialogDismiss() {
        // Only closings not started by the three buttons reach the change check here; the flag is
        // cleared after it runs.
        if (needSave) {
            checkAndSave(buildModel(), source)
            needSave = false
        }
    }

    internal fun adjustWidth(modeView: View) {
        // Height comes from the template for layoutId and the current style. Only when the config
        // holds no width entries is it scaled by width, so 200 with width 1.2 becomes 240;
        // otherwise width has no effect here.
        val templateHeight = WatermarkUtils2.getTemplateHeight(
            layoutId, activity, themeStyle
        )
        var scaledHeight = templateHeight
        if (MyApplication.init().getConfigInfo().widthInfoList.size == 0) {
            scaledHeight = (templateHeight * width).toInt()
        }
        val layoutParams = modeView.layoutParams
        // The width is derived from that height and written back to the preview's existing layout
        // params, which must already exist.
        layoutParams.width = WatermarkUtils2.scaleWidth(
            scaledHeight,
            layoutId
        )
        modeView.layoutParams = layoutParams
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun refreshPreview() {
        if (!recyclerView.isComputingLayout) {
            val model = buildModel()
            refreshMode(model, true)
            adapter.notifyDataSetChanged()
        }
    }

    // ==================== Callback 接口实现 ====================

    override fun onBrandPictureChanged(
        brandX: Float,
        brandY: Float,
        outLine: Boolean,
        round: Boolean,
        path: String,
        bgColor: String,
        brandStyle: Int
    ) {
        // Every row titled "品牌图片" gets the new path; the position, border, rounding, background
        // and style values are kept for buildModel.
        for (model in waterLevelDatas) {
            if (model.title == "品牌图片") {
                model.value = path
            }
        }
        this.brandX = brandX
        this.brandY = brandY
        this.outLine = outLine
        this.round = round
        this.brandColorText = bgColor
        this.brandStyle = brandStyle
        refreshPreview()
        LogUtils.e("品牌图片：" + bgColor + " > " + brandY + " > " + path)
    }

    override fun onAddressChanged(address: String, lo: String, la: String, mapLock: Boolean, shootLaLo: Boolean) {
        // A "地点" row takes the address and the map lock. A "经纬度" row is rewritten only when
        // shootLaLo is true, picking entry loLaIndex from the list built from la and lo.
        for (model in waterLevelDatas) {
            when (model.title) {
                "地点" -> {
                    model.value = address
                    this.mapLock = mapLock
                }
                "经纬度" -> {
                    if (shootLaLo) {
                        val loLaList = DataUtils.getLaloList(la.toDouble(), lo.toDouble())
                        model.value = loLaList[loLaIndex]
                    }
                    this.shootLaLo = shootLaLo
                }
            }
        }
        refreshPreview()
    }

    override fun onCropResult(selectImages: List<com.yalantis.ucrop.model.CutInfo>) {
        // Cropped images go to the zoom screen together with a freshly built model.
        WatermarkViewUtils.startZoomPicActivity(activity, selectImages, buildModel())
    }

    override fun onPicturePositionChanged(
        position: Int,
        x: Float,
        y: Float,
        brandX: Boolean,
        brandY: Boolean,
        bitmap: String,
        displayHeight: Int
    ) {
        // Only stored; the preview is not redrawn until another change triggers a refresh.
        this.picPosition = position
        this.picX = x
        this.picY = y
        this.brandXFlag = brandX
        this.brandYFlag = brandY
        this.displayHeight = displayHeight
    }

    override fun onMapLocationChanged(lo: String, la: String, mapLock: Boolean) {
        // Latitude comes first, so la "2.5" and lo "1.5" give "2.5,1.5" for every row titled "地图".
        val coord = "$la,$lo"
        for (model in waterLevelDatas) {
            if (model.title == "地图") {
                model.value = coord
                model.mapLock = mapLock
            }
        }
        refreshPreview()
    }

    override fun onPictureSelected(path: String) {
        for (model in waterLevelDatas) {
            // Every row is checked. "签名" and "底纹设置" rows always take the path; the corner rows
            // depend on the watermark id and the last clicked position.
            val isShading = model.title == "底纹设置"
            // For id 7, position 7 targets "上传右下角" and 8 targets "右上角标志"; for id 8 the positions
            // are 9 and 10.
            val isRightBottom7 = Tools.isWaterId7() && lastPosition == 7
            val isRightTop7 = Tools.isWaterId7() && lastPosition == 8
            val isRightBottom8 = Tools.isWaterId8() && lastPosition == 9
            val isRightTop8 = Tools.isWaterId8() && lastPosition == 10
            val isRightBottom = model.title == "上传右下角" && (isRightBottom7 || isRightBottom8)
            val isRightTop = model.title == "右上角标志" && (isRightTop7 || isRightTop8)

            if (model.title == "签名" || isShading || isRightTop) {
                // The path is set and the preview redrawn once for each matching row.
                model.value = path
                refreshPreview()
            } else if (isRightBottom) {
                // The lower corner picture is not set here; it goes through
                // RightWaterUtils.checkAndUploadFile, and UploadResultHandler gets the row, this
                // dialog and the path.
                RightWaterUtils.checkAndUploadFile(activity, path, UploadResultHandler(model, this, path))
            }
            LogUtils.e("图片地址：" + model.title + " > " + model.value + " > " + path + " > " + lastPosition)
        }
    }
}
