/*
 * Holds one material of a paper: its id and name, a status, the id of the latest sentence reached
 * and the list of its SentencesData. Fields prefixed local are transient, so Java serialization
 * drops them and a restored object has 0 positions and localSelected false.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class MaterialData extends BaseData implements Serializable {
    /**
     * These codes number finish as 1, while HomePaperData numbers finish as 2, so the two statuses
     * cannot be compared directly.
     */
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_NORMAL = 0;
    private long latestSentenceId;
    /**
     * Position and selection here are transient and fall back to 0 or false after deserialization,
     * however they were set before.
     */
    private transient int localLastSentencePosition;
    private transient int localPosition;
    private transient boolean localSelected;
    private long materialId;
    private String materialName;
    private List<SentencesData> sentences;
    private int status;

    public long getLatestSentenceId() {
        return this.latestSentenceId;
    }

    public int getLocalLastSentencePosition() {
        return this.localLastSentencePosition;
    }

    public int getLocalPosition() {
        return this.localPosition;
    }

    /**
     * Counts the sentence list and treats a null list as empty: with 3 sentences it returns 3, and
     * before setSentences is called it returns 0 rather than throwing.
     */
    public int getLocalSentenceCount() {
        List<SentencesData> list = this.sentences;
        return list == null ? 0 : list.size();
    }

    public long getMaterialId() {
        return this.materialId;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public List<SentencesData> getSentences() {
        return this.sentences;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isLocalSelected() {
        return this.localSelected;
    }

    public void setLatestSentenceId(long latestSentenceId) {
        this.latestSentenceId = latestSentenceId;
    }

    public void setLocalLastSentencePosition(int localLastSentencePosition) {
        this.localLastSentencePosition = localLastSentencePosition;
    }

    public void setLocalPosition(int localPosition) {
        this.localPosition = localPosition;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * Stores the given list reference directly, so getLocalSentenceCount reflects any later
     * additions or removals on that same list.
     */
    public void setSentences(List<SentencesData> list) {
        this.sentences = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
