// Stands in for the BiBi smart-pen BLE SDK (com.bbb.bpen), which no registry here serves: no pen hardware is reached.
package com.bbb.bpen.model;

/** A pen the SDK found: its Bluetooth address and name. */
public class Pen {
    public String address;
    public String name;
}
