// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.delegate;

/** Receives the pen service's events; the stand-in service sends none. */
public interface BlueDelegate {
}
