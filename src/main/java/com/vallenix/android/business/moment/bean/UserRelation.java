/*
 * Records whether the viewer follows a target user and whether that user is a fan, storing each as
 * a 1/0 integer. The target id can be written only while it is still 0. Changing the follow state
 * also reports it to IdToggleRegistry.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.IdToggleRegistry;
import com.squareup.moshi.Json;

public class UserRelation extends BaseData implements Serializable {

    @Json(name = "toUserId")
    private long targetId;

    private int isFan;

    private int isFollow;

    /**
     * The registry call uses whatever targetId holds at that moment, so the target needs to be set
     * first, as getUserRelation in UserMainPageInfo does.
     */
    public void setIsFollow(boolean follow) {
        isFollow = follow ? 1 : 0;
        if (follow) {
            IdToggleRegistry.enable(targetId);
        } else {
            IdToggleRegistry.disable(targetId);
        }
    }

    public void setTargetId(long targetId) {
        if (this.targetId == 0L) {
            this.targetId = targetId;
        }
    }

    public long getTargetId() {
        return targetId;
    }

    public boolean isFan() {
        return isFan == 1;
    }

    public boolean isFollow() {
        return isFollow == 1;
    }

    public void setIsFan(boolean fan) {
        isFan = fan ? 1 : 0;
    }
}
