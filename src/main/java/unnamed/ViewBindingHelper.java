package unnamed;

/**
 * Lays a bound card out again once its texts have changed, so its views are measured with them.
 */
public final class ViewBindingHelper {

    public static void adjust(RootViewProvider binding) {
        binding.getRoot().requestLayout();
    }
}
