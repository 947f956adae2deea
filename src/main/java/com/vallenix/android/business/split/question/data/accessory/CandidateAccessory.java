/*
 * Holds a list of Candidate entries, each with a name, a description and its own list of candidate
 * strings, and serializes them to JSON through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class CandidateAccessory extends Accessory {

    public List<Candidate> candidates;

    public static class Candidate extends BaseData {
        public String desc;
        public String name;
        public List<String> candidates;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
