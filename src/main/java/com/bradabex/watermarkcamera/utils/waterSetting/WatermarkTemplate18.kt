/*
 * Builds watermark template 18 on a given view. It takes the model passed in, or else the stored
 * JSON under key "18", or else a newly initialised default. Views are sized by the model's size
 * factor, and the title, date and safety texts are filled. The date with its week, the
 * coordinates, the address and the remark go into a list shown by a RecyclerView adapter.
 * WatermarkUtils2 holds shared state: the current model and the entries already shown. The adapter
 * reads that state to skip animation, and a one-shot layout listener replaces it afterwards.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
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
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

/**
 * All work happens in the constructor. isA turns on animated text setting, and setMyWeekFalse
 * forces the model's isMyWeek off before the list is built.
 */
class WatermarkTemplate18(object2: Any?, view: View, isA: Boolean, setMyWeekFalse: Boolean) {
    /**
     * Set during init to the same model object that the views were built from.
     */
    var currentModel: BaseWaterModel? = null


    init {
        val watermarkModel: Water_18_Model?
        if (object2 == null) {
            var config18 = WaterDbManager.getInstance().getContent("18")
            if (config18 != null) {
                watermarkModel =
                    Gson().fromJson(config18, Water_18_Model::class.java)
            } else {
                watermarkModel = Water_18_Model()
                watermarkModel!!.init()
            }
        } else {
            // The cast throws ClassCastException if object2 is some other type.
            watermarkModel = object2 as Water_18_Model
        }
        Tools.updateVipIcon(view)
        currentModel = watermarkModel
        // This runs before the list is built, so the date entry then uses week instead of myWeek.
        if (setMyWeekFalse && null != watermarkModel) {
            watermarkModel!!.isMyWeek = false
        }
        // The shared model is replaced, and the shown-entries list cleared, only when switching
        // from another template. When template 18 is redrawn, the old entries stay, so matching
        // rows are not animated again.
        if (WatermarkUtils2.getCurrentModel() !is Water_18_Model) {
            WatermarkUtils2.setCurrentModel(watermarkModel)
            WatermarkUtils2.getTitleTextList().clear()
        }
        val icon_1 = view.findViewById<ImageView>(R.id.icon_1)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_date = view.findViewById<TextView>(R.id.tv_date)
        val view_18 = view.findViewById<View>(R.id.view_18)
        val linear_18 = view.findViewById<LinearLayout>(R.id.linear_18)
        val safety = view.findViewById<TextView>(R.id.safety)
        val group_safety = view.findViewById<LinearLayout>(R.id.group_safety)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)


