package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State of the sign data screen: whether one of its panels is open, so back closes it first.
 */
public class SignViewModel extends ViewModel {

    private boolean panelShown;

    public boolean isPanelShown() {
        return panelShown;
    }

    public void hidePanel() {
        panelShown = false;
    }
}
