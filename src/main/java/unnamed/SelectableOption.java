/*
 * Option item that binds data of type T together with a selected flag, exposes its selection state
 * and accepts a listener.
 */
package unnamed;

public interface SelectableOption<T> {
    T getOptionData();

    boolean isOptionSelected();

    void setSelectListener(VisibilityListener visibilityListener);

    void setSelected2(boolean z);

    void bindOption(T t, boolean z);
}
