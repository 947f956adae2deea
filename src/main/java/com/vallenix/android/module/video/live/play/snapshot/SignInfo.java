/*
 * Holds a file name, an id and a sign value in private fields with getters, and the class itself
 * never assigns them.
 */
package com.vallenix.android.module.video.live.play.snapshot;

import com.vallenix.android.common.data.BaseData;

public class SignInfo extends BaseData {
    private String fileName;
    private String id;
    private String sign;

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getSign() {
        return sign;
    }
}
