/*
 * Models a word book: its title texts, hint, share id, word count and a list of word pairs. Each
 * WordPair has a type code, given by the constants in that class, and exposes its words either
 * from the wordList JSON field or, when that is empty, from its two fixed word fields. Word holds
 * one word's explanation, example, context and weight and sentiment details, with an int sentiment
 * code.
 */
package com.vallenix.android.module.jingpinban.training.word;

import com.vallenix.android.common.data.BaseData;

import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class WordBook extends BaseData {
    private String hint;
    private String shareId;
    private String subTitle;
    private String title;
    private int wordCount;
    /**
     * Groups of words shown by the book; this can be null, and WordPreviewActivity replaces a null
     * list with an empty one.
     */
    private List<WordPair> wordGroups;

    public String getHint() {
        return hint;
    }

    public String getShareId() {
        return shareId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getWordCount() {
        return wordCount;
    }

    public List<WordPair> getWordGroups() {
        return wordGroups;
    }

    public static class WordPair extends BaseData {
        // 开心-伤心
        public static final int EXPRESSION_TYPE = 1;
        // 深色-浅色
        public static final int WEIGHT_TYPE = 2;
        /** 用 WEIGHT_TYPE */
        @Deprecated
        public static final int TYPE_WEIGHT = WEIGHT_TYPE;
        /**
         * Further type codes; together with the two above, the type values run from 1 to 5.
         */
        public static final int MATCH_TYPE = 3;
        public static final int NOTIONAL_TYPE = 4;
        public static final int IDIOM_TYPE = 5;

        private long heavierWordId;
        private long id;
        private int type;
        private Word word1;
        private Word word2;

        /**
         * Read from the JSON key wordList rather than from the field name, through Moshi's Json
         * annotation.
         */
        @Json(name = "wordList")
        private List<Word> words;


        /**
         * Returns the words list when it has at least one entry. Otherwise it falls back to a
         * two-element list of word1 and word2, which holds nulls if those fields are absent and
         * cannot grow or shrink, because it comes from Arrays.asList.
         */
        public List<Word> getWords() {
            if (CollectionUtils.isEmpty(words)) {
                return Arrays.asList(word1, word2);
            }
            return words;
        }

        public long getHeavierWordId() {
            return heavierWordId;
        }

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }

    public static class Word extends BaseData {
        private String example;
        private String explain;
        /**
         * Int sentiment code, paired with the readable expressionDesc text; the constants below
         * define codes 1 (POSITIVE), 2 (NOP) and 3 (NEGATIVE).
         */
        private int expression;
        private String expressionDesc;
        private long id;
        private String match;
        private String name;
        private String semanticsRichness;
        private String semanticsWeight;
        private String weightDesc;
        private String wordContext;
        private String wordProperty;

        /**
         * 消极
         */
        public static final int NEGATIVE = 3;

        /**
         * 无褒贬义
         */
        public static final int NOP = 2;

        /**
         * 积极
         */
        public static final int POSITIVE = 1;

        public String getExample() {
            return example;
        }

        public String getExplain() {
            return explain;
        }

        public int getExpression() {
            return expression;
        }

        public String getExpressionDesc() {
            return expressionDesc;
        }

        public long getId() {
            return id;
        }

        public String getMatch() {
            return match;
        }

        public String getName() {
            return name;
        }

        public String getSemanticsRichness() {
            return semanticsRichness;
        }

        public String getSemanticsWeight() {
            return semanticsWeight;
        }

        public String getWeightDesc() {
            return weightDesc;
        }

        public String getWordContext() {
            return wordContext;
        }

        public String getWordProperty() {
            return wordProperty;
        }
    }
}
