// A user of the backend stand-in (BackendServer): account, profile and what the job areas keep per user.
package com.vallenix.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class User {
    public final long id;
    public String phone;
    public String password;
    public String nickname;
    public String avatar = "";
    /** What the job areas keep for this user, by name. */
    public final Map<String, Object> data = new LinkedHashMap<>();

    User(long id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
    }
}
