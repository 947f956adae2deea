/*
 * Mutable bean for one comment: its text, created and updated times, its own id and a targetId, an
 * ownership flag, a status code and the author as UserData, with one getter and one setter per
 * field and no other logic. localViewType is client-side state that is not part of serialized
 * data.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.common.data.BaseData;

public class CommentData extends BaseData {
    /**
     * Candidate values for localViewType, 0 for an item row and 1 for a footer row; nothing here
     * checks that localViewType holds one of them.
     */
    public static final int VT_ITEM = 0;
    public static final int VT_FOOTER = 1;

    /**
     * One named value of status; setStatus stores any int as given, so other codes are kept too.
     */
    public static final int STATUS_LEGAL = 1;

    private String content;
    private long createdTime;
    private long id;
    /**
     * transient, so Java serialization skips it and a deserialized object reads 0, which equals
     * VT_ITEM.
     */
    private transient int localViewType;
    private boolean own;
    private int status;
    private long targetId;
    private long updateTime;
    private UserData userVO;

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public UserData getUserVO() {
        return userVO;
    }

    public boolean isOwn() {
        return own;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserVO(UserData userVO) {
        this.userVO = userVO;
    }
}
