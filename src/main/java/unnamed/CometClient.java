/*
 * Keeps at most one WebSocket: connect opens one only while socket is null, and disconnect, a
 * close or a failure clears it so a later connect can reopen. Listeners hear the open, close and
 * failure events through HttpTask.Handle, and each parsed message through onMessage. Message
 * classes are registered per type and read under the map's lock while dispatching.
 */
package unnamed;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The comet connection: a socket to the comet url whose messages, {"type": ..., "data": ...}, reach
 * every listener, the data parsed into the class registered for its type (else left as text).
 */
public class CometClient {

    public interface Listener extends HttpTask.Handle {
        void onMessage(String type, Object message);
    }

    public final String url;
    public final Map<String, Class<?>> messageTypes = new HashMap<>();
    /**
     * A copy-on-write list lets listeners be added or removed while a callback is iterating over
     * it.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public WebSocket socket;

    public CometClient(String url) {
        this.url = url;
    }

    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        // OkHttp calls this listener on its own threads, so every listener callback arrives off
        // the main thread.
        socket = NetworkManager.getInstance().getClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                for (Listener listener : listeners) {
                    listener.onInfo(response.code(), "open");
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                dispatch(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // Clears socket only while it is still this one, so a late close of an old socket
                // cannot drop a newer one that connect opened.
                closed(webSocket);
                for (Listener listener : listeners) {
                    listener.onClose();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
                for (Listener listener : listeners) {
                    listener.onError(t, response);
                }
            }
        });
    }

    public synchronized void disconnect() {
        if (socket != null) {
            // 1000 is the normal-closure code of the WebSocket standard.
            socket.close(1000, "disconnect");
            socket = null;
        }
    }

    synchronized void closed(WebSocket webSocket) {
        if (socket == webSocket) {
            socket = null;
        }
    }

    public void registerMessageType(String type, Class<?> clazz) {
        synchronized (messageTypes) {
            messageTypes.put(type, clazz);
        }
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void dispatch(String text) {
        String type;
        String data;
        try {
            JSONObject json = new JSONObject(text);
            type = json.optString("type");
            data = json.optString("data");
        } catch (Exception e) {
            // Text that is not a JSON object goes to onDebug with code 0 and never reaches
            // onMessage.
            for (Listener listener : listeners) {
                listener.onDebug(0, text);
            }
            return;
        }
        Class<?> clazz;
        synchronized (messageTypes) {
            clazz = messageTypes.get(type);
        }
        // With no class registered for the type, listeners get the data as a String; otherwise
        // they get JsonUtils' result for that class.
        Object message = clazz == null ? data : JsonUtils.fromJson(data, clazz);
        for (Listener listener : listeners) {
            listener.onMessage(type, message);
        }
    }
}
