/*
 * Builds the template-50 watermark view and binds it to a model. The model is the object passed
 * in; if that is null, it is parsed with Gson from content stored under "50", and if nothing is
 * stored, a new model is created and init() is called on it. Sizes and paddings scale with the
 * model's size. A RecyclerView gets one label/value row for each enabled field. When isA is true,
 * the row adapter checks each row against WatermarkUtils2.titleTextList to choose the animation
 * flag. A one-shot layout listener then replaces that shared list with this build's rows, so the
 * next build compares against them.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_50_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class WatermarkTemplate50(`object`: Any?, itemView: View, isA: Boolean) {
    /**
     * Holds the resolved model. It is typed as the base class, but this constructor always stores
     * a Water_50_Model in it.
     */
    var waterModel: BaseWaterModel? = null

    init {
        var model = `object`
        // The passed object takes priority. A null from getContent means no saved JSON, so the
        // fallback is a fresh model with init() defaults.
        if (model == null) {
            val waterJson = WaterDbManager.getInstance().getContent("50")
            if (waterJson != null) {
                model =
                    Gson().fromJson(waterJson, Water_50_Model::class.java)
            } else {
                model = Water_50_Model()
                model.init()
            }
        }
        Tools.updateVipIcon(itemView)
        // If a non-null object of any other type was passed in, this cast throws
        // ClassCastException.
        val waterModel = model as Water_50_Model
        this.waterModel = waterModel

        val h_title: TextView = itemView.findViewById(R.id.title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val layout_50 = itemView.findViewById<ConstraintLayout>(R.id.layout_50)
        val img_50 = itemView.findViewById<ImageView>(R.id.img_50)

        // Example: with size 1.5 these become dp2px(3), dp2px(15) and dp2px(18) for the title
        // bottom padding, the list's vertical padding and the list's horizontal padding.
        val paddingV = SizeUtils.dp2px(waterModel.size * 2).toInt()
        val paddingV2 = SizeUtils.dp2px(waterModel.size * 10).toInt()
        val paddingH = SizeUtils.dp2px(waterModel.size * 12).toInt()
        h_title.setPadding(SizeUtils.dp2px(waterModel.size * 37), 0, 0, paddingV)
        Tools.setViewSizeScaled(h_title,waterModel.size,height = 120)
        Tools.setViewSizeScaled(img_50,waterModel.size,58,58)
        recyclerView.setPadding(paddingH, paddingV2, paddingH, paddingV2)
        Tools.setViewsHeight(waterModel.size,45f,h_title)
        // This replaces the padding set two steps above: left becomes size times SizeUtils.dp2px(40f), and
        // bottom drops to zero.
        h_title.setPadding((waterModel.size * SizeUtils.dp2px(40f)).toInt(), 0, 0, 0)

        // A disabled title only blanks the text. The view stays in place with the height already
        // set.
        if (waterModel.isTitle) {
            WatermarkUtils2.setTextAnimated(h_title, waterModel.title,isA)
        } else {
            h_title.text = ""
        }
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 18f, "#FFFFFF", h_title)

        // Rows are added in a fixed order, each only when its flag is set, so the list can end up
        // empty and the RecyclerView shows nothing.
        val list: ArrayList<TitleTextInfo> = ArrayList()

        if (waterModel.iscDate()) {
            list.add(
                TitleTextInfo(
                    "时\u3000\u3000间：",
                    waterModel.date.replace(MyApplication.init().SIGN, "")
                )
            )
        }
        if (waterModel.iscAddress()) {
            list.add(
                TitleTextInfo(
                    "地\u3000\u3000点：",
                    waterModel.address
                )
            )
        }
        if (waterModel.isUnit) {
            list.add(
                TitleTextInfo(
                    "单\u3000\u3000位：",
                    waterModel.unit
                )
            )
        }

        // Kept in a val because convert compares row titles against it to give the informer row
        // 0.05 letter spacing instead of 0.1.
        val informer = "上\u2002报\u2002人："
        if (waterModel.isInformer) {
            list.add(TitleTextInfo(informer, waterModel.informer))
        }
        if (waterModel.isTemperatureRecords) {
            list.add(
                TitleTextInfo(
                    "体温记录：",
                    waterModel.temperatureRecords
                )
            )
        }
        if (waterModel.isVaccineRecords) {
            list.add(
                TitleTextInfo(
                    "疫苗记录：",
                    waterModel.vaccineRecords
                )
            )
        }
        if (waterModel.isNucleicRecords) {
            list.add(
                TitleTextInfo(
                    "核酸记录：",
                    waterModel.nucleicRecords
                )
            )
        }
        if (waterModel.isRemark) {
            list.add(
                TitleTextInfo(
                    "备\u3000\u3000注：",
                    waterModel.remark
                )
            )
        }
        // This writes to the model itself, so any later reader of waterModel.textColor sees
        // #28478E rather than white.
        if(waterModel.textColor == "#FFFFFF") {
            waterModel.textColor = "#28478E"
        }

        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_title_text_50,
                list
            ) {
                // Colour, size, padding and spacing are reapplied on every bind, because recycled
                // holders may still carry another row's state.
                override fun convert(helper: BaseViewHolder, item: TitleTextInfo) {
                    helper.setText(R.id.title, item.title)
                    val viewById2 = helper.getView<TextView>(R.id.value)
                    val textView = helper.getView<TextView>(R.id.title)
                    WatermarkUtils2.setTextColorAndSize(
                        (11 * waterModel.size), waterModel.textColor,
                        textView,
                        viewById2
                    )
                    // Example: size 1 gives dp2px(3) above and below each row.
                    val v = SizeUtils.dp2px(waterModel.size * 3).toInt()
                    helper.itemView.setPadding(0, v, 0, v)
                    if (item.title == informer) {
                        textView.letterSpacing = 0.05f
                    } else {
                        textView.letterSpacing = 0.1f
                    }
                    if(isA){
                        // Rows already shown with the same content are not animated again
                        var shownBefore: Boolean = false
                        // A match needs both title and value to be equal. A row whose value
                        // changed since the last layout falls through and uses isA.
                        for (info in WatermarkUtils2.titleTextList) {
                            if (item.title == info.title && info.value == item.value) {
                                WatermarkUtils2.setTextAnimated(viewById2, item.value,false)
                                shownBefore = true
                                break
                            }
                        }
                        if(!shownBefore){
                            WatermarkUtils2.setTextAnimated(viewById2, item.value,isA)
                        }
                    }else{
                        WatermarkUtils2.setTextAnimated(viewById2, item.value,isA)
                    }
                }
            }
        recyclerView.adapter = adapter
        // The listener runs on the next layout pass and then removes itself. As a result,
        // titleTextList is refreshed only after this adapter's rows have been laid out, not during
        // convert.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener(
                list,
                recyclerView
            )
        )
        // Both flags are cleared only after the view is fully bound.
        MyApplication.needRefresh = false
        model.watermark = false
    }

    /**
     * Clears the list before addAll so the shared list holds exactly this build's rows, with no
     * duplicates left over from earlier builds.
     */
    private class LayoutListener(
        private val list: ArrayList<TitleTextInfo>,
        private val view: RecyclerView
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            WatermarkUtils2.titleTextList.clear()
            WatermarkUtils2.titleTextList.addAll(list)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
