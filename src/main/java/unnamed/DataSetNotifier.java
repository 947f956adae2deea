/*
 * A DataSetObservable with no added behavior; everything is inherited.
 */
package unnamed;

import android.database.DataSetObservable;

public class DataSetNotifier extends DataSetObservable {
    public DataSetNotifier() {
    }
}
