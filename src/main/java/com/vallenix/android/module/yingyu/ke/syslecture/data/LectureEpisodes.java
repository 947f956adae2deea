/*
 * Read-only data holder pairing a list of Episode objects with a lecture id and an int offset; the
 * class has getters only, so none of its own methods writes these fields.
 */
package com.vallenix.android.module.yingyu.ke.syslecture.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class LectureEpisodes extends BaseData {
    private List<Episode> episodes;
    private long lectureId;
    private int nextOffset;

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes the list this
     * object holds.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public long getLectureId() {
        return lectureId;
    }

    public int getNextOffset() {
        return nextOffset;
    }
}
