/*
 * Time helpers: two methods return the current epoch millis, one of them boxed, and
 * getCurrentTimeG formats this month, e.g. March 2025 as 2025年03月.
 */
package com.seldelix.new_tool_152.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static long getNowDate() {
        return System.currentTimeMillis();
    }

    public static Long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    // 本月，与首页月份标题同一格式
    public static String getCurrentTimeG() {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date());
    }
}
