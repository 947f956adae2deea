/*
 * Shows one centred grey line of text: the keypoint card's description, or an empty text when
 * there is no card data.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The keypoint tree's list when it has no keypoints: one row with the card's description.
 */
public class EmptyStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final KeypointCardData cardData;

    public EmptyStateAdapter(KeypointCardData cardData) {
        this.cardData = cardData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(14);
        text.setTextColor(0xFF8A9095);
        int padding = DensityUtils.dpToPx(40);
        // With 40dp padding this gives 40dp at the sides and bottom and 80dp at the top, which
        // pushes the text down from the list's top edge.
        text.setPadding(padding, padding * 2, padding, padding);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the text view.
        return new RecyclerView.ViewHolder(text) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(cardData == null ? "" : cardData.getDescription());
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when cardData is null.
        return 1;
    }
}
