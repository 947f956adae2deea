package unnamed;

public final class ViewModelExtras {
    @NonNull2
    public static ViewModelCreationExtras getDefaultCreationExtras(androidx.lifecycle.c owner) {
        // Ignores the owner and always returns the shared empty extras.
        return ViewModelCreationExtras.Empty.INSTANCE;
    }
}
