/*
 * Holds one comment as the client receives it, with author, reply target, pictures, content
 * fragments, like and reply counts, and a nested list of child comments of the same type. It is
 * Serializable, so a whole Comment can be passed in an Intent extra, children included. Two values
 * are stored as ints but read as booleans: the like flag and the pinned flag. Each of their
 * setters writes 1 or 0 back into the int.
 */
package com.vallenix.android.moment.comment.data;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.io.Serializable;
import java.util.List;

public class Comment extends BaseData implements Serializable {
    private String comment;
    private List<PostContentFrag> contentFrags;
    private long createTime;
    private long id;
    private List<Post.PicRet> pics;
    private UserInfo referUser;
    private UserInfo senderUser;
    private int status;
    private int targetType;
    private long targetId;
    private long updateTime;
    private int childCommentNum;
    private List<Comment> childComments;
    private String ipRegion;
    private boolean completeCheckInTask;
    private int likeNum;
    /**
     * Stored as an int and public. Any positive value counts as liked in isLike(), while setIsLike
     * writes only 1 or 0.
     */
    public int isLike;
    /**
     * The notification list uses this as its paging key: the score of the last loaded item becomes
     * the key for the next page.
     */
    private long score;
    private int showType; // 0-普通评论, 1-置顶评论
    private long subjectUserId; // 主贴发布人

    public int getChildCommentNum() {
        return childCommentNum;
    }

    public List<Comment> getChildComments() {
        return childComments;
    }

    public String getComment() {
        return comment;
    }

    public List<PostContentFrag> getContentFrags() {
        return contentFrags;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<Post.PicRet> getPics() {
        return pics;
    }

    public UserInfo getReferUser() {
        return referUser;
    }

    public long getScore() {
        return score;
    }

    public UserInfo getSenderUser() {
        return senderUser;
    }

    public int getStatus() {
        return status;
    }

    public long getSubjectUserId() {
        return subjectUserId;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isCompleteCheckInTask() {
        return completeCheckInTask;
    }

    public boolean isLike() {
        return isLike > 0;
    }

    public boolean isTopComment() {
        // Only showType 1 counts as pinned; any other value, not just 0, reads as a normal
        // comment.
        return showType == 1;
    }

    public void setChildCommentNum(int childCommentNum) {
        this.childCommentNum = childCommentNum;
    }

    public void setChildComments(List<Comment> childComments) {
        this.childComments = childComments;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public void setIsLike(boolean isLike) {
        // Normalizes to 1 or 0, so after this call isLike() matches the argument exactly.
        this.isLike = isLike ? 1 : 0;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setSubjectUserId(long subjectUserId) {
        this.subjectUserId = subjectUserId;
    }

    public void setTopComment(boolean topComment) {
        this.showType = topComment ? 1 : 0;
    }
}
