/*
 * Holds one label value with its id and text, plus chosen and disabled flags; of these only chosen
 * can be changed after construction, through setChosen.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

public class SPULabel extends BaseData {
    private int labelId;
    private String labelValue;
    private boolean chosen;
    private boolean disabled;

    public int getLabelId() {
        return labelId;
    }

    public String getLabelValue() {
        return labelValue;
    }


    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
