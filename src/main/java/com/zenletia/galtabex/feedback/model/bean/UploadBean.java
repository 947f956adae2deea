/*
 * Plain holder for one uploaded item: its url and a numeric type, both public mutable fields.
 */
package com.zenletia.galtabex.feedback.model.bean;

/**
 * 上传的信息
 */

public class UploadBean {

    public String url;

    public int type;

    @Override
    public String toString() {
        return "UploadBean{" +
                "url='" + url + '\'' +
                ", type=" + type +
                '}';
    }
}
