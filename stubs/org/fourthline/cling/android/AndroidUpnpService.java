/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) AndroidUpnpService: what a
 * client bound to the UPnP service gets, here the configuration the service was built with (no
 * registry or control point: no UPnP stack is linked).
 */
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;

public interface AndroidUpnpService {

    UpnpServiceConfiguration getConfiguration();
}
