package unnamed;

/**
 * Declares no members. All behaviour comes from BaseComponent.
 */
public abstract class AbstractBaseComponent extends BaseComponent {
}
