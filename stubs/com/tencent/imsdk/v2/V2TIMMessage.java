// Stand-in for Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2, imsdk not served): a message record
// with the fields the project reads and the SDK's element-type and status values. Messages the app
// builds, and those the IM service stand-in (IMServer) keeps and hands out.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    String sender;
    String userID;
    String groupID;
    String nickName;
    String nameCard;
    String friendRemark;
    String faceUrl;
    // "" when none, as the SDK answers.
    String cloudCustomData = "";
    long timestamp;
    long seq;
    long random;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean self;
    boolean peerRead;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMVideoElem videoElem;
    V2TIMFileElem fileElem;
    V2TIMLocationElem locationElem;
    V2TIMFaceElem faceElem;
    V2TIMGroupTipsElem groupTipsElem;
    V2TIMMergerElem mergerElem;
    List<String> groupAtUserList = new ArrayList<>();

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        this.cloudCustomData = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMMergerElem getMergerElem() {
        return mergerElem;
    }
}
