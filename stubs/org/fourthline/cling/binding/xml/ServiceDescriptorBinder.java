/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) ServiceDescriptorBinder: reads
 * and writes a UPnP service's XML descriptor. No descriptor is ever read here (no UPnP stack is
 * linked), so it has no members.
 */
package org.fourthline.cling.binding.xml;

public interface ServiceDescriptorBinder {
}
