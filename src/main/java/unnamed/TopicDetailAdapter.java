package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;

public class TopicDetailAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {

    public final PostActionSet postCallback;

    public final ArticleFilterSet articleCallback;

    public final LectureFilters lectureCallback;

    public final int typeTopicTitle = 100;
    public final int typeLoading = 101;
    public final int typeDivider = 102;
    public final int typeHotHeader = 103;
    public final int typeCommonHeader = 104;
    public final int typeZhaoKao = 1989;
    public final int typeArticle = 1990;
    public final int typePost = 1991;
    public final int typeLecture = 2004;

    public Topic topic;

    public ItemCallback<BaseData> dataHolder;

    public TopicDetailAdapter(LoadMoreAdapter.OnLoadMoreListener vh, PostActionSet postCallback, ArticleFilterSet articleCallback, LectureFilters lectureCallback) {
        super(vh);
        this.postCallback = postCallback;
        this.articleCallback = articleCallback;
        this.lectureCallback = lectureCallback;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case typeTopicTitle:
                ((TopicHeadViewHolder) holder).bind(this.topic);
                return;
            case typeLoading:
                ((TopicGoHotViewHolder) holder).bind(this.topic);
                return;
            case typeZhaoKao:
                ((ZhaokaoArticleViewHolder) holder).bindArticle(((RecommendInfo) getItem(position)).getArticle(), this.articleCallback, false, 2);
                return;
            case typeArticle:
                ((ArticleViewHolder) holder).bind(((RecommendInfo) getItem(position)).getArticle(), this.articleCallback);
                return;
            case typePost:
                ((PostViewHolder) holder).bindPost(((RecommendInfo) getItem(position)).getPost(), this.postCallback);
                return;
            case typeLecture:
                ((LectureViewHolder) holder).bindLecture(((RecommendInfo) getItem(position)).getLecture(), this.lectureCallback);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup p0, int p1) {
        switch (p1) {
            case typeTopicTitle:
                return createTopicHeaderViewHolder(p0);
            case typeLoading:
                return new TopicGoHotViewHolder(p0);
            case typeDivider:
                View divider = new View(p0.getContext());
                divider.setBackgroundColor(p0.getResources().getColor(R.color.moment_divider));
                divider.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(10.0f)));
                return new RecyclerView.ViewHolder(divider) {
                };
            case typeCommonHeader:
                return new CommonHeaderViewHolder(p0);
            case typeHotHeader:
                return new HotHeaderViewHolder(p0);
            case typeZhaoKao:
                return new ZhaokaoArticleViewHolder(p0);
            case typeArticle:
                return createArticleViewHolder(p0);
            case typePost:
                return createPostViewHolder(p0);
            case typeLecture:
                return new LectureViewHolder(p0);
        }
        return null;
    }

    @Override
    public void updateItems(ItemCallback<BaseData> items) {
        super.updateItems(items);
        this.dataHolder = items;
    }

    public final void removeMatching(Mapper<RecommendInfo, Boolean> filter) {

        if (this.dataHolder == null || CollectionUtils.isEmpty(this.dataHolder.items) || filter == null) {
            return;
        }
        for (BaseData item : this.dataHolder.items) {
            if (item instanceof RecommendInfo && filter.invoke((RecommendInfo) item)) {
                int index = this.dataHolder.items.indexOf(item);
                if (index < 0) {
                    return;
                }
                this.dataHolder.items.remove(index);
                notifyItemRemoved(index);
                return;
            }
        }
    }

    public void removeArticle(Article article) {
        removeMatching(info -> isSameArticle(article, info));
    }

    public static Boolean isSameArticle(Article article, RecommendInfo other) {
        return (other.getType() == 1 && other.getArticle() != null && other.getArticle().getId() == article.getId());
    }

    public void refreshItem(BaseData item) {
        if (this.dataHolder == null || item == null) {
            return;
        }
        int index = this.dataHolder.items.indexOf(item);
        if (index < 0) {
            return;
        }
        this.dataHolder.items.add(index, item);
        this.dataHolder.items.remove(index + 1);
        notifyItemChanged(index);
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        Object item = getItem(position);
        if (item == MomentTopicPageLoader.LOADING_PLACEHOLDER) {
            return 100;
        }
        if (item == MomentTopicPageLoader.EMPTY_PLACEHOLDER) {
            return 101;
        }
        if (item == MomentTopicPageLoader.ERROR_PLACEHOLDER) {
            return 102;
        }
        if (item == TopicItemList.hotHeader) {
            return 103;
        }
        if (item == TopicItemList.objectHeader) {
            return 104;
        }
        if (item instanceof RecommendInfo) {
            RecommendInfo info = (RecommendInfo) item;
            switch (info.getType()) {
                case 1:
                    Article article = info.getArticle();
                    return ((article != null && Article.isZhaoKao(article.getCategory())) ? 1989 : 1990);
                case 3:
                    return 1991;
                case 14:
                    return 2004;
            }
        }
        return super.getItemViewType(position);
    }

    public ArticleViewHolder createArticleViewHolder(ViewGroup parent) {
        return new ArticleViewHolder(parent);
    }

    public PostViewHolder createPostViewHolder(ViewGroup parent) {
        return new PostViewHolder(parent);
    }

    public TopicHeadViewHolder createTopicHeaderViewHolder(ViewGroup parent) {
        return new TopicHeadViewHolder(parent);
    }

    public class CommonHeaderViewHolder extends RecyclerView.ViewHolder {
        public CommonHeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_detail_common_header, parent, false));
        }

    }

    public class HotHeaderViewHolder extends RecyclerView.ViewHolder {
        public HotHeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_detail_hot_header, parent, false));
        }
    }
}
