package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentNorecommendPositionItemBinding;
import com.vallenix.android.moment.home.zhaokao.position.favorite.PositionItem;

/**
 * Row of the not-recommended positions list: the position as HomePositionItemView shows it, and in
 * edit mode a select box whose taps flip the item's localSelect and report the new state.
 */
public class NoRecommendPositionViewHolder extends BindingViewHolder<MomentNorecommendPositionItemBinding> {

    public NoRecommendPositionViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentNorecommendPositionItemBinding.class);
    }

    public void bind(FbActivity activity, boolean editMode, PositionItem item, Consumer<Boolean> checkChangeListener) {
        binding.itemView.bind(activity, item, null, null);
        // The row is already marked not to be recommended, so its feedback button is hidden.
        binding.itemView.setFeedbackVisible(false);
        binding.select.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.select.setSelected(item.localSelect);
        binding.select.setOnClickListener(v -> {
            item.localSelect = !item.localSelect;
            binding.select.setSelected(item.localSelect);
            checkChangeListener.accept(item.localSelect);
        });
    }
}
