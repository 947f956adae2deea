/*
 * Wraps a SimpleTypeBase delegate and always reports itself nullable; replacing the delegate gives
 * a new wrapper, so the nullable answer carries over.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ForwardingSinkWrapper extends DelegatingSimpleType {

    public ForwardingSinkWrapper(@NotNull SimpleTypeBase delegate) {
        super(delegate);
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @NotNull
    @Override
    public ForwardingSinkWrapper replaceDelegate(@NotNull SimpleTypeBase newDelegate) {
        return new ForwardingSinkWrapper(newDelegate);
    }

}
