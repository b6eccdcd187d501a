/*
 * Room type converters that store a string list as one comma-joined column and read it back.
 */
package com.seldelix.new_tool_152.entitys;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 症状列表与字符串互转，以逗号分隔
public class Converters {

    @TypeConverter
    public static String fromList(List<String> list) {
        return list == null ? null : TextUtils.join(",", list);
    }

    @TypeConverter
    public static List<String> toList(String value) {
        // Null or "" gives an empty mutable list rather than null; otherwise "a,b" splits to [a,
        // b].
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
