/*
 * RecyclerView holder whose item view is the thin divider layout; attachToRoot is false so the
 * RecyclerView attaches the view but it still gets the parent's layout params.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

public class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_divider_thin, parent, false));
    }
}
