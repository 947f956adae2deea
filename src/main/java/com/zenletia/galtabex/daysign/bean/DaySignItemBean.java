package com.zenletia.galtabex.daysign.bean;

/**
 * One check-in of the check-in page's list: its text (DaySignListBean, as CollapsibleTextView shows
 * it), who wrote it and when, the target it counts for, its cheers and the writer's medal.
 */
public class DaySignItemBean extends DaySignListBean {

    private int studyId;
    private String head;
    private String nickName;
    private String target;
    private long time;
    private int voteCount;
    private boolean selfVote;
    private String medalImg;

    public int getStudyId() {
        return studyId;
    }

    public String getHead() {
        return head;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTarget() {
        return target;
    }

    public long getTime() {
        return time;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public boolean getSelfVote() {
        return selfVote;
    }

    public void setSelfVote(boolean selfVote) {
        this.selfVote = selfVote;
    }

    public String getMedalImg() {
        return medalImg;
    }
}
