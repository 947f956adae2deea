/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) DeviceIdentity: a UPnP
 * device's unique device name (UDN). Two identities are equal when their UDNs are.
 */
package org.fourthline.cling.model.meta;

public class DeviceIdentity {

    private final String udn;

    public DeviceIdentity(String udn) {
        this.udn = udn;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceIdentity && udn.equals(((DeviceIdentity) o).udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }
}
