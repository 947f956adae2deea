/*
 * Shows a paged list of audio articles and sends taps on each row to playback, a detail screen or
 * a membership prompt. The adapter copies its current membership state onto each item as the item
 * is bound, and the click paths later read those flags back from the item. The play button and the
 * play animation use clickListener, which plays the audio directly when access is allowed. The row
 * body uses resultClickListener, which opens the article detail for a result. setResultLauncher
 * must run before rows are created, because each holder keeps the listeners it was given at
 * creation.
 */
package com.vallenix.android.module.vip.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.paging2.PagingAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;
import com.opensource.svgaplayer.SVGADrawable;

public class ArticleAudioListAdapter extends PagingAdapter<ArticleListBean, RecyclerView.ViewHolder> {
    public FbActivity activity;
    public int displayLoc;
    /**
     * Built in the constructor and passed to each holder as its play listener.
     */
    public Consumer<ArticleListBean> clickListener;
    /**
     * Null until setResultLauncher is called. Holders created before then get a null body listener
     * and ignore body taps.
     */
    public Consumer<ArticleListBean> resultClickListener;
    public ActivityResultCallback<ActivityResult> resultLauncher;
    /**
     * Copied onto every item in onBindViewHolder together with localMemberType.
     */
    public boolean localMember;
    public int localMemberType;

    /**
     * Removes the article from the repeat-play manager before leaving the list.
     * ArticleHelper.openDetailOrMember then uses the item's local flags to either open the detail
     * screen for a result or show the membership dialog.
     */
    private void handleClickWithResult(FbActivity activity, ActivityResultCallback<ActivityResult> resultLauncher,
                                       ArticleListBean item) {

        AudioRepeatPlayManager.getInstance().removeArticle(item.getArticleSummary());
        ArticleHelper.openDetailOrMember(activity, item, displayLoc, resultLauncher);
    }

    public ArticleAudioListAdapter(@NonNull FbActivity activity, int displayLoc) {
        this.activity = activity;
        this.displayLoc = displayLoc;
        clickListener = createClickListener(activity);
    }

    /**
     * Reads the audition and membership flags that onBindViewHolder wrote onto the item, so it
     * should only receive items that have been bound. ArticleHelper.handleArticleClick decides
     * access, and the morning-read event is tracked in both of its branches.
     */
    public static void openArticle(FbActivity activity, ArticleListBean item) {
        AudioRepeatPlayManager.getInstance().removeArticle(item.getArticleSummary());
        ArticleHelper.handleArticleClick(activity, item.getArticleSummary(),
                item.getLocalHasAudition(), item.isLocalMember(),
                item.getLocalMemberType(), item.getArticleSummary().getId());
        VipEventUtils.trackMorningRead(item, "列表页");

    }

    /**
     * Rebuilds resultClickListener around the new launcher. Only holders created after this call
     * receive it, so call it before the list is first laid out.
     */
    public void setResultLauncher(ActivityResultCallback<ActivityResult> resultLauncher) {
        this.resultLauncher = resultLauncher;
        resultClickListener = createResultClickListener(activity, resultLauncher);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudioHolder) {
            ArticleListBean item = getItem(position);
            // These flags are rewritten on every bind, so the item reflects the adapter's state
            // when it was last shown. Audition is derived from the same membership flag.
            item.setLocalMember(localMember);
            item.setLocalMemberType(localMemberType);
            item.setLocalHasAudition(isAuditionAvailable(item, localMember));
            ((AudioHolder) holder).bind(item, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_article_list_adapter_audio, parent, false);
        // One layout serves every view type, and each holder captures the current listeners and
        // launcher here.
        return new AudioHolder(view, activity, resultLauncher, clickListener, resultClickListener);
    }

    /**
     * True only when the bean exists, the user is not a member and the article is a trial. For
     * example, a member viewing a trial article gets false, since handleArticleClick already
     * grants members access.
     */
    public static boolean isAuditionAvailable(ArticleListBean bean, boolean localMember) {
        return bean != null && !localMember && bean.isTrial();
    }

    public static void onItemClick(FbActivity activity, ArticleListBean data) {
        openArticle(activity, data);
    }

    /**
     * The returned consumer captures the activity argument, not the field, so later changes to the
     * field do not affect it.
     */
    public Consumer<ArticleListBean> createClickListener(final FbActivity activity) {
        return data -> onItemClick(activity, data);
    }

    public Consumer<ArticleListBean> createResultClickListener(final FbActivity activity,
                                                               final ActivityResultCallback<ActivityResult> resultLauncher) {
        return data -> handleClickWithResult(activity, resultLauncher, data);
    }

    /**
     * Holds one row's views and the listeners passed in at creation. boundData records the item
     * bound last, so asynchronous animation callbacks can tell whether the row has since been
     * rebound.
     */
    public class AudioHolder extends RecyclerView.ViewHolder {
        public FbActivity activity;
        public ActivityResultCallback<ActivityResult> resultLauncher;
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.audio_title)
        public TextView audioTitle;
        @BindView(R.id.audition)
        public View audition;
        @BindView(R.id.audio_content)
        public TextView audioContent;
        @BindView(R.id.audio_during)
        public TextView audioDuring;
        @BindView(R.id.read_status)
        public TextView readStatus;
        @BindView(R.id.bodyLayout)
        public View bodyLayout;
        @BindView(R.id.audio_play_anim)
        public SVGAImageView audioPlayAnim;
        @BindView(R.id.audio_start_play)
        public ImageView audioStartPlay;

