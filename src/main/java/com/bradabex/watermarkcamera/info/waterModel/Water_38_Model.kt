/*
 * Template 38 stores a grid-worker record: theme, service target, work record, worker name, grid
 * name and unit, each with a label and an isc* visibility flag. init() sets the width, stamps the
 * time and weekday, and fixes the text colour to black. setWK lets the base update the weekday
 * later.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R
import com.utils.toolbox.DateUtils
import java.io.Serializable
import java.util.Date

class Water_38_Model : BaseWaterModel(), Serializable {

    var theme = "健康监测"

    var themeTitle = "主题"

    var service = ""

    var serviceTitle = "服务对象"

    var work = "网格员工作情况"

    var workTitle = "工作纪实"

    var grid = "请输入名字"

    var gridTitle = "网格员"

    var gridName = ""

    var gridNameTitle = "网格名称"

    var affiliatedUnit = ""

    var affiliatedUnitTitle = "所属单位"

    var week = ""

    var iscTheme = true

    /**
     * The service, grid name and affiliated unit rows start hidden, while the theme, work and
     * worker rows start shown.
     */
    var iscService = false

    var iscWork = true

    var iscGrid = true

    var iscGridName = false

    var iscAffiliatedUnit = false

    init {
        layoutId = R.layout.watermark_template_38
        iconId = "pic_38"
        id = "38"

        formateDate = "yyyy.MM.dd"
        formateTime = "HH:mm"
    }

    override fun getWK(): String {
        return week
    }

    override fun setWK(week: String) {
        this.week = week
    }

    fun init() {
        width = 1.43f
        val date = init("yyyy.MM.dd", "HH:mm")
        week = DateUtils.getWeekDayName(Date(date))
        textColor = "#000000"
    }
}
