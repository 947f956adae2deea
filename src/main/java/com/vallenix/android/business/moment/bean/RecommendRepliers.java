/*
 * Wraps the list of recommended repliers, which RecommendInfo.getRepliers parses from its raw
 * JSON.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class RecommendRepliers extends BaseData implements Serializable {
    private List<UserInfo> repliers;

    public List<UserInfo> getRepliers() {
        return repliers;
    }
}
