// Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2, imsdk not served): messages
// are built locally (sent by self, status sending, the element set); sending, revoking, deleting and
// fetching need the IM server and answer through onError; listeners are kept and never called, as no
// message arrives (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private static V2TIMMessage local(int elemType) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = UUID.randomUUID().toString();
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.random = (long) (Math.random() * Integer.MAX_VALUE);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        message.elemType = elemType;
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = createTextMessage(text);
        message.groupAtUserList = new ArrayList<>(atUserList);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem();
        message.soundElem.path = soundPath;
        message.soundElem.duration = duration;
        return message;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        message.videoElem = new V2TIMVideoElem();
        message.videoElem.videoPath = videoFilePath;
        message.videoElem.videoType = type;
        message.videoElem.duration = duration;
        message.videoElem.snapshotPath = snapshotPath;
        return message;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage message = local(V2TIMMessage.V2TIM_ELEM_TYPE_FILE);
        message.fileElem = new V2TIMFileElem();
        message.fileElem.path = filePath;
        message.fileElem.fileName = fileName;
        return message;
    }

    /** A copy of the message's content as a new message of self. */
    public V2TIMMessage createForwardMessage(V2TIMMessage origin) {
        V2TIMMessage message = local(origin.elemType);
        message.textElem = origin.textElem;
        message.customElem = origin.customElem;
        message.imageElem = origin.imageElem;
        message.soundElem = origin.soundElem;
        message.videoElem = origin.videoElem;
        message.fileElem = origin.fileElem;
        message.locationElem = origin.locationElem;
        message.faceElem = origin.faceElem;
        message.mergerElem = origin.mergerElem;
        message.cloudCustomData = origin.cloudCustomData;
        return message;
    }

    /** No server: the message is marked failed and the callback gets the error. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        V2TIMManager.fail(callback);
        return message.msgID;
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.fail(callback);
    }
}
