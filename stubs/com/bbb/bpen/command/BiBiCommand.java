// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.command;

import android.content.Context;

/** Pen commands. With no pen SDK linked, a scan finds nothing and no connection is made. */
public final class BiBiCommand {
    private static boolean scanning;

    private BiBiCommand() {
    }

    public static void startScanWithQueue(Context context) {
        scanning = true;
    }

    public static void stopscan(Context context) {
        scanning = false;
    }

    public static boolean isScanning() {
        return scanning;
    }

    public static void connect(Context context, String address) {
    }

    public static void disconnect(Context context) {
    }

    public static void notifyFlashLight(Context context) {
    }
}