        // The title gets 4dp of vertical padding and 10dp of horizontal padding, not scaled by the
        // model size.
        val b = SizeUtils.dp2px(4f)
        val b2 = SizeUtils.dp2px(10f)
        tv_title.setPadding(b2, b, b2, b)
        Tools.setViewSizeScaled(
            view_18,
            watermarkModel!!.getSize(),
            2
        )
        Tools.setMarginsByType(
            view_18,
            watermarkModel!!.getSize(),
            left = 3f,
            top = 1f
        )
        Tools.setMarginsByType(safety, watermarkModel!!.getSize(), right = 2f)
        Tools.setMarginsByType(
            linear_18,
            watermarkModel!!.getSize(),
            left = -5f
        )
        // The icon is square, with SizeUtils.dp2px(14f) scaled by the model size and truncated. If SizeUtils.dp2px(14f)
        // gives 42 and the size is 1.5, each side is 63.
        WatermarkUtils2.setSize(
            icon_1,
            (watermarkModel!!.getSize() * SizeUtils.dp2px(14f)).toInt(),
            (watermarkModel!!.getSize() * SizeUtils.dp2px(14f)).toInt()
        )
        // Text sizes are base values times the size factor. With size 1.5, the date gets 67.5, the
        // title 25.5 and the safety text 18.
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel!!.getSize() * 45,
            watermarkModel!!.getTextColor(),
            tv_date
        )
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel!!.getSize() * 17,
            "#FFFFFF",
            tv_title
        )
        WatermarkUtils2.setTextColorAndSize(
            watermarkModel!!.getSize() * 12,
            "#FFFFFF",
            safety
        )
        // Only the date and title get this shadow; the safety text has none.
        WatermarkUtils2.applyShadowColor(
            1f,
            1f,
            1f,
            "#55555555",
            tv_date,
            tv_title
        )


        val imageView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, watermarkModel)
        // The title text is only assigned when shown; a hidden title keeps whatever text it had.
        if (watermarkModel!!.iscTitle) {
            tv_title.text = watermarkModel!!.title
            tv_title.visibility = View.VISIBLE
        } else {
            tv_title.visibility = View.GONE
        }

        if (watermarkModel!!.iscDate()) {
            // Only the last five characters of the date are shown here. This throws if the date is
            // shorter than five characters.
            val substring = watermarkModel!!.date
                .substring(watermarkModel!!.date.length - 5)
            WatermarkUtils2.setTextAnimated(
                tv_date,
                substring,
                isA
            )
            tv_date.visibility = View.VISIBLE
        } else {
            tv_date.visibility = View.GONE
        }

        // The whole safety group is hidden, not just its text.
        if (watermarkModel!!.iscSafety) {
            WatermarkUtils2.setTextAnimated(
                safety,
                watermarkModel!!.safety,
                isA
            )
            group_safety.visibility = View.VISIBLE
        } else {
            group_safety.visibility = View.GONE
        }


        //     外层数据
        val titleTextInfoList = java.util.ArrayList<TitleTextInfo>()
        // List entries keep an empty title and carry only a value.
        if (watermarkModel!!.iscDate()) {
            if (watermarkModel!!.isMyWeek) {
                // The list entry uses the first ten characters of the date, a space, then the
                // weekday text. This throws if the date has fewer than ten characters.
                titleTextInfoList.add(
                    TitleTextInfo(
                        "",
                        watermarkModel!!.date.subSequence(
                            0,
                            10
                        ).toString() + " " + watermarkModel!!.myWeek
                    )
                )
            } else {
                titleTextInfoList.add(
                    TitleTextInfo(
                        "",
                        watermarkModel!!.date.subSequence(
                            0,
                            10
                        ).toString() + " " + watermarkModel!!.week
                    )
                )
            }
        }

        // The coordinates are formatted by DataUtils before being added as a plain value.
        if (watermarkModel!!.isCLoLa) {
            val loLa = watermarkModel!!.loLa
            // 格式化经纬度
            val format = DataUtils.formatLoLa(loLa)
            titleTextInfoList.add(TitleTextInfo("", format))
        }

        if (watermarkModel!!.iscAddress()) {
            val address = watermarkModel!!.address
            titleTextInfoList.add(TitleTextInfo("", address))
        }
        if (watermarkModel!!.iscRemark) {
            val remark = watermarkModel!!.remark
            titleTextInfoList.add(TitleTextInfo("", remark))
        }

        // Each row hides its title view and styles its value with the model's size and colour.
        // With size 2, the value text size is 28.
        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_title_text,
                titleTextInfoList
            ) {
                protected override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                    helper.setGone(R.id.title, true)
                    val tv_value = helper.getView(R.id.value) as TextView
                    Tools.setMarginsByType(tv_value, watermarkModel!!.getSize(), right = 5f)
                    WatermarkUtils2.setTextColorAndSize(
                        watermarkModel!!.getSize() * 14,
                        watermarkModel!!.getTextColor(),
                        tv_value
                    )
                    helper.itemView.setPadding(0, 0, 0, 0)
                    tv_value.setMaxWidth(Int.MAX_VALUE)


                    // Under animation, an entry whose title and value both match one already in
                    // the shared list is shown without animation. This keeps unchanged rows still
                    // when the watermark is rebuilt.
                    if (isA) {
                        var flag = false;
                        for (textInfo in WatermarkUtils2.getTitleTextList()) {
                            if (item?.title == textInfo.title &&
                                    textInfo.value == item?.value
                            ) {
                                flag = true;
                                break
                            }
                        }
                        // Already shown entries are set without animation
                        if (flag) {
                            WatermarkUtils2.setTextAnimated(
                                tv_value, item?.value,
                                false
                            )
                            WatermarkUtils2.applyShadowColor(
                                1f,
                                1f,
                                1f,
                                "#55555555",
                                tv_value
                            )
                            // The return skips the animated path below.
                            return
                        }
                    }
                    // item is forced non-null here, unlike the comparison above.
                    WatermarkUtils2.setTextAnimated(
                        tv_value,
                        item!!.value, isA
                    )
                    WatermarkUtils2.applyShadowColor(
                        1f,
                        1f,
                        1f,
                        "#55555555",
                        tv_value
                    )
                }
            }
        recyclerView.setAdapter(adapter)
        // After the first layout, this listener records what is now on screen for the next rebuild
        // to compare against.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            GlobalLayoutListener(
                titleTextInfoList,
                recyclerView
            )
        )

        // Both flags are reset once the watermark has been drawn from the model.
        MyApplication.watermarkChanged = false
        watermarkModel!!.setWatermark(false)
    }

    /**
     * A one-shot listener: it copies the shown list into shared state and then unregisters itself.
     * Later layouts therefore leave that state alone.
     */
    class GlobalLayoutListener(
        private val list: java.util.ArrayList<TitleTextInfo>,
        private val recyclerView: RecyclerView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The list is cleared first so the shared list is replaced rather than appended to,
            // which avoids duplicate entries.
            WatermarkUtils2.getTitleTextList().clear()
            WatermarkUtils2.getTitleTextList().addAll(list)
            // Removing the listener here makes the copy happen once per template build.
            recyclerView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this)
        }
    }

}
