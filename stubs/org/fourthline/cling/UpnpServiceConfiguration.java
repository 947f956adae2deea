/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core 2.1.1, not served) UpnpServiceConfiguration:
 * the settings a UPnP service is built with, of which the project reads the binder that parses
 * devices' UDA 1.0 service descriptors. No network transport or registry settings: no UPnP stack is
 * linked.
 */
package org.fourthline.cling;

import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

public interface UpnpServiceConfiguration {

    ServiceDescriptorBinder getServiceDescriptorBinderUDA10();
}
