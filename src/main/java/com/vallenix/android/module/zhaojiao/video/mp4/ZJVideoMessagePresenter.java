/*
 * Message presenter that sends chat text as a JSON custom IM message to the group set through
 * setGroupId. Each message carries the user's nickname and ID, the text, userType and type 100.
 * When the engine is a MockChatEngine, the same JSON is also handed to it.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.zhaojiao.video.data.MessageInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.google.gson.Gson;

import unnamed.ImModuleManager;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MockChatEngine;
import unnamed.UserSession;
import unnamed.VideoMessageCallback;

public class ZJVideoMessagePresenter extends MessagePresenter {
    public final User currentUser;
    public final Gson gson;
    public String groupId;
    /**
     * Copied into every message; this class never assigns it, so it stays 0 unless it is set from
     * outside.
     */
    public int userType;

    public ZJVideoMessagePresenter(@NonNull LifecycleOwner lifecycleOwner, @NonNull BaseEngine baseEngine) {
        super(lifecycleOwner, baseEngine);

        gson = new Gson();
        // Read once at construction, so every message uses the user that the session held at that
        // moment.
        currentUser = UserSession.getInstance().getCurrentUser();
    }

    @Override
    public void sendChatMessage2(String chatContent) {
        // Text sent before setGroupId has been called is dropped, not queued.
        if (groupId == null) {
            return;
        }

        MessageInfo message = new MessageInfo();
        message.nickName = currentUser.getNickname();
        message.userId = currentUser.getId();
        message.content = chatContent;
        message.userType = userType;
        message.type = 100;
        // Serialised with the explicit MessageInfo type; the same string is sent over IM and, for
        // the mock engine, fed back below.
        String messageJson = gson.toJson(message, MessageInfo.class);

        FbIMMessage imMessage = ImModuleManager.getMessageManager().createCustomMessage2(messageJson);
        ImModuleManager.getMessageManager().sendMessage(imMessage, null, groupId, VideoMessageCallback.instance);
        // Lets a MockChatEngine receive the message it has just sent.
        if (engine instanceof MockChatEngine) {
            ((MockChatEngine) engine).receiveMessageJson(messageJson);
        }
    }

    public static void handleImMessage(FbIMMessage msg) {
    }

    public static void sendImMessage(FbIMMessage imMessage) {
        handleImMessage(imMessage);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
