/*
 * Implements ILogStore by forwarding both getLogStore and refreshLogStore unchanged to the store
 * held by Logs.instance, adding no logic of its own.
 */
package com.vallenix.android.log;

import com.vallenix.android.log.aliyun.AliLogClient;
import com.vallenix.android.log.aliyun.ILogStore;

import unnamed.Logs;
import io.reactivex.Observable;

public class AppDebugStore implements ILogStore {

    @Override
    public Observable<AliLogClient.LogStoreInfo> getLogStore() {
        return Logs.instance.logStore.getLogStore();
    }

    @Override
    public Observable<AliLogClient.LogStoreInfo> refreshLogStore() {
        return Logs.instance.logStore.refreshLogStore();
    }

}
