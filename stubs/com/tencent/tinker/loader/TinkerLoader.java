// Stands in for com.tencent.tinker.loader.TinkerLoader of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here;
// the application delegate is created and driven as Tinker does.
package com.tencent.tinker.loader;

import android.content.Intent;

import com.tencent.tinker.loader.app.TinkerApplication;

/** Loads an installed patch before the application starts; here there is none, so the result says so. */
public class TinkerLoader {
    public static final String INTENT_RETURN_CODE = "intent_return_code";
    public static final int LOAD_NO_PATCH = -3;

    public Intent tryLoad(TinkerApplication app) {
        Intent result = new Intent();
        result.putExtra(INTENT_RETURN_CODE, LOAD_NO_PATCH);
        return result;
    }
}
