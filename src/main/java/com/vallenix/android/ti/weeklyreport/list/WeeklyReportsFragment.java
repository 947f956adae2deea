/*
 * Shows the weekly report screen. It fetches the course's report list, treats the first entry as
 * the current week and the rest as history, and fills a summary card, a history list, the title
 * range and a membership banner from them. Week-over-week comparisons are made only when the next
 * entry's week value is exactly seven days before the current one, as computed by
 * previousWeekDate. The summary cells and each history row open the same detail route through
 * openDetail, passing the chosen report and its optional predecessor. An app bar offset listener
 * drives onScrollChanged, which uses lastScrollY to tell the scroll direction.
 */
package com.vallenix.android.ti.weeklyreport.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.WeeklyReportListFragmentBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiClientFactory;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.WeekUtils;
import unnamed.WeeklyReportItemViewHolder;

public class WeeklyReportsFragment extends BaseFragment {

    public static final String FAQ_URL = ApiHosts.depotHost + "/vallenix-qa-weekly/index.html";

    @ViewBinding
    public WeeklyReportListFragmentBinding binding;

    @RequestParam
    private String source;

    @PathVariable
    private String tiCourse;

    /**
     * Filled by Router.injectParams from the fragment arguments, which the hosting activity builds
     * from its intent extras plus this parcelable under the key userMemberState; read by
     * updateVipBanner and trackVipPage.
     */
    @RequestParam
    private UserMemberState userMemberState;

    /**
     * Previous AppBarLayout offset; it starts at 0, the offset of a fully expanded bar, and each
     * new offset is compared with it to decide the direction.
     */
    public int lastScrollY = 0;

    /**
     * Delegates to previousWeekDate; bindSummary and RankListAdapter use it to accept a
     * neighbouring entry as last week.
     */
    public static int previousWeekOf(int week) {
        return previousWeekDate(week);
    }

