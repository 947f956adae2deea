/*
 * Serializable read-only holder of a member type code and its title.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Members extends BaseData implements Serializable {

    private int memberType;
    private String title;

    public int getMemberType() {
        return memberType;
    }

    public String getTitle() {
        return title;
    }
}
