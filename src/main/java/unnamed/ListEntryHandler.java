/*
 * Contract for a named list source that emits its entries as one list, labels each entry and opens
 * a chosen entry in an activity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;

import java.util.List;
import io.reactivex.Observable;

public interface ListEntryHandler<T> {
    String getName();

    @NonNull
    Observable<List<T>> loadItems();

    String getLabel(T entry);

    void openItem(FbActivity activity, T entry);

}
