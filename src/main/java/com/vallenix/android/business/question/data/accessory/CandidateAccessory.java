/*
 * Holds a public list of Candidate groups, each pairing a name and description with a list of
 * candidate strings; no type code is set here.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class CandidateAccessory extends Accessory {
    public static class Candidate extends BaseData {
        public String name;
        public String desc;
        public List<String> candidates;
    }

    public List<Candidate> candidates;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
