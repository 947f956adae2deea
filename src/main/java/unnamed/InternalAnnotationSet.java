package unnamed;

import java.util.Set;

public final class InternalAnnotationSet {

   @NonNull2
    public static final InternalAnnotationSet INSTANCE;

   @NonNull2
    public static final Set<FqName> annotations;

    @NonNull2
    public final Set<FqName> getAnnotations() {
        return annotations;
    }

    static {
        InternalAnnotationSet instance = new InternalAnnotationSet();
        INSTANCE = instance;
        // Fixed set of the two kotlin.internal annotations, built once when the class initializes.
        annotations = SetsKt2.toSetOrEmpty(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
    }
}
