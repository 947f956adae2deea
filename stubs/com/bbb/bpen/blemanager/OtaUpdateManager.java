// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.blemanager;

import android.content.Context;

import com.bbb.bpen.callback.CheckVersionCallback;
import com.bbb.bpen.callback.OtaUpdateCallback;
import com.bbb.bpen.model.Pen;

/** Firmware checks and updates. No pen can be asked for its firmware, so a check reports a failure. */
public class OtaUpdateManager {
    public final Context context;
    public final Class<?> dfuServiceClass;
    public final OtaUpdateCallback callback;

    public OtaUpdateManager(Context context, Class<?> dfuServiceClass, OtaUpdateCallback callback) {
        this.context = context;
        this.dfuServiceClass = dfuServiceClass;
        this.callback = callback;
    }

    public static void checkFirmwareVersion(Context context, Pen pen, CheckVersionCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }
}
