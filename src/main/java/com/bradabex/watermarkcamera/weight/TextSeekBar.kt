/*
 * Wraps a SeekBar whose progress runs from 0 to 100 and maps it linearly onto minValue..maxValue,
 * both for a floating value label and for a single listener callback. Every progress change goes
 * through onProgressChanged, which repositions the label via updateValuePosition and then notifies
 * the listener. setProgress defers the change until the bar has a width, so label placement can
 * use real thumb bounds. The side labels and the bar-label row stay hidden until setBarLabels or
 * setSeekLabels shows them.
 */
package com.bradabex.watermarkcamera.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools

/**
 * 带数值提示的自定义拖动条控件
 *
 */
class TextSeekBar @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    // UI 组件
    private lateinit var textView: TextView
    private lateinit var barLeftText: TextView
    private lateinit var barRightText: TextView
    private lateinit var seekLeft: TextView
    private lateinit var seekRight: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var rlSeekbar: RelativeLayout
    private lateinit var rlMargin: RelativeLayout

    // 数据模型
    private var minValue = 0
    private var maxValue = 100
    private var type = 0
    /**
     * Appended to every displayed value; setType switches it to dp.
     */
    private var unit = "%"

    // 回调
    private var onChangeListener: ((Int) -> Unit)? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.text_seekbar_layout, this)

        textView = findViewById(R.id.tv_quota)
        seekBar = findViewById(R.id.sb_quota)
        barLeftText = findViewById(R.id.bar_left_text)
        barRightText = findViewById(R.id.bar_right_text)
        rlSeekbar = findViewById(R.id.rl_seekbar)
        seekLeft = findViewById(R.id.seek_left)
        seekRight = findViewById(R.id.seek_right)
        rlMargin = findViewById(R.id.rl_margin)

        // 初始化UI状态
        barLeftText.visibility = View.GONE
        barRightText.visibility = View.GONE
        rlSeekbar.visibility = View.GONE

        // Set only here, while maxValue is still 100; setRange does not change it, so progress
        // stays a 0 to 100 percentage of the range.
        seekBar.max = maxValue

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateValuePosition(progress)
                // Fires for programmatic changes too, since fromUser is ignored. Example: range
                // 10..50 at progress 25 gives 10 + 25 * 40 / 100 = 20.
                onChangeListener?.invoke(minValue + progress * (maxValue - minValue) / 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Int {
        return seekBar.progress
    }

    /**
     * 设置进度
     */
    @SuppressLint("SetTextI18n")
    fun setProgress(value: Int) {
        // SeekBar does not call onProgressChanged when the progress is unchanged, so the text and
        // listener are updated here by hand; the label position is not recomputed.
        if (value == seekBar.progress) {
            // 手动触发更新（数值未变时）
            val currentValue = minValue + value * (maxValue - minValue) / 100
            textView.text = "$currentValue$unit"
            onChangeListener?.invoke(minValue + value * (maxValue - minValue) / 100)
            return
        }

        // 延迟设置进度（确保视图已测量）
        if (seekBar.width == 0) {
            // Each call made before layout adds its own one-shot listener, which removes itself
            // after applying its value.
            seekBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    seekBar.progress = value
                    seekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            seekBar.progress = value
        }
    }

    /**
     * 设置进度标签显示
     */
    fun setSeekLabels(left: String = "小", right: String = "大") {
        Tools.setLinearRightMargin(rlMargin,SizeUtils.dp2px(5f))
        rlSeekbar.visibility = View.VISIBLE
        seekLeft.text = left
        seekRight.text = right
    }
    /**
     * 单独设置seekBar 的进度
     */
    fun setSeekBarProgress(progress: Int) {
        seekBar.progress = progress
    }

    /**
     * 设置范围
     */
    fun setRange(max: Int, min: Int) {
        // Takes max before min. Integer math truncates: range 0..3 at progress 50 gives 150 / 100
        // = 1.
        minValue = min
        maxValue = max
    }

    /**
     * 设置类型，隐藏图标并将单位切换为 dp
     */
    fun setType(type: Int) {
        this.type = type

        val imgSeek = findViewById<View>(R.id.sb_img)
        imgSeek.visibility = View.GONE

        // Shows 0dp right away, whatever the current progress is.
        textView.text = "0dp"
        this.unit = "dp"
    }

    /**
     * 设置进度条两侧标签
     */
    fun setBarLabels(left: String, right: String) {
        barLeftText.text = left
        barRightText.text = right
        barLeftText.visibility = View.VISIBLE
        barRightText.visibility = View.VISIBLE
    }

    /**
     * 设置进度变化监听
     */
    fun setOnChangeListener(change: (Int) -> Unit) {
        onChangeListener = change
    }

    /**
     * 设置进度变化监听，回调收到换算后的数值
     */
    fun setOnProgressListener(listener: OnProgressListener) {
        // Adapts the Int callback, so the float received is always a whole number.
        onChangeListener = { listener.onProgress(it.toFloat()) }
    }

    /**
     * 显示数值文本
     */
    fun showText() {
        textView.visibility = View.VISIBLE
    }

    interface OnProgressListener {
        fun onProgress(progress: Float)
    }

    /**
     * 设置数值文本颜色为黑色
     */
    fun setValueTextBlack() {
        textView.setTextColor(Color.BLACK)
    }

    /**
     * 更新数值文本位置
     */
    fun updateValuePosition(progress: Int) {
        val currentValue = minValue + progress * (maxValue - minValue) / 100
        textView.text = "$currentValue$unit"

        val textWidth = textView.width
        val thumbBounds = seekBar.thumb.bounds

        // 根据类型和值调整偏移
        val offset = when {
            (type == 1 || type == 2) && currentValue != 10 && currentValue == 100 -> -4f
            else -> 0f
        }

        val position = thumbBounds.left + seekBar.x + SizeUtils.dp2px(offset)
        // Example: a 40 px thumb and a 30 px label put the label 5 px right of the thumb's left
        // edge, offset by the seek bar's own x within this layout.
        val centeredPosition = position + (seekBar.thumb.intrinsicWidth - textWidth) / 2

        textView.x = centeredPosition
    }
}
