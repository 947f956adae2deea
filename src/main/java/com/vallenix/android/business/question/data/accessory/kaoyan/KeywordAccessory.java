/*
 * Attaches keywords to a question as an array of KeyWord entries, each a word id with a frequency
 * count, read from JSON and written back through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.JsonHelper;

public class KeywordAccessory extends Accessory {

    public KeyWord[] getKeyWords() {
        return keyWords;
    }

    private KeyWord[] keyWords;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * Also implements Serializable, so entries can be passed through Java serialization as well as
     * JSON; the array holding them is null when the JSON has none.
     */
    public static class KeyWord extends BaseData implements Serializable {

        public long getWordId() {
            return wordId;
        }

        private long wordId;

        public int getFrequency() {
            return frequency;
        }

        private int frequency;
    }
}
