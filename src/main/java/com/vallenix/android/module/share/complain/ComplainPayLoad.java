/*
 * Serialized to JSON as the report payload: description text plus uploaded image ids.
 */
package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ComplainPayLoad extends BaseData {

    public String comment;

    public List<String> imageIds;
}
