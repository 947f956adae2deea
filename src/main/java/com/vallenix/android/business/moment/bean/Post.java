/*
 * Models one feed post, including a nested originPost, pictures, video, article, lecture, question
 * and recommendation objects, and the author together with a relation object. Favored, liked and
 * top states are kept as 1-or-0 ints and converted on every get and set, so only an exact 1 reads
 * as true. Identity is the id alone, so two instances of the same post compare equal, and
 * copyState moves counters and flags from one to the other.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.io.Serializable;
import java.util.List;

import com.squareup.moshi.Json;

public class Post extends BaseData {
    // 内容类型：6 富文本帖子
    public static final int CONTENT_TYPE_RICH_POST = 6;

    // 1 创建类型 2 转发 3 带问题转发 4 带文章解读(标签) 5 带课程转发
    public static final int POST_TYPE_CREATE = 1;
    public static final int POST_TYPE_FORWARD = 2;
    public static final int POST_TYPE_QUESTION = 3;
    public static final int POST_TYPE_ARTICLE = 4;
    public static final int POST_TYPE_LECTURE = 5;

    // 举报文章类型
    public static final int REPORT_TYPE_UNRELATED = 1; //与公考无关
    public static final int REPORT_TYPE_ILLIGEAL = 2; //违法违规
    public static final int REPORT_TYPE_UNINTREST = 3; //不感兴趣
    public static final int REPORT_TYPE_UNINTREST_TYPE = 4;// 不感兴趣：该栏目
    public static final int REPORT_TYPE_UNINTREST_USER = 5;// 不感兴趣:该用户

    /**
     * Moshi fills this list from the JSON key subCommunities rather than from the field name.
     */
    @Json(name = "subCommunities")
    private List<CampCommunityInfo> campCommunityInfos;
    private Question question;
    private List<UserInfo> likedUsers;
    private List<ExamTag> experienceTagList;

    /**
     * PicRet describes one picture by an id, a width, a height and URL strings; it is Serializable
     * on its own.
     */
    public static class PicRet extends BaseData implements Serializable {
        private String picId;
        private int height;
        private int width;
        private String picUrl;
        private String thumbUrl;
        private String largeUrl;

        public int getHeight() {
            return height;
        }

        public String getLargeUrl() {
            return largeUrl;
        }

        public String getPicId() {
            return picId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLargeUrl(String largeUrl) {
            this.largeUrl = largeUrl;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Copies the comment, favorite, like and forward counts plus the favored and liked flags from
     * post, so an instance already held takes on another's counts. id, content and readNum stay
     * untouched, and a null post throws NullPointerException.
     */
    public void copyState(Post post) {
        this.commentNum = post.commentNum;
        this.favoriteNum = post.favoriteNum;
        this.favored = post.favored;
        this.liked = post.liked;
        this.likeNum = post.likeNum;
        this.forwardNum = post.forwardNum;
    }

    public void setArticleSummary(final Article articleSummary) {
        this.articleSummary = articleSummary;
    }

    public List<CampCommunityInfo> getCampCommunityInfos() {
        return campCommunityInfos;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public List<ExamTag> getExperienceTagList() {
        return experienceTagList;
    }

    public int getExperienceTaskStatus() {
        return experienceTaskStatus;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * favored holds 1 or 0, and any other value, including the default 0, reads as false.
     */
    public boolean getFavored() {
        return favored == 1;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this post.
     */
    public int[][] getHighlights() {
        return highlights;
    }

    public long getId() {
        return id;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public long getIssuedTime() {
        return issuedTime;
    }

    public Lecture getLecture() {
        return lectureInfo;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Uses the same 1-or-0 rule as getFavored.
     */
    public boolean getLiked() {
        return liked == 1;
    }

    public List<UserInfo> getLikedUsers() {
        return likedUsers;
    }

    public Post getOriginPost() {
        return originPost;
    }

    public List<PicRet> getPics() {
        return pics;
    }

    public List<PostTag> getPostTags() {
        return postTags;
    }

    public int getPostType() {
        return postType;
    }

    public Question getQuestion() {
        return question;
    }

    public int getReadNum() {
        return readNum;
    }

    public List<RelatedAd> getRelatedAds() {
        return relatedAds;
    }

    public RecommendInfo getRelatedObject() {
        return relatedObject;
    }

    public long getScore() {
        return score;
    }

    public int getShowType() {
        return showType;
    }

    public Video getVideo() {
        return video;
    }

    public UserInfo getUserInfo() {
        return userInfoRet;
    }

    /**
     * Before returning, writes the author's user id into the relation as its target, so whenever
     * both objects exist the relation targets this post's author, even if setUserRelation supplied
     * one built for someone else. If either object is null, it returns the relation untouched,
     * which may be null. Each call repeats the write.
     */
    public UserRelation getUserRelation() {
        if (userInfoRet != null && userRelationRet != null) {
            userRelationRet.setTargetId(userInfoRet.getUserId());
        }
        return userRelationRet;
    }

    public List<PostContentFrag> getContentFrags() {
        return contentFrags;
    }

    public Article getArticleSummary() {
        return articleSummary;
    }

    public SchoolInfoBean getUniversity() {
        return university;
    }

    public boolean isCompleteCheckInTask() {
        return completeCheckInTask;
    }

    public boolean isLocalRecommendExperience() {
        return localRecommendExperience;
    }

    /**
     * isTop holds 1 or 0; setTop writes exactly those values, and only 1 reads as top.
     */
    public boolean isTop() {
        return isTop == 1;
    }

    public PostTailInfo getTailInfo() {
        return tailInfo;
    }

    public void setTop(boolean top) {
        if (top) {
            isTop = 1;
        } else {
            isTop = 0;
        }
    }

    public void setUserRelation(UserRelation userRelationRet) {
        this.userRelationRet = userRelationRet;
    }

    /**
     * Equality uses the id only, so copies with different counters or content are equal. hashCode
     * narrows the long id to int, so ids differing by a multiple of 2^32 share a hash but stay
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Post && ((Post)o).id == id;
    }

    @Override
    public int hashCode() {
        return (int)id;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setFavored(boolean favored) {
        this.favored = favored ? 1 : 0;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(boolean liked) {
        this.liked = liked ? 1 : 0;
    }

    public void setLikedUsers(List<UserInfo> likedUsers) {
        this.likedUsers = likedUsers;
    }

    public void setLocalRecommendExperience(boolean localRecommendExperience) {
        this.localRecommendExperience = localRecommendExperience;
    }

    public void setPics(List<PicRet> pics) {
        this.pics = pics;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    private List<PostContentFrag> contentFrags;
    private long id;
    private int communityId;
    private int contentType;
    private int postType; // 1 创建类型 2 转发 3 带问题转发 4 带文章解读(标签) 5 带课程转发
    private String content;
    private String extraInfo;
    private ExtendInfo extendInfo;
    private List<PicRet> pics;
    private Video video;
    /**
     * The author: getUserInfo returns it, and getUserRelation reads its user id.
     */
    private UserInfo userInfoRet;
    /**
     * getUserRelation overwrites this relation's target id with the author's id.
     */
    private UserRelation userRelationRet;
    private Article articleSummary;
    private PostTailInfo tailInfo;
    private int readNum;
    private int likeNum;
    private int commentNum;
    private int forwardNum;
    private int favoriteNum;
    /**
     * favored, liked and isTop hold 1 or 0 rather than booleans, and their accessors convert.
     */
    private int favored;
    private int liked;
    private long createdTime;
    private long issuedTime;
    private String ipRegion;
    private String contentUrl;
    /**
     * Another Post held inside this one, so posts can nest as deep as the data goes.
     */
    private Post originPost;
    private SchoolInfoBean university;
    private List<RelatedAd> relatedAds;
    private long score;
    private int[][] highlights;
    private boolean completeCheckInTask;
    private int showType;
    private List<PostTag> postTags;
    private int experienceTaskStatus;
    /**
     * Because it is transient, Moshi and Java serialization skip it. It changes only through
     * setLocalRecommendExperience and is false after parsing.
     */
    private transient boolean localRecommendExperience;
    private Lecture lectureInfo;
    /**
     * A nested recommendation wrapper, whose own objectInfo is parsed lazily by RecommendInfo.
     */
    private RecommendInfo relatedObject;
    private int isTop;
}
