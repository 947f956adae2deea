package com.vallenix.android.uni;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The main app's Application: Tinker's TinkerApplication, which runs FbTinkerLoader and then creates
 * UniApplication (the ApplicationLike that holds the app's start) and hands it every lifecycle call.
 */
public class UniTinkerApplication extends TinkerApplication {

    public UniTinkerApplication() {

        super(
                ShareConstants.TINKER_ENABLE_ALL,
                "com.vallenix.android.uni.UniApplication",
                "com.vallenix.android.business.upgrade.hotfix.FbTinkerLoader",
                false);
    }

}
