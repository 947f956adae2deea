/*
 * Holds one browse-history record whose payload, objectInfo, is a JSON string parsed on demand
 * into an Article, Post or Invisible according to type. getScore chooses the payload by type and
 * returns its score, which the view model uses both as the paging key and as the timestamp
 * compared for day headers.
 */
package com.vallenix.android.moment.post.homepage.browsehistory;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.json.JsonString;

import unnamed.JsonUtil2;

/**
 * 浏览历史
 */
public class BrowseHistory extends BaseData {
    private int type;
    /**
     * 浏览的具体内容，按 type 解析为文章、动态或 Invisible
     */
    @JsonString
    private String objectInfo;

    private Article article;
    private Post post;
    private Invisible invisible;

    /**
     * Parses objectInfo once and caches the result, so later calls return the same object; each of
     * the three getters parses independently of type.
     */
    public Article getArticle() {
        if (article == null) {
            article = JsonUtil2.fromJson5(objectInfo.toString(), Article.class);
        }
        return article;
    }

    public Invisible getInvisible() {
        if (invisible == null) {
            invisible = JsonUtil2.fromJson5(objectInfo.toString(), Invisible.class);
        }
        return invisible;
    }

    public Post getPost() {
        if (post == null) {
            post = JsonUtil2.fromJson5(objectInfo.toString(), Post.class);
        }
        return post;
    }

    // type：1 文章，3 动态，100 Invisible
    public long getScore() {
        switch (type) {
            case 1:
                return getArticle().getScore();
            case 3:
                return getPost().getScore();
            case 100:
                return getInvisible().score;
            // Any type other than 1, 3 or 100 scores 0, which is also the view model's initial
            // paging key.
            default:
                return 0;
        }
    }

    public int getType() {
        return type;
    }
}
