// Stand-in for Tencent IM SDK's V2TIMCallback (com.tencent.imsdk.v2, imsdk not served): the result of a
// call that returns no value. The stand-in SDK calls it on the caller's thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
