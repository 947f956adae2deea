/*
 * Holds list-position state in public fields. isLastOne counts the last content row as the one
 * just before the footer rows.
 */
package com.vallenix.android.business.cet.common.data;

import androidx.annotation.Keep;

import com.vallenix.android.common.data.BaseData;

@Keep
public class HostData extends BaseData {
    public int headerCount;
    public int footerCount;
    public int itemCount;
    public int position;
    public String tiCourse;
    public String kePrefix;

    public boolean isEditing;
    public int userId;

    public boolean isLastOne(int position) {
        // For example, itemCount 10 and footerCount 2 make position 7 the last one; headerCount
        // plays no part here.
        return position == itemCount - 1 - footerCount;
    }

    public boolean nonLastOne(int position) {
        return !isLastOne(position);
    }
}
