/*
 * Read-only holder of three integer counters, exposed through getters with no setters or
 * constructor; each counter is 0 until filled.
 */
package com.vallenix.android.business.kaoyan.common.studystat.data;

import com.vallenix.android.common.data.BaseData;

public class OwnStatData extends BaseData {

  private int todaySecs;

  private int totalDays;

  private int weekSecs;

  public int getTodaySecs() {
    return todaySecs;
  }

  public int getTotalDays() {
    return totalDays;
  }

  public int getWeekSecs() {
    return weekSecs;
  }
}
