/*
 * Plain data holder for one entry in an article list: an article summary plus trial and unread
 * flags, along with transient local fields for audition and membership. The transient fields are
 * skipped by Java serialization, so any values they hold must be set through their setters after
 * an object is built or restored. Every accessor simply reads or writes one field.
 */
package com.vallenix.android.module.vip.article.data;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.data.BaseData;

public class ArticleListBean extends BaseData {

    private transient boolean localHasAudition;
    private boolean trial;
    private boolean unread;
    /**
     * The accessors for this field are named getArticleSummary and setArticleSummary, so mapping
     * by field name uses articleSummaryRet while bean-style access sees a property called
     * articleSummary.
     */
    private Article articleSummaryRet;
    private transient boolean localMember;
    private transient int localMemberType;

    public Article getArticleSummary() {
        return articleSummaryRet;
    }

    public boolean getLocalHasAudition() {
        return localHasAudition;
    }

    public int getLocalMemberType() {
        return localMemberType;
    }

    public boolean isLocalMember() {
        return localMember;
    }

    public boolean isTrial() {
        return trial;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setArticleSummary(Article articleSummary) {
        articleSummaryRet = articleSummary;
    }

    public void setLocalHasAudition(boolean localHasAudition) {
        this.localHasAudition = localHasAudition;
    }

    public void setLocalMember(boolean localMember) {
        this.localMember = localMember;
    }

    public void setLocalMemberType(int localMemberType) {
        this.localMemberType = localMemberType;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
