/*
 * Carries one e-book's catalogue data as a mutable bean, with a public getter and setter per field
 * and no logic of its own. Two static nested beans hold the category tag and the rating
 * statistics, and the outer bean refers to one of each. Either reference can stay null until it is
 * set. The nested types also implement Serializable, matching the outer class.
 */
package com.vallenix.android.module.vip.ebook.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class EBookItemBean extends BaseData implements Serializable {

    /**
     * Rating summary for one book: an average, a count per star level and a total. Nothing here
     * keeps the five star counts summing to scoreCount; each value is whatever was last set.
     */
    public static class EBookScoreStatsBean extends BaseData implements Serializable {
        /**
         * EBookContentView shows this value with one decimal place and passes it to the rating bar
         * unchanged.
         */
        private float avgScore;
        private int fiveStarCount;
        private int fourStarCount;
        private int oneStarCount;
        /**
         * EBookContentView treats zero here as no ratings yet, and in that case it ignores
         * avgScore.
         */
        private int scoreCount;
        private int threeStarCount;
        private int twoStarCount;

        /**
         * getter and setter.
         */

        public float getAvgScore() {
            return avgScore;
        }

        public int getFiveStarCount() {
            return fiveStarCount;
        }

        public int getFourStarCount() {
            return fourStarCount;
        }

        public int getOneStarCount() {
            return oneStarCount;
        }

        public int getScoreCount() {
            return scoreCount;
        }

        public int getThreeStarCount() {
            return threeStarCount;
        }

        public int getTwoStarCount() {
            return twoStarCount;
        }

        public void setAvgScore(float avgScore) {
            this.avgScore = avgScore;
        }

        public void setFiveStarCount(int fiveStarCount) {
            this.fiveStarCount = fiveStarCount;
        }

        public void setFourStarCount(int fourStarCount) {
            this.fourStarCount = fourStarCount;
        }

        public void setOneStarCount(int oneStarCount) {
            this.oneStarCount = oneStarCount;
        }

        public void setScoreCount(int scoreCount) {
            this.scoreCount = scoreCount;
        }

        public void setThreeStarCount(int threeStarCount) {
            this.threeStarCount = threeStarCount;
        }

        public void setTwoStarCount(int twoStarCount) {
            this.twoStarCount = twoStarCount;
        }
    }

    /**
     * Category tag attached to a book; EBookContentView shows the image at url only when a tag is
     * present and its url has content.
     */
    public static class TagBean extends BaseData implements Serializable {

        private int id;
        private String title;
        /**
         * Stored as an int, so any value kept here must fit in 32 bits.
         */
        private int updatedTime;
        private String url;

        /**
         * getter and setter.
         */

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdatedTime() {
            return updatedTime;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedTime(int updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private String cover;
    private String title;
    private String desc;
    /**
     * Identifier that is passed to the comment list and comment create routes when the rating area
     * is tapped.
     */
    private int eBookContentId;
    private int ordinal;
    private String eBookUrl;
    private int viewCount;
    /**
     * Held and returned by reference: neither the getter nor the setter copies or wraps it, so a
     * change made through either side shows up in the bean.
     */
    private List<Integer> requiredMemberTypes;
    private TagBean tag;
    /**
     * Kept separately from payPrice; this class does not relate the two values or derive one from
     * the other.
     */
    private double price;
    /**
     * In EBookContentView, paid, free and a flag from the caller decide whether the user may rate
     * the book, and any one of them being true is enough.
     */
    private boolean paid;
    private double payPrice;
    private boolean free;
    /**
     * Comma-separated category names; EBookContentView splits them on ',' and shows at most the
     * first three.
     */
    private String catTitle;
    private boolean favorite;
    private long size;
    /**
     * May stay null, and EBookContentView handles that the same way as a zero score count.
     */
    private EBookScoreStatsBean eBookScoreStats;

    /**
     * getter and setter.
     */
    public String getCatTitle() {
        return catTitle;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getEBookContentId() {
        return eBookContentId;
    }

    public EBookScoreStatsBean getEBookScoreStats() {
        return eBookScoreStats;
    }

    public String getEBookUrl() {
        return eBookUrl;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getPrice() {
        return price;
    }

    public List<Integer> getRequiredMemberTypes() {
        return requiredMemberTypes;
    }

    public long getSize() {
        return size;
    }

    public TagBean getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setCatTitle(String catTitle) {
        this.catTitle = catTitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEBookContentId(int eBookContentId) {
        this.eBookContentId = eBookContentId;
    }

    public void setEBookScoreStats(EBookScoreStatsBean eBookScoreStats) {
        this.eBookScoreStats = eBookScoreStats;
    }

    public void setEBookUrl(String eBookUrl) {
        this.eBookUrl = eBookUrl;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRequiredMemberTypes(List<Integer> requiredMemberTypes) {
        this.requiredMemberTypes = requiredMemberTypes;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTag(TagBean tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
