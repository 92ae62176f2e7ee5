/*
 * Converts watermark template models into ordered lists of Water_Level_Model rows, and builds a
 * fresh template model back from such a list. buildLevels, createWaterLevels and toWaterLevels
 * each cover their own range of model types: 101 to 116, 2 to 50 and 51 to 100. Each appends one
 * row per field, made of a kind number, a label, the field's current text and its show flag;
 * several templates end with rows decoded from a JSON customList plus a trailing kind-11 row.
 * createWaterModel uses its first argument only for its concrete type: it creates an empty model
 * of that type and fills it from the row list through WaterModelFiller2, WaterModelFiller3 or
 * WaterModelFiller. It then writes the shared style arguments, two stored map settings and the
 * overlay's route state onto that model. The object holds no state; it reads MyApplication's SIGN
 * text, AppPrefs and the WatermarkOverlay singleton.
 */
package com.bradabex.watermarkcamera.utils

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_101_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_104_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_106_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_109_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_25_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_26_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_27_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_29_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_30_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_31_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_33_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_34_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_42_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_43_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_44_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_45_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_46_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_48_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_49_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_4_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_50_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_51_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_52_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_54_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_55_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_56_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_60_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_62_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_63_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_64_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_65_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_66_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_67_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_68_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_69_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_70_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_71_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_72_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_73_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_74_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_75_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_76_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_78_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_79_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_80_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_82_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_83_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_84_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_85_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_86_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_87_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_88_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_89_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_92_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_93_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_94_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_95_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_96_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_97_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_98_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_99_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.utils.toolbox.DateUtils
import java.util.Date

/**
 * 水印层级列表构建器
 *
 * 将水印模型按类型转换为 Water_Level_Model 列表
 */
object WaterLevelBuilder {

    /**
     * Dispatches on the concrete model type with a when over Water_101_Model through
     * Water_116_Model, and lets the matching buildNNN method append to one shared list. Any other
     * type matches no branch, including the models that createWaterLevels and toWaterLevels
     * handle, so the caller gets an empty list and no error. Unlike createWaterLevels there is no
     * listener callback and no id-based reordering, so the rows keep the exact order in which the
     * builder appended them.
     */
    fun buildLevels(data: Any): ArrayList<Water_Level_Model> {
        // A new list on every call; the builders only add to it, so the returned list and its
        // freshly constructed rows belong to the caller and share nothing with earlier calls.
        val levels = ArrayList<Water_Level_Model>()
        // Kotlin takes the first branch whose is-check matches. Each branch here names a different
        // class, so order only matters if one of these classes extends another; in that case the
        // subtype has to be listed first to reach its own builder.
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
        return levels
    }

