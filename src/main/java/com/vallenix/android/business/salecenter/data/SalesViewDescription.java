package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/**
 * What a sales page shows; subclasses say when two descriptions stand for the same content.
 */
public abstract class SalesViewDescription extends BaseData {

    /**
     * Only the same object counts as the same content unless a subclass knows better.
     */
    public boolean checkSame(SalesViewDescription other) {
        return this == other;
    }
}
