package com.vallenix.android.smartpen.db;

/**
 * Row of point_sync: a pen point waiting to be uploaded. The columns are FbPointBean's fields.
 */
public class PointSyncBean extends FbPointBean {
    public static final String TABLE = "point_sync";

    public PointSyncBean() {
        super();
    }
}
