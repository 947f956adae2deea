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
import com.zenletia.galtabex.lesson.mylesson.adapter.PlaybackLessonAdapter;
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.PlaybackLessonView;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.setting.model.SettingsModel;

/**
 * Presenter of a bought course's playback tab: the lessons in their groups, and a tap replays the
 * lesson on wifi, or on mobile data once the user has allowed it.
 */
public class PlayBackLessonPresenter extends FragmentPresenter<PlaybackLessonView> {

    private final PlaybackLessonAdapter adapter;
    private final LessonDetailAdapter.ItemClickListener itemClickListener = new LessonDetailAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Lesson lesson) {
            playLesson((PlayBackLessonEntity.PlayBackLesson) lesson);
        }
    };
    private boolean loading;

    public PlayBackLessonPresenter(PlaybackLessonView view) {
        super(view);
        this.adapter = new PlaybackLessonAdapter(view.getActivity(), itemClickListener);
        // Posted, so the tab's binding exists when the list is asked for.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getView().showLoading();
                getView().showAdapter(adapter);
                loadMore();
            }
        });
    }

    /** Asks for the course's playback lessons, unless a request is on its way. */
    public void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getPlaybackLessons(getView().getCourseId()),
                new SuperRetrofit.ResultCallback<PlayBackLessonEntity>() {
                    @Override
                    public void onSuccess(PlayBackLessonEntity data) {
                        loading = false;
                        adapter.setGroups(data == null ? null : data.getList());
                        getView().showContent(itemClickListener);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loading = false;
                        getView().showError();
                    }
                });
    }

    public void refresh() {
        loadMore();
    }

    /** Replays the lesson; without a network it says so, on mobile data it asks first unless allowed. */
    public void playLesson(PlayBackLessonEntity.PlayBackLesson lesson) {
        IBaseNetStateModel.NET_STATE state = BaseNetStateModel.create().getNetState();
        if (state == IBaseNetStateModel.NET_STATE.NET_STATE_NONE) {
            getView().showNetDisable();
        } else if (state == IBaseNetStateModel.NET_STATE.NET_STATE_3G && !SettingsModel.getInstance().isMobileDataAllowed()) {
            getView().showNetworkTip(getView().getActivity().getString(R.string.dialog_net_state_title),
                    getView().getActivity().getString(R.string.dialog_net_state_content), lesson);
        } else {
            LessonPlayer.play(getView().getActivity(), lesson, "playback");
        }
    }

    /** Shows a lesson's new comment count, and whether the user commented, after its comment page closed. */
    public void updateCommentCount(String lessonId, int commentCount, boolean isSubmitted) {
        for (Object row : adapter.getDatas()) {
            if (row instanceof PlayBackLessonEntity.PlayBackLesson
                    && lessonId != null && lessonId.equals(((PlayBackLessonEntity.PlayBackLesson) row).getLessonId())) {
                ((PlayBackLessonEntity.PlayBackLesson) row).setCommentCount(commentCount);
                ((PlayBackLessonEntity.PlayBackLesson) row).setCommented(isSubmitted);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
