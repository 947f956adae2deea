/*
 * Pages through a course's live lessons and, on a tap, starts playback or warns the user,
 * depending on the network state. The constructor posts the first request to the main looper.
 * loadMore fetches page loadedPage + 1 with PAGE_SIZE rows and appends it, keeping hasMore true
 * only while full pages arrive. refresh bumps generation, so callbacks from requests begun before
 * it are dropped. The one itemClickListener goes to both the adapter and showContent and routes
 * taps to playLesson.
 */
package com.zenletia.galtabex.lesson.mylesson.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zenletia.common.network.BaseNetStateModel;
import com.zenletia.common.network.IBaseNetStateModel;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.adapter.LiveLessonAdapter;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.LiveLessonView;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.setting.model.SettingsModel;

import java.util.List;

/**
 * Presenter of a bought course's live lessons tab: pages of lessons (from 1), and a tap plays the
 * lesson live on wifi, or on mobile data once the user has allowed it.
 */
public class LiveLessonPresenter extends FragmentPresenter<LiveLessonView> {

    /**
     * A page shorter than this ends the paging. A full page of 20 means another may follow; 19 or
     * fewer set hasMore to false.
     */
    public static final int PAGE_SIZE = 20;

    private final String courseId;
    private final LiveLessonAdapter adapter;
    /**
     * Casts every tapped Lesson to LiveLessonEntity.LiveLesson, so the adapter's rows have to be
     * of that type, as updateCommentCount also assumes.
     */
    private final LessonDetailAdapter.ItemClickListener itemClickListener = new LessonDetailAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Lesson lesson) {
            playLesson((LiveLessonEntity.LiveLesson) lesson);
        }
    };
    /**
     * The last page added; it is 0 before any arrive, so the first request asks for page 1.
     */
    private int loadedPage;
    private boolean hasMore = true;
    private boolean loading;
    /**
     * Counts refreshes. Each request captures the value, and a callback whose captured value
     * differs returns without touching loading, the page count or the rows.
     */
    private int generation;

    public LiveLessonPresenter(LiveLessonView view, String courseId) {
        super(view);
        this.courseId = courseId;
        this.adapter = new LiveLessonAdapter(view.getActivity(), itemClickListener);
        // Posted, so the tab's binding exists when the first page is asked for.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getView().showLoading();
                loadMore();
            }
        });
    }

    public LiveLessonAdapter getAdapter() {
        return adapter;
    }

    /** Asks for the next page, unless one is on its way or the last one has come. */
    public void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int page = loadedPage + 1;
        final int requestGeneration = generation;
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getLiveLessons(courseId, page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<LiveLessonEntity>() {
                    @Override
                    public void onSuccess(LiveLessonEntity data) {
                        // A reply to a request begun before a refresh stops here. refresh has
                        // already cleared loading, so the newer request is not blocked.
                        if (requestGeneration != generation) {
                            return;
                        }
                        loading = false;
                        loadedPage = page;
                        List<LiveLessonEntity.LiveLesson> lessons = data == null ? null : data.getList();
                        // 20 lessons keep hasMore true. 7 lessons, an empty list or a null body
                        // set it false, and loadMore stops asking.
                        hasMore = lessons != null && lessons.size() >= PAGE_SIZE;
                        if (lessons != null) {
                            adapter.getDatas().addAll(lessons);
                        }
                        adapter.notifyDataSetChanged();
                        getView().showContent(itemClickListener);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        // loadedPage is not advanced, so the next loadMore asks for the same page
                        // again.
                        loading = false;
                        getView().showError();
                    }
                });
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        // Bumped before the reset, so a reply still in flight for the old list is dropped even
        // though loading is now false.
        generation++;
        loading = false;
        loadedPage = 0;
        hasMore = true;
        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
        loadMore();
    }

    /** Plays the lesson live; without a network it says so, on mobile data it asks first unless allowed. */
    public void playLesson(LiveLessonEntity.LiveLesson lesson) {
        // The network state is read at each tap rather than stored, so a change since the last tap
        // is seen.
        IBaseNetStateModel.NET_STATE state = BaseNetStateModel.create().getNetState();
        if (state == IBaseNetStateModel.NET_STATE.NET_STATE_NONE) {
            getView().showNetDisable();
        } else if (state == IBaseNetStateModel.NET_STATE.NET_STATE_3G && !SettingsModel.getInstance().isMobileDataAllowed()) {
            getView().showNetworkTip(getView().getActivity().getString(R.string.dialog_net_state_title),
                    getView().getActivity().getString(R.string.dialog_net_state_content), lesson);
        } else {
            LessonPlayer.play(getView().getActivity(), lesson, "live");
        }
    }

    /** Shows a lesson's new comment count after its comment page closed. */
    public void updateCommentCount(String lessonId, int commentCount) {
        for (LiveLessonEntity.LiveLesson lesson : adapter.getDatas()) {
            // A null lessonId matches no row. Every row with an equal id is updated, and the list
            // is redrawn once after the loop.
            if (lessonId != null && lessonId.equals(lesson.getLessonId())) {
                lesson.setCommentCount(commentCount);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
