/*
 * Loads a course's comments page by page for the list base class. loadPage requests PAGE_SIZE
 * comments for the course id taken from the activity intent. On success it replaces the adapter
 * data for the first page or appends for later pages, then tells onPageLoaded whether more pages
 * remain. Errors are passed to onPageError unchanged. The handler is bound to the main looper and
 * only handed out; this class posts nothing on it.
 */
package com.zenletia.galtabex.lesson.lessondetail.presenter;

import android.os.Handler;
import android.os.Looper;
import android.widget.ListAdapter;

import com.zenletia.galtabex.common.list.presenter.ListActivityPresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CommentEntity;
import com.zenletia.galtabex.lesson.lessondetail.ui.CommentView;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.CommentAdapter;

/**
 * Presenter of the course comment list (CommentActivity): the pages of the course's comments
 * (the course id is the screen's "course_id" extra) and their total count.
 */
public class CommentPresenter extends ListActivityPresenter<Comment> {

    public static final int PAGE_SIZE = 20;

    private final CommentView commentView;
    private final CommentAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CommentPresenter(CommentView view) {
        super(view);
        this.commentView = view;
        this.adapter = new CommentAdapter(view.getActivity());
    }

    /** The main thread's handler, for view updates. */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(final int page) {
        // The id is read again for every page, so a missing extra gives null on each request.
        String courseId = commentView.getActivity().getIntent().getStringExtra("course_id");
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getCourseComments(courseId, page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<CommentEntity>() {
                    @Override
                    public void onSuccess(CommentEntity data) {
                        // A page of 1 or below counts as a first page, so reloading replaces the
                        // list instead of doubling it.
                        if (page <= 1) {
                            adapter.setDatas(data.getList());
                        } else {
                            adapter.addDatas(data.getList());
                        }
                        // More pages are reported only when the answer carries page info and this
                        // page is below pageCount. For example, page 2 of 3 allows more, page 3 of
                        // 3 ends the list, and an answer without page info also ends it.
                        onPageLoaded(page, data.getList(), data.getPage() != null && page < data.getPageCount());
                        // Without page info the shown total is left as it was.
                        if (data.getPage() != null) {
                            commentView.showTotalCount(data.getTotleCount());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onPageError(errorCode, errorMsg);
                    }
                });
    }
}
