// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2, imsdk not served) and its group,
// friendship, message and conversation managers: only the members the project calls. There is no IM server behind
// it: it logs nobody in (status stays V2TIM_STATUS_LOGOUT, no login user), holds no conversations,
// groups or friends, and answers every server call through onError with ERR_SDK_NOT_LINKED.
// Listeners are kept but never called, as no event ever arrives.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The code every server call of this stand-in fails with (the SDK's "SDK not initialised"). */
    public static final int ERR_SDK_NOT_LINKED = 6013;
    static final String NOT_LINKED = "Tencent IM SDK not linked; no IM server";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }

    /** Nobody is logged in. */
    public String getLoginUser() {
        return null;
    }

    /** Nobody is logged in, so logging out succeeds at once. */
    public void logout(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        fail(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        fail(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        fail(callback);
    }

    static void fail(V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_LINKED, NOT_LINKED);
        }
    }

    static void fail(V2TIMValueCallback<?> callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_LINKED, NOT_LINKED);
        }
    }
}
