// Stands in for com.tencent.tinker.lib.patch.UpgradePatch of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

/** Applying a patch is not supported by this stand-in: every try fails. */
public class UpgradePatch extends AbstractPatch {
    @Override
    public boolean tryPatch(Context context, String tempPatchPath, PatchResult patchResult) {
        patchResult.isSuccess = false;
        patchResult.rawPatchFilePath = tempPatchPath;
        return false;
    }
}
