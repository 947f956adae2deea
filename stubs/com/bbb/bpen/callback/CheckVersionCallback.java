// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.callback;

/** Result of a firmware version check. */
public interface CheckVersionCallback {
    int FLAG_VERSION_UPGRADEABLE = 1;

    default void onCheckVersionCallback(int flag) {
    }

    default void onFail() {
    }
}
