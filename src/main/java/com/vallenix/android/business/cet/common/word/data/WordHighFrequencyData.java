/*
 * WordHighFrequencyData is a word's high-frequency block: a description string plus a list of
 * Word.WordParaphrases. Word keeps it in highVO, and it is parsed and serialized along with the
 * Word.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class WordHighFrequencyData extends BaseData implements Serializable {
    /***
     * 高频词汇描述
     */
    private String frequencyDesc;
    /***
     * 高频词汇释义
     */
    private List<Word.WordParaphrases> paraphrases;

    public String getFrequencyDesc() {
        return frequencyDesc;
    }

    public void setFrequencyDesc(String frequencyDesc) {
        this.frequencyDesc = frequencyDesc;
    }

    /**
     * Null when the JSON omits the list, even if frequencyDesc is present.
     */
    public List<Word.WordParaphrases> getParaphrases() {
        return paraphrases;
    }

    public void setParaphrases(List<Word.WordParaphrases> paraphrases) {
        this.paraphrases = paraphrases;
    }

}
