package unnamed;

public interface DescriptorWithBody extends kotlin.reflect.jvm.internal.impl.descriptors.b {
    @unnamed.NonNull2
    unnamed.DescriptorBody getBody();
}
