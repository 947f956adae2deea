/*
 * Immutable count, seconds and id list for one statistic; a null list is replaced by an empty one,
 * so getIds never returns null.
 */
package com.vallenix.android.business.kaoyan.common.studystat.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class StatData extends BaseData {

  private final int cnt;

  private final List<Integer> ids;

  private final int secs;

  public StatData(int cnt, int secs, List<Integer> ids) {
    this.cnt = cnt;
    this.secs = secs;
    this.ids = ids == null ? new ArrayList<Integer>() : ids;
  }

  public static StatData EmptyStatData() {
    return new StatData(0, 0, new ArrayList<Integer>());
  }

  public int getCnt() {
    return cnt;
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this object.
   */
  public List<Integer> getIds() {
    return ids;
  }

  public int getSecs() {
    return secs;
  }
}
