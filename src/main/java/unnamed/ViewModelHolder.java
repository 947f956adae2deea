/*
 * Keeps one static ViewModelFactory, built when the class loads from
 * AvailableChecks.getAvailableChecks(), and passes every getViewModel lookup to it. The result may
 * be null, and the class requires API 21.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ViewModelHolder {
    @NonNull
    public static final ViewModelFactory factory = new ViewModelFactory(AvailableChecks.getAvailableChecks());

    @Nullable
    public static <T extends BaseInterface> T getViewModel(@NonNull Class<T> modelClass) {
        return factory.get(modelClass);
    }
}
