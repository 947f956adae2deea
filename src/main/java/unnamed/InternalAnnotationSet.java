/*
 * Singleton holding a fixed set of two Kotlin fully qualified annotation names,
 * kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class InternalAnnotationSet {

   @NotNull
    public static final InternalAnnotationSet INSTANCE;

   @NotNull
    public static final Set<FqName> annotations;

    @NotNull
    public final Set<FqName> getAnnotations() {
        return annotations;
    }

    static {
        // The static block runs once when the class is initialized, so INSTANCE and annotations
        // are set before any access through them.
        InternalAnnotationSet instance = new InternalAnnotationSet();
        INSTANCE = instance;
        annotations = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
    }
}
