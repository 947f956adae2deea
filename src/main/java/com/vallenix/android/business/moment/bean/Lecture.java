/*
 * Describes a lecture through public fields for times, text, counters, score and tags. The liked
 * state is private and stored as 1 or 0, and any value other than 1 reads as not liked.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class Lecture extends BaseData implements Serializable {
    public long id;
    public long classStartTime;
    public long classEndTime;
    public String title;
    public String brief;

    public int readNum;
    public int forwardNum;
    public int likeNum;
    public long score;

    public String kePrefix;

    public List<ExamTag> experienceTagList;

    private int liked;

    public boolean getLiked() {
        return liked == 1;
    }

    public void setLiked(boolean like) {
        liked = like ? 1 : 0;
    }
}
