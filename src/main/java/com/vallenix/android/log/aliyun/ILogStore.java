package com.vallenix.android.log.aliyun;

import unnamed.Observable3;

/**
 * Source of log store info. refreshLogStore runs after unauthorized errors and when effectiveTime
 * elapses.
 */
public interface ILogStore {

    Observable3<AliLogClient.LogStoreInfo> getLogStore();

    Observable3<AliLogClient.LogStoreInfo> refreshLogStore();
}
