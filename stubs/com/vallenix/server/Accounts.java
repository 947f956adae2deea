// The backend stand-in's accounts area (BackendServer): sign-up, sign-in, the session's user and its
// profile, for the main app and the kc app.
package com.vallenix.server;

public class Accounts {
    private final BackendServer server;

    Accounts(BackendServer server) {
        this.server = server;
    }
}
