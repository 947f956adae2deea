// Stand-in for the Tencent IM service behind the SDK stand-in (no IM server can be had; the SDK's managers in
// this package call it in-process): the app keys that UserSigs are checked against, accounts and their
// profiles, one seed group with its members (each user that logs in joins it), the messages of each
// conversation in order (sequence numbers per conversation), and per user the read position, draft and
// deleted messages of each conversation. Nobody else is online, so nothing answers a message.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class IMServer {
    /**
     * The key the IM console gave each app (SDKAppID -> key): a UserSig is an HMAC-SHA256 under it, made by
     * the app's backend, which keeps the same key (the main app's backend stand-in: Seed.IM_SECRET_KEY).
     */
    private static final Map<Integer, String> APP_KEYS = Map.of(1400000001, "5b0dc0c8893902afa8a00aa99171b2fb");

    // The service's error codes (those of the Tencent IM service).
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_ACCOUNT_NOT_FOUND = 20003;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_NO_PERMISSION = 10004;
    static final int ERR_MESSAGE_NOT_FOUND = 20001;

    // The SDK's member roles and member-list filters.
    static final int ROLE_MEMBER = 200;
    static final int ROLE_ADMIN = 300;
    static final int ROLE_OWNER = 400;
    static final int FILTER_ALL = 0;
    static final int FILTER_OWNER = 1;
    static final int FILTER_ADMIN = 2;
    static final int FILTER_COMMON = 4;

    static final String SEED_GROUP_ID = "10001";

    static final class Account {
        final String userID;
        String nickName = "";
        String faceUrl = "";

        Account(String userID) {
            this.userID = userID;
        }
    }

    static final class Group {
        final String groupID;
        String groupName;
        String faceUrl = "";
        final Map<String, Integer> roles = new LinkedHashMap<>();
        final Map<String, Long> muteUntil = new HashMap<>();

        Group(String groupID, String groupName) {
            this.groupID = groupID;
            this.groupName = groupName;
        }
    }

    /** What one user keeps of one conversation. */
    static final class Mark {
        long readSeq;
        String draft;
        long hiddenUpToSeq;
        final Set<String> deleted = new HashSet<>();
    }

    static final IMServer INSTANCE = new IMServer();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** Messages by the service's conversation key ("group_<id>", or "c2c_<a>|<b>" with the two ids in order). */
    private final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    /** user id -> the user's conversation id ("group_<id>", "c2c_<peer>") -> its mark. */
    private final Map<String, Map<String, Mark>> marks = new HashMap<>();

    private IMServer() {
        account("900001", "王老师");
        account("900002", "李助教");
        Group group = new Group(SEED_GROUP_ID, "学习交流群");
        group.roles.put("900001", ROLE_OWNER);
        group.roles.put("900002", ROLE_ADMIN);
        groups.put(group.groupID, group);
        V2TIMMessage welcome = new V2TIMMessage();
        welcome.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        welcome.textElem = new V2TIMTextElem();
        welcome.textElem.text = "欢迎加入学习交流群，有问题随时在群里提问。";
        keep("900001", welcome, null, SEED_GROUP_ID);
    }

    private Account account(String userID, String nickName) {
        Account account = new Account(userID);
        account.nickName = nickName;
        accounts.put(userID, account);
        return account;
    }

    // ---- login

    /** 0 when the UserSig is one that the app's key made for userID and is still valid, else the error code. */
    synchronized int login(int sdkAppID, String userID, String userSig) {
        String key = APP_KEYS.get(sdkAppID);
        if (key == null || userID == null || userID.isEmpty() || userSig == null) {
            return ERR_USER_SIG_INVALID;
        }
        String[] parts;
        try {
            // This stub reads a UserSig as Base64url text of five colon-separated fields. The
            // service's own UserSig, made by its TLSSigAPIv2 signing library, is zlib-compressed
            // JSON with its own Base64 character swaps, so a sig from that library gets
            // ERR_USER_SIG_INVALID here.
            parts = new String(Base64.getUrlDecoder().decode(userSig), StandardCharsets.UTF_8).split(":");
        } catch (IllegalArgumentException e) {
            return ERR_USER_SIG_INVALID;
        }
        // sdkappid:identifier:time:expire:hmac
        if (parts.length != 5 || !parts[0].equals(String.valueOf(sdkAppID)) || !parts[1].equals(userID)) {
            return ERR_USER_SIG_INVALID;
        }
        String expected = sign(key, sdkAppID, userID, parts[2], parts[3]);
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), parts[4].getBytes(StandardCharsets.UTF_8))) {
            return ERR_USER_SIG_INVALID;
        }
        try {
            if (Long.parseLong(parts[2]) + Long.parseLong(parts[3]) < System.currentTimeMillis() / 1000) {
                return ERR_USER_SIG_EXPIRED;
            }
        } catch (NumberFormatException e) {
            return ERR_USER_SIG_INVALID;
        }
        if (!accounts.containsKey(userID)) {
            accounts.put(userID, new Account(userID));
        }
        // The service puts nobody into a group at login. Here each login adds the user to the seed
        // group as a plain member, and putIfAbsent keeps the role of an owner or admin who logs
        // in.
        groups.get(SEED_GROUP_ID).roles.putIfAbsent(userID, ROLE_MEMBER);
        return 0;
    }

    /** The signature part of a UserSig: HMAC-SHA256 under the app's key, as lowercase hex. */
    static String sign(String key, int sdkAppID, String userID, String time, String expire) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(("TLS.identifier:" + userID + "\nTLS.sdkappid:" + sdkAppID + "\nTLS.time:" + time
                    + "\nTLS.expire:" + expire + "\n").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- messages

    private static String c2cKey(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }

    /** The service's key of the conversation that user calls conversationID, or null when it is none of the user's. */
    private String key(String user, String conversationID) {
        if (conversationID == null) {
            return null;
        }
        if (conversationID.startsWith("group_")) {
            Group group = groups.get(conversationID.substring(6));
            return group != null && group.roles.containsKey(user) ? conversationID : null;
        }
        if (conversationID.startsWith("c2c_")) {
            String peer = conversationID.substring(4);
            return accounts.containsKey(peer) ? c2cKey(user, peer) : null;
        }
        return null;
    }

    private Mark mark(String user, String conversationID) {
        return marks.computeIfAbsent(user, u -> new HashMap<>()).computeIfAbsent(conversationID, c -> new Mark());
    }

    /** Stores message as sent by sender to receiver or into groupID: its sequence, time, names and peer set. */
    private V2TIMMessage keep(String sender, V2TIMMessage message, String receiver, String groupID) {
        String key = groupID != null ? "group_" + groupID : c2cKey(sender, receiver);
        List<V2TIMMessage> list = messages.computeIfAbsent(key, k -> new ArrayList<>());
        Account from = accounts.get(sender);
        V2TIMMessage kept = copy(message);
        if (kept.msgID == null) {
            kept.msgID = java.util.UUID.randomUUID().toString();
        }
        kept.sender = sender;
        kept.nickName = from.nickName;
        kept.faceUrl = from.faceUrl;
        kept.groupID = groupID;
        kept.userID = groupID != null ? null : receiver;
        kept.seq = list.isEmpty() ? 1 : list.get(list.size() - 1).seq + 1;
        kept.timestamp = System.currentTimeMillis() / 1000;
        kept.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        list.add(kept);
        // The sender has read its own conversation up to here.
        mark(sender, groupID != null ? key : "c2c_" + receiver).readSeq = kept.seq;
        return kept;
    }

    /** Sends for user; the stored message as user sees it, or throws the error code. */
    synchronized V2TIMMessage send(String user, V2TIMMessage message, String receiver, String groupID) throws Failure {
        if (user == null) {
            throw new Failure(ERR_NOT_LOGGED_IN);
        }
        if (groupID != null && !groupID.isEmpty()) {
            Group group = groups.get(groupID);
            if (group == null) {
                throw new Failure(ERR_GROUP_NOT_FOUND);
            }
            if (!group.roles.containsKey(user)) {
                throw new Failure(ERR_NOT_GROUP_MEMBER);
            }
            Long mutedUntil = group.muteUntil.get(user);
            if (mutedUntil != null && mutedUntil > System.currentTimeMillis() / 1000) {
                throw new Failure(ERR_NO_PERMISSION);
            }
            return view(user, keep(user, message, null, groupID));
        }
        if (receiver == null || receiver.isEmpty()) {
            throw new Failure(ERR_INVALID_PARAMETERS);
        }
        if (!accounts.containsKey(receiver)) {
            throw new Failure(ERR_ACCOUNT_NOT_FOUND);
        }
        return view(user, keep(user, message, receiver, null));
    }

    /** The conversation id of a stored message for user. */
    private static String conversationOf(String user, V2TIMMessage message) {
        if (message.groupID != null) {
            return "group_" + message.groupID;
        }
        return "c2c_" + (user.equals(message.sender) ? message.userID : message.sender);
    }

    private boolean visible(String user, V2TIMMessage message) {
        Mark mark = mark(user, conversationOf(user, message));
        return message.seq > mark.hiddenUpToSeq && !mark.deleted.contains(message.msgID);
    }

    /** Up to count messages of user's conversation older than lastMsg (all when null), newest first. */
    synchronized List<V2TIMMessage> history(String user, String conversationID, int count, V2TIMMessage lastMsg) throws Failure {
        String key = key(user, conversationID);
        if (key == null) {
            throw new Failure(conversationID.startsWith("group_") ? ERR_NOT_GROUP_MEMBER : ERR_ACCOUNT_NOT_FOUND);
        }
        List<V2TIMMessage> list = messages.getOrDefault(key, List.of());
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && page.size() < count; i--) {
            V2TIMMessage message = list.get(i);
            if ((lastMsg == null || message.seq < lastMsg.seq) && visible(user, message)) {
                page.add(view(user, message));
            }
        }
        return page;
    }

    private V2TIMMessage stored(String msgID) {
        for (List<V2TIMMessage> list : messages.values()) {
            for (V2TIMMessage message : list) {
                if (message.msgID.equals(msgID)) {
                    return message;
                }
            }
        }
        return null;
    }

    /** The messages with those ids in user's conversations, as user sees them. */
    synchronized List<V2TIMMessage> find(String user, List<String> msgIDs) {
        List<V2TIMMessage> found = new ArrayList<>();
        for (String msgID : msgIDs) {
            V2TIMMessage message = stored(msgID);
            if (message != null && key(user, conversationOf(user, message)) != null && visible(user, message)) {
                found.add(view(user, message));
            }
        }
        return found;
    }

    /** Takes back user's own message: it stays in its place, marked revoked. */
    synchronized void revoke(String user, V2TIMMessage message) throws Failure {
        V2TIMMessage kept = message == null ? null : stored(message.msgID);
        if (kept == null) {
            throw new Failure(ERR_MESSAGE_NOT_FOUND);
        }
        if (!kept.sender.equals(user)) {
            throw new Failure(ERR_NO_PERMISSION);
        }
        // Revoking here has no time limit. The service, by default, refuses to revoke a message
        // older than two minutes.
        kept.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        message.status = kept.status;
    }

    /** Deletes the messages for user alone. */
    synchronized void delete(String user, List<V2TIMMessage> list) throws Failure {
        for (V2TIMMessage message : list) {
            V2TIMMessage kept = stored(message.msgID);
            if (kept == null || key(user, conversationOf(user, kept)) == null) {
                throw new Failure(ERR_MESSAGE_NOT_FOUND);
            }
        }
        for (V2TIMMessage message : list) {
            V2TIMMessage kept = stored(message.msgID);
            mark(user, conversationOf(user, kept)).deleted.add(kept.msgID);
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        }
    }

    /** A message as user sees it: a copy, self when user sent it. */
    private static V2TIMMessage view(String user, V2TIMMessage kept) {
        V2TIMMessage message = copy(kept);
        message.self = user.equals(kept.sender);
        return message;
    }

    private static V2TIMMessage copy(V2TIMMessage from) {
        V2TIMMessage to = new V2TIMMessage();
        to.msgID = from.msgID;
        to.sender = from.sender;
        to.userID = from.userID;
        to.groupID = from.groupID;
        to.nickName = from.nickName;
        to.nameCard = from.nameCard;
        to.friendRemark = from.friendRemark;
        to.faceUrl = from.faceUrl;
        to.cloudCustomData = from.cloudCustomData;
        to.timestamp = from.timestamp;
        to.seq = from.seq;
        to.random = from.random;
        to.status = from.status;
        to.self = from.self;
        to.peerRead = from.peerRead;
        to.elemType = from.elemType;
        to.textElem = from.textElem;
        to.customElem = from.customElem;
        to.imageElem = from.imageElem;
        to.soundElem = from.soundElem;
        to.videoElem = from.videoElem;
        to.fileElem = from.fileElem;
        to.locationElem = from.locationElem;
        to.faceElem = from.faceElem;
        to.groupTipsElem = from.groupTipsElem;
        to.mergerElem = from.mergerElem;
        to.groupAtUserList = new ArrayList<>(from.groupAtUserList);
        return to;
    }

    // ---- conversations

    /** user's conversation with that id (group: only while a member; one-to-one: any account). */
    synchronized V2TIMConversation conversation(String user, String conversationID) throws Failure {
        String key = key(user, conversationID);
        if (key == null) {
            throw new Failure(conversationID != null && conversationID.startsWith("group_") ? ERR_NOT_GROUP_MEMBER
                    : ERR_ACCOUNT_NOT_FOUND);
        }
        return conversation(user, conversationID, key);
    }

    private V2TIMConversation conversation(String user, String conversationID, String key) {
        Mark mark = mark(user, conversationID);
        V2TIMConversation conversation = new V2TIMConversation();
        conversation.conversationID = conversationID;
        if (conversationID.startsWith("group_")) {
            Group group = groups.get(conversationID.substring(6));
            conversation.type = V2TIMConversation.V2TIM_GROUP;
            conversation.groupID = group.groupID;
            conversation.showName = group.groupName;
            conversation.faceUrl = group.faceUrl;
        } else {
            Account peer = accounts.get(conversationID.substring(4));
            conversation.type = V2TIMConversation.V2TIM_C2C;
            conversation.userID = peer.userID;
            conversation.showName = peer.nickName;
            conversation.faceUrl = peer.faceUrl;
        }
        conversation.draftText = mark.draft;
        for (V2TIMMessage message : messages.getOrDefault(key, List.of())) {
            if (!visible(user, message)) {
                continue;
            }
            conversation.lastMessage = view(user, message);
            conversation.orderKey = message.timestamp << 20 | message.seq;
            if (message.seq > mark.readSeq && !user.equals(message.sender)
                    && message.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                conversation.unreadCount++;
                if (message.groupAtUserList.contains(user)) {
                    V2TIMGroupAtInfo at = new V2TIMGroupAtInfo();
                    at.seq = message.seq;
                    at.atType = V2TIMGroupAtInfo.TIM_AT_ME;
                    conversation.groupAtInfoList.add(at);
                }
            }
        }
        return conversation;
    }

    /** user's conversations that hold a message, the latest first. */
    synchronized List<V2TIMConversation> conversations(String user) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.roles.containsKey(user)) {
                list.add(conversation(user, "group_" + group.groupID, "group_" + group.groupID));
            }
        }
        for (String key : messages.keySet()) {
            if (key.startsWith("c2c_")) {
                String[] pair = key.substring(4).split("\\|");
                if (pair[0].equals(user) || pair[1].equals(user)) {
                    String peer = pair[0].equals(user) ? pair[1] : pair[0];
                    list.add(conversation(user, "c2c_" + peer, key));
                }
            }
        }
        list.removeIf(conversation -> conversation.lastMessage == null);
        list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        return list;
    }

    synchronized long totalUnread(String user) {
        long total = 0;
        for (V2TIMConversation conversation : conversations(user)) {
            total += conversation.unreadCount;
        }
        return total;
    }

    synchronized void markRead(String user, String conversationID) throws Failure {
        String key = key(user, conversationID);
        if (key == null) {
            throw new Failure(ERR_INVALID_PARAMETERS);
        }
        List<V2TIMMessage> list = messages.getOrDefault(key, List.of());
        mark(user, conversationID).readSeq = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
    }

    synchronized void draft(String user, String conversationID, String draftText) throws Failure {
        if (key(user, conversationID) == null) {
            throw new Failure(ERR_INVALID_PARAMETERS);
        }
        mark(user, conversationID).draft = draftText == null || draftText.isEmpty() ? null : draftText;
    }

    /** Drops the conversation from user's list with its messages so far, as the SDK does. */
    synchronized void deleteConversation(String user, String conversationID) throws Failure {
        String key = key(user, conversationID);
        if (key == null) {
            throw new Failure(ERR_INVALID_PARAMETERS);
        }
        List<V2TIMMessage> list = messages.getOrDefault(key, List.of());
        Mark mark = mark(user, conversationID);
        mark.hiddenUpToSeq = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
        mark.readSeq = mark.hiddenUpToSeq;
        mark.draft = null;
    }

    // ---- accounts and groups

    synchronized List<V2TIMUserFullInfo> users(List<String> userIDs) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String userID : userIDs) {
            Account account = accounts.get(userID);
            if (account != null) {
                list.add(profile(account));
            }
        }
        return list;
    }

    private static V2TIMUserFullInfo profile(Account account) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = account.userID;
        info.nickName = account.nickName;
        info.faceUrl = account.faceUrl;
        return info;
    }

    /** One result an id: the account's profile, or an error for an unknown id (nobody has friends here). */
    synchronized List<V2TIMFriendInfoResult> friends(List<String> userIDs) {
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        for (String userID : userIDs) {
            V2TIMFriendInfoResult result = new V2TIMFriendInfoResult();
            Account account = accounts.get(userID);
            if (account == null) {
                result.resultCode = ERR_ACCOUNT_NOT_FOUND;
                result.resultInfo = "account not found";
                result.friendInfo = null;
            } else {
                result.friendInfo.userID = userID;
                result.friendInfo.userProfile = profile(account);
            }
            list.add(result);
        }
        return list;
    }

    synchronized List<V2TIMGroupInfoResult> groupsInfo(String user, List<String> groupIDs) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String groupID : groupIDs) {
            V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
            Group group = groups.get(groupID);
            if (group == null || !group.roles.containsKey(user)) {
                result.resultCode = group == null ? ERR_GROUP_NOT_FOUND : ERR_NOT_GROUP_MEMBER;
                result.resultMessage = group == null ? "group not found" : "not a member of the group";
                result.groupInfo = null;
            } else {
                result.groupInfo.groupID = group.groupID;
                result.groupInfo.groupName = group.groupName;
                result.groupInfo.faceUrl = group.faceUrl;
                result.groupInfo.memberCount = group.roles.size();
            }
            list.add(result);
        }
        return list;
    }

    private Group memberGroup(String user, String groupID) throws Failure {
        Group group = groups.get(groupID);
        if (group == null) {
            throw new Failure(ERR_GROUP_NOT_FOUND);
        }
        if (!group.roles.containsKey(user)) {
            throw new Failure(ERR_NOT_GROUP_MEMBER);
        }
        return group;
    }

    private V2TIMGroupMemberFullInfo member(Group group, String userID) {
        Account account = accounts.get(userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        info.nickName = account.nickName;
        info.faceUrl = account.faceUrl;
        info.role = group.roles.get(userID);
        info.muteUntil = group.muteUntil.getOrDefault(userID, 0L);
        return info;
    }

    /** The members among userIDs of a group user belongs to. */
    synchronized List<V2TIMGroupMemberFullInfo> members(String user, String groupID, List<String> userIDs) throws Failure {
        Group group = memberGroup(user, groupID);
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String userID : userIDs) {
            if (group.roles.containsKey(userID)) {
                list.add(member(group, userID));
            }
        }
        return list;
    }

    /** The members of a group user belongs to, in joining order, one page of 100 from nextSeq; the filter picks a role. */
    synchronized V2TIMGroupMemberInfoResult memberPage(String user, String groupID, int filter, long nextSeq) throws Failure {
        Group group = memberGroup(user, groupID);
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : group.roles.entrySet()) {
            int role = entry.getValue();
            if (filter == FILTER_ALL || filter == FILTER_OWNER && role == ROLE_OWNER
                    || filter == FILTER_ADMIN && role == ROLE_ADMIN || filter == FILTER_COMMON && role == ROLE_MEMBER) {
                ids.add(entry.getKey());
            }
        }
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        int from = (int) Math.min(nextSeq, ids.size());
        int to = Math.min(from + 100, ids.size());
        for (String userID : ids.subList(from, to)) {
            result.memberInfoList.add(member(group, userID));
        }
        result.nextSeq = to < ids.size() ? to : 0;
        return result;
    }

    /** Mutes a member for seconds (0 lifts it); only the owner or an admin may, and not the owner. */
    synchronized void mute(String user, String groupID, String userID, int seconds) throws Failure {
        Group group = memberGroup(user, groupID);
        int role = group.roles.get(user);
        Integer target = group.roles.get(userID);
        if (target == null) {
            throw new Failure(ERR_NOT_GROUP_MEMBER);
        }
        if (role == ROLE_MEMBER || target == ROLE_OWNER) {
            throw new Failure(ERR_NO_PERMISSION);
        }
        group.muteUntil.put(userID, seconds <= 0 ? 0L : System.currentTimeMillis() / 1000 + seconds);
    }

    synchronized void join(String user, String groupID) throws Failure {
        Group group = groups.get(groupID);
        if (group == null) {
            throw new Failure(ERR_GROUP_NOT_FOUND);
        }
        group.roles.putIfAbsent(user, ROLE_MEMBER);
    }

    /** Leaves a group; its owner can't. */
    synchronized void quit(String user, String groupID) throws Failure {
        Group group = memberGroup(user, groupID);
        if (group.roles.get(user) == ROLE_OWNER) {
            throw new Failure(ERR_NO_PERMISSION);
        }
        group.roles.remove(user);
        group.muteUntil.remove(user);
    }

    /** A refusal of the service, with its code. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code) {
            super("IM service error " + code, null, false, false);
            this.code = code;
        }
    }
}
