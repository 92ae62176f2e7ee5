/*
 * Fills template 106's watermark layout from a Water_106_Model. The constructor picks the model,
 * stores it in `model`, scales paddings, margins, text sizes and the image container by
 * model.getSize(), then writes each text field and shows or hides it by the model's flags. The
 * model comes from the caller when `any` is non-null, otherwise from the JSON saved under key
 * "106" through WaterDbManager, otherwise from a fresh default. All work runs once in init, so
 * binding a changed model needs a new binder; the last step clears
 * MyApplication.needRefreshWatermark and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.database.WaterDbManager
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_106_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.bradabex.watermarkcamera.view.OutLineView
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class Water106ViewBinder(any: Any?, view: View) {

    /**
     * Typed as the base model so callers can read back whichever model was bound, including one
     * restored from the database; it stays null only until init assigns it.
     */
    var model: BaseWaterModel? = null

    init {
        // Without a given model, restore the saved one for this template or start from defaults
        val model = if (null == any) {
            val value = WaterDbManager.getInstance().getContent("106")
            val water106Model: Water_106_Model
            if (value != null) {
                water106Model = Gson().fromJson(value, Water_106_Model::class.java)
            } else {
                water106Model = Water_106_Model()
            }
            water106Model
        } else {
            // Any non-null argument must be a Water_106_Model; anything else makes this cast throw
            // ClassCastException.
            any as Water_106_Model
        }
        Tools.updateVipIcon(view)
        this.model = model

        val linearLayoutWidth = view.findViewById<LinearLayout>(R.id.linear_106_width)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_106)
        val linearTop = view.findViewById<LinearLayout>(R.id.linear_106_top)
        val linearBottom = view.findViewById<LinearLayout>(R.id.linear_106_bottom)

        // Three spacing steps scale with the model size: at size 1.0 they are 3, 7 and 12 dp, and
        // at 1.5 they are 4.5, 10.5 and 18 dp before conversion to pixels.
        val b = SizeUtils.dp2px(3.0f * model.getSize())
        val b2 = SizeUtils.dp2px(7.0f * model.getSize())
        val b3 = SizeUtils.dp2px(12.0f * model.getSize())
        // The largest step pads left and right, and the middle step pads top and bottom.
        linearLayoutWidth.setPadding(b3, b2, b3, b2)
        Tools.setViewSizeScaled(linearLayout, model.getSize(), height = 50)
        linearLayout.setPadding(b, b, b, b)
        Tools.setMarginsByType(linearTop, model.getSize(), left = 2.0f)
        Tools.setMarginsByType(linearBottom, model.getSize(), right = 10.0f)

        // isShowPic toggles the whole linear_106 container, and GONE makes it take no space.
        linearLayout.visibility = if (model.isShowPic) View.VISIBLE else View.GONE
        val showImage = view.findViewById<OutLineView>(R.id.image_view)

        WatermarkViewUtils.bindModelImage(showImage, model)

        val time = view.findViewById<TextView>(R.id.item_106_time)
        val date = view.findViewById<TextView>(R.id.item_106_date)
        val week = view.findViewById<TextView>(R.id.item_106_week)
        val address = view.findViewById<TextView>(R.id.item_106_address)
        val custom1 = view.findViewById<TextView>(R.id.item_106_custom1)
        val custom2 = view.findViewById<TextView>(R.id.item_106_custom2)
        val custom3 = view.findViewById<TextView>(R.id.item_106_custom3)

        // Text sizes come in three tiers, each multiplied by getSize(): 30 for the time, 13 for
        // date and week, and 11 for address and the three custom lines. At size 0.8 the time
        // becomes 24.
        WatermarkUtils2.setTextColorAndSize(
            30.0f * model.getSize(),
            model.textColor, time
        )
        WatermarkUtils2.setTextColorAndSize(
            13.0f * model.getSize(),
            model.textColor, date, week
        )
        WatermarkUtils2.setTextColorAndSize(
            11.0f * model.getSize(),
            model.textColor, address, custom1, custom2, custom3
        )
        // Only time and date receive the font passed as 18; the other views keep the font from the
        // layout.
        WatermarkUtils2.applyFont(18, time, date)
        time.text = model.time
        time.visibility = if (model.iscTime()) View.VISIBLE else View.GONE
        date.text = model.date
        date.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        // isMyWeek prefers the user-entered week text over the generated one.
        week.text = if (model.isMyWeek) {
            model.myWeek
        } else {
            model.week
        }
        // Week has no switch of its own and follows the date switch, so date and week appear or
        // vanish together.
        week.visibility = if (model.iscDate()) View.VISIBLE else View.GONE
        address.text = model.address
        address.visibility = if (model.iscAddress()) View.VISIBLE else View.GONE
        custom1.text = model.custom1
        custom1.visibility = if (model.isCustom1) View.VISIBLE else View.GONE
        custom2.text = model.custom2
        custom2.visibility = if (model.isCustom2) View.VISIBLE else View.GONE
        custom3.text = model.custom3
        custom3.visibility = if (model.isCustom3) View.VISIBLE else View.GONE

        // This runs after every view is set, so the flags are cleared only once binding has
        // completed.
        MyApplication.needRefreshWatermark = false
        model.setWatermark(false)
    }
}
