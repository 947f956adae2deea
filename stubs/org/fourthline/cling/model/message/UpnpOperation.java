/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) UpnpOperation: the failed
 * UPnP message a DLNA failure callback names. The callers only log its text.
 */
package org.fourthline.cling.model.message;

public class UpnpOperation {
}
