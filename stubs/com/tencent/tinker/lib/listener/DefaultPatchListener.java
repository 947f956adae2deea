// Stands in for com.tencent.tinker.lib.listener.DefaultPatchListener of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.listener;

import android.content.Context;

import java.io.File;

public class DefaultPatchListener implements PatchListener {
    public static final int ERROR_PATCH_OK = 0;
    public static final int ERROR_PATCH_NOTEXIST = -2;
    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    @Override
    public int onPatchReceived(String path) {
        return patchCheck(path, null);
    }

    protected int patchCheck(String path, String patchMd5) {
        return path != null && new File(path).isFile() ? ERROR_PATCH_OK : ERROR_PATCH_NOTEXIST;
    }
}
