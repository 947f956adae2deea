/*
 * Fills the parts of an episode list row: the comment and score group, the handout button and the
 * title with its image tags. bindMaterial chooses one of three handout states. These are disabled
 * when there is no material id, open when the task's file is ready, and download otherwise. A
 * successful download result calls bindMaterial again, so the same TextView switches to the open
 * state. Each click handler navigates or acts, records an analytics event, then notifies the
 * optional listener. It calls SensorsDataAutoTrackHelper.trackViewOnClick last.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.EpisodeListCommentGroupBinding;
import com.vallenix.taskqueue.request.Status;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class EpisodeTagBinder {

    public interface OnActionListener {
        void onAction();
    }

    public interface OnSelectListener {
        // 0: no handouts, 1: download handouts, 2: open handouts
        void onSelect(int source);
    }

    /**
     * The comment list opens with the row's context and the isFromDetail flag passed through, and
     * the fourth argument is fixed to true.
     */
    @SensorsDataInstrumented
    public static void onCommentClick(EpisodeListCommentGroupBinding binding, Episode episode, boolean isFromDetail, OnActionListener listener, View v) {
        CourseRouter.openEpisodeCommentList(binding.commentCount.getContext(), episode, isFromDetail, true);
        AnalyticsTracker.getInstance().trackEvent(binding.commentCount.getContext(), "fb_episode_browse_evaluate");
        if (listener != null) {
            listener.onAction();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onHandoutsClick(MaterialDownloadTask materialDownloadTask, TextView textView, OnSelectListener listener, View v) {
        // The file is opened straight from the task, because this handler is only attached when
        // isFileReady returned true at bind time.
        materialDownloadTask.openFile(textView.getContext());
        AnalyticsTracker.getInstance().trackEvent(textView.getContext(), "fb_episode_browse_handouts");
        if (listener != null) {
            listener.onSelect(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the exact success string triggers a rebind; any other result leaves the view in its
     * download state.
     */
    public static void onMaterialActionResult(String sessionKey, Episode episode, TextView textView, OnSelectListener listener, String result) {
        if(TextUtils.equals(result, "action_download_material_succ")) {
            bindMaterial(sessionKey, episode, textView, listener);
        }
    }

    @SensorsDataInstrumented
    public static void onDownloadClick(MaterialDownloadTask materialDownloadTask, ValueConsumer<String> actionResultConsumer, TextView textView, OnSelectListener listener, View v) {
        // The consumer is registered on the task so that later action results reach
        // onMaterialActionResult with the captured row arguments.
        materialDownloadTask.registerListener(actionResultConsumer);
        AnalyticsTracker.getInstance().trackEvent(textView.getContext(), "fb_episode_download_handouts");
        if (listener != null) {
            listener.onSelect(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onDisabledClick(OnSelectListener listener, View v) {
        // Shows the same placeholder text that the disabled handout button displays.
        DimenUtils2.show("暂无讲义");
        if (listener != null) {
            listener.onSelect(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void bindComment(@NonNull Episode episode, @NonNull EpisodeListCommentGroupBinding binding, boolean isFromDetail, @Nullable OnActionListener listener) {
        boolean enabled;
        // Lockable episodes are enabled unless locked; all others are enabled only when their play
        // status equals 3.
        if (EpisodeLockChecker.isLockable(episode)) {
            enabled = !episode.isLockedForShouna();
        } else {
            enabled = episode.getPlayStatus() == 3;
        }

        Drawable icon = ContextCompat.getDrawable(binding.commentCount.getContext(), enabled ? R.drawable.episode_list_comment_ic : R.drawable.episode_list_comment_ic_disabled);
        if (icon != null) {
            // setCompoundDrawables draws using the bounds already set on the drawable, so a 15 by
            // 15 box converted through DimenUtils is set before attaching it.
            icon.setBounds(0, 0, DimenUtils.toPx(15), DimenUtils.toPx(15));
            binding.commentCount.setCompoundDrawables(icon, null, null, null);
        }
        // The colour comes from ResourcesCompat with a null theme, so it is read from the
        // resources directly.
        binding.commentCount.setTextColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), enabled ? R.color.ke_comment_text_color : R.color.ke_comment_disabled_text_color, null));
        // A missing stat object or a zero score count shows the placeholder text and hides both
        // the score and its divider.
        if (episode.getEpisodeStat() != null && episode.getEpisodeStat().getScoreCount() > 0) {
            int scoreCount = episode.getEpisodeStat().getScoreCount();
            // Counts of 10000 and above are shown in units of ten thousand with a plus: 23456
            // gives 23456 / 10000 = 2, shown as "2w+", while 9999 is shown as "9999".
            String score = scoreCount >= 10000 ? String.format("%sw+", scoreCount / 10000) : String.valueOf(scoreCount);
            binding.commentCount.setText(score);
            // The five-grade average is shown with one decimal, so 4.25 prints as "4.3" under most
            // locales, followed by the unit character.
            binding.score.setText(String.format(Locale.getDefault(), "%.1f分", episode.getEpisodeStat().getFiveGradeAvgScore()));
            binding.scoreDivider.setVisibility(View.VISIBLE);
            binding.score.setVisibility(View.VISIBLE);
        } else {
            binding.commentCount.setText("暂无评论");
            binding.scoreDivider.setVisibility(View.GONE);
            binding.score.setVisibility(View.GONE);
        }

        // The click is wired whether the group is enabled or not, so a disabled group still opens
        // the comment list.
        binding.getRoot().setOnClickListener(v -> onCommentClick(binding, episode, isFromDetail, listener, v));
    }

    public static void bindMaterial(@NonNull String sessionKey, @NonNull Episode episode, @NonNull TextView textView, @Nullable OnSelectListener listener) {
        Resources resources = textView.getContext().getResources();
        // An empty material id disables the button and skips creating a download task.
        if (StringUtils4.isEmpty(episode.getMaterialId())) {
            Drawable icon = ContextCompat.getDrawable(textView.getContext(), R.drawable.episode_list_material_ic_disabled);
            if (icon != null) {
                icon.setBounds(0, 0, DimenUtils.toPx(15), DimenUtils.toPx(15));
                textView.setCompoundDrawables(icon, null, null, null);
            }
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.ke_comment_disabled_text_color, null));
            textView.setText("暂无讲义");
            textView.setOnClickListener(v -> onDisabledClick(listener, v));
        } else {
            // A fresh task is built on every bind, and its isFileReady result at this moment fixes
            // which of the two remaining states is shown.
            MaterialDownloadTask materialDownloadTask = new MaterialDownloadTask(sessionKey, episode);
            if (materialDownloadTask.isFileReady()) {
                Drawable icon = ContextCompat.getDrawable(textView.getContext(), R.drawable.episode_list_material_ic_open);
                if (icon != null) {
                    icon.setBounds(0, 0, DimenUtils.toPx(15), DimenUtils.toPx(15));
                    textView.setCompoundDrawables(icon, null, null, null);
                }
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.ke_comment_text_color, null));
                textView.setText("查看讲义");
                textView.setOnClickListener(v -> onHandoutsClick(materialDownloadTask, textView, listener, v));
            } else {
                Drawable icon = ContextCompat.getDrawable(textView.getContext(), R.drawable.episode_list_material_ic_download);
                if (icon != null) {
                    icon.setBounds(0, 0, DimenUtils.toPx(15), DimenUtils.toPx(15));
                    textView.setCompoundDrawables(icon, null, null, null);
                }
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.ke_comment_text_color, null));
                textView.setText("下载讲义");

                // The consumer captures the same session key, episode, view and listener, so a
                // successful result rebinds with identical inputs and builds a new task.
                ValueConsumer<String> actionResultConsumer = actionResult -> {
                    onMaterialActionResult(sessionKey, episode, textView, listener, actionResult);
                };

                textView.setOnClickListener(v -> onDownloadClick(materialDownloadTask, actionResultConsumer, textView, listener, v));
            }
        }

    }

    /**
     * The spannable is built in order: an optional tag, one space, an optional teacher-name
     * prefix, then the title. The tagRes image is added only when the teach channel is -1 and uses
     * its intrinsic size. Each completed download task whose episode id matches adds its own
     * downloaded badge.
     */
    public static void bindTitle(String sessionKey, Episode episode, boolean bindSeries, boolean showDownloadTag, @DrawableRes int tagRes, TextView textView) {
        SpannableBuilder builder = new SpannableBuilder();
        boolean bindTag = false;
        if (episode.getTeachChannel() == -1) {
            Drawable tag = ContextCompat.getDrawable(textView.getContext(), tagRes);
            if (tag != null) {
                tag.setBounds(0, 0, tag.getIntrinsicWidth(), tag.getIntrinsicHeight());
                builder.appendImage(tag);
                bindTag = true;
            }
        }
        if (showDownloadTag) {
            // An empty task list for the session skips the download badge entirely.
            List<DownloadTask3> data = DownloadManagerHolder.instance.getTasks(sessionKey);
            if (!CollectionUtils2.isEmpty(data)) {
                for (DownloadTask3 downloadTask : data) {
                    if (downloadTask.getEpisodeId() == episode.getId() && downloadTask.getStatus() == Status.COMPLETED) {
                        Drawable tag = ContextCompat.getDrawable(textView.getContext(), R.drawable.episode_list_episode_downloaded);
                        if (tag != null) {
                            // The downloaded badge uses a fixed 43 by 20 size converted through
                            // DimenUtils rather than its intrinsic size.
                            tag.setBounds(0, 0, DimenUtils.toPx(43), DimenUtils.toPx(20));
                            builder.appendImage(tag);
                            bindTag = true;
                        }
                    }
                }
            }
        }
        // A single space separates all the images from the text, and it is added only if at least
        // one image was appended.
        if (bindTag) {
            builder.appendText(" ");
        }

        // The teacher prefix needs both bindSeries and a non-null teacher; it reads "Name - "
        // before the title.
        if (bindSeries && episode.getTeacher() != null) {
            builder.appendText(episode.getTeacher().getName() + " - ");
        }
        builder.appendText(episode.getTitle());
        textView.setText(builder.build());
    }

    public static void bindMaterialDefault(@NonNull String sessionKey, @NonNull Episode episode, @NonNull TextView textView) {
        // Binds the handouts with no listener, so clicks skip the onSelect callback.
        bindMaterial(sessionKey, episode, textView, null);
    }

    public static void bindTitleWithTag(String sessionKey, Episode episode, boolean bindSeries, boolean bindDownloadTag, TextView textView) {
        // Fixes the title tag image to R.drawable.tag_xianxia.
        bindTitle(sessionKey, episode, bindSeries, bindDownloadTag, R.drawable.tag_xianxia, textView);
    }
}
