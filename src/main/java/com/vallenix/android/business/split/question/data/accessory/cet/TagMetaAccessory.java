/*
 * Carries a list of TagMeta marks that annotate question text. Each mark records how it is shown,
 * how its text is styled, which material it belongs to, which text it lies in and the span from
 * startPos to endPos, together with its content. Every TagMeta field has a setter, so callers can
 * build or adjust marks after parsing. writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class TagMetaAccessory extends Accessory {

    private List<TagMeta> tagMetas;

    public List<TagMeta> getTagMetas() {
        return tagMetas;
    }

    public static class TagMeta extends BaseData {

        /**
         * Codes for showType.
         */
        public static final int SHOW_TYPE_DIRECTIVE = 1;
        public static final int SHOW_TYPE_TIP = 2;
        public static final int SHOW_TYPE_SOLUTION = 3;

        /**
         * Codes for textStyle.
         */
        public static final int TEXT_STYLE_SPACE = 1;
        public static final int TEXT_STYLE_COLOR = 2;
        public static final int TEXT_STYLE_UNDERLINE = 3;

        /**
         * Underline variants. No field in TagMeta takes these values directly.
         */
        public static final int UNDERLINE_TYPE_NORAML = 0;
        public static final int UNDERLINE_TYPE_LOCATE_SENTENCE = 1;

        /**
         * Codes for location: the span lies in the material, the question or the solution text.
         */
        public static final int LOCATION_MATERIAL = 1;
        public static final int LOCATION_QUESTION = 2;
        public static final int LOCATION_SOLUTION = 3;

        private int showType;

        private int textStyle;

        private long materialId;

        private int location;

        /**
         * startPos and endPos bound the marked span within the text that location selects. Nothing
         * here checks that startPos is not greater than endPos.
         */
        private int startPos;

        private int endPos;

        private String content;

        public String getContent() {
            return content;
        }

        public int getEndPos() {
            return endPos;
        }

        public int getLocation() {
            return location;
        }

        public long getMaterialId() {
            return materialId;
        }

        public int getShowType() {
            return showType;
        }

        public int getStartPos() {
            return startPos;
        }

        public int getTextStyle() {
            return textStyle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndPos(int endPos) {
            this.endPos = endPos;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public void setTextStyle(int textStyle) {
            this.textStyle = textStyle;
        }
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
