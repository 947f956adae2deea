package unnamed;

/**
 * Choice group in which each option is selected or cleared on its own (multiple choice).
 */
public class MultiChoiceGroup<T> extends ChoiceGroup<T> {

    @Override
    public void setSelected(SelectableOption<T> option, boolean selected) {
        option.setSelected2(selected);
        if (this.listener != null) {
            this.listener.onLoaded(getSelection());
        }
    }
}