    // Weeks are encoded as yyyyMMdd; returns the date seven days earlier in the same form.
    public static int previousWeekDate(int week) {
        Calendar calendar = Calendar.getInstance();
        int year = week / 10000;
        // Calendar months are zero-based, so the two middle digits are reduced by one here and
        // increased by one again when re-encoding.
        int month = (week - year * 10000) / 100 - 1;
        int day = week % 100;
        calendar.set(year, month, day);
        // Subtracting through DAY_OF_YEAR lets Calendar roll across month and year boundaries, so
        // an early-January value yields a late-December value of the prior year.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        return calendar.get(Calendar.YEAR) * 10000
                +
                (calendar.get(Calendar.MONTH) + 1) * 100
                +
                calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: it fills tiCourse, source and userMemberState from the arguments, and
        // tiCourse is needed for the API client right below.
        Router.getInstance().injectParams(getArguments(), this);
        initTitleBar();
        ApiClientFactory.createApi(tiCourse).listWeeklyReports()
                .subscribe(new BaseApiObserver<List<WeeklyReportItem>>(this) {

                    @Override
                    public void onApiData(@NonNull List<WeeklyReportItem> data) {
                        // With data, the first entry drives the title and summary, the rest feed
                        // the history list, and the banner is set up only then. With an empty
                        // list, updateContentVisibility has already swapped in the empty state,
                        // and the buy banner is hidden whatever the membership.
                        if (checkHasData(data)) {
                            bindWeekTitle(data.get(0));
                            bindSummary(data);
                            bindRankingList(data);
                            updateVipBanner(userMemberState);
                        } else {
                            binding.buyMemberView.setVisibility(View.GONE);
                        }
                        // The offset listener is registered in both cases, after the content
                        // visibility has been settled.
                        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffset);
                        trackVipPage(userMemberState, CollectionUtils.isEmpty(data), false);
                    }

                    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
                        onScrollChanged(verticalOffset);
                    }
                });
    }

    private boolean checkHasData(List<WeeklyReportItem> data) {
        return updateContentVisibility(data);
    }

    /**
     * Toggles between the report layout and the empty layout; returns true only when the list has
     * entries, which checkHasData passes back to decide whether to bind anything.
     */
    public final boolean updateContentVisibility(List<WeeklyReportItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            binding.contentLayout.setBackgroundColor(Color.WHITE);
            binding.topBg.setVisibility(View.GONE);
            binding.topBgIcon.setVisibility(View.GONE);
            binding.contentContainer.setVisibility(View.GONE);
            binding.emptyContainer.getRoot().setVisibility(View.VISIBLE);
            // The empty state's button sends the user to the home route.
            binding.emptyContainer.goExerciseButton.setOnClickListener(this::onHomeClick);
            return false;
        }

        binding.contentLayout.setBackgroundColor(Color.parseColor("#fff8e8"));
        binding.topBg.setVisibility(View.VISIBLE);
        binding.topBgIcon.setVisibility(View.VISIBLE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.emptyContainer.getRoot().setVisibility(View.GONE);
        return true;
    }

    public final void initTitleBar() {
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // Opens FAQ_URL through the generic browser route and then logs a fixed event id.
                Router.getInstance().openRequest(getContext(),
                        new ApiRequest.Builder()
                                .setUrl("/browser")
                                .putParam("title", "常见问题")
                                .putParam("url", FAQ_URL)
                                .build());
                AnalyticsTracker.trackById(10012801L);
            }
        });
    }

    @SensorsDataInstrumented
    private void onHomeClick(View v) {
        Router.getInstance().openPath(getContext(), "/home");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The pattern keeps at most one decimal and drops a trailing zero, so 66.666 becomes 66.7 and
     * 50.0 becomes 50.
     */
    public final String formatPercent(double rate) {
        return new DecimalFormat("#.#").format(rate);
    }

    public final void bindSummary(List<WeeklyReportItem> data) {
        WeeklyReportItem target = data.get(0);
        // The second entry only counts as "last week" if it really is the week before.
        WeeklyReportItem previous = data.size() > 1 ? data.get(1) : null;
        // last stays null when there is only one entry or the weeks are not adjacent, which
        // switches the compare row to the zero placeholders below.
        WeeklyReportItem last = previous != null && previous.getWeek() == previousWeekOf(target.getWeek())
                ? previous : null;

        binding.summaryContainer.rank.setText(String.valueOf(target.getRankIndex()));
        binding.summaryContainer.tiCount.setText(String.valueOf(target.getAnswerCount()));

        // The correct rate is a percentage guarded against zero answers and capped at 100; for
        // example, 30 correct of 45 answered gives 66.67, shown as 66.7.
        double correctRate = 0;
        if (target.getAnswerCount() != 0) {
            correctRate = target.getCorrectCount() * 100D / target.getAnswerCount();
        }
        if (correctRate > 100) {
            correctRate = 100;
        }
        binding.summaryContainer.correctRate.setText(formatPercent(correctRate));
        // Integer division by 60, so 150 becomes 2 and any remainder is dropped.
        binding.summaryContainer.studyTime.setText(String.valueOf(target.getTotalTime() / 60));
        // All three summary cells open the same detail page with the current report and its
        // verified predecessor.
        binding.summaryContainer.rankContainer.setOnClickListener(v -> onRankClick(target, last, v));
        binding.summaryContainer.correctRateContainer.setOnClickListener(v -> onCorrectClick(target, last, v));
        binding.summaryContainer.studyTimeContainer.setOnClickListener(v -> onTimeClick(target, last, v));

        // forecastScore fades and slides in while animateScore counts its number up.
        animateTextIn(binding.summaryContainer.forecastScore, 0, 20);
        animateScore(target.getScore());

        if (last == null) {
            binding.summaryContainer.rankCompare.setText("0名");
            binding.summaryContainer.tiCountCompare.setText("+0道");
            binding.summaryContainer.correctRateCompare.setText("+0%");
            binding.summaryContainer.studyTimeCompare.setText("0分钟");
        } else {
            // A rank index that decreased or stayed the same gets the up arrow, and only the
            // magnitude is printed; compareRank yields 0 when the two weeks belong to different
            // quizzes.
            int dayRank = compareRank(target, last);
            setCompareArrow(binding.summaryContainer.rankCompareIcon, dayRank <= 0);
            binding.summaryContainer.rankCompare.setText(Math.abs(dayRank) + "名");

            int answerCount = target.getAnswerCount() - last.getAnswerCount();
            setCompareArrow(binding.summaryContainer.tiCountCompareIcon, answerCount >= 0);
            binding.summaryContainer.tiCountCompare.setText(Math.abs(answerCount) + "道");

            double lastCorrectRate = 0;
            if (last.getAnswerCount() != 0) {
                lastCorrectRate = last.getCorrectCount() * 100D / last.getAnswerCount();
            }
            if (lastCorrectRate > 100) {
                lastCorrectRate = 100;
            }
            // The difference is in percentage points; for example, 66.7 this week against 50 last
            // week gives 16.7 with an up arrow.
            double rate = (correctRate - lastCorrectRate);
            setCompareArrow(binding.summaryContainer.correctRateCompareIcon, (rate >= 0));
            binding.summaryContainer.correctRateCompare.setText(formatPercent(Math.abs(rate)) + "%");

            int totalTime = target.getTotalTime() - last.getTotalTime();
            setCompareArrow(binding.summaryContainer.studyTimeCompareIcon, totalTime >= 0);
            // The division happens before abs, so a drop of 150 becomes -2 and prints 2 next to
            // the down arrow.
            binding.summaryContainer.studyTimeCompare.setText(Math.abs(totalTime / 60) + "分钟");
        }

    }

    @SensorsDataInstrumented
    private void onCorrectClick(WeeklyReportItem target, WeeklyReportItem last, View v) {
        openDetail(target, last);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTimeClick(WeeklyReportItem target, WeeklyReportItem last, View v) {
        openDetail(target, last);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRankClick(WeeklyReportItem target, WeeklyReportItem last, View v) {
        openDetail(target, last);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void animateScore(double score) {
        // Counts up over one second from score minus 3, or from 1 when the score is 10 or less;
        // for example, 72.5 animates from 69.5 to 72.5.
        ValueAnimator animator = ValueAnimator.ofFloat((float) (score <= 10 ? 1 : score - 3), (float) score);
        animator.setDuration(1000);
        animator.addUpdateListener(this::updateScoreText);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact target with one decimal once the animation ends, so the final
                // text does not depend on the last frame's value.
                binding.summaryContainer.forecastScore.setText(String.format(Locale.CHINA, "%.1f", score));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void updateScoreText(ValueAnimator animation) {
        binding.summaryContainer.forecastScore.setText(String.format(Locale.CHINA, "%.1f", animation.getAnimatedValue()));
    }

    /**
     * With the call from bindSummary, (0, 20), the animated value runs from 0 to 20 in 500 ms, and
     * applyAnimatedValue turns it into a slide up from 20 dp to 0 plus an alpha ramp from 0 to 1.
     */
    public static void animateTextIn(final TextView v, final int yOffset, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(yOffset, duration);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> applyAnimatedValue(v, duration, yOffset, animation));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the view to its resting position and full opacity, so it always ends
                // fully shown.
                v.setTranslationY(0f);
                v.setAlpha(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    public static void applyAnimatedValue(final TextView view, int duration, int yOffset, ValueAnimator animation) {
        // Translation is the remaining distance converted from dp, and alpha is the fraction of
        // the range already covered; at value 5 of 0..20 that gives 15 dp and 0.25.
        view.setTranslationY(DensityUtils.dpToPx(duration - (Float) animation.getAnimatedValue()));
        view.setAlpha(((Float) animation.getAnimatedValue() - yOffset) / (duration - yOffset));
    }

    public final void setCompareArrow(ImageView view, boolean isUp) {
        if (isUp) {
            view.setImageResource(R.drawable.ti_weekly_compare_up);
        } else {
            view.setImageResource(R.drawable.ti_weekly_compare_down);
        }
    }

    public final void bindRankingList(List<WeeklyReportItem> data) {
        // History needs at least two entries, since the first one is already the current week;
        // otherwise the hint replaces the list, and INVISIBLE keeps the layout space of whichever
        // view is hidden.
        if (data.size() > 1) {
            binding.hintContainer.setVisibility(View.INVISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            List<WeeklyReportItem> rankingItems = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(data)) {
                // Copies the entries from index 1 onward, so adapter position 0 is the entry right
                // after the current week.
                for (int i = 1; i < data.size(); i++) {
                    rankingItems.add(data.get(i));
                }
            }
            binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.listView.setAdapter(new RankListAdapter(rankingItems));
            binding.listView.addItemDecoration(
                    new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int position = parent.getChildAdapterPosition(view);
                            // The first row gets 7 dp above it and every other row 40 dp, while
                            // the last row also gets 80 dp below it.
                            if (position == 0) {
                                outRect.top = DensityUtils.dpToPx(7);
                            } else {
                                outRect.top = DensityUtils.dpToPx(40);
                            }
                            if (position == parent.getAdapter().getItemCount() - 1) {
                                outRect.bottom = DensityUtils.dpToPx(80);
                            }
                        }
                    });
            binding.listView.setClipToPadding(false);
        } else {
            binding.hintContainer.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindWeekTitle(WeeklyReportItem data) {
        Calendar fromWeek = WeekUtils.toCalendar(data.getWeek());
        String fromText = new SimpleDateFormat("MM.dd", Locale.CHINA).format(fromWeek.getTime());
        // toWeek is the same Calendar object as fromWeek, so fromText must already be formatted
        // before six days are added here; the title then spans the start day to six days later.
        Calendar toWeek = fromWeek;
        toWeek.add(Calendar.DAY_OF_YEAR, 6);
        String toText = new SimpleDateFormat("MM.dd", Locale.CHINA).format(toWeek.getTime());
        binding.titleBar.setTitle(String.format("%s-%s周报", fromText, toText));
    }

    /**
     * Binds the history entries; each row opens the detail page for its own entry.
     */
    public class RankListAdapter extends RecyclerView.Adapter<WeeklyReportItemViewHolder> {
        public List<WeeklyReportItem> items;

        public RankListAdapter(List<WeeklyReportItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public WeeklyReportItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WeeklyReportItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull WeeklyReportItemViewHolder holder, int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(v -> {
                // Uses the position captured at bind time, and offers the entry after it as last
                // week only when its week is exactly seven days earlier, mirroring bindSummary.
                WeeklyReportItem target = items.get(position);

                WeeklyReportItem last = position + 1 < items.size() ? items.get(position + 1) : null;
                if (last != null && last.getWeek() != previousWeekOf(target.getWeek())) {
                    last = null;
                }

                openDetail(target, last);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    // Keeps the summary card pinned while the app bar scrolls, until the list reaches it.
    public final void onScrollChanged(int verticalOffset) {
        // AppBarLayout offsets are 0 when fully expanded and negative as the bar collapses, so a
        // value larger than the previous one means the bar is expanding.
        if (verticalOffset > lastScrollY) {
            int[] titleLocation = new int[2];
            binding.historyWeeklyReportTitle.getLocationOnScreen(titleLocation);

            int[] summaryContainerLocation = new int[2];
            binding.summaryContainer.getRoot().getLocationOnScreen(summaryContainerLocation);
            int summaryBottom = summaryContainerLocation[1] + binding.summaryContainer.getRoot().getHeight();
            // Translation follows the offset only while the history title is still below the
            // summary card's bottom edge on screen.
            if (titleLocation[1] > summaryBottom) {
                binding.summaryContainer.getRoot().setTranslationY(verticalOffset);
            }
        } else {
            Rect rect = new Rect();
            binding.contentContainer.getHitRect(rect);
            // When collapsing, translation follows the offset only while getLocalVisibleRect
            // reports no visible part of listContainer.
            if (!binding.listContainer.getLocalVisibleRect(rect)) {
                binding.summaryContainer.getRoot().setTranslationY(verticalOffset);
            }
        }
        // Stored for the next call's direction check.
        lastScrollY = verticalOffset;
    }

    public final void updateVipBanner(UserMemberState userMemberState) {
        // Members never see the buy banner; for non-members it is shown and wired to log a
        // join-vip event on click.
        if (userMemberState.isMember()) {
            binding.buyMemberView.setVisibility(View.GONE);
        } else {
            binding.buyMemberView.setVisibility(View.VISIBLE);
            binding.buyMemberView.setup(tiCourse, view -> onJoinVipClick(userMemberState, view));
        }
    }

    @SensorsDataInstrumented
    private void onJoinVipClick(UserMemberState userMemberState, View view) {
        trackVipPage(userMemberState, false, true);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends one fb_vip_weekly_report event carrying the activity's intent extras and membership
     * fields. prev_page falls back to a fixed label when source is empty, and join_vip is "true"
     * only for the banner click and empty otherwise.
     */
    public final void trackVipPage(UserMemberState userMemberState, boolean noData, boolean joinVip) {
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getActivity().getIntent())
                .putNumber("vip_type", userMemberState.getMemberType())
                .putString("vip_status", userMemberState.isMember() ? "会员" : "非会员")
                .putDate("vip_enddate", userMemberState.getExpireTime())
                .putString("vip_rights_module", "会员周报")
                .putString("prev_page", TextUtils.isEmpty(source) ? "用户报告" : source)
                .putString("page_status", noData ? "无数据" : "有数据")
                .putString("join_vip", joinVip ? "true" : "")
                .submitRaw("fb_vip_weekly_report");
    }

    public final void openDetail(WeeklyReportItem target, WeeklyReportItem last) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // The detail route embeds tiCourse; lastWeeklyReportItem is left out entirely when there
        // is no matching previous week, so the detail screen receives no comparison entry.
        builder.setUrl(String.format(
                        Locale.CHINESE, "/%s/member/weekly-report/detail", tiCourse))
                .putParam("weeklyReportItem", target);
        if (last != null) {
            builder.putParam("lastWeeklyReportItem", last);
        }
        Router.getInstance().openRequest(getActivity(), builder.build());
        AnalyticsTracker.trackById(10012802L);
    }

    /**
     * A positive result means the rank index grew since last week; for example, 12 against 15
     * gives -3. A result of 0 also covers the no-comparison cases: a null last entry or differing
     * quiz ids.
     */
    public static int compareRank(WeeklyReportItem target, WeeklyReportItem last) {
        if (last == null) {
            return 0;
        }

        if (target.getQuizId() != last.getQuizId()) {
            return 0;
        }

        return target.getRankIndex() - last.getRankIndex();
    }
}
