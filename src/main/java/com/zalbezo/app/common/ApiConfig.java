package com.zalbezo.app.common;

import java.util.ArrayList;

/**
 * Server addresses and the state of the current live stream. The server comes from the setting
 * live.server (system property) or LIVE_SERVER (environment), and is this machine's loopback when
 * neither is set.
 */
public class ApiConfig {

    public static String apiUrl = serverFromSetting();

    private static ArrayList<String> streamUrls;
    private static String streamResolution;

    /** Stream events may run this many ms ahead of the player before they are shown anyway. */
    private static final int TIME_TOLERANCE_MS = 1000;

    private static String serverFromSetting() {
        String url = System.getProperty("live.server");
        if (url == null || url.length() == 0) {
            url = System.getenv("LIVE_SERVER");
        }
        if (url == null || url.length() == 0) {
            url = "http://127.0.0.1:8770";
        }
        return url;
    }

    public static String getBaseUrl() {
        return apiUrl;
    }

    public static String getPollUrl() {
        return "/live/poll";
    }

    public static String getChatUrl() {
        return "/comment";
    }

    public static String getSessionToken() {
        return UserManager.getInstance().getSessionToken();
    }

    /** The page the invite QR code leads to. */
    public static String getQrCodeUrl() {
        return apiUrl + "/share/invite";
    }

    public static String getShareQrUrl() {
        return getQrCodeUrl();
    }

    public static ArrayList<String> getStreamUrls() {
        return streamUrls;
    }

    public static void setStreamUrls(ArrayList<String> urls) {
        streamUrls = urls;
    }

    /** The stream addresses the player opens, in the order to try them. */
    public static ArrayList<String> getVideoUrls() {
        return streamUrls;
    }

    public static String getStreamResolution() {
        return streamResolution;
    }

    public static void setStreamResolution(String resolution) {
        streamResolution = resolution;
    }

    public static int getTimeTolerance() {
        return TIME_TOLERANCE_MS;
    }
}
