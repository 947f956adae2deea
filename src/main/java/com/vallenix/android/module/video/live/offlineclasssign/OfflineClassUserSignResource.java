/*
 * Data object holding a single signed flag, exposed read-only through isSigned.
 */
package com.vallenix.android.module.video.live.offlineclasssign;

import com.vallenix.android.common.data.BaseData;

public class OfflineClassUserSignResource extends BaseData {
    private boolean signed;

    public boolean isSigned() {
        return signed;
    }
}
