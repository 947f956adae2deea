/*
 * Records a group id for a PK in a room, alongside the PK and room ids.
 */
package com.vallenix.android.truman.common.data;

public class MyPKGroup {

    /**
     * GROUP_NONE equals the int default, so an unset group_id reads as no group.
     */
    public static final int GROUP_NONE = 0;
    public static final int GROUP_RED = 1;
    public static final int GROUP_BLUE = 2;

    private long pk_id;
    private long room_id;
    private int group_id;


    public int getGroupId() {
        return group_id;
    }

    public long getPkId() {
        return pk_id;
    }

    public long getRoomId() {
        return room_id;
    }
}
