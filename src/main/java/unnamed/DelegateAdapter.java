/*
 * Adapts an ItemVisibilityList to RecyclerView: the item count, view types, holder creation and
 * binding all read the list's visible items, and a visible item's viewType doubles as the id used
 * to find its creator.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemVisibilityList delegate;

    public DelegateAdapter(ItemVisibilityList delegate) {
        this.delegate = delegate;
        // Hooks this adapter to the list's change notifications through an ItemObserver.
        delegate.setObserver(new ItemObserver(this));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegate.getVisibleItem(position).viewBinder.accept(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegate.findById(viewType).viewCreator.apply(parent);
    }

    @Override
    public int getItemCount() {
        return delegate.visibleCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getVisibleItem(position).viewType;
    }

    /**
     * Attaches the list, then installs a fresh adapter over the same list, whose constructor
     * registers its own observer; when the RecyclerView leaves the window, the list is detached
     * again.
     */
    public void bind(RecyclerView rv) {
        delegate.attach();
        rv.setAdapter(new DelegateAdapter(delegate));
        rv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                getDelegate(DelegateAdapter.this).detach();
            }
        });
    }

    public static ItemVisibilityList getDelegate(DelegateAdapter adapter) {
        return adapter.delegate;
    }

}
