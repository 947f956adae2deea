/*
 * Speaks the recognition socket protocol through OkHttp: connect rewrites the authorized http(s)
 * URL to ws(s) and opens the socket with this object as its listener. Audio goes out as JSON
 * frames. The first frame has data.status 0 and also carries the app id and the business settings
 * from RecognizeConfig. Continue frames have status 1, and the end frame has status 2 and empty
 * audio. OkHttp callbacks go to a single WebMessageListener that can be swapped while the socket
 * is open; close clears it, so later events go nowhere. Responses are parsed into RecognizeRsp,
 * and RecognizeData.parseResult joins the recognized words into text.
 */
package com.vallenix.android.speech.xunfei;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import unnamed.CollectionUtils3;
import unnamed.JsonBuilder;
import unnamed.XunfeiRecognizeParser;

public class XunfeiWebRecognizer extends WebSocketListener {

    public final RecognizeConfig config;
    public WebSocket socket;
    /**
     * volatile because OkHttp's callback thread writes it while other threads read it through
     * isConnected.
     */
    public volatile boolean connected;
    /**
     * Each callback copies it into a local, so a concurrent setListener or close cannot null it
     * between the check and the call.
     */
    public WebMessageListener listener;

    public XunfeiWebRecognizer(RecognizeConfig config) {
        this.config = config;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setListener(WebMessageListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is cleared first, so callbacks that arrive during or after the close reach no
     * one; 1000 is the WebSocket normal-closure code.
     */
    public void close() {
        listener = null;
        connected = false;
        if (socket != null) {
            socket.close(1000, "");
            socket = null;
        }
    }

    public void connect(String authedUrl) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        authedUrl = authedUrl.replace("http://", "ws://").replace("https://", "wss://");
        Request request = new Request.Builder().url(authedUrl).build();
        socket = client.newWebSocket(request, this);
    }

    /**
     * Does nothing while socket is null, before connect or after close, as do the other send
     * methods; the audio is encoded with Base64.DEFAULT.
     */
    public void sendContinueFrame(byte[] audioData) {
        if (socket == null || audioData == null) {
            return;
        }
        JsonBuilder json = new JsonBuilder();
        JsonBuilder data = new JsonBuilder();
        data.putValue("status", 1);
        data.putValue("format", "audio/L16;rate=16000");
        data.putValue("encoding", "raw");
        data.putValue("audio", Base64.encodeToString(Arrays.copyOf(audioData, audioData.length), Base64.DEFAULT));
        json.putBuilder("data", data);
        socket.send(json.toString());
    }

    /**
     * Sent once per stream, ahead of any continue frame; only this frame carries common.app_id and
     * the business settings vadEos, ptt and numEnabled, with the booleans sent as 1 or 0.
     */
    public void sendFirstFrame(byte[] audioData) {
        if (socket == null || audioData == null) {
            return;
        }
        JsonBuilder json = new JsonBuilder();
        JsonBuilder business = new JsonBuilder();
        JsonBuilder common = new JsonBuilder();
        JsonBuilder data = new JsonBuilder();
        common.putValue("app_id", config.appId);
        business.putValue("language", "zh_cn");
        business.putValue("domain", "iat");
        business.putValue("vad_eos", RecognizeConfig.getVadEos(config));
        business.putValue("ptt", RecognizeConfig.isPttEnabled(config) ? 1 : 0);
        business.putValue("nunum", RecognizeConfig.isNumEnabled(config) ? 1 : 0);
        data.putValue("status", 0);
        data.putValue("encoding", "raw");
        data.putValue("format", "audio/L16;rate=16000");
        data.putValue("audio", Base64.encodeToString(Arrays.copyOf(audioData, audioData.length), Base64.DEFAULT));
        json.putBuilder("common", common);
        json.putBuilder("business", business);
        json.putBuilder("data", data);
        socket.send(json.toString());
    }

    public void sendEndFrame() {
        if (socket == null) {
            return;
        }
        // Status 2 with an empty audio string marks the end of the stream; it needs no audio
        // argument.
        JsonBuilder json = new JsonBuilder();
        JsonBuilder data = new JsonBuilder();
        data.putValue("status", 2);
        data.putValue("format", "audio/L16;rate=16000");
        data.putValue("encoding", "raw");
        data.putValue("audio", "");
        json.putBuilder("data", data);
        socket.send(json.toString());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Set before notifying, so a listener's onOpen2 already sees isConnected return true.
        connected = true;
        WebMessageListener listener = this.listener;
        if (listener != null) {
            listener.onOpen2(response);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        WebMessageListener listener = this.listener;
        if (listener != null) {
            listener.onMessage2(text);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // connected also drops in onClosed; neither path clears socket, which only close does.
        connected = false;
        WebMessageListener listener = this.listener;
        if (listener != null) {
            listener.onFailure2(t, response);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        connected = false;
    }

    /**
     * Callbacks arrive on OkHttp's websocket thread, not the main thread.
     */
    public interface WebMessageListener {
        void onOpen2(Response response);

        void onMessage2(String message);

        void onFailure2(Throwable t, Response response);
    }

    /**
     * May return null, in which case both listeners ignore the message.
     */
    @Nullable
    public static RecognizeRsp parseRecognizeRsp(String text) {
        return XunfeiRecognizeParser.INSTANCE.parseRecognizeRsp(text);
    }

    /**
     * A non-zero code marks an error whose text is in message; both listeners check code before
     * reading data.
     */
    public static class RecognizeRsp implements Serializable {

        private int code;
        private String sid;
        private String message;
        private RecognizeData data;

        public int getCode() {
            return code;
        }

        public String getSid() {
            return sid;
        }

        public String getMessage() {
            return message;
        }

        public RecognizeData getData() {
            return data;
        }
    }

    public static class RecognizeData implements Serializable {

        /**
         * Status of the last response in a stream; both listeners release or finish when they see
         * it.
         */
        public static final int STATUS_FINISH = 2;

        private int status;
        public RecognizeResult result;
        private String data;

        /**
         * Joins the first candidate word of each ws entry, skipping null entries and empty cw
         * lists; for example, ws [[a, b], [], [c]] gives "ac". Without ws, and only on the final
         * status, it Base64-decodes data using the platform default charset. Any exception is
         * swallowed and the text gathered so far is returned, so the result is never null.
         */
        public String parseResult() {
            StringBuilder builder = new StringBuilder();
            try {
                if (result != null && result.ws != null) {
                    List<RecognizeWords> list = result.ws;
                    for (RecognizeWords words : list) {
                        if (words == null || CollectionUtils3.isEmpty(words.cw)) {
                            continue;
                        }
                        RecognizeWord word = words.cw.get(0);
                        if (word != null) {
                            builder.append(word.w);
                        }
                    }
                } else if (status == STATUS_FINISH && data != null) {
                    byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                    String text = new String(bytes);
                    builder.append(text);
                }
            } catch (Throwable ignore) {
            }
            return builder.toString();
        }

        public int getStatus() {
            return status;
        }
    }

    public static class RecognizeWords implements Serializable {
        public List<RecognizeWord> cw;
    }

    public static class RecognizeResult implements Serializable {
        public List<RecognizeWords> ws;
    }

    public static class RecognizeWord implements Serializable {
        public String w;
    }

    /**
     * Mutable settings shared by every session of one XunfeiSpeechRecognizer; getHost is also
     * passed to FileAudioCallback.
     */
    public static class RecognizeConfig {

        public String host;
        public String path;

        public String appId;
        public String apiKey;
        public String apiSecret;

        /**
         * Defaults sent in the first frame: vad_eos 4000, ptt 1 and nunum 0.
         */
        public int vadEos = 4000;
        public boolean ptt = true;
        public boolean numEnabled = false;
        /**
         * Read after a final result; when true, XunfeiSpeechRecognizer starts a new session
         * instead of ending.
         */
        public boolean finished = false;

        public static boolean isNumEnabled(RecognizeConfig config) {
            return config.numEnabled;
        }

        public static boolean isPttEnabled(RecognizeConfig config) {
            return config.ptt;
        }

        public static int getVadEos(RecognizeConfig config) {
            return config.vadEos;
        }

        /**
         * Mutates and returns this same object rather than a copy, so each session overwrites the
         * shared appId.
         */
        public RecognizeConfig withAppId(String xunfeiAppId) {
            appId = xunfeiAppId;
            return this;
        }

        public String getHost() {
            return host;
        }

        public static RecognizeConfig create() {
            return new RecognizeConfig();
        }

        public boolean isFinished() {
            return finished;
        }
    }
}
