/*
 * Adapts a load-more list of Question items. Each row is bound with its question and the shared
 * presenter, and the latest item callback is kept after the base class applies it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.post.homepage.question.QuestionContentViewHolder;

public class QuestionContentAdapter extends LoadMoreAdapter<Question, QuestionContentViewHolder> {
    public MomentActionPredicates presenter;
    public ItemCallback<Question> callback;

    public QuestionContentAdapter(OnLoadMoreListener listener, MomentActionPredicates presenter) {
        super(listener);
        this.presenter = presenter;
    }

    @Override
    public void updateItems(ItemCallback<Question> cb) {
        super.updateItems(cb);
        this.callback = cb;
    }

    @Override
    public void bindItem(@NonNull QuestionContentViewHolder holder, int position) {
        holder.bind(getItem(position), presenter);
    }

    @Override
    public QuestionContentViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionContentViewHolder(parent);
    }
}
