package com.zenletia.galtabex;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class KcApplication extends TinkerApplication {

    public KcApplication() {

        super(
                ShareConstants.TINKER_ENABLE_ALL,
                "com.zenletia.galtabex.KcApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }

    /** The kc app's application state (the receivers reach the app's context through it). */
    public static KcApplicationDelegate getInstance() {
        return KcApplicationDelegate.instance;
    }

}
