/*
 * Copies the rows of an edited watermark item list into one watermark model object, with one fill
 * function per model class; each function changes the model it is given and returns nothing. Every
 * function walks the list once, front to back, and routes each row by its exact title text through
 * a when, so when two rows match the same branch the later row's values win, and rows that match
 * nothing leave the model as it was. Many functions also route rows by type: type-8 rows fill
 * fixed field groups, chosen in some functions by the row's position in the list and in others
 * always the same group; type-9 rows fill the numbering fields; and type-10 rows are gathered and
 * written to customList as one Gson JSON string after the loop. Coordinate, altitude, azimuth, map
 * and weather-style rows are handed whole to DataUtils helpers, and several functions also write
 * the process-wide MyApplication.watermarkEnabled flag, so the order in which fills run decides
 * that flag's final value.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.utils.toolbox.TimeUtils

import com.google.gson.GsonBuilder

import java.util.ArrayList
import java.util.Date

/**
 * Copies the items edited in a watermark's item list into the matching watermark model,
 * keyed by item title and, for custom rows, by item type and position.
 */
object WaterModelFiller2 {

    /**
     * Fills a Water_34_Model from row titles plus one type check. With an empty list nothing is
     * written, so the model keeps whatever values it already held.
     */
    fun fillWater34Model(
        model: Water_34_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {

            // Titles must match character for character; a row whose title differs by wording or
            // by an extra space matches no branch and is dropped.
            when (level.title) {
                "拍摄时间" -> {
                    // The date text is stored as given. This model derives no weekday from it,
                    // unlike the fills that call TimeUtils.dateToWeek or
                    // WaterLevelBuilder.getWeekDay.
                    model.date = level.value
                    model.cDate = level.isC
                }
                "经纬度" -> {
                    // The whole row goes to DataUtils.applyLatLng together with the model, so
                    // which coordinate fields change is decided there. Most fills in this object
                    // make the same call, so a change to it affects all of them.
                    DataUtils.applyLatLng(model, level)
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "海拔" -> {
                    // DataUtils.applyAltitude receives the row and the model; any reading or
                    // formatting of the altitude text happens there, not in this object.
                    DataUtils.applyAltitude(model, level)
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "宣传语" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "业务介绍" -> {
                    model.business = level.value
                    model.iscBusiness = level.isC
                }
                "品牌图片" -> {
                    // For the brand picture row, the value is stored as the icon and isC as the
                    // show flag. This function takes no zoom or trans parameters, so the picture's
                    // scale fields are not touched here.
                    model.icon = level.value
                    model.isShowPic = level.isC
                }
            }
            // This type test runs after the title branch and independently of it, so a type-8 row
            // whose title is also one of the titles above writes both sets of fields. When there
            // are several type-8 rows, each overwrites the previous one: rows A (title "x", value
            // "1") then B (title "y", value "2") leave phone "2" and phoneTitle "y".
            if (level.type == 8) {
                model.phone = level.value
                // The label comes from the row's own title rather than a fixed text, so phoneTitle
                // holds whatever title that row carries.
                model.phoneTitle = level.title
                model.iscPhone = level.isC
            }

        }

    }


    /**
     * The model is typed BaseWaterModel but is cast to Water_35_Model in the "拍摄时间", "拍照现场", "天气",
     * "备注", "IMEI" and "电话" branches. A model of any other class therefore works only until the
     * first such row, where the as cast throws ClassCastException. Rows handled purely through
     * base members work on any model.
     */
    fun fillWater35Model(
        model: BaseWaterModel,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {

            // The "拍照现场" branch keeps only the row's isC flag and ignores its value; the "现场拍照水印"
            // branch likewise copies only isC.
            when (level.title) {
                "拍摄时间" -> {
                    // date and cDate are written through the base type, and then the weekday is
                    // derived. The same text is parsed with TimeUtils.DEFAULT_35 into epoch
                    // milliseconds, wrapped in java.util.Date and passed to dateToWeek, so the
                    // weekday agrees with the date only when the text follows that pattern.
                    model.date = level.value
                    model.cDate = level.isC
                    (model as Water_35_Model).week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value, TimeUtils.DEFAULT_35
                            )
                        )
                    )
                }
                "拍照现场" -> {
                    (model as Water_35_Model).iscPhotoSpot = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "天气" -> {
                    // weather is set through the base type first; the cast on the next statement
                    // is what lets iscWeather be written on the Water_35_Model.
                    model.weather = level.value
                    (model as Water_35_Model).iscWeather = level.isC
                }
                "备注" -> {
                    (model as Water_35_Model).remark = level.value
                    // No cast is needed here because the as on the previous statement smart-casts
                    // model to Water_35_Model for the rest of the branch. The same holds in the
                    // "IMEI" and "电话" branches.
                    model.iscRemark = level.isC
                }
                "IMEI" -> {
                    (model as Water_35_Model).IMEI = level.value
                    model.iscIMEI = level.isC
                }
                "电话" -> {
                    (model as Water_35_Model).phone = level.value
                    model.iscPhone = level.isC
                }
                "现场拍照水印" -> {
                    // Besides setting the model flag, this pushes the row's isC into the shared
                    // MyApplication.watermarkEnabled, so the fill changes app-wide state.
                    // Whichever fill runs last with such a row decides the global value, and a
                    // list without this row leaves the global value unchanged.
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
                "日期参数" -> {
                    // "日期参数" copies the row's text into myWeek verbatim, separately from any
                    // weekday derived from the date; isMyWeek takes the row's isC.
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }

        }

    }

    /**
     * Fills a Water_36_Model in two steps per row: first position-keyed type-8 rows, then the
     * title branch. zoom and trans are copied only when a "品牌图片" row is present, and rlMakeMap is
     * used only when it is passed on to DataUtils.applyMap for a "地图" row.
     */
    fun fillWater36Model(
        model: Water_36_Model,
        list: ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout
    ) {

        // withIndex supplies the row's position, which the type-8 block uses as its key.
        // Inserting, deleting or reordering rows before position 17 therefore shifts which field
        // group each type-8 row lands in.
        for ((index, level) in list.withIndex()) {
            // Only type-8 rows at positions 8 to 17 are mapped, each to a fixed value, title and
            // isC triple; a type-8 row at 7 or 18 falls through the when without effect. Example:
            // a type-8 row at index 12 titled "T" with value "V" sets pavilion "V", pavilionTitle
            // "T" and iscPavilion from its isC.
            if (level.type == 8) {
                when (index) {
                    8 -> {
                        model.examine = level.value
                        model.examineTitle = level.title
                        model.iscExamine = level.isC
                    }
                    9 -> {
                        model.examinePerson = level.value
                        model.examinePersonTitle = level.title
                        model.iscExaminePerson = level.isC
                    }
                    10 -> {
                        model.repair = level.value
                        model.repairTitle = level.title
                        model.iscRepair = level.isC
                    }
                    11 -> {
                        model.maintain = level.value
                        model.maintainTitle = level.title
                        model.iscMaintain = level.isC
                    }
                    12 -> {
                        model.pavilion = level.value
                        model.pavilionTitle = level.title
                        model.iscPavilion = level.isC
                    }
                    13 -> {
                        model.building = level.value
                        model.buildingTitle = level.title
                        model.iscBuilding = level.isC
                    }
                    14 -> {
                        model.element = level.value
                        model.elementTitle = level.title
                        model.iscElement = level.isC
                    }
                    15 -> {
                        model.tenement = level.value
                        model.tenementTitle = level.title
                        model.iscTenement = level.isC
                    }
                    16 -> {
                        model.villageName = level.value
                        model.villageNameTitle = level.title
                        model.iscVillageName = level.isC
                    }
                    17 -> {
                        model.remark = level.value
                        model.remarkTitle = level.title
                        model.iscRemark = level.isC
                    }
                }
            }

            // The title branch runs for every row, including the type-8 rows handled above. A
            // type-8 row whose title happens to equal one of these labels also writes that label's
            // fields.
            when (level.title) {
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    // zoom and trans come from the caller, not from the row, and are stored only
                    // here. With no brand picture row, the model's earlier zoom and trans stay.
                    model.zoom = zoom
                    model.trans = trans
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "拍摄时间" -> {
                    // The weekday is parsed from the date text with TimeUtils.WATER_82_DATE_FORMAT
                    // before date itself is stored. The order does not matter, because both read
                    // level.value, not model.date.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                TimeUtils.WATER_82_DATE_FORMAT
                            )
                        )
                    )

                    model.date = level.value
                    model.cDate = level.isC
                    // isAuto is carried over alongside date, so the model keeps the row's auto
                    // flag for the date.
                    model.isAutoDate = level.isAuto
                }
                "地图" -> {
                    model.map = level.value
                    // The map flag is applied through setMap rather than a property assignment,
                    // and then mapLock2 takes the row's mapLock.
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    // applyMap runs last in this branch, after map, the map flag and mapLock2 have
                    // been written on the model. It also receives the caller's rlMakeMap.
                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "现场拍照" -> {
                    model.declare = level.value
                    model.cDeclare = level.isC
                }
                "标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "导航二维码" -> {
                    // Only the QR-code row's isC flag is kept; its value is not read.
                    model.isQrCode = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }

    }

    /**
     * Fills a Water_37_Model from a type-9 numbering row plus four titled rows. No weekday or
     * coordinates are computed here.
     */
    fun fillWater37Model(
        model: Water_37_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {
            // The type-9 row fills the numbering fields whatever its title: value becomes
            // waterNumber, isC becomes waterStatus, isAuto becomes waterNumberIsAuto, and the
            // title becomes numberName. With several type-9 rows, the last one wins.
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto

                model.numberName = level.title
            }

            when (level.title) {
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "自定义文字" -> {
                    // "自定义文字" is matched here by title into a single custom field, unlike the
                    // type-10 rows that other fills collect into customList.
                    model.custom = level.value
                    model.iscCustom = level.isC
                }
            }
        }

    }

