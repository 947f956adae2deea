/*
 * Shows the audio play list as a dialog that pages through articles, starting from the one passed
 * in. onCreate registers the dialog with AudioPlayer and AudioRepeatPlayManager and binds the
 * views. It then builds an ArticleListPresenter and an adapter and wires them through PagingView;
 * onDetachedFromWindow undoes the registrations. Pulling down loads earlier articles and reaching
 * the end loads more. Playback events move the list to the current audio, mark it read, and
 * prefetch when it nears the end. A repeat-mode button cycles the manager's mode and relabels
 * itself, and a LiveData count drives the total label.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.paging.PagingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ArticleListPresenter;
import unnamed.DataCallback;
import unnamed.ItemCallback;

public class AudioPlayListDialog extends BaseDialog implements
        AudioPlayer.PlaybackListener, AudioRepeatPlayManager.ArticlePlayedListener {

    public final FbActivity activity;
    public final Article article;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout pullRefreshContainer;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.repeat_mode)
    public ImageView repeatMode;
    @BindView(R.id.repeat_mode_txt)
    public TextView repeatModeTxt;
    @BindView(R.id.play_num)
    public TextView playNum;
    @BindView(R.id.container)
    public View container;

    public ArticleListPresenter presenter;
    public AudioPlayListAdapter adapter;
    /**
     * Guards fetchPreviousArticles so that only one earlier-page request runs at a time. It is
     * cleared on every result path.
     */
    public boolean loading = false;
    private final Observer<Integer> playNumObserver = this::showPlayNum;

    public AudioPlayListDialog(FbActivity activity, Article article) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioPlayer.getInstance().addListener(this);
        AudioRepeatPlayManager.getInstance().addListener(this);
        View content = getLayoutInflater().inflate(R.layout.moment_audio_play_list_dialog, null);
        setContentView(content);
        // Views must be bound before bindRepeatModeClick and initList touch them. initList must
        // run before the observe call below, because it creates presenter.
        ButterKnife.bind(this, content);
        content.setOnClickListener(this::onContainerClick);
        bindRepeatModeClick();
        initList();
        presenter.getChangeObservable().observe(activity, playNumObserver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observing again after reattach restores the observer removed in onDetachedFromWindow.
        // Re-adding the same observer with the same owner does not register it twice.
        presenter.getChangeObservable().observe(activity, playNumObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listeners added in onCreate are removed here, so a detached dialog stops receiving
        // playback and repeat events.
        presenter.getChangeObservable().removeObserver(playNumObserver);
        AudioPlayer.getInstance().removeListener(this);
        AudioRepeatPlayManager.getInstance().removeListener(this);
    }

    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRepeatModeClick(View v) {
        // Taps cycle the mode 0 to 2 to 1 and back to 0. Only leaving mode 1 sends the extra
        // tracking event.
        switch (AudioRepeatPlayManager.getInstance().getMode()) {
            case 0:
                // 执行顺序播放
                AudioRepeatPlayManager.getInstance().setMode(2); // 列表循环
                break;
            case 1:
                AudioRepeatPlayManager.getInstance().setMode(0);
                AnalyticsTracker.trackById(40012008L);
                break;
            case 2:
                AudioRepeatPlayManager.getInstance().setMode(1);
                break;
        }
        updateRepeatMode();
        AnalyticsTracker.trackById(40011709L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPlayNum(Integer count) {
        // A count of zero or less leaves the previous text in place.
        if (count > 0) {
            playNum.setText(String.format(activity.getString(R.string.moment_total_count), count));
        }
    }

    private void fetchPreviousArticles() {
        if (loading) {
            return;
        }
        loading = true;
        ItemCallback<Article> items = presenter.getPagingData().getValue();
        // With nothing loaded there is no anchor for an earlier page, so the refresh header is
        // closed straight away.
        if (items == null || items.items == null || items.items.size() <= 0) {
            loading = false;
            pullRefreshContainer.refreshComplete();
            return;
        }
        // The first listed article is the anchor for the request.
        presenter.loadPreviousArticles(items.items.get(0), new DataCallback<Article>() {
            @Override
            public void onError(Throwable error) {
                loading = false;
                pullRefreshContainer.refreshComplete();
            }

            @Override
            public void onSuccess(List<Article> data) {
                if (data.size() == 0) {
                    ToastUtils.showShort(R.string.moment_has_no_more_data);
                } else {
                    ItemCallback<Article> callback = presenter.getPagingData().getValue();
                    // New items are inserted at index 0 of the presenter's own list. The same
                    // callback is then handed to the adapter, which copies it into its articles.
                    callback.items.addAll(0, data);
                    adapter.updateItems(callback);
                }
                loading = false;
                pullRefreshContainer.refreshComplete();
            }
        }, activity);
    }

    private void bindRepeatModeClick() {
        updateRepeatMode();
        repeatMode.setOnClickListener(this::onRepeatModeClick);
    }

    private void initList() {
        presenter = new ArticleListPresenter();
        presenter.addArticle(article);
        // Reaching the end of the list asks presenter to load more, while pull-to-refresh below
        // fetches earlier items.
        adapter = new AudioPlayListAdapter(activity, presenter::loadMore);
        PagingView<Article, Article, RecyclerView.ViewHolder> pagingView = new PagingView<>();
        pagingView.bindViews(container);
        pagingView.bindAdapter(activity, presenter, adapter, true);
        pullRefreshContainer.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchPreviousArticles();
            }
        });
    }

    private void updateRepeatMode() {
        switch (AudioRepeatPlayManager.getInstance().getMode()) {
            // 执行顺序播放
            case 0:
                repeatMode.setImageResource(R.drawable.moment_floating_audio_repeat_mode_none);
                repeatModeTxt.setText(R.string.moment_play_all);
                break;
            case 1:
                repeatMode.setImageResource(R.drawable.moment_floating_audio_repeat_mode_one);
                repeatModeTxt.setText(R.string.moment_play_repeat_single);
                break;
            case 2:
                repeatMode.setImageResource(R.drawable.moment_floating_audio_repeat_mode_all);
                repeatModeTxt.setText(R.string.moment_play_repeat_all);
                break;
        }
    }

    @Override
    public void onAudioChanged(Audio audio) {
        List<Article> articles = adapter.getArticles();
        int index = indexOfAudio(audio, articles);
        // Prefetch when the new audio is among the last three rows: with 10 articles, index 7, 8
        // or 9 triggers loadMore(false). The index >= 0 check stops a missing audio (-1) from
        // triggering on lists of two or fewer.
        if (index >= articles.size() - 3 && index >= 0) {
            presenter.loadMore(false);
        }
        if (index >= 0) {
            adapter.markAudioRead(audio.getId());
            // notifyDataSetChanged rebinds every visible row, so the bold text and the animation
            // follow the new current audio.
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(index);
        }
    }

    @Override
    public void onPaused(Audio audio) {
    }

    @Override
    public void onProgress(int position, int duration) {
    }

    public final int indexOfAudio(Audio audio, List<Article> articles) {
        // Compares by audio id and returns indexOf of the match, so the first article equal to it
        // wins.
        for (Article article : articles) {
            if (article.getAudio().getId() == audio.getId()) {
                return articles.indexOf(article);
            }
        }
        return -1;
    }

    @Override
    public void onPlaybackEnded(Article article) {

    }

    @Override
    public void onArticlePlayed(Article article) {
        // When the repeat manager reports a newly played article, the list is rebuilt around that
        // article alone and reloaded.
        presenter.clearArticles();
        presenter.addArticle(article);
        presenter.refreshList();
    }

}
