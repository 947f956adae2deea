package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item view built around child item views (a solution section around its content).
 */
public abstract class CompositeItemView extends BaseItemView {

    public List<BaseItemView> children = new ArrayList<>();

    public void addChild(BaseItemView child) {
        children.add(child);
    }

    /**
     * Shows or hides the item; subclasses apply it to the views they built.
     */
    public void setVisibility(int visibility) {
    }
}
