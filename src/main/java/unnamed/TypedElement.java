package unnamed;

/**
 * Exposes a type reference that is declared non-null.
 */
public interface TypedElement extends TypedItem3 {
    @NonNull2
    TypeBase getTypeRef();
}
