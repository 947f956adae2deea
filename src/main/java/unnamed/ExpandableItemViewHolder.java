package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ExpandableItemViewHolder extends VideoTopBar {

    public boolean expanded = false;

    public ExpandableItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * Content and divider show when the row is expanded or active. setExpanded only takes effect
     * on the next bind.
     */
    @Override
    public void bind(int index) {
        super.bind(index);
        boolean visible = expanded || isActive();
        this.binding.expandContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.binding.expandDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
