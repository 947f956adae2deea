package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedItem3 {
    @NotNull
    KotlinType getType();
}
