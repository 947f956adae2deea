// Stand-in for Tencent IM SDK's V2TIMDownloadCallback (com.tencent.imsdk.v2, imsdk not served): the result
// and progress of a media download. The stand-in SDK has no file storage, so downloads answer through onError.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
