/*
 * Handles one folder-list response. It first closes the current dialog. On failure it shows an
 * error toast and passes false to collectCallback. On success it passes true, then hands the
 * folder list (an empty list when that is null) to callback if one is set. dialogManager and
 * collectCallback are used without null checks, so both must be set before a response arrives.
 */
package com.vallenix.android.business.cet.common.word.collection;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.word.data.CollectionFolderData;
import com.vallenix.android.business.cet.common.word.data.CollectionFolderWrapper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionConverter;
import androidx.core.util.Consumer;

class CollectUtil$5 extends BaseApiObserver<BaseRsp<CollectionFolderWrapper>> {
    public DialogManager dialogManager;
    public Consumer collectCallback;
    public Consumer callback;

    @Override
    public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
        dialogManager.dismissCurrent();
        if (CollectionConverter.isFailed(rsp)) {
            CollectionConverter.toastError(rsp, "操作失败，再试一次");
            // The return here means callback never runs on a failed response; only collectCallback
            // hears about it.
            collectCallback.accept(Boolean.FALSE);
            return;
        }
        collectCallback.accept(Boolean.TRUE);
        List<CollectionFolderData> folderVOS = rsp.getData().getFolderVOS();
        if (folderVOS == null) {
            folderVOS = new ArrayList<>();
        }
        if (callback != null) {
            callback.accept(folderVOS);
        }
    }
}
