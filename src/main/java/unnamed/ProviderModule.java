/*
 * Defines a source of a nullable ProvidedValue, with a shared NullProviderModule singleton whose
 * provide() always returns null.
 */
package unnamed;

public interface ProviderModule {

    @Nullable
    ProvidedValue provide();

    final class NullProviderModule implements ProviderModule{

        @NonNull
        public static final NullProviderModule INSTANCE = new NullProviderModule();

        @Nullable
        @Override
        public ProvidedValue provide() {
            return null;
        }
    }
}
