/*
 * Renders watermark template 27 into an already-inflated root view, all from the constructor. It
 * takes a Water_27_Model that is passed in, restored from the JSON stored under "27", or freshly
 * initialized. It then styles the title bar and the picture or decoration area, and fills two
 * RecyclerViews with label/value rows: a center list of flag-selected fields and a bottom list of
 * the tenement, villageName, emergency, markedMan and complaint fields. Both adapters draw their
 * rows through renderItem. A one-shot global layout listener copies both row lists into the shared
 * WatermarkUtils2.titleTextList.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_27_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.UnderLineTextView
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView
import com.google.gson.Gson

/**
 * Has no methods to call after construction: everything is applied to rootView in init, and
 * animate only controls how the title text is set.
 */
class WatermarkTemplate27(
    obj: Any?,
    rootView: View,
    animate: Boolean,
) {
    /**
     * Set to the resolved model in init; the local val currentModel declared further down shadows
     * this property for the rest of the block.
     */
    var currentModel: BaseWaterModel? = null

    init {
        var bean: Water_27_Model
        // A null obj means restore from the database, or build defaults with init() when nothing
        // is stored; a non-null obj that is not a Water_27_Model fails the cast with
        // ClassCastException.
        if (obj == null) {
            val json = WaterDbManager.getInstance().getContent("27")
            bean = if (json != null) {
                Gson().fromJson(
                    json,
                    Water_27_Model::class.java
                )
            } else {
                val model = Water_27_Model()
                model.init()
                model
            }
        } else {
            bean = obj as Water_27_Model
        }
        Tools.updateVipIcon(rootView)
        currentModel = bean
        // 更新数据引用
        if (WatermarkUtils2.currentModel !is Water_27_Model) {
            // Only a shared model of another type is replaced (clearing the stale rows with it);
            // if a Water_27_Model is already shared, that instance stays even when it is not this
            // bean.
            WatermarkUtils2.currentModel = bean
            WatermarkUtils2.titleTextList.clear()
        }

        // Shadows the property of the same name; everything below reads this local, which is the
        // same bean.
        val currentModel = bean
        val recyclerCenter = rootView.findViewById<RecyclerView>(R.id.centerRc)
        val bottomRc = rootView.findViewById<RecyclerView>(R.id.bottomRc)
        val textTitle = rootView.findViewById<TextView>(R.id.projectName)
        val title_bg = rootView.findViewById<LinearLayout>(R.id.title_bg)
        val imageViewBg = rootView.findViewById<RoundedImageView>(R.id.image_view_bg)
        val imageViewLayout = rootView.findViewById<RelativeLayout>(R.id.image_view_layout)
        val dart = rootView.findViewById<ImageView>(R.id.dart)

        // The decoration icon is 6 by 6 scaled by model size, with a 7 top margin also scaled by
        // size.
        Tools.setViewSizeScaled(dart, currentModel.size, 6, 6)
        Tools.setMarginsByType(dart, currentModel.size, top = 7f)

        // Horizontal list padding scales with size: size 1 gives dp2px(5), size 1.5 gives
        // dp2px(7.5).
        val padding = SizeUtils.dp2px(5 * currentModel.size)
        recyclerCenter.setPadding(padding, 0, padding, 0)
        bottomRc.setPadding(padding, 0, padding, 0)
        WatermarkUtils2.applyFont(1, textTitle)
        WatermarkUtils2.setTextColorAndSize(15 * currentModel.size, "#FFFFFF", textTitle)
        // Fixed 2dp and 5dp in pixels, reused below as corner radii and as the picture's left
        // margin.
        var padding3 = SizeUtils.dp2px(2f).toFloat()
        var padding5 = SizeUtils.dp2px(5f).toFloat()

        // Stays empty unless themeStyle is 2; in that case the text color is passed as the extra
        // color argument of both corner drawables.
        var getcolor = ""
        val str = currentModel.textColor
        val stringBuffer = StringBuffer(str)

        if (currentModel.themeStyle == 2) {
            getcolor = currentModel.textColor
        }
        // 插入透明度
        stringBuffer.insert(1, Tools.getHexAlpha(currentModel.themeStyle))
        // The alpha was inserted after '#' so a "#RRGGBB" color becomes "#AARRGGBB" for
        // Color.parseColor. drawable1 rounds only its first four radius values and drawable2 only
        // its last four, giving the title bar and the bottom list complementary corners.
        val drawable1: Drawable = WatermarkUtils2.createCornerDrawable(
            Color.parseColor(stringBuffer.toString()),
            floatArrayOf(padding5, padding5, padding5, padding5, 0f, 0f, 0f, 0f),
            getcolor
        )
        val drawable2: Drawable = WatermarkUtils2.createCornerDrawable(
            Color.parseColor(stringBuffer.toString()),
            floatArrayOf(0f, 0f, 0f, 0f, padding5, padding5, padding5, padding5),
            getcolor
        )
        title_bg.setBackground(drawable1)
        bottomRc.setBackground(drawable2)
        // 设置居中
        textTitle.gravity = Gravity.CENTER
        val imageView = rootView.findViewById<RoundedImageView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, currentModel)
        // brandStyle 0 puts a white rounded shape behind the picture; any other value clears the
        // background with resource 0.
        imageViewLayout.setBackgroundResource(
            if (currentModel.brandStyle == 0) R.drawable.shape_white_radius_5_top_left else 0
        )
        // With the project name shown, the picture and the decoration icon are mutually exclusive,
        // chosen by isShowPic.
        if (currentModel.iscProjectName) {
            textTitle.setVisibility(View.VISIBLE)
            WatermarkUtils2.setTextAnimated(textTitle, currentModel.title, animate)
            if (currentModel.isShowPic) {
                // 显示照片
                textTitle.setGravity(Gravity.START)
                imageViewLayout.setVisibility(View.VISIBLE)
                dart.setVisibility(View.GONE)
            } else {
                // 显示装饰图标
                dart.setVisibility(View.VISIBLE)
                imageViewLayout.setVisibility(View.GONE)
            }
        } else {
            // Removing title_bg's background leaves no colored bar when there is no title; picture
            // visibility then follows isShowPic alone.
            textTitle.setVisibility(View.GONE)
            title_bg.setBackground(null)
            dart.setVisibility(View.GONE)
            if (!currentModel.isShowPic) {
                imageViewLayout.setVisibility(View.GONE)
            } else if (currentModel.isShowPic) {
                imageViewLayout.setVisibility(View.VISIBLE)
            }
        }

        // 标题超过两行时调整图片圆角和边距
        if (textTitle.lineCount > 2) {
            // lineCount comes from the TextView's current layout, which is 0 before the view has
            // been measured, so a fresh view takes the else branch. Over two lines, all picture
            // corners are 2dp and the picture gets a 5dp left margin.
            imageViewBg.setCornerRadius(padding3)
            val layoutParams = imageViewLayout.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.setMargins(padding5.toInt(), 0, 0, 0)
            imageViewLayout.setLayoutParams(layoutParams)
        } else {
            val layoutParams = imageViewLayout.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            imageViewLayout.setLayoutParams(layoutParams)
            imageViewBg.setCornerRadii(padding5, 0f, 0f, 0f)
        }
        // 设置线性布局管理器
        recyclerCenter.setLayoutManager(LinearLayoutManager(rootView.context))

        // Center rows appear in the order they are added here; each field is included only when
        // its own flag is on.
        val data: ArrayList<TitleTextInfo> = ArrayList()
        if (currentModel.isWaterStatus) data.add(
            TitleTextInfo(
                currentModel.numberName,
                currentModel.waterNumber
            )
        )
        if (currentModel.iscCount) data.add(TitleTextInfo("计数", currentModel.count))
        if (currentModel.iscPatrolman) data.add(
            TitleTextInfo(
                currentModel.patrolmanTitle,
                currentModel.patrolman
            )
        )
        if (currentModel.iscPatrolmanBeat) data.add(
            TitleTextInfo(
                currentModel.patrolmanBeatTitle,
                currentModel.patrolmanBeat
            )
        )
        if (currentModel.iscFloorUnit) data.add(
            TitleTextInfo(
                currentModel.floorUnitTitle,
                currentModel.floorUnit
            )
        )
        if (currentModel.iscPatrolResults) data.add(
            TitleTextInfo(
                currentModel.patrolResultsTitle,
                currentModel.patrolResults
            )
        )
        // The SIGN marker string is stripped from the stored date before display.
        if (currentModel.iscDate()) {
            data.add(
                TitleTextInfo(
                    "拍摄时间",
                    currentModel.date.replace(
                        MyApplication.init().SIGN,
                        "",
                        false
                    ),
                )
            )
        }
        // Added when either weather flag is on. renderItem hides a row's value when its
        // itemIsBottom is set and iscWeather is off, so with only isWeatherStyle on, the value may
        // not show.
        if (currentModel.iscWeather || currentModel.isWeatherStyle) {
            data.add(
                TitleTextInfo(
                    "天气",
                    DataUtils.formatWeather(currentModel.weather, currentModel.isWeatherStyle),
                    false,
                    false,
                    true
                )
            )
        }
        if (currentModel.iscAddress()) data.add(
            TitleTextInfo(
                "地点",
                currentModel.address
            )
        )
        // An empty altitude shows an empty text instead of a bare "米".
        if (currentModel.iscAltitude) data.add(
            TitleTextInfo(
                "海拔",
                DataUtils.formatAltitude(currentModel.altitude).let { if (it.isEmpty()) "" else "${it}米" })
        )
        if (currentModel.isChooseFw) data.add(
            TitleTextInfo(
                "方位角",
                (DataUtils.formatValue(currentModel.chooseFw))
            )
        )
        // Unlike altitude, the unit is appended even when speed is empty.
        if (currentModel.iscSpeed) data.add(TitleTextInfo("速度", "${currentModel.speed}公里/小时"))
        // One isCLoLa flag adds two rows, longitude then latitude, both split out of the same loLa
        // string.
        if (currentModel.isCLoLa) {
            data.add(TitleTextInfo("经度", DataUtils.getLoLaPart(currentModel.loLa, true)))
            data.add(TitleTextInfo("纬度", DataUtils.getLoLaPart(currentModel.loLa, false)))
        }
        if (currentModel.iscRemark) data.add(
            TitleTextInfo(
                currentModel.remarkTitle,
                currentModel.remark
            )
        )

        //设置适配器
        recyclerCenter.setAdapter(
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_17,
                data,
            ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(holder: BaseViewHolder, item: TitleTextInfo?) {
                    // Passes the center list's last index and the center flag, so these rows draw
                    // black text unless themeStyle is 2; a null item throws at !!.
                    renderItem(holder, currentModel, item!!, data.size - 1, true)
                }
            })
        // Bottom rows keep the default center flag false, so their text is always white.
        val data2 = ArrayList<TitleTextInfo>()
        if (currentModel.iscTenement) data2.add(
            TitleTextInfo(
                currentModel.tenementTitle,
                currentModel.tenement
            )
        )
        if (currentModel.iscVillageName) data2.add(
            TitleTextInfo(
                currentModel.villageNameTitle,
                currentModel.villageName
            )
        )
        if (currentModel.iscEmergency) data2.add(
            TitleTextInfo(
                currentModel.emergencyTitle,
                currentModel.emergency
            )
        )
        if (currentModel.iscMarkedMan) data2.add(
            TitleTextInfo(
                currentModel.markedManTitle,
                currentModel.markedMan
            )
        )
        if (currentModel.iscComplaint) data2.add(
            TitleTextInfo(
                currentModel.complaintTitle,
                currentModel.complaint
            )
        )

        //设置适配器
        val adapter2: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> = object :
            BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_17, data2) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
                // Last-row padding here is computed against data2, not the center list.
                renderItem(helper, currentModel, item!!, data2.size - 1)
            }
        }
        bottomRc.setLayoutManager(LinearLayoutManager(rootView.context))
        bottomRc.setAdapter(adapter2)
        // 添加全局布局变化监听器
        recyclerCenter.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                GlobalLayoutListener(
                    data, data2, recyclerCenter,
                )
            )

        // themeStyle doubles as the alpha selector for the center list's background color.
        var checked = currentModel.themeStyle
        // 根据条件设置recyclerCenter背景
        if (!currentModel.iscProjectName && currentModel.isShowPic && !data2.isEmpty()) {
            // With no project name, a shown picture and bottom rows, the center list gets square
            // corners; the next branch handles the same case without the picture.
            applyBackground(checked, recyclerCenter, 0f, 0f, 0f, 0f)
        } else if (!currentModel.iscProjectName && !data2.isEmpty()) {
            // Top corners round only when there is neither a title bar nor a picture above and
            // bottom rows follow.
            applyBackground(checked, recyclerCenter, 5f, 5f, 0f, 0f)
        } else if (currentModel.iscProjectName && !data2.isEmpty()) {
            applyBackground(checked, recyclerCenter, 0f, 0f, 0f, 0f)
        } else if (currentModel.iscProjectName && data2.isEmpty()) {
            // The last two radii round the bottom corners when the title bar sits above and no
            // bottom list follows.
            applyBackground(checked, recyclerCenter, 0f, 0f, 5f, 5f)
        } else if (!currentModel.iscProjectName && data2.isEmpty()) {
            // No title and no bottom rows: the center list stands alone, so all four radii are 5.
            applyBackground(checked, recyclerCenter, 5f, 5f, 5f, 5f)
        }
        // Both change flags are cleared once the template has been drawn from the model.
        MyApplication.watermarkChanged = false
        currentModel.isWatermark = false
    }

    /**
     * Binds one label/value row and its separator symbol, all at 13 times model size in font 1.
     * Text is black only for center-list rows outside themeStyle 2. A null or empty value shows
     * the edit placeholder through nullToDefault. Last-row detection compares the holder's layout
     * position with adapterLastIndex.
     */
    private fun renderItem(
        holder: BaseViewHolder,
        currentModel: Water_27_Model,
        item: TitleTextInfo,
        adapterLastIndex: Int,
        useCenterRcLineSpacing: Boolean = false,
    ) {
        val textTitle: TextView = holder.getView<UnderLineTextView>(R.id.title)
        val textview = holder.getView<UnderLineTextView>(R.id.value)
        val textSymbol = holder.getView<TextView>(R.id.symbol)
        val title = DataUtils.formatValue(item.title)
        val color = if (currentModel.themeStyle != 2 && useCenterRcLineSpacing) {
            Color.BLACK
        } else {
            Color.WHITE
        }
        textTitle.setText(title)
        textTitle.setTextSize(currentModel.size * 13)
        textTitle.setTextColor(color)
        WatermarkUtils2.applyFont(1, textTitle)
        Tools.setMarginsByType(textTitle, currentModel.size, top = 5f)
        // Hides the value for items flagged itemIsBottom unless iscWeather is on; setWeatherStyle
        // then adjusts the same holder.
        textview.setVisibility(if (item.itemIsBottom && !currentModel.iscWeather) View.GONE else View.VISIBLE)
        textview.setText(WatermarkUtils2.nullToDefault(item.value, "点击编辑本条内容"))
        textview.setTextSize(13 * currentModel.size)
        textview.setTextColor(color)
        WatermarkUtils2.applyFont(1, textview)
        textSymbol.setTextColor(color)
        textSymbol.setTextSize(currentModel.size * 13)
        WatermarkUtils2.applyFont(1, textSymbol)
        WatermarkViewUtils.setWeatherStyle(currentModel, item.itemIsBottom, holder)
        val padding = SizeUtils.dp2px(2 * currentModel.size)
        val padding2 = SizeUtils.dp2px(1 * currentModel.size)
        // With size 1, the final row gets top padding SizeUtils.dp2px(1) and bottom padding SizeUtils.dp2px(2). Every
        // other row gets only top padding SizeUtils.dp2px(2).
        if (holder.getLayoutPosition() == adapterLastIndex) {
            holder.itemView.setPadding(0, padding2, 0, padding)
        } else {
            holder.itemView.setPadding(0, padding, 0, 0)
        }
    }

    /**
     * Fills target with "#FAFAFB" at the alpha chosen by checked. radius must hold at least four
     * values (an out-of-bounds error otherwise); any extra values are ignored.
     */
    private fun applyBackground(
        checked: Int,
        target: RecyclerView,
        vararg radius: Float,
    ) {
        var getcolor = "#FAFAFB"
        val stringBuffer = StringBuffer(getcolor)
        // 插入透明度
        stringBuffer.insert(1, Tools.getHexAlpha(checked))
        getcolor = stringBuffer.toString()
        val background = Tools.createGradientDrawable(getcolor, radius[0], radius[1], radius[2], radius[3])
        target.setBackground(background)
        // Logs the final color string at error level.
        LogUtils.e("颜色值：$stringBuffer")
    }

    /**
     * Holds the same list instances the two adapters display. On the first global layout it
     * replaces the shared titleTextList with the center rows followed by the bottom rows. It then
     * unregisters itself, so it runs once per template construction.
     */
    class GlobalLayoutListener(
        private val data: ArrayList<TitleTextInfo>,
        private val data2: ArrayList<TitleTextInfo>,
        private val view: RecyclerView,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            WatermarkUtils2.titleTextList.clear()
            WatermarkUtils2.titleTextList.addAll(data)
            WatermarkUtils2.titleTextList.addAll(data2)
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
}
