package com.vallenix.android.business.advert;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Response payload holding the recommended lectures. The list stays null when the wrapper is built
 * by the no-argument constructor, as it is for a response without data.
 */
public class RecLectureWrapper extends BaseData {
    private List<RecLecture> items;

    public RecLectureWrapper() {}

    public List<RecLecture> getItems() {
        return items;
    }
}
