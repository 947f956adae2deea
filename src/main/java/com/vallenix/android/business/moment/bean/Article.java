package com.vallenix.android.business.moment.bean;

import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * An article of the feed (干货) or a recruitment announcement (招考, category 1). Equality is
 * object identity; callers match articles by id.
 */
public class Article extends BaseData implements Serializable, Comparable<Article> {
    // 公告（招考）
    public static final int CATEGORY_ZHAOKAO = 1;

    private long id;
    private String title;
    private String preface;
    private int category;
    private String contentURL;
    private List<String> imgURLs;
    private Audio audio;
    private Video video;
    private ExtendInfo extendInfo;
    private Column sourceInfo;
    private AnnouncementArticleInfo announcementArticleInfoRet;
    private MemberArticleInfo memberArticleInfoRet;
    private List<DigestRowInfo> digestRowInfo;
    private List<AdBanner> rollingBanners;
    private AdBanner floatBanner;
    private RecommendInfo relatedObject;
    private List<RelatedAd> relatedAds;
    private List<UserInfo> likedUsers;
    private List<ArticleTag> tagsList;
    private List<ExamTag> experienceTagList;
    private int[][] highlights;
    private int showType;
    private int enrollStatus;
    private long issueTime;
    private long updateTime;
    private long score;
    private int cardType;
    private int columnId;
    private long primeLectureId;
    private int visitors;
    private int commentNum;
    private int likeNum;
    private int favoriteNum;
    private boolean like;
    private boolean favor;
    private boolean read;
    private boolean fromJpb;
    // Set on the client (audio play list, recommend feed); not part of the server's JSON.
    private transient int localMemberType;
    private transient int localDisplayLoc;
    private transient boolean localRecommendExperience;
    /** 4: an audio article. */
    private int contentType;
    /** 0 while the reading task of this article is not done. */
    private int articleTaskStatus;

    public static boolean isZhaoKao(int category) {
        return category == CATEGORY_ZHAOKAO;
    }

    /**
     * Copies only the comment, favorite and like counts and the liked and favored flags, as
     * Post.copyState does.
     */
    public void copyState(Article article) {
        this.commentNum = article.commentNum;
        this.favoriteNum = article.favoriteNum;
        this.favor = article.favor;
        this.like = article.like;
        this.likeNum = article.likeNum;
    }

    /** A member article names the member types that may read it. */
    public boolean isMemberArticle() {
        return memberArticleInfoRet != null && memberArticleInfoRet.memberTypes != null
                && !memberArticleInfoRet.memberTypes.isEmpty();
    }

    /** An article of a prime (VIP) lecture. */
    public boolean isVipLecture() {
        return primeLectureId > 0;
    }

    /** True while the player plays this article's audio. */
    public boolean isPlaying() {
        AudioPlayer player = AudioPlayer.getInstance();
        return audio != null && player.isPlaying() && player.isCurrentAudio(audio);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getPreface() {
        return preface;
    }

    public int getCategory() {
        return category;
    }

    public String getContentURL() {
        return contentURL;
    }

    public List<String> getImgURLs() {
        return imgURLs;
    }

    public Audio getAudio() {
        return audio;
    }

    public Video getVideo() {
        return video;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public Column getSourceInfo() {
        return sourceInfo;
    }

    public AnnouncementArticleInfo getAnnouncementArticleInfoRet() {
        return announcementArticleInfoRet;
    }

    public MemberArticleInfo getMemberArticleInfoRet() {
        return memberArticleInfoRet;
    }

    public List<DigestRowInfo> getDigestRowInfo() {
        return digestRowInfo;
    }

    public List<AdBanner> getRollingBanners() {
        return rollingBanners;
    }

    public AdBanner getFloatBanner() {
        return floatBanner;
    }

    public RecommendInfo getRelatedObject() {
        return relatedObject;
    }

    public List<RelatedAd> getRelatedAds() {
        return relatedAds;
    }

    public List<UserInfo> getLikedUsers() {
        return likedUsers;
    }

    public void setLikedUsers(List<UserInfo> likedUsers) {
        this.likedUsers = likedUsers;
    }

    public List<ArticleTag> getTagsList() {
        return tagsList;
    }

    public List<ExamTag> getExperienceTagList() {
        return experienceTagList;
    }

    public int[][] getHighlights() {
        return highlights;
    }

    public int getShowType() {
        return showType;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getScore() {
        return score;
    }

    /**
     * Orders by score, highest first, the order the column lists page in.
     */
    @Override
    public int compareTo(Article another) {
        return Long.compare(another.score, score);
    }

    public int getCardType() {
        return cardType;
    }

    public int getColumnId() {
        return columnId;
    }

    public long getPrimeLectureId() {
        return primeLectureId;
    }

    public void setPrimeLectureId(long primeLectureId) {
        this.primeLectureId = primeLectureId;
    }

    public int getVisitors() {
        return visitors;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isFromJpb() {
        return fromJpb;
    }

    public int getLocalMemberType() {
        return localMemberType;
    }

    public void setLocalMemberType(int localMemberType) {
        this.localMemberType = localMemberType;
    }

    public int getLocalDisplayLoc() {
        return localDisplayLoc;
    }

    public void setLocalDisplayLoc(int localDisplayLoc) {
        this.localDisplayLoc = localDisplayLoc;
    }

    public boolean isLocalRecommendExperience() {
        return localRecommendExperience;
    }

    public void setLocalRecommendExperience(boolean localRecommendExperience) {
        this.localRecommendExperience = localRecommendExperience;
    }

    public int getContentType() {
        return contentType;
    }

    public int getArticleTaskStatus() {
        return articleTaskStatus;
    }

    /** Where an article was taken from: the original title, its url and a note. */
    public static class SourceInfo implements Serializable {
        public String instruction;
        public String originalTitle;
        public String sourceUrl;
    }

    /** A banner picture and the link it opens. */
    public static class AdBanner implements Serializable {
        public String picUrl;
        public String jumpUrl;
    }

    /** One key/value row of an announcement's digest; status colours the row. */
    public static class DigestRowInfo implements Serializable {
        public String key;
        public String value;
        public int status;
    }

    /** The registration website of an announcement. */
    public static class RegisterWebsiteInfo implements Serializable {
        public String websiteName;
        public String url;
    }

    /** How well the user's resume matches the announcement's positions (type 1: matchNum of them; 2: maybe). */
    public static class MatchPositionTag implements Serializable {
        public int type;
        public int matchNum;
    }

    /** What a recruitment announcement adds to the article. */
    public static class AnnouncementArticleInfo implements Serializable {
        public SourceInfo sourceInfo;
        public String recruitNumRet;
        public int positionNum;
        /** End of enrolment (ms); 0 or below when unknown. */
        public long enrollEndTime;
        public boolean inHotQuery;
        public boolean selectedExam;
        public boolean hasGlobalStatistic;
        public String timeStatus;
        public RegisterWebsiteInfo registerWebsiteInfo;
        public MatchPositionTag matchPositionTag;
        /** Whether the announcement is an authorized (stable) one; its title then gets the stable tag. */
        public boolean authorized;
    }

    /** The member types that may read a member article. */
    public static class MemberArticleInfo implements Serializable {
        public List<Integer> memberTypes;
    }
}
