/*
 * Offers a static test that returns false whatever its arguments are.
 */
package unnamed;

import java.util.List;

/**
 * Always reports no match.
 */
public final class NeverMatchPredicate<T> {
	public static boolean test(MatchSpec.Target target, MatchContext context, List candidates) {
		return false;
	}
}
