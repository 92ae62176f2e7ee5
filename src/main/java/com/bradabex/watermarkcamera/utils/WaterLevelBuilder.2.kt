package com.bradabex.watermarkcamera.utils

import android.text.TextUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_2_Model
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
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds no fields, so one instance can serve any number of calls. Every call reads only the model
 * passed in, apart from the tip it writes back for the Water_11 models.
 */
class WaterLevelBuilder {

    /**
     * Builds the entries for one watermark model. Each entry carries a kind code, a label, content
     * and a visibility flag read from the model. The list comes back in the order the entries are
     * added, except for the ids reordered at the end. listener receives the model's zoom and
     * trans, and only branches that end with that call invoke it.
     */
    fun createWaterLevels(data: Any, listener: (Float, Float) -> Unit): ArrayList<Water_Level_Model> {
        val waterLevelArray = ArrayList<Water_Level_Model>()
        // Branches are tried top to bottom and the first matching type wins. A type listed in a
        // later branch that is also a subtype of one listed earlier would be built by the earlier
        // branch. Data matching no branch gets an empty list and no listener call.
        when (data) {
            is Water_2_Model -> {
                // Template 2 yields six entries and never calls the listener. Title, contact and
                // remark are kind 2, the address is kind 4, and date and time are kind 5.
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
                // String.replace returns a new string, so SIGN is removed from every place it
                // occurs in the shown content while data.date keeps it. isAutoDate fills the fifth
                // argument, the slot other entries use for isAutoFW and isWaterNumberIsAuto.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
                // Unlike the date entry above, the time entry passes no fifth argument, so only
                // the date carries an auto flag in this template.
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
                        "业务简介",
                        data.remark,
                        data.iscRemark()
                    )
                )
            }
            is Water_3_Model -> {
                // Template 3 yields seven entries with no listener call. It starts at the address,
                // since it has no title.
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
                // TextUtils.isEmpty is true for both null and "", so either one falls back to
                // week. A myWeek of one space is not empty and is shown unchanged.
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
                // The argument named isLoLaHighlighted is filled from isShootLaLo, not from a
                // field of the same name. Every coordinate entry in this builder passes loLaIndex
                // and isShootLaLo this way.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // Every weather entry in this builder uses kind 3. This template reads the flag
                // from the isWeather property rather than an iscWeather call.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气",
                        data.weather,
                        data.isWeather
                    )
                )
                // "备注" here is backed by note and isNote; most other templates back "备注" with
                // remark.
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
                // Template 4 yields ten entries. Two of them, name and company, are kind 8 and
                // take their labels from the model.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.iscTitle
                    )
                )
                // Kind 8 entries take their label from a model field, here nameTitle, rather than
                // from a literal. A title stored on the model therefore changes what this entry is
                // called.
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
                // Like the name entry, the company entry's label comes from companyTitle, so an
                // empty companyTitle gives an entry with an empty label.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // Template 5 yields seven entries with no listener call. "单位名称" is a fixed label
                // here, whereas template 4 reads its company label from the model.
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
                // Template 6 yields four entries. Together with templates 30, 40 and 43 it is one
                // of the shortest lists in this builder.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // Template 7 yields eight entries with no listener call; its weather entry is one
                // of those passing pos.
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
                // This label ends with a space, so it is a different string from "天气". Any match
                // by label, including the reorder pairs at the end, treats the two apart. pos is
                // passed only on weather entries with this spaced label.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气 ",
                        data.weather,
                        data.iscWeather(),
                        pos = data.pos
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
                // The label comes from remarkTitle and the content from remark, so the remark's
                // caption follows the model rather than a literal.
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
                // Template 8 yields eight entries. The last two, "现场拍照水印" (kind 6, empty content)
                // and "签名" (kind 1, signatureIcon as content), are driven by model flags and carry
                // no text of their own.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // Template 9 yields fifteen entries with no listener call. Six of them are kind 8,
                // with labels read from the model's *Title fields.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "海拔",
                        data.altitude,
                        data.iscAltitude
                    )
                )
                // Kind 6 entries carry an empty string as content; only isWatermark decides
                // whether this one is on.
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印", "",
                        data.isWatermark
                    )
                )
                // The azimuth entry shows chooseFw and puts isAutoFW in the fifth slot, the same
                // slot the date entries use for isAutoDate.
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
                // Template 10 yields ten entries with no listener call. The five road entries
                // differ only by label: content1 is shown as "道路名称" and content5 as "巡检人".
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
                // The label comes from remarkTitle, but the content and flag are mark and
                // iscMark(), not a remark field.
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.mark,
                        data.iscMark()
                    )
                )
            }
            is Water_11_Model, is Water_11_5_Model, is Water_11_6_Model, is Water_11_7_Model, is Water_11_8_Model, is Water_11_9_Model -> {
                // The branch also matches the five Water_11_x types, and this cast is what lets
                // the body read Water_11_Model members. Each listed type must be a Water_11_Model;
                // otherwise the cast throws ClassCastException before any entry is added.
                data as Water_11_Model
                // The result of defaultIfEmpty is assigned back into data.tip, so building the
                // list also writes to the caller's model, not only to the returned entries. The
                // "备注" entry further down reads the value stored here.
                data.tip = WatermarkUtils2.defaultIfEmpty(data.tip, "上班打卡")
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
                val timeStr = (if (data.workTime.isNullOrEmpty()) {
                    data.time
                } else {
                    data.workTime
                }) + "\u2000\u2000" + data.workNumber
                // Entries with "" as content, like this one, carry only a label and a flag; no
                // text for them is read from the model here.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "个人名片(自动)",
                        "",
                        data.isPersonalCard
                    )
                )
                // timeStr is used only here. The separate "时间" entry below still shows data.time
                // unchanged.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "显示工时、拍照张数",
                        timeStr,
                        data.isOpenWork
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
                // "导航二维码" takes only the isQrCode flag; the same empty-content entry appears in
                // most templates that show a map or an address.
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
                // Kind 12 is shared by "门店名(智能识别)" and "底纹设置", both with empty content.
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )
                // Kind 9 entries use numberName as the label and waterNumber as the content.
                // isWaterNumberIsAuto fills the fifth slot and the highlight comes from
                // isNumberHighlighted.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // The fifth positional argument is false here; other entries fill that slot with
                // isAutoDate, isAutoFW or isWaterNumberIsAuto. position and position2 are given
                // only to speed entries.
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
                // The label is "时间验证" but the content is remark. The "备注" entry above reads tip
                // instead.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间验证",
                        data.remark,
                        data.iscRemark()
                    )
                )
                // "验证样式" has no text; only isRemarkType drives it.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "验证样式",
                        "",
                        data.isRemarkType
                    )
                )
                // customList must hold JSON array text of TitleTextInfo objects. Gson returns null
                // for null or empty text, and the forEach below needs a list, so an empty set of
                // custom fields has to be stored as []. Malformed text makes Gson throw, and the
                // whole call fails.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom fields are appended in their stored order, all with kind 10, after every
                // fixed entry. Each one's label, value, flag and highlight come straight from its
                // TitleTextInfo.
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
                // A kind 11 entry with empty label and content follows the custom fields in every
                // branch that parses customList. With three custom fields this branch returns 19 +
                // 3 + 1 = 23 entries.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Called synchronously and once, before the list is returned and before any
                // reordering. The caller gets zoom and trans only from branches that end with this
                // call; templates 2 to 10, 12, 14, 15, 19, 21, 23, 24, 26, 29 to 32, 35, 37, 43
                // and 45 to 50 never invoke it.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_12_Model -> {
                // Template 12 yields ten entries with no listener call. Four of them take their
                // labels from key1 to key4.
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
                // key1 labels content1, and the same pairing holds through key4 and content4, so
                // each label and value must be edited together.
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
                // Water_13_2_Model shares this branch, so each type listed here must be a
                // Water_13_Model or the cast throws before any entry is added.
                data as Water_13_Model
                // Template 13 yields 17 fixed entries, or 18 for ids "13.2" and "13.3", then the
                // custom fields and one kind 11 entry. With two custom fields that is 20 or 21
                // entries.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "时间",
                        data.time,
                        data.iscTime()
                    )
                )
                // Only a model whose id is "13.2" or "13.3" gets the "底纹设置" entry. Every other id
                // skips it, so its later entries each sit one place earlier and the fixed count is
                // 17 instead of 18.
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
                // The weather style entry uses kind 2, not the kind 3 of the weather entry above
                // it; weatherStyle is passed as its content.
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
                // As in template 11, "时间验证" shows remark, here with the iscRemark property as its
                // flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "时间验证",
                        data.remark,
                        data.iscRemark
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "验证样式",
                        "",
                        data.isRemarkType
                    )
                )

                // In this template the personal card entry follows the verification entries,
                // whereas template 11 puts it right after the title. Since id "13" is not
                // reordered, that position is final.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // As in template 11, "门店名(智能识别)" uses kind 12 with empty content; here it is the
                // last fixed entry before the custom fields.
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
                // Custom fields keep their stored order and carry their own highlight flag, as in
                // template 11.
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
                // The kind 11 entry closes the list, so with no custom fields it directly follows
                // "门店名(智能识别)".
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reported before return; Water_13_2_Model gets the same call through the shared
                // branch.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_13_1_Model -> {
                // Water_13_1_Model is tested after the Water_13_Model branch. It yields eight
                // entries, has no custom fields and never calls the listener.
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
                // takes mapLock2. Its content is passed through WatermarkUtils2.defaultIfEmpty
                // with "" as the default.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
            }
            is Water_14_Model -> {
                // Template 14 yields nine entries with no listener call. It opens with the kind 6
                // watermark entry.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // The IMEI entry reads imel and isImel(); other templates use imei with isIMEI()
                // or iscIMEI.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "IMEI",
                        data.imel,
                        data.isImel()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.isRemark()
                    )
                )
            }
            is Water_15_Model, is Water_15_1_Model -> {
                // Water_15_1_Model shares this branch, so it must be a Water_15_Model or the cast
                // throws ClassCastException.
                data as Water_15_Model
                // Template 15 yields seven entries with no listener call.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // Water_16_1_Model shares this branch, so it must be a Water_16_Model or the cast
                // throws.
                data as Water_16_Model
                // Template 16 yields 18 fixed entries, then the custom fields and one kind 11
                // entry. With one custom field that is 20 entries.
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

                // The headline entry takes its label from headLineTitle and its highlight from
                // iscHeadLineHighlighted.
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
                // "计数" shows count as text with its own highlight flag; this builder does nothing
                // to the value.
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
                // The shot-time entry strips SIGN like the date entries, and carries isAutoDate
                // plus the timeHighlighted flag.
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
                        2,
                        "海拔",
                        data.altitude,
                        data.iscAltitude,
                        isHighlighted = data.iscAlHighlighted
                    )
                )
                // The azimuth entry here also passes iscChooseFwHighlighted by name after the auto
                // flag.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // The same customList precondition applies: JSON array text, with [] for no custom
                // fields.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom fields keep their stored order and are appended after the coordinate
                // entry.
                customFieldArray.forEach {
                    // This custom entry passes its arguments by position. it.highlighted lands in
                    // the eighth parameter, after true, 0 and an empty ArrayList. Adding or
                    // reordering constructor parameters before the eighth shifts where it goes,
                    // while the other branches pass highlighted by name.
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
                // The kind 11 entry closes this list after the custom fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Water_16_1_Model also reports zoom and trans through this shared branch.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_17_Model, is Water_17_1_Model -> {
                // Water_17_1_Model shares this branch, so it must be a Water_17_Model or the cast
                // throws.
                data as Water_17_Model
                // Template 17 yields 34 fixed entries, with no custom list and no kind 11 entry,
                // and calls the listener at the end.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // The QR and new-map entries sit after the custom fields 4 to 6 here, near the end
                // of the list.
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
                // "标题高度" passes titleHeight as the entry's content and iscTitleHeight as its flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题高度",
                        data.titleHeight,
                        data.iscTitleHeight
                    )
                )
                // "门店名(智能识别)" is the last entry of template 17.
                waterLevelArray.add(
                    Water_Level_Model(
                        12,
                        "门店名(智能识别)",
                        "",
                        data.isStoreName
                    )
                )
                // Water_17_1_Model reports zoom and trans through this same call.
                listener.invoke(data.zoom, data.trans)
            }

            is Water_18_Model -> {
                // Template 18 yields eight entries and calls the listener.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // "安全提示" is the last entry, backed by safety and iscSafety.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "安全提示",
                        data.safety,
                        data.iscSafety
                    )
                )
                // Reported once, before the list is returned.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_19_Model -> {
                // Template 19 yields sixteen entries and never calls the listener. Its tail of
                // five kind 8 unit entries matches templates 33 and 46.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.remarkTitle,
                        data.remark,
                        data.iscRemark
                    )
                )
                // From here on every entry is kind 8 with a model-supplied label, so none of these
                // five has a fixed caption.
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
                // Template 20 yields 14 fixed entries, then the custom fields and one kind 11
                // entry. Its id "20" is reordered at the end using the brand image, address,
                // weather and coordinate entries.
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
                // This is the kind 3 "天气" that the id "20" reorder pair 3 to "天气" refers to;
                // changing its label breaks that pairing.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // "提示" reads tip and isTip; unlike template 11, no default is written back here.
                waterLevelArray.add(
                    Water_Level_Model(2, "提示", data.tip, data.isTip)
                )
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
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                        "拍照路线",
                        "",
                        data.isOpenRoute
                    )
                )
                // The same customList precondition applies: JSON array text, with [] for no custom
                // fields.
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom entries here pass only title, value and isSelect, so a custom field's
                // highlight flag is not carried into template 20.
                customFieldArray.forEach {
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                // Reported before the reorder for id "20" runs.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_21_Model -> {
                // Template 21 yields six entries with no listener call. "防疫内容" shows title with
                // isTitle as its flag.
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
                // SIGN is stripped from the shown date only; isAutoDate fills the fifth slot.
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
                // Template 22 yields thirteen entries and calls the listener.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.introductionTitle,
                        data.introduction,
                        data.iscIntroduction
                    )
                )
                // As elsewhere, SIGN is stripped from the content only, and isAutoDate rides in
                // the fifth slot.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地点",
                        data.address,
                        data.iscAddress(),
                    )
                )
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // The QR entry is the last one of template 22.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_23_Model -> {
                // Template 23 yields 13 fixed entries, then the custom fields and one kind 11
                // entry, and it never calls the listener even though it parses custom fields.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // "坐标系" shows coordinate as stored, next to the coordinate entry.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        3, "天气 ",
                        data.weather,
                        data.isWeather,
                        pos = data.pos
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
                        data.isPhone()
                    )
                )
                // The IMEI entry reads imei with isIMEI().
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "IMEI",
                        data.imei,
                        data.isIMEI()
                    )
                )
                // The signature is kind 1 with signatureIcon as content, the same shape as the
                // brand image entries.
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "签名",
                        data.signatureIcon,
                        data.isSignature
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "分类",
                        data.classify,
                        data.isClassify
                    )
                )
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom entries here pass no highlight, as in template 20.
                customFieldArray.forEach {
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                // This branch ends without a listener call, so a caller gets no zoom or trans for
                // template 23.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
            }
            is Water_24_Model -> {
                // Template 24 yields seven entries with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "日期",
                        data.date,
                        data.iscDate()
                    )
                )
                // A non-empty custom wins. Otherwise the content is date, one space, then week:
                // date "D" and week "W" give "D W". The "日期参数" and "星期" entries below still read
                // week on their own.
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
                // "星期" shows week raw, while "日期参数" above shows myWeek when it is set.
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
                // "时间认证" reads mark and iscMark.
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
                // Template 25 yields 12 fixed entries, then the custom fields and one kind 11
                // entry, and calls the listener.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark()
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
                        4, "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                //自定义字段
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // Custom entries here keep their highlight flag, unlike templates 20 and 23.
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
                // The kind 11 entry closes the list after the custom fields.
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_26_Model -> {
                // Template 26 yields six entries with no listener call. The title flag comes from
                // isTitle().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.isTitle()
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
                        data.isRemark()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "巡逻内容",
                        data.content,
                        data.isContent()
                    )
                )
            }
            is Water_27_Model -> {
                // Template 27 yields twenty-four entries and calls the listener; most of its tail
                // is kind 8 entries with model labels.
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
                // "竣工倒计时" is kind 5 with projectCloseout as content, the same kind as the date and
                // time entries.
                waterLevelArray.add(
                    Water_Level_Model(
                        5, "竣工倒计时",
                        data.projectCloseout,
                        data.isProjectCloseout()
                    )
                )
                // SIGN is stripped, but no auto flag is passed, so this date entry does not carry
                // isAutoDate.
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
                // Speed passes position and position2 but no highlight argument.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // The QR entry is the last one of template 27.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "导航二维码",
                        "",
                        data.isQrCode
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_28_Model -> {
                // Template 28 yields twenty-two entries and calls the listener. Its entries mirror
                // template 27, with checkingType and checkingInfo in place of floorUnit and the
                // countdown.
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
                // As in template 27, SIGN is stripped and no auto flag is passed.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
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
                // Reported once, before return.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_29_Model -> {
                // Template 29 yields eight entries with no listener call, starting with the shot
                // time.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                        data.isRemark()
                    )
                )
                // The watermark entry is kind 6 with empty content and is the last entry.
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
            }
            is Water_30_Model -> {
                // Template 30 yields four entries with no listener call; here the address comes
                // last.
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
                        data.isRemark()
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
                // Template 31 yields nine entries with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "标题",
                        data.title,
                        data.isTitle()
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
                        data.isWorkInfo()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "工作区域",
                        data.workArea,
                        data.isWorkArea()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "负责人",
                        data.principal,
                        data.isPrincipal()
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
                        data.isRemark()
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
                // Template 32 yields six entries with no listener call.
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
                // Template 33 yields twenty-two entries and calls the listener.
                waterLevelArray.add(
                    Water_Level_Model(
                        1,
                        "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // "日期参数" is added before "拍摄时间" in this template; since id "33" is not reordered,
                // that order is final.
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
                        "拍摄时间",
                        data.date.replace(MyApplication.init().SIGN, ""),
                        data.iscDate(),
                        data.isAutoDate
                    )
                )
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
                        isLoLaHighlighted = data.isShootLaLo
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
                // The map entry uses kind 4 with mapLock taken from mapLock2.
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                // "现场拍照" shows declare with iscDeclare() as its flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "现场拍照",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                // Reported once, before return.
                listener.invoke(data.zoom, data.trans)
            }
            is Water_34_Model -> {
                // Template 34 yields nine entries and calls the listener.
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
                        "宣传语",
                        data.title,
                        data.iscTitle
                    )
                )
                // The phone entry takes its label from phoneTitle, so the caption follows the
                // model.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_35_Model, is Water_35_1_Model -> {
                // Water_35_1_Model shares this branch, so it must be a Water_35_Model or the cast
                // throws.
                data as Water_35_Model
                // Id "35" gets "拍照现场", backed by iscPhotoSpot. Every other id reaching this branch
                // gets "现场拍照水印", backed by isWatermark. Both are kind 6 with empty content, and
                // exactly one of the two is added.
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
                // After the kind 6 entry chosen above, nine more follow, giving ten entries with
                // no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "IMEI",
                        data.imei,
                        data.iscIMEI
                    )
                )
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
                // Template 36 yields nineteen entries and calls the listener. The map and QR
                // entries come right after the brand image.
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
                        4,
                        "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                // "现场拍照" closes the list, backed by declare and iscDeclare().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "现场拍照",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_37_Model -> {
                // Template 37 yields five entries with no listener call.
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
                // This is the one kind 2 entry whose label comes from a model field, themeTitle,
                // rather than a literal.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        data.themeTitle,
                        data.theme,
                        data.iscTheme
                    )
                )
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
                waterLevelArray.add(
                    Water_Level_Model(
                        8, data.affiliatedUnitTitle,
                        data.affiliatedUnit,
                        data.iscAffiliatedUnit
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_39_Model -> {
                data as Water_39_Model
                // 自定义 标题图片
                waterLevelArray.add(
                    Water_Level_Model(
                        1, "品牌图片",
                        data.icon,
                        data.isShowPic
                    )
                )
                // shape is turned into text with toString() because entry content is a string.
                // Template 39 yields thirteen entries and calls the listener.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "形状",
                        data.shape.toString(),
                        data.isShape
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
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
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
                // "时间验证" reads make and isMake here, as in template 45, rather than remark.
                waterLevelArray.add(
                    Water_Level_Model(
                        2, "时间验证",
                        data.make,
                        data.isMake
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4, "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                listener.invoke(data.zoom, data.trans)
            }

            is Water_40_Model -> {
                data as Water_40_Model
                // Template 40 yields four entries, the shortest list in this builder that reports
                // zoom and trans.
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
                listener.invoke(data.zoom, data.trans)
            }
            is Water_41_Model, is Water_41_1_Model -> {
                // Water_41_1_Model shares this branch, so it must be a Water_41_Model or the cast
                // throws.
                data as Water_41_Model
                // Template 41 yields 11 or 12 fixed entries, then the custom fields and one kind
                // 11 entry, and calls the listener.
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
                // This test reads the layout resource, not the id. Only a model whose layoutId is
                // R.layout.watermark_template_41 gets "分类管理", giving 12 fixed entries before the
                // custom fields instead of 11.
                if (data.layoutId == R.layout.watermark_template_41) {
                    waterLevelArray.add(
                        Water_Level_Model(
                            5, "分类管理",
                            data.manageProperty,
                            data.iscManageProperty
                        )
                    )
                }
                // "时间标题" is kind 5 with timeSelection as content.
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
                // "品牌申明" shows declare with iscDeclare().
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "品牌申明",
                        data.declare,
                        data.iscDeclare()
                    )
                )
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom entries here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_42_Model -> {
                // Template 42 yields 7 fixed entries, then the custom fields and one kind 11
                // entry. With four custom fields that is 12 entries.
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
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom entries here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_43_Model -> {
                data as Water_43_Model
                // Template 43 yields four entries with no listener call.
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
                // Template 44 yields 16 fixed entries, then the custom fields and one kind 11
                // entry, and calls the listener.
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
                // The four inspector entries take their labels from the *_title fields and their
                // content from the matching *_vale fields.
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
                        isLoLaHighlighted = data.isShootLaLo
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
                        data.isRemark()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "巡检单位",
                        data.company,
                        data.isCompany()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        4,
                        "地图",
                        WatermarkUtils2.defaultIfEmpty(data.map, ""),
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
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom entries here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
                listener.invoke(data.zoom, data.trans)
            }
            is Water_45_Model -> {
                data as Water_45_Model
                // Template 45 yields seven entries with no listener call.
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
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "备注",
                        data.remark,
                        data.isRemark()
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
                // Template 46 yields seventeen entries with no listener call.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.photo,
                        data.isPhoto()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
                    )
                )
                // "定位精度" shows positionaIAccuracy with isPositionaIAccuracy() as its flag.
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "定位精度",
                        data.positionaIAccuracy,
                        data.isPositionaIAccuracy()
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
                // Spaced weather label with pos, as in templates 7, 23 and 47.
                waterLevelArray.add(
                    Water_Level_Model(
                        3,
                        "天气 ",
                        data.weather,
                        data.iscWeather,
                        pos = data.pos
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
                // Template 47 yields eleven entries with no listener call, ending with the
                // watermark and signature.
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
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "手机号",
                        data.photo,
                        data.isPhoto()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        2,
                        "经纬度",
                        data.loLa,
                        data.isCLoLa,
                        loLaIndex = data.loLaIndex,
                        isLoLaHighlighted = data.isShootLaLo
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
                        "天气 ",
                        data.weather,
                        data.iscWeather,
                        pos = data.pos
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
                        data.imei,
                        data.isIMEI()
                    )
                )
                waterLevelArray.add(
                    Water_Level_Model(
                        6, "现场拍照水印",
                        "",
                        data.isWatermark
                    )
                )
                // The signature entry is kind 1 with signatureIcon as content, as in templates 8
                // and 23.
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
                // Template 48 yields 10 fixed entries, then the custom fields and one kind 11
                // entry, with no listener call.
                waterLevelArray.add(
                    Water_Level_Model(
                        5,
                        "拍摄时间",
                        data.date,
                        data.iscDate()
                    )
                )
                // Unlike every other "日期参数" entry, myWeek is passed as is with no fallback to
                // week. A null or empty myWeek therefore stays null or empty in this entry.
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
                        data.isVisitor()
                    )
                )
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
                val customFieldArray =
                    Gson().fromJson<List<TitleTextInfo>>(
                        data.customList,
                        object : TypeToken<List<TitleTextInfo>>() {}.type
                    )
                // 自定义字段
                customFieldArray.forEach {
                    // Custom entries here pass no highlight flag.
                    waterLevelArray.add(
                        Water_Level_Model(
                            10, it.title,
                            it.value,
                            it.isSelect
                        )
                    )
                }
                waterLevelArray.add(
                    Water_Level_Model(
                        11, "",
                        ""
                    )
                )
            }
            is Water_49_Model -> {
                data as Water_49_Model
                // Template 49 yields five entries with no listener call.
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
                        5,
                        "抗疫标题",
                        data.title,
                        data.isTitle()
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
                // Template 50 yields nine entries with no listener call. SIGN is stripped from the
                // shown date only, and no auto flag is passed.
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
                        "防疫主题",
                        data.title,
                        data.isTitle()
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
                        data.isRemark()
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
        // Only the ids in the when above are reordered. A model with id "11.5" or "11.7" keeps add
        // order even though it is built by the Water_11 branch. The same goes for any other id,
        // and for data that is not a BaseWaterModel, whose id reads as null and falls to the empty
        // list.
        if (order.isNotEmpty()) {
            // A list with zero or one entry has no order to change, so the comparator is skipped.
            // A model that matched no branch therefore returns empty even when its id has an
            // order.
            if (waterLevelArray.size > 1) {
                // The pairs repeat the kind code and label each entry was added with, such as 1
                // with "品牌图片" and 4 with "地点". Change one side without the other and the pair no
                // longer names that entry. sortWith on a MutableList is stable, so entries the
                // comparator ranks equal keep their add order.
                waterLevelArray.sortWith(WaterLevelOrderComparator(order))
            }
        }
        // A new ArrayList is built on every call, and the builder keeps no reference to it once
        // returned.
        return waterLevelArray
    }
}
