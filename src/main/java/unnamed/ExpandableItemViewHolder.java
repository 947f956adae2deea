package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ExpandableItemViewHolder extends VideoTopBar {

    public boolean expanded = false;

    public ExpandableItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * Status row and title show when the bar is expanded or landscape. setExpanded only takes
     * effect on the next orientation change.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        boolean visible = expanded || isLandscape();
        this.binding.statusGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.binding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
