package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

/**
 * This scope adds no static members and has no dispatch receiver. Method signatures are resolved
 * exactly as declared.
 */
public abstract class AbstractJavaScope extends LazyJavaScope {

    public AbstractJavaScope(@NonNull2 JavaResolverContext c) {
        super(c, null, 2, null);
        br7.g(c, "c");
    }

    @Override
    public void s(@NonNull2 h2b name, @NonNull2 Collection<zad> result) {
        br7.g(name, "name");
        br7.g(result, "result");
    }

    @Nullable2
    @Override
    public ReceiverDescriptor z() {
        return null;
    }

    @NonNull2
    @Override
    public LazyJavaScope.a H(@NonNull2 Signature method, @NonNull2 List<? extends TypeParameter> methodTypeParameters, @NonNull2 TypeBase returnType,
               @NonNull2 List<? extends ValueParameter> valueParameters) {
        br7.g(method, "method");
        br7.g(methodTypeParameters, "methodTypeParameters");
        br7.g(returnType, "returnType");
        br7.g(valueParameters, "valueParameters");
        // The declared return type, parameters and type parameters are passed through unchanged.
        return new LazyJavaScope.a(returnType, null, valueParameters, methodTypeParameters, false, in2.j());
    }
}
