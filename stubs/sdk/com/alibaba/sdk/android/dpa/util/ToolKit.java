// Stand-in for the Alibaba OSS SDK's ToolKit: parses a UTC date in a given pattern.
package com.alibaba.sdk.android.dpa.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ToolKit {
    private ToolKit() {
    }

    public static Date string2DateInSpecifyFormat(String format, String date) throws ParseException {
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.parse(date);
    }
}
