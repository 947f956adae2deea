// Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2, imsdk not served): messages
// are built locally (sent by self, status sending, the element set); sending keeps the message in its
// conversation on the IM service stand-in (IMServer) and answers it as stored (sequence, time, sender, status
// sent), then tells the conversation listeners; history, lookups, revoking and deleting work on what the
// service keeps (see V2TIMManager). Nobody else sends, so the message listeners are kept and never called.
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

    /** Sends to receiver or into groupID; a refused message is marked failed. Media files are kept by path, not uploaded. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo are ignored, and onProgress is never
        // called. This differs from the Tencent IM SDK, which applies those send options and
        // reports upload progress for media messages.
        String user = V2TIMManager.answer(new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                message.status = sent.status;
                message.seq = sent.seq;
                message.timestamp = sent.timestamp;
                message.sender = sent.sender;
                callback.onSuccess(sent);
            }

            @Override
            public void onError(int code, String desc) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                callback.onError(code, desc);
            }
        }, sender -> IMServer.INSTANCE.send(sender, message, receiver, groupID));
        if (user != null) {
            V2TIMManager.getConversationManager().changed(user,
                    groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + receiver);
        }
        return message.msgID;
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMManager.call(callback, user -> IMServer.INSTANCE.revoke(user, message));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.call(callback, user -> IMServer.INSTANCE.delete(user, messages));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.find(user, messageIDList));
    }

    /** Up to count messages before lastMsg (from the latest when null), the latest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.history(user, "c2c_" + userID, count, lastMsg));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.history(user, "group_" + groupID, count, lastMsg));
    }
}
