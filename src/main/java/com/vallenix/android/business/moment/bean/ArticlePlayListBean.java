package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * One page of an audio play list (column vod list, morning reading list): the articles and the
 * total count of the list.
 */
public class ArticlePlayListBean extends BaseData {
    private List<Article> articles;
    private int total;

    public List<Article> getArticles() {
        return articles;
    }

    public int getTotal() {
        return total;
    }
}
