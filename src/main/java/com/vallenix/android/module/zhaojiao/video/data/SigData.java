/*
 * BaseData holder of two role flags, teacher and assistant.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class SigData extends BaseData{
    public boolean isTeacher;
    public boolean isAssistant;
}
