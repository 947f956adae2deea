package unnamed;

import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.db.MkdsDatabase;

import java.util.ArrayList;
import java.util.List;

public class MkdsReportStore extends ReportItemAdapter {
    @Override
    public boolean clearReports(String prefix) {
        MkdsDatabase.getInstance().getMkdsDao()
                .deleteReports(prefix, UserSession.getInstance().getUserId());
        return true;
    }

    @Override
    public List<ReportKey> getReportKeys(String prefix) {
        return MkdsDatabase.getInstance().getMkdsDao()
                .getReportKeys(prefix, UserSession.getInstance().getUserId());
    }

    @Override
    public boolean saveReports(String prefix, List<BriefReport> list) {
        List<BriefReport2> briefReports = new ArrayList<>();
        for (BriefReport report : list) {
            briefReports.add(new BriefReport2(prefix, report));
        }
        MkdsDatabase.getInstance().getMkdsDao().insert(briefReports);
        return true;
    }

    @Override
    public DatabaseOpenHelper getDatabaseHelper() {
        return MkdsDatabase.getInstance().getOpenHelper();
    }
}
