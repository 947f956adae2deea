/*
 * Holds the static footer spacer row of the answer card list. It is inflated against the parent
 * only for layout params and left for RecyclerView to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

/**
 * The answer card's PartFooterSpace row (AnswerCardFragment): inflates jpb_yard_part_footer_space_view.
 */
public class PartFooterSpaceVH extends RecyclerView.ViewHolder {

    public PartFooterSpaceVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_yard_part_footer_space_view, parent, false));
    }
}
