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

}
