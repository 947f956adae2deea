package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of selectable options. A tap on an option is passed to setSelected, which the
 * subclasses define; the listener receives the data of the selected options.
 */
public abstract class ChoiceGroup<T> {
    public final List<SelectableOption<T>> options = new ArrayList<>();
    public ListCallback<T> listener;

    public void setOnSelectionChangedListener(ListCallback<T> listener) {
        this.listener = listener;
    }

    public void addOption(SelectableOption<T> option) {
        options.add(option);
        option.setSelectListener(selected -> setSelected(option, selected));
    }

    public abstract void setSelected(SelectableOption<T> option, boolean selected);

    // In the order the options were added.
    public List<T> getSelection() {
        List<T> selection = new ArrayList<>();
        for (SelectableOption<T> option : options) {
            if (option.isOptionSelected()) {
                selection.add(option.getOptionData());
            }
        }
        return selection;
    }
}
