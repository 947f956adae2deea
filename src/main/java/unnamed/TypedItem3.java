package unnamed;

public interface TypedItem3 {
    @NonNull2
    KotlinType getType();
}
