/*
 * Describes one paper as listed: its id, titles, status, type and topic, an optional
 * PaperExercise, and PaperMeta statistics. Four fields are transient local state (cache path,
 * cached flag, downloading flag and view type), so Java serialization skips them. After a round
 * trip they come back as null, false, false and 0 and must be set again. Apart from those four,
 * only newTitle can be changed after construction.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Paper extends BaseData implements Serializable {

    /**
     * The hasVideo value that means a video exists; test getHasVideo() == VIDEO_EXIST.
     */
    public static final int VIDEO_EXIST = 1;

    private int id;
    private long createdTime;
    private String date;
    private String title;
    private String subTitle;
    private String name;
    private String newTitle;
    private boolean newPaper;
    private int status;
    private int type;
    /**
     * Typed as Object, so callers must check its runtime type before casting.
     */
    private Object topic;
    private transient String localCachePath;
    private transient boolean localCached;
    private transient boolean localDownloading;
    private transient int localViewType;
    /**
     * exercise and paperMeta are not transient, so writing a Paper with Java serialization also
     * writes them; if either object is not Serializable, writeObject fails with
     * NotSerializableException.
     */
    private PaperExercise exercise;

    private int hasVideo;
    private PaperMeta paperMeta;


    public long getCreatedTime() {
        return createdTime;
    }

    public String getDate() {
        return date;
    }

    public PaperExercise getExercise() {
        return exercise;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getId() {
        return id;
    }

    public String getLocalCachePath() {
        return localCachePath;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public String getName() {
        return name;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public PaperMeta getPaperMeta() {
        return paperMeta;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Object getTopic() {
        return topic;
    }

    public int getType() {
        return type;
    }

    public boolean isLocalCached() {
        return localCached;
    }

    public boolean isLocalDownloading() {
        return localDownloading;
    }

    public boolean isNewPaper() {
        return newPaper;
    }

    public void setLocalCachePath(String localCachePath) {
        this.localCachePath = localCachePath;
    }

    public void setLocalCached(boolean localCached) {
        this.localCached = localCached;
    }

    public void setLocalDownloading(boolean localDownloading) {
        this.localDownloading = localDownloading;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    /**
     * Read-only paper-wide statistics: average and highest score, difficulty and exercise count.
     */
    public static class PaperMeta extends BaseData {

        private int id;
        private double averageScore;
        private double highestScore;
        private double difficulty;
        private int exerciseCount;

        public double getAverageScore() {
            return averageScore;
        }

        public double getDifficulty() {
            return difficulty;
        }

        public int getExerciseCount() {
            return exerciseCount;
        }

        public double getHighestScore() {
            return highestScore;
        }

        public int getId() {
            return id;
        }
    }

}
