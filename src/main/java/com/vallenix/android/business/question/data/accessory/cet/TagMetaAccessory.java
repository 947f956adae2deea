/*
 * Lists tags that mark ranges of CET text. Each TagMeta holds a material id, the tag content,
 * start and end positions, a location code (material, question or solution), a text style code and
 * a show type code. The outer class only exposes the list and serializes it through JsonHelper.
 * TagMeta also has setters, so code can build or adjust tags before writing them back.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/**
 * 四六级标记tag
 */
public class TagMetaAccessory extends Accessory {
    /**
     * Null when the source JSON has no tag list, since no default list is created.
     */
    private List<TagMeta> tagMetas;

    public List<TagMeta> getTagMetas() {
        return tagMetas;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class TagMeta extends BaseData {
        /**
         * Codes stored in textStyle.
         */
        public static final int TEXT_STYLE_SPACE = 1;
        public static final int TEXT_STYLE_COLOR = 2;
        public static final int TEXT_STYLE_UNDERLINE = 3;

        /**
         * Codes stored in showType.
         */
        public static final int SHOW_TYPE_DIRECTIVE = 1;
        public static final int SHOW_TYPE_TIP = 2;
        public static final int SHOW_TYPE_SOLUTION = 3;

        /**
         * Codes stored in location.
         */
        public static final int LOCATION_MATERIAL = 1;
        public static final int LOCATION_QUESTION = 2;
        public static final int LOCATION_SOLUTION = 3;

        /**
         * Underline kinds, with 0 for the normal one; no field of TagMeta stores these values.
         */
        public static final int UNDERLINE_TYPE_LOCATE_SENTENCE = 1;
        public static final int UNDERLINE_TYPE_NORAML = 0;
        /**
         * 材料的id
         */
        private long materialId;

        /**
         * tag内容
         */
        private String content;

        /**
         * tag的开始位置
         */
        private int startPos;

        /**
         * tag的结束位置
         */
        private int endPos;

        /**
         * Meant to hold one of the LOCATION_ codes; setLocation accepts any int without checking.
         */
        private int location;

        /**
         * tag的文本显示样式，1-空格，2-文字颜色, 3-下划线
         */
        private int textStyle;

        /**
         * Meant to hold one of the SHOW_TYPE_ codes, and like location it is unchecked.
         */
        private int showType;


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

        /**
         * Start and end are set independently, so nothing here keeps startPos at or below endPos.
         */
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
}
