package unnamed;

/**
 * Declares no members. All behaviour comes from BaseItemView.
 */
public abstract class AbstractBaseComponent extends BaseItemView {
}
