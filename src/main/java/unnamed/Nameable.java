package unnamed;

/**
 * A declaration that exposes a name; getName is annotated non-null.
 */
public interface Nameable extends Declaration {
    @NonNull2
    public ElementName getName();
}
