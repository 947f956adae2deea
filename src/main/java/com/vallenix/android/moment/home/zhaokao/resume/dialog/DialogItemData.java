package com.vallenix.android.moment.home.zhaokao.resume.dialog;

import com.vallenix.android.business.moment.bean.ArticleTag;

/**
 * One row of the resume choice dialogs: the chosen value's id and shown title, and for tag-backed
 * choices the whole tag (null for the enum-backed ones and school names).
 */
public class DialogItemData {

    public long id;
    public String title;
    public ArticleTag tag;

    public DialogItemData(long id, String title) {
        this(id, title, null);
    }

    public DialogItemData(long id, String title, ArticleTag tag) {
        this.id = id;
        this.title = title;
        this.tag = tag;
    }
}
