/*
 * Check-in page. onCreate loads the page info, and renderInfo draws the user's stats, the
 * notification switch, the day-by-day check-in strip, the reward tasks and up to two banners. The
 * first load then checks in if today is not yet marked, and claims any award id the route
 * supplied. On success, checking in, claiming an award and a task reporting done each call
 * loadInfo again, which re-renders the whole page. The two adapters are created on the first
 * render and only receive new lists afterwards.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentSigninActivityBinding;
import com.vallenix.android.moment.home.feed.data.SignInInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.BindingHolder;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.RoundedCornersTransformation;
import unnamed.RouteInterceptorManager;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;
import unnamed.SignInSuccessDialog;
import unnamed.SignInTaskAwardViewHolder;
import unnamed.StatusBarUtils;

@Route("/moment/signin")
public class SignInActivity extends BaseActivity {

    @ViewBinding
    public MomentSigninActivityBinding binding;
    /**
     * A value of 0 or less means no award is claimed on entry; it also picks the prev_page label
     * in logCheckInView.
     */
    @RequestParam
    public int taskAwardId;

    /**
     * Both adapters stay null until the first renderInfo call and are reused by every later one.
     */
    public CheckInAdapter checkInAdapter;
    public TaskAwardAdapter taskAwardAdapter;

    @Override
    public void applyStatusBarStyle() {
        // Draws the page under a transparent status bar, with the light appearance cleared.
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), Color.TRANSPARENT);
        StatusBarUtils.clearLightAppearance(getWindow());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Removing and re-adding the decoration marks item offsets dirty, so getItemOffsets runs
        // again with the new screen width; removing first keeps it from being attached twice.
        binding.daySignList.removeItemDecoration(itemDecoration);
        binding.daySignList.addItemDecoration(itemDecoration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consumer runs only after the first response has been rendered, so sign-in and award
        // claiming start from a page that already shows the fetched info.
        loadInfo(info -> onFirstInfoLoaded(info));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                new RuleDialog(SignInActivity.this).show();
            }
        });
    }

    // Signs in automatically on entry and claims the award passed in by the caller, if any
    private void onFirstInfoLoaded(SignInInfo info) {
        // The callback logs the page view with the signed state. It fires with true at once when
        // today is already checked in, and with false only on an HTTP error.
        signIn(info, signed -> logCheckInView(signed));
        if (taskAwardId > 0) {
            // Passes false as isSignInFrom, which logCheckInMoney uses to pick its prev_page
            // label.
            claimTaskAward(getSelf(), info, taskAwardId, false);
        }
    }

    public final void loadInfo(Consumer<SignInInfo> consumer) {
        // Each call sends its own request; a null consumer, as used after every state change, only
        // re-renders.
        ServiceLocator2.getRegistry().getCheckinPageInfo().subscribe(new BaseRspObserver<SignInInfo>(SignInActivity.this) {
            @Override
            public void onRspData(@NonNull SignInInfo signInInfo) {
                // Rendering comes first, so a consumer may rely on the adapters and views already
                // holding this info.
                renderInfo(signInInfo);
                if (consumer != null) {
                    consumer.accept(signInInfo);
                }
            }
        });
    }

    public final void renderInfo(@NonNull SignInInfo info) {
        renderUserStats(info);
        renderNotification(info);
        renderCheckInDetails(info);
        renderTaskAwards(info);
        renderBanners(info);
    }

    public final void renderBanners(@NonNull SignInInfo info) {
        // Only the first two banners are shown; any further entries are ignored.
        if (CollectionUtils3.isNotEmpty(info.bannerList)) {
            binding.activityGroup.setVisibility(View.VISIBLE);
            SignInInfo.Banner first = info.bannerList.get(0);
            Glide.with(binding.banner1)
                    .load(first.phonePicUrl)
                    .apply(new ImageRequestOptions()
                            .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(12.0F))))
                    .into(binding.banner1);
            binding.title1Text.setText(first.title);
            binding.subTitle1.setText(first.subTitle);
            Glide.with(binding.button1)
                    .load(first.buttonPicUrl)
                    .into(binding.button1);
            // The listener captures this banner and info, so each render sets it again to point at
            // the newest data.
            binding.banner1.setOnClickListener(view -> onFirstBannerClick(first, info, view));
            if (info.bannerList.size() > 1) {
                SignInInfo.Banner second = info.bannerList.get(1);
                binding.banner2.setVisibility(View.VISIBLE);
                Glide.with(binding.banner2)
                        .load(second.phonePicUrl)
                        .apply(new ImageRequestOptions()
                                .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(12.0F))))
                        .into(binding.banner2);
                binding.title2Text.setText(second.title);
                binding.subTitle2.setText(second.subTitle);
                Glide.with(binding.button2)
                        .load(second.buttonPicUrl)
                        .into(binding.button2);
                binding.banner2.setOnClickListener(view -> onSecondBannerClick(second, info, view));
            }
            else {
                // INVISIBLE keeps the second slot's space in the layout, unlike the GONE used for
                // the whole group below.
                binding.banner2.setVisibility(View.INVISIBLE);
            }
        }
        else {
            binding.activityGroup.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onFirstBannerClick(SignInInfo.Banner banner, SignInInfo info, View view) {
        // Opens the banner's target through the route interceptor, then logs the tap with the
        // banner name and the consecutive-day count.
        RouteInterceptorManager.getInstance().openUrl(getSelf(), banner.jumpUrl);
        logBannerClick(info, banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondBannerClick(SignInInfo.Banner banner, SignInInfo info, View view) {
        RouteInterceptorManager.getInstance().openUrl(getSelf(), banner.jumpUrl);
        logBannerClick(info, banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void renderNotification(@NonNull SignInInfo info) {
        // The switch shows the server's stored preference, and its selected state is the only
        // record of that preference on the page.
        binding.signPush.setSelected(info.setNotification);
        binding.signPush.setOnClickListener(view -> onNotificationToggle(view));
    }

    @SensorsDataInstrumented
    private void onNotificationToggle(View view) {
        // Requests the opposite of what is shown now; the switch itself stays unchanged until the
        // server answers.
        final boolean checked = !binding.signPush.isSelected();
        ServiceLocator2.getRegistry().updateCheckinPush(checked).subscribe(new BaseRspObserver<Boolean>(getSelf()) {
            @Override
            public void onRspData(@NonNull Boolean aBoolean) {
                // A true reply applies the new state; a false reply sets the switch back to the
                // state it had before the tap.
                if (aBoolean) {
                    binding.signPush.setSelected(checked);
                }
                else {
                    binding.signPush.setSelected(!checked);
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void renderCheckInDetails(@NonNull SignInInfo info) {
        if (info.checkInDetails == null) {
            // Written back into info, so the adapter never sees null and later readers of this
            // info get the same empty list.
            info.checkInDetails = new ArrayList<>();
        }
        // Built only on the first render. Later renders replace the click listener so taps use
        // the newest info.
        if (checkInAdapter == null) {
            checkInAdapter = new CheckInAdapter(info.checkInDetails);
            checkInAdapter.setClickListener(view -> onSignInClick(info, view));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false);
            binding.daySignList.setLayoutManager(layoutManager);
            binding.daySignList.setAdapter(checkInAdapter);
            binding.daySignList.setNestedScrollingEnabled(false);
            // Finds today's cell and scrolls so it sits 116 dp from the start of the strip; with
            // no cell for today, no scroll is made.
            for (SignInInfo.SignInDetail certainDate : info.checkInDetails) {
                if (DateUtils2.isToday(certainDate.dateTimestamp)) {
                    int index = info.checkInDetails.indexOf(certainDate);
                    int padding = DensityUtils.dpToPx(116.0F);
                    layoutManager.scrollToPositionWithOffset(index, padding);
                    break;
                }
            }
            // Added once here; onConfigurationChanged takes it out and puts it back when the width
            // changes.
            binding.daySignList.addItemDecoration(itemDecoration);
        }
        else {
            // Swaps in the new list and listener, then rebinds every cell so each one picks up the
            // current listener.
            checkInAdapter.setData(info.checkInDetails);
            checkInAdapter.setClickListener(view -> onSignInClick(info, view));
            checkInAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Spaces the day cells so that up to seven 35 dp cells fill the width left after 30 dp on each
     * side and the padding resource. Each cell's right margin is the leftover width divided by the
     * visible count. For example, with 900 px to fill and a cell and gap of 105 px and 30 px, 900
     * / 135 gives 6 cells, and (900 - 6 * 105) / 6 gives a 45 px margin. The screen width, not the
     * list's own width, drives the sum.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int axisAxis = DensityUtils.dpToPx(35.0F);
            int cellMargin = DensityUtils.dpToPx(10.0F);
            int padding = DensityUtils.dpToPx(30.0F);
            int extraPadding = getResources().getDimensionPixelSize(R.dimen.moment_signin_recycler_padding);
            int recyclerWidth = ScreenUtils.getScreenWidth() - padding * 2 - extraPadding;
            // Counts how many cells fit with at least a 10 dp gap each; integer division drops any
            // partial cell.
            int showCount = recyclerWidth / (cellMargin + axisAxis);
            if (showCount >= 7) {
                showCount = 7;
            }
            int margin = (recyclerWidth - showCount * axisAxis) / showCount;
            outRect.right = margin;
        }
    };

    @SensorsDataInstrumented
    private void onSignInClick(SignInInfo info, View view) {
        // A tap on any day cell only tries today's check-in; the tapped day is not used, and no
        // logging callback is passed.
        signIn(info, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void renderUserStats(@NonNull SignInInfo info) {
        Glide.with(binding.avatar)
                .load(info.avatarUrl)
                .into(binding.avatar);
        // The count and its unit are built as two spans: the count bold at size 24, the unit at
        // size 13.
        SpanUtils.with(binding.continueSignDay)
                .append(String.valueOf(info.consecutiveDate))
                .setBold()
                .setFontSize(24, true)
                .append(" 天")
                .setFontSize(13, true)
                .create();
        SpanUtils.with(binding.totalSignDay)
                .append(String.valueOf(info.totalCheckInDate))
                .setBold()
                .setFontSize(24, true)
                .append(" 天")
                .setFontSize(13, true)
                .create();
        binding.coinNum.setText(String.valueOf(info.totalPoints));
        // Tapping the points area opens the points page by route.
        binding.goCoinMallContainer.setOnClickListener(v -> onPointsClick(v));
    }

    @SensorsDataInstrumented
    private void onPointsClick(View view) {
        Router.getInstance().open(getSelf(), "/my/points");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void renderTaskAwards(@NonNull SignInInfo info) {
        if (info.taskAwardList == null) {
            info.taskAwardList = new ArrayList<>();
        }
        if (taskAwardAdapter == null) {
            // The claim listener captures the info from this first render, so later award-claim
            // logging uses that render's consecutive days; later renders swap only the list.
            taskAwardAdapter = new TaskAwardAdapter(info.taskAwardList, integer -> onTaskAwardClick(info, integer), integer -> onTaskAwardDone(integer));
            binding.taskAwardList.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
            binding.taskAwardList.setAdapter(taskAwardAdapter);
            binding.taskAwardList.setNestedScrollingEnabled(false);
            binding.taskAwardList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Puts 24 dp above every task row, the first one included.
                    outRect.top = DensityUtils.dpToPx(24.0F);
                }
            });
        }
        else {
            taskAwardAdapter.setData(info.taskAwardList);
            taskAwardAdapter.notifyDataSetChanged();
        }
    }

    private void onTaskAwardClick(SignInInfo info, Integer awardId) {
        // Passes true as isSignInFrom, which gives logCheckInMoney a different prev_page label
        // from the automatic claim in onFirstInfoLoaded.
        claimTaskAward(this, info, awardId, true);
    }

    private void onTaskAwardDone(Integer awardId) {
        // The row's id is ignored; the whole page is reloaded to show the task's new state.
        loadInfo(null);
    }

    public void claimTaskAward(final FbActivity activity, final SignInInfo info, final int awardId, final boolean isSignInFrom) {
        ServiceLocator2.getRegistry().awardCheckinTask(awardId).subscribe(new BaseRspObserver<Integer>(activity) {
            @Override
            public void onRspData(@NonNull Integer integer) {
                // The reply is the coin count, shown in a centered toast as, for example, "+10".
                showCoinToast(activity, integer);
                // Reloads so the totals and the task list reflect the claim; the log below still
                // uses the info held from before it.
                loadInfo(null);
                logCheckInMoney(info, awardId, isSignInFrom);
            }
        });
    }

    public final void signIn(@NonNull final SignInInfo info, final Consumer<Boolean> consumer) {
        // A null or empty detail list counts as not signed in, so the check-in request is sent.
        if (!hasSignedInToday(info)) {
            ServiceLocator2.getRegistry().checkIn().subscribe(new BaseRspObserver<Integer>(this) {
                @Override
                public void onHttpError(int rspCode, Throwable error) {
                    // An HTTP error reports false so the caller can still log the page view.
                    super.onHttpError(rspCode, error);
                    if (consumer != null) {
                        consumer.accept(Boolean.FALSE);
                    }
                }

                @Override
                public void onRspData(@NonNull Integer integer) {
                    // Shows the reward from the check-in reply, then reloads so the strip marks
                    // today as done.
                    new SignInSuccessDialog(getSelf(), integer).show();
                    loadInfo(null);
                    if (consumer != null) {
                        consumer.accept(Boolean.TRUE);
                    }
                }
            });
        }
        else if (consumer != null) {
            // Already checked in today: no request is made and the consumer gets true at once.
            consumer.accept(Boolean.TRUE);
        }
    }

    public final void showCoinToast(Context context, @NonNull Integer coinNum) {
        // Inflated with no parent because the layout is only handed to ToastUtils as a custom
        // toast view.
        View toastLayout = View.inflate(context, R.layout.moment_sign_in_draw_coin_toast, null);
        TextView coinText = toastLayout.findViewById(R.id.coin);
        coinText.setText(String.format("+%d", coinNum));
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(toastLayout);
    }

    public final boolean hasSignedInToday(@NonNull SignInInfo info) {
        if (CollectionUtils3.isNotEmpty(info.checkInDetails)) {
            for (SignInInfo.SignInDetail certainDay : info.checkInDetails) {
                if (DateUtils2.isToday(certainDay.dateTimestamp)) {
                    // Status 1 is the only value treated as signed in.
                    return certainDay.status == 1;
                }
            }
            // No entry for today counts as already signed in
            return true;
        }
        return false;
    }

    public final void logCheckInView(boolean signed) {
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putString("prev_page", taskAwardId > 0 ? "任务领取奖励" : "发现推荐入口")
                .putString("checkin", signed ? "已签到" : "未签到")
                .submitRaw("fb_discovery_checkin");
    }

    public final void logCheckInMoney(SignInInfo info, int moneyType, boolean isSignIn) {
        // moneyType is the claimed award id, turned into a label by getMoneyTypeName.
        String moneyTypeName = getMoneyTypeName(moneyType);
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putNumber("checkin_day", info.consecutiveDate)
                .putString("prev_page", isSignIn ? "签到页面" : "发现任务页面")
                .putString("getmoney_type", moneyTypeName)
                .submitRaw("fb_discovery_checkin_money");
    }

    public static String getMoneyTypeName(int type) {
        // Ids 1 to 5 map to task labels; any other value, including 0 or a negative id, falls back
        // to the check-in label.
        switch (type) {
            case 1:
                return "文章";
            case 2:
                return "经验帖";
            case 3:
                return "发布帖子";
            case 4:
                return "评论";
            case 5:
                return "转发";
            default:
                return "签到";
        }
    }

    public final void logBannerClick(SignInInfo info, SignInInfo.Banner banner) {
        // Tags the event with the banner's name field, not its title.
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putNumber("checkin_day", info.consecutiveDate)
                .putString("activity_type", banner.name)
                .submitRaw("fb_discovery_checkin_activity");
    }

    public class TaskAwardAdapter extends RecyclerView.Adapter {

        /**
         * Replaced as a whole by setData; a call to notifyDataSetChanged must follow, as in
         * renderTaskAwards.
         */
        public List<SignInInfo.TaskAward> taskAwards;
        public Consumer<Integer> claimListener;
        public Consumer<Integer> doneListener;

        public TaskAwardAdapter(List<SignInInfo.TaskAward> taskAwardList,
                                Consumer<Integer> claimListener,
                                Consumer<Integer> doneListener) {
            this.taskAwards = taskAwardList;
            this.claimListener = claimListener;
            this.doneListener = doneListener;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((SignInTaskAwardViewHolder) holder).bind(taskAwards.get(position), claimListener, doneListener);
        }

        @Override
        public int getItemCount() {
            return taskAwards.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder gets the activity here and receives both listeners again on every bind.
            return new SignInTaskAwardViewHolder(SignInActivity.this, parent);
        }

        public void setData(List<SignInInfo.TaskAward> taskAwards) {
            this.taskAwards = taskAwards;
        }
    }

    public class CheckInAdapter extends RecyclerView.Adapter {
        /**
         * Set in the constructor and replaced by setData; the adapter never changes the list
         * itself.
         */
        public List<SignInInfo.SignInDetail> checkInDetails;
        public View.OnClickListener clickListener;

        public CheckInAdapter(List<SignInInfo.SignInDetail> checkInDetails) {
            this.checkInDetails = checkInDetails;
        }

        @Override
        public int getItemCount() {
            // Never null here, since renderCheckInDetails replaces a null list before handing it
            // over.
            return this.checkInDetails.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((BindingHolder) holder).bind(checkInDetails.get(position), clickListener);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every day cell uses the same holder type, and the click listener arrives at bind
            // time, so a listener set after creation reaches cells on their next bind.
            return new BindingHolder(parent);
        }

        public void setData(List<SignInInfo.SignInDetail> checkInDetails) {
            this.checkInDetails = checkInDetails;
        }

        public void setClickListener(View.OnClickListener listener) {
            // Takes effect for a cell only when that cell is next bound.
            clickListener = listener;
        }
    }
}
