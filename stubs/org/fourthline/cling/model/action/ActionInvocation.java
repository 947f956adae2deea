/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) ActionInvocation: the UPnP
 * action a DLNA callback answers. The callers only pass it on; no UPnP stack is linked.
 */
package org.fourthline.cling.model.action;

public class ActionInvocation {
}
