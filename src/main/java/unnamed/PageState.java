package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Header of a search result list: one row with the result count (SearchResultCountViewHolder) once
 * a first page has given a total above zero; no row before that.
 */
public class PageState extends RecyclerView.Adapter<SearchResultCountViewHolder> {
    public int total;

    public void setPage(int total) {
        this.total = total;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchResultCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultCountViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultCountViewHolder holder, int position) {
        holder.setResultCount(total);
    }

    @Override
    public int getItemCount() {
        return total > 0 ? 1 : 0;
    }
}
