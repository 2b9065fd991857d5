/*
 * Checks PrettyTime: getTime parses a yyyy-MM-dd HH:mm:ss string and words its age relative to
 * now, falling back to the date or to the input itself. getChatTime formats a Date as a time of
 * day, prefixed by the word for yesterday or by the date when older.
 */
package com.jalnomex.qtrunningbang.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/**
 * The wording of the club sports-value times and of the chat times.
 */
public class PrettyTimeTest {

    private static final long MINUTE = 60 * 1000;

    private static String ago(long millis) {
        // Builds a time the given milliseconds before now, in the format getTime parses.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void getTimeSaysHowLongAgo() {
        assertEquals("刚刚", PrettyTime.getTime(ago(30 * 1000)));
        // Each age carries a margin past its unit, 10 s here and one minute below, keeping it
        // clear of the unit boundary while the test runs.
        assertEquals("5分钟前", PrettyTime.getTime(ago(5 * MINUTE + 10 * 1000)));
        assertEquals("3小时前", PrettyTime.getTime(ago(3 * 60 * MINUTE + MINUTE)));
        assertEquals("2天前", PrettyTime.getTime(ago(2 * 24 * 60 * MINUTE + MINUTE)));
        // An old date keeps only its date part.
        assertEquals("2015-03-01", PrettyTime.getTime("2015-03-01 10:00:00"));
        // Unparsable text comes back as given, and null as an empty string.
        assertEquals("not a time", PrettyTime.getTime("not a time"));
        assertEquals("", PrettyTime.getTime(null));
    }

    @Test
    public void getChatTimeByDay() {
        Calendar c = Calendar.getInstance();
        // Only hour and minute are set; seconds carry over from now.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        assertEquals("00:05", PrettyTime.getChatTime(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, -1);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        assertEquals("昨天 23:59", PrettyTime.getChatTime(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, -1);
        // Two days back can fall in last year in early January, when the full date is expected
        // instead of month and day.
        String twoDaysAgo = c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? new SimpleDateFormat("MM-dd").format(c.getTime()) + " 23:59"
                : new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 23:59";
        assertEquals(twoDaysAgo, PrettyTime.getChatTime(c.getTime()));
        c.set(2015, Calendar.MARCH, 1, 8, 30);
        assertEquals("2015-03-01 08:30", PrettyTime.getChatTime(c.getTime()));
    }
}
