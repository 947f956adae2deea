/*
 * Holds one page of list results with a nextId value and a status code and message, all read
 * through getters; writeJson turns the whole object into a JSON string through JsonUtil2.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.network.IJsonable;

import java.util.List;

import unnamed.JsonUtil2;

public class PagingResponse<T> implements IJsonable {
    private List<T> datas;
    private long nextId;
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<T> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public long getNextId() {
        return nextId;
    }

    @Override
    public String writeJson() {
        return JsonUtil2.toJsonString(this);
    }
}
