/*
 * Models one practice entry in a list. It holds ids for the exercise, sheet, question and
 * material, a commit count, difficulty, duration, source, status, content and sheet metadata,
 * followed by fields the app fills locally. The local fields track loading, caching, pages already
 * done, expansion, and which page to continue from or jump to. All local fields except
 * localDurationFormat are transient, so Java serialization, which the class opts into, keeps the
 * server fields and the formatted duration only.
 */
package com.vallenix.android.business.cet.common.exercise.data.question;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class QuestionItem extends BaseData implements Serializable {
    public static final int QUESTION_TYPE = 26;
    /**
     * Values for status. Status defaults to 0, so a new item reads as STATUS_UNFINISHED until set.
     */
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_UNFINISHED = 0;
    private long exerciseId;
    private long sheetId;
    private long questionId;
    private long materialId;
    private int commitCount;
    /**
     * Has no setter, unlike most fields here, so on a fresh object it stays at 0.
     */
    private float difficulty;
    private int duration;
    private String source;
    private int status;
    private String content;
    /**
     * Has no setter and starts null, so callers must check it for null before reading the exercise
     * count.
     */
    private SheetMeta sheetMeta;
    /**
     * Stored as an int flag. hasVideo() is true only for exactly 1, so 0, 2 or -1 all read as no
     * video.
     */
    private int hasVideo;
    private boolean popRedirectBanner;

    // 以下为本地新增字段
    private String localDurationFormat;
    /**
     * Local UI state. Being transient, this and the following local fields are dropped when the
     * item is serialized and come back as false, 0 or null.
     */
    private transient boolean localLoading;
    private transient boolean localShowContinueIcon;
    // 本地配置缓存字段
    private transient boolean localCached;
    /**
     * Path of a locally cached copy, paired with localCached; it stays null until set.
     */
    private transient String localCachePath;
    // 已做题缓存，页面index和显示文本信息
    private transient int localCurrentPage;
    private transient int localPageSize;
    /**
     * Local expand/collapse state for the list row, false on a new item.
     */
    private transient boolean localExpanded;

    // 本地配置：用来标记currentPage
    private transient int localContinueType = 0;
    // 本地配置：用来标记跳转页面，不管有没有做过
    private transient int localToPage;

    /**
     * Leaves all ids and counts at 0 and all strings and sheetMeta at null.
     */
    public QuestionItem() {
    }

    public int getCommitCount() {
        return commitCount;
    }

    public String getContent() {
        return content;
    }

    public float getDifficulty() {
        return difficulty;
    }

    public int getDuration() {
        return duration;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public String getLocalCachePath() {
        return localCachePath;
    }

    public int getLocalContinueType() {
        return localContinueType;
    }

    public int getLocalCurrentPage() {
        return localCurrentPage;
    }

    public String getLocalDurationFormat() {
        return localDurationFormat;
    }

    public int getLocalPageSize() {
        return localPageSize;
    }

    public int getLocalToPage() {
        return localToPage;
    }

    public long getMaterialId() {
        return materialId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public long getSheetId() {
        return sheetId;
    }

    public SheetMeta getSheetMeta() {
        return sheetMeta;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Turns the int flag into a boolean by comparing it with 1.
     */
    public boolean hasVideo() {
        return hasVideo == 1;
    }

    public boolean isLocalCached() {
        return localCached;
    }

    public boolean isLocalExpanded() {
        return localExpanded;
    }

    public boolean isLocalLoading() {
        return localLoading;
    }

    public boolean isLocalShowContinueIcon() {
        return localShowContinueIcon;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public void setCommitCount(int commitCount) {
        this.commitCount = commitCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setLocalCachePath(String localCachePath) {
        this.localCachePath = localCachePath;
    }

    public void setLocalCached(boolean localCached) {
        this.localCached = localCached;
    }

    public void setLocalContinueType(int localContinueType) {
        this.localContinueType = localContinueType;
    }

    public void setLocalCurrentPage(int localCurrentPage) {
        this.localCurrentPage = localCurrentPage;
    }

    public void setLocalDurationFormat(String localDurationFormat) {
        this.localDurationFormat = localDurationFormat;
    }

    public void setLocalExpanded(boolean localExpanded) {
        this.localExpanded = localExpanded;
    }

    public void setLocalLoading(boolean localLoading) {
        this.localLoading = localLoading;
    }

    public void setLocalPageSize(int localPageSize) {
        this.localPageSize = localPageSize;
    }

    public void setLocalShowContinueIcon(boolean localShowContinueIcon) {
        this.localShowContinueIcon = localShowContinueIcon;
    }

    public void setLocalToPage(int localToPage) {
        this.localToPage = localToPage;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
