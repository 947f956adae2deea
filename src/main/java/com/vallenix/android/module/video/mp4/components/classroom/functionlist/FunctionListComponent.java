/*
 * Connects the classroom side panel, which lists a lesson's marks, to the network and to playback.
 * The constructor stores the room, course and episode, gets MarkViewModel from the given
 * ViewModelStoreOwner, and at once hands the view its listeners through setupView. loadMarks then
 * requests marks for courseId and the episode id, and fills and shows the view. List item
 * callbacks go to the view model or the seek consumer, and the list is updated in place on
 * success. Each user action also sends two tracking events, labelled live or replay from the
 * room's live type.
 */
package com.vallenix.android.module.video.mp4.components.classroom.functionlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiServiceProvider;
import unnamed.Acceptor;
import io.reactivex.schedulers.Schedulers;
import unnamed.BitmapGetter;
import unnamed.EpisodeSourceInfo;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.LiveTypeUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkListHolder;
import io.reactivex.Observable;
import unnamed.StringUtils5;
import unnamed.TrackingHelper;
import unnamed.VideoInputDialog;
import unnamed.AnalyticsTracker;

/**
 * 课堂功能列表区域
 */
public class FunctionListComponent {

    public final Episode episode;
    public final String courseId;
    public final EpisodeSourceInfo roomInfo;
    public final BitmapGetter tagSource;
    public final FunctionListView listView;
    public final MarkViewModel markViewModel;
    public final Acceptor<Long> seekConsumer;

    public FunctionListComponent(@NonNull ViewModelStoreOwner activity,
                           @NonNull EpisodeSourceInfo roomInfo,
                           @NonNull String courseId,
                           @NonNull Episode episode,
                           @NonNull FunctionListView listView,
                           @Nullable BitmapGetter tagSource,
                           @Nullable Acceptor<Long> seekConsumer
                           ) {
        this.roomInfo = roomInfo;
        this.courseId = courseId;
        this.episode = episode;
        // ViewModelProvider returns the instance this owner already holds if there is one, so
        // components built with the same owner share one MarkViewModel.
        this.markViewModel = new ViewModelProvider(activity).get(MarkViewModel.class);
        this.listView = listView;
        this.tagSource = tagSource;
        this.seekConsumer = seekConsumer;
        // Runs last because setup reads roomInfo and tagSource immediately, so both must already
        // be assigned; setMarks on the view later relies on the values passed here.
        setupView();
    }

    public final void setupView() {
        listView.setup(roomInfo.getLiveType(), tagSource, createPageListener(), createMarkListener());
    }

    /**
     * Called for each page selection in the view's pager; the live-or-replay label comes from
     * LiveTypeUtils.isLive on the room's live type.
     */
    private void onSignClick(int position) {
        TrackingHelper.trackElementClick(this.episode, "fb_course_live_click", "record.sign", this.roomInfo);
        AnalyticsTracker.trackById(40011758L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
    }

    /**
     * Returns the request without subscribing; loadMarks chooses the threads and handles each
     * outcome.
     */
    public final Observable<BaseRsp<List<Mark>>> fetchMarks() {
        return ApiServiceProvider.getApiService().getMarks(courseId, episode.getId());
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, where the view
     * may be touched. Every outcome handled here shows the panel: data fills it, while an empty
     * response or an HTTP error leaves it with an empty list and a short toast.
     */
    public void loadMarks() {
        fetchMarks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Mark>>() {
                    @Override
                    public void onRspData(@NonNull List<Mark> data) {
                        listView.setMarks(data);
                        listView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<List<Mark>> rsp) {
                        listView.setMarks(new ArrayList<>());
                        listView.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("获取标记列表失败");
                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // Keeps the base observer's own error handling before the panel's
                        // empty-list fallback.
                        super.onHttpError(code, error);
                        listView.setMarks(new ArrayList<>());
                        listView.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("获取标记列表失败");
                    }
                });
        // subscribe returns before any response arrives, so this show event is sent on every call,
        // whether or not the fetch later succeeds.
        TrackingHelper.trackElementClick(this.episode, "fb_course_live_show", "课堂记录侧边栏", this.roomInfo);
    }

    public void hideView() {
        listView.setVisibility(View.GONE);
    }

    public final FunctionListView.PageListener createPageListener() {
        return position -> {
            onSignClick(position);
        };
    }

    public final MarkListHolder.MarkItemHolder.MarkItemListener createMarkListener() {
        return new MarkListHolder.MarkItemHolder.MarkItemListener() {
            @Override
            public void onEdit(int position, @NonNull Mark mark) {
                markViewModel.deleteMark(mark, new BaseObserver<Boolean>() {
                    @Override
                    public void onData(@NonNull Boolean success) {
                        // The row stays in the list unless the view model reports true; a false
                        // result changes nothing and shows no message.
                        if (success) {
                            listView.removeMark(mark);
                        }
                    }
                });
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "sign.delete", roomInfo);
                AnalyticsTracker.trackById(40011764L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            @Override
            public void onDelete(int position, @NonNull Mark mark) {
                // The dialog needs FbActivity's dialog manager, so in any other context the tap
                // does nothing and no tracking is sent.
                if (!(listView.getContext() instanceof FbActivity)) {
                    return;
                }
                FbActivity activity = (FbActivity) listView.getContext();
                VideoInputDialog dialog = new VideoInputDialog(listView.getContext(),
                        activity.getDialogManager3());
                // Input is capped at 250 characters, and the field starts empty when
                // StringUtils5.isEmpty reports the mark text empty. Sending passes the typed text
                // to saveMarkText.
                dialog.setMaxLength(250)
                      .presetContent(StringUtils5.isEmpty(mark.getMark()) ? "" : mark.getMark())
                      .setSendConsumer(text -> saveMarkText(mark, text))
                      .show();
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "sign.edit", roomInfo);
                AnalyticsTracker.trackById(40011761L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            @Override
            public void onJump(int position, @NonNull Mark mark) {
                // seekConsumer is optional; without it the panel still closes but playback does
                // not move. The mark's relative time is passed to the consumer unchanged.
                if (seekConsumer != null) {
                    seekConsumer.accept(mark.getRelativeTime());
                }
                hideView();
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "sign.view", roomInfo);
                AnalyticsTracker.trackById(40011759L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            // The Mark instance is changed in place only after the view model reports success, so
            // the list shows new text only after a successful update; updateMark then redraws that
            // item.
            private void saveMarkText(Mark mark, @NonNull String text) {
                markViewModel.updateMarkText(mark.getId(), text, new BaseObserver<Boolean>() {
                    @Override
                    public void onData(@NonNull Boolean updateSuccess) {
                        if (updateSuccess) {
                            mark.setMark(text);
                            listView.updateMark(mark);
                        }
                    }
                });
            }
        };
    }
}
