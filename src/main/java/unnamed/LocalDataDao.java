/*
 * Inserts, queries and deletes ReportKey records selected by a key string and an int type.
 */
package unnamed;

import java.util.List;

public interface LocalDataDao {

    void insert(List<ReportKey> list);

    List<ReportKey> query(String key, int type);

    void delete(String key, int type);
}
