/*
 * Wraps one recommended item of varying kind: type gives the kind and objectInfo holds the item's
 * raw JSON text. Each typed getter parses objectInfo into its class with JsonUtil2.fromJson5 on
 * first use and caches the result. Each setter stores a ready object and sets the matching type
 * code, so later gets skip parsing. getData parses afresh on every call and caches nothing.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import unnamed.ErrorLogger;
import unnamed.JsonUtil2;

public class RecommendInfo extends BaseData{
    private int type;
    /**
     * Raw JSON for the item. When it is null and no cached object exists, toString throws in the
     * getters, and only getArticle catches that.
     */
    private @JsonString String objectInfo;
    private Post post;
    private Question question;
    private Article article;
    private PositionInfo positionInfo;
    private RecommendRepliers repliers;
    private Lecture lecture;

    private UserMainPageInfo userMainPageInfo;

    /**
     * Unlike the other getters, this one logs parse or null errors with the raw text and returns
     * null. The field stays null, so the next call parses again.
     */
    public Article getArticle() {
        if (article == null) {
            try {
                article = JsonUtil2.fromJson5(objectInfo.toString(), Article.class);
            } catch (Exception e) {
                ErrorLogger.log(String.valueOf(objectInfo), e);
                article = null;
            }
        }
        return article;
    }

    public Lecture getLecture() {
        if (lecture == null) {
            lecture = JsonUtil2.fromJson5(objectInfo.toString(), Lecture.class);
        }
        return lecture;
    }

    public PositionInfo getPositionInfo() {
        if (positionInfo == null) {
            positionInfo = JsonUtil2.fromJson5(objectInfo.toString(), PositionInfo.class);
        }
        return positionInfo;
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

    public RecommendRepliers getRepliers() {
        if (repliers == null) {
            repliers = JsonUtil2.fromJson5(objectInfo.toString(), RecommendRepliers.class);
        }
        return repliers;
    }

    public UserMainPageInfo getUserMainPageInfo() {
        if (userMainPageInfo == null) {
            userMainPageInfo = JsonUtil2.fromJson5(objectInfo.toString(), UserMainPageInfo.class);
        }
        return userMainPageInfo;
    }

    /**
     * The setters set these type codes: article 1, post 3, question 5, repliers 9, lecture 14,
     * position 15. UserMainPageInfo has no setter and no code here.
     */
    public void setArticle(Article article) {
        this.type = 1;
        this.article = article;
    }

    public void setLecture(Lecture lecture) {
        this.type = 14;
        this.lecture = lecture;
    }

    public void setPositionSummary(PositionInfo positionInfo) {
        this.type = 15;
        this.positionInfo = positionInfo;
    }

    public void setPost(Post post) {
        this.type = 3;
        this.post = post;
    }

    public void setQuestion(Question question) {
        this.type = 5;
        this.question = question;
    }

    public void setReplierList(RecommendRepliers repliers) {
        this.type = 9;
        this.repliers = repliers;
    }

    public <T> T getData(Class<T> clazz) {
        return JsonUtil2.fromJson5(objectInfo.toString(), clazz);
    }

    public int getType() {
        return type;
    }
}
