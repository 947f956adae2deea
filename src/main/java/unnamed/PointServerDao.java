package unnamed;

import com.vallenix.android.smartpen.db.PointServerBean;

import java.util.List;

/**
 * DAO of point_server_cache, the uploaded points with their server ids.
 */
public interface PointServerDao {

    List<PointServerBean> queryAfter(long afterServerPointId, long smartpenPageId, int uid, int paperType, int limit);

    void insert(List<PointServerBean> list);

    void deleteBefore(long smartpenTime);
}
