/*
 * Statistic categories, each with a numeric code, display name, unit, action label and packed
 * color int. The codes do not follow declaration order: OTHERS is declared last but has code 1, so
 * ordinal() and getType() differ; for example, LECTURE has ordinal 1 and code 2.
 */
package com.vallenix.android.business.kaoyan.common.studystat.data;

import unnamed.FieldMarker;
import unnamed.FieldMarker2;

public enum StatType {

  @FieldMarker
  TOTAL(0, "总时长", "", "", 0xFFC9CFDB),
  LECTURE(2, "听课", "节", "课程", 0xFF3C7CFC),
  QUESTION(3, "刷题", "道", "完成刷题", 0xFFFE6440),
  WORD(4, "单词", "词", "单词背诵", 0xFFF13A4D),
  RECITE(5, "背诵", "册", "必背考点", 0xFFFFD640),
  LD_SENTENCE(6, "长难句", "句", "长难句学习", 0xFF9A3CFF),
  TOMATO_STUDY(7, "专注", "次", "专注学习", 0xFF3145FD),

  /**
   * TOTAL and OTHERS are the only entries with an empty unit and action label.
   */
  OTHERS(1, "其他", "", "", 0xFF4DD5BA);

  @FieldMarker2
  private final int type;
  private final String typeName;
  private final String typeUnit;
  private final String typeActionName;
  private final int themeColor;

  StatType(int type, String typeName, String typeUnit, String typeActionName, int themeColor) {
    this.type = type;
    this.typeName = typeName;
    this.typeUnit = typeUnit;
    this.typeActionName = typeActionName;
    this.themeColor = themeColor;
  }

  public int getThemeColor() {
    return themeColor;
  }

  public int getType() {
    return type;
  }

  public String getTypeActionName() {
    return typeActionName;
  }

  public String getTypeName() {
    return typeName;
  }

  public String getTypeUnit() {
    return typeUnit;
  }


}
