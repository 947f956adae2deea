/*
 * CetQuestion extended with a local view type. The field is transient, so Java serialization skips
 * it. VT_BANNER is one view-type value.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;

public class WriteQuestion extends CetQuestion {

    public static final int VT_BANNER = 4;

    private transient int localViewType;

    public int getLocalViewType() {
        return localViewType;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }
}
