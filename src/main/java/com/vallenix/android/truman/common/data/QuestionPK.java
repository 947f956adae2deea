/*
 * Carries a PK action (start, end or join) with the PK id. An unset action reads as 0, which is
 * PK_ACTION_START.
 */
package com.vallenix.android.truman.common.data;

public class QuestionPK {

    public static int PK_ACTION_START = 0;
    public static int PK_ACTION_END = 1;
    public static int PK_ACTION_JOIN = 2;

    private int action;
    private long pk_id;


    public int getAction() {
        return action;
    }

    public long getPkId() {
        return pk_id;
    }
}
