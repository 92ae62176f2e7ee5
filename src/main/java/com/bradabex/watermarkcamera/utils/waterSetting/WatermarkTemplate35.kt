/*
 * Builds watermark layout 35 or 35.1 into the given view; layoutId decides which model class and
 * stored key apply. The model is loaded or cast, then becomes WatermarkUtils2.currentModel. Its
 * rows come from DataUtils.getTitleTextList and are shown in a RecyclerView, restyled from the
 * model on each bind. After the first layout they are copied into WatermarkUtils2.titleTextList.
 * The watermark flags end up true only for Water_35_1_Model.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_35_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

class WatermarkTemplate35(
    entity: Any?,
    view: View,
    layoutId: Int,
    setMyWeekFalse: Boolean
) {
    var waterModel: BaseWaterModel? = null

    init {
        view.apply model@{
            val waterRootModel = if (entity == null) {
                // layoutId watermark_template_35_1 uses key "35.1" with Water_35_1_Model, and any
                // other layout uses key "35" with Water_35_Model. A stored value is parsed;
                // otherwise a default is built and filled by init().
                if (layoutId == R.layout.watermark_template_35_1) {
                    val modelValue = WaterDbManager.getInstance().getContent("35.1")
                    if (modelValue != null) {
                        Gson().fromJson(modelValue, Water_35_1_Model::class.java)
                    } else {
                        Water_35_1_Model().apply {
                            init()
                        }
                    }
                } else {
                    val modelValue = WaterDbManager.getInstance().getContent("35")
                    if (modelValue != null) {
                        Gson().fromJson(modelValue, Water_35_Model::class.java)
                    } else {
                        Water_35_Model().apply {
                            init()
                        }
                    }
                }
            } else {
                // The cast also follows layoutId, so an entity of the other model class throws
                // ClassCastException.
                if (layoutId == R.layout.watermark_template_35_1) {
                    entity as Water_35_1_Model
                } else {
                    entity as Water_35_Model
                }
            }
            this@WatermarkTemplate35.waterModel = waterRootModel
            this@model.let {
                Tools.updateVipIcon(it)
            }
            // setMyWeekFalse clears isMyWeek on the chosen model; false leaves it as loaded.
            if (setMyWeekFalse) {
                waterModel?.isMyWeek = false
            }
            with(WatermarkUtils2) {
                // The exact class comparison means switching between the two 35 models also resets
                // titleTextList.
                if (currentModel?.javaClass != waterRootModel.javaClass) {
                    currentModel = waterRootModel
                    titleTextList.clear()
                }
            }
            val centerRc = findViewById<RecyclerView>(R.id.recycler_35)
            Tools.setMarginsByType(centerRc, waterRootModel.size, left = 10f)
            // Only a model whose id is "35" uses image_35. It is hidden unless iscPhotoSpot is
            // set, and it is sized from sceneWaterSize with model-scaled values, for example 240
            // and 60 at size 1.5.
            if (waterModel?.id == "35") {
                val imageView = view.findViewById<ImageView>(R.id.image_35)
                imageView.visibility =
                    if (waterRootModel.iscPhotoSpot) View.VISIBLE else View.GONE
                Tools.setImageSize(
                    waterRootModel.sceneWaterSize,
                    waterRootModel.size * 160f,
                    waterRootModel.size * 40f,
                    imageView
                )
            }

            val list = DataUtils.getTitleTextList(waterModel)
            val mAdapter =
                object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                    R.layout.item_title_text_3,
                    list
                ) {
                    @SuppressLint("ResourceAsColor")
                    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                        val title = helper.getView<TextView>(R.id.title)
                        val value = helper.getView<TextView>(R.id.value)
                        val unit = helper.getView<TextView>(R.id.unit)
                        // A null item gives null text rather than throwing.
                        title.text = item?.title
                        value.text = item?.value
                        WatermarkUtils2.applyFont(13, value, unit, title)
                        // All three views share the model color and a size of 12 times the model
                        // size, so size 1.5 gives 18.
                        WatermarkUtils2.setTextColorAndSize(
                            waterRootModel.size * 12f,
                            waterRootModel.textColor,
                            value,
                            title,
                            unit
                        )
                        WatermarkUtils2.applyShadowLight(title, unit, value)
                        // Left padding scales with the model, giving SizeUtils.dp2px(7f) at size
                        // 2.
                        value.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(waterRootModel.size * 3.5f), 0, 0, 0)
                    }

                }
            centerRc.layoutManager = LinearLayoutManager(context)
            centerRc.adapter = mAdapter
            // Remember the displayed items once the list has been laid out
            centerRc.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the first layout and then removes itself, so the copy is made once
                // per build.
                override fun onGlobalLayout() {
                    WatermarkUtils2.titleTextList.clear()
                    WatermarkUtils2.titleTextList.addAll(list)
                    centerRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Both flags are true only when layoutId selected Water_35_1_Model.
            MyApplication.isWatermark = waterModel is Water_35_1_Model
            waterRootModel.watermark = waterModel is Water_35_1_Model
        }

    }
}
