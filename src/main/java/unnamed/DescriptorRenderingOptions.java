/*
 * Mutable settings that control how descriptors are rendered as text, such as the output format,
 * verbosity, parameter naming, modifiers, excluded annotation classes and type normalization. Most
 * members are setters; a few flags can also be read back through matching getters. The nested
 * defaults class stores nothing of its own. Its annotation-argument answers come from the policy
 * the options currently return, so replacing that policy changes them.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface DescriptorRenderingOptions {

    void setUnitReturnTypeRendered(boolean value);

    @NonNull
    Set<FqName> getExcludedAnnotationClasses();

    void setRenderingFormat(@NonNull RenderingFormat format);

    void setReceiverAfterType(boolean value);

    void setParameterNameRenderingPolicy(@NonNull ParameterNameRenderingPolicy policy);

    void setTypeNormalizer(@NonNull TypeNormalizer normalizer);

    /**
     * Read-back of the value given to setWithDefinedIn.
     */
    boolean isWithDefinedIn();

    /**
     * Read-back of the value given to setReceiverAfterType.
     */
    boolean isReceiverAfterType();

    void setVerbose(boolean value);

    void setCompanionObjectRendered(boolean value);

    @NonNull
    AnnotationArgumentsRenderingPolicy getAnnotationArgumentsRenderingPolicy();

    void setWithDefinedIn(boolean value);

    void setExcludedAnnotationClasses(@NonNull Set<FqName> classes);

    void setDefaultValuesRendered(boolean value);

    void setModifiers(@NonNull Set<? extends DescriptorRendererModifier> modifiers);

    void setDebugMode(boolean value);


    /**
     * Both helpers call getAnnotationArgumentsRenderingPolicy on every use, so each result tracks
     * the current policy.
     */
    public static final class AnnotationRenderingDefaults {

        public static boolean includesAnnotationArguments(@NonNull DescriptorRenderingOptions options) {
            return options.getAnnotationArgumentsRenderingPolicy().getIncludeAnnotationArguments();
        }

        /**
         * Reads a separate flag of the same policy, so this answer can differ from
         * includesAnnotationArguments.
         */
        public static boolean includesEmptyAnnotationArguments(@NonNull DescriptorRenderingOptions options) {
            return options.getAnnotationArgumentsRenderingPolicy().getIncludeEmptyAnnotationArguments();
        }
    }
}
