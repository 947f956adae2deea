package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * The bodies of a request and a response as text for the HTTP log. The response body is peeked,
 * so the caller still reads it whole.
 */
public class HttpContentParser {

    public static final long MAX_LOGGED = 64 * 1024;

    public static String parseRequestContent(Request request) throws IOException {
        if (request.body() == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8(Math.min(buffer.size(), MAX_LOGGED));
    }

    public static String parseResponseContent(Response response) throws IOException {
        return response.body() == null ? "" : response.peekBody(MAX_LOGGED).string();
    }
}
