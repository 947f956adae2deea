/*
 * Request body carrying a collection of labels; the setter stores the collection as given, without
 * copying it.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Collection;

public class LabelRequest extends BaseData {

    private Collection<SPULabel> labels;

    public void setLabels(Collection<SPULabel> labels) {
        this.labels = labels;
    }
}
