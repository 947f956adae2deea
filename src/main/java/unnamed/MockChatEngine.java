/*
 * A chat engine that turns IM traffic for one room into Message objects and hands them to every
 * registered CallbackListener. In mode 0 the constructor registers an IM message listener and a
 * group listener with ImModuleManager. Custom message data for the room is parsed from JSON and
 * dispatched. A period_status of 2 also posts a PeriodEndEvent, group tips for the room post a
 * MemberCountEvent, and one tip kind goes to messageHandler. Other callers can push messages
 * through receiveMessageInfo or receiveMessageJson. release removes the listeners. create and
 * enterRoom do nothing, and the speech level is always 1.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.zhaojiao.video.data.MessageInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackHandler;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MockChatEngine extends BaseEngine implements LogDelegate {
    
    public String roomId;
    /**
     * A CopyOnWriteArrayList lets listeners be added while dispatchMessage iterates. Each dispatch
     * sees the list as it was when its loop began.
     */
    public final List<CallbackListener> callbacks = new CopyOnWriteArrayList<>();
    public RoomInfo roomInfo;
    public ResultCallback11 messageHandler;
    
    /**
     * Only mode 0 registers with the IM module. In other modes messages arrive only through the
     * receive methods.
     */
    public int mode;
    public ImMessageListener imListener;
    public ListenerRegistry statusListener;

    /**
     * registerListeners runs here and reads mode, so it uses the value passed to this constructor.
     */
    public MockChatEngine(int mode, String nickname, int userId) {
        this.mode = mode;
        roomInfo = createRoomInfo(nickname, userId);
        setCallback(new CallbackHandler());
        registerListeners();
    }

    /**
     * Each message goes to every listener in the order they were added. With no listeners it is
     * dropped.
     */
    public final void dispatchMessage(Message message) {
        if (!callbacks.isEmpty()) {
            for (CallbackListener callback : callbacks) {
                callback.onChatMessagedReceived(message);
            }
        }
    }

    /**
     * A parse failure is printed and yields a new, unfilled Message, not an exception.
     */
    public final Message parseMessage(String messageJson) {
        MessageInfo messageInfo = null;
        try {
            messageInfo = JsonUtil2.fromJson5(messageJson, MessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageInfo != null) {
            Message message = new Message();
            // period_status 2: the period has ended, only an empty message is returned
            if (messageInfo.data != null && messageInfo.data.period_status == 2) {
                message.setContent("");
                // The PeriodEndEvent is posted during parsing, so every such message posts one
                // event before its caller dispatches the empty message.
                RxBus.getInstance().post(new PeriodEndEvent());
            } else {
                message.setContent(messageInfo.content);
                // A missing data object counts as not ended. Sender name, type and id are copied
                // from the JSON.
                UserInfo userInfo = new UserInfo();
                userInfo.setName(messageInfo.nickName);
                userInfo.setType(messageInfo.userType);
                userInfo.setId(messageInfo.userId);
                message.setUser(userInfo);
            }
            return message;
        }
        return new Message();
    }

    public final void registerListeners() {
        // The null checks keep repeated calls from adding a second listener of either kind.
        if (imListener == null && mode == 0) {
            imListener = new ImMessageListener() {
                @Override
                public void onMessageSent(@NonNull FbIMMessage sentMessage) {
                    // roomId is not assigned in this class and is dereferenced here, so it must be
                    // set before the first IM message arrives. Only messages whose peer is this
                    // room and that carry custom data are parsed.
                    if (roomId.equals(sentMessage.getPeerId()) && sentMessage.getCustomElemData() != null) {

                        Message message = parseMessage(sentMessage.getCustomElemData());
                        dispatchMessage(message);
                    }
                }

            };
            ImModuleManager.getMessageManager().addEventListener(imListener);
        }
        if (statusListener == null && mode == 0) {
            statusListener = new ListenerRegistry() {
                @Override
                public void addErrorListener(@NonNull GroupTipsInfo element) {
                    // Objects.equals tolerates a null roomId or group id. This callback and the
                    // next both post the tip's member count for this room only.
                    if (Objects.equals(element.getGroupId(), roomId)) {
                        MemberCountEvent event = new MemberCountEvent();
                        event.memberCount = element.getMemberCount();
                        RxBus.getInstance().post(event);
                    }
                }

                @Override
                public void removeListener(@NonNull GroupTipsInfo element) {
                    if (Objects.equals(element.getGroupId(), roomId)) {
                        MemberCountEvent event = new MemberCountEvent();
                        event.memberCount = element.getMemberCount();
                        RxBus.getInstance().post(event);
                    }
                }

                @Override
                public void addListener(@NonNull GroupTipsInfo element) {
                    // Forwards the tip with roomId when messageHandler is set, without checking
                    // the tip's group.
                    if (messageHandler != null) {
                        messageHandler.onResult(element, roomId);
                    }
                }

                @Override
                public void addCompletionListener(@NonNull GroupTipsInfo element) {
                }
            };
            ImModuleManager.getGroupManager().addEventListener(statusListener);
        }
    }

    /**
     * The room gets one teacher speaker built from the given nickname and id, with user type 1,
     * video set off and audio set on.
     */
    public final RoomInfo createRoomInfo(String nickname, int userId) {
        RoomInfo info = new RoomInfo();
        UserInfo userInfo = new UserInfo();
        userInfo.setName(nickname);
        userInfo.setId(userId);
        userInfo.setType(1);
        info.setMockTeacherSpeaker(new Speaker(userInfo));
        info.getTeacherSpeaker().setVideoOpen(false);
        info.getTeacherSpeaker().setAudioOpen(true);
        return info;
    }

    public void receiveMessageInfo(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        Message message = new Message();
        // A null content becomes an empty string. The sender fields are copied as given, and the
        // message is dispatched at once.
        if (messageInfo.content == null) {
            message.setContent("");
        } else {
            message.setContent(messageInfo.content);
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setName(messageInfo.nickName);
        userInfo.setType(messageInfo.userType);
        userInfo.setId(messageInfo.userId);
        message.setUser(userInfo);
        dispatchMessage(message);
    }

    public void receiveMessageJson(String messageJson) {
        Message message = parseMessage(messageJson);
        dispatchMessage(message);
    }

    @Override
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public void getSpeechOutputLevel(int userId, @NonNull Acceptor<Integer> acceptor) {
        // Reports 1 for every user without measuring anything.
        acceptor.accept(1);
    }

    @Override
    public void addCallbackListener(CallbackListener listener) {
        callbacks.add(listener);
    }

    @Override
    public void release(@Nullable Acceptor<Void> callback) {
        // Both listeners are removed only when the IM listener exists, that is after registration
        // in mode 0. The callback is not called.
        if (imListener != null) {
            ImModuleManager.getMessageManager().removeEventListener(imListener);
            ImModuleManager.getGroupManager().removeEventListener(statusListener);
        }
    }

    /**
     * Does nothing and never calls the acceptor; enterRoom below behaves the same.
     */
    @Override
    public void create(@NonNull Context context, @NonNull String token, @Nullable Acceptor<Boolean> acceptor) {

    }

    @Override
    public void enterRoom(@NonNull String lessonId, @Nullable Acceptor<Integer> acceptor) {

    }

}
