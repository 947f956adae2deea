/*
 * Holds a long id and a cover image URL string, with no logic.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

public class ZhaokaoHotExam extends BaseData {

    public long id;

    public String coverUrl;
}
