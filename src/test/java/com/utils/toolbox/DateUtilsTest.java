/*
 * Calls DateUtils' static formatters and parsers with fixed inputs and compares the Chinese text
 * they return. Timestamps are built with SimpleDateFormat in the default time zone, the same zone
 * DateUtils is expected to use, so both directions of each conversion agree.
 */
package com.utils.toolbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** DateUtils' formats: elapsed and remaining times, clock durations, day counts, weekdays and day periods. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void elapsedTimesShowTheirLargestUnit() {
        // 90061000 ms is 1 day + 1 hour + 1 minute + 1 second (86400000 + 3600000 + 60000 + 1000),
        // and only the day shows.
        assertEquals("1天前", DateUtils.formatElapsedAgo(90061000L));
        assertEquals("2小时前", DateUtils.formatElapsedAgo(2 * 3600000L + 59000L));
        // Under a minute still shows as one minute here, whereas formatTimeSince below gives 刚刚
        // for the same 30 seconds.
        assertEquals("1分钟前", DateUtils.formatElapsedAgo(30000L));
        long now = System.currentTimeMillis();
        assertEquals("1个月前", DateUtils.formatTimeSince(new Date(now - 40L * 86400000L)));
        assertEquals("3个小时前", DateUtils.formatTimeSince(new Date(now - 3L * 3600000L - 1000L)));
        assertEquals("刚刚", DateUtils.formatTimeSince(new Date(now - 30000L)));
    }

    @Test
    public void durationsAndDayCountsFollowTheirRules() throws Exception {
        // 3725 s is 62 × 60 + 5, so minutes are not rolled into hours.
        assertEquals("62:05", DateUtils.formatSecondsAsClock(3725));
        // Under an hour counts whole minutes; over an hour rounds to a tenth.
        assertEquals("30分钟", DateUtils.formatDurationBetween("08:00", "08:30"));
        assertEquals("1小时", DateUtils.formatDurationBetween("08:00", "09:00"));
        assertEquals("2.0小时", DateUtils.formatDurationBetween("08:00", "10:00"));
        assertEquals(3, DateUtils.getDaysBetween("20181022", "20181025"));
        // The count is signed: swapping the dates negates it.
        assertEquals(-3, DateUtils.getDaysBetween("20181025", "20181022"));
    }

    @Test
    public void timestampsAndTextConvertBothWays() throws Exception {
        long millis = new SimpleDateFormat(DateUtils.dashDateTime).parse("2024-03-05 14:30").getTime();
        // The direction is chosen by the input: a millisecond string gives text, and text gives a
        // millisecond string.
        assertEquals("2024-03-05 14:30", DateUtils.convertTimeFormat(String.valueOf(millis), DateUtils.dashDateTime));
        assertEquals(String.valueOf(millis), DateUtils.convertTimeFormat("2024-03-05 14:30", DateUtils.dashDateTime));
        assertEquals("2024.03.05 14:30", DateUtils.formatTime(millis, DateUtils.dotDateTime));
        assertEquals(millis, DateUtils.parseTimeToMillis("2024/03/05 14:30:00", DateUtils.slashDateTimeSeconds));
    }

    @Test
    public void weekdaysAndDayPeriodsAreNamedInChinese() throws Exception {
        Date monday = new SimpleDateFormat(DateUtils.dashDate).parse("2024-01-01");
        assertEquals("星期一", DateUtils.getWeekDayName(monday));
        assertEquals("周一", DateUtils.getWeekDayNameAlt(monday));
        assertEquals("星期一", DateUtils.getWeekDayOfMillis(monday.getTime()));
        Calendar c = Calendar.getInstance();
        // Each hour is the first one tested for its period; the calendar keeps today's date and
        // current minutes.
        int[] hours = {5, 6, 12, 13, 18};
        String[] periods = {"凌晨", "早上", "中午", "下午", "晚上"};
        for (int i = 0; i < hours.length; i++) {
            c.set(Calendar.HOUR_OF_DAY, hours[i]);
            assertEquals(periods[i], DateUtils.getDayPeriod(c));
        }
    }
}
