/*
 * Builds a watermark from a layout template and its model, renders it off-screen into a bitmap,
 * and puts a container for it at the bottom of a RelativeLayout preview area. The watermark moves
 * by scrolling that parent, not by changing the container's own layout position. The constructor,
 * applyTemplate and changeWater each rebuild the model through WatermarkModelFactory, redraw the
 * bitmap and push companion images to the CameraUtils holders and dispatchers. Each then resizes
 * the container, and a one-shot layout listener calls postWaterPosition. Scroll offsets are kept
 * separately for rotations 0, 90, 180 and 270. onTouch changes them during drags and saves them to
 * AppPrefs as "x|y" strings on release, and restoreWaterPosition reads them back.
 * postWaterPosition turns the current rotation's offsets into a rotated bitmap and an on-screen
 * Rect, snapping back to the bottom-left when the watermark is too far outside the group.
 */
package com.bradabex.watermarkcamera.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.n.MapChangeListener
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapRegion
import com.bradabex.watermarkcamera.utils.CameraUtils.FocusDispatcher
import com.bradabex.watermarkcamera.utils.CameraUtils.IntDispatcher
import com.bradabex.watermarkcamera.utils.CameraUtils.PositionDispatcher
import com.bradabex.watermarkcamera.utils.CameraUtils.PreviewResultHolder
import com.bradabex.watermarkcamera.utils.CameraUtils.WatermarkResultHolder
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.DeviceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 功能：水印管理器，负责创建、贴图、定位与交互。
 *
 * 详细说明：
 * - 接管水印视图的模板选择、位图生成、以及在 [RelativeLayout] 上的绘制；
 * - 支持拖动；根据旋转角度调整布局位置，并计算水印区域；
 * - 在切换模板或水印内容时分发位置与位图信息。
 */
class WatermarkOverlay(val activity: Activity, view: RelativeLayout) : Handler(), View.OnTouchListener {

    private val mutex = Mutex()
    /**
     * Container inflated from watermark_template_layout. It is the view added to groupView and the
     * target of the touch and click listeners, and its rotation decides which set of offsets is
     * used.
     */
    private lateinit var watermarkView: View
    /**
     * The preview area. Its scroll position places the watermark: scrollTo shifts content by the
     * negative amount, so a negative x moves the watermark right and a positive y moves it up.
     */
    private lateinit var groupView: RelativeLayout
    /**
     * Dashed outline inside the container, pulsed by playDashAnimation.
     */
    private lateinit var dashLineView: View
    /**
     * True after a template switch. The next changeWater empties the model's map once, notifies
     * the listener with true, and then sets this false so later edits keep the map.
     */
    private var mapDirty = true
    private var mapChangeListener: MapChangeListener? = null
    /**
     * Hint text created on the first restoreWaterPosition call and hidden three seconds later.
     */
    private var hintView: TextView? = null
    /**
     * Rotation-0 scroll offsets for groupView. Drags add to them, they are saved under
     * mainRotation0, and postWaterPosition's snap-back zeroes them.
     */
    private var offsetY = 0f
    private var offsetX = 0f
    /**
     * Layout resource id of the current template, either resolved from a model id through
     * WatermarkUtils2.getTemplateLayout or passed to changeTemplate.
     */
    var templateId: Int
        private set
    /** 水印是否允许响应点击。 */
    var clickEnabled: Boolean = true
    /**
     * Current model. createBitmapFromView, measureGroup, computeWaterRect and
     * updateProjectCloseout dereference it with !!, so it must be set before any of them runs.
     */
    var waterData: BaseWaterModel? = null
        private set
    /**
     * Template rendered off-screen into waterImage. It is inflated again on every template switch
     * and re-bound to the model on every data change.
     */
    private lateinit var templateView: View
    /**
     * VIP tag inside the container. Its visibility is refreshed after each resize, and clicks go
     * to onVipClick.
     */
    private lateinit var vipImage: View
    /**
     * Last rendered template bitmap. Its size sets the container's layout params, and
     * postWaterPosition rotates a copy of it unless it has been recycled.
     */
    lateinit var waterImage: Bitmap
    /**
     * Set by the constructor, so only the first restoreWaterPosition call adds the hint and
     * installs the touch and click listeners.
     */
    private var hintPending = false
    private var changeInProgress = false
    private var postInProgress = false
    private var placementPending = false
    /**
     * Offsets for 90 degrees. For 90, 180 and 270, exactly zero counts as not yet computed:
     * postWaterPosition fills in defaults, and resetOffsets puts them back in that state.
     */
    private var rot90OffsetX = 0f
    private var rot90OffsetY = 0f

    private var rot180OffsetX = 0f
    private var rot180OffsetY = 0f

    private var rot270OffsetX = 0f
    private var rot270OffsetY = 0f

    /**
     * Raw screen coordinates at ACTION_DOWN. Every move is measured from here, not from the
     * previous move event.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Displacement of the current drag. It keeps its last in-bounds value and is added to the
     * rotation's offsets on ACTION_UP.
     */
    private var dragDeltaX = 0f
    private var dragDeltaY = 0f
    /**
     * Press start time, compared with the 400 ms click limit on ACTION_UP.
     */
    private var touchDownTime = 0L

