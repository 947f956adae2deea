/*
 * Shows one comment thread reached from a notification: a paged list with the main comment on top
 * and its replies below, plus an input bar for replying. The list view model loads pages and
 * records the main comment, and when a load finishes with content the adapter is told which item
 * is primary. A reply starts from the input bar or a row's reply action and goes through
 * showReplyInput, which resolves a subject label and then opens the comment editor. The returned
 * comment is inserted after the primary one. Like and delete call the repository or comment view
 * model and then patch the adapter in place.
 */
package com.vallenix.android.moment.comment.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.CommentParam;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentViewHolder;
import com.vallenix.android.moment.comment.CommentViewModel;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.moment.effect.EffectViewManager;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CommentListAdapter2;
import unnamed.CommunityNav;
import androidx.core.util.Consumer;
import unnamed.FavorLikeRepository;
import unnamed.ServiceLocator2;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

@Route("/moment/notification/comment/detail")
public class NotificationCommentDetailActivity extends BaseActivity {

    /**
     * Must be positive, as must subjectId and subjectType, or onCreate closes the screen. It is
     * also the id the list loads and the adapter receives.
     */
    @RequestParam
    private long commentId;

    @RequestParam
    private long subjectId;

    @RequestParam
    private int subjectType;

    @RequestParam
    private String subjectUrl;

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.input)
    public TextView inputView;

    public CommentListAdapter2 adapter;
    public PagingView<BaseData, Long, RecyclerView.ViewHolder> pager = new PagingView<>();
    /**
     * Set once the list has been scrolled to the first reply, so the layout listener does not
     * scroll again.
     */
    public boolean scrolled = false;
    public boolean needForward = false;

    public CommentViewModel commentViewModel;
    public NotificationCommentListViewModel listViewModel;

    public final void initViews() {
        listViewModel = new NotificationCommentListViewModel(subjectId, subjectType, commentId);
        commentViewModel = new CommentViewModel(getCommentSource());

        pager.bindViews(findViewById(R.id.container));
        adapter = new CommentListAdapter2(listViewModel::setLoading, createCommentListener(),
                comment -> openSubjectUrl(comment),
                commentId);
        pager.bindAdapterAndLoad(this, listViewModel, adapter);
        ptrFrameLayout.setEnabled(false);
        listViewModel.getLoadState().observe(this, loadState -> onLoadStateChanged(loadState));
        // Starts with no reply target, which gives the default hint and empty text.
        updateInputView(null, null);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Waits until at least two rows exist, the primary comment and one reply. It then
                // scrolls to position 1, and the listener removes itself after that first scroll.
                if (commentId > 0 && recyclerView.getChildCount() >= 2 && !scrolled) {
                    recyclerView.post(() -> scrollToFirstReply());
                }
            }

            private void scrollToFirstReply() {
                recyclerView.scrollToPosition(1);
                scrolled = true;
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void updateInputView(Comment replyTo, String inputText) {
        String hint = getInputHint(replyTo);
        inputView.setHint(hint);
        inputView.setText(inputText);
        // The listener captures replyTo, so later taps reply to the same target until
        // updateInputView is called again.
        inputView.setOnClickListener(v -> onInputClick(replyTo, v));
    }

    @SensorsDataInstrumented
    private void onInputClick(Comment replyTo, View v) {
        // Tourists get a login prompt instead of the input. The click is tracked on both paths.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getSelf(), false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showReplyInput(replyTo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLoadStateChanged(LoadState loadState) {
        if (LoadState.LOAD_FINISHED_WITH_CONTENT == loadState) {
            // The primary comment is only known after a page arrives, so the adapter is updated on
            // every load that ends with content.
            adapter.setPrimaryComment(listViewModel.getTopComment());
        }
    }

    public final void showReplyInput(Comment replyTo) {
        Comment topComment = listViewModel.getTopComment();
        // Nothing can be replied to before the main comment has loaded.
        if (topComment == null) {
            return;
        }
        long commentId = topComment.getId();
        long referCommentId = -1;
        // The new comment always targets the main comment, and a reply to any other row passes
        // that row as the refer id. For example, with main id 100, replying to 205 gives refer
        // 205, while replying to 100 or to nothing leaves -1.
        if ((replyTo != null && replyTo.getId() != topComment.getId())) {
            referCommentId = replyTo.getId();
        }
        // A dialog is shown while the subject label is resolved; sendComment dismisses it before
        // opening the editor.
        getDialogManager3().show2(this, "");
        final long referId = referCommentId;
        resolveSubjectName(subjectType, subjectId, new Consumer<String>() {
            @Override
            public void accept(String s) {
                sendComment(commentId, 2, -1, replyTo, referId, s);
            }
        });


    }

    private void sendComment(long targetId,
                             int targetType,
                             long postId,
                             Comment replyTo,
                             long referCommentId,
                             String subjectName) {
        getDialogManager3().dismissCurrent();

        CommentParam param = new CommentParam(
                targetId,
                targetType,
                postId,
                getInputHint(replyTo),
                getCommentSource(),
                needForward,
                0,
                subjectName,
                referCommentId
        );
        // The editor's result goes to onCommentEditResult together with the original reply target.
        CommunityNav.launchCommentEditor(this, param, result -> onCommentEditResult(replyTo, result));
    }

    private void onCommentEditResult(Comment replyTo, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The editor returns the created comment serialized under the Comment class name.
            Comment comment = (Comment) result.getData().getSerializableExtra(Comment.class.getName());
            // The new comment is placed right after the primary comment and scrolled into view,
            // and the input bar goes back to its default state.
            int pos = adapter.insertAfterPrimary(comment);
            recyclerView.scrollToPosition(pos);
            updateInputView(null, null);
            EffectViewManager.getInstance().play(comment.getComment(), "评论");
        } else if (result.getResultCode() == 10001) {

            // For result code 10001, an empty draft resets the input bar. A non-empty draft keeps
            // the reply target and puts its text back into the bar.
            if (!result.getData().getBooleanExtra("comment_has_content", false)) {
                //强制回复类型改变
                updateInputView(null, null);
            } else {
                updateInputView(replyTo, result.getData().getStringExtra("comment_content_txt"));
            }

        }
    }

    public final void likeComment(Comment comment) {
        // The current like state decides whether the repository likes or unlikes, so onLike and
        // onUnlike can share this method.
        FavorLikeRepository.INSTANCE.likeOrUnlike(comment.isLike(), comment.getId(), 2,
                -1L, getCommentSource())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean aBoolean) {
                        // The flag is flipped first, so the count moves in the new direction. For
                        // example, likeNum 5 and not liked becomes liked with 6.
                        comment.setIsLike(!comment.isLike());
                        comment.setLikeNum(comment.getLikeNum() + (comment.isLike() ? 1 : -1));
                        adapter.replaceItem(comment);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips initViews, so no view model or list is created for invalid
        // parameters.
        if (subjectId <= 0 || subjectType <= 0 || commentId <= 0) {
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }
        AnalyticsTracker.trackById(30020010L);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_notify_comment_detail_activity;
    }

    @NonNull
    public final CommentViewHolder.CommentActionListener createCommentListener() {
        return new CommentViewHolder.CommentActionListener() {
            @Override
            public void onAvatarClick(Comment comment, int pos) {
                Router.getInstance().openPath(getSelf(),
                        "/moment/home/" + comment.getSenderUser().getUserId());
            }

            @Override
            public void onBlockUser(Comment comment, int pos) {
                commentViewModel.followUser(comment.getSenderUser().getUserId())
                        .subscribe();
            }

            @Override
            public void onChildClick(Comment comment, int pos) {

            }

            @Override
            public void onDelete(Comment comment, int pos) {
                deleteComment(comment);
            }

            @Override
            public void onLike(Comment comment, int pos) {
                likeComment(comment);
            }

            @Override
            public void onReply(Comment comment, int pos) {

                if (UserSession.getInstance().isTourist()) {
                    TouristLoginManager.showLoginWithCancel(getSelf(), false);
                    return;
                }

                // The input bar is pointed at the tapped comment before the editor opens, so the
                // hint and later taps reply to it.
                updateInputView(comment, null);
                showReplyInput(comment);
            }

            @Override
            public void onSetTop(Comment comment, int pos) {
                adapter.moveToTop(comment);
            }

            @Override
            public void onCancelTop(Comment comment, int pos) {
                adapter.unsetTopComment(comment, pos);
            }

            @Override
            public void onUnlike(Comment comment, int pos) {
                likeComment(comment);
            }
        };
    }

    public final void deleteComment(Comment comment) {
        commentViewModel.deleteComment(comment.getId(), getCommentSource(), -1L)
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean aBoolean) {
                        // After the server confirms, the row is removed. If the deleted comment is
                        // the main one, the screen closes.
                        adapter.removeItem(comment);
                        ToastUtils.showShort("删除成功");
                        Comment firstComment = listViewModel.getTopComment();
                        //主评论已删除
                        if (comment.getId() == firstComment.getId()) {
                            finish();
                        }
                    }
                });
    }

    /**
     * The same source string labels the comment, like and delete requests and is also passed to
     * the editor.
     */
    public String getCommentSource() {
        return "vallenix.feeds.comment.detail";
    }

    public final String getInputHint(Comment replyTo) {
        // Without a target or a known sender the generic hint is used; otherwise the hint shows
        // the sender's display name.
        if (replyTo == null || replyTo.getSenderUser() == null) {
            return getString(R.string.comment_add_hint);
        }

        return String.format("回复：%s", replyTo.getSenderUser().getDisplayName());
    }

    public final void resolveSubjectName(int subjectType, long subjectId, Consumer<String> callback) {
        // Picks the label passed to the editor. Type 1 asks the server for the article and chooses
        // between two labels by category, falling back to the first on an HTTP error. Type 3 uses
        // a fixed label, and any other type gives an empty string.
        if (subjectType == 1) {
            ServiceLocator2.getRegistry().getArticleSummary(subjectId).subscribe(new BaseRspObserver<Article>(this) {
                @Override
                public void onHttpError(int errorCode, Throwable error) {
                    super.onHttpError(errorCode, error);
                    callback.accept("干货");
                }

                @Override
                public void onRspData(@NonNull Article article) {
                    String name = "干货";
                    if (Article.isZhaoKao(article.getCategory())) {
                        name = "招考";
                    }
                    callback.accept(name);
                }
            });
            return;
        }

        if (subjectType == 3) {
            callback.accept("帖子");
            return;
        }

        callback.accept("");
    }

    private void openSubjectUrl(Comment comment) {
        // Without a subject URL the tap does nothing. With one, the subject opens and this screen
        // closes.
        if (!TextUtils.isEmpty(subjectUrl)) {
            Router.getInstance().open(getSelf(), new ApiRequest.Builder().setUrl(subjectUrl).build());
            AnalyticsTracker.trackById(30030022L);
            finish();
        }
    }
}
