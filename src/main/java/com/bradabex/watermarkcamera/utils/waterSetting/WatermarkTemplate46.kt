/*
 * Builds watermark template 46 on a given view. It takes the model from the caller, from JSON
 * saved under key "46", or from a freshly initialised default, then scales paddings and text by
 * the model's size. Enabled fields become two lists of text rows: one for the main RecyclerView
 * and one for the bottom list of unit names, each bound by its own adapter. A shared list in
 * WatermarkUtils2 holds the rows stored by an earlier render. When is_a4 is set, both adapters
 * compare against it to choose how text is animated. A one-shot layout listener then replaces it
 * with the new rows.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.graphics.Color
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
import com.bradabex.watermarkcamera.info.waterModel.Water_46_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.DrawableSpanUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class WatermarkTemplate46(data: Any?, view: View, is_a4: Boolean) {


    /**
     * The model this template rendered; assigned in init and not null once construction finishes.
     */
    var model: BaseWaterModel? = null

    /**
     * Placeholder text that nullToDefault puts in a bottom row whose unit value is missing.
     */
    val placeHolderStr1="点击水印编辑内容"

    init {
        var title_46_model: Water_46_Model
        // A null data means the caller supplied no model. Saved JSON for template "46" is used
        // when present; otherwise a new model gets its defaults from init().
        if (data == null) {
            val json = WaterDbManager.getInstance().getContent("46")
            if (json!=null){
                 title_46_model = Gson().fromJson(json, Water_46_Model::class.java)
            }else{
                title_46_model = Water_46_Model()
                title_46_model.init()
            }
        } else {
            // A non-null data must be a Water_46_Model; any other type makes this cast throw
            // ClassCastException.
            title_46_model = data as Water_46_Model
        }

        Tools.updateVipIcon(view)
        this.model = title_46_model

        val relative_root = view.findViewById<LinearLayout>(R.id.linear_46)
        val mainRc = view.findViewById<RecyclerView>(R.id.recyclerView_46)
        val bottomRc = view.findViewById<RecyclerView>(R.id.bottomRc)
        // Paddings scale linearly with model.size. For size 1.0 the root gets 7 dp on all sides,
        // the main list 5 dp sides and bottom with 9 dp top, and the bottom list 3 dp sides with 5
        // dp top and bottom.
        var mainRc_top = SizeUtils.dp2px(7F * title_46_model.size)
        val mainRc3=SizeUtils.dp2px(3F*title_46_model.size)
        val mainRc_top1 = SizeUtils.dp2px(5F * title_46_model.size)
        val mainRc_bottom = SizeUtils.dp2px(9F * title_46_model.size)
        relative_root.setPadding(mainRc_top, mainRc_top, mainRc_top, mainRc_top)
        mainRc.setPadding(mainRc_top1,mainRc_bottom,mainRc_top1,mainRc_top1)
        bottomRc.setPadding(mainRc3,mainRc_top1,mainRc3,mainRc_top1)
        MyApplication.showWatermark = title_46_model.isWatermark()
        // Switching here from another template type empties the shared list, so rows from a
        // different template never count as matches in the a4 comparison below.
        if (WatermarkUtils2.getCurrentModel() !is Water_46_Model) {
            WatermarkUtils2.setCurrentModel(title_46_model)
            WatermarkUtils2.getTitleTextList().clear()
        }

       //标题
        val block_34_title = view.findViewById<TextView>(R.id.title)
        //工程名称
        val block_34_projectName = view.findViewById<TextView>(R.id.projectName)

        // Header text size is size*10, so with size 1.2 both the title and the project name get
        // 12.
        WatermarkUtils2.setTextColorAndSize(title_46_model.size * 10, title_46_model.textColor,block_34_title, block_34_projectName)

        if (title_46_model.iscProjectName) {
            block_34_projectName.text = title_46_model.projectName
            block_34_projectName.visibility = View.VISIBLE
        } else {
            block_34_projectName.visibility = View.GONE

        }

        if (title_46_model.iscTitle){
            block_34_title.text=title_46_model.title
            block_34_title.visibility=View.VISIBLE
        }else{
            block_34_title.visibility=View.GONE
        }


        // Rows are added in a fixed order. Each TitleTextInfo has an empty title and the whole
        // label plus value in value, which is why the adapters show only the value view.
        val title_text_list = java.util.ArrayList<TitleTextInfo>()
        if (title_46_model.isPhoto){
            // The en spaces and ideographic spaces pad the labels toward a common width.
            val value = "手\u2002机\u2002号：" + title_46_model.photo
            title_text_list.add(TitleTextInfo("", value))

        }
        if (title_46_model.iscDate()) {
            val value = "时　　间：" + title_46_model.date
            title_text_list.add(TitleTextInfo("", value))
        }

        if (title_46_model.iscAddress()) {
            val address=title_46_model.address
            val value = "地　　址：" + address
            title_text_list.add(TitleTextInfo("", value))
        }
        if (title_46_model.isPositionaIAccuracy){
            val value = "定位精度：" + title_46_model.positionaIAccuracy
            title_text_list.add(TitleTextInfo("", value))
        }

        if (title_46_model.isCLoLa) {
            // loLa holds both coordinates, so getLoLaPart is called twice to split it, and this
            // one flag adds two rows.
            val info_cLolaLo_x = DataUtils.getLoLaPart(title_46_model.loLa, isLola = true)
            val info_cLolaLo_y = DataUtils.getLoLaPart(title_46_model.loLa, isLola = false)
            val cLo = "经　　度：" + info_cLolaLo_x
            title_text_list.add(TitleTextInfo("", cLo))
            val cLa = "纬　　度：" + info_cLolaLo_y
            title_text_list.add(TitleTextInfo("", cLa))
        }


        //方位
        if (title_46_model.isChooseFw) {
            val chooseFw=title_46_model.chooseFw
            // Direction words are stripped from the chosen bearing before it is labelled.
            val chooseFw1=WatermarkAddressHelper.removeDirectionWords(chooseFw)
            val value = "方\u2002位\u2002角：" + chooseFw1
            title_text_list.add(TitleTextInfo("", value))
        }


        if (title_46_model.iscAltitude) {
            val Altitude = title_46_model.altitude
            // The altitude is formatted by DataUtils and followed by the metre unit.
            val value = "海　　拔：" + DataUtils.formatAltitude(Altitude) + "米"
            title_text_list.add(TitleTextInfo("", value))
        }

        //天气
        if (title_46_model.iscWeather) {
            val weather = title_46_model.weather
            val goodValue = MyApplication.init().SIGN
            // The application's SIGN text is removed case-sensitively. The spaces after the colon
            // start at index 5, where the main adapter later draws the weather icon span.
            val value = "天　　气：   " + weather.replace(goodValue, "", ignoreCase = false)
            title_text_list.add(TitleTextInfo("", value))
        }

        if (title_46_model.iscRemark) {
            // A missing remark is shown as placeholder text instead of being left empty.
            val value = "备　　注：" + WatermarkUtils2.nullToDefault(title_46_model.remark, "点击水印编辑备注")
            title_text_list.add(TitleTextInfo("", value))
        }



        //设置 main rc 的数据
        val mainAdapter =object :BaseQuickAdapter<TitleTextInfo,BaseViewHolder>(R.layout.item_title_text,title_text_list){
            // Binds one main row: hides the title view, sizes and colours the value, and pads the
            // row vertically by 1.5 dp times size. For example, size 2 gives dp2px(3) at top and
            // bottom.
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

                helper.setGone(R.id.title, true)

                val value = helper.getView(R.id.value) as TextView
                Tools.setMarginsByType(value, title_46_model.size, right = 5F)
                val title = helper.getView(R.id.title) as TextView
                title.textSize = (10F*title_46_model.size)
                WatermarkUtils2.setTextColorAndSize(10*title_46_model.size,title_46_model.textColor,value)
                val wha = SizeUtils.dp2px(1.5F * title_46_model.size)
                helper.itemView.setPadding(0, wha, 0, wha)
                // If the next row is the weather row, this row drops its bottom padding. The last
                // row skips the check because no next index exists.
                if (title_text_list.size>helper.adapterPosition+1){
                   val value=title_text_list[helper.adapterPosition+1].value
                    if (value.startsWith("天　　气")){
                        helper.itemView.setPadding(0, wha, 0, 0)
                    }
                }
                // In a4 mode, a row whose title and value both equal an entry in the shared list
                // is set with the animation flag false; a new or changed row gets true. Outside a4
                // mode the flag is always false.
                if (is_a4) {
                    val titleTextList = WatermarkUtils2.getTitleTextList()
                    var matched = false
                    for (info in titleTextList) {
                        if (item?.title == info.title) {
                            if (item.value == info.value) {
                                WatermarkUtils2.setTextAnimated(value,item.value, !is_a4)
                                // A matched row still gets the weather icon span below.
                                matched = true
                                break
                            }
                        }
                    }
                    if (!matched) {
                        WatermarkUtils2.setTextAnimated(value,item!!.value, is_a4)
                    }
                } else {
                    WatermarkUtils2.setTextAnimated(value,item!!.value, is_a4)
                }

                // The weather row overrides the padding set above with only a fixed 1.8 dp bottom
                // padding, not scaled by size. It gets an icon picked by model.pos, sized size*14
                // and spanned over characters 5 to 6.
                if (item!!.value.startsWith("天　　气")) {
                    helper.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(1.8F))
                    val clearIcon = WatermarkUtils2.getWeatherIcon(title_46_model.pos)
                    DrawableSpanUtils.setDrawableSpan(
                        value,
                        item.value,
                        title_46_model.size * 14,
                        5,
                        6,
                        clearIcon
                    )
                }
            }
        }
        // Assigning the adapter triggers binding of title_text_list through convert above.
        mainRc.adapter=mainAdapter



        // Each enabled unit becomes one bottom row: its editable title, a full-width colon, then
        // the value or the placeholder.
        val bottomContext = ArrayList<TitleTextInfo>()
        //建设单位
        if (title_46_model.iscConstructionUnit){
            val constructionUnit=title_46_model.constructionUnit
            val constructionUnit1=WatermarkUtils2.nullToDefault(constructionUnit, placeHolderStr1)
            val title_str= title_46_model.constructionUnitTitle+"："+constructionUnit1
            bottomContext.add(TitleTextInfo("", title_str))

        }

        //监理单位
        if (title_46_model.iscSupervisingUnit){
            val supervisingUnit=title_46_model.supervisingUnit
            val supervisingUnit1=WatermarkUtils2.nullToDefault(supervisingUnit, placeHolderStr1)
            val title_str= title_46_model.supervisingUnitTitle+"："+supervisingUnit1
            bottomContext.add(TitleTextInfo("", title_str))

        }

        //施工单位
        if (title_46_model.iscConstructionOrganization){
            val constructionOrganization=title_46_model.constructionOrganization
            val constructionOrganization1=WatermarkUtils2.nullToDefault(constructionOrganization, placeHolderStr1)
            val title_str= title_46_model.constructionOrganizationTitle+"："+constructionOrganization1
            bottomContext.add(TitleTextInfo("", title_str))

        }

        //设计单位
        if (title_46_model.iscDesignOrganization){
            val designOrganization=title_46_model.designOrganization
            val designOrganization1=WatermarkUtils2.nullToDefault(designOrganization, placeHolderStr1)
            val title_str= title_46_model.designOrganizationTitle+"："+designOrganization1
            bottomContext.add(TitleTextInfo("", title_str))

        }

        //勘察单位
        if (title_46_model.iscExplorationUnit){
            val explorationUnit=title_46_model.explorationUnit
            val explorationUnit1=WatermarkUtils2.nullToDefault(explorationUnit, placeHolderStr1)
            val title_str= title_46_model.explorationUnitTitle+"："+explorationUnit1
            bottomContext.add(TitleTextInfo("", title_str))

        }
        // With no bottom rows the main list gets a drawable background; otherwise it gets a flat
        // semi-transparent colour.
        if (bottomContext.size==0){
            mainRc.setBackgroundResource(R.drawable.shape_water46_center)
        }else{
            mainRc.setBackgroundColor(Color.parseColor("#80788db6"))
        }


        val bottomAdapter=object :BaseQuickAdapter<TitleTextInfo,BaseViewHolder>(R.layout.item_title_text,bottomContext){
            // Binds bottom rows like the main adapter, but with a fixed 1.2 dp padding and no
            // weather handling. A match returns early, so only the unanimated call runs for that
            // row.
            override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {

                helper.setGone(R.id.title, true)

                val title = helper.getView(R.id.title) as TextView
                title.textSize = (10F*title_46_model.size)
                val value = helper.getView(R.id.value) as TextView

                WatermarkUtils2.setTextColorAndSize(10*title_46_model.size,title_46_model.textColor,value)
                val wha = SizeUtils.dp2px(1.2F)
                helper.itemView.setPadding(0, wha, 0, wha)
                if (is_a4) {
                    val titleTextList = WatermarkUtils2.getTitleTextList()
                    for (info in titleTextList) {
                        if (item?.title == info.title) {
                            if (item.value == info.value) {
                                WatermarkUtils2.setTextAnimated(value,item.value, !is_a4)
                                return
                            }
                        }
                    }
                    WatermarkUtils2.setTextAnimated(value,item!!.value, is_a4)
                } else {
                    WatermarkUtils2.setTextAnimated(value,item!!.value, is_a4)
                }

            }
        }
        // The bottom list is hidden only when every unit flag is off, which is exactly when
        // bottomContext is empty.
        if (title_46_model.iscConstructionUnit ||title_46_model.iscSupervisingUnit ||title_46_model.iscConstructionOrganization ||title_46_model.iscDesignOrganization ||title_46_model.iscExplorationUnit ||title_46_model.iscConstructionUnit){
            bottomRc.visibility=View.VISIBLE
        }else{
            bottomRc.visibility=View.GONE

        }
        bottomRc.adapter=bottomAdapter
        // After the first layout the listener removes itself, so this runs once per construction.
        mainRc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Clearing first keeps rows from earlier renders from piling up. The main rows
                // followed by the bottom rows then become the reference that a later a4 render
                // compares against.
                WatermarkUtils2.getTitleTextList().clear()
                WatermarkUtils2.getTitleTextList().addAll(title_text_list)

                WatermarkUtils2.getTitleTextList().addAll(bottomContext)
                mainRc.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


    }




}
