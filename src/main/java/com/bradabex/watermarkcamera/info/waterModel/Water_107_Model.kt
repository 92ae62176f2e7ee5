/*
 * Holds the editable text, titles and show flags for watermark template 107, plus a week-day name
 * and weather text. The init block fixes the date and time formats, layout, icon and id. init()
 * passes the same formats to the base init, turns its result into a Date to get the week-day name,
 * and copies the application's weather text. setWK and setWT let week and weather be refreshed
 * later.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils

import java.io.Serializable
import java.util.Date

class Water_107_Model : BaseWaterModel(),
    Serializable {

    var shopName = "点击输入门店名称"
    var isShopName = true
    var salesman = "请输入业务员名字"
    var salesmanTitle = "业务员"
    var isSalesman = true
    var movingPinCode = "请输入动销码"
    var movingPinCodeTitle = "动销码"
    var isMovingPinCode = true
    var tradeName = "请输入商品名称"
    var tradeNameTitle = "商品名称"
    var isTradeName = true
    var visitSummary = "请输入拜访总结"
    var visitSummaryTitle = "拜访总结"
    var isVisitSummary = true
    /**
     * Starts as the text of an empty list rather than an empty string.
     */
    var customList = "[]"

    var week = ""
    var iscWeather = true//温度

    init {
        formateDate = DateUtils.slashDateWeekTime
        formateTime = "HH:mm"
        layoutId = R.layout.watermark_template_107
        iconId = "pic_107"
        id = "107"
    }

    fun init(){
        // Uses the same date and time formats as the init block, so the two must be changed
        // together.
        val sc = super.init(DateUtils.slashDateWeekTime, "HH:mm")
        val wk = DateUtils.getWeekDayName(Date(sc))
        week = wk
        weather = MyApplication.getInstance().weatherText
    }

    override fun setWK(week: String) {
        this.week = week
    }

    override fun setWT() {
        weather = MyApplication.getInstance().weatherText
    }
}
