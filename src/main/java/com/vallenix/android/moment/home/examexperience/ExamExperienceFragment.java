/*
 * Hosts a paged feed of exam-experience posts, articles and lectures for one label id, which
 * arrives through the newInstance arguments and is read in onCreate. onViewCreated builds the view
 * model and a RecommendAdapter with action holders for the three item kinds. It then hands both to
 * a ListPageController, which binds to the layout and starts loading. The action-holder callbacks
 * and onActivityResult edit the adapter in place after follows, deletes, blocks or results from
 * other screens. An activity-scoped SharedViewModel switches pull-to-refresh on and off for every
 * fragment under the same activity.
 */
package com.vallenix.android.moment.home.examexperience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.LectureActionHolderHelper;
import com.vallenix.android.moment.PostActionHolderHelper;
import com.vallenix.android.moment.databinding.MomentTabSubExamExperienceFragmentBinding;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ArticleFilterSet;
import unnamed.LectureFilters;
import unnamed.ListPageController;
import unnamed.PostActionSet;
import unnamed.RecommendAdapter;
import unnamed.SharedViewModel;

public class ExamExperienceFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the label id and from which onCreate reads it
     * back.
     */
    public static String labelIdKey = "label_id";

    @ViewBinding
    public MomentTabSubExamExperienceFragmentBinding binding;

    /**
     * Pages are keyed by Long cursors, which the view model derives from item scores.
     */
    public ListPageController<BaseData, Long, RecyclerView.ViewHolder> pageLoader = new ListPageController<>();
    public ArticleActionHolderHelper articleHelper;
    public PostActionHolderHelper postHelper;
    public RecommendAdapter adapter;
    public ExamExperienceViewModel viewModel;
    public int labelId;

    public SharedViewModel sharedViewModel;

    /**
     * The only code shown that sets the arguments; onCreate reads the label id from them, so the
     * fragment needs to be created this way.
     */
    public static ExamExperienceFragment newInstance(int labelId) {
        Bundle args = new Bundle();
        args.putInt(labelIdKey, labelId);
        ExamExperienceFragment fragment = new ExamExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the list to its first item and re-enables pull-to-refresh and load-more, undoing any
     * disable from the shared refresh signal; it starts no load itself.
     */
    public void scrollToTopAndRefresh() {
        binding.listView.scrollToPosition(0);
        binding.pullRefreshContainer.setEnabled(true);
        pageLoader.setLoadMoreEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes 1991 and 1992 return an Attribute, stored under its class name, which
        // updates the matching article row. Code 6001 reports a removed post on RESULT_OK, and any
        // other code goes to the superclass.
        switch (requestCode) {
            case 1991:
            case 1992: {
                if (data != null) {
                    Attribute attribute = data.getParcelableExtra(Attribute.class.getName());
                    if (attribute != null && adapter != null) {
                        adapter.updateArticleItem(attribute);
                    }
                }
                break;
            }
            case 6001: {
                if (resultCode == Activity.RESULT_OK) {
                    // Only the id is set, read from the "postId" extra with -1 as the default, and
                    // that bare Post is what removePost receives.
                    Post carriedPost = new Post();
                    carriedPost.setId(data.getLongExtra("postId", -1));
                    adapter.removePost(carriedPost);
                }
            }
            break;
            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelId = getArguments().getInt(labelIdKey);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the view model exists before the adapter because the adapter
        // receives its setLoading, and the adapter exists before bindAndLoad starts the first
        // page.
        viewModel = new ExamExperienceViewModel(labelId);
        // The callbacks built by the three create methods refer to the adapter field; they run
        // only later, on user actions, so the field is assigned by then.
        adapter = new RecommendAdapter(viewModel::setLoading,
                createPostActionHolder(), createArticleActionHolder(), createLectureActionHolder());

        pageLoader.bindViews(binding.getRoot());
        pageLoader.bindAndLoad(this, viewModel, adapter);

        // Scoped to the activity, so every fragment under it shares one refresh signal, observed
        // for the fragment view's lifetime.
        sharedViewModel = new ViewModelProvider(getFbActivity()).get(SharedViewModel.class);
        sharedViewModel.getRefreshEnabled().observe(getViewLifecycleOwner(), this::updateRefreshEnabled);
    }

    private void updateRefreshEnabled(Boolean open) {
        // A refresh already in progress keeps the container enabled, so a false signal never
        // disables it mid-refresh.
        boolean enabled = open || binding.pullRefreshContainer.isRefreshing();
        binding.pullRefreshContainer.setEnabled(enabled);
    }

    /**
     * Keeps the helper in articleHelper and returns the menu built from it; binding.getRoot() has
     * to exist already, which holds because this runs from onViewCreated.
     */
    public final ArticleFilterSet createArticleActionHolder() {
        articleHelper = new ArticleActionHolderHelper(this, getSourceName());
        return articleHelper.buildActionMenu(new ArticleActionHolderHelper.ActionCallback() {
            @Override
            public void onReduceContent(Article article) {
                adapter.removeArticle(article);
            }

            @Override
            public void onLikeToggled(Article article) {
            }

            @Override
            public void onFollowToggled() {
                // The callback carries no article, so the whole list is rebound instead of one
                // row.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onActionCancelled(Article article) {
                adapter.updateItem(article);
            }
        }, binding.getRoot(), true);
    }

    public final LectureFilters createLectureActionHolder() {
        // Lecture actions only report a clicked lecture, whose row is then rebound.
        return new LectureActionHolderHelper(this, getSourceName()).buildActions(this::onLectureClicked);
    }

    private void onLectureClicked(Lecture lecture) {
        adapter.updateItem(lecture);
    }

    public PostActionSet createPostActionHolder() {
        postHelper = new PostActionHolderHelper(this, getSourceName());
        return postHelper.buildPostActions(new PostActionHolderHelper.ActionCallback() {
            @Override
            public void onImagesViewed(Post post) {
            }

            @Override
            public void onUnfollowed(Post post) {
                adapter.updateItem(post);
            }

            @Override
            public void onFollowed() {
                // As with onFollowToggled, no post is passed, so every row is rebound.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDetailOpened(Post post) {
            }

            @Override
            public void onUserBlocked(long userId) {
                // Removes rows by user id rather than one post at a time.
                adapter.removeUserPosts(userId);
            }

            @Override
            public void onPostDeleted(Post post) {
                adapter.removePost(post);
            }
        }, binding.getRoot(), true);
    }

    /**
     * Source name passed to all three action helpers.
     */
    public final String getSourceName() {
        return "vallenix.feeds.experience";
    }
}
