// The backend stand-in's chat area (BackendServer): the IM settings and the user's IM signature (a UserSig
// that the IM SDK stand-in checks: an HMAC-SHA256 under the key the IM app shares with this server,
// Seed.IM_SECRET_KEY), the chat screen's permission check and its entering and leaving of a conversation, and
// the conversation list's service-account row (none: this server keeps no service-account notices).
package com.vallenix.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Chat {
    /** A UserSig's lifetime, in seconds (the IM service refuses it after that). */
    static final long SIG_EXPIRE = 7 * 24 * 3600;

    private final BackendServer server;
    /** The conversation each user has open on the chat screen (its params as sent), by user id. */
    public final Map<Long, Map<String, String>> inConversation = new HashMap<>();

    Chat(BackendServer server) {
        this.server = server;
        server.route("GET", "/im/android/config", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("appId", String.valueOf(Seed.IM_APP_ID));
            return Reply.json(BackendServer.mainOk(config));
        });
        server.route("GET", "/im/android/signatures/signature", call -> {
            User user = call.mainUser();
            if (!String.valueOf(Seed.IM_APP_ID).equals(call.param("app_id"))) {
                return Reply.json(BackendServer.envelope(0, "IM 应用不存在", null));
            }
            JsonObject signature = new JsonObject();
            signature.addProperty("identifier", String.valueOf(user.id));
            signature.addProperty("sig", userSig(String.valueOf(user.id), System.currentTimeMillis() / 1000));
            return Reply.json(BackendServer.mainOk(signature));
        });
        server.route("GET", "/im/android/conversations/check_permission", call -> {
            call.mainUser();
            JsonObject permission = new JsonObject();
            permission.addProperty("chat", mayChat(call));
            return Reply.json(BackendServer.mainOk(permission));
        });
        server.route("POST", "/im/android/conversations/enter", call -> {
            inConversation.put(call.mainUser().id, new HashMap<>(call.query));
            return Reply.json(BackendServer.mainOk(true));
        });
        server.route("POST", "/im/android/conversations/exit", call -> {
            boolean was = call.query.equals(inConversation.get(call.mainUser().id));
            if (was) {
                inConversation.remove(call.mainUser().id);
            }
            return Reply.json(BackendServer.mainOk(was));
        });
        server.route("GET", "/im/android/notices/aggregation_entry", call -> {
            call.mainUser();
            return Reply.json(BackendServer.mainOk(null));
        });
    }

    /** A group chat in the IM app's course group (every user is in it), a one-to-one chat with a user of this server. */
    private boolean mayChat(Call call) {
        if ("1".equals(call.param("conversation_type"))) {
            return Seed.IM_GROUP_ID.equals(call.param("group_id"));
        }
        String to = call.param("to_identifier");
        try {
            return to != null && server.users.containsKey(Long.parseLong(to));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The UserSig of userId made at time (seconds): Base64url of "sdkappid:identifier:time:expire:hmac". */
    static String userSig(String userId, long time) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Seed.IM_SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(("TLS.identifier:" + userId + "\nTLS.sdkappid:" + Seed.IM_APP_ID + "\nTLS.time:" + time
                    + "\nTLS.expire:" + SIG_EXPIRE + "\n").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            String sig = Seed.IM_APP_ID + ":" + userId + ":" + time + ":" + SIG_EXPIRE + ":" + hex;
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
