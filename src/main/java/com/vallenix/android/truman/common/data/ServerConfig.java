package com.vallenix.android.truman.common.data;

import java.util.List;
import java.util.Map;

/**
 * Groups the server endpoints for a session: a room server (host and TCP port), primary and backup
 * media server lists with RTP and RTCP ports and a protocol type, a version, thresholds, and RTMP
 * push and play URLs. The nested classes are plain holders with getters and setters. Their values
 * come from reflection or from the setters.
 */
public class ServerConfig {

    public static final String TYPE_RTPM = "rtmp";

    private RoomServer roomServer;
    private List<MediaServer> mediaServerList;
    private List<MediaServer> backupMediaServerList;
    private int version;
    private int switchThreshold;
    private MultiAudioThreshold multiAudioThreshold;
    private String rtmpPushUrl;
    private Map<String, String> rtmpPlayUrls;

    public List<MediaServer> getMediaServerList() {
        return mediaServerList;
    }

    public RoomServer getRoomServer() {
        return roomServer;
    }

    public Map<String, String> getRtmpPlayUrls() {
        return rtmpPlayUrls;
    }

    public String getRtmpPushUrl() {
        return rtmpPushUrl;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Stores the given list reference as is; getMediaServerList() later returns that same object,
     * not a copy.
     */
    public void setMediaServerList(List<MediaServer> mediaServerList) {
        this.mediaServerList = mediaServerList;
    }

    public void setRoomServer(RoomServer roomServer) {
        this.roomServer = roomServer;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    // ==========================

    public static class MediaServer {
        private String host;
        private int rtpPort;
        private int rtcpPort;
        private String protoType;

        public String getHost() {
            return host;
        }

        public String getProtoType() {
            return protoType;
        }

        public int getRtcpPort() {
            return rtcpPort;
        }

        public int getRtpPort() {
            return rtpPort;
        }

        // ==========================

        public void setHost(String host) {
            this.host = host;
        }

        public void setProtoType(String protoType) {
            this.protoType = protoType;
        }

        public void setRtcpPort(int rtcpPort) {
            this.rtcpPort = rtcpPort;
        }

        public void setRtpPort(int rtpPort) {
            this.rtpPort = rtpPort;
        }
    }

    /**
     * The single room connection endpoint, a host and a TCP port.
     */
    public static class RoomServer {
        private String host;
        private int tcpPort;

        public String getHost() {
            return host;
        }

        public int getTcpPort() {
            return tcpPort;
        }

        // ==========================

        public void setHost(String host) {
            this.host = host;
        }

        public void setTcpPort(int tcpPort) {
            this.tcpPort = tcpPort;
        }

    }

    public static class MultiAudioThreshold {
        private float lossrate;
        private int jitter;

        /**
         * The private constructor blocks new from code outside ServerConfig; instances come from
         * inside this class or through reflection, such as a JSON binder.
         */
        private MultiAudioThreshold() {}

        public int getJitter() {
            return jitter;
        }

        public float getLossrate() {
            return lossrate;
        }

        // ==========================

        public void setJitter(int jitter) {
            this.jitter = jitter;
        }

        public void setLossrate(float lossrate) {
            this.lossrate = lossrate;
        }
    }

}
