/*
 * Describes one lecture: its id, title and code, teaching channel, group type, course and
 * enrollment status, its episode sets and main set id, an episode panel summary and an exam
 * season. A series of booleans flags features such as forms before or after ordering, exercises, a
 * watch-stat panel, an IM group and a needed agreement. Three nested types hold episode panel
 * counts, a WeChat mini-program URL and QQ group keys.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.ExamSeason;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;

public class LectureSummary extends BaseData {
  /**
   * Named values for teachChannel: -1 for offline and 1 for online teaching.
   */
  public static final int CHANNEL_OFFLINE = -1;
  public static final int CHANNEL_ONLINE = 1;
  private long lectureId;
  private String title;
  private int teachChannel;
  private String code;
  private int groupType;
  private boolean enabledTag;
  private int courseId;
  private int enrollStatus;
  /**
   * Declared as ArrayList; getEpisodeSets returns this same list, so changes made by callers are
   * seen here.
   */
  private ArrayList<EpisodeSet> episodeSets;
  private long mainEpisodeSetId;
  private EpisodeSetPanel episodeSetPanel;
  private ExamSeason examSeason;
  private boolean hasUserFormBeforeOrder;
  private boolean hasUserFormAfterOrder;
  private boolean hasUserLectureExercise;
  private boolean hasWatchStatPanel;
  private boolean hasImGroup;
  private String imGroupId;
  private boolean needAgreement;
  private boolean enableLatestPlayableEpisode;

  private WechatGroup wechatGroup;

  /**
   * The only field that is public with an explicit default of false; it has no getter or setter,
   * so callers read and write it directly.
   */
  public boolean hasRedirectInstructorAfterPaid = false;

  private QqGroupEntity qqGroup;

  public String getCode() {
    return code;
  }

  public int getCourseId() {
    return courseId;
  }

  public int getEnrollStatus() {
    return enrollStatus;
  }

  public EpisodeSetPanel getEpisodeSetPanel() {
    return episodeSetPanel;
  }

  public ArrayList<EpisodeSet> getEpisodeSets() {
    return episodeSets;
  }

  public ExamSeason getExamSeason() {
    return examSeason;
  }

  public int getGroupType() {
    return groupType;
  }

  public String getImGroupId() {
    return imGroupId;
  }

  public long getLectureId() {
    return lectureId;
  }

  public long getMainEpisodeSetId() {
    return mainEpisodeSetId;
  }

  public QqGroupEntity getQqGroup() {
    return qqGroup;
  }

  public int getTeachChannel() {
    return teachChannel;
  }

  public String getTitle() {
    return title;
  }

  public WechatGroup getWechatGroup() {
    return wechatGroup;
  }

  public boolean hasWatchStatPanel() {
    return hasWatchStatPanel;
  }

  public boolean isEnableLatestPlayableEpisode() {
    return enableLatestPlayableEpisode;
  }

  public boolean isEnabledTag() {
    return enabledTag;
  }

  public boolean isHasImGroup() {
    return hasImGroup;
  }

  public boolean isHasUserFormAfterOrder() {
    return hasUserFormAfterOrder;
  }

  public boolean isHasUserFormBeforeOrder() {
    return hasUserFormBeforeOrder;
  }

  public boolean isHasUserLectureExercise() {
    return hasUserLectureExercise;
  }

  public boolean isNeedAgreement() {
    return needAgreement;
  }

  /**
   * Only code, courseId, enabledTag, enrollStatus, groupType, lectureId, title and wechatGroup
   * have setters; the other private fields have only getters.
   */
  public void setCode(String code) {
    this.code = code;
  }

  public void setCourseId(int courseId) {
    this.courseId = courseId;
  }

  public void setEnabledTag(boolean enabledTag) {
    this.enabledTag = enabledTag;
  }

  public void setEnrollStatus(int enrollStatus) {
    this.enrollStatus = enrollStatus;
  }

  public void setGroupType(int groupType) {
    this.groupType = groupType;
  }

  public void setLectureId(long lectureId) {
    this.lectureId = lectureId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWechatGroup(WechatGroup wechatGroup) {
    this.wechatGroup = wechatGroup;
  }

  /**
   * Counts for the lecture's episode sets and episodes, plus an updated time.
   */
  public static class EpisodeSetPanel extends BaseData {
    private int episodeSetCount;
    private int episodeCount;
    private long updatedTime;

    public int getEpisodeCount() {
      return episodeCount;
    }

    public int getEpisodeSetCount() {
      return episodeSetCount;
    }

    public long getUpdatedTime() {
      return updatedTime;
    }
  }

  /**
   * Holds one WeChat mini-program URL string with a getter and setter.
   */
  public static class WechatGroup extends BaseData {
    private String wxMiniUrl;

    public String getWxMiniUrl() {
      return wxMiniUrl;
    }

    public void setWxMiniUrl(String wxMiniUrl) {
      this.wxMiniUrl = wxMiniUrl;
    }
  }

  /**
   * Holds a QQ group number plus one key per platform; all three are strings with plain getters
   * and setters.
   */
  public static class QqGroupEntity extends BaseData {
    // 安卓Key
    private String androidKey;
    // iOSKey
    private String iosKey;
    // qq群号
    private String qqGroupId;

    public String getAndroidKey() {
      return androidKey;
    }

    public String getIosKey() {
      return iosKey;
    }

    public String getQqGroupId() {
      return qqGroupId;
    }

    public void setAndroidKey(String androidKey) {
      this.androidKey = androidKey;
    }

    public void setIosKey(String iosKey) {
      this.iosKey = iosKey;
    }

    public void setQqGroupId(String qqGroupId) {
      this.qqGroupId = qqGroupId;
    }
  }
}
