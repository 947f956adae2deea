// Stand-in for Tencent IM SDK's V2TIMGroupManager (com.tencent.imsdk.v2, imsdk not served): the groups of
// the IM service stand-in (IMServer) as the login user may see them: profiles and members of the groups the
// user belongs to, muting by the owner or an admin (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** One result a group; a group that is not there or not the user's fails on its own. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.groupsInfo(user, groupIDList));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.members(user, groupID, memberList));
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.memberPage(user, groupID, filter, nextSeq));
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        V2TIMManager.call(callback, user -> IMServer.INSTANCE.mute(user, groupID, userID, seconds));
    }
}
