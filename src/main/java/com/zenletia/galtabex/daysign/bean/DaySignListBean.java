package com.zenletia.galtabex.daysign.bean;

import java.io.Serializable;

/**
 * One check-in of the check-in log as CollapsibleTextView shows it: the count text in front (drawn
 * in colorValue, a hex colour with or without '#') and the study record after it.
 */
public class DaySignListBean implements Serializable {

    private String checkinCountContent;
    private String studyRecord;
    private String colorValue;

    public String getCheckinCountContent() {
        return checkinCountContent;
    }

    public String getStudyRecord() {
        return studyRecord;
    }

    public String getColorValue() {
        return colorValue;
    }

    /** The text after the count: the study record ("" when there is none). */
    public String suffixStr() {
        return studyRecord == null ? "" : studyRecord;
    }
}
