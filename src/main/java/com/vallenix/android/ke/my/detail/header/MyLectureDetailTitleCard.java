/*
 * Shows a lecture's header card: title, date span, an optional extra-episode bar with an unread
 * red dot, a study-progress chart and a function list whose entries are toggled from outside. bind
 * stores the course key, lecture, summary and offline config in fields and fills the views;
 * onShown later reads those fields to send one exposure event per entry that applies, so bind must
 * run before onShown. The binding is created in initView, and every method that touches views
 * relies on it. The visibility setters and findChildView pass straight through to the function
 * list view.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailTitleCardBinding;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Acceptor;
import unnamed.ApiRequest;
import unnamed.DateUtils;
import unnamed.EmptyHandler;
import unnamed.LecturePrefs;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.LectureTracker;

public class MyLectureDetailTitleCard extends FbLinearLayout implements EmptyHandler {

    /**
     * Assigned only in initView; null until then.
     */
    public MyLectureDetailTitleCardBinding binding;
    /**
     * These four fields are written only by bind and are read by onShown to build the exposure
     * events.
     */
    public String courseKey;
    public Lecture lecture;
    public LectureSummary lectureSummary;
    public OfflineConfig offlineConfig;

    public MyLectureDetailTitleCard(Context context) {
        super(context);
    }

    public MyLectureDetailTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null value hides the chart completely instead of drawing an empty one.
     */
    public void setStudyProgress(EpisodeStudyProgressData data) {
        if (data != null) {
            binding.studyChart.setVisibility(VISIBLE);
            binding.studyChart.setStudyProgress(data);
        } else {
            binding.studyChart.setVisibility(GONE);
        }
    }

    /**
     * Several views depend on the summary, so call this again whenever the lecture or summary
     * changes. It is the only place that sets the click listener on the extra-episode bar.
     */
    public void bind(@NonNull String courseKey, @NonNull Lecture lecture, @NonNull LectureSummary lectureSummary, @Nullable OfflineConfig offlineConfig, Acceptor<Void> qaAction, boolean seatCanUpdate) {
        this.courseKey = courseKey;
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        this.offlineConfig = offlineConfig;

        binding.lectureTitle.setText(lecture.getTitle());
        binding.lectureTime.setText(DateUtils.formatDateSpan(lecture.getStartTime(), lecture.getEndTime()));

        LectureSummary.EpisodeSetPanel setPanel = lectureSummary.getEpisodeSetPanel();
        // The bar appears only when a panel exists and holds at least one episode; a count of 0
        // hides it just as a missing panel does.
        if (setPanel != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            binding.extraEpisodeBar.setVisibility(VISIBLE);
            // The listener uses the courseKey and lecture passed to this call. It opens the
            // extra-episode list route, saves the click time, hides the dot, tracks the click and
            // then reports it to the Sensors Data SDK.
            binding.extraEpisodeBar.setOnClickListener(view -> {
                ApiRequest appRequest = new ApiRequest.Builder().setUrl(String.format("/%s/lecture/%s/extra_episode_set/list", courseKey, lecture.getId())).build();
                Router.getInstance().open(binding.extraEpisodeBar.getContext(), appRequest);
                // Saving the click time is what keeps the dot hidden on later binds until the
                // panel's updated time passes this stored value.
                LecturePrefs.setLastExtraLectureClick(lecture.getId(), System.currentTimeMillis());
                binding.extraEpisodeRedDot.setVisibility(GONE);
                LectureTracker.trackClick(courseKey, lecture.getTitle(), lecture.getId(), -1, "supplement.course");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.extraEpisodeCount.setText(String.format("%s节", lectureSummary.getEpisodeSetPanel().getEpisodeCount()));
            // Red dot shows when the extra episode set was updated after the last visit
            long lastClickTime = LecturePrefs.getLastExtraLectureClick(lecture.getId());
            // Example: with an updated time of 2000 and a stored click time of 1500, the dot is
            // shown. After a click stores a later time, the comparison fails and the dot stays
            // hidden.
            binding.extraEpisodeRedDot.setVisibility(lectureSummary.getEpisodeSetPanel().getUpdatedTime() > lastClickTime ? VISIBLE : GONE);
        } else {
            binding.extraEpisodeBar.setVisibility(GONE);
        }

        binding.funcListView.setData(courseKey, lecture, lectureSummary, offlineConfig, qaAction, seatCanUpdate);
        // The divider shows only when the extra bar is GONE and the function list is VISIBLE. If
        // either the bar is showing or the list is hidden or invisible, the divider is GONE.
        binding.divider.setVisibility(binding.extraEpisodeBar.getVisibility() != GONE
                || binding.funcListView.getVisibility() != VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Each of these setters passes its flag unchanged to one function-list toggle; the name of the
     * setter and the name of the toggle differ.
     */
    public void setAgreementVisible(boolean visible) {
        binding.funcListView.setQqGroupEnabled(visible);
    }

    public void setExerciseUnfinished(boolean visible) {
        binding.funcListView.setExerciseEnabled(visible);
    }

    public void setBadgeVisible(boolean visible) {
        binding.funcListView.setImGroupEnabled(visible);
    }

    public void setExerciseVisible(boolean visible) {
        binding.funcListView.setSeatEnabled(visible);
    }

    public void setInformationVisible(boolean visible) {
        binding.funcListView.setUserInfoEnabled(visible);
    }

    /**
     * Dereferences lectureSummary and lecture without checks, so it fails if bind has not yet run.
     */
    @Override
    public void onShown() {
        if (lectureSummary.getEpisodeSetPanel() != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "supplement.course");
        }

        // The chain reports at most one group entry. Type 1 needs a QQ group with a non-empty
        // Android key, type 3 needs a WeChat group with a mini URL, and type 2 needs an IM group
        // id. Any other type reports none.
        if (lectureSummary.getGroupType() == 1 && lectureSummary.getQqGroup() != null && !StringUtils4.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "qq");
        } else if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null && !StringUtils4.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "wechat");
        } else if (lectureSummary.getGroupType() == 2 && !StringUtils4.isEmpty(lectureSummary.getImGroupId())) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "groupservice");
        }

        if (lectureSummary.isHasUserLectureExercise()) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "myexercise");
        }

        // The sign entry is reported every time, with no condition.
        LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "course.sign");

        if (lectureSummary.isHasUserFormAfterOrder()) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "myinformation");
        }

        if (lectureSummary.isNeedAgreement()) {
            LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "agreement");
        }

        // With a null config, neither the seat event nor the leave event is sent; each one also
        // needs its own config to be present and enabled.
        if (offlineConfig != null) {
            if (offlineConfig.getSeatConfig() != null && offlineConfig.getSeatConfig().isEnable()) {
                LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "course.seat");
            }
            if (offlineConfig.getLeaveConfig() != null && offlineConfig.getLeaveConfig().isEnable()) {
                LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), -1, "course.holiday");
            }
        }
    }

    /**
     * A fixed value; the header cards here return 0, 3 and 4.
     */
    @Override
    public int getIndex() {
        return 0;
    }

    public View getView() {
        return this;
    }

    /**
     * Inflates the layout into this view and makes the card full width with wrapped height.
     */
    @Override
    public void initView(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyLectureDetailTitleCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Looks the id up only inside the function list and returns whatever that lookup returns.
     */
    @Nullable
    public View findChildView(int id) {
        return binding.funcListView.findFuncView(id);
    }

}
