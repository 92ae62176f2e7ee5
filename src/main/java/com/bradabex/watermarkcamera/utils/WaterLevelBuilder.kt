package com.bradabex.watermarkcamera.utils

import android.text.TextUtils
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.Water_101_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_104_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_106_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_109_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

/**
 * 水印层级列表构建器
 *
 * 将水印模型按类型转换为 Water_Level_Model 列表
 */
object WaterLevelBuilder {

    /**
     * Builds the row list for one watermark model. Each builder adds rows in display order, so
     * moving an add call moves that row in the list the caller receives.
     */
    fun buildLevels(data: Any): ArrayList<Water_Level_Model> {
        val levels = ArrayList<Water_Level_Model>()
        // Only the sixteen model types below are handled. Any other object matches no branch, and
        // no rows are added.
        when (data) {
            is Water_101_Model -> build101(data, levels)
            is Water_102_Model -> build102(data, levels)
            is Water_103_Model -> build103(data, levels)
            is Water_104_Model -> build104(data, levels)
            is Water_105_Model -> build105(data, levels)
            is Water_106_Model -> build106(data, levels)
            is Water_107_Model -> build107(data, levels)
            is Water_108_Model -> build108(data, levels)
            is Water_109_Model -> build109(data, levels)
            is Water_110_Model -> build110(data, levels)
            is Water_111_Model -> build111(data, levels)
            is Water_112_Model -> build112(data, levels)
            is Water_113_Model -> build113(data, levels)
            is Water_114_Model -> build114(data, levels)
            is Water_115_Model -> build115(data, levels)
            is Water_116_Model -> build116(data, levels)
        }
        // A new list is created on every call, so callers may change it freely. It is empty when
        // data matched no branch.
        return levels
    }

