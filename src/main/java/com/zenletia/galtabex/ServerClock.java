package com.zenletia.galtabex;

import android.os.SystemClock;

/**
 * The server's clock as last seen in a reply: the server time and the device's elapsed time when
 * the request was sent, so now() runs on from it whatever the device's wall clock says.
 */
public class ServerClock {

    private static long serverTime;
    private static long elapsedAtServerTime;

    /** Takes a reply's server time, for a request sent at the given elapsed time. */
    public static void calibrate(long serverTime, long elapsedAtRequest) {
        if (serverTime <= 0) {
            return;
        }
        ServerClock.serverTime = serverTime;
        ServerClock.elapsedAtServerTime = elapsedAtRequest;
    }

    /** The server's time now, or the device's time before any reply was seen. */
    public static long now() {
        if (serverTime <= 0) {
            return System.currentTimeMillis();
        }
        return serverTime + (SystemClock.elapsedRealtime() - elapsedAtServerTime);
    }
}
