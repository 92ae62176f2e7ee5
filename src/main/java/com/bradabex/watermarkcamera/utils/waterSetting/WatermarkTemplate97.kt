/*
 * Builds watermark template 97, a title bar over a list of "title：value" lines, and fills it from
 * a Water_97_Model. The model comes from the caller, or else from stored JSON under key "97", or
 * else from a freshly initialised default. Paddings and text sizes are multiplied by the model's
 * size factor. As with the other templates, it makes the model current in WatermarkUtils2 and
 * refills the shared title list once after the list is first laid out.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_97_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class WatermarkTemplate97(waterModel: Any?, activity: View) {
    var waterModel: BaseWaterModel? = null

    init {
        // Stored JSON is read only when the argument is null, and a non-null argument that is not
        // a Water_97_Model throws ClassCastException.
        val watermarkModel =
            waterModel as Water_97_Model? ?: WaterDbManager.getInstance().getContent("97")
                .let { json ->
                    if (null != json) {
                        Gson().fromJson(json, Water_97_Model::class.java)
                    } else {
                        Water_97_Model().apply { init() }
                    }
                }
        Tools.updateVipIcon(activity)
        this.waterModel = watermarkModel
        // An existing Water_97_Model stays current, and the shared title list is cleared only when
        // switching from another template.
        if (WatermarkUtils2.getCurrentModel() !is Water_97_Model) {
            WatermarkUtils2.setCurrentModel(watermarkModel)
            WatermarkUtils2.getTitleTextList().clear()
        }

        val recycler_97 = activity.findViewById<RecyclerView>(R.id.recycler_97)

        val item_97_title = activity.findViewById<TextView>(R.id.item_97_title)

        val pad2 = SizeUtils.dp2px(2.toFloat() * watermarkModel.size)
        val pad5 = SizeUtils.dp2px(5.toFloat() * watermarkModel.size)
        val pad7 = SizeUtils.dp2px(7.toFloat() * watermarkModel.size)
        val pad8 = SizeUtils.dp2px(8.toFloat() * watermarkModel.size)

        recycler_97.setPadding(0, pad8, 0, pad8)

        item_97_title.text = watermarkModel.title

        // GONE rather than INVISIBLE, so a hidden title takes no space and the list moves up.
        item_97_title.visibility =
            if (watermarkModel.iscTitle) View.VISIBLE else View.GONE

        // TextView.textSize is in sp, so size 1.5 gives 18sp.
        item_97_title.textSize = 12f * watermarkModel.size
        // The title passes 5,5,0,0 and the list passes 0,0,5,5 to the same helper, with different
        // colours.
        item_97_title.background =
            Tools.createGradientDrawable("#CC4ec279", 5f, 5f, 0f, 0f)
        item_97_title.setPadding(pad7, pad7, pad7, pad7)

        recycler_97.background =
            Tools.createGradientDrawable("#4DFFFFFF", 0f, 0f, 5f, 5f)

        val data = DataUtils.getTitleTextList(this.waterModel)
        recycler_97.adapter =
            object : BaseQuickAdapter<TitleTextInfo?, BaseViewHolder?>(
                R.layout.item_line_text_97,
                data
            ) {
                override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                    val item_97_value = helper.getView<TextView>(R.id.item_97_value)
                    val linear_item_97 = helper.getView<LinearLayout>(R.id.linear_item_97)

                    linear_item_97.setPadding(pad5, pad2, pad5, pad2)

                    Tools.setMarginsByType(
                        item_97_value,
                        watermarkModel.size,
                        false,
                        0f,
                        0f,
                        3f,
                        0f
                    )
                    // The !! operators throw NullPointerException for a null row or a null title.
                    // A null value is appended as the text "null". The separator is the full-width
                    // colon.
                    item_97_value.text =
                        DataUtils.formatValue(info?.title!!) + "：" + info!!.value


                    WatermarkUtils2.setTextColorAndSize(
                        watermarkModel.size * 10,
                        watermarkModel.textColor,
                        item_97_value
                    )
                }
            }

        recycler_97.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Refills the shared title list from the model after the first layout and then
            // unregisters, so it runs once.
            override fun onGlobalLayout() {
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList()
                    .addAll(DataUtils.getTitleTextList(this@WatermarkTemplate97.waterModel))
                recycler_97.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Unlike template 95, this template copies the model's own watermark flag into the global
        // one.
        MyApplication.isWatermark = watermarkModel.isWatermark
    }
}
