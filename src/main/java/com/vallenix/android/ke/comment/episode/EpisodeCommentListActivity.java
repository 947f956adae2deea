/*
 * Shows the paged list of comments for one episode. When the caller allows commenting and the user
 * has no comment yet, a bottom input opens the comment editor. onCreate checks the routed episode,
 * builds EpisodeCommentListVM and EpisodeCommentAdapter, and binds them to a PagingView, while the
 * view model's count LiveData drives the title. A RecyclerView decoration spaces the items and
 * paints their dividers. When the editor returns successfully, onActivityResult adds the new
 * comment, refetches it together with the user's visible info, and raises the count.
 */
package com.vallenix.android.ke.comment.episode;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ti.learndata.UserVisibleInfo;
import com.vallenix.android.ke.databinding.KeEpisodeCommentListActivityBinding;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.EpisodeCommentAdapter;
import unnamed.Logs;
import io.reactivex.Observable;
import unnamed.ServiceLocator9;

@Route(value = {"/{kePrefix}/episode/comment/list/{episodeId}"}, priority = 1)
public class EpisodeCommentListActivity extends BaseActivity {
    @PathVariable
    private long episodeId;
    // Must be non-null; without it, onCreate logs an error and finishes the screen.
    @RequestParam
    private Episode episode;
    // Gates both the check for the user's own comment and the click handler on the input bar.
    @RequestParam
    private boolean canComment;
    @PathVariable
    private String kePrefix;
    @RequestParam
    private boolean isLectureEpisode;

    @ViewBinding
    private KeEpisodeCommentListActivityBinding binding;

    // Set in onCreate after the episode check, so it stays null if the screen finished early.
    public EpisodeCommentListVM viewModel;
    public EpisodeCommentAdapter adapter;

    // Mutates the comment carried by rsp1, copying nickname, avatar URL and member info from rsp2,
    // and returns that same object; the throws clause lets it serve as the zip combiner.
    public static EpisodeComment mergeCommentWithUser(BaseRsp<EpisodeComment> rsp1, BaseRsp<UserVisibleInfo> rsp2) throws Exception {
        EpisodeComment episodeComment = rsp1.getData();
        UserVisibleInfo userVisibleInfo = rsp2.getData();
        episodeComment.setNickName(userVisibleInfo.getNickName());
        episodeComment.setAvatar(userVisibleInfo.getAvatarUrl());
        episodeComment.setMemberInfo(userVisibleInfo.getMemberInfo());
        return episodeComment;
    }

    // true shows the input and gives the pull-refresh container a 60 dp bottom margin, so the list
    // ends above the input; false hides the input and sets the margin to 0.
    public final void updateBottomBar(boolean canEdit) {
        binding.commentInput.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.pullRefreshContainer.getLayoutParams();
        params.bottomMargin = (canEdit ? DensityUtils.dpToPx(60.0f) : 0);
        binding.pullRefreshContainer.setLayoutParams(params);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 together with RESULT_OK is handled.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null && adapter != null) {
                // The comment passed back in the result is shown at once, before the server copy
                // arrives.
                EpisodeComment comment = data.getParcelableExtra("episode_comment");
                adapter.addComment(comment);
            }

