/*
 * Public-field holder for teacher encouragement details: id, member flag, end time and jump URL,
 * the member type codes, and a nested TodayActivity with the day's task title, teacher name and
 * avatar, and its descriptions.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TeacherEncourageInfo extends BaseData {

    public int id;
    public boolean member;
    public String endTime;
    public String jumpUrl;
    public List<Integer> memberTypes;
    public TodayActivity todayActivity;

    public static class TodayActivity extends BaseData {
      public int id;
      public String title;
      public String teacherName;
      public String teacherAvatar;
      public String cartoonDescSvga;
      /** 老师任务描述文本 */
      public String textDesc;
    }
}
