package unnamed;

import android.view.View;

/**
 * Item界面基类
 */
public abstract class BaseItemView {

    /**
     * Defaults to 0 and enabled defaults to false until the setters are called.
     */
    public int position = 0;
    public ViewCallback2 data;
    public boolean enabled;

    /**
     * 组建界面方法（必须）
     */
    public abstract View createView();

    /**
     * Shows or hides the item; items that hold their own views apply it to them (nothing here).
     */
    public void setVisibility(int visibility) {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ViewCallback2 getData() {

        return data;
    }

    /**
     * Returns this, so setData and setEnabled can be chained after construction.
     */
    public BaseItemView setData(ViewCallback2 data) {
        this.data = data;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BaseItemView setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

}
