// An answer of the backend stand-in (BackendServer): status, body, content type and headers.
package com.vallenix.server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

public class Reply {
    final int status;
    final byte[] body;
    final String type;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, byte[] body, String type) {
        this.status = status;
        this.body = body;
        this.type = type;
    }

    /** 200 with the JSON of the value (a JsonElement as it is, anything else through Gson). */
    public static Reply json(Object value) {
        String text = value instanceof JsonElement ? value.toString() : BackendServer.GSON.toJson(value);
        return new Reply(200, BackendServer.utf8(text), "application/json; charset=utf-8");
    }

    /** That status with no body. */
    public static Reply status(int status) {
        return new Reply(status, new byte[0], "text/plain");
    }

    public static Reply bytes(byte[] body, String type) {
        return new Reply(200, body, type);
    }

    /** The placeholder video (src/main/resources: 21 minutes of one colour, as long as the first lecture episode, 64x64 H.264 at a frame every ten seconds), read once. */
    static final byte[] VIDEO;

    static {
        try (java.io.InputStream in = Reply.class.getResourceAsStream("placeholder.mp4")) {
            VIDEO = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A media file: the placeholder video when found, else 404. */
    public static Reply video(boolean found) {
        return found ? bytes(VIDEO, "video/mp4") : status(404);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Sets the main app's session cookie. */
    public Reply session(String token) {
        return header("Set-Cookie", "sid=" + token + "; Path=/");
    }
}
