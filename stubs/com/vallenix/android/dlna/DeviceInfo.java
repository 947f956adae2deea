/*
 * Stand-in for the DLNA casting SDK's DeviceInfo (an outside SDK, not served): a found renderer,
 * its UPnP device and the name the device list shows.
 */
package com.vallenix.android.dlna;

import org.fourthline.cling.model.meta.Device;

public class DeviceInfo {

    private final Device device;
    private final String name;

    public DeviceInfo(Device device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
