/*
 * Grid adapter that shows one image per string in its list, mapping each string through a
 * StringCache before loading it. A tap reports the tapped position and this adapter to a
 * two-argument consumer. attachTo wires the adapter into a RecyclerView as a three-column grid
 * with spacing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.databinding.SplitExerciseImageInputViewItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ImageInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0. The list is kept by reference, not
     * copied.
     */
    public List<String> items2;
    public final TwoArgConsumer<Integer, ImageInputAdapter> itemClickListener;
    public final StringCache itemHelper;

    public ImageInputAdapter(List<String> items, TwoArgConsumer<Integer, ImageInputAdapter> clickListener) {
        // Uses a new, private StringCache when none is given.
        this(items, clickListener, new StringCache());
    }

    public ImageInputAdapter(List<String> items2, TwoArgConsumer<Integer, ImageInputAdapter> itemClickListener, StringCache itemHelper) {
        this.items2 = items2;
        this.itemClickListener = itemClickListener;
        this.itemHelper = itemHelper;
    }

    public void setItems(List<String> items2) {
        this.items2 = items2;
        // Full refresh: every visible row is rebound, with no item-level animations.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are bound through the generated binding over the holder's view, since the holder
        // keeps no binding of its own.
        SplitExerciseImageInputViewItemBinding binding = SplitExerciseImageInputViewItemBinding.bind(holder.itemView);
        // The delete button is hidden for every item.
        binding.delete.setVisibility(View.GONE);
        // Loading is skipped when ContextUtils2.isAlive reports false for the image view, so the
        // row keeps its old image.
        if (ContextUtils2.isAlive(binding.image)) {
            ImageLoader.load(binding.image, this.itemHelper.get(this.items2.get(position)));
        }
        // A new listener is set on each bind. The position is read at click time, so it reflects
        // later inserts and removals; it can be RecyclerView.NO_POSITION (-1) for a row being
        // removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ImageInputAdapter.this.onItemClicked(holder, view);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SplitExerciseImageInputViewItemBinding binding = SplitExerciseImageInputViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    public void attachTo(RecyclerView rv) {
        // The span count of 3 must match the one given to SpaceItemDecoration. Spacing is 9dp
        // in both directions.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        rv.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(9.0f), DensityUtils.dp2px(9.0f)));
        rv.setAdapter(this);
    }

    @SensorsDataInstrumented
    private void onItemClicked(RecyclerView.ViewHolder holder, View v) {
        this.itemClickListener.accept(Integer.valueOf(holder.getBindingAdapterPosition()), this);
        // Click tracking runs after the consumer returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(this.items2) ? this.items2.size() : 0;
    }
}
