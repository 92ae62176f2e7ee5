/*
 * Lets the user build a repeating background pattern, then either save it to the gallery or store
 * it for use as a watermark background. Modes 0 and 1 show a preset or tinted pattern image in two
 * ImageViews. Mode 2 has the user draw on a sign-board view; the exported drawing is repeated 80
 * times in an overlapping RecyclerView. The fields mode, useColor, selectedIndex, colorHex and
 * density are shared state: click listeners set them, applyCanvasStyle and updateResults read them
 * to redraw, and saveShading captures the visible result as a bitmap. Saving needs storage
 * permission, and in mode 2 a preview must have filled the list first.
 */
package com.bradabex.watermarkcamera.activity

import com.bradabex.watermarkcamera.utils.AppPrefs
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.constants.AppConstants
import com.bradabex.watermarkcamera.databinding.ActivityTimeShadingBinding
import com.bradabex.watermarkcamera.dialog.ColorHexDialog
import com.bradabex.watermarkcamera.info.ColorInfo
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.view.CustomLayoutManager
import com.luck.picture.oldlib.permission.PermissionUtils

/**
 * The screen opens in mode 0 with the first preset selected, which matches the field defaults mode
 * = 0, useColor = false and selectedIndex = 0 that initView and initAdapters display.
 */
class TimeShadingActivity : BaseActivity<ActivityTimeShadingBinding>() {
    
    //==================================================================================================
    //  值声明
    //==================================================================================================
    
    // 底纹模式 0、1:图片底纹 2:自绘底纹
    private var mode: Int = 0
    // true:使用 custom1 的色值着色 false:使用 custom2 的预设样式
    private var useColor: Boolean = false
    /**
     * Position of the last clicked item in whichever list was clicked. In modes 0 and 1 it indexes
     * the preset image arrays, and in mode 2 it picks a gradient color set. saveBitmap also checks
     * it against 0.
     */
    private var selectedIndex: Int = 0
    
    /**
     * Color items whose select flag marks the current choice. Position 0 opens the hex color
     * dialog instead of using a fixed color.
     */
    private lateinit var custom1Adapter: BaseQuickAdapter<ColorInfo, BaseViewHolder>
    /**
     * One Boolean per preset style, where true marks the selected preset. selectColor keeps
     * exactly one entry true.
     */
    private lateinit var custom2Adapter: BaseQuickAdapter<Boolean, BaseViewHolder>
    // Bitmap图集合
    private val bitmaps: ArrayList<Bitmap> = ArrayList()
    /**
     * Vertical overlap in dp between result rows. The item decoration applies it as a negative top
     * offset, and only the density buttons and the density reset change it.
     */
    private var density:Float = AppConstants.DEFAULT_LOGO_SIZE
    /**
     * Displays the bitmaps list and is created in initAdapters. updateResults and resetShading use
     * it, so they must not run before initAdapters.
     */
    private lateinit var resultAdapter: BaseQuickAdapter<Bitmap, BaseViewHolder>
    
    // 色值
    private var colorHex: String = ""

    
    //==================================================================================================
    //  关键函数
    //==================================================================================================

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        
        binding.includeTitle.rightTitle.text = "底纹设置"
        binding.includeSave.collectWater.text = "保存到相册"
        binding.includeSave.saveWater.text = "马上使用"
        binding.includeTitle.rightSave.visibility = View.GONE
        
        binding.signBoardView.setShading(true) // 是否开启编辑模式
        binding.signBoardView.enableDrawing()
        
        // The first icon is the highlighted one, matching mode 0. Because mode is 0 here, the call
        // also hides the mode 2 views and shows the two pattern images.
        setModeIcons(
            R.mipmap.shading_ico3_p,R.mipmap.shading_ico2_n,R.mipmap.shading_ico1_n)
        
        // 返回icon
        Tools.setDrawableLeft(this, binding.includeTitle.rightBack, R.drawable.ic_back_black)
        
        // 初始化默认底纹样式
        binding.shadingCanvas.setImageResource(DataUtils.getWavyLineRes()[0])
        // Index 0 of both arrays matches the default selectedIndex, so applyCanvasStyle would show
        // the same images for the initial state.
        binding.shadingCanvas1.setImageResource(DataUtils.getWavyLineResB()[0])
        
