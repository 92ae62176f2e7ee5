/*
 * Builds watermark template "33" onto a given view. The constructor picks a model, fills the date
 * and project-name header, and builds two lists of title/value rows for the centre and bottom
 * RecyclerViews. It then sets backgrounds, padding and transparency, all scaled by
 * model.getSize(). Both row adapters use setHintIfEmpty and measureTitleWidth for each row. Shared
 * state lives in WatermarkUtils2: currentModel and titleTextList. titleTextList is refilled after
 * the first layout, so that on the next rebuild only rows whose title or value changed are
 * animated.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_33_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.bradabex.watermarkcamera.weight.LineTextView
import com.google.gson.Gson

/**
 * All work happens in init, so building the object binds the view at once. A non-null jsonContent
 * must be a Water_33_Model, because it is cast without a check.
 */
class WatermarkTemplate33 (jsonContent: Any?, view: View, animate: Boolean, resetMyWeek: Boolean,) {
    /**
     * Holds the model chosen in init so callers can read it after binding.
     */
    var model: BaseWaterModel?

    init {
        // Picks the model in priority order: the passed-in object first, then the JSON stored
        // under key "33", then a new model filled by init().
        val model = if (jsonContent == null) {
            val content = WaterDbManager.getInstance().getContent("33")
            if (content != null) {
                val gson = Gson()
                gson.fromJson(content, Water_33_Model::class.java)
            } else {
                val model = Water_33_Model()
                model.init()
                model
            }
        } else {
            // Any other type here throws ClassCastException before the view is touched.
            jsonContent as Water_33_Model
        }
        Tools.updateVipIcon(view)
        this.model = model
        // With resetMyWeek set, the date line below uses model.week instead of the custom myWeek.
        if (resetMyWeek && model != null) {
            model.isMyWeek = false
        }
        // Clearing titleTextList when the previous model came from another template stops rows of
        // that template from being treated as already shown and skipping their animation.
        if (WatermarkUtils2.currentModel !is Water_33_Model){
            WatermarkUtils2.currentModel=model
            WatermarkUtils2.titleTextList.clear()
        }

        val centerRc = view.findViewById<RecyclerView>(R.id.centerRc)
        val bottomRc = view.findViewById<RecyclerView>(R.id.bottomRc)
        // 头部
        val projectName = view.findViewById<TextView>(R.id.projectName)
        val dateTv = view.findViewById<TextView>(R.id.tv_time)
        val centerLL = view.findViewById<LinearLayout>(R.id.centerLL)
        WatermarkUtils2.applyFont(13,dateTv,projectName)
        // The date text is still computed below while the view is hidden, so it is current when
        // the flag is turned back on.
        if (model.iscDate()) {
            dateTv.visibility = View.VISIBLE
        } else {
            dateTv.visibility = View.GONE
        }
        val week = if (model.isMyWeek) {
            model.myWeek
        } else {
            model.week
        }
        // Without a time pattern, every space in the date gets the weekday spliced in. For
        // example, "A B" becomes "A week B". With a pattern, only the SIGN marker is removed.
        val date: String = if (TextUtils.isEmpty(model.getPatternTime())){
            model.getDate().replace(MyApplication.init().SIGN, "").replace(" ", " $week ")
        }else{
            model.getDate().replace(MyApplication.init().SIGN, "")
        }
        dateTv.text=date
        // The base size is 14 scaled by the model size. For example, a size of 1.5 gives 21.
        val size: Float = 14f * model.getSize()
        val textColor = model.getTextColor()
        WatermarkUtils2.setTextColorAndSize(size, textColor, dateTv, projectName)

        // 底部
        val radius: Int = SizeUtils.dp2px(3f * model.getSize()) //圆角
        // The project-name drawable puts the radius in the first four entries and zero in the last
        // four. The bottom list drawable uses the mirror image, so the two can stack as one
        // rounded block.
        val projectNameBg =
            WatermarkUtils2.createCornerDrawable(Color.parseColor(model.getTitleColor()), floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        )
        val bottomBg =
            WatermarkUtils2.createCornerDrawable(Color.parseColor(model.getThemeColor()), floatArrayOf(
                0f, 0f, 0f, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()
            )
        )
        projectName.background = projectNameBg
        bottomRc.background = bottomBg
        // The project name only animates when animate is true. When hidden it is set to GONE, so
        // it takes no space.
        if (model.iscProjectName) {
            projectName.visibility = View.VISIBLE
            WatermarkUtils2.setTextAnimated(projectName,model.projectName,animate)
        } else {
            // 隐藏projectName
            projectName.visibility = View.GONE
        }
        val imageView = view.findViewById<OutLineView>(R.id.image_view)
        WatermarkViewUtils.bindModelImage(imageView, model)

        // 中间
        centerRc.layoutManager = LinearLayoutManager(view.context)
        // Rows are added in a fixed order, each only when its flag is on. List order is display
        // order.
        val infos = ArrayList<TitleTextInfo>()

        if (model.iscExecutionArea) {
            infos.add(
                TitleTextInfo(model.executionAreaTitle, model.executionArea)
            )
        }
        if (model.iscConstructionContent) {
            infos.add(
                TitleTextInfo(
                    model.constructionContentTitle,
                    model.constructionContent
                )
            )
        }
        if (model.iscResponsible) {
            infos.add(
                TitleTextInfo(
                    model.responsibleTitle,
                    model.responsible
                )
            )
        }
        if (model.iscSupervisor) {
            infos.add(TitleTextInfo(model.supervisorTitle, model.supervisor))
        }
        // The SIGN marker is stripped and "℃" is rewritten as "°C" before display.
        if (model.iscWeather) {
            val weather =
                model.weather.replace(MyApplication.init().SIGN, "").replace("℃", "°C")
            infos.add(TitleTextInfo("天气", weather))
        }
        if (model.iscAddress()) {
            infos.add(TitleTextInfo("地点", model.getAddress()))
        }

        // The formatted altitude gets the "米" suffix only when it is non-empty. An empty value
        // stays empty, so setHintIfEmpty shows a hint for it.
        if (model.iscAltitude) {
            var alt = model.altitude
            alt = DataUtils.formatAltitude(alt)
            if (alt.isEmpty()) {
                alt = ""
            } else {
                alt = "$alt" + "米"
            }
            infos.add(TitleTextInfo("海拔", alt))
        }
        if (model.isChooseFw) {
            val chooseFw: String = model.chooseFw
            infos.add(TitleTextInfo("方位角", chooseFw))
        }
        // Passing true marks this row with isSelect, which the centre adapter uses to shift its
        // value text.
        if (model.isCLoLa) {
            val lola= model.getLoLa()
            val lo=DataUtils.formatLoLa(lola)
            infos.add(TitleTextInfo("经纬度", lo,true))
        }

        if (model.iscRemark) {
            infos.add(TitleTextInfo(model.getRemarkTitle(), model.remark))
        }
        // Each row reads colour and size from the model at bind time, so a rebind picks up the
        // current model values.
        val adapter: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_4,
                infos
            ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(
                    helper: BaseViewHolder,
                    info: TitleTextInfo?
                ) {
                    val  textColor = Color.parseColor(model.getTextColor())
                    val textView = helper.getView<LineTextView>(R.id.title)
                    val valueView = helper.getView<TextView>(R.id.value)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    Tools.setMarginsByType(symbol, model.getSize(),true,1f,0f,0f,4f)
                    // info is force-unwrapped, so a null entry in infos would throw here.
                    setHintIfEmpty(info!!.title, info.value, valueView)
                    helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(1f))
                    textView.setTextSizeDp((model.getSize() * 11).toInt())
                    textView.setTextColor(textColor)
                    textView.setFontIndex(13)
                    // Sizing the title before setContent gives every title the same minimum width
                    // (see measureTitleWidth).
                    measureTitleWidth(textView, info.title, model.getSize())
                    textView.setContent(info.title)
                    valueView.textSize = model.getSize() * 11f
                    symbol.textSize = model.getSize() * 11f
                    valueView.setTextColor(textColor)
                    symbol.setTextColor(textColor)
                    WatermarkUtils2.applyFont(13,valueView,symbol)
                    // Only rows flagged isSelect, here the coordinate row, get a negative 1dp top
                    // padding on the value.
                    if (info.isSelect){
                        valueView.setPadding(0,SizeUtils.dp2px(-1f),0,0)
                    }
                    // When animating, a row whose title and value both match an entry recorded
                    // from the last layout is set without animation. As a result, only new or
                    // changed values animate.
                    if (animate){
                        var found=false
                        for (tinfo in WatermarkUtils2.titleTextList){
                            if (info.title==tinfo.title&&tinfo.value==info.value){
                                WatermarkUtils2.setTextAnimated(valueView,info.value,false)
                                found=true
                                break
                            }
                        }
                        if (!found){
                            WatermarkUtils2.setTextAnimated(valueView,info.value,animate)
                        }

                    }else{
                        WatermarkUtils2.setTextAnimated(valueView,info.value,animate)
                    }

                }
            }
        centerRc.adapter = adapter

        // 底部
        val infos2 = ArrayList<TitleTextInfo>()
        // The bottom list uses its own flags and order, separate from the centre list.
        if (model.iscConstructionUnit) {
            infos2.add(
                TitleTextInfo(model.constructionUnitTitle, model.constructionUnit)
            )
        }
        if (model.iscSupervisingUnit) {
            infos2.add(
                TitleTextInfo(
                    model.supervisingUnitTitle,
                    model.supervisingUnit
                )
            )
        }
        if (model.iscConstructionOrganization) {
            infos2.add(
                TitleTextInfo(
                    model.constructionOrganizationTitle,
                    model.constructionOrganization
                )
            )
        }
        if (model.iscDesignOrganization) {
            infos2.add(
                TitleTextInfo(
                    model.designOrganizationTitle,
                    model.designOrganization
                )
            )
        }
        if (model.iscExplorationUnit) {
            infos2.add(
                TitleTextInfo(model.explorationUnitTitle, model.explorationUnit)
            )
        }

        // This matches the centre adapter except for a 0.5dp bottom row padding instead of 1dp and
        // no isSelect handling.
        val adapter2: BaseQuickAdapter<TitleTextInfo, BaseViewHolder> =
            object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(
                R.layout.item_line_text_4,
                infos2
            ) {
                @SuppressLint("ResourceAsColor")
                override fun convert(
                    helper: BaseViewHolder,
                    info: TitleTextInfo?
                ) {
                    // 在这里进行数据绑定
                    val textColor = Color.parseColor(model.getTextColor())
                    val textView = helper.getView<LineTextView>(R.id.title)
                    val valueView = helper.getView<TextView>(R.id.value)
                    val symbol = helper.getView<TextView>(R.id.symbol)
                    Tools.setMarginsByType(symbol, model.getSize(),true,1f,0f,0f,4f)
                    setHintIfEmpty(info!!.title, info.value, valueView)
                    helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(0.5f))
                    textView.setTextSizeDp((model.getSize() * 11).toInt())

                    textView.setTextColor(textColor)
                    textView.setFontIndex(13)
                    measureTitleWidth(textView, info.title, model.getSize())
                    textView.setContent(info.title)
                    valueView.textSize = model.getSize() * 11f
                    symbol.textSize = model.getSize() * 11f
                    valueView.setTextColor(textColor)
                    symbol.setTextColor(textColor)
                    WatermarkUtils2.applyFont(13,valueView,symbol)
                    if (animate){
                        var found=false
                        for (tinfo in WatermarkUtils2.titleTextList){
                            if (info.title==tinfo.title&&tinfo.value==info.value){
                                WatermarkUtils2.setTextAnimated(valueView,info.value,false)
                                found=true
                                break
                            }
                        }
                        if (!found){
                            WatermarkUtils2.setTextAnimated(valueView,info.value,animate)
                        }

                    }else{
                        WatermarkUtils2.setTextAnimated(valueView,info.value,animate)
                    }

                }
            }
        bottomRc.layoutManager = LinearLayoutManager(view.context)
        bottomRc.adapter = adapter2
        // After the first layout pass, titleTextList is replaced with both current lists. This
        // becomes the baseline that the next rebuild compares against.
        centerRc.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                WatermarkUtils2.titleTextList.clear()
                WatermarkUtils2.titleTextList.addAll(infos)
                WatermarkUtils2.titleTextList.addAll(infos2)
                // Removing the listener keeps later layout passes from overwriting the baseline.
                centerRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        // 样式
        if (!model.iscProjectName&& !model.isShowPic &&infos2.isNotEmpty()){
            // Case with no project name, no picture and a non-empty bottom list: the centre card
            // is rounded in the first four entries so the bottom list can sit below it.
            val centerCardBg = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
            )
            centerLL.background=centerCardBg
        }else if(!model.iscProjectName&&!model.isShowPic){
            // This repeats the outer condition. infos2 is always empty here because the first
            // branch failed, so the centre card is rounded in all eight entries.
            if (!model.iscProjectName&&!model.isShowPic&&infos2.isEmpty()){
                val centerCardBg = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    radius.toFloat()
                )
                )
                centerLL.background=centerCardBg
            }
        }else{
            // Reached when the project name or picture is shown. The centre card rounds only the
            // last four entries, joining the header above it.
            val centerCardBg = WatermarkUtils2.createCornerDrawable(Color.BLACK, floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat()
            )
            )
            centerLL.background=centerCardBg
        }
        // The vertical padding scales with size. For example, a size of 2 gives 10dp on the top
        // and bottom of the project name.
        var r=SizeUtils.dp2px(5f*model.getSize())
        projectName.setPadding(0,r,0,r)
        Tools.setHorizontalPadding(model.getSize(),dateTv,centerRc,bottomRc)
        Tools.setMarginsByType(dateTv, model.getSize(),false,4f,0f,0f,0f)
        Tools.setAlpha(model.getTitleTransparency(),projectName)
        // Each section gets its own transparency. The centre card is drawn black, so its alpha
        // sets how dark the backdrop looks.
        Tools.setAlpha(model.getBgTransparency(),centerLL)
        Tools.setAlpha(model.getBottomTransparency(),bottomRc)
        // Both flags are reset once binding is done, marking this watermark as refreshed.
        MyApplication.needRefreshWatermark = false
        model.isWatermark = false
    }
    /**
     * Sets the hint only for an empty value, for example "请输入天气" for an empty weather row. A
     * non-empty value leaves the hint as it was.
     */
    fun setHintIfEmpty(title:String,value:String,textView:TextView){
        if (value.isEmpty()) {
            textView.hint = "请输入$title"
        }
    }
    /**
     * Measures the title and the fixed reference text "监理责任人" with the same paint, scales both by
     * size, and sets the title to the larger width, which it also returns. For example, a title
     * width of 40 against a reference width of 60 at size 1.5 gives 60 and 90, so the result is
     * 90.
     */
    fun measureTitleWidth(texts: LineTextView,s:String,size:Float):Int{
        val content: String = s
        val width = texts.paint.measureText(content) * size
        val width2 = texts.paint.measureText("监理责任人") * size
        if (width < width2) {
            val width = width2.toInt()
            texts.setWidth(width)
            return width
        } else {
            val width = width.toInt()
            texts.setWidth(width)
            return width
        }
    }

}