    /**
     * The order matters here. The model must be built before createTemplateBitmap, because
     * measuring reads waterData, and the container is then sized from that bitmap. Outside
     * chooseMode the factory is passed a null model.
     */
    init {
        instance = this
        this.groupView = view

        // Inflated without a parent, so it has no layout params until addView supplies them below.
        watermarkView = LayoutInflater.from(activity)
            .inflate(R.layout.watermark_template_layout, null)
        dashLineView = watermarkView.findViewById(R.id.dash_line)
        MyApplication.watermarkEnabled = true
        // The template comes from the stored water id; the saved model string is parsed only when
        // chooseMode is on.
        val typeId = MyApplication.getInstance().getPrefs().getWaterId()
        val chooseMode = MyApplication.getInstance().getPrefs().getValue(AppPrefs.chooseMode, false) as Boolean
        templateId = WatermarkUtils2.getTemplateLayout(typeId)

        if (chooseMode) {
            val dataStr = MyApplication.getInstance().getPrefs().getValue(AppPrefs.collectWaterInfo, "") as String
            waterData = WatermarkUtils2.parseWaterModel(typeId, dataStr)
        }
        LogUtils.e("当前水印ID：$typeId")

        templateView = LayoutInflater.from(groupView.context).inflate(templateId, null)
        vipImage = watermarkView.findViewById(R.id.image_vip)
        vipImage.setOnClickListener { v -> onVipClick(v) }
        // 3. 创建模板 Bitmap
        waterData = WatermarkModelFactory.createWatermarkModel(waterData, templateId, templateView, localColorUpdate = true)
        waterImage = createTemplateBitmap()

        // 4. 设置布局
        groupView.removeAllViews()
        // This id lets restoreWaterPosition place the hint ABOVE the container.
        watermarkView.id = R.id.add_water_id
        // The container matches the rendered bitmap's size and starts at the bottom of groupView;
        // offsets are applied later by scrolling.
        val layoutParams = RelativeLayout.LayoutParams(
            waterImage.width,
            waterImage.height
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        groupView.addView(watermarkView, layoutParams)
        hintPending = true
    }

    /** 播放两秒虚线闪烁动画（两个标志任一开启时不执行）。 */
    private fun playDashAnimation() {
        if (MyApplication.skipDashAnimation || MyApplication.skipGuideAnimation) return
        val dashAnimator = AnimatorSet()
        // Keyframes 0.5, 1, 0.5, 1, 0 are spread over 2000 ms, so the line ends fully transparent.
        dashAnimator.play(ObjectAnimator.ofFloat(dashLineView, "alpha", 0.5f, 1f, 0.5f, 1f, 0f))
        dashAnimator.duration = 2000
        dashAnimator.start()
    }

    /**
     * The steps run in this order: clear flags, mark the map dirty, inflate the template again and
     * rebuild the model against it, and dispatch companion images. Then the listener gets an
     * emptied map, the bitmap is redrawn, and the container is resized on the main thread, which
     * repositions it once layout completes.
     */
    private fun applyTemplate(templateLayout: Int, baseModel: BaseWaterModel, usePreviewHint: Boolean = true) {
        resetFlags()
        mapDirty = true
        waterData = null
        templateId = templateLayout
        templateView = LayoutInflater.from(groupView.context).inflate(templateId, null)
        waterData = WatermarkModelFactory.createWatermarkModel(if (usePreviewHint) baseModel else waterData, templateId, templateView, localColorUpdate = true)
        // These three dispatches read only waterData, so they can run before the new bitmap
        // exists.
        updateProjectCloseout()
        updateDeclareWatermark()
        drawWaterPicture()

        // Unlike changeWater, this always empties the map and leaves mapDirty true, so the next
        // changeWater also clears it once.
        mapChangeListener?.let {
            waterData?.map = ""
            it.notifyMapChanged(mapDirty, waterData)
        }
        waterImage = createTemplateBitmap()
        playDashAnimation()
        MyApplication.waterId8Group = Tools.isWaterIdGroup8_14_23(baseModel.id)
        // Launched rather than called directly, so updateLayoutParams runs after the current
        // main-thread work.
        CoroutineScope(Dispatchers.Main).launch { updateLayoutParams() }
    }
    /**  创建水印全图   */
    private fun createFullBitmap() : Bitmap{
        // Binds the model with isYSD set and measures at full screen width. changeWater stores the
        // result in MyApplication.fullWaterBitmap for template-17-group models with themeStyle 3.
        WatermarkModelFactory.createWatermarkModel(waterData, templateId, templateView, isYSD = true)
        val viewGroup  = templateView as ViewGroup
        // measureGroup ignores this width for signature-enabled or id 96/108 models once groupView
        // has a height.
        measureGroup(viewGroup, ScreenUtils.getScreenWidth())
        val drawingArea = Bitmap.createBitmap(
            viewGroup.measuredWidth,
            viewGroup.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(drawingArea)
        viewGroup.draw(canvas)
        return drawingArea
    }
    /**  创建水印图片   */
    private fun createTemplateBitmap(): Bitmap {
        return createBitmapFromView(templateView,templateId)
    }
    /**  创建水印图片   */
    private fun createBitmapFromView(view: View?, layouId: Int): Bitmap {
        // Example: if getTemplateHeight gives 800 and waterData.width is 0.75 with no width
        // configs, the target is 600. An unknown layout (not 24/43) that measures 450 wrap-content
        // keeps 450, while one measuring 700 is measured again at exactly 600.
        return view?.let {
            val viewGroup = it as ViewGroup
            // The target depends on the model's themeStyle. With an empty widthInfoList in the
            // config, it is scaled by the model's width factor.
            var targetWidth = WatermarkUtils2.getTemplateHeight(layouId, viewGroup.context, waterData!!.themeStyle)
            if (MyApplication.getInstance().getConfigInfo().widthInfoList.size == 0) {
                targetWidth = (targetWidth * waterData!!.width).toInt()
            }
            // The first pass measures wrap-content so the natural width can be compared with the
            // target.
            measureWrapContent(viewGroup)
            // 根据模板决定测量宽度
            when {
                // Known layouts are always measured again, at a width that scaleWidth derives from
                // the target.
                WatermarkUtils2.isKnownLayout(layouId) -> {
                    val widthSpec = WatermarkUtils2.scaleWidth(targetWidth, layouId)
                    measureGroup(viewGroup, widthSpec)
                }
                // Other layouts are narrowed to the target only when too wide, while 24/43 are
                // always measured again. Template 37 keeps its own measured width but gets the
                // exact spec. In every other case the wrap-content size stands.
                viewGroup.measuredWidth > targetWidth || WatermarkUtils2.isLayout24Or43(layouId) -> {
                    // 模板 37 使用测量宽度，其余按目标宽度
                    val widthSpec = if (layouId == R.layout.watermark_template_37) {
                        viewGroup.measuredWidth
                    } else {
                        targetWidth
                    }
                    measureGroup(viewGroup, widthSpec)
                }
            }
            // The bitmap matches the last measurement. Both measure helpers also call layout, so
            // draw places the children correctly.
            val drawingArea = Bitmap.createBitmap(
                viewGroup.measuredWidth,
                viewGroup.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(drawingArea)
            viewGroup.draw(canvas)
            drawingArea
        } ?: run {
            // With no view, a bundled placeholder image is returned.
            BitmapFactory.decodeResource(activity.resources, R.mipmap.zero_water)
        }
    }

    /**  更新声明水印   */
    private fun updateDeclareWatermark() {
        // With no model it returns without dispatching, so the holder keeps its previous result.
        val waterModel = waterData ?: return
        val isEnabled = waterModel.iscDeclare()
        // Only models in group 22/59 produce a declaration image, built at groupView's current
        // height and sent with the iscDeclare flag. All other models send false and null.
        if (Tools.isModelGroup22_59(waterModel)) {
            val waterView = Tools.createWaterView(groupView.context, waterModel, groupView.height)
            val declareBitmap = BitmapUtils.helper.captureView(waterView)
            PreviewResultHolder.dispatchResult(isEnabled, declareBitmap)
        } else {
            PreviewResultHolder.dispatchResult(false,null)
        }
    }

    /**  VIP点击事件   */
    private fun onVipClick(view: View) {
        // A user who is not logged in is sent to login. A logged-in user without VIP gets a toast
        // and the VIP page. A VIP user gets nothing.
        if (!MyApplication.getInstance().isLogin()) {
            NavigationUtils.startLoginActivity(activity)
            return
        }
        if (!MyApplication.getInstance().isVip()) {
            ToastUtils.showShort("开通会员可去除VIP标签")
            NavigationUtils.openVip(activity)
        }
    }

    /**  计算水印矩形位置   */
    private fun computeWaterRect(viewLeft: Float, viewTop: Float): Rect {
        // Only left and top are set; right and bottom stay 0. The result is the container's
        // position inside groupView after a scroll of (viewLeft, viewTop). Example: a container
        // top of 1700 with viewTop 500 gives top 1200.
        val result = Rect()
        val rotated = PreviewSizes.rotation == 90 || PreviewSizes.rotation == 270
        val isSpecial = Tools.isWaterId96(waterData!!.id) || Tools.isWaterId108(waterData!!.id)
        // For signature-enabled or id 96/108 models at 90 or 270 degrees, the rect is pinned to
        // (0, 0) whatever the scroll.
        val groupCondition = (Tools.isSignatureEnabled(waterData!!) || isSpecial) && rotated

        result.left = if (groupCondition) 0 else (watermarkView.left - viewLeft).toInt()
        result.top = if (groupCondition) 0 else (watermarkView.top - viewTop).toInt()
        return result
    }

    /**  设置未旋转时的默认偏移   */
    private fun clampScrollOffsets() {
        // Acts only at rotation 0 and only on a zero offset, so a dragged or restored position is
        // kept. Example: a 1080x1920 group with a 600x200 container gives maxTop 1720, which puts
        // layout 58 at the top, and maxRight -480, which puts 63/104 at the right edge.
        val maxTop = (groupView.height - watermarkView.height).toFloat()
        val maxRight = -(groupView.width - watermarkView.width).toFloat()

        if (watermarkView.rotation == 0f) {
            if (WatermarkUtils2.isLayout58(templateId)) {
                if (offsetY == 0f) {
                    offsetY = maxTop
                }
            } else if (WatermarkUtils2.isLayout63Or104(templateId)) {
                if (offsetX == 0f) {
                    offsetX = maxRight
                }
            }
        }
    }

    /**  包装measure过程方法   */
    private fun measureWrapContent(viewGroup: ViewGroup) {
        // UNSPECIFIED in both directions yields the natural size. The layout call that follows is
        // needed before draw.
        viewGroup.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        viewGroup.layout(0, 0, viewGroup.measuredWidth, viewGroup.measuredHeight)
    }

    /**  包装measure过程方法   */

    private fun measureGroup(viewGroup: ViewGroup, targetWidth: Int) {
        // By default the width is exactly targetWidth and the height is free. For
        // signature-enabled or id 96/108 models, once groupView has a height, targetWidth is
        // ignored. Unrotated, the width is the screen width and the height is groupView's height
        // (the template's current height for 96/108). At 90/270 the width is groupView's height
        // and the height is the screen width or the template height. Example: screen width 1080
        // and group height 1920 give 1080x1920 unrotated and 1920x1080 rotated.
        var widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY)
        var heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var targetHeight = groupView.height
        val isRotated = PreviewSizes.rotation == 90 || PreviewSizes.rotation == 270
        val shouldMeasureHeightFallback = (Tools.isWaterId96(waterData!!.id) || Tools.isWaterId108(waterData!!.id))

        // Before groupView is laid out its height is 0, so the default spec is used.
        if ((Tools.isSignatureEnabled(waterData!!) || shouldMeasureHeightFallback) && targetHeight > 0) {
            val screenHeight = ScreenUtils.getScreenWidth()
            var measuredHeight = if (shouldMeasureHeightFallback) templateView.height else targetHeight

            if (isRotated) {
                measuredHeight = if (shouldMeasureHeightFallback) templateView.height else ScreenUtils.getScreenWidth()
            } else {
                targetHeight = screenHeight
            }

            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        }

        viewGroup.measure(widthMeasureSpec, heightMeasureSpec)
        viewGroup.layout(0, 0, viewGroup.measuredWidth, viewGroup.measuredHeight)
    }

    /**  延迟更新位置   */
    private fun postWaterPosition() {
        // 平移校正
        clampScrollOffsets()

        // This block runs on the main thread and reads view sizes here, while every scrollTo is
        // posted to groupView. The mutex stops two calls from racing on the first-time rot
        // values and on the rotated copy.
        CoroutineScope(Dispatchers.Main).launch{
            var offsetX = 0f
            var offsetY = 0f
            // 默认使用的装饰 Bitmap
            var decorBitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.place_img)

            mutex.withLock {
                // 旋转后的位置修正与滚动同步
                when (watermarkView.rotation) {
                    90f -> {
                        // The view rotates about its centre, so a WxH container appears HxW and
                        // shifted by half the difference. Example: 600x200 gives delta 200.
                        val delta = (watermarkView.width - watermarkView.height) * 0.5f
                        // 首次计算保存偏移值
                        if (rot90OffsetX == 0f) {
                            rot90OffsetX = delta
                            // Default for a 1080x1920 group and a 600x200 container: x 200 and y
                            // 1520, which puts the visual top-left at (0, 0).
                            rot90OffsetY = groupView.height - watermarkView.width + delta

                            when {
                                // Layout 24/43 is centred vertically (y 860, visual top 660).
                                // Layout 58 moves to the right edge (x -680), and 63/104 to the
                                // bottom (y 200, visual top 1320).
                                WatermarkUtils2.isLayout24Or43(templateId) -> {
                                    rot90OffsetY = delta + (groupView.height - watermarkView.width) * 0.5f
                                }
                                WatermarkUtils2.isLayout58(templateId) -> {
                                    rot90OffsetX = -(groupView.width - watermarkView.width + delta)
                                }
                                WatermarkUtils2.isLayout63Or104(templateId) -> {
                                    rot90OffsetY = delta
                                }
                            }
                        }
                        // Delta-corrected, so the rect below is the rotated image's visual
                        // top-left.
                        offsetX = rot90OffsetX - delta
                        offsetY = rot90OffsetY + delta
                        // Posted, so the scroll happens after this block using the stored values.
                        groupView.post { groupView.scrollTo(rot90OffsetX.toInt(), rot90OffsetY.toInt()) }
                    }
                    180f -> {
                        if (rot180OffsetX == 0f) {
                            // Default puts the container at the top-right, for example x -480 and
                            // y 1720 in a 1080x1920 group. Layout 58 moves to the bottom and
                            // 63/104 to the left.
                            rot180OffsetX = -(groupView.width - watermarkView.width).toFloat()
                            rot180OffsetY = (groupView.height - watermarkView.height).toFloat()

                            if (WatermarkUtils2.isLayout58(templateId)) {
                                rot180OffsetY = 0f
                            } else if (WatermarkUtils2.isLayout63Or104(templateId)) {
                                rot180OffsetX = 0f
                            }
                        }
                        offsetX = rot180OffsetX
                        offsetY = rot180OffsetY
                        groupView.post { groupView.scrollTo(rot180OffsetX.toInt(), rot180OffsetY.toInt()) }
                    }
                    270f -> {
                        // Default puts it at the bottom-right, for example x -680 and y 200.
                        // Layout 24/43 is centred vertically, 58 moves to the left edge, and
                        // 63/104 to the top.
                        val delta = (watermarkView.width - watermarkView.height) * 0.5f
                        if (rot270OffsetX == 0f) {
                            rot270OffsetX = -(groupView.width - delta - watermarkView.height)
                            rot270OffsetY = delta

                            when {
                                WatermarkUtils2.isLayout24Or43(templateId) -> {
                                    rot270OffsetY = delta + (groupView.height - watermarkView.width) * 0.5f
                                }
                                WatermarkUtils2.isLayout58(templateId) -> {
                                    rot270OffsetX = delta
                                }
                                WatermarkUtils2.isLayout63Or104(templateId) -> {
                                    rot270OffsetY = groupView.height - watermarkView.width + delta
                                }
                            }
                        }
                        offsetX = rot270OffsetX - delta
                        offsetY = rot270OffsetY + delta
                        groupView.post {  groupView.scrollTo(rot270OffsetX.toInt(), rot270OffsetY.toInt()) }
                    }
                    else -> {
                        // Rotation 0, and any angle that is not a right angle, uses the stored
                        // rotation-0 offsets directly.
                        offsetX = this@WatermarkOverlay.offsetX
                        offsetY = this@WatermarkOverlay.offsetY
                        groupView.post { groupView.scrollTo(this@WatermarkOverlay.offsetX.toInt(), this@WatermarkOverlay.offsetY.toInt()) }
                    }
                }

                // Copy of the bitmap rotated by the container's angle, with filtering, sent
                // instead of the unrotated one.
                val matrix = Matrix().apply { postRotate(watermarkView.rotation) }

                if (!waterImage.isRecycled) {
                    decorBitmap = Bitmap.createBitmap(
                        waterImage,
                        0,
                        0,
                        waterImage.width,
                        waterImage.height,
                        matrix,
                        true
                    )
                }
            }

            // 分发区域信息
            withContext(Dispatchers.Main) {
                // Only the first matching case applies. Snap-back happens when more than 20
                // percent of the bitmap lies past any edge. Example: with a 1080 group and a 600
                // bitmap, a left of -130 (more than 120) or 610 (more than 600) snaps. Snapping
                // zeroes the rotation-0 offsets and moves the rect to the bottom-left.
                var region = computeWaterRect(offsetX, offsetY)
                val widthFactor = 0.8
                val heightFactor = 0.8

                when {
                    region.left < 0 -> {
                        if (kotlin.math.abs(region.left) > decorBitmap.width * 0.2) {
                            this@WatermarkOverlay.offsetX = 0f
                            this@WatermarkOverlay.offsetY = 0f
                            region.left = 0
                            region.top = groupView.height - decorBitmap.height
                        }
                    }
                    region.left > groupView.width - decorBitmap.width * widthFactor -> {
                        this@WatermarkOverlay.offsetX = 0f
                        this@WatermarkOverlay.offsetY = 0f
                        region.left = 0
                        region.top = groupView.height - decorBitmap.height
                    }
                    region.top < 0 -> {
                        if (kotlin.math.abs(region.top) > decorBitmap.height * 0.2) {
                            this@WatermarkOverlay.offsetX = 0f
                            this@WatermarkOverlay.offsetY = 0f
                            region.left = 0
                            region.top = groupView.height - decorBitmap.height
                        }
                    }
                    region.top > groupView.height - decorBitmap.height * heightFactor -> {
                        this@WatermarkOverlay.offsetX = 0f
                        this@WatermarkOverlay.offsetY = 0f
                        region.left = 0
                        region.top = groupView.height - decorBitmap.height
                    }
                }
                // Without camera permission the bitmap is parked in
                // MyApplication.pendingWaterBitmap instead of being dispatched.
                if (PermissionUtils.hasCameraPermission(activity)) {
                    FocusDispatcher.dispatchFaceInfo(BitmapRegion(decorBitmap, region))
                } else {
                    MyApplication.pendingWaterBitmap = decorBitmap
                }
            }
        }
        // These read the fields, because the coroutine's locals are out of scope here, and they
        // are written without waiting for the launched block.
        savedOffsetX = offsetX
        savedOffsetY = offsetY
    }

    /**  绘制水印配图   */
    private fun drawWaterPicture() {
        val waterModel = waterData ?: return
        // Position 0 with a null bitmap is sent when picture display is off, the position is 0, or
        // the icon is empty.
        if (!waterModel.isShowPic || waterModel.picPosition == 0 || waterModel.icon.isNullOrEmpty()) {
            PositionDispatcher.dispatchPosition(0, waterModel.x, waterModel.y, waterModel.brandX, waterModel.brandY, null, waterModel.displayHeight)
            return
        }
        // Example: trans 0.5 gives alpha 127.
        val alpha = (waterModel.trans * 255).toInt()
        val iconSource = waterModel.icon.orEmpty()
        // Strings under 100 characters are read as a file path, and longer ones are decoded as
        // Base64 image data.
        val iconBitmap = if (iconSource.length < 100) {
            val rawBitmap = BitmapFactory.decodeFile(iconSource)
            BitmapUtils.helper.applyAlpha(rawBitmap, alpha)
        } else {
            val rawBitmap = BitmapUtils.helper.decodeBase64(iconSource)
            BitmapUtils.helper.applyAlpha(rawBitmap, alpha)
        }
        PositionDispatcher.dispatchPosition(waterModel.picPosition, waterModel.x, waterModel.y, waterModel.brandX, waterModel.brandY, iconBitmap, waterModel.displayHeight)
    }

    /**  更新工程竣工文件   */
    private fun updateProjectCloseout() {
        // Only models passing isWaterId17OrId27OrId103 with a non-empty closeout string send an
        // image, flagged by isProjectCloseout. All other models send false and null.
        if (!WatermarkUtils2.isWaterId17OrId27OrId103(waterData!!) || waterData!!.projectCloseoutBitmap.isNullOrEmpty()) {
            WatermarkResultHolder.dispatchResult(false,null)
        } else {
            WatermarkResultHolder.dispatchResult(waterData!!.isProjectCloseout, BitmapUtils.helper.decodeBase64(waterData!!.projectCloseoutBitmap))
        }
    }

    private fun updateLayoutParams() {
        // Resizes the container to the current bitmap. After the resulting layout pass, the
        // listener repositions the watermark, refreshes the VIP tag, and removes itself so it runs
        // once per resize.
        val layoutParams = watermarkView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = waterImage.width
        layoutParams.height = waterImage.height
        watermarkView.layoutParams = layoutParams

        watermarkView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                postWaterPosition()
                updateVipVisibility()
                watermarkView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun hideHint() {
        // Also clears the template view's background.
        hintView?.visibility = View.GONE
        templateView.setBackgroundResource(0)
    }


    /**   水印点击事件   */
    private fun onWaterClick(view: View) {
        // Clicks within 600 ms of the previous one are dropped. Otherwise the factory applies the
        // current template with an empty Bundle.
        if (DeviceUtils.isDoubleClick(view, 600)) return
        WatermarkModelFactory.applyWaterData(templateId, Bundle(), 0, "", "WATER_0X103")
    }

    /**
     * 更改水印数据
     */
    fun changeWater(o: BaseWaterModel) {
        // The template view is reused here, not inflated again. The rendering mode follows
        // PreviewSizes.displayMode, where 1 sets isYSD. Companion dispatches, the listener and the
        // resize run in a main-thread coroutine after the bitmap is rebuilt.
        waterData = o
        WatermarkModelFactory.createWatermarkModel(o, templateId, templateView, isYSD = PreviewSizes.displayMode == 1)
        waterImage = createTemplateBitmap()
        // A full-frame bitmap is made only for the template-17 group with themeStyle 3; otherwise
        // it is set to null.
        if (Tools.isTemplate17Group(templateId) && waterData?.themeStyle == 3){
            MyApplication.fullWaterBitmap = createFullBitmap()
        }else{
            MyApplication.fullWaterBitmap = null
        }
        CoroutineScope(Dispatchers.Main).launch {
            updateProjectCloseout()
            updateDeclareWatermark()
            drawWaterPicture()
            mapChangeListener?.let {
                // The map is emptied only on the first change after a template switch.
                if (mapDirty) {
                    waterData?.map = ""
                }
                it.notifyMapChanged(mapDirty, waterData)
                mapDirty = false
            }
            updateLayoutParams()
        }
    }

    /**
     * 刷新水印: the refresh loop's redraw of the model it read; a model replaced meanwhile (an editor
     * save or a new template) is left as it is.
     */
    fun refreshWater(o: BaseWaterModel) {
        // Compares identity, not equality, so an equal but distinct model is ignored too.
        if (o === waterData) changeWater(o)
    }

    /**
     * 重置所有偏移并清除保存值
     */
    fun resetOffsets() {
        // restoreWaterPosition treats the empty strings as nothing saved, and the zeroed rotation
        // offsets make postWaterPosition recompute defaults.
        offsetY = 0f
        offsetX = 0f
        rot90OffsetX = 0f
        rot90OffsetY = 0f
        rot180OffsetX = 0f
        rot180OffsetY = 0f
        rot270OffsetX = 0f
        rot270OffsetY = 0f
        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation0, "")
        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation90, "")
        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation180, "")
        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation270, "")
    }

    /**
     * 更改水印模板
     */
    fun changeWaterModel(waterModel: BaseWaterModel) {
        // The template is resolved from the model's id, and the model becomes the base for
        // applyTemplate.
        val waterId = waterModel.id
        val templateLayout = WatermarkUtils2.getTemplateLayout(waterId)
        applyTemplate(templateLayout, waterModel)
    }

    /**
     * 读取保存的偏移；首次调用时添加提示并设置触摸与点击
     */
    fun restoreWaterPosition() {
        // Each value is "x|y" as written on ACTION_UP, and an empty string leaves the current
        // offsets alone. Example: "-120.0|340.0" restores x -120 and y 340.
        val rotation0 = AppPrefs.getInstance(activity).getValue(AppPrefs.mainRotation0, "") as String
        val rotation90 = AppPrefs.getInstance(activity).getValue(AppPrefs.mainRotation90, "") as String
        val rotation180 = AppPrefs.getInstance(activity).getValue(AppPrefs.mainRotation180, "") as String
        val rotation270 = AppPrefs.getInstance(activity).getValue(AppPrefs.mainRotation270, "") as String
        if (!TextUtils.isEmpty(rotation0)) {
            offsetX = rotation0.split("|")[0].toFloat()
            offsetY = rotation0.split("|")[1].toFloat()
        }
        if (!TextUtils.isEmpty(rotation90)) {
            rot90OffsetX = rotation90.split("|")[0].toFloat()
            rot90OffsetY = rotation90.split("|")[1].toFloat()
        }
        if (!TextUtils.isEmpty(rotation180)) {
            rot180OffsetX = rotation180.split("|")[0].toFloat()
            rot180OffsetY = rotation180.split("|")[1].toFloat()
        }
        if (!TextUtils.isEmpty(rotation270)) {
            rot270OffsetX = rotation270.split("|")[0].toFloat()
            rot270OffsetY = rotation270.split("|")[1].toFloat()
        }
        // On the first call only, this adds the hint, plays the dash animation, installs the drag
        // and click handlers, and schedules a one-shot reposition after layout plus hiding the
        // hint after 3000 ms.
        if (hintPending) {
            hintPending = false
            hintView = TextView(groupView.context)
            hintView?.let {
                it.text = "点击修改，按住拖动"
                it.textSize = 14f
                it.setTextColor(Color.WHITE)
            }
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Relies on the id given to the container in init.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.add_water_id)
            groupView.addView(hintView, layoutParams)
            playDashAnimation()
            watermarkView.setOnTouchListener(this)
            watermarkView.setOnClickListener { v -> onWaterClick(v) }
            watermarkView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    postWaterPosition()
                    watermarkView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // A Handler built with no arguments uses the calling thread's Looper, so this call
            // needs a thread that has one.
            Handler().postDelayed({ hideHint() }, 3000)
        }
    }


    /**
     * Without camera permission it returns false, so touches are not consumed and no drag happens.
     * Otherwise every event is consumed, and clicks are raised by hand on ACTION_UP.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // 权限检查
        if (!PermissionUtils.hasCameraPermission(activity)) return false

        val touch = event!!
        when (touch.action) {
            MotionEvent.ACTION_MOVE -> {
                // Negated because scrolling moves content the opposite way. Example: a finger 50
                // px right gives -50, which moves the watermark right.
                val actualX = -(touch.rawX - touchDownX)
                val actualY = -(touch.rawY - touchDownY)

                // 根据旋转角度处理拖动逻辑
                when (v!!.rotation) {
                    0f -> {
                        val potentialX = offsetX + actualX
                        val potentialY = offsetY + actualY

                        // 边界检查
                        if (potentialX < 0 && potentialX > -(groupView.width - v.width)) {
                            dragDeltaX = actualX
                        }
                        if (potentialY > 0 && potentialY < groupView.height - v.height) {
                            dragDeltaY = actualY
                        }

                        val scrollX = (offsetX + dragDeltaX).toInt()
                        val scrollY = (offsetY + dragDeltaY).toInt()
                        groupView.scrollTo(scrollX, scrollY)

                        FocusDispatcher.dispatchFocusRect(computeWaterRect(scrollX.toFloat(), scrollY.toFloat()))
                    }
                    90f -> {
                        val potentialX = rot90OffsetX + actualX
                        val potentialY = rot90OffsetY + actualY
                        // Same half-difference as postWaterPosition, used to shift the bounds for
                        // the rotated footprint.
                        val offset = (watermarkView.width - watermarkView.height) * 0.5f

                        // 边界检查
                        if (potentialY > Math.abs(offset) && potentialY < groupView.height - watermarkView.height - Math.abs(offset)) {
                            dragDeltaY = actualY
                        }
                        if (potentialX < offset && potentialX > -(groupView.width - v.height - offset)) {
                            dragDeltaX = actualX
                        }

                        val newX = (rot90OffsetX + dragDeltaX).toInt()
                        val newY = (rot90OffsetY + dragDeltaY).toInt()
                        groupView.scrollTo(newX, newY)

                        // The rect gets the same delta correction that postWaterPosition uses.
                        FocusDispatcher.dispatchFocusRect(computeWaterRect(newX - offset, newY + offset))
                    }
                    180f -> {
                        val potentialX = rot180OffsetX + actualX
                        val potentialY = rot180OffsetY + actualY

                        if (potentialX < 0 && potentialX > -(groupView.width - v.width)) {
                            dragDeltaX = actualX
                        }
                        if (potentialY > 0 && potentialY < groupView.height - v.height) {
                            dragDeltaY = actualY
                        }

                        val newX = (rot180OffsetX + dragDeltaX).toInt()
                        val newY = (rot180OffsetY + dragDeltaY).toInt()
                        groupView.scrollTo(newX, newY)

                        FocusDispatcher.dispatchFocusRect(computeWaterRect(newX.toFloat(), newY.toFloat()))
                    }
                    270f -> {
                        val potentialX = rot270OffsetX + actualX
                        val potentialY = rot270OffsetY + actualY
                        val offset = (watermarkView.width - watermarkView.height) * 0.5f

                        if (potentialY > Math.abs(offset) && potentialY < groupView.height - watermarkView.height - Math.abs(offset)) {
                            dragDeltaY = actualY
                        }
                        if (potentialX < offset && potentialX > -(groupView.width - v.height - offset)) {
                            dragDeltaX = actualX
                        }

                        val newX = (rot270OffsetX + dragDeltaX).toInt()
                        val newY = (rot270OffsetY + dragDeltaY).toInt()
                        groupView.scrollTo(newX, newY)

                        FocusDispatcher.dispatchFocusRect(computeWaterRect(newX - offset, newY + offset))
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                // Deltas reset here, so a press without movement counts as a click.
                touchDownX = touch.rawX
                touchDownY = touch.rawY
                dragDeltaX = 0f
                dragDeltaY = 0f
                touchDownTime = System.currentTimeMillis()
            }

            // The drag is added to the current rotation's offsets and saved. Any other angle saves
            // nothing.
            MotionEvent.ACTION_UP -> {
                when (v!!.rotation) {
                    0f -> {
                        offsetX += dragDeltaX
                        offsetY += dragDeltaY
                        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation0, "$offsetX|$offsetY")
                    }
                    90f -> {
                        rot90OffsetX += dragDeltaX
                        rot90OffsetY += dragDeltaY
                        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation90, "$rot90OffsetX|$rot90OffsetY")
                    }
                    180f -> {
                        rot180OffsetX += dragDeltaX
                        rot180OffsetY += dragDeltaY
                        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation180, "$rot180OffsetX|$rot180OffsetY")
                    }
                    270f -> {
                        rot270OffsetX += dragDeltaX
                        rot270OffsetY += dragDeltaY
                        AppPrefs.getInstance(activity).putValue(AppPrefs.mainRotation270, "$rot270OffsetX|$rot270OffsetY")
                    }
                }

                // 点击事件处理
                val pressDuration = System.currentTimeMillis() - touchDownTime
                // A press under 400 ms with no movement, while clickEnabled is on, calls
                // performClick, which goes to onWaterClick.
                if (pressDuration < 400 && dragDeltaX == 0f && dragDeltaY == 0f && clickEnabled) {
                    v.performClick()
                }
            }
        }
        return true
    }

    fun computeDragRect(): Rect {
        // Scrolls groupView to the default position for the current rotation, saves the offsets,
        // and returns the container's rect for that scroll with only left and top set.
        when (watermarkView.rotation) {
            90f -> {
                val offset = (watermarkView.width - watermarkView.height) * 0.5f
                rot90OffsetX = offset
                rot90OffsetY = offset + (groupView.height - watermarkView.width)

                // The same delta correction as postWaterPosition, so the rect is the rotated
                // image's visual top-left.
                val x = rot90OffsetX - offset
                val y = rot90OffsetY + offset

                groupView.scrollTo(rot90OffsetX.toInt(), rot90OffsetY.toInt())

                resetOffsets()

                AppPrefs.getInstance(activity).putValue(
                    AppPrefs.mainRotation90,
                    "${rot90OffsetX}|${rot90OffsetY}"
                )
                return Rect().apply {
                    left = (watermarkView.left - x).toInt()
                    top = (watermarkView.top - y).toInt()
                }
            }

            180f -> {
                rot180OffsetX = -(groupView.width - watermarkView.width).toFloat()
                rot180OffsetY = (groupView.height - watermarkView.height).toFloat()

                val x = rot180OffsetX
                val y = rot180OffsetY

                groupView.scrollTo(rot180OffsetX.toInt(), rot180OffsetY.toInt())

                resetOffsets()
                AppPrefs.getInstance(activity).putValue(
                    AppPrefs.mainRotation180,
                    "${rot180OffsetX}|${rot180OffsetY}"
                )
                return Rect().apply {
                    left = (watermarkView.left - x).toInt()
                    top = (watermarkView.top - y).toInt()
                }
            }

            270f -> {
                val offset = (watermarkView.width - watermarkView.height) * 0.5f
                rot270OffsetX = -(groupView.width - offset - watermarkView.height)
                rot270OffsetY = offset

                val x = rot270OffsetX - offset
                val y = rot270OffsetY + offset

                groupView.scrollTo(rot270OffsetX.toInt(), rot270OffsetY.toInt())

                resetOffsets()
                AppPrefs.getInstance(activity).putValue(
                    AppPrefs.mainRotation270,
                    "${rot270OffsetX}|${rot270OffsetY}"
                )
                return Rect().apply {
                    left = (watermarkView.left - x).toInt()
                    top = (watermarkView.top - y).toInt()
                }
            }

            else -> {
                // Layout 58 goes to the top, 63/104 to the right edge with y 0, and the rest to
                // scroll origin, which is the bottom-left.
                val maxTop = (groupView.height - watermarkView.height).toFloat()
                val maxRight = -(groupView.width - watermarkView.width).toFloat()
                var targetY = 0f
                offsetX = if (WatermarkUtils2.isLayout63Or104(templateId)) maxRight else 0f

                // 58、63/104 布局特殊处理
                if (WatermarkUtils2.isLayout58(templateId)) {
                    targetY = maxTop
                } else if (!WatermarkUtils2.isLayout63Or104(templateId)) {
                    targetY = 0f
                }
                offsetY = targetY
                val x = offsetX
                val y = offsetY

                groupView.scrollTo(x.toInt(), y.toInt())

                resetOffsets()
                AppPrefs.getInstance(activity).putValue(
                    AppPrefs.mainRotation0,
                    "${offsetX}|${offsetY}"
                )
                return Rect().apply {
                    left = (watermarkView.left - x).toInt()
                    top = (watermarkView.top - y).toInt()
                }
            }
        }
    }

    fun resetDragOffsets() {
        // Scrolls to the current rotation's default, without postWaterPosition's per-layout
        // variants for 90, 180 and 270, and zeroes the other rotations' offsets so they are
        // recomputed later. Nothing is saved.
        when (watermarkView.rotation) {
            90f -> {
                rot90OffsetX = (watermarkView.width - watermarkView.height) * 0.5f
                rot90OffsetY = rot90OffsetX + (groupView.height - watermarkView.width)

                groupView.scrollTo(rot90OffsetX.toInt(), rot90OffsetY.toInt())

                // 重置其他旋转角度的偏移量
                offsetX = 0f
                offsetY = 0f
                rot180OffsetX = 0f
                rot180OffsetY = 0f
                rot270OffsetX = 0f
                rot270OffsetY = 0f
            }

            180f -> {
                rot180OffsetY = (groupView.height - watermarkView.height).toFloat()
                rot180OffsetX = -(groupView.width - watermarkView.width).toFloat()

                groupView.scrollTo(rot180OffsetX.toInt(), rot180OffsetY.toInt())

                // 重置其他旋转角度的偏移量
                offsetX = 0f
                offsetY = 0f
                rot90OffsetX = 0f
                rot90OffsetY = 0f
                rot270OffsetX = 0f
                rot270OffsetY = 0f
            }

            270f -> {
                rot270OffsetX = -(groupView.width - (watermarkView.width - watermarkView.height) * 0.5f - watermarkView.height)
                rot270OffsetY = (watermarkView.width - watermarkView.height) * 0.5f

                groupView.scrollTo(rot270OffsetX.toInt(), rot270OffsetY.toInt())

                // 重置其他旋转角度的偏移量
                offsetX = 0f
                offsetY = 0f
                rot180OffsetX = 0f
                rot180OffsetY = 0f
                rot90OffsetX = 0f
                rot90OffsetY = 0f
            }

            else -> { // 0度
                // Layout 58 goes to the top, 63/104 to the right edge, and the rest to the
                // bottom-left.
                var targetY = (groupView.height - watermarkView.height).toFloat()
                val maxRight = -(groupView.width - watermarkView.width).toFloat()
                offsetX = if (WatermarkUtils2.isLayout63Or104(templateId)) maxRight else 0f

                if (!WatermarkUtils2.isLayout58(templateId)) {
                    targetY = 0f
                }
                offsetY = targetY

                groupView.scrollTo(offsetX.toInt(), offsetY.toInt())

                // 重置其他旋转角度的偏移量
                rot90OffsetX = 0f
                rot90OffsetY = 0f
                rot180OffsetX = 0f
                rot180OffsetY = 0f
                rot270OffsetX = 0f
                rot270OffsetY = 0f
            }
        }
    }

    fun resetFlags() {
        // applyTemplate calls this first.
        changeInProgress = false
        postInProgress = false
        placementPending = false
    }

    fun setMapChange(mapChange: MapChangeListener) {
        // Holds a single listener; a later call replaces the earlier one.
        mapChangeListener = mapChange
    }

    fun applyRotation(rotation: Int) {
        // Expects 0, 90, 180 or 270. Any other value reaches the else branches, which use the
        // rotation-0 offsets. The value is broadcast before the container turns.
        IntDispatcher.dispatchValue(rotation)
        watermarkView.rotation = rotation.toFloat()
        postWaterPosition()
    }

    fun changeTemplate(newId: Int) {
        // Does nothing when the id matches; otherwise applyTemplate runs with usePreviewHint
        // false.
        if (templateId == newId) return
        applyTemplate(newId, waterData!!, false)
    }

    fun updateVipVisibility() {
        vipImage.visibility = if (Tools.shouldShowVip()) View.VISIBLE else View.GONE
    }

    /**  重新绘制位置   */
    fun postWater() {
        // Public entry point that repositions and redispatches without re-rendering.
        postWaterPosition()
    }

    fun createAiNumberBitmap(ainumber: Int): Bitmap {
        // Writes the number into the model, binds the template again and renders it at the target
        // width. waterImage is not replaced, but the model and template view keep the number.
        var targetWidth = WatermarkUtils2.getTemplateHeight(templateId, templateView.context)
        if (MyApplication.getInstance().getConfigInfo().widthInfoList.size == 0) {
            targetWidth = (targetWidth * waterData!!.width).toInt()
        }
        waterData?.aiNumber = ainumber.toString()

        WatermarkModelFactory.createWatermarkModel(waterData, templateId, templateView)
        val viewGroup = templateView as ViewGroup
        measureGroup(viewGroup,targetWidth)
        val bitmap = Bitmap.createBitmap(viewGroup.measuredWidth, viewGroup.measuredHeight,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        viewGroup.draw(canvas)
        return bitmap
    }

    companion object{
        /**
         * Set in init to the most recently built overlay, which holds the Activity.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instanceValue") @set:JvmName("instanceValue")
        var instance: WatermarkOverlay? = null

        fun getInstance(): WatermarkOverlay? = instance
        /**
         * Written at the end of each postWaterPosition call.
         */
        var savedOffsetX = 0f
        var savedOffsetY = 0f
    }
}
