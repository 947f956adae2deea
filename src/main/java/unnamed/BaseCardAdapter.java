package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A solution-list item made of other items, laid out by the subclass in getView (CardPagerAdapter2
 * puts its one component in a card).
 */
public abstract class BaseCardAdapter extends BaseItemView {
    public final List<BaseItemView> components = new ArrayList<>();

    public void addComponent(BaseItemView component) {
        components.add(component);
    }

    public abstract View getView();

    @Override
    public View createView() {
        return getView();
    }
}
