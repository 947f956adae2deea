/*
 * Lists key words for a question as an array of KeyWord entries, each pairing a word ID with its
 * frequency count. writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.kaoyan;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.JsonHelper;

public class KeywordAccessory extends Accessory {

    /**
     * Returned as held, and null when absent.
     */
    private KeyWord[] keyWords;

    public KeyWord[] getKeyWords() {
        return keyWords;
    }

    /**
     * Implementing Serializable lets a single KeyWord go through Java serialization on its own.
     */
    public static class KeyWord extends BaseData implements Serializable {
        /**
        * 考频
        * */
        private int frequency;

        public int getFrequency() {
            return frequency;
        }

        public long getWordId() {
            return wordId;
        }
        /**
         * 单词ID
         * */
        private long wordId;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
