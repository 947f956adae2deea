/*
 * A RecyclerView adapter base that is also an ItemDecorator and an IndexMapper, and that creates a
 * SwipeItemBinder wired to itself when it is constructed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements ItemDecorator, IndexMapper {
    public SwipeItemBinder helper;

    public BaseRecyclerAdapter(){
        helper = new SwipeItemBinder(this);
    }
}
