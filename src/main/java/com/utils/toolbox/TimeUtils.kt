/*
 * Kotlin object that exposes DateUtils patterns and operations to Java as static members.
 * @JvmField makes each pattern a static field, and @JvmStatic makes each function a static method.
 * Every member delegates to DateUtils.
 */
package com.utils.toolbox

import java.util.Date

/**
 * 时间工具：时间选择器和模板用到的日期格式，以及解析、格式化和星期。
 */
object TimeUtils {
    /** 时间选择器的默认格式 */
    const val DIALOG_FORMAT = "yyyy-MM-dd HH:mm"

    // Date patterns of the templates whose edited date text is read back.
    @JvmField val DEFAULT_4: String = DateUtils.dashDateTime
    @JvmField val DEFAULT_35: String = DateUtils.chineseDateWeekTime
    @JvmField val DEFAULT_41: String = DateUtils.dotDate
    @JvmField val WATER_56_DATE_FORMAT: String = DateUtils.WATER_56_DATE_FORMAT
    @JvmField val WATER_60_DATE_FORMAT: String = DateUtils.WATER_60_DATE_FORMAT
    @JvmField val WATER_65_DATE_FORMAT: String = DateUtils.WATER_65_DATE_FORMAT
    @JvmField val WATER_66_DATE_FORMAT: String = DateUtils.WATER_66_DATE_FORMAT
    @JvmField val WATER_82_DATE_FORMAT: String = DateUtils.WATER_82_DATE_FORMAT
    @JvmField val SLASH_DATE_WEEK_TIME_FORMAT: String = DateUtils.slashDateWeekTime
    @JvmField val DASH_DATE_WEEK_TIME_FORMAT: String = DateUtils.dashDateWeekTime

    /** 按格式解析为毫秒；解析失败时为当前时间 */
    @JvmStatic
    fun parseTimeToMillis(time: String?, pattern: String): Long = DateUtils.parseTimeToMillis(time, pattern)

    /**
     * Returns the same result as parseTimeToMillis, which it calls.
     */
    @JvmStatic
    fun parseToMillis(time: String?, pattern: String): Long = parseTimeToMillis(time, pattern)

    /**
     * Formats the current time with the given pattern through DateUtils.formatNow.
     */
    @JvmStatic
    fun getCurDate(pattern: String): String = DateUtils.formatNow(pattern)

    /**
     * Identical to formatMillis: both call DateUtils.formatTime with the same arguments.
     */
    @JvmStatic
    fun getDateToString(millis: Long, pattern: String): String = DateUtils.formatTime(millis, pattern)

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = DateUtils.formatTime(millis, pattern)

    /** 只取日期，如 2024-05-01 */
    @JvmStatic
    fun formatDate(date: Date): String = DateUtils.formatTime(date.time, DateUtils.dashDate)

    /**
     * Passes the Date straight to DateUtils.getWeekDayName.
     */
    @JvmStatic
    fun dateToWeek(date: Date): String = DateUtils.getWeekDayName(date)

    /** 两个 HH:mm 时间之差，如 "30分钟"、"1.5小时" */
    @JvmStatic
    fun getTimeDifference(start: String, end: String): String = DateUtils.formatDurationBetween(start, end)
}
