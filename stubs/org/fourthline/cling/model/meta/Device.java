/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) Device: a found UPnP device,
 * of which the callers read the identity.
 */
package org.fourthline.cling.model.meta;

public class Device {

    private final DeviceIdentity identity;

    public Device(DeviceIdentity identity) {
        this.identity = identity;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }
}
