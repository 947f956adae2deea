/*
 * Choice group that tracks at most one option in selected, clearing the previous option when a
 * different one is chosen.
 */
package unnamed;

public class SingleChoiceGroup<T> extends ChoiceGroup<T> {

    public SelectableOption selected;


    // Keeps at most one option selected and notifies the listener of the new selection.
    @Override
    public void setSelected(SelectableOption<T> option, boolean selected) {
        if (this.selected != null) {
            if (this.selected == option) {
                // Deselecting the current option clears selected; deselecting any other option
                // changes nothing.
                if (!selected) {
                    this.selected = null;
                }
            } else {
                if (selected) {
                    this.selected.setSelected2(false);
                    this.selected = option;
                }
            }
        } else {
            if (selected) {
                this.selected = option;
            }
        }
        if (this.selected != null) {
            // Runs on every call, even when nothing changed, so the current option is set to true
            // again, and the listener is notified every time.
            this.selected.setSelected2(true);
        }
        if (this.listener != null) {
            this.listener.onLoaded(getSelection());
        }
    }

    public void select(SelectableOption<T> option) {
        // Shortcut for setSelected(option, true).
        setSelected(option, true);
    }


}