    /**
     * Appends 11 fixed rows, then one kind-10 row per entry of the JSON customList, then a kind-11
     * row with empty label and content. A customList holding 3 entries therefore gives 11 + 3 + 1
     * = 15 rows. The fixed rows mix kinds: 2 for plain text, 5 for date and time, 4 for the
     * address, 3 for weather.
     */
    private fun build101(m: Water_101_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        // Date and time are separate kind-5 rows in this template, date first, with the
        // date-parameter row between them.
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        // The date-parameter row shows myWeek when it holds text and falls back to week when
        // myWeek is null or empty, since TextUtils.isEmpty is true for both. For example, myWeek
        // null and week "Mon" gives "Mon". The show flag is isMyWeek in either case, so the
        // fallback changes only the displayed text.
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        // Besides text and flag, the coordinate row carries loLaIndex and isShootLaLo by name.
        // createWaterModel later writes its own loLaIndex and isShootLaLo arguments onto the model
        // it builds, so these row values reflect the model being read, not the one being rebuilt.
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "昵称", m.nickName, m.iscNickName))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.isRemark))
        // The time-mark row reads mark with iscMark, a field of its own, separate from remark.
        levels.add(Water_Level_Model(2, "时间认证", m.mark, m.iscMark))
        // beatModeTime is passed through DataUtils.formatTime for display, and beatMode is the
        // show flag. createWaterModel sets beatModeTime on the model it builds from its beatTime
        // argument, so the number formatted here is whatever that argument held when the model was
        // last built.
        levels.add(Water_Level_Model(2, "前后摄像头双拍模式", DataUtils.formatTime(m.beatModeTime), m.beatMode))
        // customList is a JSON string that Gson decodes into TitleTextInfo objects. The anonymous
        // TypeToken subclass keeps the List<TitleTextInfo> element type at runtime, which a plain
        // class literal would lose to erasure, so the loop below gets real TitleTextInfo
        // instances.
        val list = Gson().fromJson<List<TitleTextInfo>>(m.customList, object : TypeToken<List<TitleTextInfo>>() {}.type)
        for (temp in list) {
            // Each custom entry supplies its own title as the label, its value as content and its
            // isSelect as the show flag. This builder does not pass the entry's highlighted value,
            // unlike several branches of createWaterLevels.
            levels.add(Water_Level_Model(10, temp.title, temp.value, temp.isSelect))
        }
        // The kind-11 row follows the custom rows, so it is the last row of this list; it carries
        // no label, no content and no flag argument.
        levels.add(Water_Level_Model(11, "", ""))
    }

    /**
     * Five fixed rows, then N custom rows and the kind-11 row, 6 + N in all. The shooting-time row
     * passes isAutoDate in the fifth position, the slot where toWaterLevels passes its auto flags
     * by the name isAuto.
     */
    private fun build102(m: Water_102_Model, levels: ArrayList<Water_Level_Model>) {
        // The label here is shooting time rather than date, and there is no separate time row, so
        // this one kind-5 row carries the whole timestamp text from date.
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

    /**
     * Builds 25 rows and, unlike build101, reads no customList and adds no kind-11 row. Ten of its
     * kind-8 rows get a fieldKey naming the model property they came from, set with apply after
     * construction. No other row built in this object carries a fieldKey.
     */
    private fun build103(m: Water_103_Model, levels: ArrayList<Water_Level_Model>) {
        // Kind 1 is the image kind; here icon is the content and isShowPic the flag, the same
        // pairing every brand-image row in this object uses.
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        // Kind 9 takes its label from numberName rather than a fixed string, its content from
        // waterNumber, its show flag from isWaterStatus, and an auto flag from isWaterNumberIsAuto
        // in the fifth position.
        levels.add(Water_Level_Model(9, m.numberName, m.waterNumber, m.isWaterStatus, m.isWaterNumberIsAuto))
        // From here on most rows also pass a highlight flag by name; in this template the flags
        // are the model's Gl-suffixed fields.
        levels.add(Water_Level_Model(2, "计数", m.count, m.iscCount, isHighlighted = m.iscCountGl))
        // Kind-8 rows take their label from a Title-suffixed property of the model, so the label
        // follows the model. fieldKey = "executionArea" records, as a string, which property the
        // content came from.
        levels.add(Water_Level_Model(8, m.executionAreaTitle, m.executionArea, m.iscExecutionArea, isHighlighted = m.iscExecutionAreaGl).apply { fieldKey = "executionArea" })
        levels.add(Water_Level_Model(8, m.constructionContentTitle, m.constructionContent, m.iscConstructionContent, isHighlighted = m.iscConstructionContentGl).apply { fieldKey = "constructionContent" })
        levels.add(Water_Level_Model(8, m.responsibleTitle, m.responsible, m.iscResponsible, m.iscConstructionContent, isHighlighted = m.iscResponsibleGl).apply { fieldKey = "responsible" })
        levels.add(Water_Level_Model(8, m.supervisorTitle, m.supervisor, m.iscSupervisor, isHighlighted = m.iscSupervisorGl).apply { fieldKey = "supervisor" })
        // The completion countdown reuses kind 5, the kind of the date and time rows, with
        // projectCloseout as content and isProjectCloseout as flag.
        levels.add(Water_Level_Model(5, "竣工倒计时", m.projectCloseout, m.isProjectCloseout))
        // The shooting-time row is the one row that carries both the auto flag isAutoDate and a
        // highlight flag, iscDateGl.
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate, isHighlighted = m.iscDateGl))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather, isHighlighted = m.iscWeatherGl))
        // The weather-style row is kind 2, not 3; its content is weatherStyle, so the weather text
        // and its style are two separate rows.
        levels.add(Water_Level_Model(2, "天气样式", m.weatherStyle, m.isWeatherStyle))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude, isHighlighted = m.iscAlHighlighted))
        // The azimuth row passes isAutoFW in the fifth position next to isChooseFw, and highlights
        // with iscChooseFwHighlighted, whose suffix differs from the Gl-suffixed flags around it.
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW, isHighlighted = m.iscChooseFwHighlighted))
        // The speed row passes a literal false in the fifth position, then the model's position
        // and position2 by name. Every speed row in this object is built the same way, with false
        // there.
        levels.add(Water_Level_Model(2, "速度", m.speed, m.iscSpeed, false, isHighlighted = m.iscSpeedGl, position = m.position, position2 = m.position2))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, isHighlighted = m.iscLoLaGl, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(8, m.remarkTitle, m.remark, m.iscRemark, isHighlighted = m.iscRemarkGl).apply { fieldKey = "remark" })
        levels.add(Water_Level_Model(8, m.constructionUnitTitle, m.constructionUnit, m.iscConstructionUnit, isHighlighted = m.iscConstructionUnitGl).apply { fieldKey = "constructionUnit" })
        levels.add(Water_Level_Model(8, m.supervisingUnitTitle, m.supervisingUnit, m.iscSupervisingUnit, isHighlighted = m.iscSupervisingUnitGl).apply { fieldKey = "supervisingUnit" })
        levels.add(Water_Level_Model(8, m.constructionOrganizationTitle, m.constructionOrganization, m.iscConstructionOrganization, isHighlighted = m.iscConstructionOrganizationGl).apply { fieldKey = "constructionOrganization" })
        levels.add(Water_Level_Model(8, m.designOrganizationTitle, m.designOrganization, m.iscDesignOrganization, isHighlighted = m.iscDesignOrganizationGl).apply { fieldKey = "designOrganization" })
        levels.add(Water_Level_Model(8, m.explorationUnitTitle, m.explorationUnit, m.iscExplorationUnit, isHighlighted = m.iscExplorationUnitGl).apply { fieldKey = "explorationUnit" })
        // map goes through WatermarkUtils2.nullToDefault with an empty default before becoming the
        // content of the kind-4 map row built next.
        val mapValue = WatermarkUtils2.nullToDefault(m.map, "")
        // The lock is read from mapLock2. On the model that createWaterModel builds, isMapLock is
        // written from its isLock argument instead, so this row reports the lock stored on the
        // model it reads.
        levels.add(Water_Level_Model(4, "地图", mapValue, m.isMap, mapLock = m.mapLock2))
        // The navigation QR row has no text content; only isQrCode is carried. createWaterModel
        // writes qrCodeType separately from its own argument.
        levels.add(Water_Level_Model(2, "导航二维码", "", m.isQrCode))
    }

    /**
     * Only two rows, title and address: no date, no custom rows and no trailing kind-11 row.
     */
    private fun build104(m: Water_104_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
    }

    /**
     * Six rows: brand image, title, shooting time with its auto flag, weather, address and
     * coordinates. No custom list is read.
     */
    private fun build105(m: Water_105_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
    }

    /**
     * Eight rows. The three kind-8 rows at the end take labels from custom1Title to custom3Title
     * and pass no highlight flag.
     */
    private fun build106(m: Water_106_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(8, m.custom1Title, m.custom1, m.isCustom1))
        levels.add(Water_Level_Model(8, m.custom2Title, m.custom2, m.isCustom2))
        levels.add(Water_Level_Model(8, m.custom3Title, m.custom3, m.isCustom3))
    }

    /**
     * Nine fixed rows, then N custom rows and the trailing kind-11 row, 10 + N in all. There is no
     * coordinate row in this template.
     */
    private fun build107(m: Water_107_Model, levels: ArrayList<Water_Level_Model>) {
        // The shop-name row is a plain kind-2 row with the fixed label 门店名称. It differs from the
        // kind-12 store-name row used by several createWaterLevels branches.
        levels.add(Water_Level_Model(2, "门店名称", m.shopName, m.isShopName))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        // Kind 6 is the on-site photo watermark toggle. Its content is always the empty string,
        // and only isWatermark is carried.
        levels.add(Water_Level_Model(6, "现场拍照水印", "", m.isWatermark))
        // The four kind-8 rows that follow all take labels from Title-suffixed fields and pass no
        // highlight flag.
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

    /**
     * Nine rows and no custom list. Time comes before date here, and the two kind-1 rows at the
     * end carry rightBottomPath and rightTopPath as content, the same kind the brand-image row
     * uses for icon.
     */
    private fun build108(m: Water_108_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "日期参数", if (TextUtils.isEmpty(m.myWeek)) m.week else m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        // This coordinate row passes neither loLaIndex nor isShootLaLo, so both take
        // Water_Level_Model's defaults.
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(1, "上传右下角", m.rightBottomPath, m.iscRightBottomPath))
        levels.add(Water_Level_Model(1, "右上角标志", m.rightTopPath, m.iscRightTopPath))
    }

    /**
     * Two rows only, with shooting time ahead of title.
     */
    private fun build109(m: Water_109_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
    }

    /**
     * 14 fixed rows, then N custom rows and the kind-11 row, 15 + N in all.
     */
    private fun build110(m: Water_110_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "姓名", m.name, m.isName))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        // The azimuth row passes isAutoFW in the fifth position but no highlight flag in this
        // template.
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW))
        levels.add(Water_Level_Model(2, "分贝", m.decibel, m.isDecibel))
        // The count row is a plain kind-2 row filled from waterNumber and isWaterStatus, not the
        // kind-9 number row other templates build from those same fields.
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

    /**
     * Seven rows. The three text rows read title, title1 and title2 under different labels, and
     * the last row reads make with iscMake.
     */
    private fun build111(m: Water_111_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "小标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(2, "主题", m.title1, m.iscTitle1))
        levels.add(Water_Level_Model(2, "内容", m.title2, m.iscTitle2))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "时间验证", m.make, m.iscMake))
    }

    /**
     * Four rows; the project-name row reads the title field with isTitle.
     */
    private fun build112(m: Water_112_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "项目名称", m.title, m.isTitle))
    }

    /**
     * Eight rows, ending with the azimuth row, whose auto flag is isAutoFW, and a separate kind-2
     * row for azimuthEdit with its own flag.
     */
    private fun build113(m: Water_113_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(5, "日期", m.date, m.iscDate()))
        levels.add(Water_Level_Model(5, "时间", m.time, m.iscTime()))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather))
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW))
        levels.add(Water_Level_Model(2, "方位角编辑", m.azimuthEdit, m.iscAzimuthEdit))
    }

    /**
     * Seven rows; the four rows after the title read title1 to title4 in that order, each under
     * its own fixed label.
     */
    private fun build114(m: Water_114_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "标题", m.title, m.isTitle))
        levels.add(Water_Level_Model(2, "餐次", m.title1, m.isTitle1))
        levels.add(Water_Level_Model(2, "菜品", m.title2, m.isTitle2))
        levels.add(Water_Level_Model(2, "留样人", m.title3, m.isTitle3))
        levels.add(Water_Level_Model(2, "销样时间", m.title4, m.isTitle4))
    }

    /**
     * Six rows. The end-time row uses kind 5 like the shooting time, so two date-kind rows sit in
     * this list.
     */
    private fun build115(m: Water_115_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate()))
        levels.add(Water_Level_Model(2, "项目名称", m.projectName, m.isProjectName))
        levels.add(Water_Level_Model(5, "结束时间", m.projectEndTime, m.isProjectEndTime))
        levels.add(Water_Level_Model(2, "竣工标题", m.projectHint, m.isProjectHint))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
    }

    /**
     * 21 rows and no custom list. Its row set and order match the Water_91_Model branch of
     * toWaterLevels, including the Highlighted-suffixed flags. Unlike build103, which shares many
     * of these fields, it sets no fieldKey.
     */
    private fun build116(m: Water_116_Model, levels: ArrayList<Water_Level_Model>) {
        levels.add(Water_Level_Model(1, "品牌图片", m.icon, m.isShowPic))
        levels.add(Water_Level_Model(2, "标题", m.title, m.iscTitle))
        levels.add(Water_Level_Model(5, "拍摄时间", m.date, m.iscDate(), m.isAutoDate))
        // The date-parameter row passes myWeek as it stands, with no fallback to week, so a null
        // or empty myWeek reaches the row unchanged.
        levels.add(Water_Level_Model(2, "日期参数", m.myWeek, m.isMyWeek))
        levels.add(Water_Level_Model(2, "计数", m.count, m.iscCount, isHighlighted = m.iscCountHighlighted))
        levels.add(Water_Level_Model(8, m.executionAreaTitle, m.executionArea, m.iscExecutionArea, isHighlighted = m.iscExecutionAreaHighlighted))
        levels.add(Water_Level_Model(8, m.constructionContentTitle, m.constructionContent, m.iscConstructionContent, isHighlighted = m.iscConstructionContentHighlighted))
        // The responsible-person row passes iscConstructionContent in the fifth position, as
        // build103 does for the same row.
        levels.add(Water_Level_Model(8, m.responsibleTitle, m.responsible, m.iscResponsible, m.iscConstructionContent, isHighlighted = m.iscResponsibleHighlighted))
        levels.add(Water_Level_Model(8, m.supervisorTitle, m.supervisor, m.iscSupervisor, isHighlighted = m.iscSupervisorHighlighted))
        levels.add(Water_Level_Model(2, "昵称", m.nickName, m.iscNickName, isHighlighted = m.iscNickNameHighlighted))
        levels.add(Water_Level_Model(3, "天气", m.weather, m.iscWeather, isHighlighted = m.iscWeatherHighlighted))
        levels.add(Water_Level_Model(4, "地点", m.address, m.iscAddress()))
        levels.add(Water_Level_Model(2, "海拔", m.altitude, m.iscAltitude, isHighlighted = m.iscAlHighlighted))
        levels.add(Water_Level_Model(2, "方位角", m.chooseFw, m.isChooseFw, m.isAutoFW, isHighlighted = m.iscChooseFwHighlighted))
        // The coordinate row here passes its highlight flag, loLaIndex and isShootLaLo all by
        // name.
        levels.add(Water_Level_Model(2, "经纬度", m.loLa, m.isCLoLa, isHighlighted = m.iscLoLaHighlighted, loLaIndex = m.loLaIndex, isShootLaLo = m.isShootLaLo))
        levels.add(Water_Level_Model(2, "备注", m.remark, m.iscRemark, isHighlighted = m.iscRemarkHighlighted))
        levels.add(Water_Level_Model(8, m.constructionUnitTitle, m.constructionUnit, m.iscConstructionUnit, isHighlighted = m.iscConstructionUnitHighlighted))
        levels.add(Water_Level_Model(8, m.supervisingUnitTitle, m.supervisingUnit, m.iscSupervisingUnit, isHighlighted = m.iscSupervisingUnitHighlighted))
        levels.add(Water_Level_Model(8, m.constructionOrganizationTitle, m.constructionOrganization, m.iscConstructionOrganization, isHighlighted = m.iscConstructionOrganizationHighlighted))
        levels.add(Water_Level_Model(8, m.designOrganizationTitle, m.designOrganization, m.iscDesignOrganization, isHighlighted = m.iscDesignOrganizationHighlighted))
        levels.add(Water_Level_Model(8, m.explorationUnitTitle, m.explorationUnit, m.iscExplorationUnit, isHighlighted = m.iscExplorationUnitHighlighted))
    }


    /**
     * Handles Water_2_Model to Water_50_Model. Each branch appends its template's rows; ten
     * branches decode customList and add a kind-11 row. Nineteen branches finish by calling
     * listener with the model's zoom and trans. After the when, models whose id is one of five
     * type-11 ids or "20" are reordered. Any type not listed gets an empty list and no callback.
     * The listener runs synchronously, at most once per call, before the reorder.
     */
    fun createWaterLevels(data: Any, listener: (Float, Float) -> Unit): ArrayList<Water_Level_Model> {
        // A fresh list per call; rows are appended in branch order and only the final sort may
        // move them.
        val waterLevelArray = ArrayList<Water_Level_Model>()
        // when takes the first matching is-check, so a class that extends one listed earlier would
        // be handled by the earlier branch. The multi-type branches below cast data to their first
        // listed type before reading fields.
        when (data) {
            is Water_2_Model -> {
                // Six rows with no listener call and no custom list. Each row's flag comes from an
                // isc-prefixed method call on the model.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "联系方式",
                        data.contact,
                        data.iscContact()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // Every occurrence of MyApplication's SIGN text is removed from date before it is
                // shown. String.replace returns a new string, so the model's date field keeps the
                // SIGN text. isAutoDate follows in the fifth position.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The business-intro row reads remark under a label of its own.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "业务简介",
                        data.remark,
                        data.iscRemark()
                    )
                )
            }
            is Water_3_Model -> {
                // Seven rows, starting with the address rather than a title, with no listener
                // call.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                // Same date-parameter rule as the other templates: myWeek when it has text,
                // otherwise week.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The coordinate row carries loLaIndex and isShootLaLo by name; branches built
                // this way keep those two values with the row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // Weather and note here use the isWeather and isNote properties rather than
                // isc-prefixed methods.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.note,
                        data.isNote
                    )
                )
            }
            is Water_4_Model -> {
                // Ten rows, two of them kind 8 with labels from nameTitle and companyTitle. No
                // listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                // A kind-8 row, so the name label shown is the model's nameTitle, not a fixed
                // string.
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.nameTitle,
                        data.name,
                        data.iscName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.companyTitle,
                        data.company,
                        data.iscCompany
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.note,
                        data.isNote
                    )
                )
            }
            is Water_5_Model -> {
                // Seven rows: title, unit name, date, date parameter, staff, address and note. No
                // time row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "单位名称",
                        data.name,
                        data.iscName()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                // The staff row reads user with iscUser().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作人员",
                        data.user,
                        data.iscUser()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.note,
                        data.isNote
                    )
                )
            }
            is Water_6_Model -> {
                // Four rows: address, coordinates, date and time. The smallest branch of this
                // method apart from those for Water_6, Water_30, Water_40 and Water_43.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
            }
            is Water_7_Model -> {
                // Eight rows. Address comes first, then temperature and the prevention-unit row,
                // before weather and the date fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "体温",
                        data.temperature,
                        data.iscTemperature()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "防控人/防控单位",
                        data.unit,
                        data.iscUnit()
                    )
                )
                // The weather label has a trailing space, "天气 ", so it differs from the plain
                // label other branches use, and the row passes pos by name as position.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气 ",
                        data.weather,
                        data.iscWeather(),
                        position = data.pos
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The closing kind-8 row labels remark with remarkTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.iscRemark()
                    )
                )
            }
            is Water_8_Model -> {
                // Eight rows, ending with the watermark toggle and the signature image. No
                // listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The date row passes no auto flag in this template.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                // 日期参数
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                // 时间
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // 备注
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.isIscRemark
                    )
                )
                // 现场拍照水印
                waterLevelArray.add(
                    Water_Level_Model(
                        6,
                        "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                // 签名
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "签名",
                        data.signatureIcon,
                        data.isSignature
                    )
                )
            }
            is Water_9_Model -> {
                // 15 rows, no listener. The kind-8 rows take labels from executionAreaTitle,
                // responsibleTitle, designOrganizationTitle, explorationUnitTitle and remarkTitle.
                // Acceptance content, acceptor and construction unit use fixed labels as kind-2
                // rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // The watermark toggle sits in the middle of this list, between altitude and
                // azimuth.
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印", "",
                        data.isWatermark
                    )
                )
                // The azimuth row carries isAutoFW in the fifth position next to its show flag
                // isChooseFw.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.executionAreaTitle,
                        data.executionArea,
                        data.iscExecutionArea
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "验收内容",
                        data.acceptance,
                        data.iscAcceptance
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.responsibleTitle,
                        data.responsible,
                        data.iscResponsible
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "验收人",
                        data.acceptor,
                        data.iscAcceptor
                    )
                )
                // Here the construction unit is a kind-2 row with a fixed label, whereas Water_19
                // and later templates use a kind-8 row labelled by constructionUnitTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "建筑单位",
                        data.constructionUnit,
                        data.iscConstructionUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.designOrganizationTitle,
                        data.designOrganization,
                        data.iscDesignOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.explorationUnitTitle,
                        data.explorationUnit,
                        data.iscExplorationUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
            }
            is Water_10_Model -> {
                // Ten rows. The five road-inspection rows read content1 to content5, and the
                // closing kind-8 row takes its label from remarkTitle but its content from mark.
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "道路名称",
                        data.content1,
                        data.iscContent1()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "道路设施",
                        data.content2,
                        data.iscContent2()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "道路情况",
                        data.content3,
                        data.iscContent3()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "单位",
                        data.content4,
                        data.iscContent4()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "巡检人",
                        data.content5,
                        data.iscContent5()
                    )
                )
                // Content comes from mark and the flag from iscMark(), although the label is
                // remarkTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.mark,
                        data.iscMark()
                    )
                )
            }
            is Water_11_Model, is Water_11_5_Model, is Water_11_6_Model, is Water_11_7_Model, is Water_11_8_Model, is Water_11_9_Model -> {
                // The cast needs every type listed in this branch to be a Water_11_Model. A listed
                // type that did not extend it would throw ClassCastException here before any row
                // is added.
                data as Water_11_Model
                // tip is overwritten on the caller's model with nullToDefault(tip, "上班打卡") before
                // any row is built. This call therefore changes the model it reads, and the tip
                // row further down shows the resulting value.
                data.tip = WatermarkUtils2.nullToDefault(data.tip, "上班打卡")
                // 自定义 标题图片
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // 打卡标题
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "打卡标题",
                        data.title,
                        data.iscTitle
                    )
                )
                // timeStr is workTime, or time when workTime is null or empty, followed by two
                // U+2000 spaces and workNumber. For example, empty workTime, time "08:30" and
                // workNumber 3 give "08:30" plus two spaces plus "3".
                val timeStr = (if (data.workTime.isNullOrEmpty()) {
                    data.time
                } else {
                    data.workTime
                }) + "\u2000\u2000" + data.workNumber
                // The personal-card row carries only isPersonalCard; its content is empty, as it
                // is for the route, QR code and new-map rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                // This row is the only one that shows timeStr, and isOpenWork toggles it.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "显示工时、拍照张数",
                        timeStr,
                        data.isOpenWork
                    )
                )
                // The route row carries only isOpenRoute. createWaterModel copies route state onto
                // the rebuilt model separately, from the overlay.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
                // Date, date parameter and time follow the route row, so in this template they
                // come after the card and work rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The address row is one of the anchors named in the reorder list for ids "11",
                // "11.6", "11.8", "11.9" and "11.10".
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The new-map row is a kind-2 toggle with empty content; it is separate from the
                // kind-4 map row other templates build from map.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "新版地图",
                        "",
                        data.isNewMap
                    )
                )
                // Kind 12 marks the store-name row; the Water_13 branch uses the same kind for its
                // shading row.
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )
                // The number row passes isWaterNumberIsAuto in the fifth position and
                // isNumberHighlighted by name.
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto,
                        isHighlighted = data.isNumberHighlighted
                    )
                )
                // 经纬度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        isHighlighted = data.isLoLaHighlighted,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // 天气
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather(),
                        isHighlighted = data.isWeatherHighlighted
                    )
                )
                // The speed row follows the pattern used throughout: false in the fifth position,
                // then the highlight flag, position and position2 by name.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "速度",
                        data.speed,
                        data.iscSpeed(),
                        false,
                        isHighlighted = data.isSpeedHighlighted,
                        position = data.position,
                        position2 = data.position2
                    )
                )
                // 备注
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.tip,
                        data.iscTip(),
                        isHighlighted = data.isTipHighlighted
                    )
                )
                // The time-verification row reads remark with iscRemark(); the row labelled as a
                // remark just above is filled from tip.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间验证",
                        data.remark,
                        data.iscRemark()
                    )
                )
                // The verification-style row carries only isRemarkType and pairs with the
                // time-verification row before it.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "验证样式",
                        "",
                        data.isRemarkType
                    )
                )
                // customList is decoded fresh on every call. The resulting rows come after all
                // fixed rows and before the kind-11 row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // An empty JSON array yields no custom rows, and the kind-11 row still follows.
                customFieldArray.forEach {
                    // Here each custom row also passes the entry's highlighted flag by name.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect,
                            isHighlighted = it.highlighted
                        )
                    )
                }
                // The kind-11 row closes the list before any reorder; whether it stays last after
                // the sort depends on WaterLevelOrderComparator.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports the model's zoom and trans to the caller once all rows are added, before
                // the id-based reorder at the end of the method.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_12_Model -> {
                // Ten rows and no listener call. The four kind-8 rows take labels from key1 to
                // key4 and contents from content1 to content4.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.key1,
                        data.content1,
                        data.iscContent1()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.key2,
                        data.content2,
                        data.iscContent2()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.key3,
                        data.content3,
                        data.iscContent3()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.key4,
                        data.content4,
                        data.iscContent4()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark()
                    )
                )
            }
            is Water_13_Model, is Water_13_2_Model -> {
                // Same cast rule as the type-11 branch: Water_13_2_Model must extend
                // Water_13_Model for this line to succeed.
                data as Water_13_Model
                // The brand image comes first, followed by the address and the time, in that
                // order.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // 地点
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // Time comes before the date in this template; the date and its parameter row
                // appear further down.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // Only ids "13.2" and "13.3" get the kind-12 shading row, inserted right after
                // time. With it the branch yields 18 fixed rows instead of 17, and every later row
                // shifts one place down.
                if (data.id == "13.2" || data.id == "13.3") {
                    waterLevelArray.add(Water_Level_Model(12, "底纹设置", "", data.isShading))
                }
                // 快速备注
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "快速备注",
                        data.quickRemarks,
                        data.isQuickRemarks
                    )
                )
                // 天气
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                // The weather style is its own kind-2 row, with weatherStyle as content, separate
                // from the kind-3 weather row above.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "天气样式",
                        data.weatherStyle,
                        data.isWeatherStyle
                    )
                )
                // The date here keeps any SIGN text, since no replace is applied, unlike the date
                // rows of the Water_16 and Water_17 branches.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                // The time-verification row reads remark with the iscRemark property, where the
                // type-11 branch uses the iscRemark() method.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间验证",
                        data.remark,
                        data.iscRemark
                    )
                )
                // The verification-style row is a flag-only row, as in the type-11 branch.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "验证样式",
                        "",
                        data.isRemarkType
                    )
                )

                // Personal card, QR code, new map and route are four consecutive flag-only rows
                // with empty content.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                // The QR row carries only isQrCode; createWaterModel writes qrCodeType from its
                // own argument.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "新版地图",
                        "",
                        data.isNewMap
                    )
                )
                // The route toggle is the last of the four flag-only rows before the coordinates.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
                // 经纬度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        isHighlighted = data.isLoLaHighlighted,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // 海拔
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude,
                        isHighlighted = data.isIscAlHighlighted
                    )
                )
                // The store-name row comes after altitude and before the custom rows, so it always
                // closes the fixed part of this list.
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )
                // 自定义字段
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom rows here pass the entry's highlighted flag, as in the type-11 branch.
                customFieldArray.forEach {
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect,
                            isHighlighted = it.highlighted
                        )
                    )
                }
                // The kind-11 trailer follows the custom rows; with N custom entries the list ends
                // at 17 + N + 1 rows, or 18 + N + 1 with the shading row.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // zoom and trans go to the listener after the rows are in place; ids of this
                // family are not in the reorder list, so the order above stands.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_13_1_Model -> {
                // Eight rows, no listener call and no custom list, even though the branch has map,
                // QR code and route rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                // 地点
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The weather row uses the iscWeather property, with no highlight flag in this
                // template.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The map entry shares kind 4 with "地点" and differs by label and by mapLock, which
                // takes mapLock2. Its content is passed through WatermarkUtils2.nullToDefault
                // with "" as the default.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                // The QR and route rows close this list as flag-only rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
            }
            is Water_14_Model -> {
                // Nine rows, opening with the watermark toggle. Most flags here are method calls
                // such as isPhone(), isWeather(), isImel() and isRemark().
                waterLevelArray.add(
                    Water_Level_Model(
                        6,
                        "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.phone,
                        data.isPhone()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather()
                    )
                )
                // The IMEI row reads the field imel with isImel().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "IMEI",
                        data.imel,
                        data.isImel()
                    )
                )
                // The closing kind-8 row is labelled by remarkTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.isRemark()
                    )
                )
            }
            is Water_15_Model, is Water_15_1_Model -> {
                // Water_15_1_Model must extend Water_15_Model for this cast to succeed.
                data as Water_15_Model
                // Seven rows with no listener call: address, coordinates, weather, date, date
                // parameter, time and remark.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.iscRemark()
                    )
                )
            }
            is Water_16_Model, is Water_16_1_Model -> {
                // Water_16_1_Model must extend Water_16_Model for this cast to succeed.
                data as Water_16_Model
                // 18 fixed rows, then N custom rows and the kind-11 row, 19 + N in all; the branch
                // ends with a listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // 16-自定义文字
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "自定义文字",
                        data.custom,
                        data.iscCustom,
                        isHighlighted = data.customHighlighted
                    )
                )
                // The personal-card and store-name rows come right after the custom text, before
                // the kind-8 headline and content rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )

                // Headline and content are kind-8 rows labelled by headLineTitle and contentTitle,
                // each with its own highlight flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.headLineTitle,
                        data.headLine,
                        data.iscHeadLine,
                        isHighlighted = data.iscHeadLineHighlighted
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.contentTitle,
                        data.content,
                        data.iscContent,
                        isHighlighted = data.iscContentHighlighted
                    )
                )
                // 编号
                waterLevelArray.add(
                    Water_Level_Model(
                        9,
                        data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto,
                        isHighlighted = data.numberHighlighted
                    )
                )
                // The count row is kind 2 with countHighlighted, next to the kind-9 number row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "计数",
                        data.count,
                        data.iscCount,
                        isHighlighted = data.countHighlighted
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // QR code and new map follow the address as flag-only rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "新版地图",
                        "",
                        data.isNewMap
                    )
                )
                // SIGN text is stripped from the date before display, and the row carries both
                // isAutoDate and timeHighlighted.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate,
                        isHighlighted = data.timeHighlighted
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather,
                        isHighlighted = data.weatherHighlighted
                    )
                )
                // The weather style sits right after weather, as a kind-2 row with weatherStyle as
                // content.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "天气样式",
                        data.weatherStyle,
                        data.isWeatherStyle
                    )
                )
                // Altitude, azimuth, speed and coordinates each pass a highlight flag by name in
                // this template.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude,
                        isHighlighted = data.iscAlHighlighted
                    )
                )
                // The azimuth row carries isAutoFW in the fifth position and
                // iscChooseFwHighlighted by name.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW,
                        isHighlighted = data.iscChooseFwHighlighted
                    )
                )
                // 16-速度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "速度",
                        data.speed,
                        data.iscSpeed,
                        false,
                        isHighlighted = data.speedHighlighted,
                        position = data.position,
                        position2 = data.position2
                    )
                )
                // 经纬度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        isHighlighted = data.isLoLaHighlighted,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // Custom fields are decoded after all fixed rows, so they always follow the
                // coordinate row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Each entry yields one kind-10 row, so N entries add N rows before the trailer.
                customFieldArray.forEach {
                    // This branch passes every argument by position: after isSelect come true, 0
                    // and an empty ArrayList, then highlighted. Positional arguments bind by
                    // order, so reordering Water_Level_Model's parameters would change what these
                    // four values mean here, while the named calls elsewhere would keep theirs.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect,
                            true,
                            0,
                            ArrayList(),
                            it.highlighted
                        )
                    )
                }
                // The trailer closes the list; with 2 custom entries the branch returns 18 + 2 + 1
                // = 21 rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports zoom and trans once the rows are complete.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_17_Model, is Water_17_1_Model -> {
                // Water_17_1_Model must extend Water_17_Model for this cast to succeed.
                data as Water_17_Model
                // 34 rows and no custom list. The six custom fields sit in two groups: custom1 to
                // custom3 after the countdown, and custom4 to custom6 after the exploration unit.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                //个人名片
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                //项目名称
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.projectNameTitle,
                        data.projectName,
                        data.iscProjectName,
                        isHighlighted = data.iscProjectNameHighlighted
                    )
                )
                //编号
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto
                    )
                )
                //计数
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "计数",
                        data.count,
                        data.iscCount,
                        isHighlighted = data.iscCountHighlighted
                    )
                )
                //施工区域
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.executionAreaTitle,
                        data.executionArea,
                        data.iscExecutionArea,
                        isHighlighted = data.iscExecutionAreaHighlighted
                    )
                )
                //施工内容
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionContentTitle,
                        data.constructionContent,
                        data.iscConstructionContent,
                        isHighlighted = data.iscConstructionContentHighlighted
                    )
                )
                //责任人
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.responsibleTitle,
                        data.responsible,
                        data.iscResponsible,
                        data.iscConstructionContent,
                        isHighlighted = data.iscResponsibleHighlighted
                    )
                )
                //监工
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisorTitle,
                        data.supervisor,
                        data.iscSupervisor,
                        isHighlighted = data.iscSupervisorHighlighted
                    )
                )
                //竣工倒计时
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "竣工倒计时",
                        data.projectCloseout,
                        data.isProjectCloseout()
                    )
                )
                //自定义字段1
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom1Title,
                        data.custom1,
                        data.isCustom1,
                        isHighlighted = data.isCustomHighlighted1
                    )
                )
                //自定义字段2
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom2Title,
                        data.custom2,
                        data.isCustom2,
                        isHighlighted = data.isCustomHighlighted2
                    )
                )
                //自定义字段3
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom3Title,
                        data.custom3,
                        data.isCustom3,
                        isHighlighted = data.isCustomHighlighted3
                    )
                )
                //拍摄时间
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate,
                        isHighlighted = data.iscPhotoHighlighted
                    )
                )
                //天气
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather,
                        isHighlighted = data.iscWeatherHighlighted
                    )
                )
                //天气样式
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "天气样式",
                        data.weatherStyle,
                        data.isWeatherStyle
                    )
                )
                //地点
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                //海拔
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude,
                        isHighlighted = data.iscAlHighlighted
                    )
                )
                //方位角
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW,
                        isHighlighted = data.iscChooseFwHighlighted
                    )
                )
                //速度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "速度",
                        data.speed,
                        data.iscSpeed,
                        false,
                        isHighlighted = data.iscSpeedHighlighted,
                        position = data.position,
                        position2 = data.position2
                    )
                )
                //经纬度
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        isHighlighted = data.isLoLaHighlighted,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                //备注
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark,
                        isHighlighted = data.iscRemarkHighlighted
                    )
                )
                //建筑单位
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionUnitTitle,
                        data.constructionUnit,
                        data.iscConstructionUnit,
                        isHighlighted = data.iscConstructionUnitHighlighted
                    )
                )
                //监管单位
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisingUnitTitle,
                        data.supervisingUnit,
                        data.iscSupervisingUnit,
                        isHighlighted = data.iscSupervisingUnitHighlighted
                    )
                )
                //施工组织
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionOrganizationTitle,
                        data.constructionOrganization,
                        data.iscConstructionOrganization,
                        isHighlighted = data.iscConstructionOrganizationHighlighted
                    )
                )
                //设计组织
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.designOrganizationTitle,
                        data.designOrganization,
                        data.iscDesignOrganization,
                        isHighlighted = data.iscDesignOrganizationHighlighted
                    )
                )
                //勘探组织
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.explorationUnitTitle,
                        data.explorationUnit,
                        data.iscExplorationUnit,
                        isHighlighted = data.iscExplorationUnitHighlighted
                    )
                )
                //自定义字段4
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom4Title,
                        data.custom4,
                        data.isCustom4,
                        isHighlighted = data.isCustomHighlighted4
                    )
                )
                //自定义字段5
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom5Title,
                        data.custom5,
                        data.isCustom5,
                        isHighlighted = data.isCustomHighlighted5
                    )
                )
                //自定义字段6
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.custom6Title,
                        data.custom6,
                        data.isCustom6,
                        isHighlighted = data.isCustomHighlighted6
                    )
                )
                // QR code and new map come after the sixth custom field, near the end of the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The new-map row, like the QR code row, is flag-only.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "新版地图",
                        "",
                        data.isNewMap
                    )
                )
                // The title-height row shows titleHeight under the flag iscTitleHeight.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题高度",
                        data.titleHeight,
                        data.iscTitleHeight
                    )
                )
                // The store-name row is the last row; this branch adds no kind-11 trailer.
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )
                // zoom and trans are reported after all 34 rows are added.
                listener.invoke(data.zoom, data.trans)
            }

            is Water_18_Model -> {
                // Eight rows; the branch ends with a listener call and has no custom list.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // The title row uses the label 标题内容 and the iscTitle property.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "标题内容",
                        data.title,
                        data.iscTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                // The safety-tip row reads safety with iscSafety and is the last row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "安全提示",
                        data.safety,
                        data.iscSafety
                    )
                )
                // zoom and trans are passed to the listener after the safety row.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_19_Model -> {
                // 16 rows with no listener call. Project name comes first as a fixed-label row,
                // followed by four kind-8 rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "项目名称",
                        data.projectName,
                        data.iscProjectName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.executionAreaTitle,
                        data.executionArea,
                        data.iscExecutionArea
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionContentTitle,
                        data.constructionContent,
                        data.iscConstructionContent
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.responsibleTitle,
                        data.responsible,
                        data.iscResponsible
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisorTitle,
                        data.supervisor,
                        data.iscSupervisor
                    )
                )
                // The shooting time keeps any SIGN text here, since no replace is applied.
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3, "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // The coordinate row sits between altitude and the kind-8 remark.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                // Five kind-8 organization rows close the list: construction unit, supervising
                // unit, construction organization, design organization and exploration unit.
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.constructionUnitTitle,
                        data.constructionUnit,
                        data.iscConstructionUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisingUnitTitle,
                        data.supervisingUnit,
                        data.iscSupervisingUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionOrganizationTitle,
                        data.constructionOrganization,
                        data.iscConstructionOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.designOrganizationTitle,
                        data.designOrganization,
                        data.iscDesignOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.explorationUnitTitle,
                        data.explorationUnit,
                        data.iscExplorationUnit
                    )
                )
            }
            is Water_20_Model -> {
                // 14 fixed rows, then custom rows and the trailer, 15 + N in all. When the model's
                // id is "20", the reorder at the end of the method applies to this list.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                // Date and time are separate kind-5 rows here, with the date parameter between
                // them.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // This weather row uses the plain "天气" label. The reorder list for id "20" names
                // that exact label, so the trailing-space variant used by some other branches
                // would not match it.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The tip row reads tip with isTip and has no default applied, unlike the type-11
                // branch.
                waterLevelArray.add(
                    Water_Level_Model(2, "提示", data.tip, data.isTip)
                )
                // The nickname row uses iscNickName without a highlight flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "昵称",
                        data.nickName,
                        data.iscNickName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.isRemark
                    )
                )
                // The map content goes through nullToDefault with an empty default, and the lock
                // comes from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The route toggle comes right before the custom rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
                // The custom list is decoded after the route row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Each entry adds one row.
                customFieldArray.forEach {
                    // Custom rows here carry no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer follows the custom rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // The listener is called before the id-"20" reorder runs.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_21_Model -> {
                // Six rows and no listener call. The epidemic-prevention content row reads title
                // with isTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "防疫内容",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "单位名称",
                        data.company,
                        data.isCompany
                    )
                )
                // SIGN text is stripped from the date, and the row carries isAutoDate.
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "操作员",
                        data.operator,
                        data.isOperator
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.isRemark
                    )
                )
            }
            is Water_22_Model -> {
                // 13 rows, ending with a listener call; no custom list.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // The declaration row reads declare with iscDeclare().
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "防盗图申明",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "宣传语",
                        data.tagline,
                        data.iscTagline
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "重点内容",
                        data.phone,
                        data.iscPhone
                    )
                )
                // The introduction is a kind-8 row labelled by introductionTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.introductionTitle,
                        data.introduction,
                        data.iscIntroduction
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3, "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                // This branch has two kind-4 rows: this address row and the one right after it.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress(),
                    )
                )
                // The second kind-4 row shows title under iscTitle with its own label, so title
                // feeds this row and no other in this branch.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点/地址",
                        data.title,
                        data.iscTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The QR row is the last row before the listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_23_Model -> {
                // 13 fixed rows, then custom rows and the trailer, 14 + N in all; no listener
                // call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The coordinate-system row reads coordinate with isCoordinate, right after the
                // coordinates.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "坐标系",
                        data.coordinate,
                        data.isCoordinate
                    )
                )

                waterLevelArray.add(
                    Water_Level_Model(
                        2, "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // The weather label has a trailing space, "天气 ", and the row passes pos as
                // position.
                waterLevelArray.add(
                    Water_Level_Model(
                        3, "天气 ",
                        data.weather,
                        data.isWeather,
                        position = data.pos
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.remarkTitle,
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.phone,
                        data.isPhone
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "IMEI",
                        data.IMEI,
                        data.isIMEI
                    )
                )
                // The signature is a kind-1 image row with signatureIcon as content.
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "签名",
                        data.signatureIcon,
                        data.isSignature
                    )
                )
                // The classification row is the last fixed row before the custom fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "分类",
                        data.classify,
                        data.isClassify
                    )
                )
                // The custom list is decoded after the classification row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                customFieldArray.forEach {
                    // Custom rows here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
            }
            is Water_24_Model -> {
                // Seven rows with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                // When custom is null or empty, the content is date, a space and week. For
                // example, date "D" and week "W" give "D W". Otherwise custom is shown as it
                // stands. Either way the flag is iscCustom.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "日期自定义",
                        if (data.custom.isNullOrEmpty()) data.date + " " + data.week else data.custom,
                        data.iscCustom
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The weekday row shows week as it stands, without the myWeek override the
                // date-parameter row applies.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "星期",
                        data.week,
                        data.isWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The time-mark row reads mark with iscMark.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间认证",
                        data.mark,
                        data.iscMark
                    )
                )
            }
            is Water_25_Model -> {
                // 12 fixed rows, then custom rows and the trailer, 13 + N in all; the branch ends
                // with a listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                //大标题
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "大标题",
                        data.spreadhead,
                        data.isSpreadHead
                    )
                )
                //小标题
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "小标题",
                        data.subtitle,
                        data.isSubtitle
                    )
                )
                //编号
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The remark row reads remark with isRemark.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                // The map row content goes through nullToDefault with an empty default; the lock
                // comes from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The coordinate row is the last fixed row before the custom fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                //自定义字段
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Each custom entry yields one row.
                customFieldArray.forEach {
                    // Custom rows here carry the entry's highlighted flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect,
                            isHighlighted = it.highlighted
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_26_Model -> {
                // Six rows with no listener call: title, date, time, address, remark and patrol
                // content.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "巡逻内容",
                        data.content,
                        data.isContent
                    )
                )
            }
            is Water_27_Model -> {
                // 24 rows with no custom list, ending with a listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // The work-topic row shows title but takes its flag from iscProjectName.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作主题",
                        data.title,
                        data.iscProjectName
                    )
                )
                // The number row passes isWaterNumberIsAuto in the fifth position and no highlight
                // flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "计数",
                        data.count,
                        data.iscCount
                    )
                )
                // Four kind-8 patrol rows follow: patrolman, beat, floor unit and results.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolmanTitle,
                        data.patrolman,
                        data.iscPatrolman
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolmanBeatTitle,
                        data.patrolmanBeat,
                        data.iscPatrolmanBeat
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.floorUnitTitle,
                        data.floorUnit,
                        data.iscFloorUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolResultsTitle,
                        data.patrolResults,
                        data.iscPatrolResults
                    )
                )
                // The completion countdown is a kind-5 row, like the date rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "竣工倒计时",
                        data.projectCloseout,
                        data.isProjectCloseout()
                    )
                )
                // SIGN text is stripped from the date, and no auto flag is passed.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "天气样式",
                        data.weatherStyle,
                        data.isWeatherStyle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                // The speed row passes false in the fifth position, then position and position2 by
                // name.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "速度",
                        data.speed,
                        data.iscSpeed,
                        false,
                        position = data.position,
                        position2 = data.position2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // Six kind-8 rows from remark to complaint follow the coordinates.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.tenementTitle,
                        data.tenement,
                        data.iscTenement
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.villageNameTitle,
                        data.villageName,
                        data.iscVillageName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.emergencyTitle,
                        data.emergency,
                        data.iscEmergency
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.markedManTitle,
                        data.markedMan,
                        data.iscMarkedMan
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.complaintTitle,
                        data.complaint,
                        data.iscComplaint
                    )
                )
                // The QR row is the last row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_28_Model -> {
                // 22 rows with no custom list, ending with a listener call. The layout follows
                // Water_27 but swaps its patrol fields for checking type and checking info, and
                // has no countdown or QR row.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // As in Water_27, title is shown with the flag iscProjectName.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作主题",
                        data.title,
                        data.iscProjectName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "计数",
                        data.count,
                        data.iscCount
                    )
                )
                // Four kind-8 rows follow: checking type, checking info, patrol beat and
                // patrolman.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.checkingTypeTitle,
                        data.checkingType,
                        data.iscCheckingType
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.checkingInfoTitle,
                        data.checkingInfo,
                        data.iscCheckingInfo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolmanBeatTitle,
                        data.patrolmanBeat,
                        data.iscPatrolmanBeat
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolmanTitle,
                        data.patrolman,
                        data.iscPatrolman
                    )
                )
                // SIGN text is stripped from the date.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "天气样式",
                        data.weatherStyle,
                        data.isWeatherStyle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                // The speed row passes false in the fifth position, then position and position2.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "速度",
                        data.speed,
                        data.iscSpeed,
                        false,
                        position = data.position,
                        position2 = data.position2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The patrol results come after the coordinates here, then five more kind-8 rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.patrolResultsTitle,
                        data.patrolResults,
                        data.iscPatrolResults
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.tenementTitle,
                        data.tenement,
                        data.iscTenement
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.villageNameTitle,
                        data.villageName,
                        data.iscVillageName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.emergencyTitle,
                        data.emergency,
                        data.iscEmergency
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.markedManTitle,
                        data.markedMan,
                        data.iscMarkedMan
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.complaintTitle,
                        data.complaint,
                        data.iscComplaint
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_29_Model -> {
                // Eight rows with no listener call; the list opens with the shooting time.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )
                // The phone row reads phone with iscPhone.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机",
                        data.phone,
                        data.iscPhone
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                // The watermark toggle is the last row.
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
            }
            is Water_30_Model -> {
                // Four rows: date, time, remark and address.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
            }
            is Water_31_Model -> {
                // Nine rows with no listener call. Work content, area, principal and company are
                // fixed-label kind-2 rows.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作内容",
                        data.workInfo,
                        data.isWorkInfo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作区域",
                        data.workArea,
                        data.isWorkArea
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "负责人",
                        data.principal,
                        data.isPrincipal
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "单位名称",
                        data.company,
                        data.isCompany
                    )
                )
            }
            is Water_32_Model -> {
                // Six rows: date, date parameter, time, address, unit and operator.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "单位",
                        data.company,
                        data.isCompany
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "操作人",
                        data.operator,
                        data.isOperator
                    )
                )
            }
            is Water_33_Model -> {
                // 22 rows ending with a listener call. The date parameter comes before the
                // shooting time in this template.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                // SIGN text is stripped from the date, and isAutoDate is passed.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                // Five kind-8 project rows follow, each labelled by its Title-suffixed field.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.projectNameTitle,
                        data.projectName,
                        data.iscProjectName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.executionAreaTitle,
                        data.executionArea,
                        data.iscExecutionArea
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionContentTitle,
                        data.constructionContent,
                        data.iscConstructionContent
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.responsibleTitle,
                        data.responsible,
                        data.iscResponsible
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisorTitle,
                        data.supervisor,
                        data.iscSupervisor
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionUnitTitle,
                        data.constructionUnit,
                        data.iscConstructionUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisingUnitTitle,
                        data.supervisingUnit,
                        data.iscSupervisingUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionOrganizationTitle,
                        data.constructionOrganization,
                        data.iscConstructionOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.designOrganizationTitle,
                        data.designOrganization,
                        data.iscDesignOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.explorationUnitTitle,
                        data.explorationUnit,
                        data.iscExplorationUnit
                    )
                )
                // The map content goes through nullToDefault with an empty default; the lock comes
                // from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The on-site photo row reads declare with iscDeclare(), under the label 现场拍照.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "现场拍照",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_34_Model -> {
                // Nine rows ending with a listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // The slogan row reads title with iscTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "宣传语",
                        data.title,
                        data.iscTitle
                    )
                )
                // The phone is a kind-8 row labelled by phoneTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.phoneTitle,
                        data.phone,
                        data.iscPhone
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "业务介绍",
                        data.business,
                        data.iscBusiness
                    )
                )
                // SIGN text is stripped from the date, with no auto flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_35_Model, is Water_35_1_Model -> {
                // Water_35_1_Model must extend Water_35_Model for this cast to succeed.
                data as Water_35_Model
                // An id of exactly "35" selects the photo-spot toggle (iscPhotoSpot). Any other id
                // selects the watermark toggle, including null, because == is null-safe in Kotlin.
                // Either way exactly one kind-6 row comes first, so the branch yields 10 rows.
                if (data.id == "35") {
                    waterLevelArray.add(
                        Water_Level_Model(
                            6,
                            "拍照现场",
                            "",
                            data.iscPhotoSpot
                        )
                    )
                } else {
                    waterLevelArray.add(
                        Water_Level_Model(
                            6,
                            "现场拍照水印",
                            "",
                            data.isWatermark
                        )
                    )
                }
                // Coordinates and IMEI follow the toggle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "IMEI",
                        data.IMEI,
                        data.iscIMEI
                    )
                )
                // SIGN text is stripped from the date.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The phone row reads phone with iscPhone.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "电话",
                        data.phone,
                        data.iscPhone
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.iscRemark
                    )
                )
            }
            is Water_36_Model -> {
                // 19 rows ending with a listener call. The map and QR rows come right after the
                // brand image.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // The map content goes through nullToDefault; the lock comes from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                // SIGN text is stripped from the date, and isAutoDate is passed.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.iscWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // Ten kind-8 rows follow the address, from examine through remark.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.examineTitle,
                        data.examine,
                        data.iscExamine
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.examinePersonTitle,
                        data.examinePerson,
                        data.iscExaminePerson
                    )
                )

                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.repairTitle,
                        data.repair,
                        data.iscRepair
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.maintainTitle,
                        data.maintain,
                        data.iscMaintain
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.pavilionTitle,
                        data.pavilion,
                        data.iscPavilion
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.buildingTitle,
                        data.building,
                        data.iscBuilding
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.elementTitle,
                        data.element,
                        data.iscElement
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.tenementTitle,
                        data.tenement,
                        data.iscTenement
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.villageNameTitle,
                        data.villageName,
                        data.iscVillageName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                // The on-site photo row reads declare with iscDeclare() and is the last row.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "现场拍照",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_37_Model -> {
                // Five rows: date, time, number, custom text and address. No listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The number row passes isWaterNumberIsAuto in the fifth position.
                waterLevelArray.add(
                    Water_Level_Model(
                        9, data.numberName,
                        data.waterNumber,
                        data.isWaterStatus,
                        data.isWaterNumberIsAuto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "自定义文字",
                        data.custom,
                        data.iscCustom
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
            }

            is Water_38_Model -> {
                // Ten rows ending with a listener call. The first row is kind 2 but takes its
                // label from themeTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        data.themeTitle,
                        data.theme,
                        data.iscTheme
                    )
                )
                // Four kind-8 rows follow: service, work, grid and grid name.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.serviceTitle,
                        data.service,
                        data.iscService
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.workTitle,
                        data.work,
                        data.iscWork
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.gridTitle,
                        data.grid,
                        data.iscGrid
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.gridNameTitle,
                        data.gridName,
                        data.iscGridName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The affiliated-unit row is kind 8 and is the last row.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.affiliatedUnitTitle,
                        data.affiliatedUnit,
                        data.iscAffiliatedUnit
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_39_Model -> {
                // The branch's smart cast already gives data this type; the rows below read
                // Water_39_Model fields directly.
                data as Water_39_Model
                // 自定义 标题图片
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // shape is turned into text with toString() before it becomes the content.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "形状",
                        data.shape.toString(),
                        data.isShape
                    )
                )
                // Time comes before date in this template.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                // The coordinate row carries loLaIndex and isShootLaLo by name.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                // The content is what Tools.getSignOrNick returns for data.people, not the raw
                // field.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "昵称",
                        Tools.getSignOrNick(data.people),
                        data.iscPeople
                    )
                )
                // The time-verification row reads make with isMake.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "时间验证",
                        data.make,
                        data.isMake
                    )
                )
                // The map content goes through nullToDefault; the lock comes from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }

            is Water_40_Model -> {
                data as Water_40_Model
                // Four rows: date, date parameter, time and address.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // Water_43 builds the same four rows without this listener call.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_41_Model, is Water_41_1_Model -> {
                // Water_41_1_Model must extend Water_41_Model for this cast to succeed.
                data as Water_41_Model
                // 11 fixed rows, one more when the layout condition below holds, then custom rows
                // and the trailer. The branch ends with a listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "大标题",
                        data.title,
                        data.isTitle
                    )
                )
                // The category row is added only when layoutId equals
                // R.layout.watermark_template_41. For any other layout the branch has 11 fixed
                // rows instead of 12, and every later row sits one place earlier.
                if (data.layoutId == R.layout.watermark_template_41) {
                    waterLevelArray.add(
                        Water_Level_Model(
                            5, "分类管理",
                            data.manageProperty,
                            data.iscManageProperty
                        )
                    )
                }
                // The time-title row is kind 5, though it shows timeSelection rather than a date.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间标题",
                        data.timeSelection,
                        data.iscTimeSelection
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "描述",
                        data.describe,
                        data.isDescribe
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                // The brand-declaration row reads declare with iscDeclare().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "品牌申明",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                // The custom list is decoded after the declaration row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom rows here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_42_Model -> {
                // Seven fixed rows, then custom rows and the trailer, 8 + N in all; ends with a
                // listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "大标题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                // The time-title row sits between the date and the date parameter here.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间标题",
                        data.timeSelection,
                        data.iscTimeSelection
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The custom list is decoded after the address.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom rows here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_43_Model -> {
                data as Water_43_Model
                // The same four rows as Water_40, in the same order, but with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
            }
            is Water_44_Model -> {
                data as Water_44_Model
                // 16 fixed rows, then custom rows and the trailer, 17 + N in all; ends with a
                // listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "主题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The four inspection rows take labels from the *_title fields and content from
                // the *_vale fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.inspector_title,
                        data.inspector_vale,
                        data.isInspector
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.inspector_type_title,
                        data.inspector_type_vale,
                        data.isInspectorType
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.area_title,
                        data.area_vale,
                        data.isArea
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.inspector_path_title,
                        data.inspector_path_vale,
                        data.isInspectorPath
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "巡检单位",
                        data.company,
                        data.isCompany
                    )
                )
                // The map content goes through nullToDefault with an empty default; the lock comes
                // from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地图",
                        WatermarkUtils2.nullToDefault(data.map, ""),
                        data.isMap,
                        mapLock = data.mapLock2
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                // The custom list is decoded after the QR row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom rows here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reports zoom and trans.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_45_Model -> {
                data as Water_45_Model
                // Seven rows with no listener call; the list ends with the time-verification row
                // built from make.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )

                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间验证",
                        data.make,
                        data.isMake
                    )
                )
            }
            is Water_46_Model -> {
                data as Water_46_Model
                // 17 rows with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The headline row reads projectName, and the project-name row below reads title.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "大标题",
                        data.projectName,
                        data.iscProjectName
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工程名称",
                        data.title,
                        data.iscTitle
                    )
                )
                // The phone row reads photo with isPhoto.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.photo,
                        data.isPhoto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                // The positioning-accuracy row reads positionaIAccuracy with isPositionaIAccuracy.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "定位精度",
                        data.positionaIAccuracy,
                        data.isPositionaIAccuracy
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "方位角",
                        data.chooseFw,
                        data.isChooseFw,
                        data.isAutoFW
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // The weather label has a trailing space, "天气 ", and the row passes pos as
                // position.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气 ",
                        data.weather,
                        data.iscWeather,
                        position = data.pos
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.iscRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                // Five kind-8 organization rows close the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionUnitTitle,
                        data.constructionUnit,
                        data.iscConstructionUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.supervisingUnitTitle,
                        data.supervisingUnit,
                        data.iscSupervisingUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.constructionOrganizationTitle,
                        data.constructionOrganization,
                        data.iscConstructionOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8,
                        data.designOrganizationTitle,
                        data.designOrganization,
                        data.iscDesignOrganization
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.explorationUnitTitle,
                        data.explorationUnit,
                        data.iscExplorationUnit
                    )
                )
            }
            is Water_47_Model -> {
                data as Water_47_Model
                // 11 rows with no listener call, ending with the watermark toggle and the
                // signature image.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "主题",
                        data.title,
                        data.iscTitle
                    )
                )
                // The phone row reads photo with isPhoto, as in Water_46.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.photo,
                        data.isPhoto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isShootLaLo = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // The weather label has a trailing space, "天气 ", and the row passes pos.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气 ",
                        data.weather,
                        data.iscWeather,
                        position = data.pos
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.iscRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "IMEI",
                        data.IMEI,
                        data.isIMEI
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "签名",
                        data.signatureIcon,
                        data.isSignature
                    )
                )
            }
            is Water_48_Model -> {
                data as Water_48_Model
                // Ten fixed rows, then custom rows and the trailer, 11 + N in all; no listener
                // call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                // The date parameter is myWeek as it stands, with no fallback to week.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                // The owner-info row reads title with iscTitle.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "业主信息",
                        data.title,
                        data.iscTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "拜访人",
                        data.visitor,
                        data.isVisitor
                    )
                )
                // Five kind-8 rows follow, labelled by their Title-suffixed fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.customerAddressTitle,
                        data.customerAddress,
                        data.isCustomerAddress
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.photoTitle,
                        data.photo,
                        data.isPhoto
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.visitSummaryTitle,
                        data.visitSummary,
                        data.isVisitSummary
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.tenementTitle,
                        data.tenement,
                        data.isTenement
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.villageNameTitle,
                        data.villageName,
                        data.isVillageName
                    )
                )
                // The custom list is decoded after the village-name row.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom rows here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // The trailer closes the list.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
            }
            is Water_49_Model -> {
                data as Water_49_Model
                // Five rows with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "日期参数",
                        if (TextUtils.isEmpty(data.myWeek)) data.week else data.myWeek,
                        data.isMyWeek
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // The title row is kind 5, the date/time kind, rather than kind 2.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "抗疫标题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
            }
            is Water_50_Model -> {
                data as Water_50_Model
                // Nine rows with no listener call. SIGN text is stripped from the date.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate()
                    )
                )

                // Seven fixed-label kind-2 rows follow the date, one of them the address, which is
                // kind 4.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "防疫主题",
                        data.title,
                        data.isTitle
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地点",
                        data.address,
                        data.iscAddress()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "单位名称",
                        data.unit,
                        data.isUnit
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "上报人",
                        data.informer,
                        data.isInformer
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "体温记录",
                        data.temperatureRecords,
                        data.isTemperatureRecords
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "疫苗记录",
                        data.vaccineRecords,
                        data.isVaccineRecords
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "核酸记录",
                        data.nucleicRecords,
                        data.isNucleicRecords
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark
                    )
                )
            }
        }
        // 部分模板按 id 调整条目顺序
        val order = when ((data as? BaseWaterModel)?.id) {
            "11.6", "11.8", "11.9", "11.10", "11" -> listOf(
                1 to "品牌图片",
                4 to "地点",
                2 to "经纬度"
            )
            "20" -> listOf(
                1 to "品牌图片",
                4 to "地点",
                3 to "天气",
                2 to "经纬度"
            )
            else -> listOf()
        }
        // Each pair is a kind and a label, and WaterLevelOrderComparator defines how those pairs
        // rank. An empty list skips sorting; that is the result for every other id and for data
        // that is not a BaseWaterModel, since the safe cast then yields a null id.
        if (order.isNotEmpty()) {
            // A list of zero or one row has nothing to reorder, so no comparator is built.
            // sortWith on a MutableList is a stable sort, so rows the comparator ranks equal keep
            // their build order.
            if (waterLevelArray.size > 1) {
                waterLevelArray.sortWith(WaterLevelOrderComparator(order))
            }
        }
        // The returned list is the one sorted in place above; the listener has already been called
        // by this point.
        return waterLevelArray
    }

    /*
     * Turns a watermark template model into the list of editable items shown for it,
     * one branch per model type.
     */

    fun toWaterLevels(data: Any): ArrayList<Water_Level_Model> {
        // Types 51 to 100 are tested in ascending order in an if/else-if chain. Anything else
        // falls through every branch and gets an empty list, including models from 2 to 50 and
        // from 101 to 116. This method has no listener and does no reordering.
        val result = ArrayList<Water_Level_Model>()
        // Four rows: date, time, remark and address.
        if (data is Water_51_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_52_Model) {
            // Nine fixed rows, then custom rows and the trailer, 10 + N in all.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            // The weather row passes pos by name as position.
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, position = data.pos))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // Two kind-8 rows follow, labelled by designOrganizationTitle and
            // constructionSiteTitle.
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization))
            result.add(Water_Level_Model(8, data.constructionSiteTitle, data.constructionSite, data.iscConstructionSite))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            // The azimuth row passes isAutoFW by the name isAuto, the slot other calls fill by
            // position.
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, isAuto = data.isAutoFW))
            // user-defined title/value rows are stored as JSON
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // The same Gson decode as elsewhere, written here with an explicitly typed val.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // These custom rows use info.isSelect as the flag and pass no highlight flag.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect))
            }
            // The trailer closes the list.
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_53_Model) {
            // Twelve rows, ending with IMEI, the watermark toggle and the signature image.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "项目名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The phone row reads photo with iscPhoto.
            result.add(Water_Level_Model(2, "手机号", data.photo, data.iscPhoto))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, position = data.pos))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "IMEI", data.IMEI, data.iscIMEI))
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
            result.add(Water_Level_Model(1, "签名", data.signatureIcon, data.isSignature))
        } else if (data is Water_54_Model) {
            // Eight rows: the Water_53 rows in the same order, minus title, phone, IMEI and
            // signature.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, position = data.pos))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
        } else if (data is Water_55_Model) {
            // Four rows, ending with the sign-in row from signName.
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "签到打卡", data.signName, data.iscSignName))
        } else if (data is Water_56_Model) {
            // Six rows, opening with the sign-in row.
            result.add(Water_Level_Model(2, "签到打卡", data.signName, data.iscSignName))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            // weekStr is myWeek when non-empty, otherwise week; for example, myWeek "" and week
            // "Tue" give "Tue".
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_57_Model || data is Water_57_1_Model || data is Water_57_2_Model) {
            // The cast requires Water_57_1_Model and Water_57_2_Model to extend Water_57_Model.
            val model = data as Water_57_Model
            // Ten rows, or eleven for the 57_2 layout.
            result.add(Water_Level_Model(5, "时间", model.time, model.iscTime()))
            result.add(Water_Level_Model(4, "地点", model.address, model.iscAddress()))
            result.add(Water_Level_Model(5, "日期", model.date, model.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(model.myWeek)) {
                model.week
            } else {
                model.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数",  weekStr, model.isMyWeek))
            result.add(Water_Level_Model(2, "标题", model.title, model.iscTitle))
            result.add(Water_Level_Model(8, model.executionAreaTitle, model.executionArea, model.iscExecutionArea))
            result.add(Water_Level_Model(8, model.constructionContentTitle, model.constructionContent, model.iscConstructionContent))
            result.add(Water_Level_Model(8, model.responsibleTitle, model.responsible, model.iscResponsible))
            // The supervisor row is added only when layoutId equals
            // R.layout.watermark_template_57_2, between the responsible-person and remark rows.
            if (model.layoutId == R.layout.watermark_template_57_2) {
                result.add(Water_Level_Model(8, model.supervisorTitle, model.supervisor, model.iscSupervisor))
            }
            result.add(Water_Level_Model(2, "备注", model.remark, model.iscRemark))
            // The photographer row reads photoGraphedPeople.
            result.add(Water_Level_Model(2, "拍照人", model.photoGraphedPeople, model.iscPhotoGraphedPeople))
        } else if (data is Water_58_Model || data is Water_58_1_Model) {
            // The cast requires Water_58_1_Model to extend Water_58_Model.
            val model = data as Water_58_Model
            // Seven rows; the kind-6 logo-size toggle sits in the middle.
            result.add(Water_Level_Model(5, "时间", model.time, model.iscTime()))
            result.add(Water_Level_Model(4, "地点", model.address, model.iscAddress()))
            result.add(Water_Level_Model(5, "日期", model.date, model.iscDate()))
            result.add(Water_Level_Model(2, "标记", model.mark, model.iscMark))
            // The logo-size row is flag-only, with iscLogoSize.
            result.add(Water_Level_Model(6, "Logo大小调整", "", model.iscLogoSize))
            // Same week fallback as the other templates.
            val myWeek: String = if (TextUtils.isEmpty(model.myWeek)) {
                model.week
            } else {
                model.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", myWeek, model.isMyWeek))
            result.add(Water_Level_Model(2, "签到打卡", model.signName, model.iscSignName))
        } else if (data is Water_59_Model) {
            // 13 rows, ending with the anti-theft declaration.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            // The key-content row reads title with iscTitle.
            result.add(Water_Level_Model(2, "重点内容", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "宣传语", data.slogan, data.iscSlogan))
            result.add(Water_Level_Model(2, "业务介绍", data.businessIntroduction, data.iscBusinessIntroduction))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, position = data.pos))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "防盗图申明", data.declare, data.iscDeclare()))
        } else if (data is Water_60_Model) {
            // Two rows: address and date.
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
        } else if (data is Water_61_Model) {
            // Three rows: address, date and coordinates.
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
        } else if (data is Water_62_Model) {
            // Nine rows.
            result.add(Water_Level_Model(2, "项目名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The host and participant rows are kind 2, yet take their labels from hostTitle,
            // participantsTitle and participantsNumberTitle.
            result.add(Water_Level_Model(2, data.hostTitle, data.host, data.iscHost))
            result.add(Water_Level_Model(2, data.participantsTitle, data.participants, data.iscParticipants))
            result.add(Water_Level_Model(2, data.participantsNumberTitle, data.participantsNumber, data.iscParticipantsNumber))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_63_Model) {
            // Four rows. SIGN text is stripped from the date.
            result.add(Water_Level_Model(5, "拍摄时间", data.date.replace(MyApplication.init().SIGN, ""), data.iscDate()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(8, data.projectNameTitle, data.projectName, data.iscProjectName))
            result.add(Water_Level_Model(8, data.constructionSiteTitle, data.constructionSite, data.iscConstructionSite))
        } else if (data is Water_64_Model) {
            // Four rows: date, time, address and remark.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_65_Model) {
            // 14 rows with no custom list.
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val myWeek: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", myWeek, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            // This coordinate row passes loLaIndex but not isShootLaLo, which then takes its
            // default.
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_66_Model) {
            // Nine rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val myWeek: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", myWeek, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            // The operator row reads content with iscContent.
            result.add(Water_Level_Model(2, "操作员", data.content, data.iscContent))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_67_Model) {
            // Four rows: topic, date, time and address.
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_68_Model) {
            // Ten rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(8, data.patrolmanBeatTitle, data.patrolmanBeat, data.iscPatrolmanBeat))
            result.add(Water_Level_Model(8, data.patrolmanTitle, data.patrolman, data.iscPatrolman))
            result.add(Water_Level_Model(8, data.patrolResultsTitle, data.patrolResults, data.iscPatrolResults))
            // This kind-8 row takes its label from remarkTitleInfo and its content from
            // remarkTitle, with the flag iscRemark.
            result.add(Water_Level_Model(8, data.remarkTitleInfo, data.remarkTitle, data.iscRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_69_Model) {
            // 20 rows with no custom list; the last kind-8 row is the purchasing unit.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor))
            // The remark row takes its label from remarkInfoTitle.
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit))
            result.add(Water_Level_Model(8, data.purchasingUnitTitle, data.purchasingUnit, data.iscPurchasingUnit))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_70_Model) {
            // Six rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_71_Model) {
            // Nine rows; the work-topic and title rows read title1 and title2.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "工作主题", data.title1, data.iscTitle1))
            result.add(Water_Level_Model(2, "标题", data.title2, data.iscTitle2))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_72_Model) {
            // The same rows, labels and order as the Water_71_Model branch.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "工作主题", data.title1, data.iscTitle1))
            result.add(Water_Level_Model(2, "标题", data.title2, data.iscTitle2))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_73_Model) {
            // Seven rows, opening with weather.
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "作者", data.author, data.iscAuthor))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_74_Model) {
            // 11 rows, ending with the map and QR rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            // The map content goes through nullToDefault; the lock comes from mapLock2.
            result.add(Water_Level_Model(4, "地图", WatermarkUtils2.nullToDefault(data.map, ""), data.isMap, mapLock = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
        } else if (data is Water_75_Model) {
            // Eight rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            // The date parameter is myWeek as it stands.
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_76_Model) {
            // The same rows, labels and order as the Water_75_Model branch.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_77_Model) {
            // Eight rows, with three logo-related rows after the address.
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "Logo", data.remark, data.iscRemark))
            // The logo-size and logo-style rows are kind 6 and flag-only; the style flag is
            // logoStyle.
            result.add(Water_Level_Model(6, "Logo大小调整", "", data.iscLogoSize))
            result.add(Water_Level_Model(6, "Logo样式", "", data.logoStyle))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
        } else if (data is Water_78_Model) {
            // Three rows: date, time and address.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_79_Model) {
            // Two rows: date and time.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
        } else if (data is Water_80_Model) {
            // Six rows, ending with the time-mark row.
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_81_Model) {
            // 11 rows.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            // The phone row reads photo with iscPhoto.
            result.add(Water_Level_Model(2, "手机", data.photo, data.iscPhoto))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            // The IMEI row reads imei with iscImei.
            result.add(Water_Level_Model(2, "IMEI", data.imei, data.iscImei))
            // The remark row takes its label from remarkInfoTitle.
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_82_Model) {
            // Seven rows; the company-name row reads title.
            result.add(Water_Level_Model(2, "公司名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_83_Model) {
            // 19 fixed rows, then custom rows and the trailer, 20 + N in all.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            // SIGN text is stripped from the date, and isAutoDate is passed.
            result.add(Water_Level_Model(5, "拍摄时间", data.date.replace(MyApplication.init().SIGN, ""), data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The map content goes through nullToDefault; the lock comes from mapLock2.
            result.add(Water_Level_Model(4, "地图", WatermarkUtils2.nullToDefault(data.map, ""), data.isMap, mapLock = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor))
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit))
            // The custom list is decoded after the last kind-8 row.
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // From this branch through Water_92, every custom row gets true as its show flag,
                // whatever info.isSelect holds. The Water_52, Water_98 and Water_100 branches use
                // info.isSelect instead.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            // The trailer closes the list.
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_84_Model) {
            // Eight fixed rows, then custom rows and the trailer.
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.personReportTitle, data.personReport, data.iscPersonReport))
            result.add(Water_Level_Model(8, data.temperatureTitle, data.temperature, data.iscTemperature))
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            // The number-of-days row is kind 8, labelled by numberOfDaysTitle.
            result.add(Water_Level_Model(8, data.numberOfDaysTitle, data.numberOfDays, data.iscNumberOfDays))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_85_Model) {
            // Eight fixed rows, then custom rows and the trailer; the topic and title rows read
            // title1 and title2.
            result.add(Water_Level_Model(2, "主题", data.title1, data.iscTitle1))
            result.add(Water_Level_Model(2, "标题", data.title2, data.iscTitle2))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(4, "地图", WatermarkUtils2.nullToDefault(data.map, ""), data.isMap, mapLock = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_86_Model) {
            // 22 fixed rows, then custom rows and the trailer, 23 + N in all.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            // The title is a kind-8 row with a fixed label and reads projectName.
            result.add(Water_Level_Model(8, "标题", data.projectName, data.iscProjectName))
            result.add(Water_Level_Model(2, "计数", data.count, data.iscCount, isHighlighted = data.iscCountHighlighted))
            result.add(Water_Level_Model(4, "地图", WatermarkUtils2.nullToDefault(data.map, ""), data.isMap, mapLock = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea, isHighlighted = data.iscExecutionAreaHighlighted))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent, isHighlighted = data.iscConstructionContentHighlighted))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible, data.iscConstructionContent, isHighlighted = data.iscResponsibleHighlighted))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor, isHighlighted = data.iscSupervisorHighlighted))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, isHighlighted = data.iscWeatherHighlighted))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude, isHighlighted = data.iscAlHighlighted))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW, isHighlighted = data.iscChooseFwHighlighted))
            // The speed row passes false in the fifth position and a highlight flag, but no
            // position or position2.
            result.add(Water_Level_Model(2, "速度", data.speed, data.iscSpeed, false, isHighlighted = data.iscSpeedHighlighted))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex, isHighlighted = data.iscLoLaHighlighted,isShootLaLo = data.isShootLaLo))
            // The remark is a kind-8 row with a fixed label and a highlight flag.
            result.add(Water_Level_Model(8, "备注", data.remark, data.iscRemark, isHighlighted = data.iscRemarkHighlighted))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit, isHighlighted = data.iscConstructionUnitHighlighted))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit, isHighlighted = data.iscSupervisingUnitHighlighted))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization, isHighlighted = data.iscConstructionOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization, isHighlighted = data.iscDesignOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit, isHighlighted = data.iscExplorationUnitHighlighted))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_87_Model) {
            // Seven rows; the date parameter is myWeek as it stands.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_88_Model) {
            // Ten fixed rows, then custom rows and the trailer.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW))
            // The azimuth-edit row reads azimuthEdit.
            result.add(Water_Level_Model(2, "方位角编辑", data.azimuthEdit, data.iscAzimuthEdit))
            // The compass row reads compassAngle with isCompass.
            result.add(Water_Level_Model(2, "指南针", data.compassAngle, data.isCompass))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_89_Model) {
            // Nine fixed rows, then custom rows and the trailer; the date parameter is myWeek as
            // it stands.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(8, data.patrolmanTitle, data.patrolman, data.iscPatrolman))
            result.add(Water_Level_Model(8, data.patrolResultsTitle, data.patrolResults, data.iscPatrolResults))
            result.add(Water_Level_Model(8, data.serviceUnitTitle, data.serviceUnit, data.iscServiceUnit))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_90_Model) {
            // 14 fixed rows, then custom rows and the trailer.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            // The air-quality row reads airQuality, and six pollutant rows with fixed labels
            // follow the address.
            result.add(Water_Level_Model(2, "空气质量", data.airQuality, data.iscAirQuality))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "PM2.5", data.PM25, data.iscPM25))
            result.add(Water_Level_Model(2, "SO2", data.SO2, data.iscSO2))
            result.add(Water_Level_Model(2, "PM10", data.PM10, data.iscPM10))
            result.add(Water_Level_Model(2, "NO2", data.NO2, data.iscNO2))
            result.add(Water_Level_Model(2, "CO", data.CO, data.iscCO))
            result.add(Water_Level_Model(2, "O3", data.O3, data.iscO3))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_91_Model) {
            // 21 rows with no custom list, in the same order and with the same flags as build116.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            // The date parameter is myWeek as it stands.
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            // In this branch the highlight flags are passed by name as isHighlighted.
            result.add(Water_Level_Model(2, "计数", data.count, data.iscCount, isHighlighted = data.iscCountHighlighted))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea, isHighlighted = data.iscExecutionAreaHighlighted))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent, isHighlighted = data.iscConstructionContentHighlighted))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible, data.iscConstructionContent, isHighlighted = data.iscResponsibleHighlighted))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor, isHighlighted = data.iscSupervisorHighlighted))
            result.add(Water_Level_Model(2, "昵称", data.nickName, data.iscNickName, isHighlighted = data.iscNickNameHighlighted))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, isHighlighted = data.iscWeatherHighlighted))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude, isHighlighted = data.iscAlHighlighted))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW, isHighlighted = data.iscChooseFwHighlighted))
            // iscLoLaHighlighted is passed by name here, with loLaIndex and isShootPoint named
            // after it.
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, isHighlighted = data.iscLoLaHighlighted, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            // Five kind-8 organization rows close the list, each with its own highlight flag.
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark, isHighlighted = data.iscRemarkHighlighted))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit, isHighlighted = data.iscConstructionUnitHighlighted))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit, isHighlighted = data.iscSupervisingUnitHighlighted))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization, isHighlighted = data.iscConstructionOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization, isHighlighted = data.iscDesignOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit, isHighlighted = data.iscExplorationUnitHighlighted))
        } else if (data is Water_92_Model) {
            // Five fixed rows, then custom rows and the trailer.
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The detected-people row reads aiNumber with isIscAiNumber.
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
            result.add(Water_Level_Model(2, "时间验证", data.mark, data.iscMark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are shown with flag true.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_93_Model) {
            // Four rows.
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
        } else if (data is Water_94_Model) {
            // Four rows: title, nickname, address and shooting time.
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "昵称", data.nickName, data.iscNickName))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
        } else if (data is Water_95_Model) {
            // Ten rows.
            result.add(Water_Level_Model(2, "材料名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "牌号", data.brand, data.iscBrand))
            result.add(Water_Level_Model(2, "规格", data.specification, data.iscSpecification))
            result.add(Water_Level_Model(2, "长度", data.length, data.iscLength))
            result.add(Water_Level_Model(2, "生产厂家", data.manufacturer, data.iscManufacturer))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "验收人员", data.acceptancePersonnel, data.iscAcceptancePersonnel))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The watermark-verification row reads mark with iscMark.
            result.add(Water_Level_Model(2, "水印验证", data.mark, data.iscMark))
        } else if (data is Water_96_Model) {
            // Four rows.
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
            result.add(Water_Level_Model(2, "水印验证", data.mark, data.iscMark))
        } else if (data is Water_97_Model) {
            // Nine rows; six kind-8 rows follow the address.
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            // The shooting-time row passes isAutoDate.
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.unitTitle, data.unit, data.iscUnit))
            result.add(Water_Level_Model(8, data.patrolAreaTitle, data.patrolArea, data.iscPatrolArea))
            result.add(Water_Level_Model(8, data.inspectorTitle, data.inspector, data.iscInspector))
            result.add(Water_Level_Model(8, data.inspectionResultTitle, data.inspectionResult, data.iscInspectionResult))
            result.add(Water_Level_Model(8, data.rectificationSuggestionTitle, data.rectificationSuggestion, data.iscRectificationSuggestion))
            result.add(Water_Level_Model(8, data.elaborateTitle, data.elaborate, data.iscElaborate))
        } else if (data is Water_98_Model) {
            // 12 fixed rows, then custom rows and the trailer, in the same order as the Water_25
            // branch of createWaterLevels.
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "大标题", data.spreadHead, data.isSpreadHead))
            result.add(Water_Level_Model(2, "小标题", data.subtitle, data.isSubtitle))
            // The number row passes isWaterNumberIsAuto by the name isAuto.
            result.add(Water_Level_Model(9, data.numberName, data.waterNumber, data.isWaterStatus, isAuto = data.isWaterNumberIsAuto))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            // The map content goes through nullToDefault; the lock comes from mapLock2.
            result.add(Water_Level_Model(4, "地图", WatermarkUtils2.nullToDefault(data.map, ""), data.isMap, mapLock = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootLaLo = data.isShootLaLo))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows use info.isSelect and the entry's highlighted flag.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect, isHighlighted = info.highlighted))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_99_Model) {
            // Four rows.
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
        } else if (data is Water_100_Model) {
            // Ten fixed rows, then custom rows and the trailer.
            result.add(Water_Level_Model(2, "标题", data.title, data.isTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "工作内容", data.workInfo, data.isWorkInfo))
            // The property-company row reads tenementCorporation.
            result.add(Water_Level_Model(2, "物业公司", data.tenementCorporation, data.iscTenementCorporation))
            result.add(Water_Level_Model(2, "工作区域", data.workArea, data.isWorkArea))
            result.add(Water_Level_Model(2, "负责人", data.principal, data.isPrincipal))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows use info.isSelect with no highlight flag.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect))
            }
            result.add(Water_Level_Model(11, "", ""))
        }
        // Returns the list.
        return result
    }

    /**
     * Builds a water model of the same kind as a given level object and sets its shared
     * display fields; also turns a date string into a weekday name.
     */

    fun createWaterModel(
        any: Any,
        list: ArrayList<Water_Level_Model>,
        title: String,
        countdownLL: LinearLayout,
        waterX: Float,
        waterY: Float,
        rlMakeMap: RelativeLayout,
        width: Float,
        size: Float,
        addressSize: Float,
        textColor: String,
        titleColor: String,
        themeColor: String,
        theme1Color: String,
        themeStyle: Int,
        brandStyle: Int,
        patternTime: String,
        dateIndex: String,
        weatherIndex: String,
        workTime: String,
        workNumber: Int,
        bgTransparency: Float,
        titleTransparency: Float,
        brandBgTransparency: Float,
        mixerType: Boolean,
        scale: Float,
        outLine: Boolean,
        round: Boolean,
        position: Int,
        brandBgColor: String,
        brandX: Float,
        brandY: Float,
        brandIsX: Boolean,
        brandIsY: Boolean,
        isLock: Boolean,
        isShootLaLo: Boolean,
        beatTime: Int,
        qrCodeType: Int,
        quickRemarkColor: String,
        likeStyle: Int,
        loLaIndex: Int,
        displayHeight:Int,
        isShootSurface:Int,
        isShootAngle:Boolean,
        tvPicCode:Boolean
    ): BaseWaterModel {
        // any is used only for is-checks. A new, empty instance of the matching class is filled
        // from list by WaterModelFiller2 (types 2 to 50), WaterModelFiller3 (51 to 100) or
        // WaterModelFiller (101 to 116), each filler getting only the extra arguments it takes.
        // With no match, this BaseWaterModel is kept. Style fields, map settings, a log line and
        // route state are then applied.
        var baseWateModel = BaseWaterModel()
        // An if/else-if chain, so the first true test wins: a subtype has to be tested before its
        // supertype to get its own class, as Water_13_1_Model is tested ahead of Water_13_Model.
        if (any is Water_2_Model) {
            baseWateModel = Water_2_Model()
            // This filler receives only the new model and the row list, no position or layout
            // arguments.
            WaterModelFiller2.fillWater2Model(baseWateModel, list)
        } else if (any is Water_3_Model) {
            baseWateModel = Water_3_Model()
            WaterModelFiller2.fillWater3Model(baseWateModel, list)
        } else if (any is Water_4_Model) {
            baseWateModel = Water_4_Model()
            WaterModelFiller2.fillWater4Model(baseWateModel, list)
        } else if (any is Water_5_Model) {
            baseWateModel = Water_5_Model()
            WaterModelFiller2.fillWater5Model(baseWateModel, list)
        } else if (any is Water_6_Model) {
            baseWateModel = Water_6_Model()
            WaterModelFiller2.fillWater6Model(baseWateModel, list)
        } else if (any is Water_7_Model) {
            baseWateModel = Water_7_Model()
            WaterModelFiller2.fillWater7Model(baseWateModel, list)
        } else if (any is Water_8_Model) {
            baseWateModel = Water_8_Model()
            WaterModelFiller2.fillWater8Model(baseWateModel, list)
        } else if (any is Water_9_Model) {
            baseWateModel = Water_9_Model()
            WaterModelFiller2.fillWater9Model(baseWateModel, list)
        } else if (any is Water_10_Model) {
            baseWateModel = Water_10_Model()
            WaterModelFiller2.fillWater10Model(baseWateModel, list)
        } else if (any is Water_11_Model || any is Water_11_5_Model || any is Water_11_6_Model ||
            any is Water_11_7_Model || any is Water_11_8_Model || any is Water_11_9_Model ) {
            // The inner when picks which class to instantiate, so the new model keeps the exact
            // subtype of any; the else case yields a plain Water_11_Model.
            baseWateModel = when {
                any is Water_11_5_Model -> {
                    Water_11_5_Model()
                }
                any is Water_11_6_Model -> {
                    Water_11_6_Model()
                }
                any is Water_11_7_Model -> {
                    Water_11_7_Model()
                }
                any is Water_11_10_Model -> {
                    Water_11_10_Model()
                }
                any is Water_11_8_Model -> {
                    Water_11_8_Model()
                }
                any is Water_11_9_Model -> {
                    Water_11_9_Model()
                }
                else -> {
                    Water_11_Model()
                }
            }
            // The cast to Water_11_Model requires every class chosen above to extend it. This
            // filler also gets waterX, waterY and rlMakeMap.
            WaterModelFiller2.fillWater11Model(
                baseWateModel as Water_11_Model,
                list,
                waterX,
                waterY,
                rlMakeMap
            )
        } else if (any is Water_12_Model) {
            baseWateModel = Water_12_Model()
            WaterModelFiller2.fillWater12Model(baseWateModel, list)
        } else if (any is Water_13_1_Model) {
            baseWateModel = Water_13_1_Model()
            // Water_13_1_Model has its own filler, which receives rlMakeMap.
            WaterModelFiller2.fillWater131Model(baseWateModel, list, rlMakeMap)
        } else if (any is Water_13_Model
            || any is Water_13_2_Model
        ) {
            // Picks Water_13_3_Model, Water_13_2_Model or Water_13_Model, testing in that order so
            // the most specific of the three is checked first.
            var clazz = when {
                any is Water_13_3_Model -> {
                    Water_13_3_Model()
                }
                any is Water_13_2_Model -> {
                    Water_13_2_Model()
                }
                else -> {
                    Water_13_Model()
                }
            }
            // fillWater13Model is the only filler called with quickRemarkColor, and also gets
            // likeStyle and the position arguments.
            WaterModelFiller2.fillWater13Model(
                clazz,
                list,
                waterX,
                waterY,
                rlMakeMap,
                quickRemarkColor,
                likeStyle
            )
            // baseWateModel is assigned only after filling, so the filler works on the local
            // clazz.
            baseWateModel = clazz
        } else if (any is Water_14_Model) {
            baseWateModel = Water_14_Model()
            WaterModelFiller2.fillWater14Model(baseWateModel, list)
        } else if (any is Water_15_Model || any is Water_15_1_Model) {
            // Picks the _1 variant when any is one, otherwise the base class; both go through the
            // same filler.
            var clazz = if (any is Water_15_1_Model) Water_15_1_Model() else Water_15_Model()
            WaterModelFiller2
                .fillWater15Model(clazz, list, rlMakeMap)
            baseWateModel = clazz
        } else if (any is Water_16_Model || any is Water_16_1_Model) {
            // The type-16 filler also gets waterX, waterY, rlMakeMap and likeStyle.
            var clazz = if (any is Water_16_1_Model) Water_16_1_Model() else Water_16_Model()
            WaterModelFiller2
                .fillWater16Model(clazz, list, waterX, waterY, rlMakeMap, likeStyle)
            baseWateModel = clazz
        } else if (any is Water_17_Model || any is Water_17_1_Model) {
            // The type-17 filler gets title and countdownLL, in that order, before the position
            // arguments.
            var clazz = if (any is Water_17_1_Model) Water_17_1_Model() else Water_17_Model()
            WaterModelFiller2.fillWater17Model(
                clazz,
                list,
                title,
                countdownLL,
                waterX,
                waterY,
                rlMakeMap,
                likeStyle
            )
            baseWateModel = clazz
        } else if (any is Water_18_Model) {
            baseWateModel = Water_18_Model()
            // The type-18 filler gets waterX and waterY.
            WaterModelFiller2.fillWater18Model(baseWateModel, list, waterX,
                waterY
            )
        } else if (any is Water_19_Model) {
            baseWateModel = Water_19_Model()
            WaterModelFiller2.fillWater19Model(baseWateModel, list)
        } else if (any is Water_20_Model) {
            baseWateModel = Water_20_Model()
            // The type-20 filler gets waterX, waterY and rlMakeMap.
            WaterModelFiller2.fillWater20Model(
                baseWateModel,
                list,
                waterX,
                waterY,
                rlMakeMap
            )
        } else if (any is Water_21_Model) {
            baseWateModel = Water_21_Model()
            WaterModelFiller2.fillWater21Model(baseWateModel, list)
        } else if (any is Water_22_Model) {
            baseWateModel = Water_22_Model()
            WaterModelFiller2.fillWater22Model(baseWateModel, list, waterX,
                waterY
            )
        } else if (any is Water_23_Model) {
            baseWateModel = Water_23_Model()
            WaterModelFiller2.fillWater23Model(baseWateModel, list)
        } else if (any is Water_24_Model || any is Water_24_1_Model) {
            // Picks the _1 variant when any is one, otherwise the base class.
            var clazz = if (any is Water_24_1_Model) Water_24_1_Model() else Water_24_Model()
            WaterModelFiller2.fillWater24Model(clazz, list)
            baseWateModel = clazz
        } else if (any is Water_25_Model) {
            baseWateModel = Water_25_Model()
            // The type-25 filler gets waterX, waterY and rlMakeMap.
            WaterModelFiller2
                .fillWater25Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_26_Model) {
            baseWateModel = Water_26_Model()
            WaterModelFiller2.fillWater26Model(baseWateModel, list)
        } else if (any is Water_27_Model) {
            baseWateModel = Water_27_Model()
            // The type-27 filler gets title, countdownLL, waterX, waterY and likeStyle.
            WaterModelFiller2
                .fillWater27Model(baseWateModel, list, title, countdownLL, waterX, waterY,likeStyle)
        } else if (any is Water_28_Model) {
            baseWateModel = Water_28_Model()
            // The type-28 filler gets waterX, waterY and likeStyle.
            WaterModelFiller2.fillWater28Model(baseWateModel, list, waterX,
                waterY,likeStyle)
        } else if (any is Water_29_Model) {
            baseWateModel = Water_29_Model()
            WaterModelFiller2.fillWater29Model(baseWateModel, list)
        } else if (any is Water_30_Model) {
            baseWateModel = Water_30_Model()
            WaterModelFiller2.fillWater30Model(baseWateModel, list)
        } else if (any is Water_31_Model) {
            baseWateModel = Water_31_Model()
            WaterModelFiller2.fillWater31Model(baseWateModel, list)
        } else if (any is Water_32_Model) {
            baseWateModel = Water_32_Model()
            WaterModelFiller2.fillWater32Model(baseWateModel, list)
        } else if (any is Water_33_Model) {
            baseWateModel = Water_33_Model()
            WaterModelFiller2
                .fillWater33Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_34_Model) {
            baseWateModel = Water_34_Model()
            WaterModelFiller2.fillWater34Model(baseWateModel, list)
        } else if (any is Water_35_Model || any is Water_35_1_Model) {
            // Picks the _1 variant when any is one, otherwise the base class.
            var clazz = if (any is Water_35_1_Model) Water_35_1_Model() else Water_35_Model()
            WaterModelFiller2.fillWater35Model(clazz, list)
            baseWateModel = clazz
        } else if (any is Water_36_Model) {
            baseWateModel = Water_36_Model()
            WaterModelFiller2
                .fillWater36Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_37_Model) {
            baseWateModel = Water_37_Model()
            WaterModelFiller2.fillWater37Model(baseWateModel, list)
        } else if (any is Water_38_Model) {
            baseWateModel = Water_38_Model()
            WaterModelFiller2.fillWater38Model(baseWateModel, list)
        } else if (any is Water_39_Model) {
            baseWateModel = Water_39_Model()
            WaterModelFiller2
                .fillWater39Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_40_Model) {
            baseWateModel = Water_40_Model()
            WaterModelFiller2.fillWater40Model(baseWateModel, list)
        } else if (any is Water_41_Model || any is Water_41_1_Model) {
            var clazz = if (any is Water_41_1_Model) Water_41_1_Model() else Water_41_Model()
            // The type-41 filler gets waterX and waterY, but not rlMakeMap.
            WaterModelFiller2.fillWater41Model(clazz, list, waterX, waterY)
            baseWateModel = clazz
        } else if (any is Water_42_Model) {
            baseWateModel = Water_42_Model()
            WaterModelFiller2.fillWater42Model(baseWateModel, list)
        }  else if (any is Water_43_Model) {
            baseWateModel = Water_43_Model()
            WaterModelFiller2.fillWater43Model(baseWateModel, list)
        } else if (any is Water_44_Model) {
            baseWateModel = Water_44_Model()
            WaterModelFiller2
                .fillWater44Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_45_Model) {
            baseWateModel = Water_45_Model()
            WaterModelFiller2.fillWater45Model(baseWateModel, list)
        } else if (any is Water_46_Model) {
            baseWateModel = Water_46_Model()
            WaterModelFiller2.fillWater46Model(baseWateModel, list)
        } else if (any is Water_47_Model) {
            baseWateModel = Water_47_Model()
            WaterModelFiller2.fillWater47Model(baseWateModel, list)
        } else if (any is Water_48_Model) {
            baseWateModel = Water_48_Model()
            WaterModelFiller2.fillWater48Model(baseWateModel, list)
        }  else if (any is Water_49_Model) {
            baseWateModel = Water_49_Model()
            WaterModelFiller2.fillWater49Model(baseWateModel, list)
        } else if (any is Water_50_Model) {
            baseWateModel = Water_50_Model()
            WaterModelFiller2.fillWater50Model(baseWateModel, list)
        }
        else if (any is Water_51_Model) {
            baseWateModel = Water_51_Model()
            // From type 51 on, the fillers live in WaterModelFiller3 and are named
            // fillWaterModelNN.
            WaterModelFiller3.fillWaterModel51(baseWateModel, list)
        }
        else if (any is Water_52_Model) {
            baseWateModel = Water_52_Model()
            WaterModelFiller3.fillWaterModel52(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_53_Model) {
            baseWateModel = Water_53_Model()
            WaterModelFiller3.fillWaterModel53(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_54_Model) {
            baseWateModel = Water_54_Model()
            WaterModelFiller3.fillWaterModel54(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_55_Model) {
            baseWateModel = Water_55_Model()
            WaterModelFiller3.fillWaterModel55(baseWateModel, list)
        }else if (any is Water_56_Model) {
            baseWateModel = Water_56_Model()
            WaterModelFiller3.fillWaterModel56(baseWateModel, list)
        }else if (any is Water_57_Model
            || any is Water_57_1_Model
            || any is Water_57_2_Model) {
            // Picks the 57_1, 57_2 or base class, so the new model keeps the variant of any.
            baseWateModel = when {
                any is Water_57_1_Model -> {
                    Water_57_1_Model()
                }
                any is Water_57_2_Model -> {
                    Water_57_2_Model()
                }
                else -> {
                    Water_57_Model()
                }
            }
            WaterModelFiller3.fillWaterModel57(baseWateModel, list)
        }
        else if (any is Water_58_Model
            || any is Water_58_1_Model) {
            // Picks the _1 variant when any is one, otherwise the base class.
            var baseWateModel1 = if (any is Water_58_1_Model) Water_58_1_Model() else Water_58_Model()
            WaterModelFiller3.fillWaterModel58(baseWateModel1, list)
            baseWateModel = baseWateModel1
        }
        else if (any is Water_59_Model) {
            baseWateModel = Water_59_Model()
            WaterModelFiller3.fillWaterModel59(baseWateModel, list, waterX, waterY)
        }else if (any is Water_60_Model) {
            baseWateModel = Water_60_Model()
            WaterModelFiller3.fillWaterModel60(baseWateModel, list)
        }else if (any is Water_61_Model) {
            baseWateModel = Water_61_Model()
            WaterModelFiller3.fillWaterModel61(baseWateModel, list)
        }else if (any is Water_62_Model) {
            baseWateModel = Water_62_Model()
            WaterModelFiller3.fillWaterModel62(baseWateModel, list)
        }else if (any is Water_63_Model) {
            baseWateModel = Water_63_Model()
            WaterModelFiller3.fillWaterModel63(baseWateModel, list)
        }else if (any is Water_64_Model) {

            baseWateModel = Water_64_Model()
            WaterModelFiller3.fillWaterModel64(baseWateModel, list)
        }else if (any is Water_65_Model) {

            baseWateModel = Water_65_Model()
            WaterModelFiller3.fillWaterModel65(baseWateModel, list)
        }else if (any is Water_66_Model) {

            baseWateModel = Water_66_Model()
            WaterModelFiller3.fillWaterModel66(baseWateModel, list,waterX, waterY)
        }else if (any is Water_67_Model) {

            baseWateModel = Water_67_Model()
            WaterModelFiller3.fillWaterModel67(baseWateModel, list)
        }else if (any is Water_68_Model) {

            baseWateModel = Water_68_Model()
            WaterModelFiller3.fillWaterModel68(baseWateModel, list,waterX, waterY)
        }else if (any is Water_69_Model) {

            baseWateModel = Water_69_Model()
            WaterModelFiller3.fillWaterModel69(baseWateModel, list,waterX, waterY)
        }else if (any is Water_70_Model) {

            baseWateModel = Water_70_Model()
            WaterModelFiller3.fillWaterModel70(baseWateModel, list,waterX, waterY)
        }else if (any is Water_71_Model) {

            baseWateModel = Water_71_Model()
            WaterModelFiller3.fillWaterModel71(baseWateModel, list,waterX, waterY)
        }else if (any is Water_72_Model) {

            baseWateModel = Water_72_Model()
            WaterModelFiller3.fillWaterModel72(baseWateModel, list,waterX, waterY)
        }else if (any is Water_73_Model) {

            baseWateModel = Water_73_Model()
            WaterModelFiller3.fillWaterModel73(baseWateModel, list)
        }else if (any is Water_74_Model) {

            baseWateModel = Water_74_Model()
            // The type-74 filler gets rlMakeMap in addition to the positions.
            WaterModelFiller3.fillWaterModel74(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_75_Model) {

            baseWateModel = Water_75_Model()
            WaterModelFiller3.fillWaterModel75(baseWateModel, list,waterX, waterY)
        }else if (any is Water_76_Model) {

            baseWateModel = Water_76_Model()
            WaterModelFiller3.fillWaterModel76(baseWateModel, list,waterX, waterY)
        }else if (any is Water_77_Model) {

            baseWateModel = Water_77_Model()
            WaterModelFiller3.fillWaterModel77(baseWateModel, list)
        }else if (any is Water_78_Model) {

            baseWateModel = Water_78_Model()
            WaterModelFiller3.fillWaterModel78(baseWateModel, list)
        }else if (any is Water_79_Model) {

            baseWateModel = Water_79_Model()
            WaterModelFiller3.fillWaterModel79(baseWateModel, list)
        }else if (any is Water_80_Model) {

            baseWateModel = Water_80_Model()
            WaterModelFiller3.fillWaterModel80(baseWateModel, list)
        }else if (any is Water_81_Model) {

            baseWateModel = Water_81_Model()
            WaterModelFiller3.fillWaterModel81(baseWateModel, list,waterX, waterY)
        }else if (any is Water_82_Model) {

            baseWateModel = Water_82_Model()
            WaterModelFiller3.fillWaterModel82(baseWateModel, list)
        }else if (any is Water_83_Model) {

            baseWateModel = Water_83_Model()
            WaterModelFiller3.fillWaterModel83(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_84_Model) {

            baseWateModel = Water_84_Model()
            WaterModelFiller3.fillWaterModel84(baseWateModel, list)
        }else if (any is Water_85_Model) {

            baseWateModel = Water_85_Model()
            // The type-85 filler gets rlMakeMap but no positions.
            WaterModelFiller3.fillWaterModel85(baseWateModel, list,rlMakeMap)
        }else if (any is Water_86_Model) {

            baseWateModel = Water_86_Model()
            WaterModelFiller3.fillWaterModel86(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_87_Model) {

            baseWateModel = Water_87_Model()
            WaterModelFiller3.fillWaterModel87(baseWateModel, list)
        }else if (any is Water_88_Model) {

            baseWateModel = Water_88_Model()
            WaterModelFiller3.fillWaterModel88(baseWateModel, list)
        }else if (any is Water_89_Model) {

            baseWateModel = Water_89_Model()
            WaterModelFiller3.fillWaterModel89(baseWateModel, list,waterX, waterY)
        }else if (any is Water_90_Model) {

            baseWateModel = Water_90_Model()
            WaterModelFiller3.fillWaterModel90(baseWateModel, list)
        }else if (any is Water_91_Model) {

            baseWateModel = Water_91_Model()
            WaterModelFiller3.fillWaterModel91(baseWateModel, list,waterX, waterY)
        }else if (any is Water_92_Model) {

            baseWateModel = Water_92_Model()
            WaterModelFiller3.fillWaterModel92(baseWateModel, list)
        }else if (any is Water_93_Model) {

            baseWateModel = Water_93_Model()
            WaterModelFiller3.fillWaterModel93(baseWateModel, list)
        }else if (any is Water_94_Model) {

            baseWateModel = Water_94_Model()
            WaterModelFiller3.fillWaterModel94(baseWateModel, list)
        }else if (any is Water_95_Model) {

            baseWateModel = Water_95_Model()
            WaterModelFiller3.fillWaterModel95(baseWateModel, list)
        }else if (any is Water_96_Model) {

            baseWateModel = Water_96_Model()
            WaterModelFiller3.fillWaterModel96(baseWateModel, list)
        }else if (any is Water_97_Model) {

            baseWateModel = Water_97_Model()
            WaterModelFiller3.fillWaterModel97(baseWateModel, list)
        }else if (any is Water_98_Model) {

            baseWateModel = Water_98_Model()
            WaterModelFiller3.fillWaterModel98(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_99_Model) {

            baseWateModel = Water_99_Model()
            WaterModelFiller3.fillWaterModel99(baseWateModel, list)
        }else if (any is Water_100_Model) {

            baseWateModel = Water_100_Model()
            WaterModelFiller3.fillWaterModel100(baseWateModel, list)
        }
        else if (any is Water_101_Model) {
            baseWateModel = Water_101_Model()
            // Types 101 to 116 are filled by WaterModelFiller, whose methods are named
            // fillWaterNNN.
            WaterModelFiller.fillWater101(baseWateModel, list)
        }
        else if (any is Water_102_Model) {

            baseWateModel = Water_102_Model()
            WaterModelFiller.fillWater102(baseWateModel, list)
        }else if (any is Water_103_Model) {

            baseWateModel = Water_103_Model()
            // The type-103 filler takes countdownLL before title, the reverse of the type-17
            // filler's order, then rlMakeMap and likeStyle.
            WaterModelFiller.fillWater103(baseWateModel, list,waterX,waterY,countdownLL,title,rlMakeMap
            ,likeStyle)
        }else if (any is Water_104_Model) {

            baseWateModel = Water_104_Model()
            WaterModelFiller.fillWater104(baseWateModel, list)
        }else if (any is Water_105_Model) {

            baseWateModel = Water_105_Model()
            // The type-105 filler gets waterX and waterY.
            WaterModelFiller.fillWater105(baseWateModel, list,waterX,waterY)
        }else if (any is Water_106_Model) {

            baseWateModel = Water_106_Model()
            WaterModelFiller.fillWater106(baseWateModel, list,waterX,waterY)
        }else if (any is Water_107_Model) {

            baseWateModel = Water_107_Model()
            WaterModelFiller.fillWater107(baseWateModel, list)
        }else if (any is Water_108_Model) {

            baseWateModel = Water_108_Model()
            WaterModelFiller.fillWater108(baseWateModel, list)
        }else if (any is Water_109_Model) {

            baseWateModel = Water_109_Model()
            WaterModelFiller.fillWater109(baseWateModel, list)
        }else if (any is Water_110_Model) {

            baseWateModel = Water_110_Model()
            WaterModelFiller.fillWater110(baseWateModel, list)
        }else if (any is Water_111_Model) {

            baseWateModel = Water_111_Model()
            WaterModelFiller.fillWater111(baseWateModel, list)
        }else if (any is Water_112_Model) {

            baseWateModel = Water_112_Model()
            WaterModelFiller.fillWater112(baseWateModel, list)
        }else if (any is Water_113_Model) {

            baseWateModel = Water_113_Model()
            WaterModelFiller.fillWater113(baseWateModel, list)
        }else if (any is Water_114_Model) {

            baseWateModel = Water_114_Model()
            WaterModelFiller.fillWater114(baseWateModel, list)
        }else if (any is Water_115_Model) {

            baseWateModel = Water_115_Model()
            WaterModelFiller.fillWater115(baseWateModel, list)
        }else if (any is Water_116_Model) {

            baseWateModel = Water_116_Model()
            WaterModelFiller.fillWater116(baseWateModel, list)
        }
        // Runs after the filler returns, so these values replace anything the filler set on the
        // same properties.
        baseWateModel.apply {
            this.width = width
            this.size = size
            this.addressSize = addressSize
            this.textColor = textColor
            this.titleColor = titleColor
            this.themeColor = themeColor
            this.theme1Color = theme1Color
            this.themeStyle = themeStyle
            this.brandStyle = brandStyle
            this.patternTime = patternTime
            this.dateIndex = dateIndex
            this.weatherIndex = weatherIndex
            this.loLaIndex = loLaIndex
            this.workTime = workTime
            this.workNumber = workNumber
            this.bgTransparency = bgTransparency
            this.titleTransparency = titleTransparency
            // bottomTransparency takes the brandBgTransparency argument; the property and
            // parameter names differ.
            this.bottomTransparency = brandBgTransparency
            this.mixerType = mixerType
            // sceneWaterSize takes the scale argument.
            this.sceneWaterSize = scale
            this.isOutLine = outLine
            this.isRound = round
            // picPosition takes the position argument.
            this.picPosition = position
            this.brandColor = brandBgColor
            // x and y get the Float brand coordinates, while brandX and brandY below receive the
            // Boolean brandIsX and brandIsY.
            this.x = brandX
            this.y = brandY
            this.brandX = brandIsX
            this.brandY = brandIsY
            this.displayHeight = displayHeight
            // isMapLock takes the isLock argument.
            this.isMapLock = isLock
            // trans is taken from waterY; createWaterLevels later passes data.trans as the
            // listener's second argument.
            this.trans = waterY
            this.isShootLaLo = isShootLaLo
            this.beatModeTime = beatTime
            this.qrCodeType = qrCodeType
            // mapType takes the Int isShootSurface argument.
            this.mapType = isShootSurface
            this.isShowMapAngle = isShootAngle
            // map scale and size come from the saved shoot settings, only when both are set
            val shootSetting =
                AppPrefs.getInstance(MyApplication.sContext).getStringValue(28)
            val shootSetting1 =
                AppPrefs.getInstance(MyApplication.sContext).getStringValue(29)
            // mapScale and mapSize change only when both strings are non-empty; otherwise the
            // model keeps its values. toFloat throws NumberFormatException on text that is not a
            // number: "1.5" parses, "x" does not.
            if (shootSetting.isNotEmpty()) {
                if (shootSetting1.isNotEmpty()) {
                    this.mapScale = shootSetting.toFloat()
                    this.mapSize = shootSetting1.toFloat()
                }
            }
        }
        // Logs the model's toString at error level through LogUtils.
        LogUtils.e("数据展示："+baseWateModel.toString())
        // route models take over the route state of the overlay's current model
        if(Tools.isOpenRouteEnabled(baseWateModel)){
            // When the overlay instance or its waterData is null, the route fields keep the new
            // model's own values.
            val overlay = WatermarkOverlay.getInstance()
            if(overlay != null){
                val waterData = overlay.waterData
                if(waterData != null){
                    // Nine route fields are assigned from the overlay's current model.
                    baseWateModel.isRouteUpdateLocation = waterData.isRouteUpdateLocation
                    baseWateModel.routeLocationNumber = waterData.routeLocationNumber
                    baseWateModel.routePhotoSheets = waterData.routePhotoSheets
                    baseWateModel.routeDistance = waterData.routeDistance
                    baseWateModel.routeAddress = waterData.routeAddress
                    baseWateModel.routePhotoTime = waterData.routePhotoTime
                    baseWateModel.routeAllLalo = waterData.routeAllLalo
                    baseWateModel.routeMapRoute = waterData.routeMapRoute
                    baseWateModel.routeTitleRoute = waterData.routeTitleRoute
                }
            }
        }
        // Returns the filled model, or the plain BaseWaterModel when no type matched.
        return baseWateModel
    }

    /**
     * `value` is parsed with `pattern` before the weekday is looked up, so its text must follow
     * that pattern. The result depends only on the two arguments and not on any state of this
     * builder. Without a pattern the date is read as yyyy.MM.dd, the date format of the models
     * whose fillers pass none.
     */
    fun getWeekDay(value: String, pattern: String = DateUtils.dotDate): String {
        val date = DateUtils.parseTimeToMillis(value,pattern)
        // The value from DateUtils.parseTimeToMillis is wrapped in a java.util.Date, and
        // DateUtils.getWeekDayName turns that Date into the name returned.
        val weekDay = DateUtils.getWeekDayName(Date(date))
        return weekDay
    }
}
