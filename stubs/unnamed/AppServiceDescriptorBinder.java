/*
 * Stand-in for the DLNA casting SDK's UDA 1.0 service descriptor binder (an outside SDK, not served;
 * obfuscated name in the project), which the browser service puts in place of Cling's default to
 * read renderers' service descriptors. No UPnP stack is linked, so no descriptor is read.
 */
package unnamed;

import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

public class AppServiceDescriptorBinder implements ServiceDescriptorBinder {
}
