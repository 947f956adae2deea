/*
 * Marks a subtype of MessagePresenter as deprecated; it inherits the disposable cleanup and
 * lifecycle forwarding unchanged.
 */
package com.vallenix.android.module.video.live.common.components.chat.msgdeprecated;

@Deprecated
public class LiveMessagePresenter extends MessagePresenter {
}
