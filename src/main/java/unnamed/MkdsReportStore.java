/*
 * Stores brief reports in the shared MkdsDatabase through its DAO, scoping deletes and queries to
 * the current UserSession user id and tagging each saved report with the caller's prefix.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.db.MkdsDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MkdsReportStore extends ReportItemAdapter {
    @Override
    public boolean clearReports(String prefix) {
        MkdsDatabase.getInstance().getMkdsDao()
                .delete(prefix, UserSession.getInstance().getUserId());
        return true;
    }

    @Override
    public List<ReportKey> getReportKeys(String prefix) {
        return MkdsDatabase.getInstance().getMkdsDao()
                .query(prefix, UserSession.getInstance().getUserId());
    }

    @Override
    public boolean saveReports(String prefix, List<BriefReport> list) {
        // Wraps each BriefReport with the prefix and inserts the list in one DAO call; an empty
        // list is still passed to insert, and true is returned regardless.
        List<ReportKey> briefReports = new ArrayList<>();
        for (BriefReport report : list) {
            briefReports.add(new ReportKey(prefix, report));
        }
        MkdsDatabase.getInstance().getMkdsDao().insert(briefReports);
        return true;
    }

    @Override
    public SupportSQLiteOpenHelper getDatabaseHelper() {
        return MkdsDatabase.getInstance().getOpenHelper();
    }
}
