/*
 * Holds the street-cleaning watermark, template 42: a title, remark, time choice and custom items,
 * with separate flags for title, remark, weather and time choice. init() computes the weekday and
 * weather, setWK and setWT replace them, and getWK reads the weekday back.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_42_Model : BaseWaterModel(), Serializable {
    var week: String = "";
    /**
     * 备注
     */
    var remark: String = ""
    /**
     * 标题
     */
    var title: String = "顶着晨星上岗，城市洁净换装"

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
     * 是否显示时间选择类型
     */
    var iscTimeSelection: Boolean = false

    init {
        layoutId = R.layout.watermark_template_42
        iconId = "pic_42"
        id = "42"
        // Month and day are unpadded, so month 3, day 7 print as 3.7 after the year. init() passes
        // the same pattern to super.init, so change both together.
        formateDate = "yyyy.M.d"
        formateTime = "HH:mm"
    }

    fun init() {
        val sc = super.init("yyyy.M.d","HH:mm")
        week = DateUtils.getWeekDayName(Date(sc))
        weather = MyApplication.getInstance().weather
    }

    override fun getWK(): String {
        return week;
    }

    override fun setWK(week: String) {
        this.week = week;
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weather
    }
}
