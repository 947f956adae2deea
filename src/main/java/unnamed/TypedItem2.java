package unnamed;

/**
 * Item that exposes a non-null type provider and whether it is enabled.
 */
public interface TypedItem2 extends BaseItem {
    @NonNull2
    ModuleFragmentProvider getType();

    boolean isEnabled();
}
