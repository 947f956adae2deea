/*
 * Shows a user's forecast score report. On creation the page picks header art for the screen
 * width, wires its listeners, then sends three requests at once (ability detail, ability-test
 * award, learning statistics) and zips them into one ZipData. On success bindDetail fills the
 * radar chart, a pager of per-ability comments, a lazily filled ability-difference list, the
 * animated score view, an optional award dialog and the banners. On an HTTP error the page closes.
 * The radar chart and the pager keep each other's selected index in step, and ability-difference
 * rows hold their UserAbility in the view tag until updateAbilityChart-independent scrolling
 * brings them into view.
 */
package com.vallenix.android.cet.exercise.ability.score;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.exercise.promotion.AdPopLogic;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityDetail;
import com.vallenix.android.cet.exercise.ability.data.UserAbility;
import com.vallenix.android.cet.exercise.ability.view.AbilityItemView;
import com.vallenix.android.cet.exercise.databinding.CetExerciseForecastScoreActivityBinding;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ImageRequestOptions;
import unnamed.ServiceFactory;
import unnamed.ExerciseRouteHelper;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DensityUtils;
import unnamed.TikuApiFactory4;
import unnamed.StatusBarUtils;
import io.reactivex.Observable;
import unnamed.CollectionConverter;
import unnamed.ForecastCurveDialog;
import unnamed.ViewUtils5;
import unnamed.AwardDialog;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.StudyStatsHelper;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ConstraintRatioUtils;
import unnamed.AnalyticsTracker;
import unnamed.CanvasDrawer2;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 预测分
 */
@Route(value = {"/{tiCourse}/forecast/report"})
public class ForecastScoreActivity extends CetActivity {

    // Every method reads its views through this binding, so it must already be populated when
    // onCreate calls applyScreenLayout.
    @ViewBinding
    public CetExerciseForecastScoreActivityBinding binding;

    // A value of 0 means "current user": loadData replaces it with the session's user id before
    // any request is built.
    @RequestParam
    public long userId;
    // Only a positive value shows the exercise button, and that button simply finishes the page.
    @RequestParam
    public int productId;
    // When empty, initViews falls back to a built-in default title.
    @RequestParam
    public String title;
    // Together with a nonzero abilityTestAward, this makes showExamDialog open the award dialog.
    @RequestParam
    public boolean fromExam;

