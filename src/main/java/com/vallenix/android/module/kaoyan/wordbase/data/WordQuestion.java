/*
 * Holds one word question as fields exposed only through getters: a type code, id, stem, option
 * list, remark, a seconds count, highlight ranges, the right option's id and a source string.
 */
package com.vallenix.android.module.kaoyan.wordbase.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class WordQuestion extends Word {

    /**
     * The one type constant declared here; an int type field left unset also reads as 0 and so
     * equals this constant.
     */
    public static final int TYPE_SENTENCE_TRANSLATE = 0;

    private int type;
    private long questionId;
    private String questionStem;
    private List<Option> questionOptions;
    private String remark;
    private int surplusSecond;

    private List<Highlight> highlightRanges;
    private int rightOptionId;
    private String source;

    public int getType() {
        return type;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public List<Option> getQuestionOptions() {
        return questionOptions;
    }

    public String getRemark() {
        return remark;
    }

    public int getSurplusSecond() {
        return surplusSecond;
    }

    public int getRightOptionId() {
        return rightOptionId;
    }

    public List<Highlight> getHighlightRanges() {
        return highlightRanges;
    }

    public String getSource() {
        return source;
    }

    /**
     * Each option is an int id plus a string value, and is Serializable on its own.
     */
    public static class Option extends BaseData implements Serializable {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

    }
}
