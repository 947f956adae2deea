// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2, imsdk not served) and its group,
// friendship, message and conversation managers: only the members the project calls. Behind it is an
// in-process IM service (IMServer): login takes a UserSig that the app's key made for the user (TUILogin
// logs in through it), the login user and status are the real ones, and every call works on the service's
// state for the login user at once; a call made while logged out fails with ERR_SDK_NOT_LOGIN. As the SDK does,
// callbacks and listener events are posted to the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The code that media downloads fail with: no file storage is behind this stand-in. */
    public static final int ERR_SDK_NOT_LINKED = 6013;
    static final String NOT_LINKED = "Tencent IM SDK stand-in: no file storage";
    /** The SDK's "not logged in" code. */
    static final int ERR_SDK_NOT_LOGIN = IMServer.ERR_NOT_LOGGED_IN;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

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
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** The logged-in user's id, null when logged out. */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * TUILogin's login: the SDK set up for the app sdkAppID, then userID logged in when userSig is one that
     * the app's key made for that user and still valid. The total unread count follows, as after the SDK's sync.
     */
    public void login(int sdkAppID, String userID, String userSig, V2TIMCallback callback) {
        int code = IMServer.INSTANCE.login(sdkAppID, userID, userSig);
        if (code != 0) {
            main(() -> callback.onError(code, code == IMServer.ERR_USER_SIG_EXPIRED ? "UserSig expired" : "UserSig invalid"));
            return;
        }
        loginUser = userID;
        main(callback::onSuccess);
        CONVERSATION_MANAGER.totalUnreadChanged(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            main(callback::onSuccess);
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        call(callback, user -> IMServer.INSTANCE.join(user, groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        call(callback, user -> IMServer.INSTANCE.quit(user, groupID));
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        answer(callback, user -> IMServer.INSTANCE.users(userIDList));
    }

    /** A service call for the login user. */
    interface Work<T> {
        T run(String user) throws IMServer.Failure;
    }

    interface Action {
        void run(String user) throws IMServer.Failure;
    }

    /**
     * Runs work for the login user and hands its value or error code to the callback on the main thread; the
     * login user, or null when it failed.
     */
    static <T> String answer(V2TIMValueCallback<T> callback, Work<T> work) {
        String user = INSTANCE.loginUser;
        try {
            if (user == null) {
                throw new IMServer.Failure(ERR_SDK_NOT_LOGIN);
            }
            T value = work.run(user);
            if (callback != null) {
                main(() -> callback.onSuccess(value));
            }
            return user;
        } catch (IMServer.Failure failure) {
            if (callback != null) {
                main(() -> callback.onError(failure.code, failure.getMessage()));
            }
            return null;
        }
    }

    /** As answer, for a call that gives no value. */
    static String call(V2TIMCallback callback, Action action) {
        return answer(callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }, user -> {
            action.run(user);
            return null;
        });
    }

    static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Hands an event to each listener on the main thread. */
    static <L> void post(List<L> listeners, Consumer<L> event) {
        main(() -> {
            for (L listener : listeners) {
                event.accept(listener);
            }
        });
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
