// Stands in for com.tencent.tinker.lib.listener.PatchListener of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.listener;

public interface PatchListener {
    /** Checks a received patch; a non-zero code refuses it. */
    int onPatchReceived(String path);
}
