/*
 * Base for type nodes that wrap a LeafTypeNode delegate. Changing attributes wraps this node in an
 * AttributedTypeNode, while changing nullability rebuilds the node from the delegate and then
 * reapplies the current attributes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingTypeNode extends WrappedTypeNode {

    @NotNull
    public final LeafTypeNode delegate;

    public DelegatingTypeNode(@NotNull LeafTypeNode delegate) {
        br7.g(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public LeafTypeNode getDelegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public LeafTypeNode withAttributes(@NotNull TypeAttrs newAttributes) {
        br7.g(newAttributes, "newAttributes");
        // The comparison is by reference, so an equal but distinct TypeAttrs instance still yields
        // a new wrapper.
        return newAttributes != getAttributes() ? new AttributedTypeNode(this, newAttributes) : this;
    }

    @Override
    @NotNull
    public LeafTypeNode withNullability(boolean z) {
        // A matching nullability returns this node, so no new node is built.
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
