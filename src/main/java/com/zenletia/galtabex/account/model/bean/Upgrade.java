package com.zenletia.galtabex.account.model.bean;

import java.io.Serializable;

/**
 * A new app version offered by the server: its version, what changed, where to download it, the
 * file's md5 and whether the update is forced (forceUpdate 1).
 */
public class Upgrade implements Serializable {

    private int versionCode;
    private String versionName;
    private String summary;
    private String url;
    private String md5;
    private int forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
