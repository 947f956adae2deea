/*
 * Holds the static divider row of the answer card list. Its layout is inflated with the parent's
 * layout params but left unattached, because RecyclerView adds the row itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

/**
 * The answer card's PartDivider row (AnswerCardFragment): inflates jpb_yard_part_divider_view.
 */
public class PartDividerVH extends RecyclerView.ViewHolder {

    public PartDividerVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_yard_part_divider_view, parent, false));
    }
}
