/*
 * Copies a flat list of Water_Level_Model entries into one watermark model per method, for model
 * numbers 51 to 100. Each method walks the list once and matches each entry's exact title string.
 * Some methods also route type 8 entries by their list position, collect type 10 entries as
 * TitleTextInfo rows that Gson turns into the model's customList JSON, or pass location, altitude,
 * azimuth and map entries to DataUtils. Models are changed in place and nothing is returned.
 * Besides the model, some methods write MyApplication.sitePhotoWatermark and pass a caller's
 * RelativeLayout on to DataUtils.applyMap.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.RelativeLayout
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_51_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_52_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_54_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_55_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_56_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.utils.toolbox.DateUtils
import com.google.gson.GsonBuilder
import java.util.Date

//水印数据填充类
object WaterModelFiller3
{
    // Fills model 76 in place from mList. zoom and translation come from the caller, not from the
    // list, and reach the model only inside the "品牌图片" branch. If the list has no entry with that
    // title, the model keeps its old zoom and trans. Titles outside the eight branches below are
    // skipped. An empty list leaves the model untouched.
    fun fillWaterModel76(mModel: Water_76_Model, mList: ArrayList<Water_Level_Model>, zoom:Float, translation:Float) {
        mList.forEach {
            // The title must match a branch string exactly. A title with extra spaces or other
            // characters matches nothing, and the entry is skipped. If two entries share a title,
            // the later one in the list overwrites the fields set by the earlier one.
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "操作员" -> {
                    mModel.operator = it.value
                    mModel.iscOperator = it.isC
                }
                "经纬度" -> {
                    // Latitude and longitude are handled by DataUtils.applyLatLng, which gets the
                    // model and the whole entry. That method decides which model fields it sets.
                    DataUtils.applyLatLng(mModel, it)
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    // The date text is stored exactly as given and is not parsed, so this model
                    // gets no derived weekday. isAuto travels with it as isAutoDate.
                    mModel.isAutoDate = it.isAuto
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    // The caller's zoom and translation are applied together with the brand
                    // picture, so both are set in the same step as icon and isShowPic.
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    // "日期参数" fills myWeek and its flag on their own; nothing here links them to
                    // the date text.
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 77 by title. The "日期" entry also produces a weekday. The "Logo" entry feeds the
    // remark fields. "Logo样式" and "Logo大小调整" carry only their isC flags. There is no positional or
    // custom-row handling, so type and list order matter only when two entries share a title.
    fun fillWaterModel77(mModel: Water_77_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "日期" -> {
                    mModel.isAutoDate = it.isAuto
                    // The date text is turned into epoch milliseconds with the DateUtils.dotDate
                    // pattern, then wrapped in a Date only to ask getWeekDayName for its weekday.
                    // For the weekday to match the date, the text must follow that pattern. What
                    // happens with other text depends on parseTimeToMillis.
                    val time = DateUtils.parseTimeToMillis(it.value,DateUtils.dotDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                    // The raw text is stored after the weekday is computed; the parse reads
                    // it.value, not the model, so this order does not affect the result.
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "Logo" -> {
                    // The entry titled "Logo" fills remark and iscRemark, not any logo field. Its
                    // text therefore appears wherever this model shows its remark.
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "操作员" -> {
                    mModel.operator = it.value
                    mModel.iscOperator = it.isC
                }
                "Logo样式" -> {
                    // Only isC is read for logo style and logo size. The value text of these two
                    // entries is ignored.
                    mModel.logoStyle = it.isC
                }
                "Logo大小调整" -> {
                    mModel.iscLogoSize = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
            }
        }
    }

    // Fills model 78 from three titles only. No isAuto flag is copied, so the model's automatic
    // date and time settings stay as they were before the call.
    fun fillWaterModel78(mModel: Water_78_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 79 from "日期" and "时间". For each it copies text, visibility flag and auto flag.
    // Every other title is skipped.
    fun fillWaterModel79(mModel: Water_79_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 80 by title. Date parsing uses dotDate to set week. "时间认证" supplies the mark
    // text and iscMark.
    fun fillWaterModel80(mModel: Water_80_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.isAutoDate = it.isAuto
                    // Same dotDate parsing as model 77. week is derived from the date text, while
                    // "日期参数" sets myWeek separately, so the model can hold both values at once.
                    val time = DateUtils.parseTimeToMillis(it.value,DateUtils.dotDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "时间认证" -> {
                    // The mark text is copied unchanged; this filler does not check or produce it.
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 81. Besides title matching there is one positional rule: only a type 8 entry at
    // index 8 becomes the remark, and its own title is kept as remarkInfoTitle. For example, a
    // type 8 entry at index 7, or a type 9 entry at index 8, never reaches the remark fields.
    // Inserting or removing entries before position 8 changes which entry is used.
    fun fillWaterModel81(mModel: Water_81_Model, mList: ArrayList<Water_Level_Model>, zoom:Float,translation:Float) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8 && index == 8)
            {
                mModel.remark = it.value
                mModel.remarkInfoTitle = it.title
                mModel.iscRemark = it.isC
            }

            // This when runs for every entry, including the one just stored as remark, because the
            // positional check is a separate if and not part of an else chain.
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "IMEI" -> {
                    mModel.imei = it.value
                    mModel.iscImei = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "手机" -> {
                    // The "手机" entry fills the fields named photo and iscPhoto.
                    mModel.photo = it.value
                    mModel.iscPhoto = it.isC
                }
                "海拔" -> {
                    // Altitude goes through DataUtils.applyAltitude with the whole entry; the
                    // fields it sets are chosen there.
                    DataUtils.applyAltitude(mModel, it)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "现场拍照水印" -> {
                    // This writes the model and also the app-wide
                    // MyApplication.sitePhotoWatermark. Whichever filler last handles a "现场拍照水印"
                    // entry decides that shared value; models 53 and 54 write it too.
                    mModel.watermark = it.isC
                    MyApplication.sitePhotoWatermark = it.isC
                }
            }
        }
    }

    // Fills model 82 by title. "公司名称" becomes the model's title. The weekday is derived from the
    // date text with the shorter dotShortDate pattern.
    fun fillWaterModel82(mModel: Water_82_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "公司名称" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.isAutoDate = it.isAuto
                    // This model parses with DateUtils.dotShortDate, not dotDate, so the date text
                    // must follow that shorter pattern for week to match it.
                    val time = DateUtils.parseTimeToMillis(it.value,DateUtils.dotShortDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    // Coordinates are delegated to DataUtils.applyLatLng, the same helper the
                    // other fillers use.
                    DataUtils.applyLatLng(mModel, it)
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 83 in three steps per entry. Type 10 entries are gathered as custom rows. Type 8
    // entries are routed by list index 9 to 18 into construction fields. Then every entry is also
    // matched by title. After the loop the custom rows become JSON in customList. rlMakeMap is
    // used only when a "地图" entry is present, where it is passed to DataUtils.applyMap.
    fun fillWaterModel83(mModel: Water_83_Model, mList: ArrayList<Water_Level_Model>, zoom:Float,translation:Float, rlMakeMap:RelativeLayout) {
        // The list is new on each call, so customList is replaced rather than added to, and
        // earlier custom rows on the model are lost.
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                // Each type 10 entry becomes a TitleTextInfo of its title, value and isC, in list
                // order.
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }
            else if(it.type == 8)
            {
                // Routing depends on position, not on title text. Index 9 fills executionArea, 10
                // constructionContent, and so on up to 18 for explorationUnit. If one entry is
                // inserted ahead of them, the former index 9 entry moves to 10 and lands in
                // constructionContent. A type 8 entry outside 9..18 is not stored by this block.
                when(index)
                {
                    9->{
                        mModel.executionArea = it.value
                        // The entry's title is saved next to its value, so the label shown with
                        // the value is whatever the list supplied.
                        mModel.executionAreaTitle = it.title
                        mModel.iscExecutionArea = it.isC
                    }
                    10->{
                        mModel.constructionContent = it.value
                        mModel.constructionContentTitle = it.title
                        mModel.iscConstructionContent = it.isC
                    }
                    11->{
                        mModel.responsible = it.value
                        mModel.responsibleTitle = it.title
                        mModel.iscResponsible = it.isC
                    }
                    12->{
                        mModel.supervisor = it.value
                        mModel.supervisorTitle = it.title
                        mModel.iscSupervisor = it.isC
                    }
                    13->{
                        mModel.remark = it.value
                        mModel.remarkInfoTitle = it.title
                        mModel.iscRemark = it.isC
                    }
                    14->{
                        mModel.constructionUnit = it.value
                        mModel.constructionUnitTitle = it.title
                        mModel.iscConstructionUnit = it.isC
                    }
                    15->{
                        mModel.supervisingUnit = it.value
                        mModel.supervisingUnitTitle = it.title
                        mModel.iscSupervisingUnit = it.isC
                    }
                    16->{
                        mModel.constructionOrganization = it.value
                        mModel.constructionOrganizationTitle = it.title
                        mModel.iscConstructionOrganization = it.isC
                    }
                    17->{
                        mModel.designOrganization = it.value
                        mModel.designOrganizationTitle = it.title
                        mModel.iscDesignOrganization = it.isC
                    }
                    18->{
                        mModel.explorationUnit = it.value
                        mModel.explorationUnitTitle = it.title
                        mModel.iscExplorationUnit = it.isC
                    }
                }
            }

            // This runs for every entry whatever its type. A type 8 or type 10 entry whose title
            // matches a case below is applied twice, once by position or as a custom row and once
            // here.
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "地图" -> {
                    // The map text, the isC flag via setMap and the map lock are set first, then
                    // DataUtils.applyMap gets the entry, the model and the layout. Because it runs
                    // after those assignments, it sees their new values.
                    mModel.map = it.value
                    mModel.setMap(it.isC)
                    mModel.mapLock2 = it.mapLock
                    DataUtils.applyMap(it, mModel, rlMakeMap)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    // zoom and translation are the call's arguments, applied only when the brand
                    // image entry exists.
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "导航二维码" -> {
                    // The QR code option reads only isC; the entry's value is ignored.
                    mModel.isQrCode = it.isC
                }
            }
        }
        // serializeSpecialFloatingPointValues lets Gson write NaN or infinite float values instead
        // of throwing. An empty list gives the JSON text [], so customList is always overwritten.
        // Two custom rows give a JSON array of two objects in list order.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 84 the same three-step way as model 83. Custom type 10 rows are collected, type
    // 8 fields are taken by index 3 to 6, then titles are matched. There is no map, brand image or
    // layout argument.
    fun fillWaterModel84(mModel: Water_84_Model, mList: ArrayList<Water_Level_Model>) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }
            else if(it.type == 8)
            {
                // Index 5 fills the remark and 6 the day count. Each index matches one branch, so
                // the order of branches in this when has no effect. Type 8 entries at other
                // indices are dropped by this step.
                when(index)
                {
                    3->{
                        mModel.personReport = it.value
                        mModel.personReportTitle = it.title
                        mModel.iscPersonReport = it.isC
                    }
                    4->{
                        mModel.temperature = it.value
                        mModel.temperatureTitle = it.title
                        mModel.iscTemperature = it.isC
                    }
                    6->{
                        mModel.numberOfDays = it.value
                        mModel.numberOfDaysTitle = it.title
                        mModel.iscNumberOfDays = it.isC
                    }
                    5->{
                        mModel.remark = it.value
                        // The remark label goes to remarkInfoTitle, so the shown label comes from
                        // the list entry and not a fixed text.
                        mModel.remarkInfoTitle = it.title
                        mModel.iscRemark = it.isC
                    }
                }
            }

            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
            }
        }
        // The custom rows are serialised the same way as in model 83. With no type 10 entries the
        // result is [].
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 85. There is no positional routing, so only type and title decide where an entry
    // goes. "主题" and "标题" are separate titles that fill title1 and title2. rlMakeMap is used only
    // for the map entry.
    fun fillWaterModel85(mModel: Water_85_Model, mList: ArrayList<Water_Level_Model>, rlMakeMap:RelativeLayout) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { i, it ->
            if(it.type == 10){
                // Type 10 entries are collected here but still go through the title when below.
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }

            when (it.title) {
                "主题" -> {
                    mModel.title1 = it.value
                    mModel.iscTitle1 = it.isC
                }
                "标题" -> {
                    mModel.title2 = it.value
                    mModel.iscTitle2 = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "地图" -> {
                    // Same map order as model 83: fields are set first, then DataUtils.applyMap
                    // lays the map out with rlMakeMap.
                    mModel.map = it.value
                    mModel.setMap(it.isC)
                    mModel.mapLock2 = it.mapLock
                    DataUtils.applyMap(it, mModel, rlMakeMap)
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "导航二维码" -> {
                    mModel.isQrCode = it.isC
                }
            }
        }
        // The JSON text replaces customList even when the list of custom rows is empty.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 86, the filler with the most fields here. It collects custom type 10 rows,
    // routes type 8 entries by index 5 to 8 and 17 to 21, and matches titles, copying highlight
    // flags for weather, speed and count. Indices 9 to 16 have no positional branch, so type 8
    // entries there are ignored by that step.
    fun fillWaterModel86(mModel: Water_86_Model, mList: ArrayList<Water_Level_Model>, zoom:Float,translation:Float, rlMakeMap:RelativeLayout) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }
            else if(it.type == 8)
            {
                // For example, a type 8 entry at index 8 fills supervisor, while one at index 9
                // matches no branch and is skipped here.
                when(index)
                {
                    5->{
                        mModel.executionArea = it.value
                        mModel.executionAreaTitle = it.title
                        mModel.iscExecutionArea = it.isC
                    }
                    6->{
                        mModel.constructionContent = it.value
                        mModel.constructionContentTitle = it.title
                        mModel.iscConstructionContent = it.isC
                    }
                    7->{
                        mModel.responsible = it.value
                        mModel.responsibleTitle = it.title
                        mModel.iscResponsible = it.isC
                    }
                    8->{
                        mModel.supervisor = it.value
                        mModel.supervisorTitle = it.title
                        mModel.iscSupervisor = it.isC
                    }
                    17->{
                        mModel.constructionUnit = it.value
                        mModel.constructionUnitTitle = it.title
                        mModel.iscConstructionUnit = it.isC
                    }
                    18->{
                        mModel.supervisingUnit = it.value
                        mModel.supervisingUnitTitle = it.title
                        mModel.iscSupervisingUnit = it.isC
                    }
                    19->{
                        mModel.constructionOrganization = it.value
                        mModel.constructionOrganizationTitle = it.title
                        mModel.iscConstructionOrganization = it.isC
                    }
                    20->{
                        mModel.designOrganization = it.value
                        mModel.designOrganizationTitle = it.title
                        mModel.iscDesignOrganization = it.isC
                    }
                    21->{
                        mModel.explorationUnit = it.value
                        mModel.explorationUnitTitle = it.title
                        mModel.iscExplorationUnit = it.isC
                    }
                }
            }

            when (it.title) {
                "地图" -> {
                    mModel.map = it.value
                    mModel.setMap(it.isC)
                    mModel.mapLock2 = it.mapLock
                    DataUtils.applyMap(it, mModel, rlMakeMap)
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "标题" -> {
                    // "标题" fills projectName and iscProjectName, not a title field.
                    mModel.projectName = it.value
                    mModel.iscProjectName = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                    // isHighlighted is copied separately from isC, so weather can be shown without
                    // being highlighted, and the reverse.
                    mModel.iscWeatherHighlighted = it.isHighlighted
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "速度" -> {
                    mModel.speed = it.value
                    mModel.iscSpeed = it.isC
                    mModel.iscSpeedHighlighted = it.isHighlighted
                    // The entry's position2 goes to the model's position, and its position3 to the
                    // model's position2. The numbers are shifted by one, so keep this pairing if
                    // either class changes.
                    mModel.position = it.position2
                    mModel.position2 = it.position3
                }
                "方位角" -> {
                    // Azimuth is delegated to DataUtils.applyAzimuth with the whole entry.
                    DataUtils.applyAzimuth(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "计数" -> {
                    mModel.count = it.value
                    mModel.iscCount = it.isC
                    // The count keeps its text, visibility and highlight flag together, as speed
                    // and weather do.
                    mModel.iscCountHighlighted = it.isHighlighted
                }
                "导航二维码" -> {
                    mModel.isQrCode = it.isC
                }
            }
        }
        // Custom rows in list order become the JSON string in customList, replacing any earlier
        // value.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 87 by title. Its weekday comes from WaterLevelBuilder.getWeekDay with
    // DateUtils.WATER_87_DATE_FORMAT instead of a direct parse. The mark comes from "时间认证".
    fun fillWaterModel87(mModel: Water_87_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    // One call turns the date text and pattern into the weekday. It is computed
                    // before any of this branch's model fields are set, so if it throws, none of
                    // the four fields below is written.
                    val week = WaterLevelBuilder.getWeekDay(
                        it.value, DateUtils.WATER_87_DATE_FORMAT)
                    mModel.isAutoDate = it.isAuto
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 88. Custom type 10 rows are collected, then titles are matched, covering azimuth
    // edit, compass and altitude as well as date, time and place. The weekday uses
    // WATER_65_DATE_FORMAT, the same pattern model 65 uses.
    fun fillWaterModel88(mModel: Water_88_Model, mList: ArrayList<Water_Level_Model>) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }

            when (it.title) {
                "方位角编辑" -> {
                    // The edited azimuth text and its flag are stored as given. "方位角" below is a
                    // different title handled by DataUtils.
                    mModel.iscAzimuthEdit = it.isC
                    mModel.azimuthEdit = it.value
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    // Weekday lookup goes through WaterLevelBuilder.getWeekDay, so the date text
                    // must follow WATER_65_DATE_FORMAT.
                    val week = WaterLevelBuilder.getWeekDay(
                        it.value, DateUtils.WATER_65_DATE_FORMAT)
                    mModel.isAutoDate = it.isAuto
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(mModel, it)
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "指南针" -> {
                    mModel.isCompass = it.isC
                    // The compass angle is the entry's value text, copied with no conversion.
                    mModel.compassAngle = it.value
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
        // customList gets the JSON of the collected rows, or [] when there are none.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 89. Custom type 10 rows are collected, type 8 entries at indices 5, 6 and 7 go
    // to the patrol and service unit fields, then titles are matched, including brand image and
    // weather.
    fun fillWaterModel89(mModel: Water_89_Model, mList: ArrayList<Water_Level_Model>,zoom:Float, translation:Float) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }
            else if(it.type == 8)
            {
                // Position decides the field. A type 8 entry at index 8 or beyond matches no
                // branch and is not stored here.
                when(index)
                {
                    5->{
                        mModel.patrolman = it.value
                        mModel.patrolmanTitle = it.title
                        mModel.iscPatrolman = it.isC
                    }
                    6->{
                        mModel.patrolResults = it.value
                        mModel.patrolResultsTitle = it.title
                        mModel.iscPatrolResults = it.isC
                    }
                    7->{
                        mModel.serviceUnit = it.value
                        mModel.serviceUnitTitle = it.title
                        mModel.iscServiceUnit = it.isC
                    }
                }
            }

            when (it.title) {
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
        // The same Gson serialisation as the other custom-row fillers; an empty list gives [].
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 90 with air readings. Each pollutant title ("CO", "PM10", "PM2.5", "O3", "SO2",
    // "NO2") must match exactly and is stored as text; "PM2.5" goes into PM25. The air quality
    // summary has its own title. Custom rows are serialised after the loop.
    fun fillWaterModel90(mModel: Water_90_Model, mList: ArrayList<Water_Level_Model>) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }

            when (it.title) {
                "CO" -> {
                    mModel.CO = it.value
                    mModel.iscCO = it.isC
                }
                "PM10" -> {
                    mModel.PM10 = it.value
                    mModel.iscPM10 = it.isC
                }
                "PM2.5" -> {
                    mModel.PM25 = it.value
                    mModel.iscPM25 = it.isC
                }
                "O3" -> {
                    mModel.O3 = it.value
                    mModel.iscO3 = it.isC
                }
                "SO2" -> {
                    mModel.SO2 = it.value
                    mModel.iscSO2 = it.isC
                }
                "NO2" -> {
                    mModel.NO2 = it.value
                    mModel.iscNO2 = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "日期" -> {
                    // The weekday uses WATER_56_DATE_FORMAT through WaterLevelBuilder.getWeekDay,
                    // so the date text must follow model 56's pattern.
                    val week = WaterLevelBuilder.getWeekDay(
                        it.value, DateUtils.WATER_56_DATE_FORMAT)
                    mModel.isAutoDate = it.isAuto
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "海拔" -> {
                    // Altitude goes through DataUtils.applyAltitude, like the coordinate entry
                    // above it.
                    DataUtils.applyAltitude(mModel, it)
                }
                "空气质量" -> {
                    mModel.airQuality = it.value
                    mModel.iscAirQuality = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
        // JSON of the custom rows replaces customList. With no type 10 entries it becomes [].
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 91. Type 8 entries at indices 5 to 8 and 16 to 20 fill construction fields, each
    // with its own highlight flag. There is no custom list here, so type 10 entries reach only the
    // title matching below.
    fun fillWaterModel91(mModel: Water_91_Model, mList: ArrayList<Water_Level_Model>,zoom:Float, translation:Float) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8)
            {
                // For example, a type 8 entry at index 16 fills constructionUnit, and one at index
                // 12 matches nothing. Moving entries across positions changes which field they
                // fill.
                when(index)
                {
                    5->{
                        mModel.executionArea = it.value
                        mModel.executionAreaTitle = it.title
                        mModel.iscExecutionArea = it.isC
                        mModel.iscExecutionAreaHighlighted = it.isHighlighted
                    }
                    6->{
                        mModel.constructionContent = it.value
                        mModel.constructionContentTitle = it.title
                        mModel.iscConstructionContent = it.isC
                        mModel.iscConstructionContentHighlighted = it.isHighlighted
                    }
                    7->{
                        mModel.responsible = it.value
                        mModel.responsibleTitle = it.title
                        mModel.iscResponsible = it.isC
                        mModel.iscResponsibleHighlighted = it.isHighlighted
                    }
                    8->{
                        mModel.supervisor = it.value
                        mModel.supervisorTitle = it.title
                        mModel.iscSupervisor = it.isC
                        mModel.iscSupervisorHighlighted = it.isHighlighted
                    }
                    16->{
                        mModel.constructionUnit = it.value
                        mModel.constructionUnitTitle = it.title
                        mModel.iscConstructionUnit = it.isC
                        mModel.iscConstructionUnitHighlighted = it.isHighlighted
                    }
                    17->{
                        mModel.supervisingUnit = it.value
                        mModel.supervisingUnitTitle = it.title
                        mModel.iscSupervisingUnit = it.isC
                        mModel.iscSupervisingUnitHighlighted = it.isHighlighted
                    }
                    18->{
                        mModel.constructionOrganization = it.value
                        mModel.constructionOrganizationTitle = it.title
                        mModel.iscConstructionOrganization = it.isC
                        mModel.iscConstructionOrganizationHighlighted = it.isHighlighted
                    }
                    19->{
                        mModel.designOrganization = it.value
                        mModel.designOrganizationTitle = it.title
                        mModel.iscDesignOrganization = it.isC
                        mModel.iscDesignOrganizationHighlighted = it.isHighlighted
                    }
                    20->{
                        mModel.explorationUnit = it.value
                        mModel.explorationUnitTitle = it.title
                        mModel.iscExplorationUnit = it.isC
                        mModel.iscExplorationUnitHighlighted = it.isHighlighted
                    }
                }
            }

            // This runs for every entry after the positional step, so each entry is checked both
            // ways.
            when (it.title) {
                "昵称" -> {
                    // The nickname keeps visibility and highlight as separate flags.
                    mModel.nickName = it.value
                    mModel.iscNickName = it.isC
                    mModel.iscNickNameHighlighted = it.isHighlighted
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "计数" -> {
                    mModel.count = it.value
                    mModel.iscCount = it.isC
                    mModel.iscCountHighlighted = it.isHighlighted
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                    mModel.iscWeatherHighlighted = it.isHighlighted
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 92 with custom type 10 rows and title matching. Its mark branch matches the
    // title "时间验证". An entry titled "时间认证", as read by other models, does not match here and is
    // skipped.
    fun fillWaterModel92(mModel: Water_92_Model, mList: ArrayList<Water_Level_Model>) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }

            when (it.title) {
                "检测人数" -> {
                    // "检测人数" is stored as text in aiNumber; no number is parsed here.
                    mModel.aiNumber = it.value
                    mModel.iscAiNumber = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间验证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
        // The custom rows, or an empty JSON array, replace customList.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 93 by title only: place, capture time with its auto flag, week parameter and
    // detected count.
    fun fillWaterModel93(mModel: Water_93_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "检测人数" -> {
                    mModel.aiNumber = it.value
                    mModel.iscAiNumber = it.isC
                }
            }
        }
    }

    // Fills model 94 by title only. "拍摄时间" copies text, visibility and the auto flag.
    fun fillWaterModel94(mModel: Water_94_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "昵称" -> {
                    mModel.nickName = it.value
                    mModel.iscNickName = it.isC
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate= it.isAuto
                }
            }
        }
    }

    // Fills model 95 with material inspection fields by title. "材料名称" is stored as title, and the
    // mark comes from "水印验证". No weekday, custom rows or positional fields are set.
    fun fillWaterModel95(mModel: Water_95_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "水印验证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "生产厂家" -> {
                    mModel.manufacturer = it.value
                    mModel.iscManufacturer = it.isC
                }
                "规格" -> {
                    mModel.specification = it.value
                    mModel.iscSpecification = it.isC
                }
                "长度" -> {
                    mModel.length = it.value
                    mModel.iscLength = it.isC
                }
                "验收人员" -> {
                    mModel.acceptancePersonnel = it.value
                    mModel.iscAcceptancePersonnel = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "材料名称" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "牌号" -> {
                    mModel.brand = it.value
                    mModel.iscBrand = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
            }
        }
    }

    // Fills model 96 by title only. Its "拍摄时间" branch copies text and visibility but not isAuto,
    // so isAutoDate keeps the model's existing value.
    fun fillWaterModel96(mModel: Water_96_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "水印验证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "检测人数" -> {
                    mModel.aiNumber = it.value
                    mModel.iscAiNumber = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
            }
        }
    }

    // Fills model 97. Type 8 entries at indices 3 to 8 fill the inspection fields by position,
    // then place, capture time and title are matched by name. Type 10 entries are not collected
    // here.
    fun fillWaterModel97(mModel: Water_97_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEachIndexed{ index,it ->
            if(it.type == 8)
            {
                // For example, a type 8 entry at index 6 fills the inspection result, using its
                // title as the label. Entries at index 9 or later are skipped by this block.
                when(index)
                {
                    3->{
                        mModel.unit = it.value
                        mModel.unitTitle = it.title
                        mModel.iscUnit = it.isC
                    }
                    4->{
                        mModel.patrolArea = it.value
                        mModel.patrolAreaTitle = it.title
                        mModel.iscPatrolArea = it.isC
                    }
                    5->{
                        mModel.inspector = it.value
                        mModel.inspectorTitle = it.title
                        mModel.iscInspector = it.isC
                    }
                    6->{
                        mModel.inspectionResult = it.value
                        mModel.inspectionResultTitle = it.title
                        mModel.iscInspectionResult = it.isC
                    }
                    7->{
                        mModel.rectificationSuggestion = it.value
                        mModel.rectificationSuggestionTitle = it.title
                        mModel.iscRectificationSuggestion = it.isC
                    }
                    8->{
                        mModel.elaborate = it.value
                        mModel.elaborateTitle = it.title
                        mModel.iscElaborate = it.isC
                    }
                }
            }

            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "拍摄时间" -> {
                    // Capture time copies text and visibility only; isAutoDate is left as it was.
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
            }
        }
    }

    // Fills model 98. A type 9 entry holds the watermark number, with value, title, isC and isAuto
    // going to the number fields. Type 10 entries become custom rows built with a fourth argument
    // of false. The map entry is laid out through popReal.
    fun fillWaterModel98(mModel: Water_98_Model, mList: ArrayList<Water_Level_Model>,zoom:Float, translation:Float,popReal:RelativeLayout) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEach {
            // If several type 9 entries exist, the last one wins. The else if keeps type 9 and
            // type 10 apart, but both still go through the title when below.
            if (it.type == 9)
            {
                mModel.waterNumber = it.value
                mModel.numberName = it.title
                mModel.waterStatus = it.isC
                mModel.waterNumberIsAuto = it.isAuto
            }
            else if(it.type == 10)
            {
                // The fourth constructor argument is passed as false for every custom row in this
                // model.
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC,false))
            }

            when (it.title) {
                "地图" -> {
                    mModel.map = it.value
                    mModel.setMap(it.isC)
                    mModel.mapLock2 = it.mapLock
                    // Fields are set before DataUtils.applyMap runs, which here gets popReal as
                    // its layout.
                    DataUtils.applyMap(it, mModel, popReal)
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.isRemark = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "大标题" -> {
                    // "大标题" and "小标题" fill spreadHead and subtitle; their visibility fields are
                    // named isSpreadHead and isSubtitle.
                    mModel.spreadHead = it.value
                    mModel.isSpreadHead = it.isC
                }
                "小标题" -> {
                    mModel.subtitle = it.value
                    mModel.isSubtitle = it.isC
                }
                "导航二维码" -> {
                    mModel.isQrCode = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
            }
        }
        // The custom rows are written as JSON into customList; with none it becomes [].
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 99 from four titles. Remark visibility goes to isRemark, and no auto flags are
    // copied.
    fun fillWaterModel99(mModel: Water_99_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.isRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 100 with custom type 10 rows, built with a fourth argument of false, and title
    // matching for work fields. The visibility fields mix is* and isc* names, so check the model's
    // field names when adding a branch.
    fun fillWaterModel100(mModel: Water_100_Model, mList: ArrayList<Water_Level_Model>) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEach {
            if(it.type == 10){
                // Every type 10 entry becomes a row, and it is also checked against the titles
                // below.
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC,false))
            }

            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.isRemark = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.isTitle = it.isC
                }
                "负责人" -> {
                    mModel.principal = it.value
                    mModel.isPrincipal = it.isC
                }
                "工作内容" -> {
                    mModel.workInfo = it.value
                    mModel.isWorkInfo = it.isC
                }
                "工作区域" -> {
                    mModel.workArea = it.value
                    mModel.isWorkArea = it.isC
                }
                "物业公司" -> {
                    mModel.tenementCorporation = it.value
                    mModel.iscTenementCorporation = it.isC
                }
            }
        }
        // customList is rebuilt from this call's rows only.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 51 by title. The date copies its auto flag; the time does not, so isAutoTime is
    // left unchanged.
    fun fillWaterModel51(mModel: Water_51_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.isRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 52. Custom type 10 rows are collected, type 8 entries at indices 6 and 7 fill
    // design organisation and construction site, then titles are matched.
    fun fillWaterModel52(mModel: Water_52_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        val mCustomList = ArrayList<TitleTextInfo>()
        mList.forEachIndexed { index, it ->
            if(it.type == 10){
                mCustomList.add(TitleTextInfo(it.title,it.value,it.isC))
            }
            else if(it.type == 8)
            {
                // Only positions 6 and 7 are read. A type 8 entry elsewhere is skipped by this
                // step.
                when(index)
                {
                    6->{
                        mModel.designOrganization = it.value
                        mModel.designOrganizationTitle = it.title
                        mModel.iscDesignOrganization = it.isC
                    }
                    7->{
                        mModel.constructionSite = it.value
                        mModel.constructionSiteTitle = it.title
                        mModel.iscConstructionSite = it.isC
                    }
                }
            }

            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    // The weather entry's position is copied into pos together with the text.
                    mModel.pos = it.position
                    mModel.iscWeather = it.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(mModel, it)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "拍摄时间" -> {
                    // Capture time copies text and visibility only; isAutoDate is not touched.
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
            }
        }
        // customList gets the JSON of this call's custom rows.
        val toStringData = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(mCustomList)
        mModel.customList = toStringData
    }

    // Fills model 53 by title. "签名" stores its value as signatureIcon and its flag as signature.
    // "项目名称" fills title, and "手机号" fills photo.
    fun fillWaterModel53(mModel: Water_53_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "IMEI" -> {
                    mModel.IMEI = it.value
                    mModel.iscIMEI = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.pos = it.position
                    mModel.iscWeather = it.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "签名" -> {
                    mModel.signatureIcon = it.value
                    mModel.signature = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "项目名称" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "手机号" -> {
                    mModel.photo = it.value
                    mModel.iscPhoto = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "现场拍照水印" -> {
                    // Writes both the model and the shared MyApplication.sitePhotoWatermark, so
                    // this entry also affects state outside the model.
                    mModel.watermark = it.isC
                    MyApplication.sitePhotoWatermark = it.isC
                }
            }
        }
    }

    // Fills model 54 by title. It has fewer branches than model 53: no IMEI, signature, project
    // name or phone.
    fun fillWaterModel54(mModel: Water_54_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.pos = it.position
                    mModel.iscWeather = it.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "现场拍照水印" -> {
                    // The app-wide MyApplication.sitePhotoWatermark ends up holding whatever the
                    // last filler that handled this title set.
                    mModel.watermark = it.isC
                    MyApplication.sitePhotoWatermark = it.isC
                }
            }
        }
    }

    // Fills model 55 with place, sign-in text, date and time, copying the auto flag for date and
    // time.
    fun fillWaterModel55(mModel: Water_55_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "签到打卡" -> {
                    mModel.signName = it.value
                    mModel.iscSignName = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 56. The week uses getWeekDayNameAlt, unlike the getWeekDayName used by most models here.
    fun fillWaterModel56(mModel: Water_56_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "签到打卡" -> {
                    mModel.signName = it.value
                    mModel.iscSignName = it.isC
                }
                "日期" -> {
                    // Parses with WATER_56_DATE_FORMAT. The weekday comes from this text, while
                    // myWeek is copied separately from "日期参数".
                    val time = DateUtils.parseTimeToMillis(it.value,DateUtils.WATER_56_DATE_FORMAT)
                    val week = DateUtils.getWeekDayNameAlt(Date(time))
                    mModel.isAutoDate = it.isAuto
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 57 through a BaseWaterModel parameter. The caller must pass a Water_57_Model:
    // branches needing its own fields cast with as, which throws ClassCastException for any other
    // type. The place, time and week-parameter branches use BaseWaterModel fields and never cast.
    // After a cast, Kotlin's smart cast lets the rest of that branch use Water_57_Model fields.
    fun fillWaterModel57(mModel: BaseWaterModel, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    (mModel as Water_57_Model).remark = it.value
                    // After the cast on the line above, mModel is treated as Water_57_Model for
                    // the rest of this branch.
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    // The literal pattern here is a four-digit year, month and day separated by
                    // dots.
                    val time = DateUtils.parseTimeToMillis(
                        it.value, "yyyy.MM.dd")
                    // isAutoDate is set before the cast, on a BaseWaterModel field. The week uses
                    // getWeekDayNameAlt, as model 56 does.
                    mModel.isAutoDate = it.isAuto
                    (mModel as Water_57_Model).week = DateUtils.getWeekDayNameAlt(Date(time))
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "标题" -> {
                    (mModel as Water_57_Model).title = it.value
                    mModel.iscTitle = it.isC
                }
                "拍照人" -> {
                    (mModel as Water_57_Model).photoGraphedPeople = it.value
                    mModel.iscPhotoGraphedPeople = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "巡查主题","拜访对象","施工内容" ->{
                    (mModel as Water_57_Model).constructionContent = it.value
                    // Several titles share one field. Whichever of "巡查主题", "拜访对象" or "施工内容"
                    // appears fills constructionContent, and its title is kept as the label. An
                    // entry titled "拜访对象" with value "A" gives constructionContent "A" and
                    // constructionContentTitle "拜访对象". If more than one is present, the last wins.
                    mModel.constructionContentTitle = it.title
                    mModel.iscConstructionContent = it.isC
                }
                "巡查人","拜访人","施工区域" ->{
                    (mModel as Water_57_Model).executionArea = it.value
                    // Same scheme for executionArea: "巡查人", "拜访人" or "施工区域" fill it, and the
                    // matched title becomes executionAreaTitle.
                    mModel.executionAreaTitle = it.title
                    mModel.iscExecutionArea = it.isC
                }
                "施工负责人","巡查内容","拜访内容" ->{
                    (mModel as Water_57_Model).responsible = it.value
                    // responsible takes "施工负责人", "巡查内容" or "拜访内容", with the matched title kept in
                    // responsibleTitle.
                    mModel.responsibleTitle = it.title
                    mModel.iscResponsible = it.isC
                }
                "监理责任人" ->{
                    (mModel as Water_57_Model).supervisor = it.value
                    // Only "监理责任人" fills the supervisor fields.
                    mModel.supervisorTitle = it.title
                    mModel.iscSupervisor = it.isC
                }
            }
        }
    }

    // Fills model 58 through BaseWaterModel. As in model 57, branches needing Water_58_Model
    // fields cast with as, so another type fails with ClassCastException in those branches. A list
    // with only place, time or week-parameter entries never casts.
    fun fillWaterModel58(mModel: BaseWaterModel, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "签到打卡" -> {
                    (mModel as Water_58_Model).signName = it.value
                    mModel.iscSignName = it.isC
                }
                "标记" -> {
                    (mModel as Water_58_Model).mark = it.value
                    mModel.iscMark = it.isC
                }
                "日期" -> {
                    mModel.isAutoDate = it.isAuto
                    // The week uses WATER_58_DATE_FORMAT with getWeekDayName. isAutoDate was set
                    // just before, outside the cast.
                    val time = DateUtils.parseTimeToMillis(
                        it.value, DateUtils.WATER_58_DATE_FORMAT)
                    (mModel as Water_58_Model).week = DateUtils.getWeekDayName(Date(time))
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "Logo大小调整" -> {
                    (mModel as Water_58_Model).iscLogoSize = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 59 by title, including slogan, anti-theft declaration and business introduction
    // text. "重点内容" supplies the title.
    fun fillWaterModel59(mModel: Water_59_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.pos = it.position
                    mModel.iscWeather = it.isC
                }
                "宣传语" -> {
                    mModel.slogan = it.value
                    mModel.iscSlogan = it.isC
                }
                "防盗图申明" -> {
                    mModel.declare = it.value
                    mModel.cDeclare = it.isC
                }
                "日期" -> {
                    mModel.isAutoDate = it.isAuto
                    // The date is parsed with the literal dotted year-month-day pattern to derive
                    // week.
                    val time = DateUtils.parseTimeToMillis(
                        it.value, "yyyy.MM.dd")
                    mModel.week = DateUtils.getWeekDayName(Date(time))
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "重点内容" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "业务介绍" -> {
                    mModel.businessIntroduction = it.value
                    mModel.iscBusinessIntroduction = it.isC
                }

            }
        }
    }

    // Fills model 60 from place and date only. When a "日期" entry is present, time is set to the
    // fixed text "00:00" and not taken from the list. There is no "时间" branch, so a time entry is
    // skipped.
    fun fillWaterModel60(mModel: Water_60_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    // time is written only inside this branch. Without a "日期" entry, the model's
                    // time keeps its previous value.
                    mModel.time = "00:00"
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
            }
        }
    }

    // Fills model 61 with place, coordinates and date.
    fun fillWaterModel61(mModel: Water_61_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    // isAutoDate is set to false whatever the entry's isAuto flag is, so this
                    // filler never marks model 61's date as automatic.
                    mModel.isAutoDate = false
                }
            }
        }
    }

    // Fills model 62 with meeting fields (participants, their count, host) and "项目名称" as title.
    // The weekday comes from the date text, parsed with the dotted year-month-day pattern.
    fun fillWaterModel62(mModel: Water_62_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    val time = DateUtils.parseTimeToMillis(
                        it.value, "yyyy.MM.dd")
                    mModel.week = DateUtils.getWeekDayName(Date(time))
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "与会人员" -> {
                    mModel.participants = it.value
                    mModel.iscParticipants = it.isC
                }
                "与会人数" -> {
                    mModel.participantsNumber = it.value
                    mModel.iscParticipantsNumber = it.isC
                }
                "主持人" -> {
                    mModel.host = it.value
                    mModel.iscHost = it.isC
                }
                "项目名称" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 63. Type 8 entries at index 2 and 3 become project name and construction site;
    // then only coordinates and capture time are matched by title.
    fun fillWaterModel63(mModel: Water_63_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8)
            {
                // Only two positions are read. For example, a type 8 entry at index 4 is not
                // stored anywhere by this filler.
                when(index)
                {
                    2->{
                        mModel.projectName = it.value
                        mModel.projectNameTitle = it.title
                        mModel.iscProjectName = it.isC
                    }
                    3->{
                        mModel.constructionSite= it.value
                        mModel.constructionSiteTitle= it.title
                        mModel.iscConstructionSite = it.isC
                    }
                }
            }

            when (it.title) {
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
            }
        }
    }

    // Fills model 64 from four titles. No auto flags or weekday are set.
    fun fillWaterModel64(mModel: Water_64_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 65. Type 8 entries at indices 6 to 11 fill construction fields by position, then
    // titles are matched, with the weekday parsed through WATER_65_DATE_FORMAT.
    fun fillWaterModel65(mModel: Water_65_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8)
            {
                // Index 9 fills constructionOrganization, 10 constructionUnit and 11
                // supervisingUnit. This order differs from models 83 and 86, so copy these
                // mappings with care.
                when(index)
                {
                    6->{
                        mModel.executionArea = it.value
                        mModel.executionAreaTitle = it.title
                        mModel.iscExecutionArea = it.isC
                    }
                    7->{
                        mModel.constructionContent = it.value
                        mModel.constructionContentTitle = it.title
                        mModel.iscConstructionContent = it.isC
                    }
                    8->{
                        mModel.responsible = it.value
                        mModel.responsibleTitle = it.title
                        mModel.iscResponsible = it.isC
                    }
                    9->{
                        mModel.constructionOrganization = it.value
                        mModel.constructionOrganizationTitle = it.title
                        mModel.iscConstructionOrganization = it.isC
                    }
                    10->{
                        mModel.constructionUnit = it.value
                        mModel.constructionUnitTitle = it.title
                        mModel.iscConstructionUnit = it.isC
                    }
                    11->{
                        mModel.supervisingUnit = it.value
                        mModel.supervisingUnitTitle = it.title
                        mModel.iscSupervisingUnit = it.isC
                    }
                }
            }

            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    val time = DateUtils.parseTimeToMillis(
                        it.value, DateUtils.WATER_65_DATE_FORMAT)
                    mModel.week = DateUtils.getWeekDayName(Date(time))
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 66 by title. "操作员" is stored in content and iscContent, and the weekday uses
    // WATER_66_DATE_FORMAT.
    fun fillWaterModel66(mModel: Water_66_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    val time = DateUtils.parseTimeToMillis(
                        it.value, DateUtils.WATER_66_DATE_FORMAT)
                    mModel.week = DateUtils.getWeekDayName(Date(time))
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "操作员" -> {
                    mModel.content = it.value
                    mModel.iscContent = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 67 from four titles. The date text is stored without deriving a weekday.
    fun fillWaterModel67(mModel: Water_67_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
            }
        }
    }

    // Fills model 68. Type 8 entries at indices 4 to 7 fill patrol fields and, at index 7, the
    // remark, whose label goes to remarkTitleInfo. Then titles are matched.
    fun fillWaterModel68(mModel: Water_68_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8)
            {
                when(index)
                {
                    4->{
                        mModel.patrolmanBeat = it.value
                        mModel.patrolmanBeatTitle = it.title
                        mModel.iscPatrolmanBeat = it.isC
                    }
                    5->{
                        mModel.patrolman = it.value
                        mModel.patrolmanTitle = it.title
                        mModel.iscPatrolman = it.isC
                    }
                    6->{
                        mModel.patrolResults = it.value
                        mModel.patrolResultsTitle = it.title
                        mModel.iscPatrolResults = it.isC
                    }
                    7->{
                        mModel.remark = it.value
                        mModel.remarkTitleInfo = it.title
                        mModel.iscRemark = it.isC
                    }
                }
            }

            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "标题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
            }
        }
    }

    // Fills model 69. Type 8 entries at indices 8 to 18 fill eleven fields by position, ending
    // with purchasingUnit at 18. Then titles are matched.
    fun fillWaterModel69(mModel: Water_69_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEachIndexed { index, it ->
            if(it.type == 8)
            {
                when(index)
                {
                    8->{
                        mModel.executionArea = it.value
                        mModel.executionAreaTitle = it.title
                        mModel.iscExecutionArea = it.isC
                    }
                    9->{
                        mModel.constructionContent = it.value
                        mModel.constructionContentTitle = it.title
                        mModel.iscConstructionContent = it.isC
                    }
                    10->{
                        mModel.responsible = it.value
                        mModel.responsibleTitle = it.title
                        mModel.iscResponsible = it.isC
                    }
                    11->{
                        mModel.supervisor = it.value
                        mModel.supervisorTitle = it.title
                        mModel.iscSupervisor = it.isC
                    }
                    // Index 12 sets the remark and keeps its label in remarkInfoTitle.
                    12->{
                        mModel.remark = it.value
                        mModel.remarkInfoTitle = it.title
                        mModel.iscRemark = it.isC
                    }
                    13->{
                        mModel.constructionUnit = it.value
                        mModel.constructionUnitTitle = it.title
                        mModel.iscConstructionUnit = it.isC
                    }
                    14->{
                        mModel.supervisingUnit = it.value
                        mModel.supervisingUnitTitle = it.title
                        mModel.iscSupervisingUnit = it.isC
                    }
                    15->{
                        mModel.constructionOrganization = it.value
                        mModel.constructionOrganizationTitle = it.title
                        mModel.iscConstructionOrganization = it.isC
                    }
                    16->{
                        mModel.designOrganization = it.value
                        mModel.designOrganizationTitle = it.title
                        mModel.iscDesignOrganization = it.isC
                    }
                    17->{
                        mModel.explorationUnit = it.value
                        mModel.explorationUnitTitle = it.title
                        mModel.iscExplorationUnit = it.isC
                    }
                    18->{
                        mModel.purchasingUnit = it.value
                        mModel.purchasingUnitTitle = it.title
                        mModel.iscPurchasingUnit = it.isC
                    }
                }
            }

            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "海拔" -> {
                    DataUtils.applyAltitude(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
            }
        }
    }

    // Fills model 70 by title. The date text is stored before week is derived with dotDate; the
    // parse reads it.value, so this order has no effect.
    fun fillWaterModel70(mModel: Water_70_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                    val time = DateUtils.parseTimeToMillis(
                        it.value,DateUtils.dotDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 71. "工作主题" fills title1 and "标题" fills title2, so the two headings come from
    // different entries.
    fun fillWaterModel71(mModel: Water_71_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                    val time = DateUtils.parseTimeToMillis(
                        it.value,DateUtils.dotDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "标题" -> {
                    mModel.title2 = it.value
                    mModel.iscTitle2 = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "工作主题" -> {
                    mModel.title1 = it.value
                    mModel.iscTitle1 = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
            }
        }
    }

    // Fills model 72 with the same branches and field mapping as model 71.
    fun fillWaterModel72(mModel: Water_72_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                    val time = DateUtils.parseTimeToMillis(
                        it.value,DateUtils.dotDate)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "标题" -> {
                    mModel.title2 = it.value
                    mModel.iscTitle2 = it.isC
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "工作主题" -> {
                    mModel.title1 = it.value
                    mModel.iscTitle1 = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "时间认证" -> {
                    mModel.mark = it.value
                    mModel.iscMark = it.isC
                }
            }
        }
    }

    // Fills model 73 with weather and author besides date, time, place and remark. The weekday
    // uses WATER_66_DATE_FORMAT, as model 66 does.
    fun fillWaterModel73(mModel: Water_73_Model, mList: ArrayList<Water_Level_Model>) {
        mList.forEach {
            when (it.title) {
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                    val time = DateUtils.parseTimeToMillis(
                        it.value,DateUtils.WATER_66_DATE_FORMAT)
                    val week = DateUtils.getWeekDayName(Date(time))
                    mModel.week = week
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "天气" -> {
                    mModel.weather = it.value
                    mModel.iscWeather = it.isC
                }
                "作者" -> {
                    mModel.author = it.value
                    mModel.iscAuthor = it.isC
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }

    // Fills model 74 by title. A map entry is laid out through rlMakeMap, and there is a QR code
    // flag and a brand image. The weekday comes from WaterLevelBuilder.getWeekDay with
    // WATER_66_DATE_FORMAT.
    fun fillWaterModel74(mModel: Water_74_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float, rlMakeMap:RelativeLayout) {
        mList.forEach {
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "地图" -> {
                    mModel.map = it.value
                    mModel.setMap(it.isC)
                    mModel.mapLock2 = it.mapLock
                    // The map fields are set first, then DataUtils.applyMap uses rlMakeMap.
                    DataUtils.applyMap(it, mModel, rlMakeMap)
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "日期" -> {
                    val week = WaterLevelBuilder.getWeekDay(
                        it.value, DateUtils.WATER_66_DATE_FORMAT)
                    mModel.isAutoDate = it.isAuto
                    mModel.week = week
                    mModel.date = it.value
                    mModel.cDate = it.isC
                }
                "时间" -> {
                    mModel.isAutoTime = it.isAuto
                    mModel.time = it.value
                    mModel.cTime = it.isC
                }
                "操作员" -> {
                    mModel.operator = it.value
                    mModel.iscOperator = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
                "导航二维码" -> {
                    mModel.isQrCode = it.isC
                }
            }
        }
    }

    // Fills model 75 with the same titles and field mapping as model 76.
    fun fillWaterModel75(mModel: Water_75_Model, mList: ArrayList<Water_Level_Model>,zoom:Float,translation:Float) {
        mList.forEach {
            when (it.title) {
                "主题" -> {
                    mModel.title = it.value
                    mModel.iscTitle = it.isC
                }
                "地点" -> {
                    mModel.address = it.value
                    mModel.cAddress = it.isC
                }
                "备注" -> {
                    mModel.remark = it.value
                    mModel.iscRemark = it.isC
                }
                "操作员" -> {
                    mModel.operator = it.value
                    mModel.iscOperator = it.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(mModel, it)
                }
                "品牌图片" -> {
                    mModel.icon = it.value
                    mModel.isShowPic = it.isC
                    mModel.zoom = zoom
                    mModel.trans = translation
                }
                "拍摄时间" -> {
                    mModel.date = it.value
                    mModel.cDate = it.isC
                    mModel.isAutoDate = it.isAuto
                }
                "日期参数" -> {
                    mModel.myWeek = it.value
                    mModel.isMyWeek = it.isC
                }
            }
        }
    }
}
