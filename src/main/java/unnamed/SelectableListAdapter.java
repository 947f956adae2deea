/*
 * Keeps one flat list: the header, when given, at index 0, followed by the children. isHeader
 * decides both the view type and the grid span, so the header fills all three columns while each
 * child takes one. create wires the adapter to a RecyclerView with that grid. Selection lives on
 * the items themselves; after a change, refreshItem rebinds that item's row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.account.databinding.AccountSubjectItemBinding;
import com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding;
import com.vallenix.android.module.account.subject.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a registration choice: the parent choice as a full-width header row (absent on the
 * first step), then the choices three to a row. A row shows its item's name and selected state;
 * a click hands the item to the listener.
 */
public class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int SPAN_COUNT = 3;

    /**
     * The constructor copies the children into this list, so later changes to the caller's list
     * are not shown.
     */
    public final List<Selectable> items = new ArrayList<>();
    public final Selectable header;
    public final Consumer<Selectable> onItemClick;

    public SelectableListAdapter(Selectable header, List<? extends Selectable> children, Consumer<Selectable> onItemClick) {
        this.header = header;
        this.onItemClick = onItemClick;
        // With a null header there is no header row, and position 0 is the first child.
        if (header != null) {
            items.add(header);
        }
        // With null children the list holds only the header, or nothing at all.
        if (children != null) {
            items.addAll(children);
        }
    }

    public static SelectableListAdapter create(RecyclerView recyclerView, Selectable header,
                                               List<? extends Selectable> children, Consumer<Selectable> onItemClick) {
        SelectableListAdapter adapter = new SelectableListAdapter(header, children, onItemClick);
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, a header and five children give a full-width header row, then a row
                // of three and a row of two.
                return adapter.isHeader(position) ? SPAN_COUNT : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The null check matters because without a header, position 0 is an ordinary child.
     */
    public boolean isHeader(int position) {
        return header != null && position == 0;
    }

    public void refreshItem(Selectable item) {
        // indexOf uses equals and finds only the first match. An item not in the list refreshes
        // nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder relies on these values: 1 inflates the header layout and 0 the item
        // layout.
        return isHeader(position) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            AccountSubjectSubHeaderItemBinding binding = AccountSubjectSubHeaderItemBinding.inflate(inflater, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new RecyclerView.ViewHolder(AccountSubjectItemBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Selectable item = items.get(position);
        if (isHeader(position)) {
            AccountSubjectSubHeaderItemBinding.bind(holder.itemView).itemText.setText(item.getName());
        } else {
            AccountSubjectItemBinding.bind(holder.itemView).root.setText(item.getName());
        }
        // The row view's selected flag mirrors the item, so any state-dependent drawable follows
        // it.
        holder.itemView.setSelected(item.isSelected());
        // The listener is replaced on each bind and captures the item bound at that moment. Clicks
        // on the header row also reach onItemClick.
        holder.itemView.setOnClickListener(v -> onItemClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
