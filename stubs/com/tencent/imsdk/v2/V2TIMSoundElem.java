// Stand-in for Tencent IM SDK's V2TIMSoundElem (com.tencent.imsdk.v2, imsdk not served): a voice element
// (local path, server uuid, size, seconds); its url and download need the server and answer through
// onError.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    String uuid;
    int dataSize;
    int duration;

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getDuration() {
        return duration;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.fail(callback);
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, V2TIMManager.NOT_LINKED);
        }
    }
}
