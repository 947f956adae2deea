/*
 * Plain data holder for a member's article overview: the last read article, total and unread
 * counts, an explain URL, a push-notice flag and the user id. Each getter and setter reads or
 * writes exactly one field, with no checks or derived values.
 */
package com.vallenix.android.module.vip.article.data;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.data.BaseData;

public class MemberInfoBean extends BaseData {

    private Article lastReadArticle;
    private int totalCount;
    private int unreadCount;
    private String explainUrl;
    private boolean pushNotice;
    private long userId;

    public String getExplainUrl() {
        return this.explainUrl;
    }

    public Article getLastReadArticle() {
        return this.lastReadArticle;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean isPushNotice() {
        return this.pushNotice;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public void setLastReadArticle(Article lastReadArticle) {
        this.lastReadArticle = lastReadArticle;
    }

    public void setPushNotice(boolean pushNotice) {
        this.pushNotice = pushNotice;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
