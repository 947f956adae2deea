/*
 * Shows a paged list of articles as audio play-list rows, on top of LoadMoreAdapter. The adapter
 * keeps its own copy of the list in articles. updateItems refreshes it, markAudioRead and
 * removeArticle edit it, and each of them hands the list back to the base class. Each row holder
 * draws the title, the duration and the read or playing state from the shared AudioPlayer,
 * animates the playing row, and routes taps either to play the article or to delete it.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticlePlayer;
import unnamed.LoadMoreAdapter;
import unnamed.ItemCallback;

public class AudioPlayListAdapter extends LoadMoreAdapter<Article, RecyclerView.ViewHolder> {

    public FbActivity activity;
    /**
     * Mirror of the items last given to the base class. getItemViewType and getArticles read it by
     * position, so every change to the shown list has to pass through here as well.
     */
    public List<Article> articles = new ArrayList<>();

    public AudioPlayListAdapter(FbActivity activity, LoadMoreAdapter.OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
        this.activity = activity;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        Article article = getItem(position);
        AudioHolder audioHolder = (AudioHolder) holder;
        audioHolder.bind(article);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AudioHolder(inflater.inflate(R.layout.moment_audio_play_list_item, parent, false));
    }

    @Override
    public void updateItems(ItemCallback<Article> callback) {
        // Copy the items before delegating, so that articles matches what the base class will
        // show.
        articles.clear();
        articles.addAll(callback.items);
        super.updateItems(callback);
    }

    /**
     * Clears the unread flag of the first article whose audio id matches, then resubmits the whole
     * list. An id with no match still resubmits the list unchanged.
     */
    public void markAudioRead(long audioId) {
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            if (article.getAudio().getId() == audioId) {
                article.getAudio().setUnread(false);
                break;
            }
        }
        super.updateItems(new ItemCallback<>(articles, null, null));
    }

    public void removeArticle(Article article) {
        articles.remove(article);
        super.updateItems(new ItemCallback<>(articles, null,null));
    }

    public final int footerViewType = -19870812;
    @Override
    public int getItemViewType(int position) {
        // Any position at or past getItemCount() - 1 is reported as the footer. With a count of 6,
        // only positions 0 to 4 read a card type from articles.
        if (position >= getItemCount() - 1) {
            // footer
            return footerViewType;
        }
        return articles.get(position).getCardType();
    }

    public List<Article> getArticles() {
        return articles;
    }

    public class AudioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.audio_play_anim)
        public SVGAImageView audioPlayAnim;
        @BindView(R.id.audio_title)
        public TextView audioTitle;
        @BindView(R.id.audio_during)
        public TextView audioDuring;
        @BindView(R.id.read_status)
        public TextView readStatus;
        @BindView(R.id.bodyLayout)
        public View bodyLayout;
        @BindView(R.id.delete_play_item)
        public View deletePlayItem;

        private Article boundArticle;

        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        public void bind(Article article) {
            boundArticle = article;
            Audio audio = article.getAudio();
            // Without audio the method returns before any text, visibility or click listener is
            // set.
            if (audio == null) {
                return;
            }
            audioTitle.setText(audio.getName());
            // Duration is divided by 1000 into whole seconds and shown as minutes:seconds. For
            // example, 125500 gives 125 s and the text 2:05.
            int audioDuringSecond = audio.getDuration() / 1000;
            audioDuring.setText(String.format("%d:%02d", audioDuringSecond / 60, audioDuringSecond % 60));
            Audio currentAudio = AudioPlayer.getInstance().getCurrentAudio();
            // This row matches the audio the player currently holds, whether it is playing or
            // paused. It is drawn bold and selected and gets the animation.
            if (currentAudio != null && currentAudio.getId() == article.getAudio().getId()) {
                readStatus.setVisibility(View.INVISIBLE);
                audioDuring.setVisibility(View.VISIBLE);
                audioTitle.setTypeface(Typeface.DEFAULT_BOLD);
                audioTitle.setSelected(true);
                audioDuring.setSelected(true);

                final SVGAParser parser = new SVGAParser(Utils.getApp());
                // The animation is decoded asynchronously, so the result may arrive after the
                // holder has been recycled for another article.
                DynamicSvgaLoader.decodeFromAssets(parser, "moment_audio_play_list_play_ani.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity entity) {
                        // Identity check: a late decode for a previously bound article is dropped
                        // instead of animating the wrong row.
                        if (boundArticle != article) {
                            return;
                        }
                        audioPlayAnim.setVisibility(View.VISIBLE);
                        audioPlayAnim.setImageDrawable(new SVGADrawable(entity));
                        // Animation state follows the player only at bind time. A later play or
                        // pause changes it only when the row is bound again.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            audioPlayAnim.setLoops(0);//无限循环
                            audioPlayAnim.startAnimation();
                        } else {
                            audioPlayAnim.stepToFrame(1, false);//停止
                        }
                    }

                    @Override
                    public void onError() {
                        audioPlayAnim.setVisibility(View.GONE);
                    }
                }, null);
            } else {
                // Other rows show either the duration (unread) or the read-status label (read),
                // never both, and hide the animation.
                if (article.getAudio().isUnread()) {
                    readStatus.setVisibility(View.INVISIBLE);
                    audioDuring.setVisibility(View.VISIBLE);
                } else {
                    readStatus.setVisibility(View.VISIBLE);
                    audioDuring.setVisibility(View.INVISIBLE);
                }
                audioTitle.setTypeface(Typeface.DEFAULT);
                audioTitle.setSelected(false);
                audioDuring.setSelected(false);
                audioPlayAnim.setVisibility(View.GONE);
            }

            // Listeners are reset on every bind, so a click acts on the article bound now and not
            // on one from an earlier bind.
            bodyLayout.setOnClickListener(v -> {
                onBodyClick(article, v);
            });

            deletePlayItem.setOnClickListener(v -> {
                onDeleteClick(article, v);
            });
        }

        @SensorsDataInstrumented
        private void onBodyClick(Article article, View v) {
            ArticlePlayer.getInstance().play(activity, article);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onDeleteClick(Article article, View v) {
            // The article goes to the repeat manager and leaves this list before playback is
            // checked. playNext runs only when the deleted row holds the audio being played,
            // compared by audio id.
            AudioRepeatPlayManager.getInstance().addArticle(article);
            AudioPlayListAdapter.this.removeArticle(article);
            Article playedArticle = AudioPlayer.getInstance().getArticle();
            if (playedArticle != null && playedArticle.getAudio() != null && playedArticle.getAudio().getId() == article.getAudio().getId()) {
                AudioRepeatPlayManager.getInstance().playNext(playedArticle, AudioHolder::showNoMoreToast);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public static void showNoMoreToast() {
            ToastUtils.showShort("已经到底了");
        }

    }

}
