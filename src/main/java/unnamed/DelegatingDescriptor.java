package unnamed;

public abstract class DelegatingDescriptor extends DescriptorBase {
    @NonNull2
    public final Descriptor delegate;

    public DelegatingDescriptor(@NonNull2 Descriptor descriptor) {
        super();
        Intrinsics.g(descriptor, "delegate");
        this.delegate = descriptor;
    }

    @Override
    @NonNull2
    public Descriptor getDelegate() {
        return this.delegate;
    }

    @Override
    @NonNull2
    public String getName() {
        // The name always comes from the delegate.
        return getDelegate().getName();
    }

    @Override
    @NonNull2
    public DescriptorBase normalize() {
        // The delegate is normalized first, then converted through DescriptorVisibilities. The
        // result can be a different object from this one.
        DescriptorBase descriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(getDelegate().normalize());
        Intrinsics.f(descriptorVisibility, "toDescriptorVisibility(delegate.normalize())");
        return descriptorVisibility;
    }
}
