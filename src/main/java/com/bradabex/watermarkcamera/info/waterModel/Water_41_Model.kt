/*
 * Holds the editable content of the property-management watermark, template 41: title,
 * description, service standard, remark, time choice and custom items, each with a visibility
 * flag. The init block fixes the layout, formats, disclaimer, background transparency and accent
 * colour. init() then fills in the weather and weekday name, and setWK and setWT let callers
 * replace them later. The class is open so that template 41.1 can inherit all of this.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

open class Water_41_Model : BaseWaterModel(), Serializable {
    var week: String = ""

    /**
     * 备注
     */
    var remark: String = ""
    /**
     * 标题
     */
    var title: String = "物业管理"

    /**
     * 描述
     */
    var describe: String = "点击此处，快捷输入"

    /**
     * 物业标准
     */
    var manageProperty: String = "五星级标准"

    /**
     * 操作时间
     */
    var timeSelection: String = ""

    /**
     * 自定义的Item数据
     */
    var customList: String = "[]"

    /**
     * 是否显示备注
     */
    var iscRemark: Boolean = true

    /**
     * 是否显示天气
     */
    var isWeather: Boolean = true

    /**
     * 是否显示标题
     */
    var isTitle: Boolean = true

    /**
     * 是否显示描述
     */
    var isDescribe: Boolean = true

    /**
     * 是否显示物业类型
     */
    var iscManageProperty: Boolean = true

    /**
     * 是否显示时间选择类型
     */
    var iscTimeSelection: Boolean = false

    init {
        layoutId = R.layout.watermark_template_41
        iconId = "pic_41"
        id = "41"
        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
        declare = "盗图必究"
        bgTransparency = 70f
        theme1Color = "#2888A6"
    }

    fun init() {
        // Reads the application's current weather. setWT repeats only this step when the weather
        // alone must be refreshed.
        weather = MyApplication.getInstance().weather
        val sc = super.init("yyyy.MM.dd","HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
    }

    override fun setWK(week: String) {
        this.week = week;
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }
}
