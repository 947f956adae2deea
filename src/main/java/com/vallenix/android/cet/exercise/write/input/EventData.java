/*
 * Mutable holder for a touch position in local and raw screen coordinates, plus an action value.
 */
package com.vallenix.android.cet.exercise.write.input;

import com.vallenix.android.common.data.BaseData;

/**
 * 简易记录touch事件
 */
public class EventData extends BaseData {
    public float x;
    public float y;

    public float rawX;
    public float rawY;

    public float action;
}
