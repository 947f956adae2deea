package unnamed;

import com.vallenix.android.smartpen.db.PointSyncBean;

import java.util.List;

/**
 * DAO of point_sync, the queue of pen points not yet uploaded. Reads are per user, oldest first.
 */
public interface PointSyncDao {

    void insertAll(List<PointSyncBean> points);

    void deleteAll(List<PointSyncBean> points);

    List<PointSyncBean> queryPoints(int limit, int uid);

    List<PointSyncBean> queryPointsAfter(long updateTime, int limit, int uid);
}
