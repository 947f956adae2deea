/*
 * Shows each top category as one row and, while that row's position is in the expanded set,
 * inflates one sub row per child into the row's own container on every bind. A click on a row with
 * children flips its position in that set and asks for a rebind of that one position. A click on a
 * row without children, or on any sub row, goes to openCategory, which builds a list route from
 * the course and lecture given at construction. Open state is kept by adapter position, not by
 * category.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.prime_manual.databinding.PrimeManualKeypointTreeItemBinding;
import com.vallenix.android.module.prime_manual.databinding.PrimeManualKeypointTreeItemSubBinding;
import com.vallenix.android.module.shenlun.questions.ShenlunCategory;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The key point tree of the manual review's select screen: one row per top category, its children
 * listed under it while it is expanded. A category without children opens its own list: papers
 * for a paper category, questions otherwise.
 */
public class KeyPointTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ShenlunCategory> categories;
    public final String tiCourse;
    public final long lectureId;
    /**
     * Positions of the rows shown open; only row clicks change it.
     */
    public final Set<Integer> expanded = new HashSet<>();

    public KeyPointTreeAdapter(List<ShenlunCategory> categories, String tiCourse, long lectureId) {
        this.categories = categories;
        this.tiCourse = tiCourse;
        this.lectureId = lectureId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrimeManualKeypointTreeItemBinding binding = PrimeManualKeypointTreeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // ViewHolder is abstract, hence the empty subclass; the binding is not kept and is found
        // again from itemView on each bind.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrimeManualKeypointTreeItemBinding binding = PrimeManualKeypointTreeItemBinding.bind(holder.itemView);
        ShenlunCategory category = categories.get(position);
        binding.title.setText(category.getName());
        binding.finishCount.setText(countText(category));
        // A null and an empty child list both make a leaf row.
        boolean hasChildren = category.getChildren() != null && !category.getChildren().isEmpty();
        boolean open = expanded.contains(position);
        binding.expandIcon.setVisibility(hasChildren ? View.VISIBLE : View.INVISIBLE);
        binding.expandIcon.setSelected(open);
        // Holders are reused, so sub rows from the last bind are dropped first; without this they
        // would pile up on each rebind.
        binding.subContainer.removeAllViews();
        binding.subContainer.setVisibility(hasChildren && open ? View.VISIBLE : View.GONE);
        if (hasChildren && open) {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            for (ShenlunCategory child : category.getChildren()) {
                PrimeManualKeypointTreeItemSubBinding sub = PrimeManualKeypointTreeItemSubBinding.inflate(
                        inflater, binding.subContainer, true);
                sub.subtitle.setText(child.getName());
                sub.finishCount.setText(countText(child));
                sub.getRoot().setOnClickListener(v -> openCategory(v.getContext(), child));
            }
        }
        binding.getRoot().setOnClickListener(v -> {
            if (!hasChildren) {
                openCategory(v.getContext(), category);
            } else {
                // remove returns false when the position was absent, so one call per click flips
                // it.
                if (!expanded.remove(position)) {
                    expanded.add(position);
                }
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static String countText(ShenlunCategory category) {
        // Answered over total: 3 answered of 10 gives "3/10".
        return String.format(Locale.CHINA, "%d/%d", category.getAnswerCount(), category.getCount());
    }

    public final void openCategory(Context context, ShenlunCategory category) {
        String list = category.getType() == ShenlunCategory.TYPE_PAPER ? "paper" : "question";
        // With tiCourse "xingce", lectureId 42 and a paper category, the url is
        // "/xingce/prime/42/paper/list".
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format("/%s/prime/%s/%s/list", tiCourse, lectureId, list))
                .putParam("shenlunCategory", category)
                .build());
    }
}
