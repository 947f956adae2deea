/*
 * A Nordic DFU service subclass whose progress notification opens UpgradeActivity; binding is
 * passed straight to the base service.
 */
package com.vallenix.android.smartpen.upgrade

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {

    public override fun getNotificationTarget(): Class<out Activity>? {
        return UpgradeActivity::class.java
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }
}