        bindListeners()
        // The adapters are lateinit, and selectColor and updateResults use them. Both only run
        // from clicks, which arrive after initView has returned.
        initAdapters()
    }
    
    
    /**
     * 保存底纹或设置底纹到水印
     */
    private fun saveBitmap(bitmap: Bitmap, isSaveWater: Boolean) {
        // Both the watermark path and the gallery path save this processed copy rather than the
        // raw capture.
        val result = BitmapUtils.helper.fillBackgroundColor(bitmap, "#00000000")
        if (isSaveWater) {
            // For mode 0 with the first preset untouched, no file is written and the literal
            // "SIGN_PATH" is stored under key 26. Every other choice writes a file and stores its
            // path under the same key.
            if (mode == 0 && !useColor && selectedIndex == 0) {
                AppPrefs.getInstance(this).saveStringValue(26, "SIGN_PATH")
            } else {
                val path = BitmapUtils.helper.saveBitmap(result)
                // path!! throws NullPointerException if saveBitmap returns null, and the activity
                // then never finishes.
                AppPrefs.getInstance(this).saveStringValue(26, path!!)
            }
            val intent = Intent()
            // The extra is always empty. The real result is whatever was stored under AppPrefs key
            // 26 just above.
            intent.putExtra("SIGN_PATH", "")
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // The gallery branch keeps the activity open and writes a JPEG. The media scan makes
            // the file visible to other apps.
            val path = BitmapUtils.helper.saveJpeg(result)
            MediaUtils.scanMediaFile(path)
            Tools.showSaveDialog(this, 14) {}
            LogUtils.e("保存路径：$path")
        }
    }
    
    
    /**
     * 保存底纹
     */
    private fun saveShading(isSaveWater: Boolean){
        // Without permission only a request is made. Nothing is saved, so the user has to tap save
        // again after granting it.
        if (PermissionUtils.hasStoragePermission(this)) {
            if (mode == 0 || mode == 1){
                // Modes 0 and 1 capture shadingCanvas1 only; shadingCanvas is never captured.
                val bitmap = BitmapUtils.helper.captureView(binding.shadingCanvas1)
                saveBitmap(bitmap, isSaveWater)
            }else{
                // bitmaps is filled only by updateResults and emptied by resetShading. An empty
                // list means no preview exists, or the last reset cleared it.
                if (bitmaps.size < 1){
                    ToastUtils.showShort("请先点击预览查看绘制效果")
                    return
                }
                // 截取recyclerView那一块图纸
                val bitmap1 = BitmapUtils.helper.captureView(binding.recyclerShading)
                // Keeps a full-width strip from the top. Bitmap.createBitmap throws if SizeUtils.dp2px(120f)
                // exceeds the captured height.
                val bmp0 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.width, SizeUtils.dp2px(120f))
                // 保存底纹或设置底纹到水印
                saveBitmap(bmp0, isSaveWater)
            }
        } else {
            // The empty callback means a granted permission does not resume the save.
            PermissionUtils.requestPermissionsForType(this, 1){}
        }
    }
    
    
    /**
     * 设置 canvas
     */
    private fun applyCanvasStyle() {
        // 恢复默认颜色
        binding.shadingCanvas.setColorFilter(Color.TRANSPARENT)
        // Each style change starts from a transparent filter, so a tint from an earlier color
        // choice does not carry over to a preset image.
        binding.shadingCanvas1.setColorFilter(Color.TRANSPARENT)
    
        when (mode) {
            0 -> {
                if (useColor) {
                    // A single color uses one fixed image pair for the mode. setColorFilter(int)
                    // uses SRC_ATOP, so every opaque pixel of the pattern takes colorHex.
                    binding.shadingCanvas.setImageResource(R.mipmap.wavyline1)
                    binding.shadingCanvas1.setImageResource(R.mipmap.wavyline1b)
                    // Color.parseColor throws IllegalArgumentException unless colorHex is a valid
                    // color string. It is only reached when useColor is true, which happens after
                    // selectColor has set colorHex.
                    binding.shadingCanvas.setColorFilter(Color.parseColor(colorHex))
                    binding.shadingCanvas1.setColorFilter(Color.parseColor(colorHex))
                } else {
                    // selectedIndex must be within the bounds of both arrays, or an
                    // IndexOutOfBoundsException is thrown.
                    binding.shadingCanvas.setImageResource(DataUtils.getWavyLineRes()[selectedIndex])
                    binding.shadingCanvas1.setImageResource(DataUtils.getWavyLineResB()[selectedIndex])
                }
            }
            1 -> {
                if (useColor) {
                    binding.shadingCanvas.setImageResource(R.mipmap.line1)
                    binding.shadingCanvas1.setImageResource(R.mipmap.line1b)
                    binding.shadingCanvas.setColorFilter(Color.parseColor(colorHex))
                    binding.shadingCanvas1.setColorFilter(Color.parseColor(colorHex))
                } else {
                    binding.shadingCanvas.setImageResource(DataUtils.getLineRes()[selectedIndex])
                    binding.shadingCanvas1.setImageResource(DataUtils.getLineResB()[selectedIndex])
                }
            }
            else -> { // 自绘底纹
                // 单一色值时首尾使用相同颜色
                if (useColor) {
                    val parsedColor = Color.parseColor(colorHex)
                    // The gradient gets the same color at both ends, so the drawing is a single
                    // solid color.
                    binding.signBoardView.setGradientColors(intArrayOf(parsedColor, parsedColor))
                    // 刷新预览
                    updateResults()
                }else{
                    // Index 0 and any index above 4 fall back to the first set. For example,
                    // selectedIndex 3 gives the fourth color set.
                    val colors = when (selectedIndex) {
                        1 -> DataUtils.getSecondShadingColors()
                        2 -> DataUtils.getThirdShadingColors()
                        3 -> DataUtils.getFourthShadingColors()
                        4 -> DataUtils.getFifthShadingColors()
                        else -> DataUtils.getFirstShadingColors() // 默认第一个颜色数组
                    }
                    binding.signBoardView.setGradientColors(colors)
                    // 刷新预览
                    updateResults()
                    LogUtils.e("setBgColor；" + " ${selectedIndex} > $useColor")
                }
            }
        }
    }
    
    
    /**
     * 设置线条密度
     */
    private fun adjustDensity(isAdd: Boolean) {
        // This reads the progress before the step. The log at the end therefore prints the old
        // value next to the new density.
        val progress = binding.seekBarEntirety.getProgress()
        val p = if (isAdd) progress.plus(1) else progress.minus(1)
        // d uses the progress after the step. Example: progress 51 gives d = (51 - 50) *
        // 0.05 = 0.05, so 50 gives DEFAULT and each step moves density by 0.05.
        val d = (p.minus(50)).times(0.05f)
        density = AppConstants.DEFAULT_LOGO_SIZE.plus(d)
        // The stepped value is written back so the bar tracks the buttons. The bar's own change
        // listener is empty, so dragging it never changes density.
        binding.seekBarEntirety.setProgress(p)
        // 刷新预览
        updateResults()
        // The new density only takes effect when the list lays out again, and the updateResults
        // call above triggers that.
        LogUtils.e("setLineDensity：$isAdd > $progress > $d > $density")
    }
    
    
    /**
     * 设置粗细
     */
    private fun adjustLineWidth(isAdd: Boolean) {
        
        // Each tap moves the bar by 10. For example, 30 becomes 40 on add and 20 on subtract.
        var progress = binding.seekBarAlone.getProgress()
        if (isAdd){
            progress = progress.plus(10)
        }else {
            progress = progress.minus(10)
        }
        binding.seekBarAlone.setProgress(progress)
        
        // The value is read back from the bar rather than taken from the local variable, so the
        // width follows what the bar actually holds. For example, 40 * 0.15 gives a stroke width
        // of 6.0.
        val line = binding.seekBarAlone.getProgress().times(0.15f)
        binding.signBoardView.setStrokeWidth(line)
        // 刷新预览
        updateResults()
        LogUtils.e("setLineWidth进度：" + line)
    }
    
    /**
     * 选择颜色
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectColor(position: Int, isCustom1: Boolean) {
        // Only the color list switches to single-color mode, and a preset click switches back to
        // preset mode.
        useColor = isCustom1
        // 记住是哪一个底纹
        selectedIndex = position
    
        // 先取消之前的选中
        custom1Adapter.data.forEach { it.select = false }
        // Replaces every entry with false so that only the clicked preset ends up true.
        custom2Adapter.data.forEachIndexed { index, _ -> custom2Adapter.data[index] = false }
    
        // 设置新选中
        if (isCustom1) {
            custom1Adapter.data[position].select = true
        } else {
            custom2Adapter.data[position] = true
        }
    
        // For the custom entry, colorHex and the canvas only change when the dialog callback
        // fires. The lists below are refreshed right away, before any color has been chosen.
        if (isCustom1 && position == 0) {
            // 用户自定义
            ColorHexDialog(this) {
                colorHex = it
                applyCanvasStyle()
                
            }.show()
        } else {
            // For both lists the color string is read from the color list at the same position.
            // applyCanvasStyle only parses it when useColor is true.
            colorHex = custom1Adapter.data[position].color
            applyCanvasStyle()
        }
    
        // 刷新 UI
        custom1Adapter.notifyDataSetChanged()
        // Both lists are fully rebound so the old selection mark disappears and the new one
        // appears.
        custom2Adapter.notifyDataSetChanged()
    }
    
    /**
     * 设置模式
     */
    private fun setModeIcons(vararg icons: Int) {
        // Expects at least three ids in the order mode1, mode2, mode3; fewer throws
        // ArrayIndexOutOfBoundsException.
        binding.shadingMode1.setImageResource(icons[0])
        binding.shadingMode2.setImageResource(icons[1])
        binding.shadingMode3.setImageResource(icons[2])
        // 模式三时展示预览界面
        binding.linearBottom.visibility = if (mode == 2) View.VISIBLE else View.GONE
        binding.signBoardView.visibility = if (mode == 2) View.VISIBLE else View.GONE
        // 模式三时隐藏底纹图
        binding.shadingCanvas.visibility = if (mode != 2) View.VISIBLE else View.GONE
        binding.shadingCanvas1.visibility = if (mode != 2) View.VISIBLE else View.GONE
        // 模式三时展示图纸集合
        binding.recyclerShading.visibility = if (mode == 2) View.VISIBLE else View.GONE
    }
    
    /**
     * 刷新效果预览
     * 模式三：需要同步效果到图纸中
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateResults() {
        // If the sign-board returns no bitmap, the method returns early and the current list and
        // preview stay as they are.
        val bitmap: Bitmap = binding.signBoardView.exportBitmap() ?: return
        // 重置列表
        bitmaps.clear()
        // Adds 80 references to the same exported bitmap. With the negative row offset, they tile
        // into the strip that saveShading captures.
        for (index in 0 .. 79) {
            bitmaps.add(bitmap)
        }
        // setNewData receives the activity's own list object.
        resultAdapter.setNewData(bitmaps)
        resultAdapter.notifyDataSetChanged()
    }
    
    /**
     * 重置
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetShading(){
        // Drawing is enabled again right after clearing, so the board stays editable. onDestroy
        // clears the board without enabling it.
        binding.signBoardView.clear()
        binding.signBoardView.enableDrawing()
        // Emptying the list makes a mode 2 save ask for a new preview.
        bitmaps.clear()
        resultAdapter.setNewData(bitmaps)
        resultAdapter.notifyDataSetChanged()
    }
    
    
    //==================================================================================================
    //  工具函数
    //==================================================================================================
    
    /**
     * 初始化配置适配器
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapters() {
        // The list's first entry is the custom-color item that selectColor sends to the hex
        // dialog.
        val custom1List = WatermarkUtils2.getColorList("", 0)
        custom1Adapter = Tools.getAdapter(custom1List.toMutableList(), isBgColor = true)
        custom2Adapter = Tools.getColorShadingAdapter()
        // 设置 UI 显示第一个底纹选中
        custom2Adapter.data[0] = true
    
        binding.rvColor1.adapter = custom1Adapter
        binding.rvColor2.adapter = custom2Adapter
        
        // A click in the color list goes to selectColor with isCustom1 = true, and a click in the
        // preset list with false.
        custom1Adapter.setOnItemClickListener{ _, _, index ->
            selectColor(index, true)
        }
        custom2Adapter.setOnItemClickListener{ _, _, index ->
            selectColor(index, false)
        }
    
        // This is the same view as binding.recyclerShading, which saveShading captures.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_shading)
        resultAdapter = ShadingResultAdapter(bitmaps)
        // 设置间隔上移
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The negative top offset pulls each row up by density dp over the row before it,
                // so a larger density packs rows closer. The offset is read at layout time, so it
                // tracks the current field value.
                outRect.top = SizeUtils.dp2px(density).unaryMinus()
            }
        })
        recyclerView.adapter = resultAdapter
        // The layout manager is set after the adapter and decoration, all within initView before
        // any data is added.
        recyclerView.layoutManager = CustomLayoutManager(this)
    
    }
    
    /**
     * 设置监听器
     */
    private fun bindListeners() {
        
        // 回退
        binding.includeTitle.rightBack.setOnClickListener { finish() }
        // 重置
        binding.shadingReset.setOnClickListener {
            resetShading()
        }
        
        binding.shadingMode1.setOnClickListener {
            mode = 0
            // applyCanvasStyle runs before setModeIcons, and both read the mode that was just set.
            applyCanvasStyle()
            setModeIcons(
                R.mipmap.shading_ico3_p,R.mipmap.shading_ico2_n,R.mipmap.shading_ico1_n,
            )
        }
        binding.shadingMode2.setOnClickListener {
            mode = 1
            applyCanvasStyle()
            setModeIcons(
                R.mipmap.shading_ico3_n,R.mipmap.shading_ico2_p,R.mipmap.shading_ico1_n,
            )
        }
        // Mode 2 only switches the views. The gradient stays whatever selectColor last set, and
        // the preview is not rebuilt until an update is triggered.
        binding.shadingMode3.setOnClickListener {
            mode = 2
            setModeIcons(
                R.mipmap.shading_ico3_n,R.mipmap.shading_ico2_n,R.mipmap.shading_ico1_p,
            )
        }
        
        binding.seekBarAlone.setRange(10, 0)
        binding.seekBarAlone.setProgress(30)
        binding.seekBarAlone.setSeekLabels("细","粗")
        // Dragging sets the stroke width to progress * 1.5, so 30 gives 45. The minus and plus
        // buttons use 0.15 per step instead.
        binding.seekBarAlone.setOnChangeListener { progress ->
            binding.signBoardView.setStrokeWidth(progress.times(1.5f))
            // 刷新预览
            updateResults()
            LogUtils.e("setProgressChanged进度：" + progress)
        }
        binding.seekBarEntirety.setProgress(50)
        binding.seekBarEntirety.setSeekLabels("疏","密")
        // An empty listener, so density only changes through the buttons and the reset below.
        binding.seekBarEntirety.setOnChangeListener { }
        
        
        binding.shadingAloneLose.setOnClickListener {
            adjustLineWidth(false)
        }
        binding.shadingAloneAdd.setOnClickListener {
            adjustLineWidth(true)
        }
        // Restores the default 30 that was set at startup, then rebuilds the preview.
        binding.shadingThicknessReset.setOnClickListener {
            binding.seekBarAlone.setProgress(30)
            // 刷新预览
            updateResults()
        }
        
        
        binding.shadingEntiretyLose.setOnClickListener {
            adjustDensity(false)
        }
        
        binding.shadingEntiretyAdd.setOnClickListener {
            adjustDensity(true)
        }
        
        binding.shadingDensityReset.setOnClickListener {
            density = AppConstants.DEFAULT_LOGO_SIZE
            // Progress 50 gives a step offset of (50 - 50) * 0.05 = 0, which keeps the bar
            // consistent with adjustDensity and the restored DEFAULT density.
            binding.seekBarEntirety.setProgress(50)
            // 刷新预览
            updateResults()
        }
        
        binding.includeSave.collectWater.setOnClickListener {
            // false saves the pattern to the gallery and stays on this screen.
            saveShading(false)
        }
        
        binding.includeSave.saveWater.setOnClickListener {
            // true stores the pattern for the watermark and finishes the activity with RESULT_OK.
            saveShading(true)
        }
        
        
        binding.shadingModePreview.setOnClickListener {
            // Rebuilds the 80-row preview from the current drawing. Saving in mode 2 needs this to
            // have run at least once.
            updateResults()
        }
        
        
    }
 
    
    
    
    //==================================================================================================
    //  生命周期管理
    //==================================================================================================
    
    override fun onDestroy() {
        // The board is disabled and cleared after the base teardown, and binding is still accessed
        // at that point.
        super.onDestroy()
        binding.signBoardView.disableDrawing()
        binding.signBoardView.clear()
    }
    
}
