// Stands in for com.tencent.tinker.lib.service.PatchResult of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.service;

import java.io.Serializable;

public class PatchResult implements Serializable {
    public boolean isSuccess;
    public String rawPatchFilePath;
    public long costTime;
    public Throwable e;
    public String patchVersion;

    @Override
    public String toString() {
        return "PatchResult: isSuccess:" + isSuccess + " rawPatchFilePath:" + rawPatchFilePath + " costTime:" + costTime
                + " patchVersion:" + patchVersion + (e != null ? " Throwable:" + e.getMessage() : "");
    }
}