    /**
     * Fixed rows come first, from title to dual-camera mode. The custom rows follow, and the
     * type-11 row comes last.
     */
    private fun build101(m: Water_101_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        // TextUtils.isEmpty treats null and "" alike. The row shows myWeek when it has text and
        // falls back to week otherwise. The on/off flag is isMyWeek in both cases.
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        // loLaIndex and isShootLaLo are copied onto the coordinate row together with loLa.
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "昵称", m.nickName, m.iscNickName))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.isRemark))
        levels.add(Water_Level_Model(2, "时间认证", m.mark, m.iscMark))
        // The row stores the text produced by DataUtils.formatTime from beatModeTime, not the raw
        // value. beatMode alone decides whether the row is on.
        levels.add(Water_Level_Model(2, "前后摄像头双拍模式", DataUtils.formatTime(m.beatModeTime), m.beatMode))
        // customList is read as a JSON array of TitleTextInfo. Each element becomes a type-10 row,
        // in array order, after every fixed row. The fixed rows therefore keep their positions
        // however many custom entries there are.
        val list = Gson().fromJson<List<TitleTextInfo>>(m.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (temp in list) {
            levels.add(Water_Level_Model(10, temp.title, temp.value, temp.isSelect))
        }
        // A type-11 row with empty title and value closes the list. Only the builders that read
        // customList add it (101, 102, 107 and 110), and it always comes after the custom rows.
        levels.add(Water_Level_Model(11, "", ""))
    }

    private fun build102(m: Water_102_Model, levels: ArrayList<Water_Level_Model>) {
        // isAutoDate is passed as the fifth argument only on the date rows of builders 102, 103,
        // 105 and 116. The other date rows leave that argument out.
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate))
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "昵称", m.nickName, m.iscNickName))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.isRemark))
        val list = Gson().fromJson<List<TitleTextInfo>>(m.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (temp in list) {
            levels.add(Water_Level_Model(10, temp.title, temp.value, temp.isSelect))
        }
        levels.add(Water_Level_Model(11, "", ""))
    }

    private fun build103(m: Water_103_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        // The label comes from numberName instead of a fixed string, so a different numberName
        // gives this row a different title.
        levels.add(Water_Level_Model(9, m.numberName, m.waterNumber, m.isWaterStatus, m.isWaterNumberIsAuto))
        levels.add(Water_Level_Model(2, "计数", m.count, m.iscCount, isHighlighted = m.iscCountGl))
        // fieldKey holds the name of the model property that supplies this row's value. Each
        // type-8 row in this builder takes its label from the matching *Title property rather than
        // a fixed string.
        levels.add(Water_Level_Model(8, m.executionAreaTitle, m.executionArea, m.iscExecutionArea, isHighlighted = m.iscExecutionAreaGl).apply { fieldKey = "executionArea" })
        levels.add(Water_Level_Model(8, m.constructionContentTitle, m.constructionContent, m.iscConstructionContent, isHighlighted = m.iscConstructionContentGl).apply { fieldKey = "constructionContent" })
        levels.add(Water_Level_Model(8, m.responsibleTitle, m.responsible, m.iscResponsible, m.iscConstructionContent, isHighlighted = m.iscResponsibleGl).apply { fieldKey = "responsible" })
        levels.add(Water_Level_Model(8, m.supervisorTitle, m.supervisor, m.iscSupervisor, isHighlighted = m.iscSupervisorGl).apply { fieldKey = "supervisor" })
        levels.add(Water_Level_Model(5, "竣工倒计时", m.projectCloseout, m.isProjectCloseout))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate, isHighlighted = m.iscDateGl))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather, isHighlighted = m.iscWeatherGl))
        levels.add(Water_Level_Model(2, "天气样式", m.weatherStyle, m.isWeatherStyle))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude, isHighlighted = m.iscAlHighlighted))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW, isHighlighted = m.iscChooseFwHighlighted))
        // The fifth argument is fixed at false here. position and position2 are copied from the
        // model onto the row.
        levels.add(Water_Level_Model(2, "速度", m.speed, m.iscSpeed, false, isHighlighted = m.iscSpeedGl, position = m.position, position2 = m.position2))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, isHighlighted = m.iscLoLaGl, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(8, m.remarkTitle, m.remark, m.iscRemark, isHighlighted = m.iscRemarkGl).apply { fieldKey = "remark" })
        levels.add(Water_Level_Model(8, m.constructionUnitTitle, m.constructionUnit, m.iscConstructionUnit, isHighlighted = m.iscConstructionUnitGl).apply { fieldKey = "constructionUnit" })
        levels.add(Water_Level_Model(8, m.supervisingUnitTitle, m.supervisingUnit, m.iscSupervisingUnit, isHighlighted = m.iscSupervisingUnitGl).apply { fieldKey = "supervisingUnit" })
        levels.add(Water_Level_Model(8, m.constructionOrganizationTitle, m.constructionOrganization, m.iscConstructionOrganization, isHighlighted = m.iscConstructionOrganizationGl).apply { fieldKey = "constructionOrganization" })
        levels.add(Water_Level_Model(8, m.designOrganizationTitle, m.designOrganization, m.iscDesignOrganization, isHighlighted = m.iscDesignOrganizationGl).apply { fieldKey = "designOrganization" })
        levels.add(Water_Level_Model(8, m.explorationUnitTitle, m.explorationUnit, m.iscExplorationUnit, isHighlighted = m.iscExplorationUnitGl).apply { fieldKey = "explorationUnit" })
        val mapValue = WatermarkUtils.defaultIfEmpty(m.map, "")
        levels.add(Water_Level_Model(4, "地图", mapValue, m.isMap, mapLock2 = m.mapLock2))
        // This row carries no value. Only isQrCode is passed, so the row works as an on/off
        // switch.
        levels.add(Water_Level_Model(2, "导航二维码", "", m.isQrCode))
    }

    /**
     * This model yields only a title row and an address row. It has no custom list and no closing
     * row.
     */
    private fun build104(m: Water_104_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
    }

    private fun build105(m: Water_105_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
    }

    private fun build106(m: Water_106_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        // The three custom rows take their labels from custom1Title to custom3Title. No fieldKey
        // is set on them.
        levels.add(Water_Level_Model(8, m.custom1Title, m.custom1, m.isCustom1))
        levels.add(Water_Level_Model(8, m.custom2Title, m.custom2, m.isCustom2))
        levels.add(Water_Level_Model(8, m.custom3Title, m.custom3, m.isCustom3))
    }

    private fun build107(m: Water_107_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(2, "门店名称", m.shopName, m.isShopName))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        // The value is empty, and only isWatermark decides whether this row is on.
        levels.add(Water_Level_Model(6, "现场拍照水印", "", m.isWatermark))
        levels.add(Water_Level_Model(8, m.salesmanTitle, m.salesman, m.isSalesman))
        levels.add(Water_Level_Model(8, m.movingPinCodeTitle, m.movingPinCode, m.isMovingPinCode))
        levels.add(Water_Level_Model(8, m.tradeNameTitle, m.tradeName, m.isTradeName))
        levels.add(Water_Level_Model(8, m.visitSummaryTitle, m.visitSummary, m.isVisitSummary))
        val list = Gson().fromJson<List<TitleTextInfo>>(m.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (temp in list) {
            levels.add(Water_Level_Model(10, temp.title, temp.value, temp.isSelect))
        }
        levels.add(Water_Level_Model(11, "", ""))
    }

    private fun build108(m: Water_108_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        // Unlike the coordinate rows in builders 101, 103, 105, 113 and 116, this one does not
        // pass loLaIndex or isShootLaLo. Those take whatever the constructor supplies when they
        // are left out.
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        // The two image rows take file paths from rightBottomPath and rightTopPath as their
        // values.
        levels.add(Water_Level_Model(1, "上传右下角", m.rightBottomPath, m.iscRightBottomPath))
        levels.add(Water_Level_Model(1, "右上角标志", m.rightTopPath, m.iscRightTopPath))
    }

    private fun build109(m: Water_109_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
    }

    private fun build110(m: Water_110_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "姓名", m.name, m.isName))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW))
        levels.add(Water_Level_Model(2, "分贝", m.decibel, m.isDecibel))
        levels.add(Water_Level_Model(2, "计数", m.waterNumber, m.isWaterStatus))
        levels.add(Water_Level_Model(2, "手机型号", m.phoneModel, m.isPhoneModel))
        levels.add(Water_Level_Model(2, "拍摄者", m.photographer, m.isPhotographer))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.isRemark))
        levels.add(Water_Level_Model(2, "速度", m.speed, m.iscSpeed, false, position = m.position, position2 = m.position2))
        val list = Gson().fromJson<List<TitleTextInfo>>(m.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (temp in list) {
            levels.add(Water_Level_Model(10, temp.title, temp.value, temp.isSelect))
        }
        levels.add(Water_Level_Model(11, "", ""))
    }

    private fun build111(m: Water_111_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "小标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(2, "主题", m.title1, m.iscTitle1))
        levels.add(Water_Level_Model(2, "内容", m.title2, m.iscTitle2))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "时间验证", m.make, m.iscMake))
    }

    private fun build112(m: Water_112_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "项目名称", m.title, m.isTitle))
    }

    private fun build113(m: Water_113_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW))
        // The edited azimuth has its own row and flag, separate from the azimuth row above. Both
        // rows are added whatever the flags are.
        levels.add(Water_Level_Model(2, "方位角编辑", m.azimuthEdit, m.iscAzimuthEdit))
    }

    private fun build114(m: Water_114_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        levels.add(Water_Level_Model(2, "餐次", m.title1, m.isTitle1))
        levels.add(Water_Level_Model(2, "菜品", m.title2, m.isTitle2))
        levels.add(Water_Level_Model(2, "留样人", m.title3, m.isTitle3))
        levels.add(Water_Level_Model(2, "销样时间", m.title4, m.isTitle4))
    }

    private fun build115(m: Water_115_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "项目名称", m.projectName, m.isProjectName))
        // The end time uses the same row type as the shooting time, but its flag comes from
        // isProjectEndTime rather than iscDate().
        levels.add(Water_Level_Model(5, "结束时间", m.projectEndTime, m.isProjectEndTime))
        levels.add(Water_Level_Model(2, "竣工标题", m.projectHint, m.isProjectHint))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
    }

    private fun build116(m: Water_116_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate))
        // This builder passes myWeek as it stands, with no fallback to week. An empty myWeek gives
        // an empty value here.
        levels.add(Water_Level_Model(2, "日期参数", m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(2, "计数", m.count, m.iscCount, m.iscCountHighlighted))
        levels.add(Water_Level_Model(8, m.executionAreaTitle, m.executionArea, m.iscExecutionArea, m.iscExecutionAreaHighlighted))
        levels.add(Water_Level_Model(8, m.constructionContentTitle, m.constructionContent, m.iscConstructionContent, m.iscConstructionContentHighlighted))
        levels.add(Water_Level_Model(8, m.responsibleTitle, m.responsible, m.iscResponsible, m.iscConstructionContent, isHighlighted = m.iscResponsibleHighlighted))
        levels.add(Water_Level_Model(8, m.supervisorTitle, m.supervisor, m.iscSupervisor, m.iscSupervisorHighlighted))
        levels.add(Water_Level_Model(2, "昵称", m.nickName, m.iscNickName, m.iscNickNameHighlighted))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather, m.iscWeatherHighlighted))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude, m.iscAlHighlighted))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW, isHighlighted = m.iscChooseFwHighlighted))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, m.iscLoLaHighlighted, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.iscRemark, m.iscRemarkHighlighted))
        levels.add(Water_Level_Model(8, m.constructionUnitTitle, m.constructionUnit, m.iscConstructionUnit, m.iscConstructionUnitHighlighted))
        levels.add(Water_Level_Model(8, m.supervisingUnitTitle, m.supervisingUnit, m.iscSupervisingUnit, m.iscSupervisingUnitHighlighted))
        levels.add(Water_Level_Model(8, m.constructionOrganizationTitle, m.constructionOrganization, m.iscConstructionOrganization, m.iscConstructionOrganizationHighlighted))
        levels.add(Water_Level_Model(8, m.designOrganizationTitle, m.designOrganization, m.iscDesignOrganization, m.iscDesignOrganizationHighlighted))
        levels.add(Water_Level_Model(8, m.explorationUnitTitle, m.explorationUnit, m.iscExplorationUnit, m.iscExplorationUnitHighlighted))
    }
}
