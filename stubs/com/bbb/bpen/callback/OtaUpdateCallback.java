// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.callback;

/** Progress of a firmware update; the stand-in never starts one, so nothing is called. */
public interface OtaUpdateCallback {
}
