/*
 * Carries extra context attached to a post or question: a source string and a numeric request id,
 * both freely settable.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class ExtendInfo extends BaseData implements Serializable {
    private String from;
    private long reqId;

    public String getFrom() {
        return from;
    }

    public long getReqId() {
        return reqId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setReqId(long reqId) {
        this.reqId = reqId;
    }
}
