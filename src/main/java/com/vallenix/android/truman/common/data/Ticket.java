/*
 * Carries what a client needs to join a room: the room id and ticket type, host and RTP/RTCP/TCP
 * ports, the media transport mode, the user's identity and session data, the app type and version,
 * and a ServerConfig. The constructor sets only the app version. Every other field is filled
 * through setters, apart from two defaults: the transport mode starts as RTP and the app type
 * starts as 3.
 */
package com.vallenix.android.truman.common.data;

public class Ticket {
    
    /**
     * The default app type that every new Ticket starts with.
     */
    public static final int ANDROID_APP_TYPE = 3;

    /**
     * The transport values are bit flags: RTP is bit 0 (1) and RTMP is bit 4 (16). RTPRTMP is 16 |
     * 1 = 17, so a mode can be tested with AND, for example 17 & 16 != 0 means RTMP is included.
     */
    public static final int MEDIA_TRANSPORT_PROTOCOL_NONE = 0;
    public static final int MEDIA_TRANSPORT_PROTOCOL_RTP = 1;
    public static final int MEDIA_TRANSPORT_PROTOCOL_RTMP = 1 << 4; // 16
    public static final int MEDIA_TRANSPORT_PROTOCOL_RTPRTMP = (1 << 4) | 1; // MEDIA_TRANSPORT_PROTOCOL_RTMP | MEDIA_TRANSPORT_PROTOCOL_RTP

    // 直播
    public static final int TICKET_TYPE_LIVE = 1;
    // 离线
    public static final int TICKET_TYPE_OFFLINE = 2;
    // 测试房间
    public static final int TICKET_TYPE_TEST = 7;

    private int id;
    private int rtpPort;
    private int rtcpPort;
    private int tcpPort;
    /**
     * Starts as RTP only (1) until setMediaTransportProtocol replaces it.
     */
    private int mediaTransportProtocol = MEDIA_TRANSPORT_PROTOCOL_RTP;
    private int type;
    private String host;
    private int userId;
    private int userType;
    private String nickname;
    private String avatar;
    private String signature;
    private String sess;
    private int appType = ANDROID_APP_TYPE;
    private String appVersion;
    private ServerConfig server;

    /**
     * The fields not given a default stay 0 or null until their setters run.
     */
    public Ticket(String appVersion) {
        this.appVersion = appVersion;
    }


    public int getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public int getMediaTransportProtocol() {
        return mediaTransportProtocol;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRtcpPort() {
        return rtcpPort;
    }

    public int getRtpPort() {
        return rtpPort;
    }

    public ServerConfig getServer() {
        return server;
    }

    public String getSess() {
        return sess;
    }

    public String getSignature() {
        return signature;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaTransportProtocol(int mediaTransportProtocol) {
        this.mediaTransportProtocol = mediaTransportProtocol;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRtcpPort(int rtcpPort) {
        this.rtcpPort = rtcpPort;
    }

    public void setRtpPort(int rtpPort) {
        this.rtpPort = rtpPort;
    }

    public void setServer(ServerConfig server) {
        this.server = server;
    }

    public void setSess(String sess) {
        // null is turned into an empty string, so getSess never returns null after a setSess call.
        // Before any call it is still null.
        this.sess = sess == null ? "" : sess;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
