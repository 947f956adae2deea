/*
 * Supplies host data through a getter that is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.data.HostData;

public interface HostDataProvider {
    @NonNull
    HostData getHostData();
}
