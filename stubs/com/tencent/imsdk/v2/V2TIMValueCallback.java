// Stand-in for Tencent IM SDK's V2TIMValueCallback (com.tencent.imsdk.v2, imsdk not served): the result
// of a call that returns a value. The stand-in SDK calls it on the caller's thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
