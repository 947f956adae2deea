/*
 * Plain request body for the detailed search: page size, offset, a list of tag filters, a score
 * and two display flags. Every field is read and written through a getter and setter with no
 * checks, so any value, null tags included, passes through as it was set.
 */
package com.vallenix.android.moment.home.zhaokao.filter;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 详细搜索的请求参数
 */
public class FilterRequest extends BaseData {
    // 每页个数
    private int num;
    private int offset;
    /**
     * Each entry pairs a tag type with a list of ids; the setter keeps the caller's list object
     * itself, so later changes to that list show up in the request.
     */
    private List<ArticleTagArg> tags;
    // 成绩，默认为0
    private long score;
    private int infoShowType;
    private boolean viewAllInfo;

    public int getInfoShowType() {
        return infoShowType;
    }

    public int getNum() {
        return num;
    }

    public int getOffset() {
        return offset;
    }

    public long getScore() {
        return score;
    }

    public List<ArticleTagArg> getTags() {
        return tags;
    }

    public boolean isViewAllInfo() {
        return viewAllInfo;
    }

    public void setInfoShowType(int infoShowType) {
        this.infoShowType = infoShowType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setTags(List<ArticleTagArg> tags) {
        this.tags = tags;
    }

    public void setViewAllInfo(boolean viewAllInfo) {
        this.viewAllInfo = viewAllInfo;
    }

    public static class ArticleTagArg extends BaseData {
        private int type;
        private List<Long> ids;

        public List<Long> getIds() {
            return ids;
        }

        public int getType() {
            return type;
        }

        public void setIds(List<Long> ids) {
            this.ids = ids;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
