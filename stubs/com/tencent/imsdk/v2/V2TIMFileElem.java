// Stand-in for Tencent IM SDK's V2TIMFileElem (com.tencent.imsdk.v2, imsdk not served): a file element
// (local path, name, server uuid, size); its url and download need the server and answer through onError.
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
    String path;
    String fileName;
    String uuid;
    int fileSize;

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUUID() {
        return uuid;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.fail(callback);
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, V2TIMManager.NOT_LINKED);
        }
    }
}
