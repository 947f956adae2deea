/*
 * RecyclerView row that renders one lecture episode inside a tree of episode nodes. bind sets the
 * icons, time text, teacher avatar and name, comments and download status. It also derives margins
 * and rounded corners from the node's depth and its neighbours, and wires a click handler that
 * reports analytics before invoking the caller's callback. showBriefly shows a highlight cover for
 * three seconds; bind hides the cover and cancels any pending timer through the shared disposable
 * field, so a recycled row starts clean.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureDetailEpisodeItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LectureEpisodeViewHolder extends BindingViewHolder<MyLectureDetailEpisodeItemViewBinding> {
    /**
     * Corner radius (10dp) used for the outer edges of a group, set in bind.
     */
    public final int spacingSmall = DimenUtils.dpToPx(10);
    public final int spacingLarge = DimenUtils.dpToPx(20);
    /**
     * Shadow radius passed to the root layout on every bind.
     */
    public final int shadowSpread = DimenUtils.dpToPx(5);
    public Episode episode;
    public Lecture lecture;
    public String courseId;
    /**
     * Holds the timer subscription from showBriefly so that the next bind can cancel it before it
     * hides the cover of a reused row.
     */
    public Disposable disposable;

    public LectureEpisodeViewHolder(@NonNull ViewGroup parent) {
        super(parent, MyLectureDetailEpisodeItemViewBinding.class);
    }

    public void bind(@NonNull String courseId, @Nullable Lecture lecture,
                     @NonNull TreeNode2<EpisodeNode> episodeNodeTreeNode,
                     @Nullable TreeNode2<EpisodeNode> prevNode,
                     @Nullable TreeNode2<EpisodeNode> nextNode,
                     @NonNull Acceptor<Episode> episodeClickFunc) {
        this.courseId = courseId;
        this.lecture = lecture;
        this.episode = episodeNodeTreeNode.getData().getEpisode();

        // A non-lockable episode shows the coming icon when play status is 0; a lockable one shows
        // it when locked.
        if (!EpisodeLockChecker.isLockable(episode)) {
            binding.icon.setImageResource(episode.getPlayStatus() == 0
                    ? R.drawable.episode_list_video_ic_coming
                    : R.drawable.episode_list_video_ic_normal);
        }else {
            binding.icon.setImageResource(episode.isLockedForShouna()
                    ? R.drawable.episode_list_video_ic_coming
                    : R.drawable.episode_list_video_ic_normal);
        }
        EpisodeTagBinder.bindTitleWithTag(courseId, episode, false, true, binding.title);
        // Lockable episodes display only the start day and time, while others display a start–end
        // range.
        if (EpisodeLockChecker.isLockable(episode)) {
            binding.episodeTime.setText(DateUtils.formatDayAndTime(episode.getStartTime()));
        } else {
            binding.episodeTime.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));
        }

        if (EpisodeLockChecker.isLockable(episode)){
            binding.lockIcon.setImageResource(episode.isLockedForShouna()
                    ? R.drawable.my_lecture_detail_lock_status_lock
                    : R.drawable.my_lecture_detail_lock_status_unlock);
            binding.lockIcon.setVisibility(View.VISIBLE);
        }else {
            binding.lockIcon.setVisibility(View.GONE);
        }

        if (episode.getTeacher() != null) {
            // The avatar is requested at 20dp square and circle-cropped; the default avatar covers
            // both loading and failure.
            Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)))
                    .circleCrop()
                    .apply(new ImageRequestOptions().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                    .into(binding.teacherAvatar);
            String teacherName = episode.getTeacher().getName();
            // Names longer than four characters are cut to four plus an ellipsis, e.g. a
            // six-character name becomes its first four characters followed by "...".
            if (teacherName.length() > 4) {
                teacherName = teacherName.substring(0, 4) + "...";
            }
            binding.teacherName.setText(teacherName);
        } else {
            // The pending Glide request is cleared so a recycled row cannot later receive the
            // previous teacher's avatar.
            Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
            binding.teacherAvatar.setImageDrawable(null);
            binding.teacherName.setText(null);
        }

        EpisodeCommentBinder.bindComments(episode, binding.commentContainer, true, () -> trackComment(lecture, courseId));
        MaterialDownloadStatusHelper.bind(courseId, episode, binding.materialDownloadStatus, (operation) -> trackHandout(lecture, courseId, operation));
        binding.playStatusButton.bindEpisode(episode);
        ConstraintLayout.LayoutParams playBtnLp = (ConstraintLayout.LayoutParams) binding.playStatusButton.getLayoutParams();
        // With the progress bar visible the button sits tighter: top 0 and bottom 12.5dp, instead
        // of 5dp and 15dp.
        playBtnLp.topMargin = binding.playStatusButton.isProgressVisible() ? 0 : DimenUtils.dpToPx(5);
        playBtnLp.bottomMargin = binding.playStatusButton.isProgressVisible() ? DimenUtils.dpToPx(12.5f) : DimenUtils.dpToPx(15);

        ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams) binding.icon.getLayoutParams();
        // Top-level nodes get 20dp above the icon, a row following a node of type 1 gets 8dp, and
        // every other row gets 14dp.
        if (episodeNodeTreeNode.getDepth() == 0) {
            iconLp.topMargin = DimenUtils.dpToPx(20);
        } else if (prevNode != null && prevNode.getData().getNodeType() == 1) {
            iconLp.topMargin = DimenUtils.dpToPx(8);
        } else {
            iconLp.topMargin = DimenUtils.dpToPx(14);
        }

        // The top corners round only for a depth-0 node. The bottom corners round when there is no
        // next node or the next is depth 0. For example, a lone top-level row with no successor
        // gets 10dp on all four corners.
        int top = episodeNodeTreeNode.getDepth() == 0 ? spacingSmall : 0;
        int bottom = nextNode == null || nextNode.getDepth() == 0 ? spacingSmall : 0;

        binding.root.setCornerRadii(top, top, bottom, bottom);
        binding.highLightCover.setCornerRadii(top, top, bottom, bottom);

        // ShadowConstraintLayout takes the blur only (no colour, alpha or blur style).
        binding.root.setShadowRadius(shadowSpread);

        // The divider is drawn only between two nested rows (depth > 0) when the following node
        // has type 3.
        if (episodeNodeTreeNode.getDepth() > 0 && nextNode != null && nextNode.getDepth() > 0 && nextNode.getData().getNodeType() == 3) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }

        // The listener captures this bind's lecture and courseId, but reads the episode field and
        // the button's play status at click time. Analytics are sent for statuses 0–4 only, and
        // the callback runs for every click.
        itemView.setOnClickListener(v -> {
            if (lecture != null) {
                switch (binding.playStatusButton.getPlayStatus()) {
                    case 0:
                        LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notstart");
                        break;
                    case 1:
                        LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.living");
                        break;
                    case 2:
                        LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notseen");
                        break;
                    case 3:
                        LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.continue");
                        break;
                    case 4:
                        LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.seeout");
                        break;
                    default:
                        break;
                }
            }
            episodeClickFunc.accept(episode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The cover is hidden and any running timer is disposed, so a showBriefly started for the
        // previous item cannot affect this one.
        binding.highLightCover.setVisibility(View.GONE);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void showBriefly() {
        binding.highLightCover.setVisibility(View.VISIBLE);
        // The timer runs on the io scheduler, and the cover is hidden on the main thread when it
        // completes; onSubscribe stores the handle in disposable for bind to cancel.
        Observable.timer(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
                binding.highLightCover.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long number) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * This method reports an exposure event, not a click, using the same status labels as the
     * click handler. Nothing is sent when the lecture is null or the status is outside 0–4.
     */
    public void trackStatusClick() {
        if (lecture != null) {
            switch (binding.playStatusButton.getPlayStatus()) {
                case 0:
                    LectureTracker.trackExposure(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notstart");
                    break;
                case 1:
                    LectureTracker.trackExposure(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.living");
                    break;
                case 2:
                    LectureTracker.trackExposure(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notseen");
                    break;
                case 3:
                    LectureTracker.trackExposure(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.continue");
                    break;
                case 4:
                    LectureTracker.trackExposure(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "course.seeout");
                    break;
                default:
                    break;
            }
        }
    }

    private void trackComment(Lecture lecture, String courseId) {
        if (lecture != null)
            LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "comment");
    }

    /**
     * Operation 1 reports a handout download, operation 2 a handout view, and any other value
     * reports nothing.
     */
    private void trackHandout(Lecture lecture, String courseId, int operation) {
        if (lecture != null) {
            if (operation == 1)
                LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "handouts.download");
            else if (operation == 2)
                LectureTracker.trackClick(courseId, lecture.getTitle(), lecture.getId(), episode.getId(), "handouts.view");
        }
    }
}
