/*
 * Binds watermark template 26 during construction. The model is the caller's saved object, or the
 * JSON stored under "26", or a default filled by init(), and it is published through model. The
 * constructor then scales margins, padding and sizes by data.size and styles the labels. It
 * rebuilds the date and time as one digit view per character. Finally it shows or hides the title,
 * address, remark and content rows by their flags, then clears the global refresh flag and the
 * model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_26_Model
import com.bradabex.watermarkcamera.utils.ItemViewFactory
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WaterView26Binder(saved: Any?, view: View, isA: Boolean) {
    /**
     * Set during construction to the resolved model so callers can read it right after creating
     * the binder.
     */
    var model: BaseWaterModel? = null
    init {
            // A non-null saved object is cast unchecked; any other type throws ClassCastException.
            // A stored JSON takes priority over a fresh default.
            val data: Water_26_Model = if (saved == null) {
                val json = WaterDbManager.getInstance().getContent("26")
                if (json != null) Gson().fromJson(json, Water_26_Model::class.java)
                else Water_26_Model().also { it.init() }
            } else saved as Water_26_Model

            Tools.updateVipIcon(view)
            model = data
            // 初始化 UI 文本
            val title = view.findViewById<TextView>(R.id.title)
            val title_ll = view.findViewById<LinearLayout>(R.id.titleLL)
            val address = view.findViewById<TextView>(R.id.address)
            val address_ll = view.findViewById<LinearLayout>(R.id.addressLL)
            val remark = view.findViewById<TextView>(R.id.remark)
            val remark_ll = view.findViewById<LinearLayout>(R.id.remarkLL)
            val content = view.findViewById<TextView>(R.id.content)
            val content_ll = view.findViewById<LinearLayout>(R.id.contentLL)
            val dateAll = view.findViewById<LinearLayout>(R.id.dateAll)
            val timeLL = view.findViewById<LinearLayout>(R.id.timeLL)
            val dateLL = view.findViewById<LinearLayout>(R.id.dateLL)

            val itemImg = view.findViewById<ImageView>(R.id.water_26_img)
            val itemView = view.findViewById<View>(R.id.water_26_view)
            val widthView = view.findViewById<LinearLayout>(R.id.linear_26_width)

            // 尺寸设置
            Tools.setViewSizeScaled(itemImg, data.size, 20, 17)
            Tools.setViewSizeScaled(itemView, data.size, height = 2)
            Tools.setMarginsByType(
                itemView, data.size, left = 7f, top = 9f
            )
            Tools.setMarginsByType(
                content_ll, data.size, left = 12f, right = 2f
            )
            Tools.setMarginsByType(
                title, data.size, right = 6f
            )
            Tools.setMarginsByType(
                dateLL, data.size, left = 4f
            )
            // Three sides get 9dp × size and the bottom gets 20dp × size, converted to pixels; at
            // size 1.0 that is 9dp sides and a 20dp bottom.
            val padding = SizeUtils.dp2px(9f * data.size)
            widthView.setPadding(
                padding,
                padding,
                padding,
                SizeUtils.dp2px(20f * data.size)
            )

            // 文字样式
            val address_tip = view.findViewById<TextView>(R.id.address_title)
            val remark_tip = view.findViewById<TextView>(R.id.item_26_remark)
            val content_tip = view.findViewById<TextView>(R.id.item_26_cont)

            // This label gets only a size, 11 × size, and keeps its own colour, unlike the labels
            // below that also take data.textColor.
            content_tip.textSize = 11 * data.size
            WatermarkUtils2.setTextColorAndSize(16.5f * data.size,data.textColor, title)
            WatermarkUtils2.setTextColorAndSize(10f * data.size,data.textColor, address_tip,address,remark_tip,remark,content)

            // 时间日期渲染
            if (data.iscDate()) {
                dateAll.visibility = View.VISIBLE
                // Both rows are emptied first; without this, every rebind would append another
                // full set of digit views.
                timeLL.removeAllViews()
                dateLL.removeAllViews()
                // One view is added per character, separators included; a time of "08:15" yields
                // five white views, with ':' among them.
                for (s in data.date) {
                    dateLL.addView(
                        ItemViewFactory.createBlueDigitView(view.context, s.toString(), data.size)
                    )
                }
                // The time digits appear only under iscDate(); iscTime() plays no part in this
                // block.
                for (s in data.time) {
                    timeLL.addView(
                        ItemViewFactory.createWhiteDigitView(view.context, s.toString(), data.size)
                    )
                }
            } else if (data.isTitle) {
                // With no date but a title, the block stays INVISIBLE so it still reserves its
                // space; with neither, it is GONE and collapses.
                dateAll.visibility = View.INVISIBLE
            } else {
                dateAll.visibility = View.GONE
            }

            // Each row follows its own flag. Text is written only to a row that is shown, so a
            // hidden row keeps whatever text it had.
            if (data.isTitle){
                title_ll.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(title,data.title,isA)
            }else{
                title_ll.visibility = View.GONE
            }
            // Address uses iscAddress(), while title, remark and content read plain boolean
            // fields.
            if (data.iscAddress()){
                address_ll.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(address,data.address,isA)
            }else{
                address_ll.visibility = View.GONE
            }
            if (data.isRemark){
                remark_ll.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(remark,data.remark,isA)
            }else{
                remark_ll.visibility = View.GONE
            }
            if (data.isContent){
                content_ll.visibility = View.VISIBLE
                WatermarkUtils2.setTextAnimated(content,data.content,isA)
            }else{
                content_ll.visibility = View.GONE
            }
        // Cleared only after every row has been bound.
        MyApplication.needRefreshWatermark = false
        data.watermark = false
    }
}
