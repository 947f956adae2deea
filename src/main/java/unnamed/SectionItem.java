/*
 * Base entry for a RecyclerView section list: a fixed view type, visible and expanded flags, and
 * swappable functions that create and bind its holder. By default the creator gives an empty view
 * and the binder stretches the item to full width. setExpanded reports real changes to
 * changeListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SectionItem {
    /**
     * Shared default creator; subclasses with content replace viewCreator.
     */
    public static final Transformer<ViewGroup, RecyclerView.ViewHolder> defaultCreator = viewGroup -> createHolder(viewGroup);
    public static final ValueConsumer<RecyclerView.ViewHolder> defaultBinder = holder -> setFullWidth(holder);
    public ValueConsumer<SectionItem> changeListener;
    public boolean expanded;
    public ValueConsumer<SectionItem> removeListener;
    public final int viewType;
    public boolean visible = true;
    public Transformer<ViewGroup, RecyclerView.ViewHolder> viewCreator = defaultCreator;
    public ValueConsumer<RecyclerView.ViewHolder> viewBinder = defaultBinder;

    public SectionItem(int viewType) {
        this.viewType = viewType;
    }

    // Placeholder holder backed by an empty view.
    public static RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
        };
    }

    public static void setFullWidth(RecyclerView.ViewHolder holder) {
        // Existing params must be RecyclerView.LayoutParams or the cast fails; when none are set,
        // new MATCH_PARENT by WRAP_CONTENT params are made.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (marginLayoutParams == null) {
            marginLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        // Width is forced even on existing params, overriding whatever width they had.
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(marginLayoutParams);
    }

    /**
     * A full-span item is bound to the list's full width (the default binder); otherwise it keeps
     * its own layout params.
     */
    public void setFullSpan(boolean fullSpan) {
        viewBinder = fullSpan ? defaultBinder : holder -> { };
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        // Setting the same value again returns early, so the listener fires only on a real change.
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        ValueConsumer<SectionItem> listener = this.changeListener;
        if (listener != null) {
            listener.accept(this);
        }
    }
}
