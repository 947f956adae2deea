/*
 * Describes one chapter as a span of page indexes, with optional nested child chapters. Two
 * chapters are equal when their ids match. contains tests a page index against the span.
 */
package com.vallenix.android.smartpen.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class Chapter extends BaseData {
    public long id;
    public long parentId;
    public String title;
    @Json(name = "startIndex")
    public int pageStartIndex;
    @Json(name = "count")
    public int pageCount;
    public List<Chapter> children;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        return id == ((Chapter) obj).id;
    }


    @Override
    public Chapter clone() {
        Chapter clone = new Chapter();
        clone.id = id;
        clone.parentId = parentId;
        clone.pageStartIndex = pageStartIndex;
        clone.pageCount = pageCount;
        clone.title = title;
        return clone;
    }

    public boolean contains(int pageIndex) {
        // Half-open span: start 10 with count 5 covers indexes 10 through 14, not 15.
        return (pageIndex >= pageStartIndex && pageIndex < (pageStartIndex + pageCount));
    }
}
