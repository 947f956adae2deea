/*
 * Presenter that adds nothing to BasePresenter's own behaviour.
 */
package unnamed

class PlaceholderPresenter : BasePresenter()
