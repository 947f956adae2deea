/*
 * Static helpers over the smart pen database's point DAO, used to purge old rows, query rows for a
 * notebook page and insert batches.
 */
package unnamed;

import com.vallenix.android.smartpen.db.PointServerBean;
import com.vallenix.android.smartpen.db.SmartPenDatabase;

import java.util.List;

public class PointServerRepository {

    public static void deleteOldPoints() {
        // The cutoff is in epoch seconds: now minus 604800, which is seven days.
        long time = (System.currentTimeMillis() / 1000) - (60 * 60 * 24 * 7);
        SmartPenDatabase.getInstance().getPointServerDao().deleteBefore(time);
    }

    public static List<PointServerBean> queryPoints(long notebookId, int notePageId, long pageSync, int count) {
        // Rows are filtered by the current user's id as well as notebook and page. pageSync and
        // count pass straight to queryAfter.
        return SmartPenDatabase.getInstance().getPointServerDao().queryAfter(pageSync, notebookId, UserSession.getInstance().getUserId(), notePageId, count);
    }

    public static void insertPoints(List<PointServerBean> points) {
        SmartPenDatabase.getInstance().getPointServerDao().insert(points);
    }
}
