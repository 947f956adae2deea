package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A resume section title: type 1 necessary, 2 basic, 3 work; finished hides the section's status.
 */
public class ResumeItemHeader extends BaseData {

    public String title;
    public String desc;
    public boolean finished;
    public int type;
}
