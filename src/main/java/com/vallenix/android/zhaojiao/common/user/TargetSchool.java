/*
 * Data holder of a long id, a name and a bookSection string.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

public class TargetSchool extends BaseData {
    public long id;
    public String name;
    public String bookSection;
}
