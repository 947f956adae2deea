package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One jam analysis the user can open, listed by title.
 */
public class JamAnalysis extends BaseData {
    public int id;
    public String title;
}
