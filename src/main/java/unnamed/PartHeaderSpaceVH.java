/*
 * Holds the static header spacer row of the answer card list. Passing false for attachToRoot keeps
 * the parent's layout params and lets RecyclerView add the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

/**
 * The answer card's PartHeaderSpace row (AnswerCardFragment): inflates jpb_yard_part_header_space_view.
 */
public class PartHeaderSpaceVH extends RecyclerView.ViewHolder {

    public PartHeaderSpaceVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_yard_part_header_space_view, parent, false));
    }
}
