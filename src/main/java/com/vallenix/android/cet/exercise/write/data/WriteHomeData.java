/*
 * Data for the writing home view: a list of sample entries and one separate entry for the writing
 * question. Both use WriteSampleData and have plain getters and setters.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class WriteHomeData extends BaseData {
    private List<WriteSampleData> samples;
    private WriteSampleData writeQuestion;

    public List<WriteSampleData> getSamples() {
        return samples;
    }

    public WriteSampleData getWriteQuestion() {
        return writeQuestion;
    }

    public void setSamples(List<WriteSampleData> samples) {
        this.samples = samples;
    }

    public void setWriteQuestion(WriteSampleData writeQuestion) {
        this.writeQuestion = writeQuestion;
    }
}
