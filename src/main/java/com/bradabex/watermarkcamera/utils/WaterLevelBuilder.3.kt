package com.bradabex.watermarkcamera.utils

import android.text.TextUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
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

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * Turns a watermark template model into the list of editable items shown for it,
 * one branch per model type.
 */
class WaterLevelBuilder {

    /**
     * Builds the editable rows for one template model. Rows come out in the order they are added,
     * so moving an add moves that row in the returned list. A model that matches no branch yields
     * an empty list rather than an error. The first argument is a row kind code. In the branches
     * below, 3 is used only for weather rows, 4 for address or map rows, 5 for date and time rows,
     * 6 for rows whose value is always empty, 9 once, 10 for custom entries and 11 for the closing
     * empty row.
     */
    fun toWaterLevels(data: Any): ArrayList<Water_Level_Model> {
        val result = ArrayList<Water_Level_Model>()
        // The checks run top to bottom and only the first matching branch runs. A type that could
        // satisfy two checks therefore gets the rows of the earlier one.
        if (data is Water_51_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_52_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            // pos is passed on the weather rows of 52, 53, 54 and 59 only. Every other weather row
            // leaves it at the constructor default.
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, pos = data.pos))
            // loLaIndex and isShootPoint travel together on the coordinate row. The 65 branch
            // passes loLaIndex alone.
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // Code 8 rows here take their title from the model, so a title stored on the model
            // replaces any fixed label.
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization))
            result.add(Water_Level_Model(8, data.constructionSiteTitle, data.constructionSite, data.iscConstructionSite))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, isAutoBacking = data.isAutoFW))
            // user-defined title/value rows are stored as JSON
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
            // TitleTextInfo objects rather than generic maps. customList must hold a JSON array.
            // For null or empty text, fromJson returns null, and the non-null declaration then
            // throws. Malformed text makes Gson throw JsonSyntaxException.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Each stored entry becomes one code 10 row carrying its own isSelect flag. An
                // empty array adds no rows.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect))
            }
            // The code 11 row with empty title and value goes after all custom rows. In every
            // branch that reads customList it is always the last row.
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_53_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "项目名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "手机号", data.photo, data.iscPhoto))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, pos = data.pos))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "IMEI", data.IMEI, data.iscIMEI))
            // Flag-only row: the value is always the empty string, and only isWatermark is
            // carried.
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
            // Code 1 appears on the 品牌图片 rows and on this 签名 row.
            result.add(Water_Level_Model(1, "签名", data.signatureIcon, data.isSignature))
        } else if (data is Water_54_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, pos = data.pos))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
        } else if (data is Water_55_Model) {
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "签到打卡", data.signName, data.iscSignName))
        } else if (data is Water_56_Model) {
            result.add(Water_Level_Model(2, "签到打卡", data.signName, data.iscSignName))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            // A non-empty myWeek wins over week. TextUtils.isEmpty treats null and "" alike, so
            // both fall back to week. With week "A": myWeek "" gives "A", and myWeek "B" gives
            // "B".
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_57_Model || data is Water_57_1_Model || data is Water_57_2_Model) {
            // This cast succeeds only if Water_57_1_Model and Water_57_2_Model are subtypes of
            // Water_57_Model. An instance of either that is not one throws ClassCastException
            // here.
            val model = data as Water_57_Model
            result.add(Water_Level_Model(5, "时间", model.time, model.iscTime()))
            result.add(Water_Level_Model(4, "地点", model.address, model.iscAddress()))
            result.add(Water_Level_Model(5, "日期", model.date, model.iscDate()))
            // Same fallback as the 56 branch: an empty or null myWeek shows week.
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
            // The supervisor row depends on layoutId, not on which of the three classes matched.
            // Only the watermark_template_57_2 layout gets it, so its position is between the
            // responsible and remark rows.
            if (model.layoutId == R.layout.watermark_template_57_2) {
                result.add(Water_Level_Model(8, model.supervisorTitle, model.supervisor, model.iscSupervisor))
            }
            result.add(Water_Level_Model(2, "备注", model.remark, model.iscRemark))
            result.add(Water_Level_Model(2, "拍照人", model.photoGraphedPeople, model.iscPhotoGraphedPeople))
        } else if (data is Water_58_Model || data is Water_58_1_Model) {
            // As in the 57 branch, this cast requires Water_58_1_Model to be a subtype of
            // Water_58_Model, or it throws ClassCastException.
            val model = data as Water_58_Model
            result.add(Water_Level_Model(5, "时间", model.time, model.iscTime()))
            result.add(Water_Level_Model(4, "地点", model.address, model.iscAddress()))
            result.add(Water_Level_Model(5, "日期", model.date, model.iscDate()))
            result.add(Water_Level_Model(2, "标记", model.mark, model.iscMark))
            // Flag-only row: the value is empty and only iscLogoSize is carried.
            result.add(Water_Level_Model(6, "Logo大小调整", "", model.iscLogoSize))
            // An empty or null myWeek falls back to week, as in the other branches that build this
            // row.
            val myWeek: String = if (TextUtils.isEmpty(model.myWeek)) {
                model.week
            } else {
                model.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", myWeek, model.isMyWeek))
            result.add(Water_Level_Model(2, "签到打卡", model.signName, model.iscSignName))
        } else if (data is Water_59_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            // The stored field is title, but the label shown is 重点内容. Code that reads the row back
            // by title text must use that label.
            result.add(Water_Level_Model(2, "重点内容", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "宣传语", data.slogan, data.iscSlogan))
            result.add(Water_Level_Model(2, "业务介绍", data.businessIntroduction, data.iscBusinessIntroduction))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, pos = data.pos))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            // This branch reads the declare flag through a method call, iscDeclare(), rather than
            // a property.
            result.add(Water_Level_Model(2, "防盗图申明", data.declare, data.iscDeclare()))
        } else if (data is Water_60_Model) {
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
        } else if (data is Water_61_Model) {
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
        } else if (data is Water_62_Model) {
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
            // Titles for these three rows come from the model, even though they use code 2 rather
            // than 8.
            result.add(Water_Level_Model(2, data.hostTitle, data.host, data.iscHost))
            result.add(Water_Level_Model(2, data.participantsTitle, data.participants, data.iscParticipants))
            result.add(Water_Level_Model(2, data.participantsNumberTitle, data.participantsNumber, data.iscParticipantsNumber))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_63_Model) {
            // replace returns a new string. Every occurrence of MyApplication.init().SIGN is
            // dropped from the shown value, while data.date itself keeps it.
            result.add(Water_Level_Model(5, "拍摄时间", data.date.replace(MyApplication.init().SIGN, ""), data.iscDate()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(8, data.projectNameTitle, data.projectName, data.iscProjectName))
            result.add(Water_Level_Model(8, data.constructionSiteTitle, data.constructionSite, data.iscConstructionSite))
        } else if (data is Water_64_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_65_Model) {
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val myWeek: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", myWeek, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            // No pos here, so this weather row gets the constructor default, unlike the 52, 53, 54
            // and 59 branches.
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            // Only loLaIndex is passed, so isShootPoint keeps its constructor default in this
            // branch.
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            // The address row comes last in this branch, after the remark, unlike most branches
            // where it sits near the date.
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_66_Model) {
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
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.content, data.iscContent))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_67_Model) {
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_68_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(8, data.patrolmanBeatTitle, data.patrolmanBeat, data.iscPatrolmanBeat))
            result.add(Water_Level_Model(8, data.patrolmanTitle, data.patrolman, data.iscPatrolman))
            result.add(Water_Level_Model(8, data.patrolResultsTitle, data.patrolResults, data.iscPatrolResults))
            // The title comes from remarkTitleInfo and the value from remarkTitle. The flag is
            // iscRemark.
            result.add(Water_Level_Model(8, data.remarkTitleInfo, data.remarkTitle, data.iscRemark))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_69_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor))
            // The remark value is paired with remarkInfoTitle, so the remark row's label can come
            // from the model.
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit))
            result.add(Water_Level_Model(8, data.purchasingUnitTitle, data.purchasingUnit, data.iscPurchasingUnit))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_70_Model) {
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
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            // The map row and the following 导航二维码 row always appear as a pair. This holds in 74,
            // 83, 85, 86 and 98. The map text goes through textOrDefault with an empty fallback,
            // and mapLock2 is carried as isLockReSetAddress.
            result.add(Water_Level_Model(4, "地图", TextDecorHelper.textOrDefault(data.map, ""), data.isMap, isLockReSetAddress = data.mapLock2))
            // The QR row's value is always empty; only isQrCode is carried.
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
        } else if (data is Water_75_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            // myWeek is passed as is, with no fallback to week. An empty myWeek stays empty here,
            // as it also does in 76, 87, 89, 91, 92 and 93.
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_76_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_77_Model) {
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // The 2-code row labelled Logo carries the remark field and iscRemark flag.
            result.add(Water_Level_Model(2, "Logo", data.remark, data.iscRemark))
            result.add(Water_Level_Model(6, "Logo大小调整", "", data.iscLogoSize))
            // Flag-only row: only logoStyle is carried, and the value is empty.
            result.add(Water_Level_Model(6, "Logo样式", "", data.logoStyle))
            result.add(Water_Level_Model(2, "操作员", data.operator, data.iscOperator))
        } else if (data is Water_78_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
        } else if (data is Water_79_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
        } else if (data is Water_80_Model) {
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
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "手机", data.photo, data.iscPhoto))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "IMEI", data.imei, data.iscImei))
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(6, "现场拍照水印", "", data.isWatermark))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_82_Model) {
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
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
        } else if (data is Water_83_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            // SIGN is stripped from the shown date as in the 63 branch. isAutoDate goes in as the
            // fifth positional argument.
            result.add(Water_Level_Model(5, "拍摄时间", data.date.replace(MyApplication.init().SIGN, ""), data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            // textOrDefault supplies "" when map has no text.
            result.add(Water_Level_Model(4, "地图", TextDecorHelper.textOrDefault(data.map, ""), data.isMap, isLockReSetAddress = data.mapLock2))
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
            // The type token is rebuilt on each call; it only describes List<TitleTextInfo> for
            // Gson.
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same precondition as the 52 branch: customList must be a JSON array. Null or empty
            // text ends in an exception at this non-null declaration.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Every custom row in this branch is marked selected with true, whatever the
                // stored entry holds. Only the 52, 98 and 100 branches read each entry's isSelect.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            // The closing code 11 row follows the custom rows here too, so it stays last.
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_84_Model) {
            result.add(Water_Level_Model(2, "主题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.personReportTitle, data.personReport, data.iscPersonReport))
            result.add(Water_Level_Model(8, data.temperatureTitle, data.temperature, data.iscTemperature))
            result.add(Water_Level_Model(8, data.remarkInfoTitle, data.remark, data.iscRemark))
            result.add(Water_Level_Model(8, data.numberOfDaysTitle, data.numberOfDays, data.iscNumberOfDays))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above; null or empty customList text throws here.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are always marked selected in this branch.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_85_Model) {
            result.add(Water_Level_Model(2, "主题", data.title1, data.iscTitle1))
            result.add(Water_Level_Model(2, "标题", data.title2, data.iscTitle2))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(4, "地图", TextDecorHelper.textOrDefault(data.map, ""), data.isMap, isLockReSetAddress = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_86_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            // A code 8 row with a fixed label, unlike the other code 8 rows whose titles are read
            // from the model.
            result.add(Water_Level_Model(8, "标题", data.projectName, data.iscProjectName))
            // Highlight state is carried per row through the named isCHighlighted argument. Rows
            // that pass none, such as address and date, keep the constructor default.
            result.add(Water_Level_Model(2, "计数", data.count, data.iscCount, isCHighlighted = data.iscCountHighlighted))
            result.add(Water_Level_Model(4, "地图", TextDecorHelper.textOrDefault(data.map, ""), data.isMap, isLockReSetAddress = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea, isCHighlighted = data.iscExecutionAreaHighlighted))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent, isCHighlighted = data.iscConstructionContentHighlighted))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible, data.iscConstructionContent, isCHighlighted = data.iscResponsibleHighlighted))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor, isCHighlighted = data.iscSupervisorHighlighted))
            // isAutoDate goes in as the fifth positional argument, as on the 拍摄时间 rows of 83, 91
            // and 97.
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, isCHighlighted = data.iscWeatherHighlighted))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude, isCHighlighted = data.iscAlHighlighted))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW, isCHighlighted = data.iscChooseFwHighlighted))
            result.add(Water_Level_Model(2, "速度", data.speed, data.iscSpeed, false, isCHighlighted = data.iscSpeedHighlighted))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex, isCHighlighted = data.iscLoLaHighlighted,isShootPoint = data.isShootLaLo))
            // A code 8 remark row with a fixed label 备注. In 69, 81 and 83 the remark label comes
            // from remarkInfoTitle instead.
            result.add(Water_Level_Model(8, "备注", data.remark, data.iscRemark, isCHighlighted = data.iscRemarkHighlighted))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit, isCHighlighted = data.iscConstructionUnitHighlighted))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit, isCHighlighted = data.iscSupervisingUnitHighlighted))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization, isCHighlighted = data.iscConstructionOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization, isCHighlighted = data.iscDesignOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit, isCHighlighted = data.iscExplorationUnitHighlighted))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are always marked selected in this branch; no highlight flag is read
                // from the entries.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_87_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            // myWeek is shown with no fallback to week.
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "时间认证", data.mark, data.iscMark))
        } else if (data is Water_88_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW))
            // Two azimuth rows exist in this branch. 方位角 carries chooseFw with isAutoFW, and 方位角编辑
            // carries azimuthEdit with its own flag.
            result.add(Water_Level_Model(2, "方位角编辑", data.azimuthEdit, data.iscAzimuthEdit))
            result.add(Water_Level_Model(2, "指南针", data.compassAngle, data.isCompass))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_89_Model) {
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
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_90_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            val weekStr: String = if (TextUtils.isEmpty(data.myWeek)) {
                data.week
            } else {
                data.myWeek
            }
            result.add(Water_Level_Model(2, "日期参数", weekStr, data.isMyWeek))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "空气质量", data.airQuality, data.iscAirQuality))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "PM2.5", data.PM25, data.iscPM25))
            result.add(Water_Level_Model(2, "SO2", data.SO2, data.iscSO2))
            result.add(Water_Level_Model(2, "PM10", data.PM10, data.iscPM10))
            result.add(Water_Level_Model(2, "NO2", data.NO2, data.iscNO2))
            result.add(Water_Level_Model(2, "CO", data.CO, data.iscCO))
            result.add(Water_Level_Model(2, "O3", data.O3, data.iscO3))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_91_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            // In this branch the highlight flags are passed positionally as the fifth argument.
            // Only the responsible and azimuth rows name isCHighlighted.
            result.add(Water_Level_Model(2, "计数", data.count, data.iscCount, data.iscCountHighlighted))
            result.add(Water_Level_Model(8, data.executionAreaTitle, data.executionArea, data.iscExecutionArea, data.iscExecutionAreaHighlighted))
            result.add(Water_Level_Model(8, data.constructionContentTitle, data.constructionContent, data.iscConstructionContent, data.iscConstructionContentHighlighted))
            result.add(Water_Level_Model(8, data.responsibleTitle, data.responsible, data.iscResponsible, data.iscConstructionContent, isCHighlighted = data.iscResponsibleHighlighted))
            result.add(Water_Level_Model(8, data.supervisorTitle, data.supervisor, data.iscSupervisor, data.iscSupervisorHighlighted))
            result.add(Water_Level_Model(2, "昵称", data.nickName, data.iscNickName, data.iscNickNameHighlighted))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather, data.iscWeatherHighlighted))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "海拔", data.altitude, data.iscAltitude, data.iscAlHighlighted))
            result.add(Water_Level_Model(2, "方位角", data.chooseFw, data.isChooseFw, data.isAutoFW, isCHighlighted = data.iscChooseFwHighlighted))
            // The fifth positional argument here is iscLoLaHighlighted, with loLaIndex and
            // isShootPoint named after it.
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, data.iscLoLaHighlighted, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark, data.iscRemarkHighlighted))
            result.add(Water_Level_Model(8, data.constructionUnitTitle, data.constructionUnit, data.iscConstructionUnit, data.iscConstructionUnitHighlighted))
            result.add(Water_Level_Model(8, data.supervisingUnitTitle, data.supervisingUnit, data.iscSupervisingUnit, data.iscSupervisingUnitHighlighted))
            result.add(Water_Level_Model(8, data.constructionOrganizationTitle, data.constructionOrganization, data.iscConstructionOrganization, data.iscConstructionOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.designOrganizationTitle, data.designOrganization, data.iscDesignOrganization, data.iscDesignOrganizationHighlighted))
            result.add(Water_Level_Model(8, data.explorationUnitTitle, data.explorationUnit, data.iscExplorationUnit, data.iscExplorationUnitHighlighted))
        } else if (data is Water_92_Model) {
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            // myWeek is shown with no fallback to week.
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
            result.add(Water_Level_Model(2, "时间验证", data.mark, data.iscMark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Custom rows are always marked selected in this branch.
                result.add(Water_Level_Model(10, info.title, info.value, true))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_93_Model) {
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(2, "日期参数", data.myWeek, data.isMyWeek))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
        } else if (data is Water_94_Model) {
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "昵称", data.nickName, data.iscNickName))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
        } else if (data is Water_95_Model) {
            result.add(Water_Level_Model(2, "材料名称", data.title, data.iscTitle))
            result.add(Water_Level_Model(2, "牌号", data.brand, data.iscBrand))
            result.add(Water_Level_Model(2, "规格", data.specification, data.iscSpecification))
            result.add(Water_Level_Model(2, "长度", data.length, data.iscLength))
            result.add(Water_Level_Model(2, "生产厂家", data.manufacturer, data.iscManufacturer))
            result.add(Water_Level_Model(2, "备注", data.remark, data.iscRemark))
            result.add(Water_Level_Model(2, "验收人员", data.acceptancePersonnel, data.iscAcceptancePersonnel))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "水印验证", data.mark, data.iscMark))
        } else if (data is Water_96_Model) {
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "检测人数", data.aiNumber, data.isIscAiNumber))
            result.add(Water_Level_Model(2, "水印验证", data.mark, data.iscMark))
        } else if (data is Water_97_Model) {
            result.add(Water_Level_Model(2, "标题", data.title, data.iscTitle))
            result.add(Water_Level_Model(5, "拍摄时间", data.date, data.iscDate(), data.isAutoDate))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(8, data.unitTitle, data.unit, data.iscUnit))
            result.add(Water_Level_Model(8, data.patrolAreaTitle, data.patrolArea, data.iscPatrolArea))
            result.add(Water_Level_Model(8, data.inspectorTitle, data.inspector, data.iscInspector))
            result.add(Water_Level_Model(8, data.inspectionResultTitle, data.inspectionResult, data.iscInspectionResult))
            result.add(Water_Level_Model(8, data.rectificationSuggestionTitle, data.rectificationSuggestion, data.iscRectificationSuggestion))
            result.add(Water_Level_Model(8, data.elaborateTitle, data.elaborate, data.iscElaborate))
        } else if (data is Water_98_Model) {
            result.add(Water_Level_Model(1, "品牌图片", data.icon, data.isShowPic))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(2, "大标题", data.spreadHead, data.isSpreadHead))
            result.add(Water_Level_Model(2, "小标题", data.subtitle, data.isSubtitle))
            // The only code 9 row. Its title is read from numberName, and isWaterNumberIsAuto is
            // carried as isAutoBacking.
            result.add(Water_Level_Model(9, data.numberName, data.waterNumber, data.isWaterStatus, isAutoBacking = data.isWaterNumberIsAuto))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(4, "地图", TextDecorHelper.textOrDefault(data.map, ""), data.isMap, isLockReSetAddress = data.mapLock2))
            result.add(Water_Level_Model(2, "导航二维码", "", data.isQrCode))
            result.add(Water_Level_Model(2, "经纬度", data.loLa, data.isCLoLa, loLaIndex = data.loLaIndex,isShootPoint = data.isShootLaLo))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // This branch alone keeps both the stored isSelect and the stored highlighted flag
                // of each custom entry.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect, isCHighlighted = info.highlighted))
            }
            result.add(Water_Level_Model(11, "", ""))
        } else if (data is Water_99_Model) {
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
        } else if (data is Water_100_Model) {
            result.add(Water_Level_Model(2, "标题", data.title, data.isTitle))
            result.add(Water_Level_Model(5, "日期", data.date, data.iscDate()))
            result.add(Water_Level_Model(5, "时间", data.time, data.iscTime()))
            result.add(Water_Level_Model(3, "天气", data.weather, data.iscWeather))
            result.add(Water_Level_Model(2, "工作内容", data.workInfo, data.isWorkInfo))
            result.add(Water_Level_Model(2, "物业公司", data.tenementCorporation, data.iscTenementCorporation))
            result.add(Water_Level_Model(2, "工作区域", data.workArea, data.isWorkArea))
            result.add(Water_Level_Model(2, "负责人", data.principal, data.isPrincipal))
            result.add(Water_Level_Model(4, "地点", data.address, data.iscAddress()))
            result.add(Water_Level_Model(2, "备注", data.remark, data.isRemark))
            val listType = object : TypeToken<List<TitleTextInfo>>() {
            }.type
            // Same JSON array precondition as above.
            val customList: List<TitleTextInfo> = Gson().fromJson(data.customList, listType)
            for (info in customList) {
                // Each entry's own isSelect is kept, as in the 52 branch.
                result.add(Water_Level_Model(10, info.title, info.value, info.isSelect))
            }
            result.add(Water_Level_Model(11, "", ""))
        }
        // A new list is built on every call, so a caller can change it without affecting any other
        // call's result.
        return result
    }
}
