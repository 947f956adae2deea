/*
 * Hidden item record: an id, a score and a numeric type code.
 */
package com.vallenix.android.moment.invisible;

import com.vallenix.android.common.data.BaseData;

public class Invisible extends BaseData {
    public long id;
    public long score;
    public int type;
}
