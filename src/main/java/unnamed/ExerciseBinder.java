/*
 * Offers a bind hook that adds nothing to the given builder.
 */
package unnamed;

public final class ExerciseBinder {
    public static void bind(BinderConfig.Builder builder) {
    }
}
