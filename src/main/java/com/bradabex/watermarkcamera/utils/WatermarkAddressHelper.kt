/*
 * Builds the address text drawn on a watermark, either from the app's current location or from a
 * search result the user picked, and picks the layout from the waterId string. It also holds the
 * azimuth and decibel option lists that pickers read by their Chinese title. buildWatermarkText
 * first clears "Unknown" location fields and then matches ids. resolveSearchAddress uses raw
 * MapAddressInfo fields. The two option lists are shared mutable state: getListByTitle hands out
 * the same instances, and indexOfValue searches them.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.info.MapAddressInfo

/**
 * 水印地址工具：根据 waterId 拼接搜索地址与实时定位的水印地址文本，并提供方位角、分贝选项。
 */
object WatermarkAddressHelper {

    /** 方位角选项 */
    var directions: ArrayList<String> = ArrayList<String>().apply {
        // Sixteen sectors whose degree ranges join end to end from 0 to 359. Labels repeat, so the
        // full string, range included, tells entries apart.
        add("北 0-21")
        add("东北 22-41")
        add("东北 42-67")
        add("东 68-87")
        add("东 88-112")
        add("东南 113-132")
        add("东南 133-157")
        add("南 158-177")
        add("南 178-201")
        add("西南 202-221")
        add("西南 222-247")
        add("西 248-269")
        add("西 270-295")
        add("西北 296-315")
        add("西北 316-337")
        add("北 338-359")
    }

    /** 分贝选项 */
    var noiseLevels: ArrayList<String> = ArrayList<String>().apply {
        // Eight bands covering 0 to 80 in steps of ten. The descriptive words repeat for adjacent
        // bands.
        add("0-10 (寂静无声)")
        add("11-20 (寂静无声)")
        add("21-30 (轻声细语)")
        add("31-40 (轻声细语)")
        add("41-50 (正常音量)")
        add("51-60 (正常音量)")
        add("61-70 (有点吵闹)")
        add("71-80 (非常吵闹)")
    }

    /** 将定位返回的 "Unknown" 过滤为空串 */
    private fun filterUnknown(value: String): String {
        // Only an exact, case-sensitive match is cleared. Values such as "unknown" or " Unknown"
        // pass through unchanged.
        return if (value == "Unknown") "" else value
    }

    /** 从字符串中去除空格与所有方位字（东/西/南/北及其组合） */
    fun removeDirectionWords(string: String): String {
        // Every direction character is removed wherever it appears, and so are all spaces. For
        // example, "西北 296-315" becomes "296-315".
        return string.replace(" ", "")
            .replace("东南", "")
            .replace("东北", "")
            .replace("西南", "")
            .replace("西北", "")
            .replace("北", "")
            .replace("东", "")
            .replace("南", "")
            .replace("西", "")
    }

    /**
     * 根据 waterId 与当前定位信息构建实时水印文本，没有定位信息时返回空串。
     * @param content 标题内容，为空时使用当前定位的 name
     */
    fun buildWatermarkText(objectId: String, content: String = ""): String {
        // With no current location the result is empty, never a partial address.
        val info = MyApplication.getInstance().currentLocation ?: return ""
        val province = filterUnknown(info.province)
        val city = filterUnknown(info.city)
        val district = filterUnknown(info.district)
        val street = filterUnknown(info.street)
        val streetNo = filterUnknown(info.streetNo)
        val town = filterUnknown(info.town)
        val villageFiltered = filterUnknown(info.village)

        // With content "公司" the title is "公司". With an empty content, the location's name is used.
        val titleMain = if (content.isEmpty()) info.name else content

        // 省市相同时（直辖市）只保留一个
        val provinceCity = if (province == city) province else "$province$city"

        // These group checks run before the when below, so an id they match never reaches its when
        // branch.
        if (Tools.isWaterIdGroup17_27_28(objectId) || objectId == "35.1") {
            return "$provinceCity$district$town·$titleMain"
        }
        if (Tools.isWaterIdGroup11_5_7_9(objectId)) {
            return "$provinceCity$district$street$streetNo$titleMain"
        }
        // Here a missing province gives the longer city-to-street form, while a known province
        // gives only the city. For example, city "杭州市" with province present gives "杭州市·title".
        if (Tools.isWaterIdInGroup92_96(objectId)) {
            return if (province.isEmpty())
                "$city$district$street·$titleMain"
            else
                "$city·$titleMain"
        }

        // Ids not listed here take city·title, as resolveSearchAddress does.
        return when (objectId) {
            "1", "2", "13", "16", "17", "19", "21", "22", "24", "25", "26", "27", "28",
            "30", "31", "32", "37", "38", "40", "41", "42", "43", "49", "50", "51", "59",
            "60", "61", "62", "67", "78", "92", "95", "98", "103",
            "16.1", "17.1", "24.1", "41.1" -> "$city·$titleMain"

            "14" -> "$city$titleMain"

            "3", "4", "5" -> titleMain

            "68", "81" -> city.replace("市", "") + titleMain

            "18", "69", "70", "71", "72", "80" -> city.replace("市", "") + "·" + titleMain

            "13.2", "13.3" -> "$city$district·$titleMain"

            "11.1", "11.2", "11.3", "11.4", "11.5", "11.6", "11.7", "11.8", "11.9", "11.10",
            "6", "11", "94", "102", "106" -> "$provinceCity$district$town$titleMain"

            "55", "57", "57.1", "57.2", "58", "58.1" -> "$provinceCity$district$town·$titleMain"

            "56" -> "$provinceCity$district$town · $titleMain"

            "52" -> "$city$district$town$streetNo$titleMain"

            "82" -> "$provinceCity$district$town$streetNo$titleMain"

            "77" -> titleMain + "·" + city.replace("市", "")

            else -> "$city·$titleMain"
        }
    }