        public Consumer<ArticleListBean> playListener;
        public Consumer<ArticleListBean> bodyListener;
        private ArticleListBean boundData;

        public AudioHolder(@NonNull View itemView, FbActivity activity,
                    ActivityResultCallback<ActivityResult> resultLauncher,
                    Consumer<ArticleListBean> playListener, Consumer<ArticleListBean> bodyListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            this.resultLauncher = resultLauncher;
            this.playListener = playListener;
            this.bodyListener = bodyListener;
        }

        @SensorsDataInstrumented
        private void onBodyClick(ArticleListBean data, View v) {
            if (bodyListener != null) {
                bodyListener.accept(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onPlayClick(ArticleListBean data, View v) {
            if (playListener != null) {
                playListener.accept(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The animation is visible only on the current audio's row. While the player is playing, a
         * tap here starts nothing and is only tracked; otherwise it acts like the play button.
         */
        @SensorsDataInstrumented
        private void onAnimClick(ArticleListBean data, View v) {
            if (!AudioPlayer.getInstance().isPlaying()) {
                if (playListener != null) {
                    playListener.accept(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Items without audio only have their texts cleared and their listeners reset.
         */
        public void bind(final ArticleListBean data, int pos) {
            // Recorded first, so a parse callback started by an earlier bind of this holder sees a
            // different item and returns without touching the views.
            boundData = data;
            Article summaryData = data.getArticleSummary();
            Audio audio = summaryData.getAudio();
            if (audio == null) {
                audioTitle.setText("");
                audioContent.setText("");
                audioDuring.setText("");
                bodyLayout.setOnClickListener(null);
                audioStartPlay.setOnClickListener(null);
                audioPlayAnim.setOnClickListener(null);
                return;
            }
            // 第一条没有分割线
            if (pos == 0) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            // 文章名
            audioTitle.setText(audio.getName());
            // 发布时间
            String format = "yyyy.MM.dd";
            // The issue time is treated as epoch milliseconds and formatted in the device locale
            // and time zone as a four-digit year, month and day separated by dots.
            String dateTimeStr = new SimpleDateFormat(format, Locale.getDefault()).format(new Date(summaryData.getIssueTime()));
            audioContent.setText(dateTimeStr);
            // 时长
            int duringSeconds = audio.getDuration() / 1000;
            // The duration is treated as milliseconds and shown as minutes:seconds with two-digit
            // seconds. For example, 125000 becomes 125 s, which is 2 min 5 s and shows as 2:05;
            // anything under one second shows 0:00.
            audioDuring.setText(String.format("%d:%02d", duringSeconds / 60, duringSeconds % 60));
            // 角标
            readStatus.setVisibility(data.isUnread() ? View.INVISIBLE : View.VISIBLE);
            Audio currentAudio = AudioPlayer.getInstance().getCurrentAudio();
            // A row is current when its audio id equals the player's current audio, whether
            // playing or paused. A current row gets the selected text state and the animation in
            // place of the play button.
            if ((currentAudio != null) && (data.getArticleSummary().getAudio().getId() == currentAudio.getId())) {
                audioTitle.setSelected(true);
                audioDuring.setSelected(true);
                audioStartPlay.setVisibility(View.INVISIBLE);
                SVGAParser parser = new SVGAParser(Utils.getApp());
                DynamicSvgaLoader.decodeFromAssets(parser, "vip_article_list_play_ani.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // The holder may have been rebound to another item while decoding ran;
                        // this reference comparison drops stale results.
                        if (boundData != data) {
                            return;
                        }
                        audioPlayAnim.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        audioPlayAnim.setImageDrawable(drawable);
                        // Playback state is read when decoding finishes, not when bind started, so
                        // it matches the player at that moment. Paused audio shows a still frame.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            audioPlayAnim.setLoops(0);
                            audioPlayAnim.startAnimation();
                        } else {
                            audioPlayAnim.stepToFrame(1, false);
                        }
                    }

                    @Override
                    public void onError() {
                        if (boundData != data) {
                            return;
                        }
                        // A decode failure hides the animation. The play button was already hidden
                        // above, so the row then shows neither.
                        audioPlayAnim.setVisibility(View.INVISIBLE);
                    }
                }, null);
            } else {
                audioTitle.setSelected(false);
                audioDuring.setSelected(false);
                audioStartPlay.setVisibility(View.VISIBLE);
                audioPlayAnim.setVisibility(View.INVISIBLE);
                // A recycled holder may still be animating from an earlier current row, so the
                // animation is stopped, not only hidden.
                audioPlayAnim.stopAnimation();
            }
            // 试听
            audition.setVisibility(data.isTrial() ? View.VISIBLE : View.INVISIBLE);
            // Listeners are set again on every bind so each lambda captures this bind's item and
            // not an earlier one.
            bodyLayout.setOnClickListener(v -> onBodyClick(data, v));
            audioStartPlay.setOnClickListener(v -> onPlayClick(data, v));
            audioPlayAnim.setOnClickListener(v -> onAnimClick(data, v));

        }
    }

    /**
     * Does not notify the adapter, so visible rows show the new value only after they are rebound;
     * setLocalMemberType works the same way.
     */
    public void setLocalMember(boolean localMember) {
        this.localMember = localMember;
    }

    public void setLocalMemberType(int localMemberType) {
        this.localMemberType = localMemberType;
    }
}
