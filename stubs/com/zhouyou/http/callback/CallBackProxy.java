// Stand-in for EasyHttp's CallBackProxy (com.zhouyou.http, not served): wraps a CallBack; the type
// arguments of an anonymous subclass tell which type the envelope's data is read as.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }

    /** The data type R as written in the anonymous subclass, or Object. */
    public Type getDataType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
            if (args.length == 2) {
                return args[1];
            }
        }
        return Object.class;
    }
}
