package unnamed;

/**
 * A screen that publishes its configuration changes through a view model, for dialogs and views
 * that must follow rotation or resizing.
 */
public interface ConfigurationChangedView {

    ConfigurationViewModel getConfigurationViewModel();
}
