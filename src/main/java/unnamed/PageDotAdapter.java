/*
 * Draws a pager's page indicator as a row of RoundCornerButtons, one per page. setSelectedPosition
 * moves the highlight, and onBindViewHolder sizes, colours and spaces each dot from
 * selectedPosition and pageCount.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;

/**
 * One dot per pager page: the selected page is a blue 15x7dp pill, the others grey 7x7dp dots,
 * 5dp apart.
 */
public class PageDotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int pageCount;
    public int selectedPosition;

    public PageDotAdapter(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Rebinds only the old and the new selected dot. selectedPosition starts at 0, so the first
     * call also rebinds dot 0.
     */
    public void setSelectedPosition(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoundCornerButton view = (RoundCornerButton) holder.itemView;
        boolean selected = position == selectedPosition;
        // 3.5dp is half the 7dp height, so a grey dot is a circle and the selected one a pill with
        // round ends.
        view.setCornerRadius(DensityUtils.dp2px(3.5f));
        view.setFillColor(selected ? 0xFF3C7CFC : 0xFFDCDEE6);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(selected ? 15.0f : 7.0f), DensityUtils.dp2px(7.0f));
        // The last dot gets no margin, so 3 pages with one selected make a row of 15 + 7 + 7 + 2 ×
        // 5 = 39dp.
        params.rightMargin = position == pageCount - 1 ? 0 : DensityUtils.dp2px(5.0f);
        view.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
