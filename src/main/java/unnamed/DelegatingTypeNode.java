package unnamed;

public abstract class DelegatingTypeNode extends WrappedTypeNode {

    @NonNull2
    public final LeafTypeNode delegate;

    public DelegatingTypeNode(@NonNull2 LeafTypeNode delegate) {
        br7.g(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NonNull2
    public LeafTypeNode getDelegate() {
        return this.delegate;
    }

    /**
     * Returns this only when it is the same attributes object; an equal but distinct object still
     * gets wrapped.
     */
    @Override
    @NonNull2
    public LeafTypeNode withAttributes(@NonNull2 TypeAttrs newAttributes) {
        br7.g(newAttributes, "newAttributes");
        return newAttributes != getAttributes() ? new AttributedTypeNode(this, newAttributes) : this;
    }

    /**
     * A nullability change rebuilds from the delegate, then reapplies this node's attributes.
     */
    @Override
    @NonNull2
    public LeafTypeNode withNullability(boolean z) {
        if (z == isNullable()) {
            return this;
        }
        return getDelegate().withNullability(z).withAttributes(getAttributes());
    }

    @Override
    public TypeNode nodeWithNullability(boolean z) {
        return withNullability(z);
    }

    @Override
    public TypeNode nodeWithAttributes(TypeAttrs attributes) {
        return withAttributes(attributes);
    }
}
