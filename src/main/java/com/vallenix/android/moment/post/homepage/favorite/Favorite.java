/*
 * Represents one favorited entry. The object arrives as the JSON string objectInfo, and type says
 * which kind it is. Each getter parses that same string into its own class on first use and caches
 * the result. getScore picks the getter that matches type.
 */
package com.vallenix.android.moment.post.homepage.favorite;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.json.JsonString;

import unnamed.JsonUtil2;

public class Favorite extends BaseData {
    private int type;
    @JsonString
    private String objectInfo;

    private Article article;
    private Invisible invisible;
    private Post post;
    private Question question;

    public int getType() {
        return type;
    }

    public Article getArticle() {
        if (article == null) {
            // The parse happens only while the cached field is null, so later calls reuse it. A
            // null parse result is parsed again on the next call.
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

    public Question getQuestion() {
        if (question == null) {
            question = JsonUtil2.fromJson5(objectInfo.toString(), Question.class);
        }
        return question;
    }

    // type: 1 article, 3 post, 5 question, 100 invisible
    public long getScore() {
        // For example, type 3 parses objectInfo as a Post and returns its score. Any unlisted type
        // returns 0 without parsing anything.
        switch (type) {
            case 1:
                return getArticle().getScore();
            case 3:
                return getPost().getScore();
            case 5:
                return getQuestion().getScore();
            case 100:
                // Invisible's score is read as a field, not through a getter.
                return getInvisible().score;
        }
        return 0;
    }

}
