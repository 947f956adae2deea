/*
 * Lists selectable topics with load-more paging and shows two marker topics from
 * SelectTopicViewModel as section headers. getItemViewType maps the default marker to type 2 and
 * the separator marker to type 3, comparing by identity. createItemViewHolder turns those types
 * into header rows with fixed titles and every other type into a TopicViewHolder2. bindItem binds
 * each TopicViewHolder2 with topicIds and the selection callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.topic.select.SelectTopicViewModel;
import com.vallenix.android.paging.LoadState;

import java.util.List;
import androidx.core.util.Consumer;

public class TopicSelectAdapter extends LoadMoreAdapter<Topic, RecyclerView.ViewHolder> {

    /**
     * Passed to every topic row at bind time, so a replacement list takes effect as rows are next
     * bound.
     */
    public List<Integer> topicIds;
    public final Consumer<Topic> selectCallback;

    public TopicSelectAdapter(List<Integer> topicIds,
                              OnLoadMoreListener loadMoreListener,
                              Consumer<Topic> selectCallback) {
        super(loadMoreListener);
        this.topicIds = topicIds;
        this.selectCallback = selectCallback;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder,
                                   int status,
                                   LoadState state) {
        super.bindLoadMoreFooter(holder, status, state);
        // Hides the footer while keeping its space when the first row is the type-2 header of the
        // default marker; otherwise the footer is shown.
        if (getItemViewType(0) == 2) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder,
                           int position) {
        // Header holders are not TopicViewHolder2, so they get no binding beyond the title set
        // when they were created.
        if (holder instanceof TopicViewHolder2) {
            ((TopicViewHolder2) holder)
                    .bindTopic(topicIds,
                            getItem(position),
                            selectCallback);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 2:
                // The titles are 最近使用 ("recently used") for type 2 and 热议话题 ("hot topics") for
                // type 3.
                return createHeaderView(parent,"最近使用");
            case 3:
                return createHeaderView(parent,"热议话题");
        }
        return new TopicViewHolder2(parent);
    }


    /**
     * Inflates the shared header layout and puts the given title into its text view.
     */
    public final RecyclerView.ViewHolder createHeaderView(@NonNull ViewGroup parent,String text){
        RecyclerView.ViewHolder headerView = new RecyclerView.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.moment_at_part_view, parent, false)
        ) {
        };
        TextView headerText = headerView.itemView.findViewById(R.id.text);
        headerText.setText(text);
        return headerView;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position goes to LoadMoreAdapter before getItem is read, so the marker checks
        // only run on rows before it.
        if(position >= getItemCount() - 1){
            return super.getItemViewType(position);
        }
        Topic topic = getItem(position);
        // The comparison uses ==, so only the exact marker instances, not equal copies, become
        // headers.
        if (topic == SelectTopicViewModel.defaultTopic) {
            return 2;
        } else if (topic == SelectTopicViewModel.separatorTopic) {
            return 3;
        }
        return super.getItemViewType(position);
    }
}
