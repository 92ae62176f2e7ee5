/*
 * Formats and parses dates with SimpleDateFormat patterns held in public static strings. It also
 * turns timestamps or time differences into Chinese phrases such as minutes ago, yesterday or a
 * weekday name. Every method is static and builds its own formatter or Calendar on each call, so
 * calls share no formatter state. The relative-time methods compare against the device clock at
 * the moment of the call, and all formatting uses the default locale and time zone.
 */
package com.utils.toolbox;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

// 【1】常用的时间格式进行归类 { 时间，日期，周几，中文，点，长日期（带时间），长日期（斜杠），日期（斜杠）日期简短（点），长日期（动态点），中文长日期（时间星期），日期中文短周（动态点），日期中文短周（横杠），长日期中文（横杠），长日期中文年（横杠），长日期中文年周（斜杠）}

    /*
    时间与量词：
    小时、分钟、时间：HH:mm ，
    秒：ss，
    日期、天：dd/d
    周：EEEE/EEE ，
    年：yyyy ，
    月：MM/M
    */
    public static String time = "HH:mm";

    public static String timeWithSeconds = "HH:mm:ss";      //时间带秒钟

    /*
    日期间连接："."、"-"、"/"、汉字：年、月、周、日
    点日期(dotDate)：yyyy.M.dd ，yyyy.MM.dd [yyyy.M.d]
    横杠日期(dashDate)：yyyy-MM-dd
    斜杠日期(slashDate)：yyyy/MM/dd
    汉字日期(chineseDate)：yyyy年MM月dd日
    */
    public static String dotDate = "yyyy.MM.dd";
    public static String dashDate = "yyyy-MM-dd";
    public static String slashDate = "yyyy/MM/dd";
    public static String chineseDate = "yyyy年MM月dd日";
    public static String chineseShortDate = "yyyy年M月d日";
    public static String dotShortDate = "yyyy.M.d";
    public static String dotYearShortMonthDay = "yyyy.M.dd";
    public static String dotShortDateWeek = "yyyy.M.d EEEE";
    public static String weekDashDate = "EEEE yyyy-MM-dd";
    /**
     * Weekday text from EEEE and EEE comes from the default locale, so the same pattern can give
     * different words on differently configured devices.
     */
    public static String weekDay = "EEEE";          //星期几(英)

    public static String chineseDateWeek = "yyyy年MM月dd日 EEEE";

    public static String dotDateWeek = "yyyy.MM.dd EEEE";       //年.月.日，星期几
    public static String dashDateWeek = "yyyy-MM-dd EEEE";      //年-月-日，星期几
    public static String slashDateWeek = "yyyy/MM/dd EEEE";     //年/月/日，星期几

    public static String dashDateShortWeekDay = "yyyy-MM-dd EEE";      //短周
    public static String timeWithDotDate = "HH:mm yyyy.MM.dd";      //时刻点
    public static String timeWeekDayMonthDay = "HH:mm  EEEE  MM/dd";    //长时间格式

    //时间星期
    public static String dotDateWeekTime = "yyyy.MM.dd EEEE HH:mm";
    public static String slashDateWeekTime = "yyyy/MM/dd EEEE HH:mm";
    public static String dashDateWeekTime = "yyyy-MM-dd EEEE HH:mm";
    public static String chineseDateWeekTime = "yyyy年MM月dd日 EEEE HH:mm";

    //长日期，带时间
    public static String dotDateTime = "yyyy.MM.dd HH:mm";
    public static String dashDateTime = "yyyy-MM-dd HH:mm";
    public static String dashDateTimeWeek = "yyyy-MM-dd HH:mm EEEE";
    public static String chineseDateTime = "yyyy年MM月dd日 HH:mm";

    //带秒的长日期，日期间用横杠连接
    public static String dashDateTimeSeconds = "yyyy-MM-dd HH:mm:ss";

    //短日期，带时间，星期，秒
    public static String slashDateTimeSeconds = "yyyy/MM/dd HH:mm:ss";
    public static String dashDateTimeSecondsWeek = "yyyy-MM-dd HH:mm:ss EEEE";
    public static String slashDateTimeSecondsWeek = "yyyy/MM/dd HH:mm:ss EEEE";

    // 【2】日期转换常用方法

    public static String fileStampFormat = "yyyy_MM_dd_HHmmssSSS"; //   获取文件名 年-月-日-时分秒毫秒

    // The date pattern of each template, used to read back its edited date text.
    public static String WATER_56_DATE_FORMAT = chineseShortDate;
    public static String WATER_58_DATE_FORMAT = dotShortDate;
    public static String WATER_60_DATE_FORMAT = dotDate;
    public static String WATER_65_DATE_FORMAT = dashDate;
    public static String WATER_66_DATE_FORMAT = slashDate;
    public static String WATER_82_DATE_FORMAT = dotDateTime;
    public static String WATER_87_DATE_FORMAT = slashDateWeek;
    public static String WATER_96_DATE_FORMAT = dashDateWeek;

    /*
     功能：根据给定的时间格式串，获取对应的现在的时间，以该格式返回
     @param timeFormat:要使用的时间格式
     */
    public static String formatNow(String timeFormat) {
        // A new SimpleDateFormat is built per call because that class keeps internal state while
        // it formats, so one instance must not be shared across threads.
        return new SimpleDateFormat(timeFormat).format(new Date());
    }

    /*
    功能：根据给定的毫秒数，获取指定的时间格式串的时间返回
    @param milSecond:要解析的毫秒数
    @param  timeFormat:要使用的时间格式
    */
    public static String formatTime(long milSecond, String timeFormat) {
        Date date = new Date(milSecond);
        return new SimpleDateFormat(timeFormat).format(date);
    }


    /*
       功能：将给的毫秒数转换为 “n分钟、n小时、n天”答案返回
        @param millis:毫秒数
        */
    public static String formatElapsedAgo(long millis) {
        // Splits the milliseconds into whole days, then the hours and minutes of the remainder;
        // for example 5,400,000 ms gives 0 days, 1 hour and 30 minutes.
        long days = millis / 86400000L;
        long rest = millis - 86400000L * days;
        long hours = rest / 3600000L;
        long minutes = (rest - 3600000L * hours) / 60000L;
        String retStr = "";

        // 只取最大的非零单位
        retStr += days > 0 ? (days + "天前") : (hours > 0 ? (hours + "小时前") : (minutes > 0 ? (minutes + "分钟前") : ("1分钟前")));
        return retStr;
    }


    /*
    根据毫秒数获取星期几
    */
    public static String getWeekDayOfMillis(long millis) {

        // 获取对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));

        int year = calendar.get(Calendar.YEAR); //年
        int month = calendar.get(Calendar.MONTH)+1;//一月从0开始
        int date = calendar.get(Calendar.DATE); //日
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);   //星期

        // 判断类型
        String weekDayString = weekDay == Calendar.SUNDAY ? "星期日" : (weekDay == Calendar.MONDAY ? "星期一" : (weekDay == Calendar.TUESDAY ? "星期二" : (weekDay == Calendar.WEDNESDAY ? "星期三" : (weekDay == Calendar.THURSDAY ? "星期四" : (weekDay == Calendar.FRIDAY ? "星期五" : "星期六")))));
        return weekDayString;
    }

    /*
    功能：时间戳与时间字符串互相转换
    传入时间戳则返回格式化后的时间，传入时间字符串则返回时间戳，都失败则返回现在的时间戳
    */
    @SuppressLint("SimpleDateFormat") public static String convertTimeFormat(String time, String timeFormat) throws ParseException {

        // A digits-only input is always read as a millisecond timestamp first. So with a
        // digits-only pattern such as yyyyMMdd, a digits-only date string is formatted as a
        // timestamp and never reaches the parse step.
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        long time2 = 0;

        try {
            // 先按时间戳解析
            time2 = Long.parseLong(time);

            // 返回格式化后的时间
            return format.format(new Date(time2));

        } catch (Exception e) {
            try {


                // Reached only when the input is not a long; it returns the parsed instant as a
                // millisecond string, which is the reverse of the first branch.
                time2 = format.parse(time).getTime();// 按时间字符串解析
                return "" + time2;
            } catch (Exception e1) {
                Log.e("GT_", "时间转换格式有问题");
                // When both readings fail, the current time is formatted and parsed back. The
                // returned timestamp is therefore cut to the pattern's precision; with HH:mm it
                // carries only today's hour and minute, on the formatter's default epoch day.
                time2 = parseTimeToMillis(DateUtils.formatNow(timeFormat), timeFormat); // 返回现在的时间
            }

        }

        return time2 + "";
    }

    /*
    功能：将字符串格式的时间，转换为时间戳
    @param time:待转换的时间
    @param timeFormat:时间的格式
    */
    public static long parseTimeToMillis(String time, String timeFormat) {
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);   //仅作用于时间
        Date date = new Date();

        try {
            // If parsing fails, the exception is printed and date keeps its initial value of now,
            // so bad input returns the current timestamp rather than 0.
            date = format.parse(time);  // 必须先解析为时间
        } catch (ParseException e) {
            e.printStackTrace();

        }

        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }



    // 【3】常用方法

    /*
    模块：将时间戳转为相对时间描述
    @参数意义：when 时间戳（毫秒）
    */
    public static String formatRelativeDate(long when) {
        String strDate = "";
        // Difference in whole seconds; a future timestamp gives a negative value and lands in the
        // last branch, showing only HH:mm.
        long dateDifference = (System.currentTimeMillis() - when) / 1000; //获取时间差值，单位秒；
        String StrFormat = "yyyy/MM/dd HH:mm";
        // The thresholds are strict: exactly 7 days (604800 s) is still shown as a weekday, and
        // exactly 2 days (172800 s) as 昨天.
        if (dateDifference > 3600 * 24 * 7)  //判断时间差是否大于七天，
        {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat(StrFormat);
            strDate = format.format(date);
        } else if (dateDifference > 3600 * 24 * 2)//大于2天，类似星期一
        {
            Date date = new Date(when);
            String week = "";
            Calendar cal = Calendar.getInstance(); //显式声明日历对象
            cal.setTime(date); //以Date对象的日期、时间来初始化Calendar对象
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the default case covers
            // Saturday.
            int iWeek = cal.get(Calendar.DAY_OF_WEEK); //周日的值是1起始

            switch (iWeek) {
                case 1: {
                    week = "星期日";
                    break;
                }
                case 2: {
                    week = "星期一";
                    break;
                }
                case 3: {
                    week = "星期二";
                    break;
                }
                case 4: {
                    week = "星期三";
                    break;
                }
                case 5: {
                    week = "星期四";
                    break;
                }
                case 6: {
                    week = "星期五";
                    break;
                }
                default: {
                    week = "星期六";
                    break;
                }
            }
            // The weekday is followed by a tab with no time, unlike formatRelativeDateTime, which
            // appends HH:mm.
            strDate = week + "\t";
        } else if (dateDifference > 3600 * 24)//时间差大于一天小于两天，返回昨天
        {
            strDate = "昨天";
        } else // 一天之内，类似14:30
        {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            strDate = format.format(date);

        }
        return strDate;

    }


    /*
     模块：将时间戳转为相对时间描述，类似"昨天09:00"  或者"2020-01-11 09:00"
     @参数意义：when 时间戳（毫秒）
     */
    public static String formatRelativeDateTime(long when) {
        String strDate = "";
        // Uses the same seconds thresholds as formatRelativeDate, but each recent case also
        // carries the clock time; for example, a timestamp 30 hours old gives 昨天 followed by its
        // HH:mm.
        long dateDifference = (System.currentTimeMillis() - when) / 1000;   // 获取时间差值，单位秒；
        String StrFormat = "yyyy-MM-dd HH:mm";  // 返回的时间的显示格式

        //判断时间差是否大于七天，
        if (dateDifference > 3600 * 24 * 7) {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat(StrFormat);
            strDate = format.format(date);

            //大于2天，类似星期一  18：00
        } else if (dateDifference > 3600 * 24 * 2) {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            String week = "";
            Calendar cal = Calendar.getInstance(); //显式声明日历对象

            cal.setTime(date); //以Date对象的日期、时间来初始化Calendar对象
            int iWeek = cal.get(Calendar.DAY_OF_WEEK); //周日的值是1起始

            switch (iWeek) {
                case 1: {
                    week = "星期日";
                    break;
                }
                case 2: {
                    week = "星期一";
                    break;
                }
                case 3: {
                    week = "星期二";
                    break;
                }
                case 4: {
                    week = "星期三";
                    break;
                }
                case 5: {
                    week = "星期四";
                    break;
                }
                case 6: {
                    week = "星期五";
                    break;
                }
                default: {
                    week = "星期六";
                    break;
                }
            }
            strDate = week + "\t" + format.format(date);
            // 时间差大于一天小于两天，类似昨天09:32
        } else if (dateDifference > 3600 * 24) {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            String weekday = "昨天";
            strDate = weekday + format.format(date);

            //一天之内，类似14:30
        } else {
            Date date = new Date(when);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            strDate = format.format(date);

        }
        return strDate;

    }

    /*
     获取两时间串的差，以“n分钟”或“n小时”返回结果
     @param startTime:格式为HH:mm的时间：
     @param endTime:格式为HH:mm的时间：
     */
    @SuppressLint("SimpleDateFormat") public static String formatDurationBetween(String startTime, String endTime) throws ParseException {

        // Both times are parsed as HH:mm on the same day, so an end earlier than the start yields
        // a negative count shown in minutes; for example 10:00 to 09:30 gives -30分钟.
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.time);
        Date d1 = format.parse(startTime);
        Date d2 = format.parse(endTime);

        // 开始、结束时间的毫秒差
        long diff = d2.getTime() - d1.getTime();
        // Whole minutes, truncating any remainder; for example 09:00 to 10:30 gives 90.
        int minutes = (int) (diff / 1000 / 60);

        LogUtils.e("分钟：" + minutes + " > " + startTime + " > " + endTime);
        if (minutes < 60) {
            return (minutes + "分钟");
        } else if (minutes == 60) {
            return "1小时";
        } else {
            // 返回的时间字符串格式
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足
            // Above an hour the value is minutes divided by 60, to one decimal and rounded half
            // up: 90 minutes gives 1.5小时 and 65 gives 1.1小时.
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(((float) minutes) / 60) + "小时";
        }
    }


    /*
    将秒数转换为 00:00 格式的字符串
    */
    public static String formatSecondsAsClock(long seconds) {

        String mm = "00";
        String ss = "00";
        // Minutes are not carried into hours, so 3725 seconds gives 62:05. Values under 60 keep mm
        // as 00; for example 45 gives 00:45.
        if (seconds >= 60) {

            mm = seconds / 60 > 9 ? seconds / 60 + "" : "0" + seconds / 60;
            ss = seconds % 60 > 9 ? seconds % 60 + "" : "0" + seconds % 60;
        } else {

            ss = seconds > 9 ? seconds + "" : "0" + seconds;
        }

        return mm + ":" + ss;
    }

    /*
    获取日期的天数差,时间格式yyyyMMdd，如20181022
    */
    @SuppressLint("SimpleDateFormat") public static int getDaysBetween(String d1, String d2) throws ParseException {

        // Returns d2 minus d1 in whole days, negative when d2 is earlier; any fractional day is
        // truncated toward zero by the integer division.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date d3 = format.parse(d1);
        Date d4 = format.parse(d2);

        if (d3 != null && d4 != null) {
            return (int) ((d4.getTime() - d3.getTime()) / (86400 * 1000));
        }
        return 0;

    }

    /*
    该时间距离此刻的时间
    */
    public static String formatTimeSince(Date createDate) {


        // A null date returns null rather than a phrase.
        if (createDate == null) {
            return null;
        } else {

            long diff = new Date().getTime() - createDate.getTime(); //毫秒

            // A year counts as 372 days and a month as 31 days. For example, 40 days ago exceeds
            // 31 days and gives 1个月前, while 400 days gives 1年前.
            if (diff > 1000L * 60 * 60 * 24 * 372) {
                return diff / (1000 * 60 * 60 * 24 * 372L) + "年前";
            } else if (diff > 1000L * 60 * 60 * 24 * 31) {
                return diff / (1000 * 60 * 60 * 24 * 31L) + "个月前";
            } else if (diff > 1000 * 60 * 60 * 24) {
                return diff / (1000 * 60 * 60 * 24) + "天前";
            } else if (diff > 1000 * 60 * 60) {
                return diff / (1000 * 60 * 60) + "个小时前";
            } else if (diff > 1000 * 60) {
                return diff / (1000 * 60) + "分钟前";
            } else {
                // Anything up to one minute, including a future date with a negative diff, reads
                // 刚刚.
                return "刚刚";
            }
        }
    }

    /****
     * 根据日期获取星期
     */
    public static String getWeekDayName(Date date) {

        String[] weekDaysName = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK minus one gives index 0 for Sunday through 6 for Saturday, which matches the
        // array order.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }

    /****
     * 根据日期获取星期（短名）
     */
    public static String getWeekDayNameAlt(Date date) {

        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }


    /**
     * Millisecond units with a 31-day month and a 12-month year of 372 days, the same lengths that
     * formatTimeSince spells out inline.
     */
    private static final long ONE_MINUTE_MILLIS = 60 * 1000;
    private static final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
    private static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS;
    private static final long THIRTY_ONE_DAYS_MILLIS = 31 * ONE_DAY_MILLIS;
    private static final long ONE_YEAR_MILLIS = 12 * THIRTY_ONE_DAYS_MILLIS;

    /*
    根据给定时间的小时数，返回所属的时段（凌晨、早上、中午、下午、晚上）
    */
    public static String getDayPeriod(Calendar date) {
        // Uses the 24-hour field: 0–5 gives 凌晨, 6–11 早上, only hour 12 中午, 13–17 下午 and 18–23 晚上.
        int hour = date.get(Calendar.HOUR_OF_DAY);
        String strTemp = "";

        if (hour < 6) {
            strTemp = "凌晨";
        } else if (hour < 12) {
            strTemp = "早上";
        } else if (hour == 12) {
            strTemp = "中午";
        } else if (hour < 18) {
            strTemp = "下午";
        } else {
            strTemp = "晚上";
        }

        return strTemp;
    }
}
