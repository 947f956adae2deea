/*
 * Static helpers that pass PointSyncBean lists and queries straight to the point-sync DAO of the
 * database singleton, with no caching of their own.
 */
package unnamed;

import com.vallenix.android.smartpen.db.PointSyncBean;
import com.vallenix.android.smartpen.db.SmartPenDatabase;

import java.util.List;

public class PointSyncRepository {

    public static void savePoints(List<PointSyncBean> points) {
        SmartPenDatabase.getInstance().getPointSyncDao().insertAll(points);
    }

    public static void deletePoints(List<PointSyncBean> points) {
        SmartPenDatabase.getInstance().getPointSyncDao().deleteAll(points);
    }

    public static List<PointSyncBean> loadPoints(int limit) {
        // Both loaders limit results to the user id read from UserSession at call time and pass
        // limit through unchanged.
        return SmartPenDatabase.getInstance().getPointSyncDao()
                .queryPoints(limit, UserSession.getInstance().getUserId());
    }

    public static List<PointSyncBean> loadPointsSince(long updateTime, int limit) {
        return SmartPenDatabase.getInstance().getPointSyncDao()
            .queryPointsAfter(updateTime, limit, UserSession.getInstance().getUserId());
    }
}
