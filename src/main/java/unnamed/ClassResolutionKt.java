/*
 * Resolves a class descriptor through a ClassFinder by class id or by Java class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClassResolutionKt {
    @Nullable
    public static final ClassDescriptor findClassByClassId(@NotNull ClassFinder classFinder, @NotNull ReturnType classId) {
        // The finder is checked under the name "<this>".
        Intrinsics.checkNotNullParameter(classFinder, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        // The class id lookup goes through findFromJavaClass, and the Java class lookup below goes
        // through findKotlinClass. Each returns the result's binary class, or null when the finder
        // returns null.
        ClassFinder.Result result = classFinder.findFromJavaClass(classId);
        if (result != null) {
            return result.getBinaryClass();
        }
        return null;
    }

    @Nullable
    public static final ClassDescriptor findClassByJavaClass(@NotNull ClassFinder classFinder, @NotNull ClassDescriptorInfo javaClass) {
        Intrinsics.checkNotNullParameter(classFinder, "<this>");
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        ClassFinder.Result result = classFinder.findKotlinClass(javaClass);
        if (result != null) {
            return result.getBinaryClass();
        }
        return null;
    }
}
