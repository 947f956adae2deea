// Stand-in for Tencent IM SDK's V2TIMVideoElem (com.tencent.imsdk.v2, imsdk not served): a video element
// (local video and snapshot paths, server uuids, sizes, seconds); urls and downloads need the server and
// answer through onError.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    String videoPath;
    String videoType;
    String videoUUID;
    int videoSize;
    int duration;
    String snapshotPath;
    String snapshotUUID;
    int snapshotSize;
    int snapshotWidth;
    int snapshotHeight;

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.fail(callback);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.fail(callback);
    }

    /**
     * The target path is ignored and no file is written. The Tencent IM SDK instead downloads the
     * video to that path.
     */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, V2TIMManager.NOT_LINKED);
        }
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, V2TIMManager.NOT_LINKED);
        }
    }
}
