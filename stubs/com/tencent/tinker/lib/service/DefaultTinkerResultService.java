// Stands in for com.tencent.tinker.lib.service.DefaultTinkerResultService of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.service;

import java.io.File;

public class DefaultTinkerResultService extends AbstractResultService {
    @Override
    public void onPatchResult(PatchResult result) {
        if (result != null && result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));
        }
    }

    public void deleteRawPatchFile(File rawFile) {
        if (rawFile != null && rawFile.isFile()) {
            rawFile.delete();
        }
    }

    /** A successful patch needs a restart to take effect; none ever succeeds here. */
    public boolean checkIfNeedKill(PatchResult result) {
        return result != null && result.isSuccess;
    }
}
