/*
 * Holds one paper as shown on the training home screen: its id and name, an audience count, a
 * progress status, the id of the next material and the list of its MaterialData. It is
 * Serializable so the whole paper can be passed along, but localViewType is transient and comes
 * back as 0 after Java deserialization.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class HomePaperData extends BaseData implements Serializable {
    /**
     * The status codes run 0 none, 1 doing, 2 finish; setStatus accepts any int without checking
     * it against them.
     */
    public static final int STATUS_DOING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_NONE = 0;
    private int audienceCount;
    /**
     * Local display value that is never written by Java serialization, so it must be set again
     * after an object is restored.
     */
    private transient int localViewType;
    private List<MaterialData> materialVOS;
    private long nextMaterialId;
    private long paperId;
    private String paperName;
    private int status;

    public int getAudienceCount() {
        return this.audienceCount;
    }

    public int getLocalViewType() {
        return this.localViewType;
    }

    public List<MaterialData> getMaterialVOS() {
        return this.materialVOS;
    }

    public long getNextMaterialId() {
        return this.nextMaterialId;
    }

    public long getPaperId() {
        return this.paperId;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes to that list
     * show through getMaterialVOS.
     */
    public void setMaterialVOS(List<MaterialData> list) {
        this.materialVOS = list;
    }

    public void setNextMaterialId(long nextMaterialId) {
        this.nextMaterialId = nextMaterialId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
