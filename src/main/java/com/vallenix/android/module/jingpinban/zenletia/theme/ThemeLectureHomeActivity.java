/*
 * Drives a screen for booking, or moving, the time slot of one themed lecture within a task.
 * onCreate checks originTheme, builds a ThemeLectureViewModel keyed by taskId and the target (else
 * origin) theme id, and observes four LiveData streams. A loaded summary fills the title, day
 * strip, duration line, HTML brief and question card, then requests the intervals of the first day
 * not before now. Loaded intervals are split into morning, afternoon and night horizontal lists,
 * each backed by an IntervalAdapter, and each selection change redraws the conflict panels and the
 * confirm button. Confirming goes through SubmitHelper's dialog and ends with RESULT_OK and
 * finish; dialogStyle switches to a rounded panel over a mask and removes conflict actions.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme;

import com.vallenix.android.app.ui.dialog.LoadingDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaYuyueActivityBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaYuyueConflictLectureBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaYuyueIntervalItemBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaYuyueIntervalLectureItemBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaYuyueThemeLectureSummaryBinding;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDialogs;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.LectureInterval;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeIntervals;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeQuestionInfo;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeSummary;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DateUtils3;
import unnamed.DayTimeAdapter;
import unnamed.DensityUtils;
import unnamed.PaddingInsets;
import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ScreenKt;
import unnamed.StatusBarUtils;
import unnamed.TimeUtils3;

@Route("/jingpinban/lessonArrangement/themeReservation")
public class ThemeLectureHomeActivity extends BaseActivity {
    /**
     * Assigned in onCreate and read by every observer and click handler, so none of them may run
     * before onCreate has built it.
     */
    public ThemeLectureViewModel viewModel;
    /**
     * Root and child views of the screen; every bind method writes into it.
     */
    @ViewBinding
    private JpbZenletiaYuyueActivityBinding binding;
    /**
     * Read from the route request; openChangeTheme sends the same keys when it opens this screen
     * again. Passed to the view model factory and to SubmitHelper.
     */
    @RequestParam
    private long taskId;
    @RequestParam
    private boolean userConfirmed;
    /**
     * Required: onCreate finishes at once when it is null. Its selected interval is the slot
     * already held; it decides whether changes are allowed, which row gets the initial style and
     * whether the confirm button looks active.
     */
    @RequestParam
    private ZenletiaDetail.Theme originTheme;
    /**
     * May be null. When present its id keys the view model, and it selects the "modify" or
     * tip-only conflict action instead of "cancel".
     */
    @RequestParam
    private ZenletiaDetail.Theme targetTheme;
    /**
     * True when opened from openChangeTheme; changes the window look and blocks conflicting
     * submissions.
     */
    @RequestParam
    private boolean dialogStyle;

    /**
     * The mask over the question text is shown only when the text is at least 57dp tall. A height
     * read before layout is 0, which hides the mask, hence the post() call in bindSummary.
     */
    private void refreshQuestionVisibility(){
        int height = binding.themeQuestionSummary.questionSummary.getHeight();
        binding.themeQuestionSummary.questionMask.setVisibility(
                height>=DensityUtils.dp2px(57.0f)? View.VISIBLE : View.GONE
        );
    }

    /**
     * DayTimeAdapter callback; the new day is always paired with the origin theme's reservation
     * id, even when targetTheme is set.
     */
    private void onDayTimeSelected(Long newTime){
        this.viewModel.selectTheme(newTime, originTheme.getReservationThemeId());
    }

    /**
     * Durations of one day or more become whole days by rounding: 36 h is 1.5 days and rounds to
     * 2, 30 h is 1.25 and rounds to 1. Anything shorter is formatted by DateUtils3 with hour and
     * minute units.
     */
    public final String formatDuration(long millis){
        long dayInMillis = TimeUnit.DAYS.toMillis(1);
        if(millis >= dayInMillis){
            return Math.round(millis / (float)dayInMillis)+"天";
        }else{
            return DateUtils3.formatDuration(millis, "h", "min");
        }
    }

    @SensorsDataInstrumented
    private void openQuestionPreview(ThemeQuestionInfo themeQuestionInfo, View view){
        // Builds a route to the question preview under the question's tiku prefix, passing the
        // question id, its source and a QuestionAuth that carries the id and its encoded check
        // info.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/primeManual/previewQuestion", themeQuestionInfo.getTikuPrefix()))
                .putParam("contentId", themeQuestionInfo.getQuestionId())
                .putParam("questionSource", themeQuestionInfo.getSource())
                .putParam("questionAuth", new QuestionAuth(10, themeQuestionInfo.getQuestionId(), themeQuestionInfo.getEncodeCheckInfo()))
                .build();
        // Click tracking is recorded after the route is opened.
        Router.getInstance().open(this, request);
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Called from onSummaryLoaded right after the interval request; selectDayTime is the day
     * highlighted in the strip. A new DayTimeAdapter replaces any earlier one on each call.
     */
    public final void bindSummary(ThemeSummary summary, long selectDayTime){
        binding.title.setText(summary.getTitle());

        DayTimeAdapter dayTimeAdapter = new DayTimeAdapter(summary.getDayTimes(), selectDayTime, this::onDayTimeSelected);
        DayTimeAdapter.setupDayList(binding.dayTimeList);
        binding.dayTimeList.setAdapter(dayTimeAdapter);

        JpbZenletiaYuyueThemeLectureSummaryBinding themeLectureSummary = binding.themeLectureSummary;

        // The current lecture time is shown only when a slot is already held and targetTheme is
        // the same reservation theme as originTheme; in every other case only the lesson duration
        // is shown.
        LectureInterval selectedInterval = originTheme.getSelectedInterval();
        if(selectedInterval!=null && targetTheme!=null && originTheme.getReservationThemeId()==targetTheme.getReservationThemeId()){
            // Joins the held slot's formatted start and end with the duration from formatDuration,
            // separated by four spaces.
            String lectureLabel = DateUtils3.formatInterval(selectedInterval.getStartTime(), selectedInterval.getEndTime())+"    "+formatDuration(summary.getLessonDuration());
            themeLectureSummary.chosenTimeTitle.setText("当前课程时间");
            themeLectureSummary.chosenTime.setVisibility(View.VISIBLE);
            themeLectureSummary.chosenTime.setText(lectureLabel);
        }else{
            String durationLabel = "课程时长："+formatDuration(summary.getLessonDuration());
            themeLectureSummary.chosenTimeTitle.setText(durationLabel);
            themeLectureSummary.chosenTime.setVisibility(View.GONE);
        }

        WebView webView = themeLectureSummary.selectTipView;
        // Wraps the theme brief, inserted as is, in a small HTML page with 12px text, a white
        // background and images capped at the page width.
        String webBody = "<html><header><meta http-equiv='Content-Type' content='text/html;charset=utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>*{margin:0px; font-size: 12px; font-color:#B1B5B9; line-height=130%} body{margin:0px; background:#FFFFFF; word-wrap:break-all;} img{max-width:100%;}</style></header><body>"+summary.getThemeBrief()+"</body></html>";
        // The same HTML and arguments are then handed to the tracking helper's WebView hook.
        webView.loadDataWithBaseURL(null, webBody,"text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null,webBody,"text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());

        // Captured as final so the click lambda below can use it; a null question hides the whole
        // card.
        final ThemeQuestionInfo themeQuestionInfo = summary.getThemeQuestionInfo();
        if(themeQuestionInfo!=null){
            binding.themeQuestionSummary.getRoot().setVisibility(View.VISIBLE);
            binding.themeQuestionSummary.questionSource.setText(themeQuestionInfo.getSource());
            // TextUtils.isEmpty treats null and "" alike, so a missing source hides the label.
            binding.themeQuestionSummary.questionSource.setVisibility(
                    TextUtils.isEmpty(themeQuestionInfo.getSource())?View.GONE:View.VISIBLE
            );
            binding.themeQuestionSummary.questionSummary.setUbb(themeQuestionInfo.getContent());
            //布局完成后才能拿到高度
            binding.themeQuestionSummary.questionSummary.post(this::refreshQuestionVisibility);
            // The whole card, not just the text, opens the preview.
            binding.themeQuestionSummary.getRoot().setOnClickListener(v->openQuestionPreview(themeQuestionInfo, v));
        }else{
            binding.themeQuestionSummary.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * One time-slot row: a button with the start time and a small flag badge above it.
     */
    public static class IntervalLectureViewHolder extends BindingViewHolder<JpbZenletiaYuyueIntervalLectureItemBinding>{

        public IntervalLectureViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbZenletiaYuyueIntervalLectureItemBinding.class);
        }

        /**
         * Static entry point used by IntervalAdapter; it only forwards to renderInterval.
         */
        public static void bindInterval(IntervalLectureViewHolder holder, LectureInterval lectureInterval, boolean isInitState){
            holder.renderInterval(lectureInterval, isInitState);
        }

        /**
         * States are checked in order. The initial state (the slot held at launch) gets a white
         * outlined button with blue text and no flag, whatever its count. A full or already
         * started slot is greyed. Otherwise selection sets the colours and the flag shows "有课" for
         * a conflict, else "剩N" when the remaining count should show. Example: remaining 3, future
         * start, not selected, no conflict, remaining shown gives a white button with a "剩3"
         * badge.
         */
        public final void renderInterval(LectureInterval lectureInterval, boolean isInitState){
            ShadowButton btnView = binding.time;
            RoundCornerButton flagView = binding.flag;
            btnView.setText(DateUtils3.formatTime(lectureInterval.getStartTime()));
            int whiteColor = 0xFFFFFFFF;
            int btnStrokeColor = 0xFFE8E8E8;
            int blueColor = 0xFF3C7CFC;
            int unselectTextColor = 0xFF3C464F;
            int overLimitBtnBgColor = 0xFFEEF1F6;
            int overLimitTextColor = 0xFFC3CADF;
            int normalShadowColor = 0xCCE9E7F1;
            if(isInitState){
                flagView.setVisibility(View.GONE);
                btnView.setSolidColor(whiteColor)
                        .setStrokeWidth(DensityUtils.dp2px(1.0f))
                        .setStrokeColor(btnStrokeColor)
                        .setShadow(DensityUtils.dp2px(15.0f), 0, 0, DensityUtils.dp2px(4.0f), normalShadowColor);
                btnView.setTextColor(blueColor);
            } else if(lectureInterval.getRemainingCount() == 0 || lectureInterval.getStartTime() < System.currentTimeMillis()){
                // The "满员" flag appears only when no places are left; a started slot with places
                // left is greyed with no flag.
                flagView.setVisibility(lectureInterval.getRemainingCount() == 0 ? View.VISIBLE : View.GONE);
                flagView.setGradientColors(0xFFF77036, 0xFFFF9658, 0)
                        .setShadow(DensityUtils.dp2px(3.0f), 0, 0, DensityUtils.dp2px(2.0f), 0x33F09C5B);
                flagView.setText("满员");
                btnView.setSolidColor(overLimitBtnBgColor)
                        .setStrokeWidth(0)
                        .setShadow(0,0,0,0, Color.TRANSPARENT);
                btnView.setTextColor(overLimitTextColor);
            }else {
                btnView.setSolidColor(lectureInterval.isSelected() ? blueColor : whiteColor)
                        .setStrokeWidth(lectureInterval.isSelected() ? 0 : DensityUtils.dp2px(1.0f))
                        .setStrokeColor(lectureInterval.isSelected() ? Color.TRANSPARENT : btnStrokeColor);
                btnView.setTextColor(lectureInterval.isSelected() ? whiteColor : unselectTextColor);
                int tagShadowColor = lectureInterval.isSelected() ? 0x4D3C7CFC : normalShadowColor;
                btnView.setShadow(DensityUtils.dp2px(15.0f), 0, 0, DensityUtils.dp2px(4.0f), tagShadowColor);
                // A conflict badge takes priority over the remaining-count badge.
                if(lectureInterval.getConflictThemeInterval()!=null){
                    flagView.setSolidColor(whiteColor).setShadow(DensityUtils.dp2px(3.0f), 0, 0, DensityUtils.dp2px(2.0f), 0x1F3C7CFC).setStrokeColor(blueColor).setStrokeWidth(DensityUtils.dp2px(1.0f));
                    flagView.setVisibility(View.VISIBLE);
                    flagView.setTextColor(blueColor);
                    flagView.setText("有课");
                }else if(lectureInterval.isNeedShowRemaining()){
                    flagView.setGradientColors(0xFFEEA331, 0xFFF2C364, 0).setStrokeWidth(0).setShadow(DensityUtils.dp2px(3.0f), 0, 0, DensityUtils.dp2px(2.0f), 0x33F0BF5B);
                    flagView.setVisibility(View.VISIBLE);
                    flagView.setText(String.format("剩%s", lectureInterval.getRemainingCount()));
                    flagView.setTextColor(whiteColor);
                }else{
                    flagView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Holds the intervals of one part of the day. With an empty list it shows a single placeholder
     * row instead of slots. It also remembers the last bound selected interval so selectInterval
     * can redraw it later.
     */
    public static class IntervalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * Owned by the adapter and replaced in full by setData.
         */
        public final List<LectureInterval> intervals = new ArrayList<>();
        /**
         * The origin theme's held slot at the time the adapter was created; rows equal to it get
         * the initial style.
         */
        public final LectureInterval initialInterval;
        /**
         * Set only in onBindViewHolder when a bound row reports isSelected; nothing in the adapter
         * resets it.
         */
        @Nullable
        public LectureInterval selectedInterval;
        /**
         * 0 until updateItemWidth runs; setupIntervalRecycler sets it before each setData.
         */
        public int itemWidth;
        public final Consumer<LectureInterval> listener;

        public IntervalAdapter(LectureInterval initialInterval, Consumer<LectureInterval> listener){
            this.initialInterval = initialInterval;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 1997 is returned by getItemViewType only for an empty list and gets a
            // plain TextView placeholder.
            if(viewType==1997){
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())){
                };
            }else{
                return new IntervalLectureViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof IntervalLectureViewHolder){
                // Rows without layout params get new ones; width is written only when it differs
                // from itemWidth, so unchanged rows request no new layout.
                ViewGroup.LayoutParams sp = holder.itemView.getLayoutParams();
                if(sp==null){
                    sp = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if(sp.width!=itemWidth){
                    sp.width = itemWidth;
                    holder.itemView.setLayoutParams(sp);
                }

                // Safe to index: this branch is reached only when the list is not empty.
                LectureInterval action = intervals.get(position);
                if(action.isSelected()){
                    selectedInterval = action;
                }
                // The tag lets bindSelectedInterval find this row with findViewWithTag; the
                // placeholder clears it at the end of the else branch.
                holder.itemView.setTag(action);
                // The static LectureInterval.equals compares against the held slot to choose the
                // initial style.
                IntervalLectureViewHolder.bindInterval((IntervalLectureViewHolder)holder, action, LectureInterval.equals(initialInterval, action));
                // A new listener is set on each bind, so recycled rows always report their current
                // interval.
                holder.itemView.setOnClickListener(v -> onItemClick(action, v));
            }else{
                TextView textView = (TextView) holder.itemView;
                textView.setText("暂无可预约时间");
                textView.setTextSize(12);
                textView.setTextColor(0xFFB1B5B9);
                // The placeholder wraps its text and sits 13dp below the top of the list.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(13.0f);
                textView.setLayoutParams(layoutParams);
                textView.setTag(null);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every position shares one type, since an empty list produces just one row.
            return CollectionUtils2.isEmpty(intervals)?1997:1998;
        }

        @Override
        public int getItemCount() {
            //暂无可预约时间视图
            return CollectionUtils2.isEmpty(intervals)?1:intervals.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setData(List<LectureInterval> newIntervals){
            intervals.clear();
            intervals.addAll(newIntervals);
            notifyDataSetChanged();
        }

        /**
         * 刷新之前选中的和指定的时间区间，返回指定时间区间的位置
         */
        public final int selectInterval(@Nullable LectureInterval lectureInterval){
            if(selectedInterval!=null){
                int oldPosition = intervals.indexOf(selectedInterval);
                if(oldPosition>=0){
                    notifyItemChanged(oldPosition);
                }
            }
            if(lectureInterval!=null){
                int newPosition = intervals.indexOf(lectureInterval);
                if(newPosition>=0){
                    notifyItemChanged(newPosition);
                }
                return newPosition;
            }else{
                return -1;
            }
        }

        /**
         * Column counts 4 to 99 are tried in turn; widths shrink as the count grows, so the first
         * width inside [min, max] is the widest that fits. Example: available 1000px, space 20px:
         * 4 columns give (1000-80)/4.3 = 214, over a max of 200; 5 give (1000-100)/5.3 = 169.8,
         * within a min of 150, and round to 170. With no count in range the default dimen is
         * returned.
         */
        public static int computeItemWidth(Resources resources){
            int inset = resources.getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_inset_left);
            int space = resources.getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_space);
            int itemMaxWidth = resources.getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_width_max);
            int itemMinWidth = resources.getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_width_min);

            // Uses the full screen width from resources less the left inset, the same inset the
            // item decoration applies.
            int availableWidth = ScreenKt.getScreenWidthFromResources(resources) - inset;

            float adjustedItemWidth;
            for(int columnCount=4; columnCount<100; columnCount++){
                //多留出0.3个条目的宽度
                adjustedItemWidth = (availableWidth - space * columnCount) / (columnCount + 0.3f);
                if(adjustedItemWidth >= itemMinWidth && adjustedItemWidth <= itemMaxWidth){
                    return Math.round(adjustedItemWidth);
                }
            }
            return resources.getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_width_default);
        }

        /**
         * 依据resources重新计算itemWidth
         */
        public final void updateItemWidth(Resources resources){
            // Called before setData, so the full rebind that follows applies the new width to
            // every row.
            this.itemWidth = computeItemWidth(resources);
        }

        @SensorsDataInstrumented
        private void onItemClick(LectureInterval lectureInterval, View v) {
            listener.accept(lectureInterval);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 找出指定lectureInterval的位置
     * @param recyclerView 时间区间RecyclerView实例
     * @param lectureInterval 查找的时间区间
     * @return 查找的时间区间在adapter中的position，找不到时为-1
     */
    public final int findIntervalPosition(RecyclerView recyclerView, @Nullable LectureInterval lectureInterval){
        if(recyclerView.getAdapter() instanceof IntervalAdapter){
            IntervalAdapter intervalAdapter = (IntervalAdapter) recyclerView.getAdapter();
            return intervalAdapter.selectInterval(lectureInterval);
        }else{
            return -1;
        }
    }

    /**
     * Layout manager, animator setting, decoration and adapter are each set up only once, so the
     * repeat calls made by onIntervalsLoaded (including after a configuration change) only refresh
     * the item width and the data.
     */
    public final void setupIntervalRecycler(
            List<LectureInterval> intervals,
            RecyclerView recyclerView,
            Consumer<LectureInterval> listener
    ){
        if(recyclerView.getLayoutManager()==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(ThemeLectureHomeActivity.this, RecyclerView.HORIZONTAL, false));
        }
        if(recyclerView.getItemAnimator()!=null){
            // A zero change duration makes notifyItemChanged redraw rows at once, without a fade
            // between the old and new state.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        if(recyclerView.getItemDecorationCount()==0){
            // Spacing and left inset come from the same dimens that computeItemWidth and the arrow
            // estimate in bindConflictLecture use, so those calculations match the drawn layout.
            recyclerView.addItemDecoration(new PaddingInsets.Builder()
                    .setHorizontal(getResources().getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_space))
                    .setLeft(getResources().getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_inset_left))
                    .setRight(DensityUtils.dp2px(15.0f))
                    .build());
        }

        if(recyclerView.getAdapter()==null){
            // The initial interval is fixed when the adapter is first created; later loads reuse
            // that adapter and keep it.
            recyclerView.setAdapter(new IntervalAdapter(originTheme.getSelectedInterval(), listener));
        }
        IntervalAdapter recyclerAdapter = (IntervalAdapter) recyclerView.getAdapter();
        recyclerAdapter.updateItemWidth(getResources());
        recyclerAdapter.setData(intervals);
    }

    /**
     * Moves the arrow so its centre lines up with the centre of the slot row, from the row's
     * window x position. Example: row at x 300, 160 wide, arrow 20 wide: margin 300 + 80 - 10 =
     * 370. Only MarginLayoutParams get the margin, but setLayoutParams is called in every case.
     */
    public static void alignConflictArrow(JpbZenletiaYuyueConflictLectureBinding conflictLectureBinding, View lectureView){
        ViewGroup.LayoutParams arrowLp = conflictLectureBinding.arrow.getLayoutParams();
        int lessonWidth = lectureView.getWidth();
        int arrowWidth = conflictLectureBinding.arrow.getWidth();
        int[] lectureLocation = new int[2];
        lectureView.getLocationInWindow(lectureLocation);
        //箭头对准时间条目的中心
        if(arrowLp instanceof ViewGroup.MarginLayoutParams){
            int lessonOffset = lectureLocation[0] +  lessonWidth / 2 - arrowWidth / 2;
            ((ViewGroup.MarginLayoutParams)arrowLp).leftMargin = lessonOffset;
        }
        conflictLectureBinding.arrow.setLayoutParams(arrowLp);
    }

    /**
     * Taps are ignored when the held slot may not be changed, when the slot is already selected,
     * when no places are left (0 or fewer) or when it has started. Otherwise the view model is
     * asked, and the result comes back through the selected-interval LiveData.
     */
    private void selectInterval(LectureInterval selectedInterval){
        LectureInterval originInterval = originTheme.getSelectedInterval();
        if(originInterval!=null && !originInterval.isCanChange()){
            return;
        }
        if(selectedInterval.isSelected()){
            return;
        }
        if(selectedInterval.getRemainingCount()<=0 || selectedInterval.getStartTime()<System.currentTimeMillis()){
            return;
        }
        viewModel.selectInterval(selectedInterval);
    }

    /**
     * A selection belongs to one part of the day, but all three lists are searched; each search
     * also redraws that list's old and new selected rows. A null selection finds nothing and
     * leaves all three panels hidden.
     */
    public final void bindSelectedInterval(LectureInterval selectedInterval){
        JpbZenletiaYuyueIntervalItemBinding intervalsBinding = binding.intervalsItem;
        //先隐藏，后续如果有位置再显示
        intervalsBinding.morningConflictLecture.getRoot().setVisibility(View.GONE);
        intervalsBinding.afternoonConflictLecture.getRoot().setVisibility(View.GONE);
        intervalsBinding.nightConflictLecture.getRoot().setVisibility(View.GONE);

        int idx = findIntervalPosition(intervalsBinding.morningList, selectedInterval);
        if(idx>=0){
            // findViewWithTag returns null when the row is not laid out, for instance when
            // scrolled away; bindConflictLecture then estimates the arrow position.
            View lectureView = intervalsBinding.morningList.findViewWithTag(selectedInterval);
            bindConflictLecture(intervalsBinding.morningConflictLecture, selectedInterval, lectureView, idx);
        }
        idx = findIntervalPosition(intervalsBinding.afternoonList, selectedInterval);
        if(idx>=0){
            View lectureView = intervalsBinding.afternoonList.findViewWithTag(selectedInterval);
            bindConflictLecture(intervalsBinding.afternoonConflictLecture, selectedInterval, lectureView, idx);
        }
        idx = findIntervalPosition(intervalsBinding.nightList, selectedInterval);
        if(idx>=0){
            View lectureView = intervalsBinding.nightList.findViewWithTag(selectedInterval);
            bindConflictLecture(intervalsBinding.nightConflictLecture, selectedInterval, lectureView, idx);
        }
    }

    /**
     * Shows the conflict panel under the list holding the selection, with the clashing theme's
     * name, level tag and an action. A selection without a conflict hides the panel and stops
     * there.
     */
    public final void bindConflictLecture(JpbZenletiaYuyueConflictLectureBinding conflictLectureBinding, LectureInterval selectedInterval, View lectureView, int intervalPosition){
        if(selectedInterval==null || selectedInterval.getConflictThemeInterval()==null){
            conflictLectureBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        if(lectureView!=null){
            // Posted so the row has its final width and position when the arrow is aligned.
            lectureView.post(()->alignConflictArrow(conflictLectureBinding, lectureView));
        }else{
            //条目视图不可见时，按条目位置估算箭头位置
            int leftInset = getResources().getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_inset_left);
            int itemWidth =
                    IntervalAdapter.computeItemWidth(getResources());
            int space = getResources().getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_item_space);
            int arrowWidth = getResources().getDimensionPixelSize(R.dimen.jpb_zenletia_theme_interval_conflict_arrow_width);
            ViewGroup.LayoutParams layoutParams = conflictLectureBinding.arrow.getLayoutParams();
            if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = Math.round(leftInset + (intervalPosition + 0.5f) * itemWidth + intervalPosition * space - arrowWidth / 2f);
            }
            conflictLectureBinding.arrow.setLayoutParams(layoutParams);
        }
        conflictLectureBinding.getRoot().setVisibility(View.VISIBLE);

        // The clashing theme object itself is changed: it receives the origin theme's change count
        // and modify limit before being passed to openChangeTheme or the cancel dialog.
        ZenletiaDetail.Theme conflictPlanDetail = selectedInterval.getConflictThemeInterval();
        conflictPlanDetail.setCanChangeThemeCount(originTheme.getCanChangeThemeCount());
        conflictPlanDetail.setModifyLimitTime(originTheme.getModifyLimitTime());

        LectureInterval conflictSelectedInterval = conflictPlanDetail.getSelectedInterval();
        conflictLectureBinding.themeDesc.setText(conflictPlanDetail.getSubTitle());
        // Cleared first so the branches that hide the button leave no earlier handler on it.
        conflictLectureBinding.actionBtn.setOnClickListener(null);
        // In dialog style only the tip is shown. Otherwise: with a target and a changeable
        // clashing slot the button offers "修改"; with a target but a fixed slot only the tip shows;
        // with no target the button offers "取消".
        if(dialogStyle){
            conflictLectureBinding.actionBtn.setVisibility(View.GONE);
            conflictLectureBinding.warnTipContainer.setVisibility(View.VISIBLE);
            conflictLectureBinding.warnTipText.setText("当前时间已有课程，您可以选择其他时间");
        }else{
            if(targetTheme!=null && conflictSelectedInterval.isCanChange()){
                conflictLectureBinding.actionBtn.setText("修改");
                conflictLectureBinding.actionBtn.setVisibility(View.VISIBLE);
                conflictLectureBinding.warnTipContainer.setVisibility(View.VISIBLE);
                conflictLectureBinding.warnTipText.setText("当前时间已有课程，您可以选择其他时间或修改此课程时间");
                conflictLectureBinding.actionBtn.setOnClickListener(v -> openChangeTheme(conflictPlanDetail, v));
            }else if(targetTheme!=null){
                conflictLectureBinding.actionBtn.setVisibility(View.GONE);
                conflictLectureBinding.warnTipContainer.setVisibility(View.VISIBLE);
                conflictLectureBinding.warnTipText.setText("当前时间已有课程，您可以选择其他时间");
            }else{
                conflictLectureBinding.actionBtn.setText("取消");
                conflictLectureBinding.actionBtn.setVisibility(View.VISIBLE);
                conflictLectureBinding.warnTipContainer.setVisibility(View.VISIBLE);
                conflictLectureBinding.warnTipText.setText("当前时间已有课程，您可以选择其他时间或取消原课程");
                conflictLectureBinding.actionBtn.setOnClickListener(v -> showCancelDialog(conflictPlanDetail, v));
            }
        }

        RoundCornerButton themeTypeBtn = conflictLectureBinding.themeType;
        // Level 3 shows the plain title with no tag; level 2 gets the orange "进阶" tag and any
        // other level the yellow "基础" tag.
        if(conflictPlanDetail.getLevel()==3){
            themeTypeBtn.setVisibility(View.GONE);

            conflictLectureBinding.themeName.setText(conflictPlanDetail.getTitle());
        }else {
            boolean isUpgrade = conflictPlanDetail.getLevel()==2;
            themeTypeBtn.setVisibility(View.VISIBLE);
            themeTypeBtn
                    .setGradientColors(isUpgrade ? 0xFFF77036 : 0xFFEEA331, isUpgrade ? 0xFFFF9658 : 0xFFF2C364, Color.TRANSPARENT);
            themeTypeBtn
                    .setShadow(DensityUtils.dp2px(3.0f), 0, 0, DensityUtils.dp2px(2.0f), isUpgrade ? 0x33F09C5B : 0x33F0BF5B);

            String btnLabel = isUpgrade? "进阶":"基础";
            themeTypeBtn.setText(btnLabel);

            // Measures the tag text at the tag's own text size, adds its horizontal padding,
            // subtracts 3dp, and puts that many pixels of space before the title.
            Paint fontPaint = new Paint();
            fontPaint.setTextSize(themeTypeBtn.getTextSize());

            //标题前留出标签的宽度
            float labelRenderedWidth = fontPaint.measureText(btnLabel) + themeTypeBtn.getPaddingLeft() + themeTypeBtn.getPaddingRight() - DensityUtils.dp2px(3.0f);
            conflictLectureBinding.themeName.setText(
                    new SpanUtils().appendSpace(Math.round(labelRenderedWidth))
                            .append(conflictPlanDetail.getTitle())
                            .create()
            );
        }
    }

    /**
     * The submitted interval is not used here; the caller only receives RESULT_OK.
     */
    private void onIntervalSubmitted(LectureInterval resultInterval){
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The button is hidden when the held slot may not change. Its label reads "确定" for a first
     * booking and "确认修改" when a slot is already held. It looks active only when the selection
     * differs from the held slot and, in dialog style, does not conflict.
     */
    public final void bindConfirmButton(LectureInterval selectedInterval){
        boolean allowSubmit = originTheme.getSelectedInterval()==null || originTheme.getSelectedInterval().isCanChange();
        binding.submitBtnContainer.setVisibility(allowSubmit? View.VISIBLE : View.GONE);
        binding.submitBtn.setText(originTheme.getSelectedInterval()==null ? "确定" : "确认修改");

        boolean isChanged = !LectureInterval.equals(originTheme.getSelectedInterval(), selectedInterval);
        boolean isConflict = dialogStyle && selectedInterval!=null && selectedInterval.getConflictThemeInterval()!=null;
        boolean canClick = isChanged && !isConflict;
        int canClickBtnBgColor = 0xFF3C7CFC;
        int unClickBtnBgColor = 0xFFC6CBD7;
        int canClickBtnShadowColor = 0x333C7CFC;
        int unClickBtnShadowColor = 0;
        binding.submitBtn
                .setSolidColor(canClick? canClickBtnBgColor : unClickBtnBgColor)
                .setShadow(DensityUtils.dp2px(6.0f),0, 0, DensityUtils.dp2px(4.0f), canClick? canClickBtnShadowColor : unClickBtnShadowColor);
        // The listener is set even when the button looks inactive, so taps still reach
        // onConfirmClick and its toasts; it captures the values of this bind and is replaced on
        // every selection change.
        binding.submitBtn.setOnClickListener(v -> onConfirmClick(isConflict, selectedInterval, v));
    }

    @SensorsDataInstrumented
    private void onConfirmClick(boolean isConflict, LectureInterval selectedInterval, View view) {
        if(isConflict){
            ToastUtils.showShort("当前时间已有课程，请选择其他时间");
            //点击后埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(selectedInterval!=null &&
                LectureInterval.equals(selectedInterval, originTheme.getSelectedInterval())){
            ToastUtils.showShort("请选择要变更的场次");
            //点击后埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(selectedInterval!=null){
            SubmitHelper.showConfirmDialog(ThemeLectureHomeActivity.this, taskId, userConfirmed, originTheme, targetTheme, selectedInterval, this::onIntervalSubmitted);
        }
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openChangeTheme(ZenletiaDetail.Theme conflictThemeInterval, View view){
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/jingpinban/lessonArrangement/themeReservation")
                .putParam("taskId",taskId)
                .putParam("userConfirmed",userConfirmed)
                .putParam("originTheme", conflictThemeInterval)
                .putParam("targetTheme", conflictThemeInterval)
                .putParam("dialogStyle", Boolean.TRUE)
                .setRequestCode(2022)
                .build();
        Router.getInstance().open(ThemeLectureHomeActivity.this, request);
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void showCancelDialog(ZenletiaDetail.Theme conflictThemeInterval, View view){
        // RESULT_OK is set before the dialog shows, whatever the user then picks in it.
        setResult(Activity.RESULT_OK);
        new ZenletiaDialogs.CancelThemeDialog(ThemeLectureHomeActivity.this, getDialogManager(), conflictThemeInterval, this::onReservationConfirmed).show();
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Callback of the cancel dialog. The loading dialog shown here is dismissed in
     * onSelectedIntervalChanged and onIntervalsLoaded.
     */
    private void onReservationConfirmed(final Void unused){
        LoadingDialog.show(this, "");
        viewModel.cancelConflictInterval();
    }

    /**
     * Observes the selected-theme-id LiveData but passes the value to the day strip as a time in
     * milliseconds. Nothing happens until bindSummary has installed a DayTimeAdapter.
     */
    private void onSelectedDayChanged(Long newSelectedTimeInMillis){
        if(binding.dayTimeList.getAdapter() instanceof DayTimeAdapter){
          ((DayTimeAdapter)binding.dayTimeList.getAdapter()).updateSelectedTime(newSelectedTimeInMillis);
        }
    }

    /**
     * Dismisses loading, then redraws the conflict panels before the confirm button, both from the
     * same selection.
     */
    private void onSelectedIntervalChanged(LectureInterval selectedInterval){
        LoadingDialog.dismiss();
        bindSelectedInterval(selectedInterval);
        bindConfirmButton(selectedInterval);
    }

    /**
     * Null entries are skipped, and intervals matching none of the three parts of the day are
     * dropped. If several report isSelected, the last one wins. All three lists are set up even
     * when empty, so each shows its placeholder.
     */
    public final void onIntervalsLoaded(ThemeIntervals themeIntervals){
        LoadingDialog.dismiss();
        List<LectureInterval> morningIntervals = new ArrayList<>();
        List<LectureInterval> afternoonIntervals = new ArrayList<>();
        List<LectureInterval> nightIntervals = new ArrayList<>();
        LectureInterval selectedInterval = null;
        for(LectureInterval l : themeIntervals.getIntervals()){
            if(l==null){continue;}
            long startTime = l.getStartTime();
            if(LectureInterval.isMorningInterval(startTime)){
                morningIntervals.add(l);
            } else if (LectureInterval.isAfternoonInterval(startTime)) {
                afternoonIntervals.add(l);
            } else if (LectureInterval.isNightInterval(startTime)) {
                nightIntervals.add(l);
            }
            if(l.isSelected()){
                selectedInterval = l;
            }
        }
        Consumer<LectureInterval> listener = this::selectInterval;
        setupIntervalRecycler(morningIntervals, binding.intervalsItem.morningList, listener);
        setupIntervalRecycler(afternoonIntervals, binding.intervalsItem.afternoonList, listener);
        setupIntervalRecycler(nightIntervals, binding.intervalsItem.nightList, listener);
        bindSelectedInterval(selectedInterval);
    }

    /**
     * An empty day list ends the screen with a toast. Otherwise the first day, in list order,
     * whose time is not before now is chosen; with none, now itself is used. Example: now 1000,
     * days [500, 900, 1200] gives 1200; days [500, 900] gives 1000.
     */
    private void onSummaryLoaded(ThemeSummary summary){
        if(CollectionUtils2.isEmpty(summary.getDayTimes())){
            ToastUtils.showShort("没有可以预约的时间");
            finish();
            return;
        }
        long selectTime = TimeUtils3.getCurrentTime();
        for(ThemeSummary.DayTime dayTime : summary.getDayTimes()){
            if(dayTime.getIntervalDayTime()>=selectTime){
                selectTime = dayTime.getIntervalDayTime();
                break;
            }
        }
        // Loading is shown before intervals are requested and is dismissed in onIntervalsLoaded.
        LoadingDialog.show(this,"");
        viewModel.loadIntervals(selectTime, originTheme.getReservationThemeId(), true);
        bindSummary(summary, selectTime);
    }

    /**
     * Called in onCreate before the originTheme check, so even a launch that finishes at once gets
     * its window styled. Example for dialog style: a 2000px screen height gives a 300px top
     * margin.
     */
    public final void setupWindow(){
        if(dialogStyle){
            StatusBarUtils.applyDarkStyle(getWindow());
            getWindow().setBackgroundDrawableResource(R.color.mask_bg);
            binding.getRoot().setBackgroundResource(R.drawable.jpb_zenletia_top_round_white_bg);
            // Turning off fitsSystemWindows lets the panel keep only its own top margin.
            binding.getRoot().setFitsSystemWindows(false);
            if(binding.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                //顶部留出15%的屏幕高度
                int topMargin = Math.round(ScreenKt.getScreenHeight(this) * 0.15F);
                ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = topMargin;
                // Reapplying the same params requests a layout with the new margin.
                binding.getRoot().setLayoutParams(binding.getRoot().getLayoutParams());
            }
            binding.close.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.GONE);
            // The title bar gets 16dp rounded corners to match the rounded background.
            binding.titleBar.setRadius(DensityUtils.dp2px(16.0f));
        }else{
            StatusBarUtils.applyLightStyle(getWindow());
            StatusBarUtils.applyStatusBarColor(getWindow(), Color.WHITE);
            getWindow().setBackgroundDrawableResource(R.color.white_default);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the return from openChangeTheme. Reloading the summary re-runs the whole
        // chain: summary, then intervals, then selection. This screen's own result is set to OK as
        // well.
        if(requestCode==2022 && resultCode==Activity.RESULT_OK){
            //冲突课程变更成功
            ToastUtils.showShort("变更成功");
            setResult(Activity.RESULT_OK);
            LoadingDialog.show(this, "");
            viewModel.loadSummary();
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Back and close both go through onBackPressed, so they end the screen the same way.
        onBackPressed();
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        onBackPressed();
        //点击后埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //重新分发时间区间，以便按新的屏幕宽度重新布局
        viewModel.getIntervalsLiveData().setValue(viewModel.getIntervalsLiveData().getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        // Returns before any view model exists when the required theme is missing.
        if(originTheme == null) {
            ToastUtils.showShort(R.string.illegal_call);
            finish();
            return;
        }

        binding.back.setOnClickListener(this::onBackClick);
        binding.close.setOnClickListener(this::onCloseClick);

        // A given target theme takes precedence over the origin theme for the view model's key.
        ZenletiaDetail.Theme initTheme = targetTheme==null ? originTheme : targetTheme;

        // This loading dialog stays up through onSummaryLoaded, which shows it again, and is
        // dismissed once intervals or a selection arrive.
        LoadingDialog.show(this, "");
        ThemeLectureViewModel.Factory factory = new ThemeLectureViewModel.Factory(taskId, initTheme.getReservationThemeId());
        viewModel = (new ViewModelProvider(this, factory)).get(ThemeLectureViewModel.class);
        // Observers are registered before loadSummary so the first result reaches them.
        viewModel.getSummaryLiveData().observe(ThemeLectureHomeActivity.this, this::onSummaryLoaded);
        viewModel.getIntervalsLiveData().observe(ThemeLectureHomeActivity.this, this::onIntervalsLoaded);
        viewModel.getSelectedIntervalLiveData().observe(ThemeLectureHomeActivity.this, this::onSelectedIntervalChanged);
        viewModel.getSelectedThemeIdLiveData().observe(ThemeLectureHomeActivity.this, this::onSelectedDayChanged);
        viewModel.loadSummary();
    }
}
