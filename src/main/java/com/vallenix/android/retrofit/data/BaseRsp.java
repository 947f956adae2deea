package com.vallenix.android.retrofit.data;

import com.vallenix.android.retrofit.exception.ApiRspContentException;

import java.io.Serializable;

/**
 * The envelope every API answer comes in: code 1 is success, msg the server's message, data the
 * payload, total the full count of a paged list.
 */
public class BaseRsp<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    private int total;

    /** A success answer (code 1) with no data; the class only fixes the payload type. */
    public static <T> BaseRsp<T> createSuccRsp(Class<T> cls) {
        BaseRsp<T> rsp = new BaseRsp<>();
        rsp.setCode(1);
        return rsp;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    /** The same field as setMsg. */
    public void setMessage(String message) {
        this.msg = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** The data, or an ApiRspContentException with the code and message when not a success. */
    public T getDataWhenSuccess() throws ApiRspContentException {
        if (!isSuccess()) {
            throw new ApiRspContentException(code, msg);
        }
        return data;
    }
}
