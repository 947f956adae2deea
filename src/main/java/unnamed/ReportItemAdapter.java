package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallenix.android.split.gwy.mkds.data.BriefReport;

import java.util.List;

/**
 * Local cache of brief reports by label key: the reports themselves, kept by the subclass, and the
 * label and user versions they were loaded at, kept in the kv table of the subclass's database.
 */
public abstract class ReportItemAdapter {

    public KvStore kvStore;

    public abstract boolean clearReports(String prefix);

    public abstract List<ReportKey> getReportKeys(String prefix);

    public abstract boolean saveReports(String prefix, List<BriefReport> list);

    public abstract SupportSQLiteOpenHelper getDatabaseHelper();

    public KvStore getKvStore() {
        if (kvStore == null) {
            kvStore = new KvStore(getDatabaseHelper());
        }
        return kvStore;
    }

    public String versionKey(String kind, String labelKey) {
        return String.format("%s_%s_%s", UserSession.getInstance().getUserId(), kind, labelKey);
    }

    public long getLabelVersion(String labelKey) {
        return getKvStore().getLong(versionKey("labelVersion", labelKey), 0L);
    }

    public void setLabelVersion(String labelKey, long version) {
        getKvStore().putLong(versionKey("labelVersion", labelKey), version);
    }

    public long getUserVersion(String labelKey) {
        return getKvStore().getLong(versionKey("userVersion", labelKey), 0L);
    }

    public void setUserVersion(String labelKey, long version) {
        getKvStore().putLong(versionKey("userVersion", labelKey), version);
    }
}
