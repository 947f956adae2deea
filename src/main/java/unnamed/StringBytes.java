/*
 * Concatenates the given strings into one byte array, one byte per char.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringBytes {
    @NotNull
    public static final byte[] concatToBytes(@NotNull String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // The first pass sums the lengths so the array can be sized exactly before the second pass
        // fills it.
        int iLength = 0;
        for (String str : strings) {
            iLength += str.length();
        }
        byte[] bArr = new byte[iLength];
        int i = 0;
        for (String str2 : strings) {
            int length = str2.length();
            for (int i2 = 0; i2 < length; i2++) {
                // The cast keeps only the low 8 bits of each char, so chars above 255 are
                // truncated; for example, 256 becomes 0.
                bArr[i] = (byte) str2.charAt(i2);
                i++;
            }
        }
        return bArr;
    }
}
