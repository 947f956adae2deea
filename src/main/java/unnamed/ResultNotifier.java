/*
 * On any option change, passes the whole current getResult() to the listener, if one is set.
 */
package unnamed;

public class ResultNotifier extends OptionStateHandler {

    @Override
    public void notifyListener(SelectableOption option, boolean selected) {
        if (listener != null) {
            listener.onLoaded(getResult());
        }
    }
}