            // Requests the user's own comment and visible user info together; zip waits for both
            // responses and merges them through mergeCommentWithUser.
            Observable
                    .zip(
                            ServiceLocator9.getService().getMyEpisodeComment(kePrefix, episode.getId()),
                            ServiceLocator9.getService().getUserVisibleInfo(),
                            (rsp1, rsp2) -> mergeCommentWithUser(rsp1, rsp2)
                    )
                    .subscribe(new BaseApiObserver<EpisodeComment>(this) {
                        @Override
                        public void onApiData(EpisodeComment episodeComment) {
                            // Position 1 puts the comment right after the placeholder that the
                            // view model inserts at index 0 of the first page.
                            viewModel.addItem(episodeComment, 1);
                            // The count is only raised once a total has been published.
                            if (viewModel.getCountLiveData().getValue() != null) {
                                int count = viewModel.getCountLiveData().getValue() + 1;
                                viewModel.getCountLiveData().setValue(count);
                            }
                        }
                    });
            // The user now has a comment, so the input is hidden straight away, without waiting
            // for the request.
            updateBottomBar(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing episode is logged with the route values and the activity name, a short toast
        // is shown, and the method returns so nothing below dereferences episode.
        if (episode == null) {
            Map<String, String> map = new HashMap<>();
            map.put("ke_prefix", kePrefix);
            map.put("episode_id", String.valueOf(episodeId));
            map.put("activity", this.getClass().getSimpleName());
            Logs.logger.error(
                    ExternalMarker.create("episode_comment", map),
                    "episode_is_null");
            ToastUtils.showShort("课程信息为空");
            finish();
            return;
        }

        AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_episode_evaluate_pageshow");
        // The channel value sent with this event depends on isLectureEpisode.
        AnalyticsTracker.trackById(10013276L, "渠道", isLectureEpisode ? "视频课程评论" : "题目视频解析评论");

        PagingView<EpisodeComment, Integer, RecyclerView.ViewHolder> pagingView = new PagingView<>();
        viewModel = new EpisodeCommentListVM(kePrefix, episode.getId());
        // Each new total from the view model rewrites the title.
        viewModel.getCountLiveData().observe(this, (count) -> updateTitle(count));
        // The adapter reports loading state through viewModel::setLoading.
        adapter = new EpisodeCommentAdapter(viewModel::setLoading, episode);

        pagingView.bindViews(findViewById(android.R.id.content));
        pagingView.bindAdapterAndLoad(this, viewModel, adapter);

        ((RecyclerView) findViewById(R.id.list_view)).addItemDecoration(new RecyclerView.ItemDecoration() {

            public final Paint dividerPaint = new Paint();

            // Offsets by adapter position: 15 dp above item 0, 20 dp above item 1 and 30 dp above
            // the rest, plus 20 dp on each side; the last item gets no offset.
            @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getAdapter() == null) {
                    return;
                }
                int pos = parent.getChildAdapterPosition(view);

                if (pos == 0) {
                    outRect.top = DensityUtils.dpToPx(15.0f);
                } else if (pos != parent.getAdapter().getItemCount() - 1) {
                    outRect.top = DensityUtils.dpToPx(pos == 1 ? 20.0f : 30.0f);
                    outRect.left = outRect.right = DensityUtils.dpToPx(20.0f);
                }

            }

            // Fills white from the bottom of item 0, or from the top when item 0 is scrolled out,
            // then draws a 1 dp divider above each item from position 2 up to the second to last.
            @Override public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);

                if (parent.getAdapter() == null) {
                    return;
                }
                if (parent.getLayoutManager() == null) {
                    return;
                }
                dividerPaint.setStyle(Paint.Style.FILL);
                int itemCount = parent.getAdapter().getItemCount();
                // The cast relies on this list using a LinearLayoutManager.
                int firstItemPos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
                int top = 0;
                if (firstItemPos == 0) {
                    View view = parent.getChildAt(0);
                    top = view.getBottom();
                }
                dividerPaint.setColor(0xFFFFFFFF);
                canvas.drawRect(0, top, parent.getWidth(), parent.getHeight(), dividerPaint);
                dividerPaint.setColor(0xFFF2F2F5);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos <= 1 || pos == itemCount - 1) {
                        continue;
                    }
                    // The strip spans from 15.5 dp to 14.5 dp above the item's top, so it sits in
                    // the middle of the 30 dp gap that getItemOffsets leaves, inset 20 dp on each
                    // side.
                    canvas.drawRect(
                            parent.getPaddingLeft() + DensityUtils.dpToPx(20.0f),
                            view.getTop() - DensityUtils.dpToPx(15.5f),
                            parent.getWidth() - DensityUtils.dpToPx(20.0f),
                            view.getTop() - DensityUtils.dpToPx(14.5f),
                            dividerPaint);
                }
            }
        });

        // The input starts hidden and is only revealed once the server shows the user has no
        // comment.
        updateBottomBar(false);
        if (canComment) {
            ServiceLocator9.getService()
                           .getMyEpisodeComment(kePrefix, episode.getId())
                           .subscribe(new BaseRspObserver<EpisodeComment>(this) {
                               // An empty response means no comment yet, so the input is shown.
                               @Override public void onRspEmpty(@NonNull BaseRsp<EpisodeComment> rsp) {
                                   super.onRspEmpty(rsp);
                                   updateBottomBar(true);
                               }

                               @Override public void onHttpError(int code, Throwable error) {
                                   super.onHttpError(code, error);
                                   // A 404 is treated like an empty response; other errors leave
                                   // the input hidden.
                                   if ((error instanceof HttpStatusException) && ((HttpStatusException) error).getStatusCode() == 404) {
                                       updateBottomBar(true);
                                   }
                               }

                               // An existing comment leaves the input hidden.
                               @Override
                               public void onRspData(@NonNull EpisodeComment episodeComment) {

                               }
                           });
            binding.commentInput.setOnClickListener(this::onEvaluateClick);
        }
    }

    private void updateTitle(Integer count) {
        // count is the total published by the view model when its first page loads.
        binding.titleBar.setTitle(String.format("评价（%s人）", count));
    }

    @SensorsDataInstrumented
    private void onEvaluateClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_episode_access_evaluate");
        // Opens the comment editor for this episode, tagged with this list as its source.
        CourseRouter.openEpisodeCommentEditDefault(getSelf(), episode, "episode_comment_list", null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
