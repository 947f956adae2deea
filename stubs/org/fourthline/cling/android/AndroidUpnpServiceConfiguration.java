/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) AndroidUpnpServiceConfiguration:
 * the Android configuration, which builds its UDA 1.0 service descriptor binder once, through
 * createServiceDescriptorBinderUDA10 (which a subclass overrides to swap it), and keeps it.
 */
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {

    private final ServiceDescriptorBinder serviceDescriptorBinderUDA10;

    public AndroidUpnpServiceConfiguration() {
        serviceDescriptorBinderUDA10 = createServiceDescriptorBinderUDA10();
    }

    /** Cling's default binder; with no UPnP stack it parses nothing. */
    protected ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
        return new ServiceDescriptorBinder() {
        };
    }

    @Override
    public ServiceDescriptorBinder getServiceDescriptorBinderUDA10() {
        return serviceDescriptorBinderUDA10;
    }
}
