/*
 * Builds watermark template 9 onto a given view. The constructor takes a Water_9_Model from its
 * argument, from the stored JSON under key "9", or from a newly initialised default. It then
 * styles the title and container and fills a RecyclerView with one text row per enabled field.
 * WatermarkUtils2 holds shared state: currentModel marks which template is active, and
 * titleTextList caches the rows shown last. Each row compares itself with that cache to decide
 * whether to animate, and a one-shot layout listener then replaces the cache, so the comparison
 * always runs before the cache updates.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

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
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.google.gson.Gson

class WatermarkTemplate9 {

 var waterModel: BaseWaterModel? = null

 val PLACEHOLDER_TEXT = "点击水印编辑内容"

 /**
  * `object` must be null or a Water_9_Model, since any other type makes the cast below throw
  * ClassCastException; when it is null, stored JSON takes priority over defaults.
  */
 constructor(`object`: Any?, view: View, animate: Boolean) {
  val model: Water_9_Model
  if (`object` == null) {
   val json: String? = WaterDbManager.getInstance()!!.getContent("9")
   if (json != null) {
    model = Gson().fromJson(json, Water_9_Model::class.java)
   } else {
    model = Water_9_Model()
    model.init()
   }
  } else {
   model = `object` as Water_9_Model
  }
  Tools.updateVipIcon(view)
  waterModel = model
  MyApplication.isWatermark = model.isWatermark

  // 初始化水印数据（如果切换了模板）
  if (WatermarkUtils2.currentModel !is Water_9_Model) {
   // Clearing the cache on a switch from another template makes every row of this first render
   // count as new, instead of being compared with the other template's rows.
   WatermarkUtils2.currentModel = model
   WatermarkUtils2.titleTextList.clear()
  }

  // 设置标题样式和数据（标题颜色固定为白色）
  val title = view.findViewById<TextView>(R.id.title)
  // All sizes scale with model.size; for example, a size of 1.5 gives 19.5sp title text and 7.5dp
  // padding, which dp2px converts to pixels.
  val spSize2: Float = 13 * model.size
  WatermarkUtils2.setTextColorAndSize(spSize2, "#FFFFFF", title)
  val packing2 = SizeUtils.dp2px(5 * model.size)
  title.setPadding(packing2, packing2, packing2, packing2)
  if (model.iscTitle) {
   title.text = model.title
   title.visibility = View.VISIBLE
  } else {
   title.visibility = View.GONE
  }
  // themeColor and theme1Color are force-unwrapped, so a model whose JSON lacks them throws
  // NullPointerException here.
  val normalizedThemeColor = model.themeColor!!
  title.background = Tools.createGradientDrawable(normalizedThemeColor)

  // 设置容器背景
  val linearContainer = view.findViewById<LinearLayout>(R.id.linear_9_width)
  val rawcolor = model.theme1Color!!
  val color = Tools.removeAlpha66(rawcolor)
  linearContainer.background = Tools.createGradientDrawable(color,5f,5f,5f,5f)

  val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
  recyclerView.setPadding(packing2, packing2, packing2, packing2)

  // 准备数据列表
  val dataList = ArrayList<TitleTextInfo>()

  // 时间
  if (model.iscDate()) {
   // Rows are appended in the order of these if blocks, which is the display order; a disabled
   // field adds no row.
   dataList.add(TitleTextInfo("", ("时　　间：" + model.date)))
  }

  // 地址
  if (model.iscAddress()) {
   dataList.add(TitleTextInfo("", ("地　　址：" + model.address)))
  }

  // 经纬度
  if (model.isCLoLa) {
   // The same coordinate value is split twice, with true for the longitude row and false for the
   // latitude row, so this one flag adds two rows.
   val getloLa = model.getLoLa()!!
   val longitude = DataUtils.getLoLaPart(getloLa,true)
   val gloLa = model.getLoLa()!!
   val latitude = DataUtils.getLoLaPart(gloLa,false)
   dataList.add(TitleTextInfo("", "经　　度：" + longitude))
   dataList.add(TitleTextInfo("", "纬　　度：" + latitude))
  }

  // 海拔
  if (model.iscAltitude) {
   val altitude = model.altitude!!
   val altitude2 = (DataUtils.formatAltitude(altitude))
   dataList.add(TitleTextInfo("", "海　　拔：" + altitude2 + "米"))
  }

  // 方位角
  if (model.isChooseFw) {
   val direction = model.chooseFw!!
   val directionWithoutPrefix = WatermarkAddressHelper.removeDirectionWords(direction)
   dataList.add(TitleTextInfo("", "方\u2002位\u2002角：" + directionWithoutPrefix))
  }

  // 施工区域
  if (model.iscExecutionArea) {
   // Fields with an editable title put that title before the colon, and each value passes through
   // nullToDefault with PLACEHOLDER_TEXT as the fallback.
   val executionArea = "${model.executionAreaTitle}：${WatermarkUtils2.nullToDefault(model.executionArea, PLACEHOLDER_TEXT)}"
   dataList.add(TitleTextInfo("", executionArea))
  }

  // 验收内容
  if (model.iscAcceptance) {
   val acceptance = "验收内容：" + WatermarkUtils2.nullToDefault(model.acceptance, PLACEHOLDER_TEXT)
   dataList.add(TitleTextInfo("", acceptance))
  }

  // 负责人
  if (model.iscResponsible) {
   val responsible ="${model.responsibleTitle}：${WatermarkUtils2.nullToDefault(model.responsible, PLACEHOLDER_TEXT)}"
   dataList.add(TitleTextInfo("", responsible))
  }

  // 验收人
  if (model.iscAcceptor) {
   val acceptor = "验\u2002收\u2002人：" + WatermarkUtils2.nullToDefault(model.acceptor, PLACEHOLDER_TEXT)
   dataList.add(TitleTextInfo("", acceptor))
  }

  // 建筑单位
  if (model.iscConstructionUnit) {
   val constructionUnit = "建筑单位：" + WatermarkUtils2.nullToDefault(model.constructionUnit, PLACEHOLDER_TEXT)
   dataList.add(TitleTextInfo("", constructionUnit))
  }

  // 设计单位
  if (model.iscDesignOrganization) {
   dataList.add(TitleTextInfo("", "${model.designOrganizationTitle}：${WatermarkUtils2.nullToDefault(model.designOrganization,PLACEHOLDER_TEXT)}"))
  }

  // 勘察单位
  if (model.iscExplorationUnit) {
   dataList.add(TitleTextInfo("", "${model.explorationUnitTitle}：${WatermarkUtils2.nullToDefault(model.explorationUnit,PLACEHOLDER_TEXT)}"))
  }

  // 备注
  if (model.iscRemark) {
   // remarkTitle is force-unwrapped and padded by insertSpace, and the remark has its own fallback
   // text instead of PLACEHOLDER_TEXT.
   dataList.add(TitleTextInfo("", "${WatermarkUtils2.insertSpace(model.remarkTitle!!,"　　")}：${WatermarkUtils2.nullToDefault(model.remark,"点击水印编辑备注")}"))
  }

  // 设置适配器
  val adapter = object : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, dataList) {
   override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
    helper.setGone(R.id.title, true)
    helper.getView<TextView>(R.id.title).textSize = 10 * model.size
    val textView = helper.getView<TextView>(R.id.value)
    WatermarkUtils2.setTextColorAndSize((10 * model.size), model.textColor!!, textView)
    val packing = SizeUtils.dp2px(1.5f * model.size)
    helper.itemView.setPadding(0, packing, 0, packing)
    Tools.setMarginsByType(textView, model.size, right = 5f)

    // When animation is requested, a row whose title and value both match a cached row from the
    // previous render is set without animation, so if only the time changed, only the time row
    // animates.
    if (animate) {
     var shouldAnimate = true
     for (cachedItem in WatermarkUtils2.titleTextList) {
      if (item?.title == cachedItem.title && cachedItem.value == item!!.value) {
       shouldAnimate = false
       break
      }
     }
     if (!shouldAnimate) {
      WatermarkUtils2.setTextAnimated(textView, item!!.value, false)
     } else {
      WatermarkUtils2.setTextAnimated(textView, item!!.value, animate)
     }
    } else {
     WatermarkUtils2.setTextAnimated(textView, item!!.value, animate)
    }
   }
  }

  recyclerView.adapter = adapter
  // RecyclerView binds rows during layout, and this callback runs after layout, so rows are
  // compared with the previous cache before it is replaced.
  recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
   ListPopulateListener(
    dataList,
    recyclerView
   )
  )
 }

 /**
  * Copies this render's rows into the shared cache and then unregisters itself, so each
  * constructor call updates the cache once; if it stayed registered, every later layout pass would
  * overwrite the cache again.
  */
 private class ListPopulateListener(private val list: ArrayList<TitleTextInfo>, private val view: RecyclerView) :
  ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
   // Populate list
   WatermarkUtils2.titleTextList.clear()
   WatermarkUtils2.titleTextList.addAll(list)
   view.viewTreeObserver.removeOnGlobalLayoutListener(this)
  }
 }
}
