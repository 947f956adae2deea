/*
 * Data holder for a chosen target: long ids for subject, province, city, exam direction, school
 * section and originSubject, plus three display names.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

public class UserTargetConfig extends BaseData {
    public long subject;
    public long provinceId;
    public long cityId;
    public long examDirect;
    public String subjectName;
    public String schoolSectionName;
    public String examDirectionName;
    public long schoolSection;
    public long originSubject;
}
