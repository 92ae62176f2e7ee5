/*
 * Shows a guide dialog whose three-page banner loops and advances by itself every three seconds.
 * The pager starts at item 3000 and only moves forward. Each position is reduced modulo three to
 * choose the title text, the leading icon and the highlighted dot. A single coroutine job held in
 * autoScrollJob drives the scrolling: init starts it, onStart starts it again only when it is no
 * longer active, and onStop or the close button cancel it. Closing also saves true under key 2 in
 * AppPrefs.
 */
package com.bradabex.watermarkcamera.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.adapter.WaterBannerAdapter
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.utils.toolbox.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkDialog(context: Context) : Dialog(context, R.style.style_dialog_40) {
    /**
     * Only the latest job is kept, because each startBanner call overwrites it.
     */
    private var autoScrollJob: Job? = null

    /**
     * titleResIds, imageResIds and guideResIds are indexed by the same page number from 0 to 2.
     * They must keep the same length and order, or titles and icons will not match their pictures.
     */
    private val titleResIds = listOf(
        R.string.water_title_01,
        R.string.water_title_02,
        R.string.water_title_03
    )

    private val imageResIds = listOf(
        R.mipmap.water_01_img,
        R.mipmap.water_02_img,
        R.mipmap.water_03_img
    )

    private val guideResIds = listOf(
        R.mipmap.water_guide_01_img,
        R.mipmap.water_guide_02_img,
        R.mipmap.water_guide_03_img
    )

    /**
     * 上下文
     */
    private var dialogContext: Context = context

    init {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.water_dialog, null)
        setContentView(dialogView)
        setCancelable(true)
        // The back key cancels the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)
        bindViews(dialogView)
        val params = if (window != null) window!!.attributes else null
        // The width is 90% of the value DisplayUtils.getScreenWidth returns. For example, 1080 gives 972.
        params?.width = (DisplayUtils.getScreenWidth(dialogContext) * 0.9).toInt()
        window?.attributes = params
    }

    override fun onStart() {
        super.onStart()
        // init has already started a job, so the first onStart skips this call and no second
        // scroller runs. After onStop cancels the job, a later onStart starts a new one.
        if (autoScrollJob?.isActive != true) {
            startBanner(findViewById(R.id.water_viewPager))
        }
    }

    override fun onStop() {
        // The job is cancelled first so the banner stops moving while the dialog is not visible.
        autoScrollJob?.cancel()
        super.onStop()
    }


    private fun bindViews(view: View) {
        val viewPager = view.findViewById<ViewPager2>(R.id.water_viewPager)
        val title = view.findViewById<TextView>(R.id.water_title)
        val point1 = view.findViewById<View>(R.id.water_point1)
        val point2 = view.findViewById<View>(R.id.water_point2)
        val point3 = view.findViewById<View>(R.id.water_point3)
        val close = view.findViewById<View>(R.id.water_close)
        // 关闭
        close.setOnClickListener {
            autoScrollJob?.cancel()
            dismiss()
            // The flag is written only when the close view is tapped, not when the dialog is
            // cancelled with the back key.
            AppPrefs.getInstance(dialogContext).saveBooleanValue(2, true)
        }
        // viewPager
        viewPager.adapter = WaterBannerAdapter(guideResIds, dialogContext) { }
        /**
         * 从3000开始
         */
        viewPager.setCurrentItem(3000)
        // 启动ui更新
        startBanner(viewPager)

        // 图片滚动监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page number wraps over guideResIds. For example, 3000 gives 0 and 3001 gives
                // 1, so the starting item 3000 shows the first title and first dot.
                val pos = position % guideResIds.size
                title.setText(dialogContext.getText(titleResIds[pos]))
                title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(dialogContext, imageResIds[pos]), null, null, null)
                // Only values 0, 1 and 2 can occur, so the else branch is the third page.
                when (pos) {
                    0 -> {
                        point1.setBackgroundResource(R.drawable.water_point_select_shape)
                        point2.setBackgroundResource(R.drawable.water_point_unselect_shape)
                        point3.setBackgroundResource(R.drawable.water_point_unselect_shape)
                    }

                    1 -> {
                        point1.setBackgroundResource(R.drawable.water_point_unselect_shape)
                        point2.setBackgroundResource(R.drawable.water_point_select_shape)
                        point3.setBackgroundResource(R.drawable.water_point_unselect_shape)
                    }

                    else -> {
                        point1.setBackgroundResource(R.drawable.water_point_unselect_shape)
                        point2.setBackgroundResource(R.drawable.water_point_unselect_shape)
                        point3.setBackgroundResource(R.drawable.water_point_select_shape)
                    }
                }
                LogUtils.e("onPageSelected: $pos")

            }
        })
    }

    /**
     * 开启默认滚动
     */
    private fun startBanner(viewPager: ViewPager2) {
        // The loop runs on the IO dispatcher and waits 3000 ms before the first step. It switches
        // to Main only to move the pager, and it repeats until the job is cancelled.
        autoScrollJob = CoroutineScope(Dispatchers.IO).launch {
            delay(3000L)
            while (true) {
                withContext(Dispatchers.Main) {
                    // A smooth scroll to the next item fires onPageSelected. For example, moving
                    // from 3002 to 3003 brings the title and dots back to page 0.
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }
                delay(3000L)
            }
        }
    }
}
