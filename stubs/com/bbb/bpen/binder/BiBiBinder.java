// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.binder;

import android.os.Binder;

import com.bbb.bpen.service.BluetoothLEService;

/** The binder the service hands to bindService callers. */
public class BiBiBinder extends Binder {
    private final BluetoothLEService service;

    public BiBiBinder(BluetoothLEService service) {
        this.service = service;
    }

    public BluetoothLEService getService() {
        return service;
    }
}
