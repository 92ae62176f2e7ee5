/*
 * Vertical zoom ruler, 1.0x at the bottom and 10x at the top, built from white tick views and
 * driven by dragging on it or by pinching another view. A touch y becomes a ruler value from 1.0
 * to 3.0, 0.2 per tick and rounded to one decimal; up to 2.0 it is shown as is and above that as
 * 3x to 10x. Each update moves the selector and label, sets both texts and the preset icons, and
 * reports to the ScaleCallback. Tick bounds are read after the first layout, which also resets the
 * ruler to 1.0x.
 */
package com.bradabex.watermarkcamera.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.ZoomScaleListener
import com.utils.toolbox.DensityUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor

class FocalDistanceView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var rulerLayout: LinearLayout
    private lateinit var valueLayout: RelativeLayout
    private lateinit var valueLayout2: LinearLayout
    private lateinit var tv: TextView
    private lateinit var valueTv: TextView
    private lateinit var threeTv: ImageView
    private lateinit var twoTv: ImageView
    private lateinit var oneTv: ImageView
    private lateinit var selectView: View

    private val tickValues = mutableListOf<Double>()
    private var maxValue = 3.0
    private var minValue = 1.0
    private var stepValue = 0.1
    private var currentValue = 0.0
    /**
     * Y of the last and first tick inside rulerLayout, zero until the first layout; updateFromY
     * clamps to them.
     */
    private var bottomY = 0f
    private var topY = 0f

    private var tickHeight = 0
    private var tickSpacing = 0
    /**
     * Distance between tops of neighbouring ticks (2 dp line plus 13 dp gap), which updateFromY
     * treats as 0.2 of value.
     */
    private var tickStep = 0

    private fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
            .toInt()

    /**
     * Rounds the exact binary value half up, e.g. 2.6000000000000005 becomes 2.6.
     */
    private fun roundToOneDecimal(value: Double): Double =
        BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()

    /**
     * onValueChanged gets the number from each updateFromY; onTouchEnd fires for every touch
     * dispatched while the ruler is inactive.
     */
    interface ScaleCallback {
        fun onValueChanged(value: Float)
        fun onTouchEnd()
    }

    private var callback: ScaleCallback? = null
    private var rulerActive = false
    private var zoomEnabled = false

    fun setCallback(back: ScaleCallback) {
        callback = back
    }

    fun setRulerActive(active: Boolean) {
        rulerActive = active
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    init {
        initViews(context!!)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.focal_distance_layout, this)
        rulerLayout = findViewById(R.id.ruler_layout)
        valueLayout = findViewById(R.id.value_layout)
        valueLayout2 = findViewById(R.id.value_layout_2)
        tv = findViewById(R.id.tv)
        valueTv = findViewById(R.id.valueTv)
        threeTv = findViewById(R.id.threeTv)
        twoTv = findViewById(R.id.twoTv)
        oneTv = findViewById(R.id.oneTv)
        selectView = findViewById(R.id.selectView)

        tickHeight = dpToPx(context, 2f)
        tickSpacing = dpToPx(context, 13f)
        tickStep = tickHeight + tickSpacing

        buildRuler(maxValue)
    }

    /**
     * Whole numbers are major ticks: 2.0 leaves 0.0, under 0.1, while 2.2 leaves about 0.2.
     */
    private fun isMajorTick(value: Double): Boolean =
        value - floor(value) < 0.1

    private fun createTickView(value: Double): View = View(context).apply {
        val width = if (isMajorTick(value)) dpToPx(context, 25f) else dpToPx(context, 16f)
        layoutParams = LayoutParams(width, tickHeight).apply {
            setMargins(0, 0, 0, tickSpacing)
        }
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The selector goes to y and the label to y scaled by 115 dp over valueLayout2's height, e.g.
     * 345 px over 690 px turns y 100 into 50.
     */
    private fun moveSelector(y: Int) {
        selectView.layoutParams = (selectView.layoutParams as RelativeLayout.LayoutParams).apply {
            setMargins(0, y, 0, 0)
        }
        val yTop =
            y * (DensityUtil.dp2px(context, 115f) * 1.0f / valueLayout2.height)
        valueTv.layoutParams =
            (valueTv.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(0, yTop.toInt(), 0, 0)
            }
    }

    private fun buildRuler(max: Double) {
        currentValue = max
        tickValues.clear()

        tickValues += max

        // Steps down 0.2 from max, rounding each tick, until the unrounded cursor is no longer
        // above minValue, so from 3.0 the ticks run 3.0, 2.8, 2.6 and on toward 1.0.
        while (max >= currentValue && currentValue > minValue) {
            currentValue -= stepValue * 2
            tickValues += roundToOneDecimal(currentValue)
        }

        rulerLayout.removeAllViews()

        tickValues.forEach { value ->
            rulerLayout.addView(createTickView(value))
        }

        // Tick positions exist only after layout, so the bounds are read in a listener that
        // removes itself and runs once, then the ruler resets with the compact value view.
        rulerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                topY = rulerLayout.children.first().y
                bottomY = rulerLayout.children.last().y
                rulerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                resetValue()
                toggleValueViews(false)
            }
        })
    }

    fun updateFromY(y: Float) {
        // Each tickStep below the top subtracts 0.2: two tickSteps below topY gives 3.0 - 0.4 =
        // 2.6, shown as 7.0.
        var value = maxValue - roundToOneDecimal((y - topY) / tickStep * stepValue * 2)
        var displayValue = value.toString()

        when {
            // Past either end the selector is pinned and the value clamped, so an overshooting
            // drag still gives 10x or 1.0x.
            y - topY <= 0f -> {
                moveSelector(topY.toInt())
                value = maxValue
                displayValue = "10"
            }

            y - bottomY >= 0f -> {
                moveSelector(bottomY.toInt())
                value = minValue
                displayValue = "1.0"
            }

            else -> {
                moveSelector(y.toInt())
            }
        }

        // Values above 2.0 are shown as the zoom levels 3x to 10x
        when (value) {
            2.1 -> displayValue = "3.0"
            2.2, 2.3 -> displayValue = "4.0"
            2.4 -> displayValue = "5.0"
            2.5 -> displayValue = "6.0"
            2.6 -> displayValue = "7.0"
            2.7, 2.8 -> displayValue = "8.0"
            2.9 -> displayValue = "9.0"
            3.0 -> displayValue = "10"
        }

        // Up to 2.0 the raw value is reported, above it the display number, so 2.6 reaches the
        // callback as 7.0.
        val floatValue = if (value <= 2) value.toFloat() else displayValue.toFloat()
        callback?.onValueChanged(floatValue)

        tv.text = "${displayValue}x"
        valueTv.text = "${displayValue}x"

        updateFocusIcons(displayValue)
    }

    /**
     * Like resetValue, jumps to bottomY and reports 1.0.
     */
    fun refreshValue() {
        updateFromY(bottomY)
    }

    fun resetValue() {
        updateFromY(bottomY)
    }

    /**
     * All three icons reset to the normal image; only 1.0, 2.0 and 10 light one, and any other
     * value lights none.
     */
    private fun updateFocusIcons(value: String) {
        oneTv.setImageResource(R.mipmap.focusing1_n)
        twoTv.setImageResource(R.mipmap.focusing2_n)
        threeTv.setImageResource(R.mipmap.focusing10_n)

        when (value) {
            "1.0" -> oneTv.setImageResource(R.mipmap.focusing1_p)
            "2.0" -> twoTv.setImageResource(R.mipmap.focusing2_p)
            "10" -> threeTv.setImageResource(R.mipmap.focusing10_p)
        }
    }

    /**
     * true swaps the compact valueLayout for valueLayout2 and tv while dragging; false reverses
     * it.
     */
    private fun toggleValueViews(show: Boolean) {
        if (show) {
            valueLayout.visibility = GONE
            valueLayout2.visibility = VISIBLE
            tv.visibility = VISIBLE
        } else {
            valueLayout.visibility = VISIBLE
            valueLayout2.visibility = GONE
            tv.visibility = GONE
        }
    }

    /**
     * Two-second one-shot delay, ticks ignored; dispatchTouchEvent cancels it on every event and
     * restarts it on lift, so the views collapse two seconds after the last lift.
     */
    private val hideTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) = Unit
        override fun onFinish() {
            toggleValueViews(false)
        }
    }

    /**
     * Touches drive the ruler only while rulerActive, with DOWN and MOVE setting the value from
     * the finger's y; otherwise each event just calls onTouchEnd. Events always continue to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (rulerActive) {
            hideTimer.cancel()
            toggleValueViews(true)
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    updateFromY(ev.y)
                }

                MotionEvent.ACTION_MOVE -> {
                    updateFromY(ev.y)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> hideTimer.start()
            }
        } else {
            callback?.onTouchEnd()
        }

        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupZoomTouch(view: View, back: (ev: MotionEvent) -> Unit) {
        val scaleDetector =
            ScaleGestureDetector(context, ZoomScaleListener { scale ->
                val y = (3 - scale) / 2 * bottomY
                updateFromY(y)
            })
        // While zoom is disabled every event is consumed and ignored; otherwise a single-finger
        // DOWN goes to back, and every event feeds the detector, whose result is returned.
        view.setOnTouchListener { _, ev ->
            if (!zoomEnabled) true
            else {
                if (ev.pointerCount == 1) {
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        back(ev)
                    }
                }
                scaleDetector.onTouchEvent(ev)
            }
        }
    }

}
