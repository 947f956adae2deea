/*
 * Data holder for a name, a string id and a long schoolSection.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

public class ExamPositionBean extends BaseData {
    public String name;
    public String id;
    public long schoolSection;
}
