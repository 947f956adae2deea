/*
 * Drives the daily-task home screen. It fetches the home status for selectedDate and converts its
 * html fields on an io thread. If the plan is set up, it binds the week grid, award list, tasks,
 * attached tasks, rules, lottery ticker and several one-off dialogs; otherwise it shows the
 * introduction pages. Tapping a weekday changes selectedDate and reloads. Tasks are dispatched by
 * type to a login-gated completion, the host activity, an exercise check or a server fetch, and
 * several of these paths end in another loadHomeStatus. State kept across reloads (homeStatus, the
 * task and rule hashes, todayStatus with statusLoaded, and popShown) lets repeated binds skip
 * unchanged views and avoid replaying animations and dialogs. The channel from the arguments is
 * pushed into ChannelConfig on attach and reset to 0 on destroy, and task completion, submission
 * and redirect calls read it from there.
 */
package com.vallenix.android.business.cet.common.dailytask;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.banner.CetBannerLoader;
import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskHomeStatus;
import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskLotteryData;
import com.vallenix.android.business.cet.common.dailytask.data.LuckQualificationData;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailyTaskHomeOrbitGraphicsBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailyTaskHomePlanWeekItemBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailyTaskNewHomeActivityRuleBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailyTaskNewHomeTasksBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailytaskIntroductionFragmentBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailytaskNewHomeFragmentBinding;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailytaskNewRuleItemBinding;
import com.vallenix.android.business.cet.common.dailytask.view.DailyTaskEnergyView;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import retrofit2.Response;
import unnamed.AppRouter;
import unnamed.BroadcastRegistry;
import unnamed.BrowserRouter;
import unnamed.ChannelConfig;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.CommonDialog;
import unnamed.ConfigManager;
import androidx.core.util.Consumer;
import unnamed.DailyTaskExclusiveDialog;
import unnamed.DailyTaskUtil;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.ExerciseApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtils;
import unnamed.LuckQualificationDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PlanSwitchGuide;
import unnamed.Router;
import unnamed.SpCache;
import unnamed.SpannableTextUtil;
import unnamed.StatusBarHelper;
import unnamed.StringUtils5;
import unnamed.TaskItemListener;
import unnamed.TaskViewHelper;
import io.reactivex.functions.Function;
import unnamed.TiCourseProvider;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;
import unnamed.TitleHelper;
import unnamed.ApiFactory4;
import unnamed.ValueConsumer;

/**
 * Builds on CetFragment, which supplies the defaultIndex and tiCourse fields, getFbActivity, the
 * dialog manager and the broadcast hooks used throughout this class.
 */
public class NewDailyTaskFragment extends CetFragment {
    @ViewBinding
    public YingyuDailytaskNewHomeFragmentBinding binding;
    /**
     * Last status returned by fetchHome, replaced on every successful load (null included).
     * onIntroductionSubmitClick, bindWeekProgress, bindAttachTasks and the task fetch in
     * onTaskClick read it directly, so they assume a load has already set it.
     */
    public DailyTaskHomeStatus homeStatus;
    /**
     * Today's day status as last seen by bindWeekProgress; together with statusLoaded it limits
     * energy-ball refreshes to the first bind and to a change from 0 to 1.
     */
    public int todayStatus;
    /**
     * Energy value taken from the host when it is a DailyTaskEnergyView.EnergyValueProvider,
     * otherwise 0. It is added as raw pixels to bottom paddings and margins in onViewCreated and
     * updateIntroductionMargin.
     */
    public int topOffset;
    public final PlanWeekAdapter planAdapter = new PlanWeekAdapter();
    public final AwardWeekAdapter awardAdapter = new AwardWeekAdapter();
    public final CetBannerLoader bannerLoader = new CetBannerLoader();
    /**
     * Set when the user leaves for the plan page or acts on a task.
     */
    public boolean needRefresh = false;
    /**
     * Becomes true after any task tap in handleTaskType; checkSprintCampRedirect requires it, so
     * the camp dialog can appear only after the user has acted on a task in this fragment
     * instance.
     */
    public boolean taskActed = false;
    /**
     * Date string sent to fetchHome. It is reset to today on attach and whenever the fragment
     * becomes visible, and it is replaced by the tapped day in onWeekItemClick.
     */
    public String selectedDate = "";
    /**
     * False until bindWeekProgress runs once; the first run always refreshes the energy ball and
     * records todayStatus.
     */
    public boolean statusLoaded = false;
    /**
     * Ensures the module-passed dialog in showPassedDialog is shown at most once per fragment
     * instance.
     */
    public boolean popShown = false;
    // Hash of the task list last bound, used to skip rebinding unchanged tasks
    public int lastTaskCount = 0;
    // Hash of the rule list last bound, used to skip rebinding unchanged rules
    public int lastRuleCount = 0;

    /**
     * Seven-column weekday grid. Selection is stored on the ProcessListBean items themselves
     * through setLocalSelected, so selectItem changes the list that was passed to setItems.
     */
    public static class PlanWeekAdapter extends RecyclerView.Adapter<PlanWeekViewHolder> {
        public DayClickListener listener;
        /**
         * Current day string; the item whose date equals it is titled 今天 and drawn bold.
         */
        public String date;
        public List<DailyTaskHomeStatus.ProcessListBean> items = new ArrayList<>();
        /**
         * Collects every view holder this adapter creates.
         */
        public final List<RecyclerView.ViewHolder> holders = new ArrayList<>();

        public PlanWeekAdapter() {
        }

        public void setListener(DayClickListener dayClickListener) {
            this.listener = dayClickListener;
        }

        /**
         * A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
         */
        public void setItems(List<DailyTaskHomeStatus.ProcessListBean> list, String str) {
            this.date = str;
            if (list == null) {
                list = new ArrayList<>();
            }
            this.items = list;
            notifyDataSetChanged();
        }