    /**
     * Fills a Water_38_Model purely by title. Row position does not matter, except that of two
     * rows with the same title the later one wins.
     */
    fun fillWater38Model(model: Water_38_Model, list: ArrayList<Water_Level_Model>) {

        for ((index, level) in list.withIndex()) {

            when (level.title) {
                "主题" -> {
                    model.theme = level.value
                    model.iscTheme = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    // The weekday is derived from the "日期" text, parsed with
                    // TimeUtils.WATER_60_DATE_FORMAT into epoch milliseconds and passed to
                    // dateToWeek. The text has to follow that pattern for the weekday to fit the
                    // date.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils
                                .parseTimeToMillis(level.value, TimeUtils.WATER_60_DATE_FORMAT)
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "网格员" -> {
                    model.grid = level.value
                    model.iscGrid = level.isC
                }
                "工作纪实" -> {
                    model.work = level.value
                    model.iscWork = level.isC
                }
                "所属单位" -> {
                    model.affiliatedUnit = level.value
                    model.iscAffiliatedUnit = level.isC

                }
                "日期参数" -> {
                    // myWeek takes the row's text verbatim. It is independent of week, which is
                    // recomputed whenever a "日期" row is present.
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "服务对象" -> {
                    model.service = level.value
                    model.iscService = level.isC
                }
                "网格名称" -> {
                    model.gridName = level.value
                    model.iscGridName = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_39_Model by title only. It copies zoom and trans along with the brand picture
     * and passes rlMakeMap to DataUtils.applyMap for the map row.
     */
    fun fillWater39Model(
        model: Water_39_Model,
        list: ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout
    ) {
        for ((index, level) in list.withIndex()) {
            when (level.title) {
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    // The weekday comes from the date text parsed with
                    // TimeUtils.WATER_65_DATE_FORMAT; isAutoDate is stored afterwards from the
                    // row's isAuto.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                TimeUtils.WATER_65_DATE_FORMAT
                            )
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "时间验证" -> {
                    // The "时间验证" row fills make and isMake, not the time fields.
                    model.make = level.value
                    model.isMake = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "昵称" -> {
                    model.people = level.value
                    model.iscPeople = level.isC
                }
                "形状" -> {
                    // The shape is stored as an Int parsed from the row's text with toInt, which
                    // accepts only a plain integer such as "2". Empty text or "2.0" throws
                    // NumberFormatException, which ends the fill at this row, so later rows are
                    // not applied.
                    model.shape = level.value.toInt()
                    model.isShape = level.isC
                }
                "导航二维码" -> {
                    // The QR-code row carries only its isC flag into the model.
                    model.isQrCode = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }

                "天气" -> {
                    model.weather = level.value
                    model.isWeather = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_3_Model by title only, with seven recognised titles; rows with any other title
     * are ignored.
     */
    fun fillWater3Model(
        model: Water_3_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {
            when (level.title) {
                "日期" -> {
                    // week is derived with the one-argument WaterLevelBuilder.getWeekDay, whose
                    // pattern is fixed inside it. Fills such as fillWater7Model instead pass an
                    // explicit pattern as the second argument.
                    model.week =
                        WaterLevelBuilder.getWeekDay(level.value)
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)

                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.isWeather = level.isC
                }
                "备注" -> {
                    // Here the "备注" row goes to note and isNote, while several other models store
                    // that row in remark.
                    model.note = level.value
                    model.isNote = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_40_Model from four titled rows: the date with its derived weekday, the time,
     * the address and the verbatim "日期参数" text.
     */
    fun fillWater40Model(
        model: Water_40_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for ((index, level) in list.withIndex()) {
            when (level.title) {
                "日期" -> {
                    // The derivation is the same as in fillWater38Model and fillWater49Model,
                    // using TimeUtils.WATER_60_DATE_FORMAT; isAutoDate follows the row's isAuto.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                TimeUtils.WATER_60_DATE_FORMAT
                            )
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Takes a BaseWaterModel but casts to Water_41_Model in several branches, and again
     * unconditionally when storing customList. Any other model class therefore throws
     * ClassCastException, at the latest at the end, even if no row needed a cast. zoom and trans
     * are copied only with a brand picture row.
     */
    fun fillWater41Model(
        model: BaseWaterModel,
        list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float

    ) {

        // Type-10 rows are collected in list order. customList is assigned once, after the loop,
        // from GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo), so it holds every custom row of this call, or an empty
        // collection if there were none.
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {
            // Every type-8 row overwrites the same remark, remarkTitle and iscRemark triple, so
            // only the last type-8 row in the list survives. The cast on the first statement
            // narrows model for the next two.
            if (level.type == 8) {

                (model as Water_41_Model).remark = level.value
                model.remarkTitle = level.title
                model.iscRemark = level.isC
            }
            if (level.type == 10) {
                // Type-10 rows keep their title, text and isC as TitleTextInfo, in list order. A
                // row is only one type, so the type-8 and type-10 checks never both apply to it.
                listInfo.add(TitleTextInfo(level.title, level.value, level.isC))
            }

            when (level.title) {
                "日期" -> {
                    // isAutoDate is written through the base type before the cast; the weekday
                    // then comes from parsing the text with TimeUtils.DEFAULT_41.
                    model.isAutoDate = level.isAuto
                    (model as Water_41_Model).week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(level.value, TimeUtils.DEFAULT_41)
                        )
                    )

                    model.date = level.value

                    model.cDate = level.isC
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                    // Unlike most fills here, the time row also carries isAuto into isAutoTime.
                    model.isAutoTime = level.isAuto
                }
                "描述" -> {
                    (model as Water_41_Model).describe = level.value
                    model.isDescribe = level.isC
                }
                "大标题" -> {
                    (model as Water_41_Model).title = level.value
                    model.isTitle = level.isC
                }
                "天气" -> {
                    (model as Water_41_Model).weather = level.value
                    model.isWeather = level.isC
                }
                "品牌图片" -> {
                    // This is the only branch that copies the caller's zoom and trans. Without a
                    // "品牌图片" row, those model fields keep their earlier values.
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans

                }
                "地点" -> {
                    (model as Water_41_Model).address = level.value
                    model.cAddress = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "时间标题" -> {
                    (model as Water_41_Model).timeSelection = level.value
                    model.iscTimeSelection = level.isC
                }
                "分类管理" -> {
                    (model as Water_41_Model).manageProperty = level.value
                    model.iscManageProperty = level.isC
                }
                "品牌申明" -> {
                    (model as Water_41_Model).declare = level.value
                    model.cDeclare = level.isC
                }
            }
        }

        (model as Water_41_Model).customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)
    }

    /**
     * Fills a Water_42_Model by title and gathers its type-10 rows into customList. No type-8 or
     * type-9 rows are handled here.
     */
    fun fillWater42Model(model: Water_42_Model, list: ArrayList<Water_Level_Model>) {
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (item in list) {
            // Type-10 rows are stored with the three-argument TitleTextInfo, so no highlight flag
            // is passed, unlike fillWater11Model and fillWater13Model.
            if (item.type == 10) {
                listInfo.add(TitleTextInfo(item.title, item.value, item.isC))
            }

            when (item.title) {
                "日期" -> {
                    model.isAutoDate = item.isAuto
                    // The weekday derivation uses TimeUtils.DEFAULT_41, the same pattern as
                    // fillWater41Model.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                item.value,
                                TimeUtils.DEFAULT_41
                            )
                        )
                    )

                    model.date = item.value

                    model.cDate = item.isC
                }
                "日期参数" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }
                "时间" -> {
                    model.time = item.value
                    model.cTime = item.isC
                    model.isAutoTime = item.isAuto
                }
                "大标题" -> {
                    model.title = item.value
                    model.isTitle = item.isC
                }
                "地点" -> {
                    model.address = item.value
                    model.cAddress = item.isC
                }
                "天气" -> {
                    model.weather = item.value
                    model.isWeather = item.isC
                }
                "时间标题" -> {
                    model.timeSelection = item.value
                    model.iscTimeSelection = item.isC
                }
            }
        }
        // A new Gson instance is built on each call; serializeSpecialFloatingPointValues only
        // changes how NaN and infinite float or double values are written. With no type-10 rows,
        // the stored string is the empty JSON array "[]".
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

    }

    /**
     * Fills a Water_43_Model from the date, time, address and "日期参数" rows. The date row also sets
     * isAutoDate and the time row sets isAutoTime.
     */
    fun fillWater43Model(
        model: Water_43_Model,
        list: java.util.ArrayList<Water_Level_Model>,
    ) {


        for (level in list) {
            when (level.title) {
                "日期" -> {
                    model.isAutoDate = level.isAuto
                    // The weekday uses TimeUtils.WATER_56_DATE_FORMAT, a pattern no other fill
                    // here uses.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(level.value, TimeUtils.WATER_56_DATE_FORMAT)
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                    model.isAutoTime = level.isAuto
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_44_Model from position-keyed type-8 rows, type-10 rows gathered into
     * customList, and titled rows. zoom and trans are used only by the brand picture row, and
     * rlMakeMap only by the map row.
     */
    fun fillWater44Model(
        model: Water_44_Model,
        list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout

    ) {

        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for ((index, level) in list.withIndex()) {
            // Type-8 rows at positions 5 to 8 fill the inspector, inspector type, area and
            // inspector path triples; a type-8 row anywhere else is dropped. Example: a type-8 row
            // at index 7 titled "T" with value "V" sets area_title "T", area_vale "V" and isArea
            // from its isC.
            if (level.type == 8) {
                when (index) {
                    5 -> {
                        model.inspector_title = level.title
                        model.inspector_vale = level.value
                        model.isInspector = level.isC
                    }
                    6 -> {
                        model.inspector_type_title = level.title
                        model.inspector_type_vale = level.value
                        model.isInspectorType = level.isC
                    }
                    7 -> {
                        model.area_title = level.title
                        model.area_vale = level.value
                        model.isArea = level.isC
                    }
                    8 -> {
                        model.inspector_path_title = level.title
                        model.inspector_path_vale = level.value
                        model.isInspectorPath = level.isC
                    }

                }
            } else if (level.type == 10) {
                // The else-if is reached only for rows that are not type 8, and it keeps type-10
                // rows in list order for the JSON written after the loop.
                listInfo.add(TitleTextInfo(level.title, level.value, level.isC))
            }

            // This title branch also runs for type-8 and type-10 rows, so a custom row whose title
            // equals a label below also sets that label's fields.
            when (level.title) {
                "主题" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "日期" -> {
                    model.isAutoDate = level.isAuto
                    // The weekday comes from the date text parsed with
                    // TimeUtils.WATER_65_DATE_FORMAT, after isAutoDate has been copied.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(level.value, TimeUtils.WATER_65_DATE_FORMAT)
                        )
                    )

                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                    model.isAutoTime = level.isAuto
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.isWeather = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "巡检单位" -> {
                    // The "巡检单位" row fills company and isCompany.
                    model.company = level.value
                    model.isCompany = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
            }
        }
        // customList is replaced on every call, so rows removed from the list also disappear from
        // the stored JSON.
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

    }

    /**
     * Fills a Water_45_Model by title only. The "时间验证" row goes to make and isMake, and the date
     * row's weekday uses TimeUtils.WATER_66_DATE_FORMAT.
     */
    fun fillWater45Model(
        model: Water_45_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {
            when (level.title) {
                "日期" -> {
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                TimeUtils.WATER_66_DATE_FORMAT
                            )
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)

                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "时间验证" -> {
                    model.make = level.value
                    model.isMake = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }


            }
        }
    }

    /**
     * Fills a Water_46_Model from type-8 rows at positions 12 to 16 and from titled rows. It also
     * writes the shared MyApplication.watermarkEnabled when a "现场拍照水印" row is present.
     */
    fun fillWater46Model(
        model: Water_46_Model,
        list: java.util.ArrayList<Water_Level_Model>

    ) {


        for ((index, level) in list.withIndex()) {
            // Each of positions 12 to 16 maps to one unit field group; a type-8 row at index 11 or
            // 17 is ignored. Example: a type-8 row at index 14 titled "T" sets
            // constructionOrganizationTitle "T", constructionOrganization to its value and
            // iscConstructionOrganization to its isC.
            if (level.type == 8) {
                when (index) {
                    12 -> {
                        model.constructionUnitTitle = level.title
                        model.constructionUnit = level.value
                        model.iscConstructionUnit = level.isC
                    }
                    13 -> {
                        model.supervisingUnitTitle = level.title
                        model.supervisingUnit = level.value
                        model.iscSupervisingUnit = level.isC
                    }
                    14 -> {
                        model.constructionOrganizationTitle = level.title
                        model.constructionOrganization = level.value
                        model.iscConstructionOrganization = level.isC
                    }
                    15 -> {
                        model.designOrganizationTitle = level.title
                        model.designOrganization = level.value
                        model.iscDesignOrganization = level.isC
                    }
                    16 -> {
                        model.explorationUnitTitle = level.title
                        model.explorationUnit = level.value
                        model.iscExplorationUnit = level.isC
                    }

                }
            }


            when (level.title) {

                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
                "拍摄时间" -> {
                    // No weekday is derived for this model; only the date text, its isC flag and
                    // isAuto are stored.
                    model.isAutoDate = level.isAuto
                    model.date = level.value
                    model.cDate = level.isC
                }
                "方位角" -> {
                    // The azimuth row is handed whole to DataUtils.applyAzimuth, which decides
                    // which fields it writes.
                    DataUtils.applyAzimuth(model, level)
                }
                "手机号" -> {
                    // The "手机号" row is stored in the photo and isPhoto fields.
                    model.photo = level.value
                    model.isPhoto = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "大标题" -> {
                    // "大标题" goes to projectName, while "工程名称" further down goes to title.
                    model.projectName = level.value
                    model.iscProjectName = level.isC
                }
                "天气 " -> {
                    // The title matched here is "天气 " with a trailing space, so a row titled "天气"
                    // without it falls through. Besides the text, the row's position is copied
                    // into pos.
                    model.weather = level.value
                    model.pos = level.position
                    model.iscWeather = level.isC
                }
                "定位精度" -> {
                    model.positionaIAccuracy = level.value
                    model.isPositionaIAccuracy = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.iscRemark = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "工程名称" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
            }
        }

    }

    /**
     * Fills a Water_47_Model by title only. Like fillWater46Model, it stores the "手机号" text in
     * photo, matches the weather row only as "天气 " with a trailing space, and sets the shared
     * watermark flag.
     */
    fun fillWater47Model(model: Water_47_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {

                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
                "拍摄时间" -> {
                    model.isAutoDate = level.isAuto
                    model.date = level.value
                    model.cDate = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "签名" -> {
                    // The signature row's text is stored as-is in signatureIcon, and its isC goes
                    // to the signature flag.
                    model.signatureIcon = level.value
                    model.signature = level.isC
                }
                "手机号" -> {
                    model.photo = level.value
                    model.isPhoto = level.isC
                }
                "IMEI" -> {
                    model.IMEI = level.value
                    model.isIMEI = level.isC
                }

                "主题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.iscRemark = level.isC
                }
                "天气 " -> {
                    model.weather = level.value
                    model.pos = level.position
                    model.iscWeather = level.isC
                }

            }
        }

    }

    /**
     * Fills a Water_48_Model: type-10 rows go to customList, type-8 rows at positions 5 to 9 fill
     * five fixed triples, and all rows then go through the title branch.
     */
    fun fillWater48Model(model: Water_48_Model, list: java.util.ArrayList<Water_Level_Model>) {

        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for ((index, level) in list.withIndex()) {
            // The type-10 check comes before the type-8 check, but both are plain ifs; since a row
            // has one type, at most one of them applies.
            if (level.type == 10) {
                listInfo.add(TitleTextInfo(level.title, level.value, level.isC))
            }

            if (level.type == 8) {

                // Positions map as follows: 5 to the customer address, 6 to photo, 7 to the visit
                // summary, 8 to tenement and 9 to the village name; each triple takes value, title
                // and isC. A type-8 row at position 10 is ignored.
                when (index) {
                    5 -> {
                        model.customerAddress = level.value
                        model.customerAddressTitle = level.title
                        model.isCustomerAddress = level.isC
                    }

                    6 -> {
                        model.photo = level.value
                        model.photoTitle = level.title
                        model.isPhoto = level.isC
                    }
                    7 -> {
                        model.visitSummary = level.value
                        model.visitSummaryTitle = level.title
                        model.isVisitSummary = level.isC
                    }
                    8 -> {
                        model.tenement = level.value
                        model.tenementTitle = level.title
                        model.isTenement = level.isC
                    }
                    9 -> {
                        model.villageName = level.value
                        model.villageNameTitle = level.title
                        model.isVillageName = level.isC
                    }
                }
            }


            when (level.title) {
                "拍摄时间" -> {
                    model.isAutoDate = level.isAuto
                    model.date = level.value
                    model.cDate = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "业主信息" -> {
                    // The "业主信息" row is stored as the model's title.
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "拜访人" -> {
                    model.visitor = level.value
                    model.isVisitor = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }

        // The JSON of the collected rows replaces customList once the loop is done; an empty
        // collection yields "[]".
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

    }

    /**
     * Fills a Water_49_Model from the date, time, address, "抗疫标题" and "日期参数" rows.
     */
    fun fillWater49Model(
        model: Water_49_Model,
        list: ArrayList<Water_Level_Model>
    ) {

        for (level in list) {
            when (level.title) {

                "日期" -> {
                    // The weekday uses TimeUtils.WATER_60_DATE_FORMAT, as in fillWater38Model and
                    // fillWater40Model.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                TimeUtils.WATER_60_DATE_FORMAT
                            )
                        )
                    )
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "抗疫标题" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_4_Model from the rows at positions 1 and 5 plus a title branch. No weekday is
     * computed and no row type is checked.
     */
    fun fillWater4Model(model: Water_4_Model, list: ArrayList<Water_Level_Model>) {
        for ((index, level) in list.withIndex()) {
            // Rows 1 and 5 carry the editable name and company, whatever their type
            when (index) {
                1 -> {
                    model.name = level.value
                    model.nameTitle = level.title
                    model.iscName = level.isC
                }
                5 -> {
                    model.company = level.value
                    model.companyTitle = level.title
                    model.iscCompany = level.isC
                }
            }

            // Rows 1 and 5 also pass through this title branch, so if either carries one of these
            // titles it writes both its positional fields and the titled ones.
            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.note = level.value
                    model.isNote = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.isWeather = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
            }
        }
    }

    /**
     * Fills a Water_50_Model purely by title, with nine recognised labels. There are no type,
     * position or date-pattern rules here.
     */
    fun fillWater50Model(
        model: Water_50_Model,
        list: java.util.ArrayList<Water_Level_Model>
    ) {

        for (level in list) {
            when (level.title) {

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "单位名称" -> {
                    model.unit = level.value
                    model.isUnit = level.isC
                }

                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }

                "上报人" -> {
                    model.informer = level.value
                    model.isInformer = level.isC
                }
                "体温记录" -> {
                    model.temperatureRecords = level.value
                    model.isTemperatureRecords = level.isC
                }
                "核酸记录" -> {
                    model.nucleicRecords = level.value
                    model.isNucleicRecords = level.isC
                }

                "疫苗记录" -> {
                    model.vaccineRecords = level.value
                    model.isVaccineRecords = level.isC
                }
                "防疫主题" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }

            }
        }
    }

    /**
     * Fills a Water_5_Model by title. The weekday uses the one-argument
     * WaterLevelBuilder.getWeekDay, and flags go to c-prefixed fields such as cTitle and cUser.
     */
    fun fillWater5Model(model: Water_5_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {
            when (level.title) {
                "日期" -> {
                    model.week =
                        WaterLevelBuilder.getWeekDay(level.value)
                    model.date = level.value
                    model.cDate = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "备注" -> {
                    model.note = level.value
                    model.isNote = level.isC
                }

                "标题" -> {
                    model.title = level.value
                    model.cTitle = level.isC
                }

                "工作人员" -> {
                    model.user = level.value
                    model.cUser = level.isC
                }

                "单位名称" -> {
                    // The "单位名称" row is stored in name and cName.
                    model.name = level.value
                    model.cName = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_6_Model from four titles; the date is stored without a weekday.
     */
    fun fillWater6Model(model: Water_6_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {
            when (level.title) {
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

            }
        }
    }

    /**
     * Fills a Water_7_Model: any type-8 row becomes the remark triple, and all rows also go
     * through the title branch.
     */
    fun fillWater7Model(model: Water_7_Model, list: ArrayList<Water_Level_Model>) {

        for (level in list) {
            if (level.type == 8) {
                // There is no position check, so each type-8 row overwrites the previous one, and
                // the last type-8 row in the list is what remark, remarkTitle and cRemark hold.
                model.remark = level.value
                model.remarkTitle = level.title
                model.cRemark = level.isC
            }

            when (level.title) {
                "体温" -> {
                    model.temperature = level.value
                    // The temperature row's flag goes through setTemperature rather than a
                    // property assignment.
                    model.setTemperature(level.isC)
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    // The weekday is derived with the two-argument getWeekDay and
                    // TimeUtils.WATER_66_DATE_FORMAT, so the date text is expected in that
                    // pattern.
                    model.week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_66_DATE_FORMAT)
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "防控人/防控单位" -> {
                    model.unit = level.value
                    model.cUnit = level.isC
                }
                "天气 " -> {
                    // The row is matched only as "天气 " with a trailing space; pos takes the row's
                    // position field.
                    model.weather = level.value
                    model.pos = level.position
                    model.cWeather = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }

    }

    /**
     * Fills a Water_8_Model. A type-8 row becomes the remark triple, and a "现场拍照水印" row also sets
     * the shared MyApplication.watermarkEnabled.
     */
    fun fillWater8Model(model: Water_8_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {
            if (level.type == 8) {
                model.remark = level.value
                model.remarkTitle = level.title
                model.iscRemark = level.isC
            }

            when (level.title) {

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    // getWeekDay is given TimeUtils.WATER_65_DATE_FORMAT here.
                    model.week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_65_DATE_FORMAT)
                    model.date = level.value
                    model.cDate = level.isC
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "签名" -> {
                    model.signatureIcon = level.value
                    model.signature = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }

                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }


            }
        }
    }

    /**
     * Fills a Water_9_Model from type-8 rows at positions 7, 9, 12, 13 and 14 plus titled rows.
     */
    fun fillWater9Model(model: Water_9_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for ((index, level) in list.withIndex()) {
            // Positions 8, 10 and 11, between the keys, are skipped for type-8 rows. Example: a
            // type-8 row at index 9 titled "T" sets responsibleTitle "T", responsible to its value
            // and iscResponsible to its isC.
            if (level.type == 8) {
                when (index) {
                    7 -> {
                        model.executionAreaTitle = level.title
                        model.executionArea = level.value
                        model.iscExecutionArea = level.isC
                    }
                    9 -> {
                        model.responsible = level.value
                        model.responsibleTitle = level.title
                        model.iscResponsible = level.isC
                    }
                    12 -> {
                        model.designOrganization = level.value
                        model.designOrganizationTitle = level.title
                        model.iscDesignOrganization = level.isC
                    }
                    13 -> {
                        model.explorationUnit = level.value
                        model.explorationUnitTitle = level.title
                        model.iscExplorationUnit = level.isC
                    }
                    14 -> {
                        model.remarkTitle = level.title
                        model.remark = level.value
                        model.iscRemark = level.isC
                    }
                }
            }

            when (level.title) {
                "标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "验收人" -> {
                    model.acceptor = level.value
                    model.iscAcceptor = level.isC
                }
                "建筑单位" -> {
                    model.constructionUnit = level.value
                    model.iscConstructionUnit = level.isC
                }

                "验收内容" -> {
                    model.acceptance = level.value
                    model.iscAcceptance = level.isC
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "现场拍照水印" -> {
                    // This writes the global flag as well as the model's own, so watermark state
                    // outside this model follows the last fill that saw such a row.
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_10_Model. The titled rows land in numbered slots content1 to content5, and the
     * slot numbers do not follow the order of the branches.
     */
    fun fillWater10Model(model: Water_10_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {

            // Every type-8 row writes remarkTitle, mark and cMark, so only the last such row
            // remains.
            if (level.type == 8) {
                model.remarkTitle = level.title
                model.mark = level.value
                model.cMark = level.isC
            }

            when (level.title) {
                "单位" -> {
                    // The slots map as "道路名称" to content1, "道路设施" to content2, "道路情况" to content3,
                    // "单位" to content4 and "巡检人" to content5. Each slot's flag goes to the
                    // matching cContentN.
                    model.content4 = level.value
                    model.cContent4 = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "日期" -> {

                    // The weekday uses getWeekDay with TimeUtils.WATER_65_DATE_FORMAT.
                    model.week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_65_DATE_FORMAT)

                    model.date = level.value

                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "道路名称" -> {
                    model.content1 = level.value
                    model.cContent1 = level.isC
                }

                "道路情况" -> {
                    model.content3 = level.value
                    model.cContent3 = level.isC
                }
                "道路设施" -> {
                    model.content2 = level.value
                    model.cContent2 = level.isC
                }

                "巡检人" -> {
                    model.content5 = level.value
                    model.cContent5 = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_11_Model. Rows are routed first by type (9 for numbering, 10 for the custom
     * JSON) and then by title. Highlight flags are carried for the numbering, custom, weather,
     * "备注" and speed rows.
     */
    fun fillWater11Model(
        model: Water_11_Model, list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout
    ) {

        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {
            // This when handles only types 9 and 10; rows of any other type go through the title
            // branch alone.
            when (level.type) {
                9 -> {
                    model.waterNumber = level.value
                    model.waterStatus = level.isC
                    model.waterNumberIsAuto =
                        level.isAuto
                    model.numberName = level.title
                    // numberHighlighted takes the row's isHighlighted, and the type-10 branch
                    // passes the same flag into the four-argument TitleTextInfo, so custom rows
                    // keep their highlight too.
                    model.numberHighlighted = level.isHighlighted
                }
                10 -> {
                    listInfo.add(
                        TitleTextInfo(
                            level.title,
                            level.value,
                            level.isC,
                            level.isHighlighted
                        )
                    )
                }
            }

            when (level.title) {
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "天气" -> {
                    model.weather = level.value
                    model.cWeather = level.isC
                    model.weatherHighlighted = level.isHighlighted
                }
                "日期" -> {
                    model.week =
                        WaterLevelBuilder.getWeekDay(level.value)
                    model.date = level.value
                    model.cDate = level.isC
                }

                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "备注" -> {
                    model.tip = level.value
                    model.cTip = level.isC
                    model.tipHighlighted = level.isHighlighted
                }

                "速度" -> {
                    model.speed = level.value
                    model.cSpeed = level.isC
                    model.speedHighlighted = level.isHighlighted

                    // The model's position and position2 are taken from the row's position2 and
                    // position3 respectively, one step along, and not from level.position.
                    model.position = level.position2
                    model.position2 = level.position3
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "打卡标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
                "个人名片(自动)" -> {
                    // "个人名片(自动)", "新版地图", "验证样式", "拍照路线", "门店名(智能识别)" and "显示工时、拍照张数" each set
                    // only a boolean from isC; their values are not read.
                    model.isPersonalCard = level.isC
                }
                "新版地图" -> {
                    model.isNewMap = level.isC
                }
                "验证样式" -> {
                    model.isRemarkType = level.isC
                }
                "时间验证" -> {
                    // The "时间验证" row fills remark and cRemark, whereas "备注" above fills tip and
                    // cTip.
                    model.remark = level.value
                    model.cRemark = level.isC
                }
                "拍照路线" -> {
                    model.isOpenRoute = level.isC
                }
                "门店名(智能识别)" -> {
                    model.isStoreName = level.isC
                }
                "显示工时、拍照张数" -> {
                    model.isOpenWork = level.isC
                }
            }
        }
        // Custom rows are gathered in list order and passed to GsonBuilder().serializeSpecialFloatingPointValues().create().toJson once, after the
        // loop. The result replaces customList, including when the list is empty.
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        model.customList = toJson
    }

    /**
     * Fills a Water_12_Model: type-8 rows at positions 5 to 8 fill the key and content pairs 1 to
     * 4, position 9 fills the remark, and all rows then go through the title branch.
     */
    fun fillWater12Model(model: Water_12_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for ((index, level) in list.withIndex()) {

            if (level.type == 8) {
                // Example: a type-8 row at index 6 titled "K" with value "V" sets key2 "K",
                // content2 "V" and cContent2 from its isC. The key holds the row's title and the
                // content holds its value.
                when (index) {
                    5 -> {
                        model.key1 = level.title
                        model.content1 = level.value
                        model.cContent1 = level.isC
                    }
                    6 -> {
                        model.key2 = level.title
                        model.content2 = level.value
                        model.cContent2 = level.isC
                    }
                    7 -> {
                        model.key3 = level.title
                        model.content3 = level.value
                        model.cContent3 = level.isC
                    }
                    8 -> {
                        model.key4 = level.title
                        model.content4 = level.value
                        model.cContent4 = level.isC
                    }
                    9 -> {
                        model.remarkTitle = level.title
                        model.remark = level.value
                        model.cRemark = level.isC
                    }
                }
            }


            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {

                    // The weekday uses getWeekDay with TimeUtils.WATER_66_DATE_FORMAT.
                    model.week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_66_DATE_FORMAT)

                    model.date = level.value

                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "标题" -> {
                    model.title = level.value
                    model.cTitle = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Takes a BaseWaterModel, casts to Water_13_Model in several branches, and casts again
     * unconditionally for customList after the loop, so the model must be a Water_13_Model or the
     * call ends in ClassCastException. quickRemarkColor and type come from the caller and are used
     * only by the "快速备注" and "天气样式" rows.
     */
    fun fillWater13Model(
        model: BaseWaterModel, list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float,
        rlMakeMap: RelativeLayout,
        quickRemarkColor: String, type: Int
    ) {

        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {

            // This when has a single branch: only type-10 rows are collected, with their highlight
            // flag. Type-8 and type-9 rows get no special handling in this fill.
            when (level.type) {
                10 -> {
                    listInfo.add(
                        TitleTextInfo(
                            level.title,
                            level.value,
                            level.isC, level.isHighlighted
                        )
                    )
                }
            }

            when (level.title) {
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "天气样式" -> {
                    // The row, the model and the caller's type are handed to
                    // DataUtils.applyWeatherStyle, which decides what changes.
                    DataUtils.applyWeatherStyle(model, level, type)
                }

                "天气" -> {
                    (model as Water_13_Model).weather = level.value
                    model.iscWeather = level.isC
                }

                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "提示" -> {
                    (model as Water_13_Model).tip = level.value
                    model.iscTip = level.isC
                }

                "日期" -> {

                    (model as Water_13_Model).week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_65_DATE_FORMAT)

                    // The weekday was set on the preceding cast statement using
                    // TimeUtils.WATER_65_DATE_FORMAT. From that cast on, model is seen as
                    // Water_13_Model for the rest of the branch.
                    model.date = level.value

                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "门店名(智能识别)" -> {
                    model.isStoreName = level.isC
                }
                "新版地图" -> {
                    model.isNewMap = level.isC
                }
                "时间验证" -> {
                    (model as Water_13_Model).remark = level.value
                    model.iscRemark = level.isC
                }
                "个人名片(自动)" -> {
                    model.isPersonalCard = level.isC
                }
                "拍照路线" -> {
                    model.isOpenRoute = level.isC
                }
                "车牌号(智能识别)" -> {
                    model.cardName = level.value
                    // The plate and bar-code rows store their value in a property and route their
                    // flag through a setter, setCardName or setBarCodeName.
                    model.setCardName(level.isC)
                }
                "快速备注" -> {
                    model.quickRemarks = level.value
                    model.setQuickRemarks(level.isC)
                    // The color is not read from the row; it is the caller's quickRemarkColor,
                    // written only when a "快速备注" row is present.
                    model.quickRemarkColor = quickRemarkColor
                }
                "验证样式" -> {
                    (model as Water_13_Model).isRemarkType = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
                "条形码(智能识别)" -> {
                    model.barCodeName = level.value
                    model.setBarCodeName(level.isC)
                }
                "底纹设置" -> {
                    (model as Water_13_Model).isShading = level.isC
                }
            }
        }
        // The JSON is built after the loop; the cast on the following statement is the one that
        // needs a Water_13_Model even for an empty list.
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        (model as Water_13_Model).customList = toJson
    }

    /**
     * Fills a Water_13_1_Model by title. The map row passes rlMakeMap to DataUtils.applyMap, and
     * the date row derives the weekday with TimeUtils.WATER_66_DATE_FORMAT and stores isAutoDate.
     */
    fun fillWater131Model(
        model: Water_13_1_Model,
        list: java.util.ArrayList<Water_Level_Model>,
        rlMakeMap: RelativeLayout
    ) {
        for (level in list) {
            when (level.title) {

                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }

                "日期" -> {

                    model.week =
                        WaterLevelBuilder.getWeekDay(
                            level.value,
                            TimeUtils.WATER_66_DATE_FORMAT
                        )

                    model.date = level.value

                    model.cDate = level.isC

                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "拍照路线" -> {
                    model.isOpenRoute = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
            }
        }

    }

    /**
     * Fills a Water_14_Model. Several flags go through setters (setRemark, setWeather, setImel,
     * setPhone) rather than property writes.
     */
    fun fillWater14Model(model: Water_14_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {
            // Each type-8 row overwrites remarkTitle and remark, so the last type-8 row is the one
            // kept.
            if (level.type == 8) {
                model.remarkTitle = level.title
                model.remark = level.value
                model.setRemark(level.isC)
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "天气" -> {
                    model.weather = level.value
                    model.setWeather(level.isC)
                }
                "IMEI" -> {
                    model.imel = level.value
                    model.setImel(level.isC)
                }
                "手机号" -> {
                    model.phone = level.value
                    model.setPhone(level.isC)
                }

                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
            }
        }
    }

    /**
     * Takes a BaseWaterModel and casts to Water_15_Model only in the weather, date and "备注"
     * branches, so another model class works until one of those rows is met. There is no cast
     * after the loop.
     */
    fun fillWater15Model(
        model: BaseWaterModel, list: java.util.ArrayList<Water_Level_Model>,
        rlMakeMap: RelativeLayout
    ) {
        for (level in list) {

            when (level.title) {
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "天气" -> {
                    (model as Water_15_Model).weather = level.value
                    model.cWeather = level.isC
                }
                "日期" -> {
                    (model as Water_15_Model).week = WaterLevelBuilder.getWeekDay(level.value)
                    // The weekday was derived on the preceding cast statement with the
                    // one-argument getWeekDay; date itself is stored through the narrowed model.
                    model.date = level.value

                    model.cDate = level.isC
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "备注" -> {
                    (model as Water_15_Model).remark = level.value
                    model.cRemark = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_16_Model through three independent type checks (type 8 by position, type 9 for
     * numbering, type 10 for custom rows) followed by the title branch. The model must be a
     * Water_16_Model, because the cast that stores customList runs after the loop on every call.
     */
    fun fillWater16Model(
        model: BaseWaterModel, list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout, type: Int
    ) {
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for ((index, level) in list.withIndex()) {
            if (level.type == 8) {
                // Only positions 4 and 5 are keys: index 4 fills the headline group and index 5
                // the content group, each with value, title, isC and isHighlighted.
                when (index) {
                    4 -> {
                        (model as Water_16_Model).headLine = level.value
                        model.headLineTitle = level.title
                        model.iscHeadLine = level.isC
                        model.iscHeadLineHighlighted = level.isHighlighted
                    }
                    5 -> {
                        (model as Water_16_Model).content = level.value
                        model.contentTitle = level.title
                        model.iscContent = level.isC
                        model.iscContentHighlighted = level.isHighlighted
                    }
                }
            }
            // The type-9 row fills the numbering fields through the base type, then casts to set
            // numberName, after which numberHighlighted is written on the narrowed model.
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto

                (model as Water_16_Model).numberName = level.title
                model.numberHighlighted = level.isHighlighted
            }
            // Custom rows keep their title, value, isC and isHighlighted; their JSON replaces
            // customList after the loop.
            if (level.type == 10) {
                listInfo.add(
                    TitleTextInfo(
                        level.title,
                        level.value,
                        level.isC,
                        level.isHighlighted
                    )
                )
            }

            when (level.title) {
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "天气" -> {
                    model.weather = level.value
                    (model as Water_16_Model).iscWeather = level.isC
                    model.weatherHighlighted = level.isHighlighted
                }
                "拍摄时间" -> {
                    (model as Water_16_Model).timeHighlighted = level.isHighlighted
                    // timeHighlighted was set on the preceding cast statement; date, cDate and
                    // isAutoDate follow. No weekday is derived for this model.
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }

                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "计数" -> {
                    (model as Water_16_Model).count = level.value
                    model.iscCount = level.isC
                    model.countHighlighted = level.isHighlighted
                }

                "速度" -> {
                    (model as Water_16_Model).speed = level.value
                    model.iscSpeed = level.isC
                    model.speedHighlighted = level.isHighlighted

                    // As in fillWater11Model, position and position2 take the row's position2 and
                    // position3.
                    model.position = level.position2
                    model.position2 = level.position3
                }
                "拍摄人" -> {
                    (model as Water_16_Model).shooting = level.value
                    (model).iscShooting = level.isC
                    model.shootingHighlighted = level.isHighlighted
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
                "新版地图" -> {
                    model.isNewMap = level.isC
                }
                "门店名(智能识别)" -> {
                    model.isStoreName = level.isC
                }
                "天气样式" -> {
                    // applyWeatherStyle receives the caller's type, the same way as in
                    // fillWater13Model.
                    DataUtils.applyWeatherStyle(model, level, type)
                }
                "个人名片(自动)" -> {
                    model.isPersonalCard = level.isC
                }
                "自定义文字" -> {
                    (model as Water_16_Model).custom = level.value
                    model.iscCustom = level.isC
                    model.customHighlighted = level.isHighlighted
                }

            }
        }
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        (model as Water_16_Model).customList = toJson
    }

    /**
     * Fills a Water_17_Model using the largest position table here, a type-9 numbering row and
     * titled rows. title and countdownLL are used only by the "竣工倒计时" row, and every type-8 group
     * also records isHighlighted.
     */
    fun fillWater17Model(
        model: BaseWaterModel, list: java.util.ArrayList<Water_Level_Model>,
        title: String, countdownLL: LinearLayout,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout, type: Int

    ) {
        for ((index, level) in list.withIndex()) {
            if (level.type == 8) {
                // The keys are positions 2, 5 to 8, 10 to 12 and 21 to 29; any other position,
                // such as 9 or 13, is skipped. Example: a type-8 row at index 27 titled "T" sets
                // custom4 to its value, custom4Title "T", and isCustom4 and isCustomHighlighted4
                // from its flags.
                when (index) {
                    2 -> {
                        (model as Water_17_Model).projectName = level.value
                        model.projectNameTitle = level.title
                        model.iscProjectName = level.isC
                        model.iscProjectNameHighlighted = level.isHighlighted
                    }
                    5 -> {
                        (model as Water_17_Model).executionArea = level.value
                        model.executionAreaTitle = level.title
                        model.iscExecutionArea = level.isC
                        model.iscExecutionAreaHighlighted = level.isHighlighted
                    }
                    6 -> {
                        (model as Water_17_Model).constructionContent = level.value
                        model.constructionContentTitle = level.title
                        model.iscConstructionContent = level.isC
                        model.iscConstructionContentHighlighted = level.isHighlighted
                    }
                    7 -> {
                        (model as Water_17_Model).responsible = level.value
                        model.responsibleTitle = level.title
                        model.iscResponsible = level.isC
                        model.iscResponsibleHighlighted = level.isHighlighted
                    }
                    8 -> {
                        (model as Water_17_Model).supervisor = level.value
                        model.supervisorTitle = level.title
                        model.iscSupervisor = level.isC
                        model.iscSupervisorHighlighted = level.isHighlighted
                    }
                    10 -> {
                        (model as Water_17_Model).custom1 = level.value
                        model.custom1Title = level.title
                        model.isCustom1 = level.isC
                        model.isCustomHighlighted1 = level.isHighlighted
                    }
                    11 -> {
                        (model as Water_17_Model).custom2 = level.value
                        model.custom2Title = level.title
                        model.isCustom2 = level.isC
                        model.isCustomHighlighted2 = level.isHighlighted
                    }
                    12 -> {
                        (model as Water_17_Model).custom3 = level.value
                        model.custom3Title = level.title
                        model.isCustom3 = level.isC
                        model.isCustomHighlighted3 = level.isHighlighted
                    }
                    21 -> {
                        model.remarkTitle = level.title
                        (model as Water_17_Model).remark = level.value
                        model.iscRemark = level.isC
                        model.iscRemarkHighlighted = level.isHighlighted
                    }
                    22 -> {
                        (model as Water_17_Model).constructionUnit = level.value
                        model.constructionUnitTitle = level.title
                        model.iscConstructionUnit = level.isC
                        model.iscConstructionUnitHighlighted = level.isHighlighted
                    }
                    23 -> {
                        (model as Water_17_Model).supervisingUnit = level.value
                        model.supervisingUnitTitle = level.title
                        model.iscSupervisingUnit = level.isC
                        model.iscSupervisingUnitHighlighted = level.isHighlighted
                    }
                    24 -> {
                        (model as Water_17_Model).constructionOrganization = level.value
                        model.constructionOrganizationTitle = level.title
                        model.iscConstructionOrganization = level.isC
                        model.iscConstructionOrganizationHighlighted = level.isHighlighted
                    }
                    25 -> {
                        (model as Water_17_Model).designOrganization = level.value
                        model.designOrganizationTitle = level.title
                        model.iscDesignOrganization = level.isC
                        model.iscDesignOrganizationHighlighted = level.isHighlighted
                    }
                    26 -> {
                        (model as Water_17_Model).explorationUnit = level.value
                        model.explorationUnitTitle = level.title
                        model.iscExplorationUnit = level.isC
                        model.iscExplorationUnitHighlighted = level.isHighlighted
                    }
                    27 -> {
                        (model as Water_17_Model).custom4 = level.value
                        model.custom4Title = level.title
                        model.isCustom4 = level.isC
                        model.isCustomHighlighted4 = level.isHighlighted
                    }
                    28 -> {
                        (model as Water_17_Model).custom5 = level.value
                        model.custom5Title = level.title
                        model.isCustom5 = level.isC
                        model.isCustomHighlighted5 = level.isHighlighted
                    }
                    29 -> {
                        (model as Water_17_Model).custom6 = level.value
                        model.custom6Title = level.title
                        model.isCustom6 = level.isC
                        model.isCustomHighlighted6 = level.isHighlighted
                    }
                }
            }
            // The numbering row writes through the base type and then casts to set numberName.
            // Unlike fillWater16Model, no highlight flag is kept for it.
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto
                (model as Water_17_Model).numberName = level.title
            }

            // Type-8 and type-9 rows also pass through this title branch after their own blocks.
            when (level.title) {
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "天气" -> {
                    model.weather = level.value
                    (model as Water_17_Model).iscWeather = level.isC
                    model.iscWeatherHighlighted = level.isHighlighted
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                    (model as Water_17_Model).iscPhotoHighlighted = level.isHighlighted
                }

                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }

                "计数" -> {
                    (model as Water_17_Model).count = level.value
                    model.iscCount = level.isC
                    model.iscCountHighlighted = level.isHighlighted
                }

                "门店名(智能识别)" -> {
                    model.isStoreName = level.isC
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "速度" -> {
                    (model as Water_17_Model).speed = level.value
                    model.iscSpeed = level.isC
                    model.iscSpeedHighlighted = level.isHighlighted

                    model.position = level.position2
                    model.position2 = level.position3
                }
                "标题高度" -> {
                    (model as Water_17_Model).titleHeight = level.value
                    model.iscTitleHeight = level.isC
                }
                "导航二维码" -> {
                    (model).isQrCode = level.isC
                }
                "天气样式" -> {
                    DataUtils.applyWeatherStyle(model, level, type)
                }
                "个人名片(自动)" -> {
                    model.isPersonalCard = level.isC
                }
                "新版地图" -> {
                    model.isNewMap = level.isC
                }
                "竣工倒计时" -> {
                    model.projectCloseout = level.value
                    // The countdown label is the caller's title argument, not the row's title.
                    model.projectCloseoutTitle = title
                    model.setProjectCloseout(level.isC)

                    // A snapshot of countdownLL is captured and encoded with BitmapUtils.helper
                    // only when the row is switched on and the view is VISIBLE. Otherwise the
                    // stored string is emptied, so this row never leaves an older snapshot behind.
                    if (level.isC && countdownLL.visibility == View.VISIBLE) {
                        val bitmap = BitmapUtils.helper.captureView(countdownLL)
                        val s = BitmapUtils.helper.encodeBase64(bitmap)
                        model.projectCloseoutBitmap = s
                    } else {
                        model.projectCloseoutBitmap = ""
                    }
                }
            }
        }
    }

    /**
     * Fills a Water_18_Model. Every type-8 row overwrites the remark triple, and the brand picture
     * row copies zoom and trans.
     */
    fun fillWater18Model(
        model: Water_18_Model, list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float
    ) {
        for (level in list) {
            if (level.type == 8) {
                model.remarkTitle = level.title
                model.remark = level.value
                model.iscRemark = level.isC
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "标题内容" -> {
                    (model as Water_18_Model).title = level.value
                    model.iscTitle = level.isC
                }
                "安全提示" -> {
                    (model as Water_18_Model).safety = level.value
                    model.iscSafety = level.isC
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC

                    // The weekday is derived from the "拍摄时间" text with the one-argument
                    // getWeekDay, after date is stored.
                    model.week = WaterLevelBuilder.getWeekDay(level.value)
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_19_Model from type-8 rows at positions 1 to 4 and 10 to 15 plus titled rows.
     * No weekday is derived.
     */
    fun fillWater19Model(
        model: Water_19_Model, list: java.util.ArrayList<Water_Level_Model>
    ) {
        for ((index, level) in list.withIndex()) {
            if (level.type == 8) {
                // Positions 5 to 9 are not keys. Example: a type-8 row at index 12 titled "T" sets
                // supervisingUnitTitle "T", supervisingUnit to its value and iscSupervisingUnit to
                // its isC.
                when (index) {
                    1 -> {
                        model.executionAreaTitle = level.title
                        model.executionArea = level.value
                        model.iscExecutionArea = level.isC
                    }
                    2 -> {
                        model.constructionContentTitle = level.title
                        model.constructionContent = level.value
                        model.iscConstructionContent = level.isC
                    }
                    3 -> {
                        model.responsibleTitle = level.title
                        model.responsible = level.value
                        model.iscResponsible = level.isC
                    }
                    4 -> {
                        model.supervisorTitle = level.title
                        model.supervisor = level.value
                        model.iscSupervisor = level.isC
                    }
                    10 -> {
                        model.remarkTitle = level.title
                        model.remark = level.value
                        model.iscRemark = level.isC
                    }
                    11 -> {
                        model.constructionUnitTitle = level.title
                        model.constructionUnit = level.value
                        model.iscConstructionUnit = level.isC
                    }
                    12 -> {
                        model.supervisingUnitTitle = level.title
                        model.supervisingUnit = level.value
                        model.iscSupervisingUnit = level.isC
                    }
                    13 -> {
                        model.constructionOrganizationTitle = level.title
                        model.constructionOrganization = level.value
                        model.iscConstructionOrganization = level.isC
                    }
                    14 -> {
                        model.designOrganizationTitle = level.title
                        model.designOrganization = level.value
                        model.iscDesignOrganization = level.isC
                    }
                    15 -> {
                        model.explorationUnitTitle = level.title
                        model.explorationUnit = level.value
                        model.iscExplorationUnit = level.isC
                    }
                }
            }

            when (level.title) {

                "拍摄时间" -> {
                    (model as Water_19_Model).date = level.value
                    model.cDate = level.isC
                }

                "地点" -> {
                    (model as Water_19_Model).address = level.value
                    (model).cAddress = level.isC
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "项目名称" -> {
                    (model as Water_19_Model).projectName = level.value
                    model.iscProjectName = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "天气" -> {
                    (model as Water_19_Model).weather = level.value
                    model.iscWeather = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_20_Model. Type-8 rows overwrite one remark triple, type-10 rows go to
     * customList with their highlight flag, and the date and time rows record their auto flags.
     */
    fun fillWater20Model(model: Water_20_Model, list: java.util.ArrayList<Water_Level_Model>
        ,
        zoom: Float, trans: Float, rlMakeMap: RelativeLayout

    ) {
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {

            if (level.type == 8) {
                model.remarkTitle = level.title
                model.remark = level.value
                model.isRemark = level.isC
            }

            if (level.type == 10) {
                listInfo.add(
                    TitleTextInfo(level.title, level.value, level.isC, level.isHighlighted)
                )
            }

            when (level.title) {
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "日期" -> {

                    // The weekday uses getWeekDay with TimeUtils.WATER_66_DATE_FORMAT.
                    model.week = WaterLevelBuilder
                        .getWeekDay(level.value, TimeUtils.WATER_66_DATE_FORMAT)

                    model.date = level.value

                    model.cDate = level.isC

                    model.isAutoDate = level.isAuto
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                    model.isAutoTime = level.isAuto
                }

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "提示" -> {
                    (model as Water_20_Model).tip = level.value
                    model.isTip = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }

                "天气" -> {
                    (model as Water_20_Model).weather = level.value
                    model.iscWeather = level.isC
                }

                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "标题" -> {
                    model.title = level.value
                    model.iscTitle = level.isC
                }
                "昵称" -> {
                    model.nickName = level.value
                    model.iscNickName = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "拍照路线" -> {
                    model.isOpenRoute = level.isC
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
            }
        }
        // The JSON is rebuilt from scratch here, so customList mirrors exactly the type-10 rows of
        // this call, in list order.
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        (model as Water_20_Model).customList = toJson
    }

    /**
     * Fills a Water_21_Model. Each type-8 row overwrites remarkTitle, remark and isRemark, and
     * "防疫内容" is stored as the title.
     */
    fun fillWater21Model(model: Water_21_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {
            if (level.type == 8) {
                model.remarkTitle = level.title
                model.remark = level.value
                model.isRemark = level.isC
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "操作员" -> {
                    model.operator = level.value
                    model.isOperator = level.isC
                }
                "单位名称" -> {
                    model.company = level.value
                    model.isCompany = level.isC
                }

                "防疫内容" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }

                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }

            }
        }
    }

    /**
     * Fills a Water_22_Model. Its single type-8 slot is the introduction triple, and the brand
     * picture row copies zoom and trans.
     */
    fun fillWater22Model(model: Water_22_Model, list: ArrayList<Water_Level_Model>
        ,
        zoom: Float, trans: Float
    ) {
        for (level in list) {
            if (level.type == 8) {
                // There is no position check, so the last type-8 row in the list is the
                // introduction that remains.
                model.introductionTitle = level.title
                model.introduction = level.value
                model.iscIntroduction = level.isC
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "品牌图片" -> {
                    model.isShowPic = level.isC
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }

                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }

                "地点/地址" -> {
                    (model as Water_22_Model).title = if (level.isC) "地点" else "地址"
                    // For "地点/地址", the row's text is ignored: the title becomes the literal "地点"
                    // when isC is true and "地址" when it is false, and iscTitle takes the same
                    // flag.
                    model.iscTitle = level.isC
                }

                "拍摄时间" -> {
                    (model as Water_22_Model).date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "天气" -> {
                    (model as Water_22_Model).weather = level.value
                    model.iscWeather = level.isC
                }

                "宣传语" -> {
                    (model as Water_22_Model).tagline = level.value
                    model.iscTagline = level.isC
                }

                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
                "防盗图申明" -> {
                    model.declare = level.value
                    model.cDeclare = level.isC
                }
                "重点内容" -> {
                    // The "重点内容" row is stored in phone and iscPhone.
                    model.phone = level.value
                    model.iscPhone = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_23_Model. Type-8 rows overwrite one remark triple, type-10 rows go to
     * customList with their highlight flag, and a "现场拍照水印" row also sets the shared
     * MyApplication.watermarkEnabled.
     */
    fun fillWater23Model(model: Water_23_Model, list: java.util.ArrayList<Water_Level_Model>) {
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {

            if (level.type == 8) {
                model.remarkTitle = level.title
                model.remark = level.value
                model.isRemark = level.isC
            }
            if (level.type == 10) {
                listInfo.add(
                    TitleTextInfo(level.title, level.value, level.isC, level.isHighlighted)
                )
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "分类" -> {
                    model.classify = level.value
                    model.isClassify = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "天气 " -> {
                    (model as Water_23_Model).weather = level.value
                    // The row is matched as "天气 " with a trailing space; pos takes the row's
                    // position.
                    model.pos = level.position
                    model.isWeather = level.isC
                }
                "签名" -> {
                    model.signatureIcon = level.value
                    model.signature = level.isC
                }
                "手机号" -> {
                    model.phone = level.value
                    model.isPhone = level.isC
                }
                "IMEI" -> {
                    model.IMEI = level.value
                    model.isIMEI = level.isC
                }
                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
                "个人名片(自动)" -> {
                    (model as Water_23_Model).isPersonalCard = level.isC
                }
                "坐标系" -> {
                    // The "坐标系" row's text is stored as-is in coordinate.
                    model.coordinate = level.value
                    model.isCoordinate = level.isC
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
            }
        }
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        model.customList = toJson
    }

    /**
     * Takes a BaseWaterModel and casts to Water_24_Model only in the "时间认证", "日期自定义" and "星期"
     * branches; other rows work on any model class.
     */
    fun fillWater24Model(model: BaseWaterModel, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "时间认证" -> {
                    (model as Water_24_Model).mark = level.value
                    model.iscMark = level.isC
                }
                "日期自定义" -> {
                    (model as Water_24_Model).custom = level.value
                    model.iscCustom = level.isC
                }
                "星期" -> {
                    (model as Water_24_Model).week = level.value
                    // Here the weekday is not derived from the date: the "星期" row's own text was
                    // stored in week on the preceding cast statement, and isWeek takes its isC.
                    model.isWeek = level.isC
                }

                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }


    /**
     * Fills a Water_25_Model. A type-9 row fills the numbering fields, type-10 rows go to
     * customList, and all rows then go through the title branch.
     */
    fun fillWater25Model(
        model: Water_25_Model, list: java.util.ArrayList<Water_Level_Model>, zoom: Float, trans: Float,
        rlMakeMap: RelativeLayout

    ) {
        val listInfo = java.util.ArrayList<TitleTextInfo>()

        for (level in list) {

            // Types 9 and 10 are handled as exclusive cases through else-if, and each type-9 row
            // overwrites the numbering fields of the one before it.
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto

                model.numberName = level.title
            } else if (level.type == 10) {
                // The fourth TitleTextInfo argument is the constant false, so the row's own
                // isHighlighted is not carried into customList here.
                listInfo.add(
                    TitleTextInfo(
                        level.title,
                        level.value, level.isC, false
                    )
                )
            }

            when (level.title) {
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

                "大标题" -> {
                    // "大标题" fills spreadhead and isSpreadHead, and "小标题" fills subtitle and
                    // isSubtitle.
                    model.spreadhead = level.value
                    model.isSpreadHead = level.isC
                }

                "小标题" -> {
                    model.subtitle = level.value
                    model.isSubtitle = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
            }
        }
        val toJson = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(listInfo)

        model.customList = toJson
    }

    /**
     * Fills a Water_26_Model from six titled rows; no types, positions or weekday are involved.
     */
    fun fillWater26Model(model: Water_26_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "标题" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "巡逻内容" -> {
                    model.content = level.value
                    model.isContent = level.isC
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC

                }
            }
        }
    }

    /**
     * Fills a Water_27_Model from type-8 rows at positions 4 to 7 and 17 to 22, a type-9 numbering
     * row, and titled rows. title and countdownLL serve only the "竣工倒计时" row, and type is used
     * only by applyWeatherStyle.
     */
    fun fillWater27Model(
        model: Water_27_Model, list: java.util.ArrayList<Water_Level_Model>,
        title: String, countdownLL: LinearLayout,
        zoom: Float, trans: Float, type: Int
    ) {
        for ((index, level) in list.withIndex()) {

            if (level.type == 8) {
                // Positions 8 to 16 are not keys. Example: a type-8 row at index 20 titled "T"
                // sets emergencyTitle "T", emergency to its value and iscEmergency to its isC.
                when (index) {
                    4 -> {
                        model.patrolman = level.value
                        model.patrolmanTitle = level.title
                        model.iscPatrolman = level.isC
                    }
                    5 -> {
                        model.patrolmanBeat = level.value
                        model.patrolmanBeatTitle = level.title
                        model.iscPatrolmanBeat = level.isC
                    }
                    6 -> {
                        model.floorUnit = level.value
                        model.floorUnitTitle = level.title
                        model.iscFloorUnit = level.isC
                    }
                    7 -> {
                        model.patrolResults = level.value
                        model.patrolResultsTitle = level.title
                        model.iscPatrolResults = level.isC
                    }
                    17 -> {
                        model.remark = level.value
                        model.remarkTitle = level.title
                        model.iscRemark = level.isC
                    }
                    18 -> {
                        model.tenement = level.value
                        model.tenementTitle = level.title
                        model.iscTenement = level.isC
                    }
                    19 -> {
                        model.villageName = level.value
                        model.villageNameTitle = level.title
                        model.iscVillageName = level.isC
                    }
                    20 -> {
                        model.emergency = level.value
                        model.emergencyTitle = level.title
                        model.iscEmergency = level.isC
                    }
                    21 -> {
                        model.markedMan = level.value
                        model.markedManTitle = level.title
                        model.iscMarkedMan = level.isC
                    }
                    22 -> {
                        model.complaint = level.value
                        model.complaintTitle = level.title
                        model.iscComplaint = level.isC
                    }
                }
            }

            // Each type-9 row overwrites the four numbering fields, so the last one in the list is
            // kept.
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto

                model.numberName = level.title
            }

            when (level.title) {
                "工作主题" -> {
                    model.title = level.value
                    // The "工作主题" text goes to title, while its isC goes to iscProjectName.
                    model.iscProjectName = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "计数" -> {
                    model.count = level.value
                    model.iscCount = level.isC
                }
                "速度" -> {
                    model.speed = level.value
                    // position and position2 come from the row's position2 and position3, the same
                    // offset as in fillWater11Model.
                    model.position = level.position2
                    model.position2 = level.position3
                    model.iscSpeed = level.isC
                }

                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "竣工倒计时" -> {
                    model.projectCloseout = level.value
                    model.projectCloseoutTitle = title
                    model.setProjectCloseout(level.isC)

                    // The snapshot rule is the same as in fillWater17Model: the view is captured
                    // and encoded only when isC is true and countdownLL is VISIBLE; otherwise
                    // projectCloseoutBitmap is set to the empty string.
                    if (level.isC && countdownLL.visibility == View.VISIBLE) {
                        val bitmap = BitmapUtils.helper.captureView(countdownLL)
                        val s = BitmapUtils.helper.encodeBase64(bitmap)
                        model.projectCloseoutBitmap = s
                    } else {
                        model.projectCloseoutBitmap = ""
                    }
                }
                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
                "天气样式" -> {
                    DataUtils.applyWeatherStyle(model, level, type)
                }
            }
        }
    }

    /**
     * Fills a Water_28_Model in the same way as fillWater27Model, but with a different position
     * table (4 to 7 and 16 to 21) and no countdown row.
     */
    fun fillWater28Model(
        model: Water_28_Model, list: java.util.ArrayList<Water_Level_Model>,
        zoom: Float, trans: Float, type: Int
    ) {
        for ((index, level) in list.withIndex()) {

            if (level.type == 8) {
                // Example: a type-8 row at index 4 titled "T" sets checkingType to its value,
                // checkingTypeTitle "T" and iscCheckingType to its isC. Positions 8 to 15 are
                // skipped.
                when (index) {
                    4 -> {
                        model.checkingType = level.value
                        model.checkingTypeTitle = level.title
                        model.iscCheckingType = level.isC
                    }
                    5 -> {
                        model.checkingInfo = level.value
                        model.checkingInfoTitle = level.title
                        model.iscCheckingInfo = level.isC
                    }
                    6 -> {
                        model.patrolmanBeat = level.value
                        model.patrolmanBeatTitle = level.title
                        model.iscPatrolmanBeat = level.isC
                    }
                    7 -> {
                        model.patrolman = level.value
                        model.patrolmanTitle = level.title
                        model.iscPatrolman = level.isC
                    }
                    16 -> {
                        model.patrolResults = level.value
                        model.patrolResultsTitle = level.title
                        model.iscPatrolResults = level.isC
                    }
                    17 -> {
                        model.tenement = level.value
                        model.tenementTitle = level.title
                        model.iscTenement = level.isC
                    }
                    18 -> {
                        model.villageName = level.value
                        model.villageNameTitle = level.title
                        model.iscVillageName = level.isC
                    }
                    19 -> {
                        model.emergency = level.value
                        model.emergencyTitle = level.title
                        model.iscEmergency = level.isC
                    }
                    20 -> {
                        model.markedMan = level.value
                        model.markedManTitle = level.title
                        model.iscMarkedMan = level.isC
                    }
                    21 -> {
                        model.complaint = level.value
                        model.complaintTitle = level.title
                        model.iscComplaint = level.isC
                    }
                }
            }
            if (level.type == 9) {
                model.waterNumber = level.value
                model.waterStatus = level.isC
                model.waterNumberIsAuto =
                    level.isAuto

                model.numberName = level.title
            }

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "计数" -> {
                    model.count = level.value
                    model.iscCount = level.isC
                }
                "速度" -> {
                    model.speed = level.value
                    model.position = level.position2
                    model.position2 = level.position3
                    model.iscSpeed = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "工作主题" -> {
                    model.title = level.value
                    // The split is the same as in fillWater27Model: the text goes to title and the
                    // flag to iscProjectName.
                    model.iscProjectName = level.isC
                }
                "天气样式" -> {
                    DataUtils.applyWeatherStyle(model, level, type)
                }
            }
        }
    }

    /**
     * Fills a Water_29_Model by title. The "手机" row fills phone, and a "现场拍照水印" row also writes
     * the shared MyApplication.watermarkEnabled.
     */
    fun fillWater29Model(model: Water_29_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "手机" -> {
                    model.phone = level.value
                    model.iscPhone = level.isC
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                }

                "现场拍照水印" -> {
                    model.watermark = level.isC
                    MyApplication.watermarkEnabled = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_2_Model by title. "业务简介" is stored in remark and "联系方式" in contact, and the
     * date row records isAutoDate.
     */
    fun fillWater2Model(model: Water_2_Model, list: ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    model.isAutoDate = level.isAuto
                    model.date = level.value
                    model.cDate = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "标题" -> {
                    model.title = level.value
                    model.cTitle = level.isC
                }
                "业务简介" -> {
                    model.remark = level.value
                    model.cRemark = level.isC
                }
                "联系方式" -> {
                    model.contact = level.value
                    model.cContact = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_30_Model from four titled rows; the date row keeps isAutoDate, and no weekday
     * is derived.
     */
    fun fillWater30Model(model: Water_30_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {

                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }

            }
        }
    }

    /**
     * Fills a Water_31_Model from nine titled rows, all plain text-and-flag copies, except that
     * the date row also stores isAutoDate.
     */
    fun fillWater31Model(model: Water_31_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "备注" -> {
                    model.remark = level.value
                    model.isRemark = level.isC
                }
                "标题" -> {
                    model.title = level.value
                    model.isTitle = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }

                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "负责人" -> {
                    model.principal = level.value
                    model.isPrincipal = level.isC
                }
                "单位名称" -> {
                    model.company = level.value
                    model.isCompany = level.isC
                }
                "工作内容" -> {
                    model.workInfo = level.value
                    model.isWorkInfo = level.isC
                }
                "工作区域" -> {
                    model.workArea = level.value
                    model.isWorkArea = level.isC
                }

            }
        }
    }

    /**
     * Fills a Water_32_Model by title. The date pattern used for the weekday comes from the model
     * itself, not from a TimeUtils constant.
     */
    fun fillWater32Model(model: Water_32_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (level in list) {

            when (level.title) {

                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "单位" -> {
                    model.company = level.value
                    model.isCompany = level.isC
                }
                "时间" -> {
                    model.time = level.value
                    model.cTime = level.isC
                }
                "日期" -> {
                    model.date = level.value
                    // The pattern is model.formateDate, so it must already hold the pattern the
                    // date text was written in before this fill runs. date is stored before the
                    // weekday, but the parse reads level.value, so that order does not affect the
                    // result.
                    model.week = TimeUtils.dateToWeek(
                        Date(
                            TimeUtils.parseTimeToMillis(
                                level.value,
                                model.formateDate
                            )
                        )
                    )
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                }
                "操作人" -> {
                    model.operator = level.value
                    model.isOperator = level.isC
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
            }
        }
    }

    /**
     * Fills a Water_33_Model from type-8 rows at positions 3 to 7 and 13 to 18 and from titled
     * rows. zoom and trans go with the brand picture row, and rlMakeMap with the map row.
     */
    fun fillWater33Model(
        model: Water_33_Model, list: java.util.ArrayList<Water_Level_Model>, zoom: Float, trans: Float,
        rlMakeMap: RelativeLayout

    ) {
        for ((index, level) in list.withIndex()) {
            if (level.type == 8) {
                // Positions 8 to 12 are not keys. Example: a type-8 row at index 16 titled "T"
                // sets constructionOrganizationTitle "T", constructionOrganization to its value
                // and iscConstructionOrganization to its isC.
                when (index) {
                    3 -> {
                        model.projectNameTitle = level.title
                        model.projectName = level.value
                        model.iscProjectName = level.isC
                    }
                    4 -> {
                        model.executionAreaTitle = level.title
                        model.executionArea = level.value
                        model.iscExecutionArea = level.isC
                    }
                    5 -> {
                        model.constructionContentTitle = level.title
                        model.constructionContent = level.value
                        model.iscConstructionContent = level.isC
                    }
                    6 -> {
                        model.responsibleTitle = level.title
                        model.responsible = level.value
                        model.iscResponsible = level.isC
                    }
                    7 -> {
                        model.supervisorTitle = level.title
                        model.supervisor = level.value
                        model.iscSupervisor = level.isC
                    }
                    13 -> {
                        model.remarkTitle = level.title
                        model.remark = level.value
                        model.iscRemark = level.isC
                    }
                    14 -> {
                        model.constructionUnitTitle = level.title
                        model.constructionUnit = level.value
                        model.iscConstructionUnit = level.isC
                    }
                    15 -> {
                        model.supervisingUnitTitle = level.title
                        model.supervisingUnit = level.value
                        model.iscSupervisingUnit = level.isC
                    }
                    16 -> {
                        model.constructionOrganizationTitle = level.title
                        model.constructionOrganization = level.value
                        model.iscConstructionOrganization = level.isC
                    }
                    17 -> {
                        model.designOrganizationTitle = level.title
                        model.designOrganization = level.value
                        model.iscDesignOrganization = level.isC
                    }
                    18 -> {
                        model.explorationUnitTitle = level.title
                        model.explorationUnit = level.value
                        model.iscExplorationUnit = level.isC
                    }
                }
            }

            when (level.title) {
                "地图" -> {
                    model.map = level.value
                    model.setMap(level.isC)
                    model.mapLock2 = level.mapLock

                    DataUtils.applyMap(level, model, rlMakeMap)
                }
                "地点" -> {
                    model.address = level.value
                    model.cAddress = level.isC
                }
                "天气" -> {
                    model.weather = level.value
                    model.iscWeather = level.isC
                }
                "海拔" -> {
                    DataUtils.applyAltitude(model, level)
                }
                "方位角" -> {
                    DataUtils.applyAzimuth(model, level)
                }
                "经纬度" -> {
                    DataUtils.applyLatLng(model, level)
                }
                "品牌图片" -> {
                    model.icon = level.value
                    model.isShowPic = level.isC
                    model.isShowPic = level.isC

                    model.zoom = zoom
                    model.trans = trans
                }
                "拍摄时间" -> {
                    model.date = level.value
                    model.cDate = level.isC
                    model.isAutoDate = level.isAuto
                    // The weekday for "拍摄时间" uses getWeekDay with TimeUtils.DEFAULT_4 and is
                    // stored after date, cDate and isAutoDate.
                    model.week =
                        WaterLevelBuilder.getWeekDay(
                            level.value,
                            TimeUtils.DEFAULT_4
                        )
                }
                "日期参数" -> {
                    model.myWeek = level.value
                    model.isMyWeek = level.isC
                }
                "现场拍照" -> {
                    // The "现场拍照" row fills declare and cDeclare, as it does in fillWater36Model.
                    model.declare = level.value
                    model.cDeclare = level.isC
                }

                "导航二维码" -> {
                    model.isQrCode = level.isC
                }
            }
        }
    }
}
