package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Adds const, late-init and var flags to BaseDescriptor.
 */
public interface ConstantDescriptor extends BaseDescriptor {
    boolean isConst();

    boolean isLateInit();

    boolean isVar();

    /**
     * @return the constant value of the descriptor or null
     */
    @Nullable
    ValueBase<?> getConstantValue();
}