        /**
         * Flags at most one item. With 7 items, index 2 flags only the third; an index of -1 or
         * past the end flags none.
         */
        public void selectItem(int index) {
            for (int i = 0; i < this.items.size(); i++) {
                this.items.get(i).setLocalSelected(i == index);
            }
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public PlanWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            PlanWeekViewHolder planWeekViewHolder = new PlanWeekViewHolder(parent);
            this.holders.add(planWeekViewHolder);
            return planWeekViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull PlanWeekViewHolder planWeekViewHolder, int i) {
            planWeekViewHolder.bindItem(this.items.get(i), this.date, i, this.listener);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public static class PlanWeekViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public YingyuDailyTaskHomePlanWeekItemBinding binding;

        public PlanWeekViewHolder(@NonNull ViewGroup group) {
            super(LayoutInflater.from(group.getContext()).inflate(R.layout.yingyu_daily_task_home_plan_week_item, group, false));
            this.binding = YingyuDailyTaskHomePlanWeekItemBinding.bind(this.itemView);
        }

        @SensorsDataInstrumented
        public static void onItemClick(DayClickListener dayClickListener, DailyTaskHomeStatus.ProcessListBean processListBean, int i, View view) {
            if (dayClickListener != null) {
                dayClickListener.onSelect(processListBean, i);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Titles the cell 周 followed by the Chinese numeral from DailyTaskUtil for getDay(), or 今天
         * when the date matches the adapter's date. Then it applies the selected state and colour
         * and picks the status icon.
         */
        public void bindItem(@NonNull DailyTaskHomeStatus.ProcessListBean processListBean, String str, int i, DayClickListener dayClickListener) {
            boolean isLocalSelected = processListBean.isLocalSelected();
            this.binding.titleView.setText("周".concat(DailyTaskUtil.getChineseNumber(processListBean.getDay())));
            if (StringUtils5.isEqual(str, processListBean.getDate())) {
                this.binding.titleView.setText("今天");
                this.binding.titleView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                this.binding.titleView.setTypeface(Typeface.DEFAULT);
            }
            this.binding.titleView.setSelected(isLocalSelected);
            if (isLocalSelected) {
                this.binding.titleView.setTextColor(-7713453);
            } else {
                this.binding.titleView.setTextColor(-5014656);
            }
            processListBean.isWorkDay();
            // Both dates are turned into ints with DailyTaskUtil.parseIntOrMinusOne so the item's
            // day can be ordered against today.
            int today = DailyTaskUtil.parseIntOrMinusOne(str);
            int itemDay = DailyTaskUtil.parseIntOrMinusOne(processListBean.getDate());
            // Status 1 always shows the right icon. Any other status shows the wrong icon only for
            // days before today. For example, if today parses to 105, an item at 103 shows the
            // wrong icon, while items at 105 or 107 keep the icon invisible; it still takes up its
            // space.
            if (processListBean.getStatus() == 1) {
                this.binding.statusIcon.setVisibility(View.VISIBLE);
                this.binding.statusIcon.setImageResource(R.drawable.yingyu_daily_task_home_plan_week_item_status_icon_right);
            } else {
                this.binding.statusIcon.setImageResource(R.drawable.yingyu_daily_task_home_plan_week_item_status_icon_wrong);
                this.binding.statusIcon.setVisibility(View.VISIBLE);
                // Days that are not over yet show no status icon
                if (itemDay >= today) {
                    this.binding.statusIcon.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is rebound on every bind so a recycled view reports its current item
            // and position.
            this.itemView.setOnClickListener(view -> onItemClick(dayClickListener, processListBean, i, view));
        }
    }

    /**
     * Weekly sign-in row. bindHomeStatus gives it the same ProcessListBean objects as the plan
     * grid, so selecting in either adapter changes the local selected flag the other one sees.
     */
    public static class AwardWeekAdapter extends RecyclerView.Adapter<AwardWeekViewHolder> {
        public DayClickListener listener;
        public List<DailyTaskHomeStatus.ProcessListBean> items = new ArrayList<>();

        public AwardWeekAdapter() {
        }

        public void setListener(DayClickListener dayClickListener) {
            this.listener = dayClickListener;
        }

        /**
         * A null list is replaced by an empty one, as in PlanWeekAdapter.
         */
        public void setItems(List<DailyTaskHomeStatus.ProcessListBean> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
            this.items = list;
            notifyDataSetChanged();
        }

        /**
         * Flags exactly the item at index and clears the rest; an index outside the list clears
         * all of them.
         */
        public void selectItem(int index) {
            for (int i = 0; i < this.items.size(); i++) {
                this.items.get(i).setLocalSelected(i == index);
            }
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public AwardWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new AwardWeekViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull AwardWeekViewHolder awardWeekViewHolder, int i) {
            awardWeekViewHolder.bindItem(this.items.get(i), i, this.listener);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * Holds the three child views found by id once in the constructor, so bindItem does no
     * lookups.
     */
    public static class AwardWeekViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;
        public final View bodyView;
        public final ImageView signIcon;

        public AwardWeekViewHolder(@NonNull ViewGroup group) {
            super(LayoutInflater.from(group.getContext()).inflate(R.layout.yingyu_daily_task_award_weeks_item, group, false));
            this.contentView = (TextView) this.itemView.findViewById(R.id.content);
            this.bodyView = this.itemView.findViewById(R.id.bodyView);
            this.signIcon = (ImageView) this.itemView.findViewById(R.id.sign_icon);
        }

        @SensorsDataInstrumented
        public static void onItemClick(DayClickListener dayClickListener, DailyTaskHomeStatus.ProcessListBean processListBean, int i, View view) {
            if (dayClickListener != null) {
                dayClickListener.onSelect(processListBean, i);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Status 1 alone decides the selected background, the text colour and the signed-in icon;
         * every other status gets the unsigned look.
         */
        public void bindItem(@NonNull DailyTaskHomeStatus.ProcessListBean processListBean, int i, DayClickListener dayClickListener) {
            boolean z = processListBean.getStatus() == 1;
            this.contentView.setText(DailyTaskUtil.getChineseNumber(processListBean.getDay()));
            this.bodyView.setSelected(z);
            if (z) {
                this.contentView.setTextColor(-1);
            } else {
                this.contentView.setTextColor(-3946292);
            }
            this.signIcon.setImageResource(z ? R.drawable.yingyu_daily_task_award_weeks_item_sign_in : R.drawable.yingyu_daily_task_award_weeks_item_no_sign_in);
            // Clicks are taken on bodyView, not on the whole item view.
            this.bodyView.setOnClickListener(view -> onItemClick(dayClickListener, processListBean, i, view));
        }
    }

    /**
     * Callback both adapters use to report a tapped day and its adapter position.
     */
    public interface DayClickListener {
        void onSelect(DailyTaskHomeStatus.ProcessListBean processListBean, int i);
    }

    // Converts the raw html fields of the home status into display-ready text
    public final Function<BaseRsp<DailyTaskHomeStatus>, BaseRsp<DailyTaskHomeStatus>> statusTransformer() {
        // loadHomeStatus runs this mapping after observeOn(Schedulers.io()), so the Html parsing
        // in convertHomeStatus happens off the main thread.
        return rsp -> convertHomeStatus(rsp);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds the finish action to the registry from the superclass; onBroadcast then filters on
        // it.
        return super.getBroadcastRegistry().register("broardcast.yingyu.finish.daily.task.activity", this);
    }

    @NonNull
    public static NewDailyTaskFragment newInstance(int i) {
        NewDailyTaskFragment newDailyTaskFragment = new NewDailyTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key.channel", i);
        newDailyTaskFragment.setArguments(bundle);
        return newDailyTaskFragment;
    }

    /**
     * Fills the local display fields in place and returns the same response object. When data is
     * null, the defaults are written to a new DailyTaskHomeStatus that is not put back into the
     * response, so getData() stays null and onApiData treats it as a failed load.
     */
    public static BaseRsp<DailyTaskHomeStatus> convertHomeStatus(BaseRsp<DailyTaskHomeStatus> baseRsp) throws Exception {
        DailyTaskHomeStatus status = CollectionConverter.orDefault(baseRsp.getData(), new DailyTaskHomeStatus());
        status.setLocalJoinNumHtml(Html.fromHtml(DailyTaskUtil.buildParticipantsText(status.getInCount())));
        List<String> list = CollectionConverter.orDefault(status.getRules(), new ArrayList<>());
        List<CharSequence> ruleList = new ArrayList<>();
        for (String str : list) {
            CharSequence rule = Html.fromHtml(str);
            // Strip trailing line breaks added by the html conversion
            while (rule.length() > 1 && rule.charAt(rule.length() - 1) == '\n') {
                rule = rule.subSequence(0, rule.length() - 1);
            }
            ruleList.add(rule);
        }
        status.setLocalRuleHtmlList(ruleList);
        return baseRsp;
    }

    /**
     * Requires the parent to use ConstraintLayout params. It sets a 20dp top margin, adds the
     * empty-state view at match_parent width and wrap_content height, and chooses the text by
     * getProcessStatus: a null bean or 0 gives the rest-day text, 3 gives the unlock-on-the-day
     * text, and any other value gives the no-record text.
     */
    public static void addEmptyTaskView(@NonNull ViewGroup viewGroup, DailyTaskHomeStatus.ProcessListBean processListBean, int currentDay, int selectedDay) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dp2px(20.0f);
        viewGroup.setLayoutParams(layoutParams);
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yingyu_dailytask_task_empty, viewGroup, false);
        viewGroup.addView(viewInflate, -1, -2);
        TextView textView = (TextView) viewInflate.findViewById(R.id.taskEmptyView);
        int status = processListBean != null ? processListBean.getProcessStatus() : 0;
        if (status == 0) {
            textView.setText("今天是休息日哦～");
        } else if (status == 3) {
            textView.setText("该任务会在当天解锁，要按时来哦～");
        } else {
            textView.setText("啊哦 当天没有练习记录呢～");
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        if (z && isResumed() && getView() != null) {
            this.selectedDate = DailyTaskUtil.getTodayDateString();
            loadHomeStatus();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.selectedDate = DailyTaskUtil.getTodayDateString();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.defaultIndex = arguments.getInt("key.channel");
        }
        // Publishes the channel through the ChannelConfig singleton, where the task calls in this
        // class read it.
        ChannelConfig.getInstance().setChannel(this.defaultIndex);
    }

    @Override
    public void onBroadcast(@NonNull Intent intent) {
        if (!"broardcast.yingyu.finish.daily.task.activity".equals(intent.getAction())) {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the background image and sizes, since R.bool.cet_screen_orientation_portrait
        // can change with the configuration.
        updateOrientationLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared channel to 0 so it no longer carries this fragment's value.
        ChannelConfig.getInstance().setChannel(0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        int bottomPadding;
        super.onViewCreated(view, bundle);
        FbActivity fbActivity = getFbActivity();
        if (fbActivity instanceof DailyTaskEnergyView.EnergyValueProvider) {
            this.topOffset = ((DailyTaskEnergyView.EnergyValueProvider) fbActivity).getEnergyValue();
            ViewUtils3.setPaddingBottom(view.findViewById(R.id.scrollBodyView), this.topOffset);
        }
        TitleHelper.fitStatusBar(getActivity(), this.binding.backButton);
        this.bannerLoader.register(view);
        this.bannerLoader.setDefaultHorizontalMargin(DensityUtils.dp2px(15.0f));
        this.bannerLoader.bind(getFbActivity(), (BannerView) view.findViewById(R.id.cetBannerView), (BannerIndicator) view.findViewById(R.id.cetBannerIndicator));
        updateOrientationLayout();
        // Seven columns, one per weekday.
        this.binding.planWeeks.setLayoutManager(new GridLayoutManager(getContext(), 7));
        this.binding.planWeeks.setAdapter(this.planAdapter);
        // A weekday tap reloads the screen for that date, while an award-day tap only moves the
        // selection.
        this.planAdapter.setListener((processListBean, i) -> onWeekItemClick(processListBean, i));
        this.awardAdapter.setListener((processListBean, i) -> onAwardWeekClick(processListBean, i));
        this.binding.backButton.setOnClickListener(view2 -> onBackClick(view2));
        this.binding.planDescription.setOnClickListener(view2 -> onPlanDescriptionClick(view2));
        this.binding.changePlan.setOnClickListener(view2 -> onChangePlanClick(view2));
        final YingyuDailytaskIntroductionFragmentBinding introductionBinding = this.binding.introductionInclude;
        introductionBinding.introductionSubmitView.setOnClickListener(view2 -> onIntroductionSubmitClick(view2));
        // The margin is applied in a task posted to introductionCountView through
        // ViewUtils3.postIfValid with the view lifecycle owner, not at once.
        ViewUtils3.postIfValid(getViewLifecycleOwner(), introductionBinding.introductionCountView, () -> updateIntroductionMargin(introductionBinding));
        // Padding is topOffset plus 70dp when an energy offset exists, otherwise 100dp. For
        // example, topOffset 0 gives 100dp, and topOffset 120px gives 120px plus 70dp.
        if (this.topOffset > 0) {
            bottomPadding = this.topOffset + DensityUtils.dp2px(70.0f);
        } else {
            bottomPadding = this.topOffset + DensityUtils.dp2px(100.0f);
        }
        ViewUtils3.setPaddingBottom(introductionBinding.introductionBodyView, bottomPadding);
        AnalyticsTracker.trackById(50020179L);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onObservedChange();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlanDescriptionClick(View view) {
        this.binding.changePlan.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onChangePlanClick(View view) {
        // The dialog's click callback opens the plan page through onPlanPageClick.
        DailyTaskUtil.showChangePlanDialog(getFbActivity(), view2 -> onPlanPageClick(view2));
        AnalyticsTracker.trackById(50020180L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onIntroductionSubmitClick(View view) {
        AnalyticsTracker.trackById(50020242L);
        // Opens the plan setup with the intro video and the selected date; this needs homeStatus,
        // which is set once the introduction panel has been shown by a load.
        AppRouter.openDailyTaskPlan(getFbActivity(), resolveCourse(), this.homeStatus.getFrontPageVideoUrl(), this.selectedDate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bottom margin = dimension + topOffset − 25dp. For example, a 120px dimension, topOffset 0
     * and 25dp = 75px at 3x density give 45px.
     */
    private void updateIntroductionMargin(YingyuDailytaskIntroductionFragmentBinding binding) {
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.yingyu_dailytask_introduction_bottom_count_margin_bottom);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.introductionCountView.getLayoutParams();
        layoutParams.bottomMargin = (dimensionPixelOffset + this.topOffset) - DensityUtils.dp2px(25.0f);
        binding.introductionCountView.setLayoutParams(layoutParams);
    }

    /**
     * Only moves the selection; no data is loaded.
     */
    private void onAwardWeekClick(DailyTaskHomeStatus.ProcessListBean processListBean, int i) {
        this.awardAdapter.selectItem(i);
    }

    /**
     * Waits 500ms before reloading the home status; the Boolean result is not read.
     */
    private void onTaskCompleted(View view, Boolean bool) {
        ViewUtils3.postDelayedIfValid(getViewLifecycleOwner(), view, this::loadHomeStatus, 500L);
    }

    /**
     * Width = size × (grid width − left and right margins) / 7, with a floor of 1dp. For example,
     * 3 items on a 700px grid with 20px margins on each side give 3 × 660 / 7 = 282px, while 7
     * items span the whole inner width.
     */
    private void updateProgressBarWidth(int size) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.planWeeksBgLine.getLayoutParams();
        layoutParams.width = size * (this.binding.planWeeks.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin) / 7;
        if (layoutParams.width < DensityUtils.dp2px(1.0f)) {
            layoutParams.width = DensityUtils.dp2px(1.0f);
        }
        this.binding.planWeeksBgLine.setLayoutParams(layoutParams);
    }

    /**
     * Moves the task list 61dp down, replacing the 20dp margin that addEmptyTaskView sets.
     */
    public static void setTasksTopMargin(YingyuDailyTaskNewHomeTasksBinding tasksBinding) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tasksBinding.tasksLayout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dp2px(61.0f);
        tasksBinding.tasksLayout.setLayoutParams(layoutParams);
    }

    /**
     * In portrait, height 0 with dimensionRatio "H,750:1006" lets ConstraintLayout derive the
     * height from the width. In landscape, a fixed 380dp height is used, the bottom background is
     * shown and the ball's top margin drops to 0.
     */
    public final void updateOrientationLayout() {
        boolean isPortrait = getResources().getBoolean(R.bool.cet_screen_orientation_portrait);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.activityBg.getLayoutParams();
        if (isPortrait) {
            this.binding.activityBg.setImageResource(R.drawable.yingyu_dailytask_home_top_bg);
            layoutParams.height = 0;
            layoutParams.dimensionRatio = "H,750:1006";
            this.binding.activityBgBottom.setVisibility(View.GONE);
            ViewUtils5.setMarginTop(this.binding.ballBg, DensityUtils.dp2px(15.0f));
        } else {
            this.binding.activityBg.setImageResource(R.drawable.yingyu_dailytask_home_top_bg_land1);
            layoutParams.height = DensityUtils.dp2px(380.0f);
            this.binding.activityBgBottom.setVisibility(View.VISIBLE);
            ViewUtils5.setMarginTop(this.binding.ballBg, DensityUtils.dp2px(0.0f));
        }
        this.binding.activityBg.setLayoutParams(layoutParams);
    }

    /**
     * The host's course wins when the host is a TiCourseProvider, otherwise the fragment's
     * tiCourse is used; every API service and course route in this class goes through it.
     */
    public final String resolveCourse() {
        FbActivity fbActivity = getFbActivity();
        return fbActivity instanceof TiCourseProvider ? ((TiCourseProvider) fbActivity).getTiCourse() : this.tiCourse;
    }

    @SensorsDataInstrumented
    private void onPlanPageClick(View view) {
        this.needRefresh = true;
        Router.getInstance().open(view.getContext(), new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(), "/%s/dailyTask/plan", resolveCourse())).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a loading dialog, then fetches the status for selectedDate. On an HTTP error or null
     * data it dismisses the dialog and notifies the host through finishHostActivity2. Otherwise it
     * shows either the home content or the introduction, depending on isHasSetting.
     */
    public void loadHomeStatus() {
        getDialogManager().show2(getFbActivity(), null);
        DailyTaskApi.createService(resolveCourse()).fetchHome(this.selectedDate).observeOn(Schedulers.io()).map(statusTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<DailyTaskHomeStatus>>(getViewLifecycleOwner()) {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                NewDailyTaskFragment.this.finishHostActivity2();
            }

            @Override
            public void onApiData(@NonNull BaseRsp<DailyTaskHomeStatus> rsp) {
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                NewDailyTaskFragment.this.homeStatus = rsp.getData();
                if (NewDailyTaskFragment.this.homeStatus == null) {
                    ToastUtils.showShort("数据初始化失败");
                    NewDailyTaskFragment.this.finishHostActivity2();
                } else {
                    // The redirect banner is loaded only when the status asks for it.
                    if (NewDailyTaskFragment.this.homeStatus.isPopRedirectBanner()) {
                        NewDailyTaskFragment.this.bannerLoader.load(NewDailyTaskFragment.this.resolveCourse(), 4);
                    }
                    if (NewDailyTaskFragment.this.homeStatus.isHasSetting()) {
                        NewDailyTaskFragment.this.binding.introductionPanel.setVisibility(View.GONE);
                        NewDailyTaskFragment.this.binding.nestedScrollView.setVisibility(View.VISIBLE);
                        NewDailyTaskFragment newDailyTaskFragment = NewDailyTaskFragment.this;
                        // Binding order matters: bindHomeStatus fills the lists and dialogs,
                        // bindProgressText sets the week summary, and loadLottery starts from the
                        // activity name, which defaults to "".
                        newDailyTaskFragment.bindHomeStatus(newDailyTaskFragment.homeStatus);
                        NewDailyTaskFragment newDailyTaskFragment2 = NewDailyTaskFragment.this;
                        newDailyTaskFragment2.bindProgressText(newDailyTaskFragment2.homeStatus);
                        NewDailyTaskFragment.this.loadLottery(CollectionConverter.orDefault(NewDailyTaskFragment.this.homeStatus.getActivityName(), ""));
                    } else {
                        // No plan is set yet, so only the introduction panel is shown and the home
                        // content is hidden.
                        AnalyticsTracker.trackById(50020240L);
                        NewDailyTaskFragment.this.binding.introductionPanel.setVisibility(View.VISIBLE);
                        NewDailyTaskFragment.this.binding.nestedScrollView.setVisibility(View.GONE);
                        NewDailyTaskFragment newDailyTaskFragment3 = NewDailyTaskFragment.this;
                        newDailyTaskFragment3.bindIntroduction(newDailyTaskFragment3.homeStatus);
                    }
                }
            }
        });
    }

    /**
     * Removes every non-digit from the activity name, for example "第12周" gives "12". Each winner
     * line is then the nickname, 抽中第, that number, 周 and the award name looked up by award level.
     */
    public final void loadLottery(@NonNull final String weekName) {
        Matcher matcher = Pattern.compile("[^0-9]").matcher(weekName);
        String weekNumber = matcher.replaceAll("").trim();
        // onErrorReturn turns a failed request into a new empty BaseRsp, so failures reach
        // onApiData rather than onHttpError and leave the ticker unchanged when the data is null.
        DailyTaskApi.createService(resolveCourse()).fetchLotteryHistory().compose(CollectionConverter.schedulers()).onErrorReturn(th -> returnEmptyRsp(th)).subscribe(new BaseApiObserver<BaseRsp<DailyTaskLotteryData>>(getViewLifecycleOwner()) {
            @Override
            public void onApiData(@NonNull BaseRsp<DailyTaskLotteryData> rsp) {
                if (rsp.getData() == null) {
                    return;
                }
                DailyTaskLotteryData data = rsp.getData();
                List<DailyTaskLotteryData.LotteriesBean> lotteries = CollectionConverter.orDefault(data.getLotteries(), new ArrayList<>());
                Map awards = CollectionConverter.orDefault(data.getAwards(), new HashMap<>());
                List<String> arrayList = new ArrayList<>();
                for (int i = 0; i < lotteries.size(); i++) {
                    DailyTaskLotteryData.LotteriesBean lotteriesBean = lotteries.get(i);
                    // Null entries in the lottery list are skipped.
                    if (lotteriesBean != null) {
                        // An award level that is missing from the map gives an empty award name.
                        String award = CollectionConverter.orDefault((String) awards.get(lotteriesBean.getAwardLevel()), "");
                        arrayList.add(lotteriesBean.getNickName().concat("抽中第").concat(weekNumber).concat("周").concat(award));
                    }
                }
                NewDailyTaskFragment.this.binding.systemLectureCommentView.setData(arrayList, R.drawable.yingyu_dailytask_ic_smile);
            }
        });
    }

    public static BaseRsp returnEmptyRsp(Throwable th) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Null status does nothing. The plan grid is filled and today's cell selected, and the week
     * progress is posted so the grid's children exist when bindWeekProgress looks one up by index.
     * Then the tasks, attached tasks and rules are bound, and at most one of the luck and
     * sprint-camp dialogs is tried.
     */
    public final void bindHomeStatus(DailyTaskHomeStatus status) {
        if (status == null) {
            return;
        }
        Glide.with(this.binding.winPowerImage).load(status.getWinPowerNumber()).into(this.binding.winPowerImage);
        List<DailyTaskHomeStatus.ProcessListBean> weekList = CollectionConverter.orDefault(status.getWeekList(), new ArrayList<>());
        // An empty or missing week list leaves the plan grid with whatever it showed before.
        if (CollectionUtils.isNotEmpty(weekList)) {
            this.planAdapter.setItems(weekList, status.getCurrentDay());
            int index = DailyTaskUtil.indexOfDate(weekList, status.getCurrentDay());
            this.planAdapter.selectItem(index);
            // Posted because planWeeks.getChildAt(index) only finds a view after the grid has laid
            // out its children.
            ViewUtils3.postIfValid(getViewLifecycleOwner(), this.binding.planWeeks, () -> refreshWeekList(weekList, index));
        }
        // Passes the raw week list, so with a non-null list both adapters hold the same item
        // objects.
        this.awardAdapter.setItems(status.getWeekList());
        this.binding.rightButton.setOnClickListener(view -> onPreLotteryClick(status, view));
        YingyuDailyTaskHomeOrbitGraphicsBinding orbitBinding = this.binding.orbitGraphicsInclude;
        orbitBinding.forecastBtn.setOnClickListener(view -> onForecastClick(view));
        // The join count text is applied in a posted task; its html was already parsed in
        // convertHomeStatus.
        ViewUtils3.postIfValid(getViewLifecycleOwner(), orbitBinding.joinNum, () -> bindJoinCount(orbitBinding, status));
        this.binding.planDescription.setText(status.getPlanSettings());
        this.binding.planSettingsTip.setVisibility(View.GONE);
        bindTasksSection(status);
        bindAttachTasks(status.getAttachTasks());
        bindRules(status);
        // checkLuckQualification returns true once it has started the popup request, and then the
        // sprint-camp check is skipped for this bind.
        if (!checkLuckQualification(status)) {
            checkSprintCampRedirect(status);
        }
        // The camp banner shows only for a positive product id.
        if (status.getSprintCampProductId() > 0) {
            orbitBinding.campBanner.setVisibility(View.VISIBLE);
            orbitBinding.campBanner.setOnClickListener(view -> onSprintCampClick(status, view));
        } else {
            orbitBinding.campBanner.setVisibility(View.GONE);
        }
        // The passed-module dialog shows only if the status asks for it and it has not already
        // been shown.
        showPassedDialog(status.isPopSettingChangeReminder());
    }

    /**
     * Shows the attached-task section and its title only for a non-empty list. The point URL comes
     * from this.homeStatus, not from a parameter, and colorTitle true selects the attached-task
     * tracking id in bindTaskItem.
     */
    public final void bindAttachTasks(List<TasksBean> attachTasks) {
        YingyuDailyTaskNewHomeTasksBinding tasksBinding = this.binding.homeTasksInclude;
        if (CollectionUtils.isNotEmpty(attachTasks)) {
            tasksBinding.attachTasksLayout.setVisibility(View.VISIBLE);
            tasksBinding.attachTasksTitle.setVisibility(View.VISIBLE);
            bindTaskList(tasksBinding.attachTasksLayout, attachTasks, this.homeStatus.getPointUrl(), true);
        } else {
            tasksBinding.attachTasksLayout.setVisibility(View.GONE);
            tasksBinding.attachTasksTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the point URL in the browser; the task itself is not read.
     */
    private void onTaskRedirect(String pointUrl, TasksBean tasksBean) {
        BrowserRouter.openUrl(getActivity(), pointUrl);
        AnalyticsTracker.trackById(50020185L);
    }

    /**
     * Shows a loading dialog, then loads the exercise; a failed load becomes an empty Exercise so
     * the chain carries on with that object's status. buildExerciseRequest then emits 100 or 101.
     * On 100 the user is told the task is done and the screen reloads; on 101 the redirect URL is
     * opened with explainVideos as a parameter.
     */
    public final void startExerciseTask(final int taskId, long exerciseId, final int activityId, final TasksBean.RedirectBean redirect, final String questionExplainVOS) {
        getDialogManager().show2(getActivity(), "");
        ApiFactory4.getApi(resolveCourse()).getExercise(exerciseId).compose(CollectionConverter.schedulers()).onErrorReturn(th -> emptyExerciseOnError(th)).flatMap(exercise -> buildExerciseRequest(taskId, activityId, exercise)).subscribe(new BaseApiObserver<Integer>(getViewLifecycleOwner()) {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                // An error from the exercise chain only dismisses the loading dialog; nothing is
                // opened.
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
            }

            @Override
            public void onApiData(@NonNull Integer data) {
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                // 100 means the exercise was already finished and has now been submitted; any
                // other value sends the user into the exercise.
                if (data.intValue() == 100) {
                    ToastUtils.showShort("任务已完成");
                    NewDailyTaskFragment.this.loadHomeStatus();
                } else {
                    // Router.open returns true when it handled the URL; otherwise the same URL is
                    // opened in the browser.
                    if (Router.getInstance().open(NewDailyTaskFragment.this.getActivity(), new ApiRequest.Builder().setUrl(redirect.getRedirectUrl()).putParam("explainVideos", questionExplainVOS).build())) {
                        return;
                    }
                    BrowserRouter.openUrl(NewDailyTaskFragment.this.getActivity(), redirect.getRedirectUrl());
                }
            }
        });
    }

    public static Exercise emptyExerciseOnError(Throwable throwable) throws Exception {
        return new Exercise();
    }

    // Emits 100 once an already finished exercise has been reported, otherwise 101
    private Observable<Integer> buildExerciseRequest(int taskId, int activityId, Exercise exercise) throws Exception {
        // Only an exercise with status 1 is submitted; any other status, including that of the
        // empty Exercise made on error, leads straight to 101.
        if (exercise.getStatus() == 1) {
            // Submission errors are passed on to the observer. The response content is not
            // inspected, so every emission here becomes 100.
            return DailyTaskApi.createService(resolveCourse()).submitTask(taskId, activityId, ChannelConfig.getInstance().getChannel()).compose(CollectionConverter.schedulers()).map(rsp -> mapToSuccessCode(rsp));
        }
        return Observable.just(101);
    }

    public static BaseRsp<Object> emptyRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    public static Integer mapToSuccessCode(BaseRsp baseRsp) throws Exception {
        return 100;
    }

    /**
     * Called back by the host for type 9 tasks. It completes the task on the server by type and,
     * once that succeeds, reloads after the delay in onTaskCompleted; the Integer from the host is
     * not read.
     */
    private void onTaskCallbackAction(final TasksBean task, final View view, Integer extRefreshTime) {
        completeTask(task.getType(), bool -> onTaskCompleted(view, bool));
    }

    @SensorsDataInstrumented
    private void onPreLotteryClick(DailyTaskHomeStatus homeStatus, View view) {
        // Opens the pre-lottery page of the given status in a titled browser page.
        AppRouter.openBrowserWithTitle(getActivity(), null, homeStatus.getPreLotteryUrl(), null, 0, true);
        AnalyticsTracker.trackById(50020033L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSprintCampClick(DailyTaskHomeStatus homeStatus, View view) {
        // The product id comes from the status that was bound with the banner, not from a later
        // reload.
        AppRouter.openTrainingCampHome(getFbActivity(), resolveCourse(), homeStatus.getSprintCampProductId(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onForecastClick(View view) {
        // Opens the forecast report route for the resolved course, formatted as
        // /{course}/forecast/report.
        Router.getInstance().openUrlFromFragment(this, String.format("/%s/forecast/report", resolveCourse()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void bindJoinCount(YingyuDailyTaskHomeOrbitGraphicsBinding binding, DailyTaskHomeStatus homeStatus) {
        binding.joinNum.setText(homeStatus.getLocalJoinNumHtml());
    }

    private void refreshWeekList(List<DailyTaskHomeStatus.ProcessListBean> processList, int index) {
        bindWeekProgress(processList, index);
    }

    /**
     * Returns at once for an empty list. Otherwise it shows the progress line, sizes it in a
     * posted task, and looks for the finished_svga view in the grid cell at index; a missing cell
     * passes a null SVGA view to updateEnergyBall.
     */
    public final void bindWeekProgress(@NonNull List<DailyTaskHomeStatus.ProcessListBean> processList, int index) {
        final int size = processList.size();
        if (size == 0) {
            return;
        }
        this.binding.planWeeksBgLine.setVisibility(View.VISIBLE);
        ViewUtils3.postIfValid(getViewLifecycleOwner(), this.binding.planWeeksBgLine, () -> updateProgressBarWidth(size));
        View childAt = this.binding.planWeeks.getChildAt(index);
        FbActivity fbActivity = getFbActivity();
        SVGAImageView finishedSvga = childAt == null ? null : (SVGAImageView) childAt.findViewById(R.id.finished_svga);
        // Today's status is read from the item that matches the status's current day, not from the
        // selected day.
        DailyTaskHomeStatus.ProcessListBean itemByDate = DailyTaskUtil.findProcessByDate(processList, this.homeStatus.getCurrentDay());
        int status = itemByDate != null ? itemByDate.getStatus() : 0;
        // The first bind always refreshes the energy ball. Later binds refresh it only on a change
        // from 0 to 1. For example, statuses 0, 1 and then 1 on three loads give refreshes on the
        // first and second loads only.
        if (this.statusLoaded) {
            // Only animate again when today's status switches to finished
            if (this.todayStatus == 0 && status == 1) {
                this.todayStatus = 1;
                DailyTaskUtil.updateEnergyBall(this.homeStatus, fbActivity, finishedSvga, this.binding.energyBallView);
            }
        } else {
            this.todayStatus = status;
            this.statusLoaded = true;
            DailyTaskUtil.updateEnergyBall(this.homeStatus, fbActivity, finishedSvga, this.binding.energyBallView);
        }
    }

    /**
     * The week summary is built from the need and finish counts by
     * DailyTaskUtil.buildWeekProgressText; a null status leaves it unchanged.
     */
    public final void bindProgressText(DailyTaskHomeStatus homeStatus) {
        if (homeStatus == null) {
            return;
        }
        int finishCount = homeStatus.getFinishCount();
        int needCount = homeStatus.getNeedCount();
        this.binding.weekDescriptionView.setText(DailyTaskUtil.buildWeekProgressText(getFbActivity(), needCount, finishCount));
    }

    /**
     * Clears the old pages before the null check, so a null status leaves the panel empty. Each
     * page URL gets its own inflated image, and the attendee count is drawn in a different colour
     * from the 人已加入 suffix.
     */
    public final void bindIntroduction(DailyTaskHomeStatus homeStatus) {
        YingyuDailytaskIntroductionFragmentBinding introductionInclude = this.binding.introductionInclude;
        introductionInclude.introductionBodyView.removeAllViews();
        if (homeStatus == null) {
            return;
        }
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getFbActivity());
        List<String> introductionPages = homeStatus.getIntroductionPages();
        for (int i = 0; introductionPages != null && i < introductionPages.size(); i++) {
            String pageUrl = introductionPages.get(i);
            View viewInflate = layoutInflaterFrom.inflate(R.layout.yingyu_dailytask_introduction_item, null);
            introductionInclude.introductionBodyView.addView(viewInflate);
            CetImageUtil.loadImage((ImageView) viewInflate.findViewById(R.id.imageView), pageUrl);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableTextUtil.appendWithSpans(spannableStringBuilder, String.valueOf(homeStatus.getAttendUserCount()), new ForegroundColorSpan(-44542));
        SpannableTextUtil.appendWithSpans(spannableStringBuilder, "人已加入", new ForegroundColorSpan(-16777216));
        introductionInclude.introductionCountView.setText(spannableStringBuilder);
    }

    /**
     * A status with no raw rules returns before anything is cleared, so the previous rule views
     * stay. The rules are rebuilt only when their hash changes or the layout has no children.
     */
    public final void bindRules(DailyTaskHomeStatus homeStatus) {
        if (homeStatus != null) {
            if (CollectionUtils.isEmpty(homeStatus.getRules())) {
                return;
            }
            YingyuDailyTaskNewHomeActivityRuleBinding ruleBinding = this.binding.activityRuleInclude;
            List<CharSequence> list = CollectionConverter.orDefault(homeStatus.getLocalRuleHtmlList(), new ArrayList<>());
            int rulesHash = DailyTaskUtil.computeCharSequenceListHash(list);
            if (rulesHash == this.lastRuleCount && ruleBinding.ruleLayout.getChildCount() > 0) {
                return;
            }
            this.lastRuleCount = rulesHash;
            bindRuleItems(ruleBinding.ruleLayout, list);
        }
    }

    /**
     * Always clears activityRuleInclude.ruleLayout, which is the layout bindRules passes in. Each
     * rule gets a row; the separator is hidden on the last row, and every row after the first gets
     * a −15dp top margin so it overlaps the one above.
     */
    public final void bindRuleItems(ViewGroup layout, @NonNull List<CharSequence> ruleHtmlList) {
        this.binding.activityRuleInclude.ruleLayout.removeAllViews();
        if (CollectionUtils.isEmpty(ruleHtmlList)) {
            return;
        }
        int size = ruleHtmlList.size();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getFbActivity());
        for (int i = 0; i < size; i++) {
            // A null rule entry is shown as empty text.
            CharSequence charSequence = CollectionConverter.orDefault(ruleHtmlList.get(i), "");
            View view = layoutInflaterFrom.inflate(R.layout.yingyu_dailytask_new_rule_item, layout, false);
            YingyuDailytaskNewRuleItemBinding ruleItemBinding = YingyuDailytaskNewRuleItemBinding.bind(view);
            ruleItemBinding.ruleContent.setText(charSequence);
            // size + (-1) is the last index, so for three rules only the third hides its
            // separator.
            ruleItemBinding.ruleLine.setVisibility(i == size + (-1) ? View.GONE : View.VISIBLE);
            layout.addView(view, -1, -2);
            if (layout.getChildCount() > 1) {
                ViewUtils5.setMarginTop(view, DensityUtils.dp2px(-15.0f));
            }
        }
    }

    /**
     * Clears the task container only when the task hash differs from the stored one, then sets the
     * title. With no tasks, it hides the title and subtitle and shows the empty state for the
     * selected day. Otherwise it moves the list to its 61dp margin and rebuilds the task views
     * when the hash changed or the container is empty, then logs the plan type and task count.
     */
    public final void bindTasksSection(@NonNull DailyTaskHomeStatus status) {
        int tasksHash = DailyTaskUtil.computeTasksHash(status.getTasks());
        YingyuDailyTaskNewHomeTasksBinding tasksBinding = this.binding.homeTasksInclude;
        if (this.lastTaskCount != tasksHash) {
            tasksBinding.tasksLayout.removeAllViews();
            tasksBinding.tasksLayout.setVisibility(View.VISIBLE);
        }
        tasksBinding.tasksTitle.setText(status.getTasksTitle());
        tasksBinding.tasksTitle.setVisibility(View.VISIBLE);
        List<TasksBean> tasks = CollectionConverter.orDefault(status.getTasks(), new ArrayList<>());
        if (CollectionUtils.isEmpty(tasks)) {
            // The empty-state text depends on the selected day's process status, so tapping a rest
            // day or a locked day shows the matching message.
            DailyTaskHomeStatus.ProcessListBean day = DailyTaskUtil.findProcessByDate(status.getWeekList(), this.selectedDate);
            // These parsed days are handed to addEmptyTaskView together with the selected day's
            // entry.
            int currentDay = DailyTaskUtil.parseIntOrMinusOne(status.getCurrentDay());
            int selectedDay = DailyTaskUtil.parseIntOrMinusOne(this.selectedDate);
            tasksBinding.tasksTitle.setVisibility(View.GONE);
            tasksBinding.tasksSubtitle.setVisibility(View.GONE);
            tasksBinding.tasksLayout.removeAllViews();
            addEmptyTaskView(tasksBinding.tasksLayout, day, currentDay, selectedDay);
            return;
        }
        // Delayed 10ms and tied to the view lifecycle owner through ViewUtils3.postDelayedIfValid.
        ViewUtils3.postDelayedIfValid(getViewLifecycleOwner(), tasksBinding.tasksLayout, () -> setTasksTopMargin(tasksBinding), 10L);
        // The stored hash is updated only here, when the list is rebuilt.
        if (tasksHash != this.lastTaskCount || tasksBinding.tasksLayout.getChildCount() <= 0) {
            this.lastTaskCount = tasksHash;
            bindTaskList(tasksBinding.tasksLayout, status.getTasks(), status.getPointUrl(), false);
        }
        AnalyticsEventBuilder.obtain().putString("dailyTask_type", status.getPlanSettings()).putNumber("dailyTask_number", tasks.size()).submit("yingyu_dailyTask");
    }

    /**
     * Delegates the view building to TaskViewHelper.bindTasks with the current channel. The first
     * callback goes to bindTaskItem and the second opens the point URL through onTaskRedirect.
     */
    public final void bindTaskList(ViewGroup taskList, List<TasksBean> tasks, final String pointUrl, final boolean colorTitle) {
        TaskViewHelper.bindTasks(getViewLifecycleOwner(), taskList, tasks, ChannelConfig.getInstance().getChannel(), tasksBean -> bindTaskItem(taskList, colorTitle, tasksBean), tasksBean -> onTaskRedirect(pointUrl, tasksBean));
    }

    /**
     * The container view is passed on as the view for the task. The tracking name counts from one,
     * so a task with local index 0 is logged as 任务1.
     */
    private void bindTaskItem(ViewGroup itemView, boolean colorTitle, TasksBean task) {
        handleTaskType(itemView, task);
        AnalyticsTracker.trackById(colorTitle ? 50020038L : 50020035L, "name", "任务" + (task.getLocalIndex() + 1));
    }

    @SensorsDataInstrumented
    private void onFinishClick(View view) {
        // Notifies the host as a button callback of the exclusive dialog that onObservedChange
        // shows.
        finishHostActivity2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only notifies a host that implements TaskItemListener, through onTasksUpdated; with any
     * other host it does nothing.
     */
    public void finishHostActivity2() {
        FbActivity fbActivity = getFbActivity();
        if (fbActivity instanceof TaskItemListener) {
            ((TaskItemListener) fbActivity).onTasksUpdated();
        }
    }

    @Override
    public void onObservedChange() {
        if (!(this.homeStatus != null && this.homeStatus.isHasSetting())) {
            AnalyticsTracker.trackById(50020241L);
        }
        boolean hasUnfinishedTask = false;
        DailyTaskHomeStatus dailyTaskHomeStatus = this.homeStatus;
        if (dailyTaskHomeStatus != null && CollectionUtils.isNotEmpty(dailyTaskHomeStatus.getTasks())) {
            Iterator<TasksBean> iterator = this.homeStatus.getTasks().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStatus() != 2) {
                    hasUnfinishedTask = true;
                    break;
                }
            }
        }
        if (hasUnfinishedTask) {
            // homeStatus is not null here, because hasUnfinishedTask can only be true after the
            // null check above.
            new DailyTaskExclusiveDialog(getFbActivity(), getDialogManager(), null, this.homeStatus.getPopAwardImg(), view -> onFinishClick(view)).show();
        } else {
            String alarmReminderShowKey = DailyTaskUtil.getAlarmReminderShowKey();
            // The reminder flag defaults to true and is cleared only when the calendar dialog is
            // actually shown, so the offer is repeated until it appears once.
            if (SpCache.getValue("module.cet.daily.task.pref", alarmReminderShowKey, Boolean.TRUE).booleanValue()) {
                if (DailyTaskUtil.showCalendarDialogIfNeeded(getFbActivity(), this.homeStatus)) {
                    SpCache.put2("module.cet.daily.task.pref", alarmReminderShowKey, Boolean.FALSE);
                    return;
                }
            }
            finishHostActivity2();
        }
    }

    /**
     * Requires a task tap in this instance, a non-zero product id and a non-null task list in
     * which every task has status 2; an empty task list passes the loop. A stored day of 0 is the
     * default before the dialog has ever been shown.
     */
    public final void checkSprintCampRedirect(DailyTaskHomeStatus homeStatus) {
        if (this.taskActed && homeStatus.getSprintCampProductId() != 0) {
            if (homeStatus.getTasks() != null) {
                for (TasksBean tasksBean : homeStatus.getTasks()) {
                    if (tasksBean.getStatus() != 2) {
                        return;
                    }
                }
                String newCampShowDayKey = DailyTaskUtil.getNewCampShowDayKey();
                int today = DateUtils2.getCurrentDayIndex();
                int lastShownDay = SpCache.getValue("module.cet.daily.task.pref", newCampShowDayKey, 0).intValue();
                // Show the camp dialog at most once every 7 days
                if (today - lastShownDay >= 7) {
                    SpCache.put2("module.cet.daily.task.pref", newCampShowDayKey, today);
                    DailyTaskUtil.showNewCampDialog(getFbActivity(), resolveCourse(), homeStatus.getSprintCampProductId(), null);
                }
            }
        }
    }

    /**
     * Used for type 8 tasks after login. It passes no callback, so completing the task does not
     * reload the screen by itself.
     */
    private void completeTaskAction(TasksBean tasksBean) {
        completeTask(tasksBean.getType(), null);
        this.needRefresh = true;
    }

    /**
     * Sends the finish request on an io thread and handles the result on the main thread. The
     * callback, if any, gets TRUE only on a successful response. The observer is tied to the
     * fragment rather than to its view lifecycle owner.
     */
    public void completeTask(int taskType, final Consumer<Boolean> callback) {
        DailyTaskApi.createService(resolveCourse()).finishTask(taskType, ChannelConfig.getInstance().getChannel()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<Response<Void>>(this) {
            @Override
            public void onApiData(@NonNull Response<Void> rsp) {
                Consumer<Boolean> consumer3 = callback;
                if (consumer3 != null) {
                    consumer3.accept(Boolean.TRUE);
                }
            }
        });
    }

    /**
     * Without a user config nothing runs; otherwise the action runs through runAfterLogin with the
     * host activity.
     */
    public void runWithLogin(View view, TasksBean task, Runnable action) {
        final FbActivity fbActivity = getFbActivity();
        if (ConfigManager.getInstance().getUserConfig() == null) {
            return;
        }
        ConfigManager.getInstance().getUserConfig().runAfterLogin(fbActivity, action);
    }

    /**
     * Forwards the task and callback to a host that implements TaskItemListener; with any other
     * host the callback is never called.
     */
    public void runTaskWithResult(View view, TasksBean task, ValueConsumer<Integer> callback) {
        final FbActivity fbActivity = getFbActivity();
        if (fbActivity instanceof TaskItemListener) {
            ((TaskItemListener) fbActivity).onTaskItemClick(view, task, callback);
        }
    }

    /**
     * Type 8 completes the task after login, type 9 is handed to the host with a result callback,
     * and every other type goes through onTaskClick. taskActed is set for every type.
     */
    public final void handleTaskType(View view, @NonNull final TasksBean task) {
        int type = task.getType();
        if (type == 8) {
            runWithLogin(view, task, () -> completeTaskAction(task));
        } else if (type != 9) {
            onTaskClick(task);
            this.needRefresh = true;
        } else {
            runTaskWithResult(view, task, integer -> onTaskCallbackAction(task, view, integer));
        }
        this.taskActed = true;
    }

    /**
     * A null task shows an error toast. Status 1 and statuses 2 or 3 log different events. A
     * status-1 task of type 14 or 15 whose redirect URL has a positive exerciseId goes through
     * startExerciseTask. Anything else tries TaskViewHelper.handleRedirect first and fetches the
     * task from the server only when that returns false.
     */
    public final void onTaskClick(TasksBean task) {
        if (task == null) {
            ToastUtils.showShort("关卡数据异常");
            return;
        }
        int status = task.getStatus();
        if (status == 1) {
            AnalyticsTracker.trackById(50020183L);
        }
        if (status == 2 || status == 3) {
            AnalyticsTracker.trackById(50020184L);
        }
        TasksBean.RedirectBean redirect = task.getRedirect();
        if (status == 1 && redirect != null) {
            int type = task.getType();
            boolean isExerciseTask = type == 14 || type == 15;
            // exerciseId and activityId are query parameters of the redirect URL; activityId is
            // narrowed to int.
            long exerciseId = DailyTaskUtil.parseQueryLong(redirect.getRedirectUrl(), "exerciseId");
            int activityId = (int) DailyTaskUtil.parseQueryLong(redirect.getRedirectUrl(), "activityId");
            TasksBean.TaskContentData taskContent = task.getTaskContent();
            // Explain videos are sent as JSON only for type 14 tasks with task content; type 15
            // gets an empty string.
            String explainVideos = taskContent != null && type == 14 ? JsonUtils.toJson(taskContent.getQuestionExplainVOS()) : "";
            if (isExerciseTask && exerciseId > 0L) {
                startExerciseTask(task.getTaskId(), exerciseId, activityId, redirect, explainVideos);
                return;
            }
        }
        if (TaskViewHelper.handleRedirect(getFbActivity(), task, ChannelConfig.getInstance().getChannel())) {
            return;
        }
        getDialogManager().show2(getFbActivity(), null);
        // The fetch uses the activity id of the loaded homeStatus.
        DailyTaskApi.createService(resolveCourse()).fetchTask(task.getTaskId(), this.homeStatus.getActivityId()).subscribe(new BaseApiObserver<BaseRsp<TasksBean>>(this) {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
            }

            @Override
            public void onApiData(@NonNull BaseRsp<TasksBean> rsp) {
                NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                // A failed response shows its error, with a fallback message when it has none, and
                // changes nothing else.
                if (CollectionConverter.isFailed(rsp)) {
                    CollectionConverter.toastError(rsp, "无法创建练习");
                    return;
                }
                TasksBean data = rsp.getData();
                // The fetched task is opened, and then it replaces the old copy in the status and
                // the task sections are rebound.
                TaskViewHelper.handleRedirect(NewDailyTaskFragment.this.getActivity(), data, ChannelConfig.getInstance().getChannel());
                NewDailyTaskFragment.this.updateTaskInStatus(data);
            }
        });
    }

    /**
     * Qualifies when the finish count reaches the need count, for example 5 of 5. If the once-only
     * flag was already cleared it returns false, so the sprint-camp check can run. Otherwise it
     * returns true right after starting the popup request, whatever that request later returns.
     */
    public final boolean checkLuckQualification(DailyTaskHomeStatus homeStatus) {
        if (homeStatus != null && homeStatus.getFinishCount() >= homeStatus.getNeedCount()) {
            final String luckQualificationShowKey = DailyTaskUtil.getLuckQualificationShowKey();
            if (!SpCache.getValue("module.cet.daily.task.pref", luckQualificationShowKey, Boolean.TRUE).booleanValue()) {
                return false;
            }
            getDialogManager().show2(getFbActivity(), null);
            DailyTaskApi.createService(resolveCourse()).fetchFreeCampPopup().subscribe(new BaseApiObserver<BaseRsp<LuckQualificationData>>(getViewLifecycleOwner()) {
                @SensorsDataInstrumented
                private void onLuckClick(BaseRsp<LuckQualificationData> data, View v) {
                    // Opens the popup's redirect URL in the browser when one is present; otherwise
                    // the tap only records the click.
                    if (data.getData().getRedirect() != null) {
                        BrowserRouter.openUrl(v.getContext(), data.getData().getRedirect().getRedirectUrl());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                @Override
                public void onHttpError(int code, Throwable error) {
                    super.onHttpError(code, error);
                    NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                }

                @Override
                public void onApiData(@NonNull final BaseRsp<LuckQualificationData> rsp) {
                    NewDailyTaskFragment.this.getDialogManager().dismissCurrent();
                    // With null data no dialog appears and the flag stays set, so a later bind
                    // asks again.
                    if (rsp.getData() == null) {
                        return;
                    }
                    new LuckQualificationDialog(NewDailyTaskFragment.this.getFbActivity(), NewDailyTaskFragment.this.getDialogManager(), null, rsp.getData(), view -> onLuckClick(rsp, view)).show();
                    // The flag is cleared only after the dialog has been shown.
                    SpCache.put2("module.cet.daily.task.pref", luckQualificationShowKey, Boolean.FALSE);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * popShown is checked before isShow and set only when the dialog is built. The dialog cannot
     * be cancelled by back or an outside tap; its positive button starts PlanSwitchGuide around
     * the change-plan button inside the scroll view.
     */
    public final void showPassedDialog(boolean isShow) {
        if (this.popShown) {
            return;
        }
        if (isShow) {
            this.popShown = true;
            new CommonDialog.DialogBuilder(getFbActivity()).setMessage("阿哦～当前模块已通关，\n快来切换其他模块练习吧～").setPositiveText("朕知道了").setCancelable(false).setCanceledOnTouchOutside(false).setListener(new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    FbActivity fbActivity = NewDailyTaskFragment.this.getFbActivity();
                    YingyuDailytaskNewHomeFragmentBinding yingyuDailytaskNewHomeFragmentBinding = NewDailyTaskFragment.this.binding;
                    PlanSwitchGuide.show(fbActivity, yingyuDailytaskNewHomeFragmentBinding.nestedScrollView, yingyuDailytaskNewHomeFragmentBinding.changePlan);
                }
            }).build().show();
        }
    }

    /**
     * selectedDate is set before loadHomeStatus so the request uses the tapped day. The load is
     * asynchronous, so the day comparison below still uses the previous homeStatus; a tap on an
     * earlier day logs a second event.
     */
    public final void onWeekItemClick(@NonNull DailyTaskHomeStatus.ProcessListBean processListBean, int i) {
        this.selectedDate = processListBean.getDate();
        loadHomeStatus();
        DailyTaskHomeStatus status = this.homeStatus;
        int currentDay = DailyTaskUtil.parseIntOrMinusOne(status == null ? "" : status.getCurrentDay());
        int clickedDay = DailyTaskUtil.parseIntOrMinusOne(processListBean.getDate());
        AnalyticsTracker.trackById(50020181L);
        if (clickedDay < currentDay) {
            AnalyticsTracker.trackById(50020182L);
        }
    }

    /**
     * Replaces the matching task in both the main and the attached lists, then rebinds both
     * sections; a changed task hash makes bindTasksSection rebuild its views.
     */
    public final void updateTaskInStatus(TasksBean task) {
        DailyTaskHomeStatus dailyTaskHomeStatus = this.homeStatus;
        if (dailyTaskHomeStatus != null && task != null) {
            DailyTaskUtil.replaceTask(dailyTaskHomeStatus.getTasks(), task);
            DailyTaskUtil.replaceTask(this.homeStatus.getAttachTasks(), task);
            bindTasksSection(this.homeStatus);
            bindAttachTasks(this.homeStatus.getAttachTasks());
        }
    }
}
