package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A header adapter over a paged list that is told whether its page is visible to the user (the
 * my-lecture function bar tracks its exposure only while it is).
 */
public abstract class BaseAdapter2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void setUserVisible(boolean visible);
}
