package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    @NonNull2
    public static CreationExtras getDefaultCreationExtras(androidx.lifecycle.c owner) {
        // Ignores the owner and always returns the shared empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
