package unnamed;

public interface ServiceProviderHolder extends TypedItem3 {
    @NonNull2
    ClassDescriptorInfo2 getProvider();
}
