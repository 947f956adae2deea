/*
 * Shows paged lecture comments as rows: each position's item is bound to a
 * LectureCommentViewHolder that is created from the parent, whatever the view type.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.paging2.PagingAdapter;

public class LectureCommentAdapter extends PagingAdapter<LectureComment, LectureCommentViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull LectureCommentViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public LectureCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureCommentViewHolder(parent);
    }
}
