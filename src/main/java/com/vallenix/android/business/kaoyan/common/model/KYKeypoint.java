/*
 * Keypoint with one extra text field, keypointTips, which is null until its setter is called.
 */
package com.vallenix.android.business.kaoyan.common.model;

import com.vallenix.android.business.split.question.data.Keypoint;

public class KYKeypoint extends Keypoint {

  private String keypointTips;

  public String getKeypointTips() {
    return keypointTips;
  }

  public void setKeypointTips(String keypointTips) {
    this.keypointTips = keypointTips;
  }
}
