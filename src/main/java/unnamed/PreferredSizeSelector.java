/*
 * Reorders candidate camera output sizes so that the size supplied by a PreferredSizeProvider
 * comes first. With no provider, or no preferred size for the config type, the input list is
 * returned unchanged.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RequiresApi(21)
public class PreferredSizeSelector {
    @Nullable
    public final PreferredSizeProvider sizeProvider;

    public PreferredSizeSelector() {
        // The provider comes from ServiceRegistry and may be null, which turns prioritize into a
        // pass-through.
        this(ServiceRegistry.get(PreferredSizeProvider.class));
    }

    @VisibleForTesting
    public PreferredSizeSelector(@Nullable PreferredSizeProvider preferredSizeProvider) {
        this.sizeProvider = preferredSizeProvider;
    }

    /** Moves the preferred size for the given type to the front of the list, if one is known. */
    @NonNull
    public List<Size> prioritize(@NonNull SurfaceConfig.ConfigType configType, @NonNull List<Size> list) {
        PreferredSizeProvider provider = this.sizeProvider;
        if (provider == null) {
            return list;
        }
        Size size = provider.getPreferredSize(configType);
        if (size == null) {
            return list;
        }
        // A new list is built instead of editing the input. With [A,B,C] and preferred B it
        // becomes [B,A,C]. A preferred D that is not in the list still comes first, giving
        // [D,A,B,C].
        List<Size> arrayList = new ArrayList<>();
        arrayList.add(size);
        Iterator<Size> it = list.iterator();
        while (it.hasNext()) {
            Size size2 = it.next();
            if (!size2.equals(size)) {
                arrayList.add(size2);
            }
        }
        return arrayList;
    }
}
