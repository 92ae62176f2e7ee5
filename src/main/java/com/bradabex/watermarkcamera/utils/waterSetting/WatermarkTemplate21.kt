/*
 * Binds watermark template 21's model onto an inflated view inside the constructor. It resolves
 * the model and applies the current-model and cache rule the same way template 20 does. It scales
 * the company block, the title and the separator views by `water.size`. It builds label/value rows
 * for date, address, operator and remark, and shows them in a RecyclerView whose items compare
 * each row against `titleTextList`. That comparison decides whether to animate. After the first
 * layout the list is replaced with this render's rows, so the next render animates only values
 * that changed.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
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
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

/**
 * Unlike template 20, there is no flag here to force `isMyWeek` off.
 */
class WatermarkTemplate21(data: Any?, view: View, isA: Boolean) {
    var mWaterModel: BaseWaterModel? = null

    init {
        val water = if (data == null) {
            val dbValue21 = WaterDbManager.getInstance().getContent("21")
            if (dbValue21 != null) {
                Gson().fromJson(dbValue21, Water_21_Model::class.java)
            } else {
                Water_21_Model().apply { init() }
            }
        } else {
            // Any non-null `data` must be a Water_21_Model, or the cast throws ClassCastException.
            data as Water_21_Model
        }
        Tools.updateVipIcon(view)
        mWaterModel = water


        // --- 缓存逻辑 ---
        if ((WatermarkUtils2.getCurrentModel() is Water_21_Model)) {
            // 继续执行
        } else {
            // This only runs when switching from another template type, and the cleared cache
            // means every row counts as new on the next animated bind.
            WatermarkUtils2.setCurrentModel(water)
            WatermarkUtils2.titleTextList.clear() // 模板切换，清空缓存
        }


        // 1. 找 View
        val companyLinear: LinearLayout = view.findViewById(R.id.companyLL)
        val companyIcon = view.findViewById<ImageView>(R.id.water_21_img)
        val viewView = view.findViewById<View>(R.id.view_21)
        val viewViewRed = view.findViewById<View>(R.id.view_21_red)
        val companyNameText = view.findViewById<TextView>(R.id.company)
        val titleText = view.findViewById<TextView>(R.id.title)
        // Each view size and margin is a base value in dp multiplied by `water.size`, with a −7
        // offset on the company icon.
        Tools.setViewSizeScaled(companyIcon, water.size, 76)
        Tools.setViewSizeScaled(viewView, water.size, 2)
        Tools.setViewSizeScaled(viewViewRed, water.size, width = 3)
        Tools.setMarginsByType(companyIcon, water.size, false, 0f, -7f, 0f, 0f)
        Tools.setMarginsByType(companyLinear, water.size, false, 0f, 0f, 6f, 0f)
        Tools.setMarginsByType(viewView, water.size, false, 3f, 3f, 0f, 0f)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        // At size 1 the company text gets 8/5 dp padding and the title 6 dp on every side.
        val dp5 = SizeUtils.dp2px(water.size*5)
        val dp6 = SizeUtils.dp2px(water.size*6)
        val dp8 = SizeUtils.dp2px(water.size*8)
        companyNameText.setPadding(dp8, dp5, dp8, dp5)
        titleText.setPadding(dp6, dp6, dp6, dp6)
        // The company text is 16 × size and the title is 20 × size in the model's text colour.
        companyNameText.textSize =water.size*16
        WatermarkUtils2.setTextColorAndSize(20 * water.size, water.textColor, titleText)

        // 2. 刷子节点 View
        WatermarkUtils2.applyFont(1, titleText)

        // A hidden title or company collapses with GONE, so it takes no space in the layout.
        if (water.isTitle) {
            WatermarkUtils2.setTextAnimated(titleText, water.title, isA)
            titleText.visibility = View.VISIBLE
        } else {
            titleText.visibility = View.GONE
        }

        if (water.isCompany) {
            WatermarkUtils2.setTextAnimated(companyNameText, water.company, isA)
            companyLinear.visibility = View.VISIBLE
        } else {
            companyLinear.visibility = View.GONE
        }

        // 3. 【核心】构建数据
        val addressList = ArrayList<TitleTextInfo>()

        if (water.iscDate()) {
            // `MyApplication.init().SIGN` is stripped from the date, and the two-character labels
            // are padded with two U+3000 ideographic spaces.
            addressList.add(TitleTextInfo("时"+'\u3000'+'\u3000'+"间", water.date.replace(MyApplication.init().SIGN, "")))
        }
        if (water.iscAddress()) {
            addressList.add(TitleTextInfo("地"+'\u3000'+'\u3000'+"点", water.address))
        }
        if (water.isOperator) {
            // The three-character label uses U+2002 en spaces between its characters instead of
            // U+3000.
            addressList.add(TitleTextInfo("操"+'\u2002'+"作"+'\u2002'+"员", water.operator))
        }
        if (water.isRemark) {
            // The user-set remark title is spaced with two U+3000 characters via `insertSpace`.
            addressList.add(TitleTextInfo(
                WatermarkUtils2.insertSpace(water.remarkTitle,"\u3000"+"\u3000"),
                water.remark)
            )
        }


        // 5. Adapter
        val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_3, addressList) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
                val title = helper.getView<LineTextView>(R.id.title)
                val value = helper.getView<TextView>(R.id.value)
                val unit = helper.getView<TextView>(R.id.unit)

                // At size 1.5, the title size is (13 × 1.5).toInt() = 19 and its width is
                // dp2px(82.5).
                val baseSize = 13f
                title.setTextSizeDp((baseSize*water.size).toInt())
                title.setWidth(SizeUtils.dp2px(water.size*55f))
                title.setFontIndex(1)
                // Value and unit are always black, whatever `water.textColor` is.
                WatermarkUtils2.setTextColorAndSize(baseSize*water.size, "#000000", unit, value)
                // The remark branch matches only when `insertSpace` yields exactly that spaced
                // string; these rows set the font on the value only, and the title narrows to 50
                // dp × size on a 720×1560 screen.
                if (info!!.title == "操"+'\u2002'+"作"+'\u2002'+"员" || info.title == "备"+'\u3000'+'\u3000'+"注"){
                    WatermarkUtils2.applyFont(1, value)
                    if (WatermarkUtils2.isCurrentScreenSize(720, 1560)) {
                        title.setWidth(SizeUtils.dp2px(water.size*50f))
                    }
                } else {
                    WatermarkUtils2.applyFont(1, value, unit)
                }

                title.setContent(info.title)

                // With `isA` set, a row is animated only if no entry in `titleTextList` has the
                // same title and value, so rows left unchanged since the last layout are set
                // without animation.
                if (isA) {
                    var isFind = false
                    for (item in WatermarkUtils2.titleTextList) {
                        if (info.title == item.title && item.value == info.value) {
                            isFind = true
                            break
                        }
                    }
                    if (isFind) {
                        WatermarkUtils2.setTextAnimated(value, info.value, false)
                    } else {
                        WatermarkUtils2.setTextAnimated(value, info.value, isA)
                    }
                } else {
                    WatermarkUtils2.setTextAnimated(value, info.value, isA)
                }
            }
        }
        recyclerView.setAdapter(adapter)


        // This stores the rows that the item binding above compares against on the next animated
        // render.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(addressList)
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        // Both flags are cleared only after binding is complete, matching template 20.
        MyApplication.watermarkChanged = false
        water.setWatermark(false)
    }
}
