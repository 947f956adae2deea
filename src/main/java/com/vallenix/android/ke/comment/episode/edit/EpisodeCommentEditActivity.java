/*
 * Lets a signed-in user rate an episode on a score bar, choose tags tied to that score, write a
 * short text and post it all as a comment. onCreate needs the episode passed in and loads the
 * score-to-tags template. Once that request answers, bindEpisodeInfo wires the views. Every score
 * change goes through onScoreChanged, which drops the chosen tags and rebuilds the tag buttons for
 * the new score. Submitting posts the request and hands the new comment back as the activity
 * result. Calls to finish go through the override, which opens redirectUrl when it is set and
 * closes the screen after a short delay.
 */
package com.vallenix.android.ke.comment.episode.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.ke.databinding.KeEpisodeCommentEditActivityBinding;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.CourseRouter;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ImageUrlBuilder2;
import unnamed.Logs;
import unnamed.Router;
import unnamed.ServiceLocator9;
import unnamed.StringUtils5;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

/**
 * The kePrefix and episodeId placeholders fill the path fields below. These two values are the
 * first two arguments of both service calls.
 */
@Route(priority = 1, value = "/{kePrefix}/episode/comment/edit/{episodeId}")
public class EpisodeCommentEditActivity extends BaseActivity {

    // Keeps the parent from intercepting touches while the input is pressed or dragged.
    public static boolean handleEditTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the input still scrolls, selects and
        // gets focus as usual.
        return false;
    }

    /**
     * Preset score, applied only when it is above zero. It is rounded for the tag lookup, so 3.6
     * shows the tags for 4.
     */
    @RequestParam
    private float initScore;
    /**
     * When true, a successful submit also opens the episode's comment list before this screen
     * closes.
     */
    @RequestParam
    private boolean toCommentList;
    /**
     * Opened by finish when set, whether the screen closes after a submit, after a back press or
     * because the episode is missing.
     */
    @RequestParam
    private String redirectUrl;
    /**
     * Last whole score handled by onScoreChanged. It starts at 0, so any positive rating counts as
     * a change.
     */
    public int score = 0;
    /**
     * Score-to-tags template from the server. It stays null when the request fails, and then no
     * tags are ever shown.
     */
    public EpisodeCommentTags commentTags;
    /**
     * Tags the user has switched on. The list is cleared on every score change and is sent with
     * the comment.
     */
    public final List<String> selectedTags = new ArrayList<>();
    @ViewBinding
    private KeEpisodeCommentEditActivityBinding binding;

    @RequestParam
    private String from;

    @RequestParam
    private Episode episode;

    @PathVariable
    private String kePrefix;
    @PathVariable
    private long episodeId;


    public void onCommentSubmitted(String comment) {

    }

    /**
     * Builds the two analytics events for this screen. Both carry the same course and episode
     * fields, and a missing teacher is reported as id 0 with an empty name.
     */
    public static class EpisodeCommentTracker {
        public static void trackLessonShow(String courseName, Episode episode) {
            AnalyticsEventBuilder.obtain()
                    .putString("ke_course", courseName)
                    .putNumber("episode_type", episode.getType())
                    .putNumber("episode_id", episode.getId())
                    .putString("episode_title", episode.getTitle())
                    .putNumber("teacher_id", episode.getTeacher() == null ? 0 : episode.getTeacher().getId())
                    .putString("teacher_name", episode.getTeacher() == null ? "" : episode.getTeacher().getName())
                    .submitRaw("fb_comment_lessonpage_show");
        }

        /**
         * Adds element_content to the show event's fields. Callers set it to the part of the
         * screen that was touched, such as comment_score or comment_submit.
         */
        public static void trackLessonClick(String content, String courseName, Episode episode) {
            AnalyticsEventBuilder.obtain()
                    .putString("ke_course", courseName)
                    .putNumber("episode_type", episode.getType())
                    .putNumber("episode_id", episode.getId())
                    .putString("episode_title", episode.getTitle())
                    .putNumber("teacher_id", episode.getTeacher() == null ? 0 : episode.getTeacher().getId())
                    .putString("teacher_name", episode.getTeacher() == null ? "" : episode.getTeacher().getName())
                    .putString("element_content", content)
                    .submitRaw("fb_comment_lessonpage_click");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an episode nothing can be shown or sent. The prefix and id are logged, a toast
        // is shown, and the screen closes before any request starts.
        if (episode == null) {
            Map<String, String> logProperties = new HashMap<>();
            logProperties.put("ke_prefix", kePrefix);
            logProperties.put("episode_id", String.valueOf(episodeId));
            logProperties.put("activity", this.getClass().getSimpleName());
            Logs.logger.error(ExternalMarker.create("episode_comment", logProperties), "episode_is_null");
            ToastUtils.showShort("\u8bfe\u7a0b\u4fe1\u606f\u4e3a\u7a7a");
            finish();
            return;
        }
        // The from value chooses which page-show event is sent; any other value sends none.
        if (StringUtils5.isEqual(from, "play_page_live")) {
            AnalyticsTracker.track("fb_comment_live_pageshow");
        } else if (StringUtils5.isEqual(from, "episode_comment_list")) {
            AnalyticsTracker.track("fb_comment_pageshow");
        }
        // The loading dialog stays up until the template request answers in one of the two
        // callbacks.
        dialogManager.show2(this, "");
        ServiceLocator9.getService().getEpisodeCommentTemplate(kePrefix, episodeId).subscribe(new BaseRspObserver<EpisodeCommentTags>(this) {
            @Override
            public void onRspData(@NonNull EpisodeCommentTags list) {
                dialogManager.dismissCurrent();
                commentTags = list;
                // The views are bound only after the template has arrived, so a preset initScore
                // can show its tags at once.
                bindEpisodeInfo();
            }

            @Override
            public void onHttpError(int httpCode, Throwable throwable) {
                super.onHttpError(httpCode, throwable);
                dialogManager.dismissCurrent();
                // On an HTTP error the screen still works, but commentTags stays null and no tags
                // appear.
                bindEpisodeInfo();
            }
        });
        EpisodeCommentTracker.trackLessonShow(kePrefix, episode);
    }

    /**
     * Tourists are sent to the login flow instead. Anyone else must have set a score before
     * submitComment runs.
     */
    public final void checkAndSubmit() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getSelf());
            return;
        }
        String message = validateScore();
        if (message != null) {
            ToastUtils.showShort(message);
            return;
        }
        submitComment();
    }

    public final void submitComment() {
        if ("live".equals(from)) {
            AnalyticsTracker.track("fb_comment_live_access_complete_evaluate");
        } else if ("offline".equals(from)) {
            AnalyticsTracker.track("fb_comment_access_complete_evaluate");
        }
        // The raw float from the score bar is sent, not the rounded score field.
        float rating = binding.scoreBar.getScore();
        String content = binding.inputView.getEditableText().toString();

        dialogManager.show2(this, "\u6b63\u5728\u63d0\u4ea4");
        EpisodeCommentTracker.trackLessonClick("comment_submit", kePrefix, episode);
        // The request body uses the episode object's id, while the URL uses the episodeId path
        // variable.
        EpisodeCommentRequest request = new EpisodeCommentRequest(episode.getId(), content, rating, selectedTags);
        ServiceLocator9.getService().postEpisodeComment(kePrefix, episodeId,
                episode.getBizType(), episode.getBizId(), request).subscribe(
                new BaseRspObserver<CommentResult>(this) {
                    @Override
                    public void onRspData(@NonNull CommentResult result) {
                        dialogManager.dismissCurrent();
                        AnalyticsTracker.track("comment_edit_submit_success");
                        ToastUtils.showShort("\u63d0\u4ea4\u6210\u529f");
                        // Builds a local copy of the comment for the caller. It is stamped with
                        // the device clock, not a server time.
                        EpisodeComment episodeComment = new EpisodeComment();
                        episodeComment.setEpisodeId(episodeId);
                        episodeComment.setUserId(UserSession.getInstance().getUserId());
                        episodeComment.setFiveGradeScore(rating);
                        episodeComment.setCreatedTime(System.currentTimeMillis());
                        episodeComment.setComment(content);
                        Intent intent = new Intent();
                        intent.putExtra("episode_comment", episodeComment);
                        intent.putExtra("episode_comment_score", rating);
                        // The result is set before finish, so it is delivered when the activity
                        // closes.
                        setResult(RESULT_OK, intent);
                        if (toCommentList) {
                            CourseRouter.openEpisodeCommentList(getSelf(), episode, false, true);
                        }
                        // finish only schedules the close, so onCommentSubmitted still runs right
                        // after on this live activity.
                        EpisodeCommentEditActivity.this.finish();
                        onCommentSubmitted(content);
                    }

                    @Override
                    public void onHttpError(int httpCode, Throwable e) {
                        super.onHttpError(httpCode, e);
                        // On failure only the dialog is closed. The score and the typed text stay
                        // in place for another try.
                        dialogManager.dismissCurrent();
                    }
                }
        );
    }

    @Override
    public void finish() {
        // When redirectUrl is set it is opened first. The real close is then posted 300 ms later
        // on the submit button's message queue.
        if (CollectionUtils.isNotEmpty(redirectUrl)) {
            Router.getInstance().open(this, redirectUrl);
        }
        binding.submitBtn.postDelayed(this::finishActivity, 300);
    }

    /**
     * Calls the platform finish directly and skips the redirect handling in the override.
     */
    private void finishActivity() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.track("fb_comment_edit_back_alert");
        // Any nonzero score or any typed character counts as unsent input. Tags cannot be chosen
        // without a score, so they need no check of their own.
        boolean hasChanged = binding.scoreBar.getScore() > 0 || binding.inputView.getEditableText().toString().length() > 0;
        if (hasChanged) {
            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(EpisodeCommentEditActivity.this);
            AlertDialog2 dialog = builder.setManager(dialogManager)
                    .setTitle("\u8bc4\u4ef7\u5c1a\u672a\u63d0\u4ea4\uff0c\u786e\u5b9a\u8981\u79bb\u5f00\uff1f")
                    .setPositiveText("\u786e\u5b9a")
                    .setNegativeText("\u53d6\u6d88")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            // Only the positive button leaves the screen; the other button just
                            // closes the dialog.
                            setResult(RESULT_CANCELED, new Intent());
                            finish();
                        }
                    }).build();
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Runs from the template callback. It sets listeners and filters, and addTextChangedListener
     * adds a watcher each time, so a second call would stack a second watcher.
     */
    public final void bindEpisodeInfo() {
        ImageLoader.load(
                binding.teacherAvatar,
                ImageUrlBuilder2.getThumbnailUrl(episode.getTeacher() == null ? "" : episode.getTeacher().getAvatar())
        );

        binding.episodeTitle.setText(episode.getTitle());
        StringBuilder stringBuilder = new StringBuilder();
        // With no teacher, the line shows only the duration.
        if (episode.getTeacher() != null) {
            stringBuilder.append(episode.getTeacher().getName()).append(" ");
        }
        stringBuilder.append(String.format("\u65f6\u957f%s", DateUtils.formatDuration(episode.getDuration())));
        binding.episodeTime.setText(stringBuilder);

        // Updates both the bar and the score-dependent parts, the tags and the button state, for
        // the preset score.
        if (initScore > 0.0f) {
            binding.scoreBar.setScore(initScore);
            onScoreChanged(Math.round(initScore));
        }

        binding.scoreBar.setOnSelectListener(this::onRatingSelected);

        // Filters run in array order. The emoji filter sees each insertion first, then
        // LengthFilter keeps the total at most 140 characters.
        InputFilter filter = EpisodeCommentEditActivity::filterEmoji;

        binding.inputView.setOnFocusChangeListener((view, b) -> {
            onEditFocusChanged(view, b);
        });

        binding.inputView.setOnTouchListener((v, event) -> EpisodeCommentEditActivity.handleEditTouch(v, event));

        binding.inputView.setFilters(new InputFilter[]{
                filter,
                new InputFilter.LengthFilter(140)
        });

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the length in the highlight color followed by "/140", for
                // example "37/140". The button is checked again here even though its state depends
                // only on the score.
                int length = editable.toString().length();
                binding.inputLength.setText(
                        SpanUtils.with(binding.inputLength).append("" + length).setForegroundColor(0xff3c7cfc).append("/140").create()
                );
                updateSubmitButton();
            }
        });
        // Sets the counter before any typing, because the watcher fires only when the text
        // changes.
        binding.inputLength.setText(String.format("0/%s", 140));

        binding.submitBtn.setOnClickListener(this::onSubmitClick);
        updateSubmitButton();
    }

    /**
     * The button looks enabled only while validateScore passes. Clicks still reach checkAndSubmit
     * either way, and that method shows the message when no score is set.
     */
    public final void updateSubmitButton() {
        int messageValidation = validateScore() == null ? 1 : 0;
        binding.submitBtn.setButtonColor(messageValidation != 0 ?
                getResources().getColor(R.color.dialog_positive_bg) : 0xffc7cbd6);
        binding.submitBtn.setShadowColor(messageValidation != 0 ?
                getResources().getColor(R.color.dialog_positive_shadow) : 0x00ffffff);
    }

    /**
     * Null or empty tags hide the tag area and its tip. Old buttons are always removed first, so
     * tags never pile up across scores.
     */
    public final void showTags(List<String> tags) {
        final boolean showTag = CollectionUtils3.isNotEmpty(tags);
        binding.scoreTags.setVisibility(showTag ? View.VISIBLE : View.GONE);
        binding.improveTips.setVisibility(showTag ? View.VISIBLE : View.GONE);
        binding.scoreTags.removeAllViews();
        if (!showTag) {
            return;
        }

        for (final String tag : tags) {
            RoundCornerButton tagButton = new RoundCornerButton(this);
            tagButton.setPadding(
                    DensityUtils.dp2px(12), 0,
                    DensityUtils.dp2px(12), 0
            );
            tagButton.setGravity(Gravity.CENTER);
            tagButton.setFillColor(0xffffffff);
            tagButton.setStrokeWidth(DensityUtils.dp2px(0.5f));
            tagButton.setStrokeColor(0xffcbd1dc);
            tagButton.setCornerRadius(DensityUtils.dp2px(6));
            tagButton.setTextSize(13);
            tagButton.setTextColor(0xff3c464f);
            tagButton.setText(tag);
            // Each button captures its own tag, so a click changes only that tag's selection and
            // that button's colors.
            tagButton.setOnClickListener(view -> toggleTag(tag, tagButton, view));
            binding.scoreTags.addView(tagButton, new ViewGroup.LayoutParams(
                    DensityUtils.dp2px(140), DensityUtils.dp2px(36)));
        }
    }

    public final void onScoreChanged(int newScore) {
        // The same rounded score, for example a move from 3.8 to 4.2, keeps the chosen tags.
        if (score == newScore) {
            return;
        }

        // Tags from the previous score are dropped before the new set is shown.
        selectedTags.clear();
        showTags(null);
        score = newScore;
        EpisodeCommentTracker.trackLessonClick("comment_score", kePrefix, episode);

        if (commentTags != null && CollectionUtils3.isNotEmpty(commentTags.getCommentTags())) {
            for (EpisodeCommentTags.CommentTag commentTag : commentTags.getCommentTags()) {
                // The first entry with a matching score wins. A score with no entry leaves the
                // tags hidden.
                if (commentTag.getScore() == score) {
                    showTags(commentTag.getTags());
                    break;
                }
            }
        }
        updateSubmitButton();
    }

    @SensorsDataInstrumented
    private void toggleTag(String tag, RoundCornerButton button, View view) {
        // remove returns true when the tag was selected, so this one call both tests and
        // deselects. Otherwise the tag is added and the click is tracked.
        boolean selected = selectedTags.remove(tag);
        if (!selected) {
            selectedTags.add(tag);
            EpisodeCommentTracker.trackLessonClick("comment_sign", kePrefix, episode);
        }

        // Colors follow the new state: a gray outline when deselected, blue when selected.
        button.setTextColor(selected ? 0xff3c464f : 0xff3c7cfc);
        button.setFillColor(selected ? 0xffffffff : 0xfff1f6ff);
        button.setStrokeColor(selected ? 0xffcbd1dc : 0xff3c7cfc);
        updateSubmitButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRatingSelected(float rating) {
        onScoreChanged(Math.round(rating));
    }

    // Rejects input that contains surrogate characters or other symbols.
    public static CharSequence filterEmoji(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // A single symbol or surrogate char in the inserted range rejects the whole insertion.
        // Pasting text that holds one emoji inserts nothing.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        // Returning null keeps the insertion unchanged.
        return null;
    }

    private void onEditFocusChanged(View view, boolean b) {
        if (b) {
            EpisodeCommentTracker.trackLessonClick("comment_content", kePrefix, episode);
        }
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        checkAndSubmit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the toast text when no score is given, or null when the comment may be sent. Text
     * and tags are optional.
     */
    public final String validateScore() {
        if (binding.scoreBar.getScore() == 0) {
            return "\u8bf7\u7ed9\u8001\u5e08\u8bc4\u5206";
        }
        return null;
    }
}
