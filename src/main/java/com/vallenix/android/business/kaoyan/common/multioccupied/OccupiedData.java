/*
 * Occupancy details parsed from an error body, with getters only for type, id and course prefix.
 */
package com.vallenix.android.business.kaoyan.common.multioccupied;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

public class OccupiedData extends BaseData {

  private int userId;

  private int type;

  private int id;

  private String sid;

  private String coursePrefix;

  private String app;

  public String getCoursePrefix() {
    return coursePrefix;
  }

  public int getId() {
    return id;
  }

  public int getType() {
    return type;
  }

  /**
   * Returns true when coursePrefix is empty, and handleOccupied treats that case as nothing to
   * lock.
   */
  @Override
  public boolean isValid() {
    return CollectionUtils.isEmpty(coursePrefix);
  }

}
