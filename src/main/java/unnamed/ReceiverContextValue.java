package unnamed;

public final class ReceiverContextValue extends ReceiverValueBase {

    @NonNull2
    public final kotlin.reflect.jvm.internal.impl.descriptors.a descriptor;

    @NonNull2
    public kotlin.reflect.jvm.internal.impl.descriptors.a getDescriptor() {
        return descriptor;
    }

    public ReceiverContextValue(@NonNull2 kotlin.reflect.jvm.internal.impl.descriptors.a declarationDescriptor, @NonNull2 TypeBase receiverType, @Nullable2 TypedItem3 typedItem3) {
        super(receiverType, typedItem3);
        // These checks run after the super constructor has already received receiverType.
        ParamChecks.checkNotNull(declarationDescriptor, "declarationDescriptor");
        ParamChecks.checkNotNull(receiverType, "receiverType");
        descriptor = declarationDescriptor;
    }

    @Override
    @NonNull2
    public String toString() {
        // Prints as "Cxt { <descriptor> }", using the descriptor's own toString.
        return "Cxt { " + getDescriptor() + " }";
    }
}
