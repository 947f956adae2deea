/*
 * Drives the lesson comment screen. loadPage fetches PAGE_SIZE comments for the course and lesson
 * ids taken from the intent, hands any own comment to the adapter, and replaces the list on the
 * first page or appends on later ones. submitComment sends the typed text with the send button
 * disabled while the request runs. On success it clears and closes the input and calls the base
 * class's refresh(). On failure it sets the button state again from whatever text the input now
 * holds.
 */
package com.zenletia.galtabex.lesson.lessondetail.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ListAdapter;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.common.list.presenter.ListActivityPresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonComment;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonCommentList;
import com.zenletia.galtabex.lesson.lessondetail.ui.DetailCommentView;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.DetailCommentAdapter;

/**
 * Presenter of the course evaluation screen (DetailCommentActivity): the pages of comments with
 * the user's own in front, the send button's state, and sending the typed comment. The course
 * and lesson come from the screen's "course_id" and "lesson_id" extras.
 */
public class DetailCommentPresenter extends ListActivityPresenter<LessonComment> {

    public static final int PAGE_SIZE = 20;

    private final DetailCommentView commentView;
    private final DetailCommentAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DetailCommentPresenter(DetailCommentView view) {
        super(view);
        this.commentView = view;
        this.adapter = new DetailCommentAdapter(view.getActivity());
    }

    /** The main thread's handler, for view updates. */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    /**
     * Read from the intent on every call, so loading and sending always use the same extras; a
     * missing extra gives null.
     */
    private String getCourseId() {
        return commentView.getActivity().getIntent().getStringExtra("course_id");
    }

    private String getLessonId() {
        return commentView.getActivity().getIntent().getStringExtra("lesson_id");
    }

    @Override
    protected void loadPage(final int page) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getLessonComments(getCourseId(), getLessonId(), page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<LessonCommentList>() {
                    @Override
                    public void onSuccess(LessonCommentList data) {
                        // A null own comment leaves whatever the adapter already holds, so one
                        // received on an earlier page is not cleared by later pages.
                        if (data.getMyComment() != null) {
                            adapter.setMyComment(data.getMyComment());
                        }
                        // Page 1 or below replaces the list and later pages append, so a reload
                        // does not repeat comments.
                        if (page <= 1) {
                            adapter.setDatas(data.getList());
                        } else {
                            adapter.addDatas(data.getList());
                        }
                        // Further pages are allowed only with page info and a page below
                        // pageCount; for example, page 1 of 1 ends the list.
                        onPageLoaded(page, data.getList(), data.getPage() != null && page < data.getPageCount());
                        if (data.getPage() != null) {
                            commentView.setTotalCount(data.getTotleCount());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onPageError(errorCode, errorMsg);
                    }
                });
    }

    /** The send button is enabled only while the input holds text. */
    public void updateSubmitState() {
        if (TextUtils.isEmpty(commentView.getCommentContent())) {
            commentView.disableSubmit();
        } else {
            commentView.enableSubmit();
        }
    }

    /** Sends the typed comment; once sent, the input is cleared, the dialog closed and the list loaded again. */
    public void submitComment() {
        String content = commentView.getCommentContent();
        // Null or empty input sends nothing and leaves the button as it was.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Disabling the button first keeps a second tap from sending the same text again while
        // this request is pending.
        commentView.disableSubmit();
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().submitLessonComment(getCourseId(), getLessonId(), content),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        commentView.setCommentText("");
                        commentView.dismissDialog();
                        commentView.onCommentSubmitted();
                        // The list is reloaded only after the server accepted the comment, so the
                        // new comment can appear in it.
                        refresh();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // updateSubmitState rereads the input, so the button comes back enabled
                        // only if text is still there. For example, if the input was emptied
                        // during the request, the button stays disabled.
                        updateSubmitState();
                        commentView.onCommentSubmitFailed();
                    }
                });
    }
}
