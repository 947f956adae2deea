/*
 * Carries one listening material entry: duration, exercise count, id, paper id, name, first
 * question stem and status. Fields prefixed with local are set through setters after loading and
 * hold display state: a type, a formatted duration, a continue-icon flag and an expanded flag.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import com.vallenix.android.common.data.BaseData;

public class MaterialItem extends BaseData {

    private int duration;
    private int exerciseCount;
    private int id;
    private long paperId;
    private String name;
    private String firstQuestionStem;
    private int status;

    private int localType;
    private String localDurationFormat;
    /**
     * These two flags are transient, so Java serialization skips them and they come back as false;
     * localType and localDurationFormat are not transient.
     */
    private transient boolean localShowContinueIcon;
    private transient boolean localExpanded;

    public int getDuration() {
        return duration;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public String getFirstQuestionStem() {
        return firstQuestionStem;
    }

    public int getId() {
        return id;
    }

    public String getLocalDurationFormat() {
        return localDurationFormat;
    }

    public int getLocalType() {
        return localType;
    }

    public String getName() {
        return name;
    }

    public long getPaperId() {
        return paperId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isLocalExpanded() {
        return localExpanded;
    }

    public boolean isLocalShowContinueIcon() {
        return localShowContinueIcon;
    }

    public void setLocalDurationFormat(String localDurationFormat) {
        this.localDurationFormat = localDurationFormat;
    }

    public void setLocalExpanded(boolean localExpanded) {
        this.localExpanded = localExpanded;
    }

    public void setLocalShowContinueIcon(boolean localShowContinueIcon) {
        this.localShowContinueIcon = localShowContinueIcon;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    /**
     * status is the only loaded field with a setter, so it can be updated in place.
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
