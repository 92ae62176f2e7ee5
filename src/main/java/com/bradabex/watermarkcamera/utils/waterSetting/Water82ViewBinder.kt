/*
 * Binds template 82's watermark from a Water_82_Model taken from the caller, from the JSON stored
 * under "82", or from a new model after init(). It fills six text views and shows each by its own
 * flag: a title with a placeholder when empty, the leading part of the date with the week, the
 * address, the full date behind a prefix, coordinates formatted from getLoLa(), and a remark with
 * a placeholder. Address and the prefixed date get textColor and a scaled size. Title, week,
 * coordinates and remark get only a size plus a white shadow. When `boolean` is true, isMyWeek is
 * forced off first; the binder ends by clearing the refresh flags.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_82_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water82ViewBinder(
    any: Any?,
    view: View,
    boolean: Boolean
) {

    var model: BaseWaterModel? = null

    init {
        // Without a given model, restore the saved one for this template or start from defaults
        val model = if (null == any) {
            val value = WaterDbManager.getInstance().getContent("82")
            val water82Model: Water_82_Model
            if (value != null) {
                water82Model = Gson().fromJson(value, Water_82_Model::class.java)
            } else {
                water82Model = Water_82_Model()
                water82Model.init()
            }
            water82Model
        } else {
            any as Water_82_Model
        }
        Tools.updateVipIcon(view)
        this.model = model
        if (boolean) {
            model.isMyWeek = false
        }

        val title = view.findViewById<TextView>(R.id.item_82_title)
        val week = view.findViewById<TextView>(R.id.item_82_week)
        val address = view.findViewById<TextView>(R.id.item_82_address)
        val daka = view.findViewById<TextView>(R.id.item_82_daka)
        val loLa = view.findViewById<TextView>(R.id.item_82_lalo)
        val remark = view.findViewById<TextView>(R.id.item_82_remark)
        val view82 = view.findViewById<View>(R.id.view_82)

        // The view_82 divider has a height of 2 multiplied by size and is offset 5 left and top.
        Tools.setViewSizeScaled(view82, model.getSize(), height = 2)
        Tools.setMarginsByType(view82, model.getSize(), left = 5.0f, top = 5.0f)
        Tools.setMarginsByType(address, model.getSize(), left = 5.0f, top = 5.0f)
        Tools.setMarginsByType(loLa, model.getSize(), left = 5.0f, top = 5.0f)

        // Padding around the prefixed date is 5 dp at size 1.0 and 7.5 dp at 1.5.
        val b = SizeUtils.dp2px(5.0f * model.getSize())
        daka.setPadding(b, b, b, b)

        // A null or empty title shows a fixed placeholder label instead of blank text.
        val s =
            if (model.title.isNullOrEmpty()) {
                "公司名称：未填写"
            } else {
                "${model.title}"
            }
        title.text = s

        // Keep only the day part of the date, then append the week day
        if (model.isMyWeek) {
            // model.date must contain a space. indexOf finds the first space and substring keeps
            // the text before it, so "A B" becomes "A" followed by the week. With no space,
            // indexOf returns -1 and substring throws.
            val s = model.date.substring(0, model.date.indexOf(" "))
            week.text = "$s ${model.myWeek}"
        } else {
            val s = model.date.substring(0, model.date.indexOf(" "))
            week.text = "$s ${model.week}"
        }
        address.text = model.address
        // The full date, including the part after the space, appears here behind a fixed prefix.
        daka.text = "打卡 | ${model.date}"
        // formatValue runs twice: first on the raw coordinates, then on the whole label including
        // its prefix.
        loLa.text = DataUtils.formatValue("经纬度：${DataUtils.formatValue(model.getLoLa())}")
        // A null or empty remark shows a placeholder; otherwise the remark is shown as is, without
        // any label.
        remark.text =
            if (model.remark.isNullOrEmpty()) {
                "备注：未填写"
            } else {
                model.remark
            }

        title.visibility = if (model.iscTitle) View.VISIBLE else View.GONE
        week.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        address.visibility = if (model.iscAddress()) View.VISIBLE else View.GONE
        // The prefixed date follows the time switch, not the date switch.
        daka.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        loLa.visibility = if (model.isCLoLa) View.VISIBLE else View.GONE
        remark.visibility = if (model.iscRemark) View.VISIBLE else View.GONE

        WatermarkUtils2.setTextColorAndSize(
            14.0f * model.getSize(),
            model.textColor,
            address
        )

        WatermarkUtils2.setTextColorAndSize(
            18.0f * model.getSize(),
            model.textColor,
            daka
        )
        // These four views only get a scaled size of 14; their colour is not set here, unlike
        // address and the prefixed date.
        WatermarkUtils2.setTextSize(
            14.0f * model.getSize(),
            title, week, loLa, remark
        )
        // The white shadow goes on the same four views whose colour is left untouched.
        WatermarkUtils2.applyShadowColor(
            1f,
            2f,
            1f,
            "#FFFFFF",
            title, week, loLa, remark
        )

        MyApplication.needRefreshWatermark = false
        model.setWatermark(false)
    }
}
