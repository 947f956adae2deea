/*
 * Models a flag entry with an icon key, id, content and style, plus a response wrapper whose list
 * Moshi reads from the JSON key redDotItems.
 */
package com.vallenix.android.home.ti.menu;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class FlagItem extends BaseData {

    /**
     * Values that style is expected to match; getStyle returns the raw string, so other values
     * pass through.
     */
    public static final String STYLE_DEFAULT = "DEFAULT";
    public static final String STYLE_TEXT = "TEXT";

    private String iconKey;
    private int id;
    private String content;
    private String style;

    public String getContent() {
        return content;
    }

    public String getIconKey() {
        return iconKey;
    }

    public int getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public static class FlagItemRsp extends BaseData {
        @Json(name = "redDotItems")
        private List<FlagItem> flagItems;

        public List<FlagItem> getFlagItems() {
            return flagItems;
        }
    }

}
