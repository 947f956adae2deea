package com.vallenix.android.truman.common.data;

/**
 * The lottery a live room announces: its id and its type.
 */
public class LotteryBrief {

    public long id;
    public int type;
}
