/*
 * Base LazyJavaScope for scopes that add nothing through s and report no receiver from z. The
 * constructor and each override first pass every argument, with its parameter name, to br7.g. H
 * passes its inputs straight into a LazyJavaScope.a.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractJavaScope extends LazyJavaScope {

    public AbstractJavaScope(@NotNull JavaResolverContext c) {
        super(c, null, 2, null);
        br7.g(c, "c");
    }

    @Override
    public void s(@NotNull h2b name, @NotNull Collection<zad> result) {
        br7.g(name, "name");
        br7.g(result, "result");
    }

    @Nullable
    @Override
    public ReceiverDescriptor z() {
        return null;
    }

    @NotNull
    @Override
    public LazyJavaScope.a H(@NotNull Signature method, @NotNull List<? extends TypeParameter> methodTypeParameters, @NotNull TypeBase returnType,
               @NotNull List<? extends ValueParameter> valueParameters) {
        br7.g(method, "method");
        br7.g(methodTypeParameters, "methodTypeParameters");
        br7.g(returnType, "returnType");
        br7.g(valueParameters, "valueParameters");
        // Only returnType, valueParameters and methodTypeParameters reach the result, with null
        // and false in the other slots and in2.j() last; method is checked but otherwise unused.
        return new LazyJavaScope.a(returnType, null, valueParameters, methodTypeParameters, false, in2.j());
    }
}
