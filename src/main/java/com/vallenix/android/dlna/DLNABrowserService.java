/*
 * Runs the Cling UPnP service on Android with the stock Android configuration, except that UDA 1.0
 * service descriptors are handled by AppServiceDescriptorBinder instead of the default binder.
 */
package com.vallenix.android.dlna;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

import unnamed.AppServiceDescriptorBinder;

public class DLNABrowserService extends AndroidUpnpServiceImpl {

    @Override
    public UpnpServiceConfiguration createConfiguration() {

        return new AndroidUpnpServiceConfiguration() {

            @Override
            public ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
                return new AppServiceDescriptorBinder();
            }
        };
    }

}
