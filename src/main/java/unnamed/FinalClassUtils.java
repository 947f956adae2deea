/*
 * Returns true when a Kotlin class descriptor has FINAL modality, except for enum classes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import org.jetbrains.annotations.NotNull;

public final class FinalClassUtils {
    public static final boolean isFinalClass(@NotNull ClassDescriptorInfo2 $this$isFinalClass) {
        Intrinsics.checkNotNullParameter($this$isFinalClass, "<this>");
        // An enum class with FINAL modality still yields false.
        return $this$isFinalClass.getModality() == Modality.FINAL && $this$isFinalClass.getKind() != ClassKind.ENUM_CLASS;
    }
}
