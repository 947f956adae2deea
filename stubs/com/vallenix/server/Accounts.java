// The backend stand-in's accounts area (BackendServer) for the main app: sign-up and sign-in by phone
// and SMS code or by password, the session's user and its profile, password set and reset, sign-out.
package com.vallenix.server;

import com.google.gson.JsonObject;

public class Accounts {
    private final BackendServer server;

    Accounts(BackendServer server) {
        this.server = server;
        // JfApiService.passwordLogin: phone (or email), password (RsaUtils), captcha, persistent.
        server.route("POST", "/users/loginV2", this::passwordLogin);
    }

    /** The user as the app's User bean reads it. */
    static JsonObject user(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("nickname", user.nickname);
        o.addProperty("phone", user.phone);
        o.addProperty("avatarUrl", user.avatar);
        return o;
    }

    private Reply passwordLogin(Call call) {
        User user = call.param("phone") == null ? null : server.userByPhone(call.param("phone"));
        String password = BackendServer.decrypt(String.valueOf(call.param("password")));
        if (user == null || user.password == null || !user.password.equals(password)) {
            // Code 11 is the one the password screen answers by emptying the password field.
            return Reply.json(BackendServer.envelope(11, "账号或密码错误", null));
        }
        return Reply.json(BackendServer.mainOk(user(user))).session(server.signIn(user));
    }
}
