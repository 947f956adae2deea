// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bbb.bpen.binder.BiBiBinder;
import com.bbb.bpen.delegate.BlueDelegate;

/** The SDK's bound service; it keeps the delegate it is given, and finds no pen. */
public class BluetoothLEService extends Service {
    public BlueDelegate blueDelegate;

    @Override
    public IBinder onBind(Intent intent) {
        return new BiBiBinder(this);
    }

    public void setblueDelegate(BlueDelegate delegate) {
        this.blueDelegate = delegate;
    }
}
