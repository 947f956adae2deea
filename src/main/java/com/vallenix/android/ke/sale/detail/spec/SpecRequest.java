package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Request body carrying the chosen spec items of a spec-grouped course.
 */
public class SpecRequest extends BaseData {
    private List<SpecItem> labels;

    public static SpecRequest make(List<SpecItem> labels) {
        SpecRequest request = new SpecRequest();
        request.labels = labels;
        return request;
    }
}
