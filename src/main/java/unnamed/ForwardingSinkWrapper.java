package unnamed;

public final class ForwardingSinkWrapper extends DelegatingSimpleType {

    public ForwardingSinkWrapper(@NonNull2 SimpleTypeBase delegate) {
        super(delegate);
    }

    /**
     * Always reports nullable, whatever the delegate is.
     */
    @Override
    public boolean isNullable() {
        return true;
    }

    @NonNull2
    @Override
    public ForwardingSinkWrapper replaceDelegate(@NonNull2 SimpleTypeBase newDelegate) {
        // Wraps the new delegate again, so nullability survives the replacement.
        return new ForwardingSinkWrapper(newDelegate);
    }

}
