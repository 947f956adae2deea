/*
 * Returns the argument unchanged, or throws NullPointerException through Objects.requireNonNull
 * when it is null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class NullChecks {

	@NonNull
	public static <T> T requireNonNull(@NonNull T nonNull) {
		return Objects.requireNonNull(nonNull);
	}

}
