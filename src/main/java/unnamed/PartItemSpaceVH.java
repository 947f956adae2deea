/*
 * Holds an answer card spacer row whose height comes from the bound item. On each bind, that
 * height is converted from dp to pixels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import com.vallenix.android.module.jingpinban.yard.answercard.item.PartItemSpace;

/**
 * The answer card's PartItemSpace row (AnswerCardFragment): inflates jpb_yard_part_item_space_view.
 */
public class PartItemSpaceVH extends RecyclerView.ViewHolder {

    public PartItemSpaceVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_yard_part_item_space_view, parent, false));
    }

    /**
     * Sets the spacer's height from the item (dp).
     */
    public void bind(PartItemSpace space) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.height = DensityUtils.dpToPx(space.height);
        // Setting the params back requests a new layout, so a recycled row takes the new height.
        itemView.setLayoutParams(lp);
    }
}
