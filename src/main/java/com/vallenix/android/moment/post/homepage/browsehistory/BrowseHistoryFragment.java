/*
 * Shows the user's browse history as a pull-to-refresh paged list, with a radio switcher choosing
 * between posts and articles. switchType builds a fresh BrowseHistoryViewModel for the chosen type
 * and binds it with a new MomentListAdapter. The adapter gets per-kind delegates whose delete
 * handlers open a bottom sheet through showDeleteDialog. The handler for a sheet choice then calls
 * the server and, on success, removes the record and one neighbouring separator through the view
 * model. initDelegates must run before the first switchType, because createPresenter hands the
 * delegates to the adapter.
 */
package com.vallenix.android.moment.post.homepage.browsehistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.article.ArticleHelper;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ArticleFilterSet;
import unnamed.BottomSheet;
import unnamed.InstanceProvider;
import unnamed.InvisibleHolder;
import unnamed.ListDividerDecoration;
import unnamed.MomentListAdapter;
import unnamed.PagingViewModel2;
import unnamed.PostActionSet;
import unnamed.RefreshableFragment;

public class BrowseHistoryFragment extends FbFragment implements RefreshableFragment {
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.switcher)
    public RadioGroup switcher;

    public MomentListAdapter dataSource;
    public BrowseHistoryViewModel viewModel;
    public PagingView<BaseData, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    public ArticleFilterSet articleDelegate;
    public PostActionSet postDelegate;
    public InvisibleHolder invisibleDelegate;

    /**
     * Type 3 matches the post type that BrowseHistory and the view model use; returning true marks
     * the action as handled.
     */
    private Boolean deletePost(Post post) {
        showDeleteDialog(post, 3, post.getId());
        return true;
    }

    private Boolean deleteArticle(Article article) {
        showDeleteDialog(article, 1, article.getId());
        return true;
    }

    private Boolean onArticleClick(Article data) {
        return openArticle(data);
    }

    /**
     * An Invisible supplies its own type and id instead of a fixed type.
     */
    private void deleteInvisible(Invisible invisible) {
        showDeleteDialog(invisible, invisible.type, invisible.id);
    }

    /**
     * Only position 0 sends the deletion request; every other position does nothing. A loading
     * dialog covers the request and is dismissed on both failure and success, and on success the
     * record is removed locally so the list updates without a reload.
     */
    private void removeHistory(int type, long id, BaseData data, int pos, BottomSheet.Item text) {
        if (pos == 0) {
            getDialogManager().show2(getFbActivity(), "");
            InstanceProvider.getInstance().deleteBrowseHistory(type, id).subscribe(new ApiObserverNew<BaseRsp>(this) {

                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    getDialogManager().dismissCurrent();
                }

                @Override
                public void onData(BaseRsp o) {
                    getDialogManager().dismissCurrent();
                    viewModel.removeData(data);
                }
            });
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(inflater, container, R.layout.moment_browse_history_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before switchType, otherwise createPresenter would pass null delegates into
        // the adapter.
        initDelegates();
        // Starts on posts (type 3), the same type the switcher_post branch selects.
        switchType(3);
        switcher.setOnCheckedChangeListener(this::onSwitcherChanged);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
    }

    public final void initDelegates() {
        ArticleFilterSet.Builder builder = new ArticleFilterSet.Builder();
        // The builder's read filter slot gets the delete handler and its comment filter slot opens
        // the article.
        builder.setReadFilter(this::deleteArticle);
        builder.setCommentFilter(this::onArticleClick);
        articleDelegate = builder.forFragment(this);
        PostActionSet.Builder postBuilder = new PostActionSet.Builder();
        postBuilder.setPrimaryAction(this::deletePost);
        postDelegate = postBuilder.bindFragment(this);
        invisibleDelegate = new InvisibleHolder.Builder()
                .setInvisible(this::deleteInvisible)
                .build();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        ptrFrameLayout.setEnabled(enabled);
    }

    public final Boolean openArticle(Article article) {
        ArticleHelper.showArticle(getFbActivity(), article);
        return true;
    }

    @SensorsDataInstrumented
    private void onSwitcherChanged(RadioGroup radioGroup, int id) {
        // Any checked id other than switcher_post selects articles (type 1).
        if (id == R.id.switcher_post) {
            switchType(3);
        } else {
            switchType(1);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
    }

    /**
     * Each switch replaces the view model, discarding pages loaded for the other type, and binds a
     * newly created adapter. loadIfEmpty then requests data only when the new model holds no
     * items.
     */
    public final void switchType(int type) {
        viewModel = new BrowseHistoryViewModel(type);
        pagingHelper.bindAdapter(this, viewModel, createPresenter(viewModel), false);
        viewModel.loadIfEmpty();
    }

    public final MomentListAdapter createPresenter(PagingViewModel2 pagingViewModel2) {
        // The adapter reports loading state through the view model's setLoading. dataSource is
        // overwritten on every call.
        dataSource = new MomentListAdapter(pagingViewModel2::setLoading, articleDelegate, postDelegate, invisibleDelegate);
        return dataSource;
    }

    /**
     * The sheet's listener passes the tapped position and item on to removeHistory, together with
     * the type, id and data object captured here.
     */
    public final void showDeleteDialog(BaseData data, int type, long id) {
        new BottomSheet()
                .addDangerItem(getString(R.string.cancel))
                .addItem(getString(R.string.moment_delete_browse_history))
                .setListener((pos, str) -> {
                    removeHistory(type, id, data, pos, str);
                }).show(ptrFrameLayout);
    }
}
