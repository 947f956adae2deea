package unnamed;

/**
 * A null result from createConverter means this factory supplies no converter for that field.
 */
public interface FieldAdapterFactory {

    /**
     * @param field the field
     * @param descriptor the descriptor of the field
     * @return the value for the field, or {@code null}
     */
    @Nullable2
    ObjectWrapper2<?> createConverter(@NonNull2 FieldInfo field, @NonNull2 zad descriptor);

    /**
     * The default implementation of {@link FieldAdapterFactory} that always
     * returns {@code null}.
     */
    final class NullFieldAdapterFactory implements FieldAdapterFactory {
        /**
         * The factory holds no state, so this single shared instance serves every caller.
         */
        @NonNull2
        public static final NullFieldAdapterFactory INSTANCE = new NullFieldAdapterFactory();

        @Nullable2
        @Override
        public ObjectWrapper2<?> createConverter(@NonNull2 FieldInfo field,
                                                @NonNull2 zad descriptor) {
            return null;
        }
    }
}
