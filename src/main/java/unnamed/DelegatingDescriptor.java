/*
 * Descriptor base whose name comes from a wrapped descriptor, and whose normalize converts the
 * wrapped descriptor's normalized form through DescriptorVisibilities.toDescriptorVisibility. Both
 * getName and normalize read the wrapped descriptor through getDelegate rather than the field, so
 * overriding getDelegate redirects both.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingDescriptor extends DescriptorBase {
    @NotNull
    public final Descriptor delegate;

    public DelegatingDescriptor(@NotNull Descriptor descriptor) {
        super();
        Intrinsics.g(descriptor, "delegate");
        this.delegate = descriptor;
    }

    @Override
    @NotNull
    public Descriptor getDelegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public String getName() {
        return getDelegate().getName();
    }

    @Override
    @NotNull
    public DescriptorBase normalize() {
        DescriptorBase descriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(getDelegate().normalize());
        Intrinsics.f(descriptorVisibility, "toDescriptorVisibility(delegate.normalize())");
        return descriptorVisibility;
    }
}
