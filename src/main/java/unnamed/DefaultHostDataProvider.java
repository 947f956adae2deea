package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.data.HostData;

/**
 * Used until a real provider is set: it keeps one empty HostData (no header, footer or items) and
 * always returns it.
 */
public class DefaultHostDataProvider implements HostDataProvider {
    private final HostData hostData = new HostData();

    @NonNull
    @Override
    public HostData getHostData() {
        return hostData;
    }
}