    // Filled from the zipped response in onApiData before bindDetail runs, because showExamDialog
    // reads this field during binding.
    public int abilityTestAward;
    // Starts as an empty instance so that tapping the curve view before loading finishes still
    // hands a non-null object to showLearnDialog; it is replaced on success.
    public LearnData learnData = new LearnData();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // The layout is applied once for the starting configuration, and the listener reapplies it
        // whenever the configuration changes, for example on rotation or window resize.
        applyScreenLayout(getResources().getConfiguration());
        addOnConfigurationChangedListener((Configuration newConfig) -> applyScreenLayout(newConfig));
        // Listeners are wired before loading starts, so the views are ready when the data arrives.
        initViews();
        loadData();
    }

    // Chooses one of three header variants by width in dp: up to 600 counts as phone, 601 to 840
    // as pad portrait, and anything wider as pad landscape. For example, 720dp takes the middle
    // branch, which gives a 1536:480 image ratio and a smaller radar top margin. The "H," prefix
    // follows the ConstraintLayout ratio syntax, so the height is derived from the width.
    public final void applyScreenLayout(final Configuration configuration) {
        final int screenWidthDp = configuration.screenWidthDp;
        if (screenWidthDp <= 600) {
            // phone
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_forecast_score_page_top);
            ViewUtils5.setTopMargin(binding.radarView, DensityUtils.dp2px(88.0f));
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,750:480");
            ViewUtils5.setMargins(binding.topCardImage, 0, 0, 0, 0);
        } else if (screenWidthDp <= 840) {
            // pad portrait
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_forecast_score_page_top_pad);
            ViewUtils5.setTopMargin(binding.radarView, DensityUtils.dp2px(48.0f));
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,1536:480");
            // Negative side margins let the wide pad artwork spread 50dp past both edges of its
            // parent, where the phone variant sits flush with zero margins.
            ViewUtils5.setMargins(binding.topCardImage, -DensityUtils.dp2px(50.0f), 0, -DensityUtils.dp2px(50.0f), 0);
        } else {
            // pad landscape
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_forecast_score_page_top_land);
            ViewUtils5.setTopMargin(binding.radarView, DensityUtils.dp2px(48.0f));
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,2047:480");
            ViewUtils5.setMargins(binding.topCardImage, -DensityUtils.dp2px(50.0f), 0, -DensityUtils.dp2px(50.0f), 0);
        }
    }

    public final void initViews() {
        if (CollectionUtils.isNotEmpty(title)) {
            binding.titleBar.setTitle(title);
        } else {
            binding.titleBar.setTitle("我的预测分");
        }
        // The button label and its finishing click are set only in the visible case; when
        // productId is zero or less the button is simply removed from layout.
        if (productId > 0) {
            binding.exerciseButton.setVisibility(View.VISIBLE);
            binding.exerciseButton.setText("继续闯关");
            binding.exerciseButton.setOnClickListener(this::onCloseClick);
        } else {
            binding.exerciseButton.setVisibility(View.GONE);
        }

        // Each scroll event drives two things: the header background fade and the lazy filling of
        // ability-difference rows.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY));

        binding.curveDetailView.setOnClickListener(this::onLearnClick);
        // Tapping the description icon and tapping the whole score view both hide the score
        // description.
        binding.forecastScoreView.binding.scoreDescIcon.setOnClickListener(this::onTipCloseClick);
        binding.forecastScoreView.setOnClickListener(this::onDescriptionClick);
    }

    // Shows the loading dialog, then builds the zipped request. Zip emits only after all three
    // sources have emitted, so the page binds once with complete data.
    public final void loadData() {
        dialogManager.show2(this, "");
        // A route without a user id falls back to the logged-in user.
        if (userId == 0L) {
            userId = UserSession.getInstance().getUserId();
        }

        // The statistics stream goes through validateResponse on the io scheduler before it is
        // zipped; the other two streams go straight into zipResults.
        Observable
                .zip(
                        ServiceFactory
                                .createService(tiCourse)
                                .getDetail(userId),

                        ServiceFactory
                                .createService(tiCourse)
                                .getAbilityTestAward(userId),

                        TikuApiFactory4.createTikuApi(tiCourse)

                                .getUserStatistics(userId)
                                .compose(CollectionConverter.transformer())
                                .observeOn(Schedulers.io())
                                .map(ForecastScoreActivity::validateResponse)
                                .observeOn(AndroidSchedulers.mainThread()),

                        ForecastScoreActivity::zipResults)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<ZipData>(getLifecycleOwner()) {
                    // Without data there is nothing to show, so the loading dialog is dismissed
                    // and the page closes.
                    @Override
                    public void onHttpError(final int code, final Throwable e) {
                        super.onHttpError(code, e);
                        ForecastScoreActivity.this.dialogManager.dismissCurrent();
                        ForecastScoreActivity.this.finish();
                    }

                    @Override
                    public void onApiData(@NonNull final ZipData data) {
                        ForecastScoreActivity.this.dialogManager.dismissCurrent();

                        abilityTestAward = data.abilityTestAward;

                        LearnData learnData = CollectionConverter.getOrDefault(data.learnData, new LearnData());
                        ForecastScoreActivity.this.learnData = learnData;

                        AbilityDetail abilityDetail = CollectionConverter.getOrDefault(data.abilityDetail, new AbilityDetail());
                        ForecastScoreActivity.this.bindDetail(abilityDetail, learnData);
                    }
                });
    }

    // Lets StudyStatsHelper.fillDailyScores act on the statistics response and returns that same
    // response object, which allows it to sit inside map and feed the zip.
    public static BaseRsp<LearnData> validateResponse(final BaseRsp<LearnData> rsp) throws Exception {
        StudyStatsHelper.fillDailyScores(rsp);
        return rsp;
    }

    // Returns early when there are no abilities, in which case none of the chart, list, score,
    // dialog, banner or ad steps run. The radar focus starts at 0 to match the pager's first page,
    // and from then on page changes push their index back into the radar. The diff container is
    // cleared before items are added so a repeated bind does not duplicate rows, and the first
    // fill is posted so that it runs after layout, when the rows' positions are known.
    public final void bindDetail(@NonNull final AbilityDetail abilityDetail, @NonNull final LearnData learnData) {
        if (CollectionUtils.isEmpty(abilityDetail.getUserAbilityVOS())) {
            return;
        }

        binding.radarView.setFocusIndex(0);
        binding.radarView.setOnTxtClickListener(this::selectAbility);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                binding.radarView.setFocusIndex(position);
            }
        });
        binding.viewPager.setAdapter(new UserAbilityPagerAdapter(abilityDetail.getUserAbilityVOS()));
        binding.viewPagerIndicator.setIndicatorPainter(new DotIndicatorPainter());
        binding.viewPagerIndicator.attach(binding.viewPager);

        binding.abilityDiffContainer.removeAllViews();
        addAbilityItems(binding.abilityDiffContainer, abilityDetail.getUserAbilityDiffVOS());
        binding.abilityDiffContainer.post(this::updateAbilityItems);

        // Score binding comes after the pager and list are set up because the score animation
        // redraws the radar chart that bindDetail has just configured.
        showScore(abilityDetail, abilityDetail.getForcastScore(), abilityDetail.getScoreChange());

        showExamDialog();

        setupBanners(abilityDetail.getBanners());

        // Once everything else is bound, low forecast scores additionally ask AdPopLogic to load
        // and show a popup.
        if (abilityDetail.getForcastScore() < 500) {
            AdPopLogic.loadAndShow(this, tiCourse, 1, 1);
        }
    }

    // Adds one empty AbilityItemView per ability, keeping the ability in the view tag until
    // updateAbilityItems fills the row. Every row after the first gets a 25dp top margin, and the
    // section title is hidden when the list is empty.
    public final void addAbilityItems(final LinearLayout container, final List<UserAbility> items) {
        for (UserAbility item : items) {
            final AbilityItemView view = new AbilityItemView(container.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (container.getChildCount() > 0) ? DensityUtils.dp2px(25) : 0;
            container.addView(view, layoutParams);
            view.setTag(item);
        }

        binding.abilityDiffTitle.setVisibility(CollectionUtils.isEmpty(items) ? View.GONE : View.VISIBLE);
    }

    // Runs during bindDetail, after onApiData has stored the award. It opens the single-award
    // dialog only for pages reached from an exam that also have a nonzero award.
    public final void showExamDialog() {
        if (fromExam && abilityTestAward != 0) {
            new AwardDialog(
                    this,
                    getDialogManager(),
                    null,
                    abilityTestAward,
                    0.0,
                    AwardDialog.TYPE_SINGLE,
                    null
            ).show();
        }
    }

    // Hides the banner area when there are no banners. Otherwise it records an impression, then
    // sets a 335:80 ratio and a 5000 ms switch interval. Both callbacks capture the same list, so
    // each position the banner view passes in indexes straight into it.
    public final void setupBanners(final List<AbilityDetail.Banner> banners) {
        if (CollectionUtils.isEmpty(banners)) {
            binding.bannerView.setVisibility(View.GONE);
            return;
        }

        binding.bannerView.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackById(50011135L);
        binding.bannerView.setRatio(335, 80);
        binding.bannerView.setSwitchInterval(5000);
        binding.bannerView.setData(
                banners.size(),
                (imageView, position) -> loadBannerImage(banners, imageView, position),
                position -> onBannerClick(banners, position));
    }

    // Sets 20dp side margins on every bind, then loads the image with Glide, using the gray logo
    // as both the placeholder and the error image.
    public static void loadBannerImage(
            final List<AbilityDetail.Banner> banners,
            final ImageView image,
            final int position) {
        ((ViewGroup.MarginLayoutParams) image.getLayoutParams()).leftMargin = DensityUtils.dp2px(20);
        ((ViewGroup.MarginLayoutParams) image.getLayoutParams()).rightMargin = DensityUtils.dp2px(20);

        com.bumptech.glide.Glide
                .with(image)
                .load(banners.get(position).getImgUrl())
                .apply(new ImageRequestOptions()
                        .placeholder(R.drawable.logo_gray)
                        .error(R.drawable.logo_gray))
                .into(image);
    }

    // A banner with no route shows a short "stay tuned" toast and records nothing. Otherwise the
    // app router gets the first try, and only unhandled routes starting with "http" are opened
    // through the browser helper. The click is tracked in both of those cases.
    private void onBannerClick(final List<AbilityDetail.Banner> banners, final Integer position) {
        String url = banners.get(position).getUrlRoute();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("敬请期待");
            return;
        }

        boolean handled = Router.getInstance().open(getSelf(), url);
        if (!handled && url.startsWith("http")) {
            ExerciseRouteHelper.openBrowser(getSelf(), url, "", false, true, true, 0);
        }

        AnalyticsTracker.trackById(50011136L);
    }

    // Builds a signed change label: a scoreChange of -12 gives "累计 -12" and 0 gives "累计 +0". The
    // radar is first drawn at zero, and then, after a 1300 ms delay, its values grow over 666 ms
    // as the animated score climbs toward score.
    public final void showScore(final AbilityDetail abilityDetail, final int score, final int scoreChange) {
        binding.forecastScoreView.setVisibility(View.VISIBLE);
        String diff = String.format(Locale.getDefault(), "累计 %s%d",
                scoreChange >= 0 ? "+" : "-", Math.abs(scoreChange));
        binding.forecastScoreView.showIncrease((int) abilityDetail.getFullScore(), score, scoreChange, diff, false, 666);
        binding.forecastScoreView.setInfo("总分" + (int) abilityDetail.getFullScore(),
                R.drawable.cet_exercise_forecast_qa_icon, this::onScoreHelpClick);

        // 动画
        updateAbilityChart(abilityDetail, 0.0);
        // Given a single value, the animator treats it as the end value, so the animation runs up
        // to score.
        ValueAnimator animator = ValueAnimator.ofInt(score);
        animator.addUpdateListener((ValueAnimator v) -> onScoreAnimationUpdate(abilityDetail, score, v));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(666);

        animator.setStartDelay(1300L);
        animator.start();
    }

    // Turns the animated score into a fraction of the final score, so every radar axis grows in
    // proportion to it. For example, with an end score of 400 and a current value of 100 the ratio
    // is 0.25. A final score of zero or less uses 1.0, which avoids dividing by zero.
    private void onScoreAnimationUpdate(final AbilityDetail abilityDetail, final int endScore, final ValueAnimator iValueAnimator) {
        int score = (Integer) iValueAnimator.getAnimatedValue();
        updateAbilityChart(abilityDetail, (endScore <= 0) ? 1.0 : ((float) score / endScore));
    }

    // A null ability list becomes an empty list, and so empty arrays are passed to the chart. Each
    // axis value is the ability score times ratio; for example, a score of 80 at ratio 0.5 plots
    // 40. Both value arrays receive the same numbers.
    public final void updateAbilityChart(final AbilityDetail abilityDetail, final double ratio) {
        List<UserAbility> items = CollectionConverter.getOrDefault(abilityDetail.getUserAbilityVOS(), new ArrayList<UserAbility>());

        String[] names = new String[items.size()];
        double[] data = new double[items.size()];
        double[] animationData = new double[items.size()];
        for (int i = 0; i < items.size(); ++i) {
            UserAbility item = items.get(i);
            names[i] = item.getName();
            data[i] = item.getScore() * ratio;
            animationData[i] = item.getScore() * ratio;
        }
        binding.radarView.setData(names, data, animationData);
    }

    // Called when a radar label is tapped. The pager jumps without smooth scrolling, and its page
    // listener then sets the same focus index again.
    private void selectAbility(final int index) {
        binding.radarView.setFocusIndex(index);
        binding.viewPager.setCurrentItem(index, false);
    }

    // Fills any newly visible ability rows first. It then fades in the header background by scroll
    // distance relative to the background's bottom edge: with a bottom edge of 200 and a scrollY
    // of 50 the alpha is 0.25, and anything past 200 stays at 1. A bottom edge of zero or less
    // means no layout yet, so the update is skipped to avoid dividing by zero.
    private void updateTitleAlpha(
            final NestedScrollView v,
            final int scrollX,
            final int scrollY,
            final int oldScrollX,
            final int oldScrollY) {
        updateAbilityItems();

        float maxScrollY = binding.homeTitleBg.getBottom();
        if (maxScrollY <= 0) {
            return;
        }

        binding.homeTitleBg.setAlpha(scrollY > maxScrollY ? 1.0f : (scrollY / maxScrollY));
    }

    public final void updateAbilityItems() {
        final LinearLayout container = binding.abilityDiffContainer;
        // Items still holding their data in the tag are filled once they scroll into view
        for (int i = 0; i < container.getChildCount(); ++i) {
            final AbilityItemView view = (AbilityItemView) container.getChildAt(i);
            if (view.getTag() == null) {
                continue;
            }
            // A row counts as visible once its bottom edge, offset by the container's top, is no
            // lower than the bottom of the scroll viewport.
            if (binding.scrollView.getScrollY() + binding.scrollView.getHeight() < container.getTop() + view.getBottom()) {
                continue;
            }

            UserAbility item = (UserAbility) view.getTag();
            // The tag is cleared before filling, so each row is filled and animated only once,
            // however many scroll events follow.
            view.setTag(null);
            view.setData(item.getName(), 100, item.getScore(), item.getDiff(), 666);
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(final View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLearnClick(final View v) {
        showLearnDialog(learnData);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTipCloseClick(final View v) {
        binding.forecastScoreView.setDescriptionVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDescriptionClick(final View v) {
        binding.forecastScoreView.setDescriptionVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onScoreHelpClick(final View v) {
        binding.forecastScoreView.showDescriptionTemporarily();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Builds a fresh ForecastCurveDialog on each call, hands it the learn data and shows it.
    public final void showLearnDialog(@NonNull final LearnData learnData) {
        ForecastCurveDialog dialog = new ForecastCurveDialog(getSelf(), getDialogManager());
        dialog.setLearnData(learnData);
        dialog.show();
    }

    // Zip combiner for loadData. It stores the award and detail as they are and unwraps the
    // statistics response, whose data may be null until onApiData substitutes a default.
    public static ZipData zipResults(
            final AbilityDetail abilityDetail,
            final Integer abilityTestAward,
            final BaseRsp<LearnData> rsp) throws Exception {
        ZipData zipData = new ZipData();
        zipData.abilityTestAward = abilityTestAward;
        zipData.abilityDetail = abilityDetail;
        zipData.learnData = rsp.getData();
        return zipData;
    }

    // Appends the children's comments after the parent's in list order, with no separator,
    // skipping empty child comments. For example, a parent "A" with children "B", "" and "C" gives
    // "ABC".
    public static String getAbilityComment(final UserAbility item) {
        // 父能力点评与子能力点评合并展示
        final StringBuilder sb = new StringBuilder(item.getComment());
        if (!CollectionUtils.isEmpty(item.getChildren())) {
            for (UserAbility child : item.getChildren()) {
                if (!TextUtils.isEmpty(child.getComment())) {
                    sb.append(child.getComment());
                }
            }
        }
        return sb.toString();
    }

    //-----------------------------------------------------------------------------------

    public static final class ZipData extends BaseData {
        /**
         * Holds the three zipped results. It has only a private constructor, so only this
         * activity's zipResults creates it.
         */
        public AbilityDetail abilityDetail;
        public LearnData learnData;
        public int abilityTestAward;

        private ZipData() {
        }
    }

    //-----------------------------------------------------------------------------------

    public static class UserAbilityPagerAdapter extends PagerAdapter {
        /**
         * The list is held by reference, so page count and content follow whatever list bindDetail
         * passed in.
         */
        public List<UserAbility> items;

        public UserAbilityPagerAdapter(final List<UserAbility> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // One page per ability, matching the radar axes, so the same index selects both.
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return (view == object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            final UserAbility item = items.get(position);
            final Context context = container.getContext();

            NestedScrollView scrollView = new NestedScrollView(container.getContext());
            scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(linearLayout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView nameTxv = new TextView(container.getContext());
            nameTxv.setTextSize(18);
            nameTxv.setTextColor(context.getResources().getColor(R.color.yingyu_black));
            nameTxv.setText(item.getName());
            linearLayout.addView(nameTxv);

            // 父能力点评与子能力点评合并展示
            UbbView commentView = new UbbView(container.getContext());
            // The size is passed as an sp value converted to pixels.
            commentView.setTextSize(DensityUtils.sp2px(13.0f));
            commentView.setTextColor(0xFF595C61);
            commentView.setLineSpacing(DensityUtils.dp2px(3));
            commentView.setUbb(getAbilityComment(item));
            linearLayout.addView(commentView);
            ((LinearLayout.LayoutParams) commentView.getLayoutParams()).topMargin = DensityUtils.dp2px(10);

            container.addView(scrollView);
            return scrollView;
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            container.removeView((View) object);
        }
    }

    //-----------------------------------------------------------------------------------

    public static class DotIndicatorPainter implements CanvasDrawer2 {
        /**
         * A single anti-aliased paint is reused for every dot, with its color switched per dot.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void drawBlock(final Canvas canvas, final int x, final int y, final int size, final int padding, final int count, final int selectedIndex, final float offset) {
            if (count < 2) {
                return;
            }
            for (int i = 0; i < count; ++i) {
                if (i == selectedIndex) {
                    this.paint.setColor(0xFFC7C9CB);
                } else {
                    this.paint.setColor(0x33C7C9CB);
                }
                float radius = size / 2.0f;
                canvas.drawCircle(x + i * (size + padding) + radius, y + radius, radius, paint);
            }
        }
    }
}
