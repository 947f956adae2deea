/*
 * Callback that opens a report page for a given Context.
 */
package com.vallenix.android.exercise;

import android.content.Context;

import java.io.Serializable;

/**
 * 报告页回调接口。
 */
public interface OpenReport {

    /**
     * 打开报告页
     */
    void open(Context context);

    /**
     * 可序列化的 {@link OpenReport}，此接口的实现类必须能够序列化。
     */
    interface SerializableOpenReport extends OpenReport, Serializable {
        /**
         * Redeclared only to join both supertypes; it adds no behaviour.
         */
        @Override
        void open(Context context);
    }
}
