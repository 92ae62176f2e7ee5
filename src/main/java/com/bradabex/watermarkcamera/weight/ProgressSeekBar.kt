/*
 * Shows a read-only seek bar with a percentage label; setProgress moves the label so it is centred
 * horizontally on the thumb.
 */
package com.bradabex.watermarkcamera.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R

/**
 * 带进度条和当前值的数值选择控件
 *
 */
class ProgressSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var valueTxt: TextView
    private var seekBar: SeekBar
    private var minValue = 0
    private var maxValue = 100
    /**
     * Starts at 0, so a first call of setProgress(0) returns early and leaves the label text and
     * position untouched.
     */
    private var value = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_seekbar_layout, this)

        valueTxt = findViewById(R.id.tv_quota)
        seekBar = findViewById(R.id.sb_quota)
        
        // 初始化进度条
        seekBar.max = 100
        // 禁用拖动（纯显示模式）
        seekBar.isEnabled = false
    }

    fun setProgress(newProgress: Int) {
        if (value == newProgress) return
        value = newProgress
        
        // With minValue 0 and maxValue 100, which nothing here changes, this equals newProgress;
        // for example, 40 gives 40.
        val currentProgress = minValue + value * (maxValue - minValue) / 100
        // 更新数值显示
        valueTxt.text = "$currentProgress"+"%"
        
        // 计算文本位置
        val textWidth = valueTxt.width
        val thumbBounds = seekBar.thumb.bounds
        val offset = if (currentProgress in 1..99) 5f else 3f
        val position = thumbBounds.left + seekBar.x + SizeUtils.dp2px(offset)
        // Centres the label on the thumb: a 40 px thumb and a 30 px label shift it 5 px right of
        // the thumb's left edge plus the 3 or 5 dp offset. The label width comes from its last
        // layout, not from the text just set.
        val centeredPosition = position + (seekBar.thumb.intrinsicWidth - textWidth) / 2
        
        valueTxt.x = centeredPosition
        seekBar.progress = newProgress
        LogUtils.e("实时进度：" + newProgress)
    }

}
