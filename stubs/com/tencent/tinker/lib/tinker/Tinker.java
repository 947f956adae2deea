// Stands in for com.tencent.tinker.lib.tinker.Tinker of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;

/** The installed Tinker of this process; no patch is ever loaded, so there is nothing to roll back. */
public class Tinker {
    private static Tinker instance;
    final Context context;
    LoadReporter loadReporter;
    PatchReporter patchReporter;
    PatchListener listener;
    boolean installed;

    Tinker(Context context) {
        this.context = context;
    }

    public static synchronized Tinker with(Context context) {
        if (instance == null) {
            instance = new Tinker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isTinkerInstalled() {
        return installed;
    }

    public boolean isTinkerLoaded() {
        return false;
    }

    public void rollbackPatch() {
    }

    public Context getContext() {
        return context;
    }
}
