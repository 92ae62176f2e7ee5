/*
 * Transfers a list of watermark rows into the model object of one watermark template, with one
 * fill method for each template from 101 to 116. Each method walks the list once. It matches every
 * row by its title, and some methods also match by the row's type, its fieldKey or its position in
 * the list. It then copies the row's value and isC flag into model fields, along with isAuto or
 * isHighlighted where the template has such fields. A row whose title matches no branch changes
 * nothing, and any model field with no matching row keeps its earlier value. Some methods also
 * collect rows of type 10 into a JSON string stored on the model, fillWater103 renders a countdown
 * View into a Base64 image, and fillWater107 writes a global flag on MyApplication.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bradabex.watermarkcamera.MyApplication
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
import com.utils.toolbox.DateUtils

import com.google.gson.GsonBuilder

import java.util.Date

/**
 * Copies the edited watermark rows (matched by their title) into the model of each watermark template.
 */
object WaterModelFiller {
    /**
     * Fills a template 101 model from the rows in list order, and also rebuilds model.customList
     * from the rows of type 10. If two rows share a title, the later row's values overwrite the
     * earlier ones, because each row is applied as soon as it is read.
     */
    fun fillWater101(model: Water_101_Model, list: ArrayList<Water_Level_Model>) {
        // Type-10 rows are gathered in list order. The JSON written at the end keeps that order,
        // so reordering the input list reorders the custom entries.
        val customList = ArrayList<TitleTextInfo>()
        for (item in list) {
            // This type check does not exclude a row from the title switch below. A type-10 row
            // whose title equals one of the fixed keys is therefore added to the custom list and
            // also written into that fixed field.
            if (item.type == 10) {
                // The fourth constructor argument is always false here, whatever the row holds.
                customList.add(TitleTextInfo(item.title, item.value, item.isC, false))
            }
            when (item.title) {
                "\u65e5\u671f" -> {
                    model.date = item.value
                    // The weekday is computed from the same text stored in model.date, parsed with
                    // the dashDate pattern. For model.week to agree with model.date, the row value
                    // must follow that pattern.
                    val weekDay =
                        DateUtils.getWeekDayName(Date(DateUtils.parseTimeToMillis(item.value, DateUtils.dashDate)))
                    model.week = weekDay
                    // setcDate receives only the visibility flag. isAutoDate is stored separately,
                    // so a hidden date can still be marked as automatic.
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u65f6\u95f4" -> {
                    model.time = item.value
                    model.setcTime(item.isC)
                }

                "\u6635\u79f0" -> {
                    model.nickName = item.value
                    model.iscNickName = item.isC
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    // Latitude and longitude handling is shared with templates 103, 105, 108, 113
                    // and 116 through DataUtils, which receives the whole row instead of single
                    // fields.
                    DataUtils.applyLatLng(model, item)
                }

                "\u5907\u6ce8" -> {
                    model.remark = item.value
                    model.isRemark = item.isC
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.isTitle = item.isC
                }

                "\u524d\u540e\u6444\u50cf\u5934\u53cc\u62cd\u6a21\u5f0f" -> {
                    // This row carries only a switch, so its value is ignored and only isC reaches
                    // the model.
                    model.setBeatMode(item.isC)
                }

                "\u65e5\u671f\u53c2\u6570" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }

                "\u65f6\u95f4\u8ba4\u8bc1" -> {
                    model.mark = item.value
                    model.iscMark = item.isC
                }

            }
        }
        // The list is rebuilt and serialized on every call, so model.customList is always
        // replaced. With no type-10 rows, Gson writes an empty JSON array rather than leaving the
        // old value. The builder option makes Gson write NaN or infinite floats instead of
        // throwing on them.
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(customList)
    }

    /**
     * Fills a template 102 model and rebuilds its custom list in the same way as fillWater101. The
     * date here comes from a different title key, and no weekday or time is derived.
     */
    fun fillWater102(model: Water_102_Model, list: ArrayList<Water_Level_Model>) {
        val customList = ArrayList<TitleTextInfo>()
        for (item in list) {
            if (item.type == 10) {
                customList.add(TitleTextInfo(item.title, item.value, item.isC, false))
            }
            when (item.title) {
                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                }

                "\u6635\u79f0" -> {
                    model.nickName = item.value
                    model.iscNickName = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u5907\u6ce8" -> {
                    model.remark = item.value
                    model.isRemark = item.isC
                }

                "\u65e5\u671f\u53c2\u6570" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }
            }
        }
        // Replaces model.customList on every call, so an input list without type-10 rows leaves an
        // empty JSON array.
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(customList)
    }

    /**
     * Fills a template 103 model. This is the only method here that needs view and layout
     * arguments. imgZoom and imgTrans are applied only if a brand-image row is present.
     * projectTitle becomes the countdown title, and weatherStyleIndex is stored with the weather
     * style. countdownLL and rlMakeMap are live Views, so the call belongs on the Android main
     * thread.
     */
    fun fillWater103(
        model: Water_103_Model,
        list: ArrayList<Water_Level_Model>,
        imgZoom: Float,
        imgTrans: Float,
        countdownLL: LinearLayout,
        projectTitle: String,
        rlMakeMap: RelativeLayout,
        weatherStyleIndex: Int
    ) {
        for (item in list) {
            // A type-9 row fills the numbering fields. Its title becomes model.numberName, so a
            // renamed row keeps its new label. If several type-9 rows exist, the last one wins.
            if (item.type == 9) {
                model.waterNumber = item.value
                model.waterStatus = item.isC
                model.waterNumberIsAuto = item.isAuto
                model.numberName = item.title
            } else if (item.type == 8) {
                when (item.fieldKey) {
                    "supervisor" -> {
                        model.supervisor = item.value
                        model.supervisorTitle = item.title
                        model.iscSupervisor = item.isC
                        // isHighlighted goes into the matching Gl field. Each type-8 branch
                        // follows the same four-field pattern.
                        model.iscSupervisorGl = item.isHighlighted
                    }

                    "constructionUnit" -> {
                        model.constructionUnit = item.value
                        model.constructionUnitTitle = item.title
                        model.iscConstructionUnit = item.isC
                        model.iscConstructionUnitGl = item.isHighlighted
                    }

                    "remark" -> {
                        model.remarkTitle = item.title
                        model.remark = item.value
                        model.iscRemark = item.isC
                        model.iscRemarkGl = item.isHighlighted
                    }

                    "supervisingUnit" -> {
                        model.supervisingUnit = item.value
                        model.supervisingUnitTitle = item.title
                        model.iscSupervisingUnit = item.isC
                        model.iscSupervisingUnitGl = item.isHighlighted
                    }

                    "explorationUnit" -> {
                        model.explorationUnit = item.value
                        model.explorationUnitTitle = item.title
                        model.iscExplorationUnit = item.isC
                        model.iscExplorationUnitGl = item.isHighlighted
                    }

                    "executionArea" -> {
                        model.executionArea = item.value
                        model.executionAreaTitle = item.title
                        model.iscExecutionArea = item.isC
                        model.iscExecutionAreaGl = item.isHighlighted
                    }

                    "constructionContent" -> {
                        model.constructionContent = item.value
                        model.constructionContentTitle = item.title
                        model.iscConstructionContent = item.isC
                        model.iscConstructionContentGl = item.isHighlighted
                    }

                    "responsible" -> {
                        model.responsible = item.value
                        model.responsibleTitle = item.title
                        model.iscResponsible = item.isC
                        model.iscResponsibleGl = item.isHighlighted
                    }

                    "constructionOrganization" -> {
                        model.constructionOrganization = item.value
                        model.constructionOrganizationTitle = item.title
                        model.iscConstructionOrganization = item.isC
                        model.iscConstructionOrganizationGl = item.isHighlighted
                    }

                    "designOrganization" -> {
                        model.designOrganization = item.value
                        model.designOrganizationTitle = item.title
                        model.iscDesignOrganization = item.isC
                        model.iscDesignOrganizationGl = item.isHighlighted
                    }
                }
            }
            // The title switch runs for every row, including type-8 and type-9 rows already
            // handled above. A row whose title is also a fixed key updates both sets of fields.
            when (item.title) {
                "\u7ae3\u5de5\u5012\u8ba1\u65f6" -> {
                    model.projectCloseout = item.value
                    // The countdown title comes from the projectTitle argument, not from the row's
                    // own title.
                    model.projectCloseoutTitle = projectTitle
                    model.setProjectCloseout(item.isC)
                    // The countdown view is rendered into an encoded image only when it is shown
                    model.projectCloseoutBitmap =
                        if (item.isC && countdownLL.visibility == View.VISIBLE) {
                            // When the row is hidden or the view is not VISIBLE, the field is set
                            // to an empty string, so an image from an earlier call is not kept.
                            BitmapUtils.helper.encodeBase64(
                                BitmapUtils.helper.captureView(
                                    countdownLL
                                )
                            )
                        } else {
                            ""
                        }
                }

                "\u5730\u56fe" -> {
                    model.map = item.value
                    model.setMap(item.isC)
                    model.mapLock2 = item.mapLock
                    // model.map, its flag and mapLock2 are assigned before DataUtils.applyMap
                    // runs, which also receives the map layout.
                    DataUtils.applyMap(item, model, rlMakeMap)
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                    model.iscWeatherGl = item.isHighlighted
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u901f\u5ea6" -> {
                    model.iscSpeed = item.isC
                    model.speed = item.value
                    model.iscSpeedGl = item.isHighlighted
                    // The model's position field takes the row's position2, and the model's
                    // position2 takes the row's position3.
                    model.position = item.position2
                    model.position2 = item.position3
                }

                "\u65b9\u4f4d\u89d2" -> {
                    DataUtils.applyAzimuth(model, item)
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                    model.iscDateGl = item.isHighlighted
                }

                "\u8ba1\u6570" -> {
                    model.count = item.value
                    model.iscCount = item.isC
                    model.iscCountGl = item.isHighlighted
                }

                "\u5bfc\u822a\u4e8c\u7ef4\u7801" -> {
                    model.isQrCode = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                    // Zoom and translation come from the method arguments, so they reach the model
                    // only when the list contains a brand-image row.
                    model.setZoom(imgZoom)
                    model.setTrans(imgTrans)
                }

                "\u6d77\u62d4" -> {
                    DataUtils.applyAltitude(model, item)
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    DataUtils.applyLatLng(model, item)
                    // The highlight flag is set after applyLatLng, so this value is what the model
                    // ends with for that field.
                    model.iscLoLaGl = item.isHighlighted
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }

                "\u5929\u6c14\u6837\u5f0f" -> {
                    // Two different setWeatherStyle overloads are called, one with the value text
                    // and one with the visibility flag. The style index comes from the argument
                    // and not from the row.
                    model.setWeatherStyle(item.value)
                    model.setWeatherStyle(item.isC)
                    model.weatherStyleIndex = weatherStyleIndex
                }
            }
        }
    }

    /**
     * Fills a template 104 model from at most two kinds of rows, the address and the title. Every
     * other row is ignored.
     */
    fun fillWater104(model: Water_104_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 105 model. Zoom and translation from the arguments are applied only when a
     * brand-image row appears, as in fillWater103.
     */
    fun fillWater105(
        model: Water_105_Model,
        list: java.util.ArrayList<Water_Level_Model>,
        imgZoom: Float,
        imgTrans: Float
    ) {
        for (item in list) {
            when (item.title) {
                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    DataUtils.applyLatLng(model, item)
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                    model.setZoom(imgZoom)
                    model.setTrans(imgTrans)
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    // isAuto is stored beside the date so the template can tell an automatic date
                    // from one that was typed in.
                    model.isAutoDate = item.isAuto
                }
            }
        }
    }

    /**
     * Fills a template 106 model. Three custom slots are filled by list position, and the fixed
     * fields are filled by title. The fixed fields include a date with a derived weekday and the
     * brand image with zoom and translation from the arguments.
     */
    fun fillWater106(
        model: Water_106_Model,
        list: java.util.ArrayList<Water_Level_Model>,
        imgZoom: Float,
        imgTrans: Float
    ) {
        for ((index, item) in list.withIndex()) {
            // Custom rows are matched by their position in the list
            if (item.type == 8) {
                // Only type-8 rows at indices 5, 6 and 7 fill custom1 to custom3. A type-8 row at
                // any other index fills no slot, and inserting or removing a row before index 5
                // shifts which slot each row lands in. For example, a row moved from index 6 to
                // index 5 fills custom1 instead of custom2.
                when (index) {
                    5 -> {
                        model.custom1 = item.value
                        model.custom1Title = item.title
                        model.isCustom1 = item.isC
                    }

                    6 -> {
                        model.custom2 = item.value
                        model.custom2Title = item.title
                        model.isCustom2 = item.isC
                    }

                    7 -> {
                        model.custom3 = item.value
                        model.custom3Title = item.title
                        model.isCustom3 = item.isC
                    }
                }
            }
            when (item.title) {
                "\u65e5\u671f" -> {
                    model.date = item.value
                    // The weekday uses the dashDate pattern, as in fillWater101.
                    val weekDay =
                        DateUtils.getWeekDayName(Date(DateUtils.parseTimeToMillis(item.value, DateUtils.dashDate)))
                    model.week = weekDay
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u65f6\u95f4" -> {
                    model.time = item.value
                    model.setcTime(item.isC)
                    model.isAutoTime = item.isAuto
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u65e5\u671f\u53c2\u6570" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                    model.setZoom(imgZoom)
                    model.setTrans(imgTrans)
                }
            }
        }
    }

    /**
     * Fills a template 107 model. Type-10 rows go to the JSON custom list, type-8 rows at indices
     * 5 to 8 go to four named fields, and the title switch then runs for every row.
     */
    fun fillWater107(model: Water_107_Model, list: java.util.ArrayList<Water_Level_Model>) {
        val customList = ArrayList<TitleTextInfo>()
        for ((index, item) in list.withIndex()) {
            // The else-if means a type-10 row never reaches the index mapping, even when it sits
            // at index 5 to 8.
            if (item.type == 10) {
                customList.add(TitleTextInfo(item.title, item.value, item.isC, false))
            } else if (item.type == 8) {
                // Custom rows are matched by their position in the list
                when (index) {
                    5 -> {
                        model.salesman = item.value
                        model.salesmanTitle = item.title
                        model.isSalesman = item.isC
                    }

                    6 -> {
                        model.movingPinCode = item.value
                        model.movingPinCodeTitle = item.title
                        model.isMovingPinCode = item.isC
                    }

                    7 -> {
                        model.tradeName = item.value
                        model.tradeNameTitle = item.title
                        model.isTradeName = item.isC
                    }

                    8 -> {
                        model.visitSummary = item.value
                        model.visitSummaryTitle = item.title
                        model.isVisitSummary = item.isC
                    }
                }
            }
            when (item.title) {
                "\u95e8\u5e97\u540d\u79f0" -> {
                    model.shopName = item.value
                    model.isShopName = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u73b0\u573a\u62cd\u7167\u6c34\u5370" -> {
                    model.watermark = item.isC
                    // Besides updating the model, this writes a global flag on MyApplication. The
                    // value persists after the call and is visible to other code that reads that
                    // field, and the last matching row decides it.
                    MyApplication.watermarkEnabled = item.isC
                }
            }
        }
        // Serialized on every call, so an input list without type-10 rows stores an empty JSON
        // array.
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(customList)
    }

    /**
     * Fills a template 108 model, including time and date with their auto flags, a derived
     * weekday, a QR switch and two corner image paths. No custom list is kept for this template.
     */
    fun fillWater108(model: Water_108_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u65f6\u95f4" -> {
                    model.time = item.value
                    model.setcTime(item.isC)
                    model.isAutoTime = item.isAuto
                }

                "\u65e5\u671f" -> {
                    model.date = item.value
                    val weekDay =
                        DateUtils.getWeekDayName(Date(DateUtils.parseTimeToMillis(item.value, DateUtils.dotDate)))
                    model.week = weekDay
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    DataUtils.applyLatLng(model, item)
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u5bfc\u822a\u4e8c\u7ef4\u7801" -> {
                    model.isQrCode = item.isC
                }

                "\u65e5\u671f\u53c2\u6570" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }

                "\u6d77\u62d4" -> {
                    DataUtils.applyAltitude(model, item)
                }

                "\u4e0a\u4f20\u53f3\u4e0b\u89d2" -> {
                    // The row value is stored as a path string in rightBottomPath, with the
                    // visibility flag beside it. The image is not loaded here.
                    model.rightBottomPath = item.value
                    model.iscRightBottomPath = item.isC
                }

                "\u53f3\u4e0a\u89d2\u6807\u5fd7" -> {
                    model.rightTopPath = item.value
                    model.iscRightTopPath = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 109 model from only its title and its date rows.
     */
    fun fillWater109(model: Water_109_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }
            }
        }
    }

    /**
     * Fills a template 110 model and rebuilds its JSON custom list from type-10 rows. This method
     * uses the most fixed title keys of any template in this object without a type-based branch.
     */
    fun fillWater110(model: Water_110_Model, list: java.util.ArrayList<Water_Level_Model>) {
        val customList = ArrayList<TitleTextInfo>()
        for (item in list) {
            if (item.type == 10) {
                // This uses the three-argument TitleTextInfo constructor, unlike the four-argument
                // calls in fillWater101 and fillWater107.
                customList.add(TitleTextInfo(item.title, item.value, item.isC))
            }
            when (item.title) {
                "\u6807\u9898" -> {
                    model.title = item.value
                    model.isTitle = item.isC
                }

                "\u59d3\u540d" -> {
                    model.name = item.value
                    model.isName = item.isC
                }

                "\u624b\u673a\u578b\u53f7" -> {
                    model.phoneModel = item.value
                    model.isPhoneModel = item.isC
                }

                "\u62cd\u6444\u8005" -> {
                    model.photographer = item.value
                    model.isPhotographer = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u5907\u6ce8" -> {
                    model.remark = item.value
                    model.isRemark = item.isC
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u901f\u5ea6" -> {
                    // The position shift matches fillWater103: the model's position takes the
                    // row's position2, and its position2 takes the row's position3. No highlight
                    // flag exists for this template.
                    model.iscSpeed = item.isC
                    model.speed = item.value
                    model.position = item.position2
                    model.position2 = item.position3
                }

                "\u65b9\u4f4d\u89d2" -> {
                    DataUtils.applyAzimuth(model, item)
                }

                "\u6d77\u62d4" -> {
                    DataUtils.applyAltitude(model, item)
                }

                "\u8ba1\u6570" -> {
                    // For this template the counter row fills waterNumber and waterStatus, which
                    // fillWater103 fills from type-9 rows instead of model.count.
                    model.waterNumber = item.value
                    model.waterStatus = item.isC
                }

                "\u5206\u8d1d" -> {
                    model.decibel = item.value
                    model.isDecibel = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    // Only the icon and its flag are set. Unlike templates 103, 105 and 106, no
                    // zoom or translation is applied.
                    model.setShowPic(item.isC)
                }
            }
        }
        // Always replaces model.customList, leaving an empty JSON array when no type-10 row
        // exists.
        model.customList = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(customList)
    }

    /**
     * Fills a template 111 model. Two title keys fill title1 and title2, and a third fills
     * model.title, so the three title fields come from distinct rows.
     */
    fun fillWater111(model: Water_111_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u4e3b\u9898" -> {
                    model.title1 = item.value
                    model.iscTitle1 = item.isC
                }

                "\u5185\u5bb9" -> {
                    model.title2 = item.value
                    model.iscTitle2 = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u65f6\u95f4\u9a8c\u8bc1" -> {
                    // The row value and its flag go into model.make and model.iscMake.
                    model.make = item.value
                    model.iscMake = item.isC
                }

                "\u5c0f\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 112 model from its date, address, brand-image and title rows.
     */
    fun fillWater112(model: Water_112_Model, list: ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u9879\u76ee\u540d\u79f0" -> {
                    // model.title here is filled from a different title key than the one used for
                    // model.title in most other methods.
                    model.title = item.value
                    model.isTitle = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                }
            }
        }
    }

    /**
     * Fills a template 113 model, including separate azimuth handling through DataUtils and a
     * free-text azimuth field.
     */
    fun fillWater113(model: Water_113_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u65e5\u671f" -> {
                    // The weekday is derived from the row value with WATER_96_DATE_FORMAT through
                    // WaterLevelBuilder, not DateUtils.getWeekDayName. It does not depend on
                    // model.date being assigned first.
                    model.week = WaterLevelBuilder.getWeekDay(item.value, DateUtils.WATER_96_DATE_FORMAT)
                    model.isAutoDate = item.isAuto
                    model.date = item.value
                    model.setcDate(item.isC)
                }

                "\u65f6\u95f4" -> {
                    model.time = item.value
                    model.setcTime(item.isC)
                    model.isAutoTime = item.isAuto
                }

                "\u65b9\u4f4d\u89d2" -> {
                    DataUtils.applyAzimuth(model, item)
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    DataUtils.applyLatLng(model, item)
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                }

                "\u6d77\u62d4" -> {
                    DataUtils.applyAltitude(model, item)
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u65b9\u4f4d\u89d2\u7f16\u8f91" -> {
                    // This row is separate from the azimuth row handled by applyAzimuth. Its text
                    // goes to azimuthEdit, so both can be present at once.
                    model.azimuthEdit = item.value
                    model.iscAzimuthEdit = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 114 model. Its four numbered title fields are each fed by a distinct title
     * key, and the numbers do not follow the order of the branches.
     */
    fun fillWater114(model: Water_114_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u9910\u6b21" -> {
                    model.title1 = item.value
                    model.isTitle1 = item.isC
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u9500\u6837\u65f6\u95f4" -> {
                    model.title4 = item.value
                    model.isTitle4 = item.isC
                }

                "\u7559\u6837\u4eba" -> {
                    model.title3 = item.value
                    model.isTitle3 = item.isC
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.isTitle = item.isC
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                }

                "\u83dc\u54c1" -> {
                    model.title2 = item.value
                    model.isTitle2 = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 115 model from its date, address, brand-image and three project rows.
     */
    fun fillWater115(model: Water_115_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for (item in list) {
            when (item.title) {
                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    model.setShowPic(item.isC)
                }

                "\u7ae3\u5de5\u6807\u9898" -> {
                    model.projectHint = item.value
                    model.isProjectHint = item.isC
                }

                "\u7ed3\u675f\u65f6\u95f4" -> {
                    model.projectEndTime = item.value
                    model.isProjectEndTime = item.isC
                }

                "\u9879\u76ee\u540d\u79f0" -> {
                    model.projectName = item.value
                    model.isProjectName = item.isC
                }
            }
        }
    }

    /**
     * Fills a template 116 model. Type-8 rows are mapped to nine named fields by their list index,
     * and all rows then go through the title switch. Highlight flags are copied for the fields
     * that have them.
     */
    fun fillWater116(model: Water_116_Model, list: java.util.ArrayList<Water_Level_Model>) {
        for ((index, item) in list.withIndex()) {
            // Custom rows are matched by their position in the list
            if (item.type == 8) {
                // Only indices 5 to 8 and 16 to 20 are mapped. A type-8 row at index 9 to 15, or
                // beyond 20, is ignored. Changing the list layout moves rows between fields; for
                // example, a row at index 17 fills the supervisingUnit fields, but the same row at
                // index 18 fills the constructionOrganization fields.
                when (index) {
                    5 -> {
                        model.executionArea = item.value
                        model.executionAreaTitle = item.title
                        model.iscExecutionArea = item.isC
                        model.iscExecutionAreaHighlighted = item.isHighlighted
                    }

                    6 -> {
                        model.constructionContent = item.value
                        model.constructionContentTitle = item.title
                        model.iscConstructionContent = item.isC
                        model.iscConstructionContentHighlighted = item.isHighlighted
                    }

                    7 -> {
                        model.responsible = item.value
                        model.responsibleTitle = item.title
                        model.iscResponsible = item.isC
                        model.iscResponsibleHighlighted = item.isHighlighted
                    }

                    8 -> {
                        model.supervisor = item.value
                        model.supervisorTitle = item.title
                        model.iscSupervisor = item.isC
                        model.iscSupervisorHighlighted = item.isHighlighted
                    }

                    16 -> {
                        model.constructionUnit = item.value
                        model.constructionUnitTitle = item.title
                        model.iscConstructionUnit = item.isC
                        model.iscConstructionUnitHighlighted = item.isHighlighted
                    }

                    17 -> {
                        model.supervisingUnit = item.value
                        model.supervisingUnitTitle = item.title
                        model.iscSupervisingUnit = item.isC
                        model.iscSupervisingUnitHighlighted = item.isHighlighted
                    }

                    18 -> {
                        model.constructionOrganization = item.value
                        model.constructionOrganizationTitle = item.title
                        model.iscConstructionOrganization = item.isC
                        model.iscConstructionOrganizationHighlighted = item.isHighlighted
                    }

                    19 -> {
                        model.designOrganization = item.value
                        model.designOrganizationTitle = item.title
                        model.iscDesignOrganization = item.isC
                        model.iscDesignOrganizationHighlighted = item.isHighlighted
                    }

                    20 -> {
                        model.explorationUnit = item.value
                        model.explorationUnitTitle = item.title
                        model.iscExplorationUnit = item.isC
                        model.iscExplorationUnitHighlighted = item.isHighlighted
                    }
                }
            }
            // The title switch runs for every row, including the type-8 rows mapped above, so a
            // row that also matches a fixed title updates both fields.
            when (item.title) {
                "\u6635\u79f0" -> {
                    model.nickName = item.value
                    model.iscNickName = item.isC
                    model.iscNickNameHighlighted = item.isHighlighted
                }

                "\u6807\u9898" -> {
                    model.title = item.value
                    model.iscTitle = item.isC
                }

                "\u5730\u70b9" -> {
                    model.address = item.value
                    model.setcAddress(item.isC)
                }

                "\u5929\u6c14" -> {
                    model.weather = item.value
                    model.iscWeather = item.isC
                    model.iscWeatherHighlighted = item.isHighlighted
                }

                "\u7ecf\u7eac\u5ea6" -> {
                    DataUtils.applyLatLng(model, item)
                }

                "\u65e5\u671f\u53c2\u6570" -> {
                    model.myWeek = item.value
                    model.isMyWeek = item.isC
                }

                "\u8ba1\u6570" -> {
                    model.count = item.value
                    model.iscCount = item.isC
                    // For this template the counter row fills model.count with a highlight flag,
                    // as in fillWater103, and not waterNumber as in fillWater110.
                    model.iscCountHighlighted = item.isHighlighted
                }

                "\u54c1\u724c\u56fe\u7247" -> {
                    model.icon = item.value
                    // Only the icon and its flag are set; no zoom or translation is applied for
                    // this template.
                    model.setShowPic(item.isC)
                }

                "\u62cd\u6444\u65f6\u95f4" -> {
                    model.date = item.value
                    model.setcDate(item.isC)
                    model.isAutoDate = item.isAuto
                }

                "\u6d77\u62d4" -> {
                    DataUtils.applyAltitude(model, item)
                }

                "\u65b9\u4f4d\u89d2" -> {
                    // Azimuth and altitude are handled by the same DataUtils helpers as in the
                    // other templates, which receive the whole row.
                    DataUtils.applyAzimuth(model, item)
                }

                "\u5907\u6ce8" -> {
                    model.remark = item.value
                    model.iscRemark = item.isC
                }
            }
        }
    }
}
