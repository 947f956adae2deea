package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item built from the items added to it in order (the split solution's divided block).
 */
public abstract class SectionBuilder extends BaseItemView {

    public final List<BaseItemView> components = new ArrayList<>();

    public SectionBuilder add(BaseItemView component) {
        components.add(component);
        return this;
    }
}
