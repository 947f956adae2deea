/*
 * Shared base for fragments that show a topic with a paged list of posts, articles and lectures
 * under it. Subclasses supply the page id, the list loader, the create-post click handler and
 * whether posting is allowed. initList wires these together: the loader becomes the adapter's
 * load-more target, and action helpers for each item kind are built into the adapter. The loader's
 * topic LiveData drives the create-post button, and PagingView runs the loading. onActivityCreated
 * starts a timer that onDestroy logs together with the loaded topic.
 */
package com.vallenix.android.moment.topic;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.LectureActionHolderHelper;
import com.vallenix.android.moment.PostActionHolderHelper;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.PagingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ArticleFilterSet;
import androidx.core.util.Consumer;
import unnamed.LoadMoreAdapter;
import unnamed.LectureFilters;
import unnamed.MomentTopicPageLoader;
import unnamed.PostActionSet;
import unnamed.TopicDetailAdapter;
import unnamed.TopicLogger;

public abstract class BaseTopicFragment extends FbFragment {
    @BindView(R.id.list_container)
    public View listContainer;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.create_post_container)
    public View createPostContainer;

    /**
     * One instance inflates the layout in createContentView and later binds the adapter and loader
     * in initList.
     */
    public PagingView<BaseData, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    public MomentTopicPageLoader viewModel;
    public TopicDetailAdapter adapter;
    public PostActionHolderHelper postHelper;
    public ArticleActionHolderHelper articleHelper;
    /**
     * Elapsed-realtime mark taken in onActivityCreated, used for the view duration logged in
     * onDestroy.
     */
    public long startTime;
    public String pageId;

    private void bindTopic(Topic topic) {
        updateCreatePostButton(topic, getTopicClickListener());
        // The helpers get the topic only when the subclass allows posting.
        if (canCreatePost()) {
            postHelper.setTopic(topic);
            articleHelper.setTopic(topic);
        }
    }

    public final void updateCreatePostButton(Topic topic, Consumer<Topic> clickListener) {
        if (topic == null) {
            return;
        }
        // The adapter gets the topic even when the view is gone; only the button setup needs a
        // view.
        adapter.setTopic(topic);
        if (getView() == null) {
            return;
        }
        TextView button = getView().findViewById(R.id.create_post);
        // Shows the topic's post count; for example, 25 gives 和25人一起参与讨论.
        button.setText(String.format("和%d人一起参与讨论", topic.getPostNum()));
        button.setOnClickListener(view -> onCreatePostClicked(clickListener, topic, view));
    }

    public abstract Consumer<Topic> getTopicClickListener();

    public abstract String getPageId();

    public abstract MomentTopicPageLoader createViewModel();

    public void setCreatePostVisibility(int visibility) {
        createPostContainer.setVisibility(visibility);
    }

    public abstract boolean canCreatePost();

    public TopicDetailAdapter createAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,
                                            PostActionSet postActionSet,
                                            ArticleFilterSet articleFilterSet,
                                            LectureFilters lectureFilters) {
        return new TopicDetailAdapter(onLoadMoreListener, postActionSet, articleFilterSet, lectureFilters);
    }

    public void initList() {
        // Returns early while views are not bound, so callers may invoke it before the view exists
        // and again once it does.
        if (recyclerView == null) {
            return;
        }

        // Order matters here. The helpers take pageId, and the adapter's load-more listener is the
        // loader's setLoading, so pageId and the loader must both be set first.
        pageId = getPageId();
        viewModel = createViewModel();
        adapter = createAdapter(viewModel::setLoading, createPostHelper(), createArticleHelper(), createLectureHelper());
        // Each new topic value rebuilds the create-post button and passes the topic to the
        // helpers.
        viewModel.getTopicLiveData().observe(this, this::bindTopic);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
    }

    public PostActionSet createPostHelper() {
        // Kept in a field because bindTopic later hands it the topic.
        postHelper = new PostActionHolderHelper(this, pageId);
        return postHelper.buildPostActions(new PostActionHolderHelper.ActionCallback() {
            @Override
            public void onFollowed() {
                // Following redraws the whole list, while unfollowing refreshes only the given
                // post.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUnfollowed(Post post) {
                adapter.refreshItem(post);
            }

            @Override
            public void onUserBlocked(long targetId) {

            }

            @Override
            public void onPostDeleted(Post post) {

            }

            @Override
            public void onDetailOpened(Post post) {
                AnalyticsTracker.trackById(30080005L);
            }

            @Override
            public void onImagesViewed(Post post) {

            }
        }, listContainer, false);
    }

    public final ArticleFilterSet createArticleHelper() {
        articleHelper = new ArticleActionHolderHelper(this, pageId);
        return articleHelper.buildActionMenu(new ArticleActionHolderHelper.ActionCallback() {
            @Override
            public void onLikeToggled(Article article) {

            }

            @Override
            public void onFollowToggled() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReduceContent(Article article) {
                // Reducing content removes the article from the list; cancelling refreshes just
                // that item.
                adapter.removeArticle(article);
            }

            @Override
            public void onActionCancelled(Article article) {
                adapter.refreshItem(article);
            }
        }, listContainer, false);
    }

    public final LectureFilters createLectureHelper() {
        return new LectureActionHolderHelper(this, pageId)
                .buildActions(this::onLectureAction);
    }

    private void onLectureAction(Lecture lecture) {
        adapter.refreshItem(lecture);
    }

    @SensorsDataInstrumented
    public static void onCreatePostClicked(Consumer<Topic> clickListener, Topic topic, View view) {
        // Even with a null listener, the click is still reported to SensorsData.
        if (clickListener != null) {
            clickListener.accept(topic);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(inflater, container, R.layout.moment_topic_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The timer starts before the list is built, so loading time counts toward the logged
        // duration.
        startTime = SystemClock.elapsedRealtime();
        initList();
        AnalyticsTracker.trackById(30080002L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration is logged only when a topic was loaded. For example, starting at 10000 ms and
        // being destroyed at 25000 ms logs 15000.
        if (null != viewModel
                && null != viewModel.getTopicLiveData()
                && null != viewModel.getTopicLiveData().getValue()) {
            TopicLogger.logDuration(viewModel.getTopicLiveData().getValue(), SystemClock.elapsedRealtime() - startTime, 1, pageId);
        }
    }
}
