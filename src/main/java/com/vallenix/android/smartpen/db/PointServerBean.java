/*
 * A FbPointBean kept in point_server_cache that adds the server's autoIncrIdx as serverPointId.
 */
package com.vallenix.android.smartpen.db;

import com.squareup.moshi.Json;

public class PointServerBean extends FbPointBean {
    public static final String TABLE = "point_server_cache";
    @Json(name = "autoIncrIdx")
    public Long serverPointId;

    public PointServerBean() {
        super();
    }

    public PointServerBean(FbPointBean p) {
        super(p);
    }
}
