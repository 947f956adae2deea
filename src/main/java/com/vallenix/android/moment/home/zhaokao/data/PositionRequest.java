/*
 * Carries an article id, the integers offset and num, province, city and county strings, and a
 * list of district ids.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PositionRequest extends BaseData {
    public long articleId;
    public int offset;
    public int num;
    public String province;
    public String city;
    public String county;
    public List<Integer> districtIds;
}
