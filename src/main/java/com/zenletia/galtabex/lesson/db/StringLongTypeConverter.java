/*
 * A Room converter that stores string ids as integer columns and turns them back into strings.
 */
package com.zenletia.galtabex.lesson.db;

import android.text.TextUtils;

import androidx.room.TypeConverter;

public class StringLongTypeConverter {

    @TypeConverter
    public Long convertToDatabaseValue(String entityProperty) {
        // An empty, null or "null" input is stored as 0.
        return (!"null".equals(entityProperty) && !TextUtils.isEmpty(entityProperty)) ? Long.parseLong(entityProperty) : 0L;
    }

    @TypeConverter
    public String convertToEntityProperty(Long databaseValue) {
        return databaseValue != null ? databaseValue.toString() : "0";
    }
}
