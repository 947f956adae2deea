/*
 * Receiver value tied to a declaration descriptor. It keeps the descriptor next to what the base
 * class holds and prints it in toString.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiverContextValue extends ReceiverValueBase {

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.descriptors.a descriptor;

    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.a getDescriptor() {
        return descriptor;
    }

    public ReceiverContextValue(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a declarationDescriptor, @NotNull TypeBase receiverType, @Nullable TypedItem3 typedItem3) {
        // The super call must come first, so receiverType reaches the base class before it is
        // checked for null.
        super(receiverType, typedItem3);
        ParamChecks.checkNotNull(declarationDescriptor, "declarationDescriptor");
        ParamChecks.checkNotNull(receiverType, "receiverType");
        descriptor = declarationDescriptor;
    }

    @Override
    @NotNull
    public String toString() {
        // E.g. a descriptor that prints as X gives "Cxt { X }".
        return "Cxt { " + getDescriptor() + " }";
    }
}
