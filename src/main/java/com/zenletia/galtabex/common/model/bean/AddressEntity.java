package com.zenletia.galtabex.common.model.bean;

/**
 * The newest address book (region database) the server offers: its version, where to download
 * it and the file's md5.
 */
public class AddressEntity {

    private String version;
    private String url;
    private String md5;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}
