/*
 * A serializable record of a saved phrase: id, title, content, owner id and created and updated
 * times, read through getters. clone copies all six fields from another instance into this one.
 */
package com.vallenix.android.im.chat.subpage.phrase;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Phrase extends BaseData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 话术id
     */
    private int id;

    /**
     * 话术内容
     */
    private String content;

    /**
     * 话术标题
     */
    private String title;

    /**
     * 用户id
     */
    private int userId;

    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 更新时间
     */
    private long updatedTime;

    /**
     * An overload, not Object.clone. It overwrites this object in place instead of returning a new
     * one, and the String fields end up sharing references with the source.
     */
    public void clone(Phrase phrase) {
        this.id = phrase.id;
        this.title = phrase.title;
        this.content = phrase.content;
        this.createdTime = phrase.createdTime;
        this.updatedTime = phrase.updatedTime;
        this.userId = phrase.userId;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getUserId() {
        return userId;
    }
}
