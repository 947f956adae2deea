/*
 * Groups Paper objects in a list that starts empty and is returned itself, so callers fill it in
 * place.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class PaperWrapper extends BaseData {
    private List<Paper> papers = new ArrayList();

    public List<Paper> getPapers() {
        return this.papers;
    }
}
