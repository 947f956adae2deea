/*
 * Models a paid or free question with its text, images, asker and replier, counters, status,
 * rejection data, prices and highlight spans. Status is an int matched against the STATUS_
 * constants. A rejection is described both by a numeric code, which getRejectReasonStr turns into
 * a fixed label, and by a separate text field. Liked and free states are 1-or-0 ints behind
 * boolean accessors, and copyState moves the interaction counts between two instances.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class Question extends BaseData implements Serializable {
    /**
     * Status codes run from 0 to 6 and are compared with getStatus; nothing in this class changes
     * the status.
     */
    public final static int STATUS_UNPAY = 0;
    public final static int STATUS_UNANSWER = 1;
    public final static int STATUS_UNAUDITED = 2;
    public final static int STATUS_REFUSE = 3;
    public final static int STATUS_AUDITED = 4;
    public final static int STATUS_EXPIRED = 5;
    public final static int STATUS_UNEXPIRED = 6;

    private long id;
    private String title;
    private String content;
    private String contentUrl;
    private List<String> imgUrls;
    private String bizContext;
    private UserInfo questionUser;
    private int likeNum;
    private int commentNum;
    private int readNum;
    private int status;
    private int rejectReason;
    private String rejectReasonText;
    private int showType;
    private long createdTime;
    private long issuedTime;
    private UserInfo replierInfo;
    private long restTime;
    private int[][] titleHighlights;
    private int[][] contentHighlights;
    private long score;
    private int focusNum;
    private float focusPrice;
    private double price;
    private ExtendInfo extendInfo;// 附加属性
    private int isFree;// 是否免费提问，1表示免费提问，否则非免费提问
    /**
     * 1 when liked, 0 otherwise; setIsLiked writes only those two values.
     */
    private int isLiked;

    /**
     * Copies the comment count, liked flag and like count from question. id, text, status, readNum
     * and focusNum keep their values, and a null argument throws NullPointerException.
     */
    public void copyState(Question question) {
        commentNum = question.commentNum;
        isLiked = question.isLiked;
        likeNum = question.likeNum;
    }

    public String getBizContext() {
        return bizContext;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public int[][] getContentHighlights() {
        return contentHighlights;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public float getFocusPrice() {
        return focusPrice;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public boolean getIsLiked() {
        return isLiked == 1;
    }

    public long getIssuedTime() {
        return issuedTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public double getPrice() {
        return price;
    }

    public UserInfo getQuestionUser() {
        return questionUser;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getRejectReason() {
        return rejectReason;
    }

    /**
     * Maps codes 1 to 4 to fixed Chinese labels (vague question, involves regulations, unfamiliar
     * question, other reason). Any other code, including the default 0, gives an empty string, so
     * check for empty before showing it. getRejectReasonText instead returns the stored text field
     * as is.
     */
    public String getRejectReasonStr() {
        switch (rejectReason) {
            case 1:
                return "问题模糊";
            case 2:
                return "涉及法规";
            case 3:
                return "问题不熟悉";
            case 4:
                return "其他原因";
            default:
                return "";
        }
    }

    public String getRejectReasonText() {
        return rejectReasonText;
    }

    public UserInfo getReplierInfo() {
        return replierInfo;
    }

    public long getRestTime() {
        return restTime;
    }

    public long getScore() {
        return score;
    }

    public int getShowType() {
        return showType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int[][] getTitleHighlights() {
        return titleHighlights;
    }

    /**
     * setIsFree stores any int unchecked, and this method converts it on each read.
     */
    public boolean isFree() {
        return isFree == 1;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsLiked(final boolean isLiked) {
        this.isLiked = isLiked ? 1 : 0;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
