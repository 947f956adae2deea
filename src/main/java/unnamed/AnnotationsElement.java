/*
 * Wraps an AnnotationList as a mergeable element whose equality and hash come only from that list.
 * Merging with another element combines both lists through AnnotationMerger, with the argument's
 * list passed as the overwriting one.
 */
package unnamed;

public final class AnnotationsElement extends Mergeable<AnnotationsElement> {
    @NonNull
    public final AnnotationList annotations;

    @NonNull
    public final AnnotationList getAnnotations() {
        return this.annotations;
    }

    @Override
    @Nullable
    public AnnotationsElement copy(@Nullable AnnotationsElement other) {
        // Returns this element only when other holds an equal list; otherwise it returns null, so
        // a null argument also gives null.
        return Intrinsics.areEqual(other, this) ? this : null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof AnnotationsElement) {
            return Intrinsics.areEqual(((AnnotationsElement) obj).annotations, this.annotations);
        }
        return false;
    }

    @Override
    @NonNull
    public Selectable<? extends AnnotationsElement> getFuture() {
        return ReflectionHelper.classOf(AnnotationsElement.class);
    }

    @Override
    public int hashCode() {
        return this.annotations.hashCode();
    }

    public AnnotationsElement(@NonNull AnnotationList annotations) {
        super();
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }

    @Override
    @NonNull
    public AnnotationsElement merge(@Nullable AnnotationsElement overwritingElement) {
        // A null overwriting element leaves this one unchanged, and this one is returned as is.
        return overwritingElement == null ? this : new AnnotationsElement(AnnotationMerger.merge(this.annotations, overwritingElement.annotations));
    }
}
