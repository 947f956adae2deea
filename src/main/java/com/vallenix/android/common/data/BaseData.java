/*
 * Base for data objects: valid by default, and turned into JSON from itself through JsonUtils.
 */
package com.vallenix.android.common.data;

import com.vallenix.android.network.IJsonable;

import unnamed.JsonUtils;

public class BaseData implements IJsonable {

    public boolean isValid() {
        return true;
    }

    @Override
    public String writeJson() {
        return JsonUtils.toJsonString(this);
    }
}
