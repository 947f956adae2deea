package com.vallenix.android.retrofit.data;

import java.io.Serializable;

/**
 * The envelope of the question-bank (ti) API: the payload alone.
 */
public class TiRsp<T> implements Serializable {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
