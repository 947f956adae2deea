// Stand-in for Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk.v2, imsdk not served): nobody has
// friends on the IM service stand-in (IMServer), so a lookup answers each known account's profile as a
// stranger's and an unknown id with its error; listeners are kept and never called (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMFriendshipManager {
    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.friends(userIDList));
    }
}