    /**
     * 搜索地址后点选时，根据 waterId 与选中的 MapAddressInfo 解析得到水印用地址文本。
     */
    fun resolveSearchAddress(waterId: String, info: MapAddressInfo): String {
        // Ids not listed below fall back to city·name. "Unknown" values are not filtered here.
        var result = info.city + "·" + info.name
        // The branches are tested in order and the first match wins. Any other id keeps the
        // city·name default.
        if (waterId == "13.2" || waterId == "13.3") {
            result = info.city + info.district + "·" + info.name
        } else if (waterId == "6" || waterId == "7" || waterId == "8" || waterId == "9"
            || waterId == "10" || Tools.isWaterId11Group(waterId) || waterId == "12" || waterId == "23"
            || waterId == "46" || waterId == "47" || waterId == "53" || waterId == "54"
            || waterId == "82" || waterId == "94" || waterId == "97" || waterId == "102"
            || waterId == "105" || waterId == "106" || waterId == "108"
        ) {
            // The parts are joined with no separator. For example, "浙江省"+"杭州市"+"西湖区"+address+name.
            result = info.province + info.city + info.district + info.address + info.name
        } else if (waterId == "13.1" || waterId == "15.1" || waterId == "20" || waterId == "33"
            || waterId == "34" || waterId == "35" || waterId == "35.1" || waterId == "36" || waterId == "39"
            || waterId == "44" || waterId == "45" || waterId == "55" || waterId == "56" || waterId == "57"
            || waterId == "57.1" || waterId == "57.2" || waterId == "58" || waterId == "58.1" || waterId == "64"
            || waterId == "65" || waterId == "66" || waterId == "73" || waterId == "74"
            || waterId == "75" || waterId == "76" || waterId == "83" || waterId == "84"
            || waterId == "85" || waterId == "86" || waterId == "87" || waterId == "88"
            || waterId == "89" || waterId == "90" || waterId == "91" || waterId == "93"
            || waterId == "96" || waterId == "99" || waterId == "100" || waterId == "101"
            || waterId == "107"
        ) {
            result = info.province + info.city + info.district + info.address + "·" + info.name
        } else if (waterId == "14" || waterId == "81" || waterId == "68") {
            // Like 14 in buildWatermarkText, but 81 and 68 keep the "市" here, whereas the
            // live-location path strips it.
            result = info.city + info.name
        } else if (waterId == "77") {
            // Name comes first, then the city with "市" stripped and no "·". The live-location text
            // for 77 does use "·".
            result = info.name + info.city.replace("市", "")
        } else if (waterId == "52") {
            result = info.city + info.district + info.address + info.name
        } else if (waterId == "3" || waterId == "4" || waterId == "5") {
            result = info.name
        }
        // The whole selected info is logged at error level before returning.
        LogUtils.e("搜索：$info")
        return result
    }

    /**
     * The shared lists themselves are returned, so a caller that modifies them changes the options
     * for every later caller. An unknown title gets a fresh empty list.
     */
    fun getListByTitle(titleInfo: String): ArrayList<String> {
        return when (titleInfo) {
            "方位角" -> directions
            "分贝" -> noiseLevels
            else -> ArrayList()
        }
    }

    /**
     * Returns 0 both for a match on the first entry and for no match or an unknown title, so an
     * unmatched value falls back to the first option.
     */
    fun indexOfValue(titleInfo: String, value: String): Int {
        when (titleInfo) {
            "方位角" -> for (i in directions.indices) {
                if (value == directions[i]) return i
            }
            "分贝" -> for (i in noiseLevels.indices) {
                if (value == noiseLevels[i]) return i
            }
        }
        return 0
    }
}
