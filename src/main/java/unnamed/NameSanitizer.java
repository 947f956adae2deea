package unnamed;

import kotlin.text.Regex;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NameSanitizer {
    @NotNull
    public static final NameSanitizer INSTANCE = new NameSanitizer();

    /**
     * Any character outside Unicode letters and digits matches, one at a time: "a b-c" becomes
     * "a_b_c".
     */
    @NotNull
    public static final Regex INVALID_CHARS = new Regex("[^\\p{L}\\p{Digit}]");

    // Replaces every character that is neither a letter nor a digit with an underscore.
    @JvmStatic
    @NotNull
    public static final String sanitize(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return INVALID_CHARS.replace(name, "_");
    }
}
