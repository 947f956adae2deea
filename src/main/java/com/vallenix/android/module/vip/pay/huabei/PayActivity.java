/*
 * Runs the member purchase page. It works out the member type, either from the request parameter
 * or by looking it up from tiCourse, then loads that type's config and its product groups. It
 * renders the products, coupon, pay channel, benefits grid and FAQ link, all sharing one
 * InstalmentPayViewModel. State is filled in asynchronously: memberConfig comes before rendering,
 * userMemberState arrives on its own request, and couponController exists only after
 * renderProducts. Back presses can be held back to offer a coupon. Analytics events are sent on
 * create, destroy, activity result and clicks.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.business.vip.exception.MemberConfigNotFoundException;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.databinding.VipRightsItemBinding;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.module.vip.utils.RouterUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiHostProvider;
import unnamed.ApiHosts;
import unnamed.ApiProvider;
import unnamed.ApiRequest;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.CouponController;
import unnamed.DensityUtils;
import unnamed.InstalmentPayViewModel;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberPayApis;
import unnamed.MemberProductSelector;
import unnamed.MemberRepository;
import io.reactivex.Observable;
import unnamed.PageStatistics;
import unnamed.PayChannelController;
import unnamed.PayDiscountController;
import unnamed.PayOrderLauncher;
import unnamed.Router;
import unnamed.SpacingItemDecoration;
import unnamed.StatisticsLogger;
import unnamed.StringUtils5;
import unnamed.WindowStyleUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

@Route({"/member/pay"})
public class PayActivity extends BaseActivity {

    // Created in onCreate before the load starts; renderProducts hands this same instance to the
    // discount, product, coupon and channel controllers, and onPayClick passes it to the order
    // launcher, so they all see one selection state.
    public InstalmentPayViewModel payViewModel;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.user_info_stub)
    public ViewGroup userInfoStub;

    @BindView(R.id.product_stub)
    public ViewGroup productStub;

    @BindView(R.id.coupon)
    public CouponView couponView;

    @BindView(R.id.pay_channel)
    public PayChannelVerticalView payChannelView;

    @BindView(R.id.benefits_recycler_view)
    public RecyclerView benefitsRecyclerView;

    @BindView(R.id.member_benefits_container)
    public View memberBenefitsContainer;

    @BindView(R.id.benefits_name)
    public TextView benefitsName;

    @BindView(R.id.show_more_rights)
    public TextView showMoreRights;

    @BindView(R.id.faq_container)
    public View faqContainer;

    @BindView(R.id.pay_bar)
    public PayBar payBar;

    @RequestParam
    public String tiCourse;

    // 0 means the caller gave no member type; onCreate then resolves it from tiCourse and
    // saveMemberType writes the result back here.
    @RequestParam
    private int memberType;

    @RequestParam(alternate = "fb_source")
    private String source;

    @RequestParam
    private int sourceType;

    // Defaults to "gwy" when not passed; it is given to CouponController and PayOrderLauncher.
    @RequestParam
    public String keCourse = "gwy";

    public CouponController couponController;

    // The coupon fetched or already known for the back-press flow; compared by couponId with the
    // coupon the controller currently holds.
    public Coupon coupon;
    // Set once a coupon fetch has returned data, so a later back press leaves directly instead of
    // fetching again.
    public boolean couponChecked;

    // Assigned in onMemberConfigLoaded before the product request is issued; renderProducts,
    // onPayClick and the benefit views read it without a null check.
    public MemberConfig memberConfig;
    public UserHeadView userHeadView;
    // Null until loadUserMemberState gets a response; while null, the back-press coupon logic and
    // the result tracking below are skipped.
    public UserMemberState userMemberState;
    public BenefitsAdapter benefitsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.vip_pay_activity;
    }

    @Override
    public String getPageName() {
        return "vip.pay";
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.translucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The controller exists only after renderProducts, so results arriving before the page is
        // rendered are not forwarded.
        if (null != this.couponController) {
            this.couponController.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Tracks only once both the config and the user's member state have loaded.
        if (null != memberConfig && null != userMemberState) {
            AnalyticsTracker
                    .trackById(10012704L,
                            "user_type", getMemberTypeCode(userMemberState),
                            "member_type", memberConfig.getTitle()
                    );
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the back press was fully handled, either by showing a dialog or by
        // already calling the superclass, so it must not run again here.
        if (handleBackWithCoupon()) {
            return;
        }
        super.onBackPressed();
    }

    // Given to ContinueCouponPayDialog as its leave action; it calls the superclass onBackPressed
    // directly, bypassing the override above so that leaving from the dialog does not trigger the
    // coupon check again.
    public Runnable backAction = () -> runBackAction();

    private void runBackAction() {
        super.onBackPressed();
    }

    /**
     * 处理返回行为
     *
     * @return 是否阻止系统行为
     */
    public final boolean handleBackWithCoupon() {
        // With no resolved member type or no loaded member state there is nothing to offer, so
        // normal back handling proceeds.
        if (0 == this.memberType || null == this.userMemberState) {
            return false;
        }

        boolean isNotMember = !this.userMemberState.isHasBeenMember() && !this.userMemberState.isMember();
        boolean hasDetainedCoupon = null != this.couponController && null != this.couponController.getCoupon();
        // True when the controller holds a coupon and either no coupon is stored here or the ids
        // differ. Example: controller coupon id "A" and this.coupon null gives true.
        boolean couponNotInUse = hasDetainedCoupon &&
                (null == this.coupon || !StringUtils5.isEqual(this.couponController.getCoupon().couponId, this.coupon.couponId));

        // 滞留券与当前正在使用的优惠不一致时，优先提示用户选择主动使用优惠券结算
        if (hasDetainedCoupon && couponNotInUse) {
            ContinueCouponPayDialog dialog = new ContinueCouponPayDialog(
                    this, false, this.couponController.getCoupon(), backAction);
            dialog.show();
            return true;
        }

        // 非会员时，提示有赠送优惠
        if (isNotMember) {

            // A coupon was already fetched: an unused one (status 0) is offered again, and any
            // other status leaves at once. Both cases report the press as handled.
            if (null != this.coupon) {

                // 使用新的优惠券
                if (coupon.getStatus() == 0) {
                    ContinueCouponPayDialog dialog = new ContinueCouponPayDialog(
                            this, true, this.coupon, backAction);
                    dialog.show();
                } else {
                    super.onBackPressed();
                }
                return true;
            }

            // 已经请求过一次
            if (couponChecked) {
                super.onBackPressed();
                return true;
            }

            // Loading dialog while the coupon is fetched; both callbacks dismiss it before doing
            // anything else.
            getDialogManager().show2(this, "");

            // On error the page simply closes. On data the field is stored and couponChecked set;
            // a missing coupon or a status other than 0 closes the page. Otherwise the coupon is
            // preselected in the view model and the dialog offers it. The local coupon shadows the
            // field.
            ApiProvider.getApi().fetchCoupon(memberType).subscribe(new ApiObserverNew<BaseRsp<Coupon>>(this) {

                @Override
                public void handleError(Throwable e) {
                    getDialogManager().dismissCurrent();
                    PayActivity.super.onBackPressed();
                }

                @Override
                public void onData(BaseRsp<Coupon> rsp) {
                    getDialogManager().dismissCurrent();
                    coupon = rsp.getData();
                    couponChecked = true;

                    Coupon coupon = rsp.getData();
                    if (null == coupon || coupon.getStatus() != 0) {
                        PayActivity.super.onBackPressed();
                        return;
                    }

                    payViewModel.selectCoupon(coupon);
                    ContinueCouponPayDialog dialog =
                            new ContinueCouponPayDialog(PayActivity.this, true, coupon,
                                    backAction);
                    dialog.show();
                }
            });

            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a member type or a tiCourse prefix there is nothing to load, so the page closes
        // immediately.
        if (0 == this.memberType && CollectionUtils.isEmpty(this.tiCourse)) {
            ToastUtils.showShort(R.string.illegal_call);
            finish();
            return;
        }

        Observable<Integer> requestMemberType;
        // The type is either looked up by prefix and saved to the field, or used as given, with
        // its statistics parameter recorded right away.
        if (0 == this.memberType) {
            requestMemberType = MemberRepository.getInstance().fetchMemberByPrefix(tiCourse)
                    .map(this::saveMemberType);
        } else {
            requestMemberType = Observable.just(this.memberType);
            PageStatistics.putParam("member_type", this.memberType);
        }

        // Turns the type into its member config. parseMemberConfig throws on an unsuccessful
        // response, which sends the chain to onError.
        Observable<MemberConfig> configObservable = requestMemberType
                .flatMap(PayActivity::requestMemberConfig)
                .map(PayActivity::parseMemberConfig);

        // Both must exist before the load starts, since onMemberConfigLoaded updates userHeadView
        // and renderProducts uses payViewModel.
        this.payViewModel = new ViewModelProvider(this).get(InstalmentPayViewModel.class);
        this.userHeadView = createUserHeadView(this);
        new UserHeadView.UserHeadRender(this).bind(userInfoStub, userHeadView);

        getDialogManager().show2(this, "");
        // Chain: member type, then config, then onMemberConfigLoaded (stores the config, starts
        // the member-state load and returns the product request), then the product list delivered
        // on the main thread. MemberConfigNotFoundException redirects to the rights page and
        // finishes. Any other error, including a failed config response, only shows a toast.
        configObservable
                .flatMap(config -> onMemberConfigLoaded(config))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<List<MemberProductGroupInfo>>>(PayActivity.this) {
                    @Override
                    public void onData(BaseRsp<List<MemberProductGroupInfo>> rsp) {
                        getDialogManager().dismissCurrent();

                        // An unsuccessful product response leaves the page open with nothing
                        // rendered.
                        if (!rsp.isSuccess()) {
                            showLoadDataFail();
                            return;
                        }

                        renderProducts(rsp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDialogManager().dismissCurrent();

                        if (e instanceof MemberConfigNotFoundException) {
                            ApiRequest request = new ApiRequest.Builder()
                                    .setUrl("/member/rights")
                                    .setTransitionAnimation(R.anim.pay_anim_empty, R.anim.pay_anim_empty)
                                    .build();
                            Router.getInstance().navigate(getSelf(), request);
                            finish();
                        } else {
                            showLoadDataFail();
                        }
                    }
                });

        // When the type is being resolved from tiCourse, that lookup runs on the io scheduler, so
        // the value read here can still be 0.
        AnalyticsTracker.trackById(10012909L, "member_type", this.memberType);
        this.trackEvent("30001");
    }

    // Writes the resolved type into the field so later code (member-state loading, back press,
    // FAQ, trackEvent) uses it.
    private Integer saveMemberType(MemberInfo memberInfo) throws Exception {
        this.memberType = memberInfo.getMemberType();
        PageStatistics.putParam("member_type", this.memberType);
        return this.memberType;
    }

    public UserHeadView createUserHeadView(Context context) {
        return new UserHeadView(context);
    }

    public static ObservableSource<BaseRsp<MemberConfig>> requestMemberConfig(Integer memberType) throws Exception {
        return MemberPayApis.Companion.getMemberApi().getMemberDetail(memberType);
    }

    // Returns the data of a successful response. Under RxJava 2 a null result from map fails the
    // stream with a NullPointerException, which also ends in the toast branch.
    public static MemberConfig parseMemberConfig(BaseRsp<MemberConfig> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new Exception(rsp.getMessage());
        }
        return rsp.getData();
    }

    // Sent from the member-state callback, so vip_status reflects the loaded state: "会员" when
    // isMember, otherwise "非会员".
    private void trackVipSalePageView(UserMemberState userMemberState) {
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getIntent())
                .putNumber("vip_type", memberType)
                .putString("vip_status", userMemberState.isMember() ? "会员" : "非会员")
                .submitRaw("fb_vipsale_pageview");
    }

    // Storing the config here must come before the product request is returned, because
    // renderProducts reads memberConfig when the products arrive.
    private ObservableSource<BaseRsp<List<MemberProductGroupInfo>>> onMemberConfigLoaded(MemberConfig config) throws Exception {
        memberConfig = config;
        loadUserMemberState(userHeadView, config, PayActivity.this::trackVipSalePageView);
        return MemberPayApis.Companion.getMemberApi().getMemberProducts(config.getMemberSaleCenterId(), sourceType);
    }

    // Only a result of 1 from the order launcher closes the page; any other value keeps it open.
    private void onDialogResult(Integer result) {
        if (result == 1) {
            finish();
        }
    }

    // Runs on the main thread after the config and products have loaded. Assigning
    // couponController here is what enables coupon forwarding in onActivityResult and the coupon
    // check on back.
    public final void renderProducts(List<MemberProductGroupInfo> productList) {
        // Configure title bar.
        this.titleBar.setTitle(String.format("%s会员", this.memberConfig.getTitle()));

        // Pay Bar
        PayDiscountController payDiscountController = new PayDiscountController(this, payViewModel, payBar);
        payDiscountController.disableAgreement();
        payDiscountController.bindPayClick(this::onPayClick);
        payBar.setPayBtnText("确认协议并支付");

        new MemberProductSelector(this, payViewModel)
                .attachTo(this, productStub)
                .bindProducts(productList);
        this.couponController = new CouponController(this, keCourse, payViewModel, couponView);
        new PayChannelController(this, payViewModel, payChannelView);

        this.renderBenefits(memberConfig.getTitle(), memberConfig.getMemberBenefits());
        this.bindFaqClick();
    }

    // Hides the whole section when there are no benefits. The adapter and the spacing decoration
    // are created only once, the decoration guarded by its count, so repeated calls do not stack
    // spacing.
    public final void renderBenefits(String name, List<MemberBenefit> benefits) {
        if (CollectionUtils.isEmpty(benefits)) {
            memberBenefitsContainer.setVisibility(View.GONE);
            return;
        }

        benefitsName.setText(String.format("%s会员专享特权", name));

        if (benefitsAdapter == null) {
            benefitsAdapter = new BenefitsAdapter(memberConfig.getMemberType(), memberConfig.getAggregateBenefitUrl(), new ArrayList<>());
            benefitsRecyclerView.setAdapter(benefitsAdapter);
        }
        benefitsRecyclerView.setLayoutManager(new RespGridLayoutManager(this, R.integer.vip_pay_benefit_span));

        if (benefitsRecyclerView.getItemDecorationCount() == 0) {
            benefitsRecyclerView.addItemDecoration(SpacingItemDecoration.builderFromContext(this)
                    .setVerticalSpace(DensityUtils.dpToPx(1.5f))
                    .setTopInset(DensityUtils.dpToPx(12.0f))
                    .setRightInset(DensityUtils.dpToPx(12.0f))
                    .build());
        }

        updateBenefitsList(benefits);

        // Registers a callback that receives the new Configuration and reapplies the truncation,
        // since the span resource can differ between configurations.
        addItem(newConfig -> updateBenefitsListForConfig(benefits, newConfig));

        memberBenefitsContainer.setVisibility(View.VISIBLE);
    }

    private void updateBenefitsListForConfig(List<MemberBenefit> benefits, Configuration newConfig) {
        this.updateBenefitsList(benefits);
    }

    // Shows at most one row (span count) while "show more" is visible. Example: span 4 and 10
    // benefits gives the first 4, 51dp bottom padding and an expanding click; 3 benefits shows
    // all, hides the button and uses 20dp. Once the button is GONE this returns early, so
    // configuration changes do not collapse an expanded list.
    public final void updateBenefitsList(List<MemberBenefit> benefits) {
        if (showMoreRights.getVisibility() == View.GONE || benefitsAdapter == null) {
            return;
        }
        int maxCount = getResources().getInteger(R.integer.vip_pay_benefit_span);
        if (!CollectionUtils2.isEmpty(benefits) && benefits.size() > maxCount) {
            // subList starts at 0, so adapter positions match indexes in the full list, which the
            // benefit links rely on.
            List<MemberBenefit> visibleBenefits = benefits.subList(0, maxCount);
            benefitsAdapter.setData(visibleBenefits);
            setBenefitsBottomPadding(3);
            showMoreRights.setOnClickListener(v -> { onShowMoreClick(benefits, v); });
        } else {
            benefitsAdapter.setData(benefits);
            showMoreRights.setVisibility(View.GONE);
            setBenefitsBottomPadding(1);
        }
    }

    // Only the value 3 selects the 51dp padding; every other value gives 20dp.
    public final void setBenefitsBottomPadding(int rows) {
        int paddingBottom = rows == 3 ? DensityUtils.dpToPx(51.0f) : DensityUtils.dpToPx(20.0f);
        benefitsRecyclerView.setPadding(benefitsRecyclerView.getPaddingLeft(), benefitsRecyclerView.getPaddingTop(),
                benefitsRecyclerView.getPaddingRight(), paddingBottom);
    }

    // Because saveMemberType runs earlier in the same chain, memberType is 0 here only if the
    // resolved type itself was 0; only then is the state looked up by tiCourse. Both branches
    // update the header, store the state and then call onReceive.
    public final void loadUserMemberState(UserHeadView userHeadView, MemberConfig config, Consumer<UserMemberState> onReceive) {
        if (config == null) {
            return;
        }
        if (this.memberType == 0) {
            MemberRepository.getInstance().fetchUserMemberState(tiCourse)
                    .subscribe(new ApiObserverNew<UserMemberState>(this) {
                        @Override
                        public void onData(UserMemberState state) {
                            userHeadView.updateMemberInfo(state, config);
                            userMemberState = state;
                            if (onReceive != null) {
                                onReceive.accept(userMemberState);
                            }
                        }
                    });
        } else {
            MemberRepository.getInstance().fetchMemberState(memberType)
                    .subscribe(new ApiObserverNew<UserMemberState>(this) {
                        @Override
                        public void onData(UserMemberState state) {
                            userHeadView.updateMemberInfo(state, config);
                            userMemberState = state;
                            if (onReceive != null) {
                                onReceive.accept(userMemberState);
                            }
                        }
                    });
        }
    }

    @SensorsDataInstrumented
    private void onPayClick(View v) {
        // memberConfig is set by the time this runs, because the click is bound only in
        // renderProducts. The member code is "" if the state has not loaded yet.
        new PayOrderLauncher().launch(this, payViewModel,
                payChannelView.getPayChannel(),
                keCourse, source, memberConfig.getTitle(), getMemberTypeCode(userMemberState), PayActivity.this::onDialogResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Returns "" while the state is null; otherwise the repository's description of the state.
    public static String getMemberTypeCode(UserMemberState userMemberState) {
        if (null != userMemberState) {
            return MemberRepository.getInstance().describeMemberState(userMemberState);
        }

        return "";
    }

    // The first map is serialised to JSON (source and member type) before it is cleared and reused
    // for the envelope, so the JSON keeps the first pair only. Example: member type 2 gives
    // page_id "vippay_2". Called with 30001 on create and 30002 on destroy.
    public final void trackEvent(String eventId) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("fb_source", this.source);
        attrs.put("member_type", String.valueOf(this.memberType));
        String chars = JsonUtil2.toJsonString(attrs);
        attrs.clear();
        attrs.put("ts", "" + System.currentTimeMillis());
        attrs.put("page_id", String.format("vippay_%s", this.memberType));
        attrs.put("event_id", eventId);
        StatisticsLogger.getInstance().sendToAliLog("", attrs, chars);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.trackEvent("30002");
    }

    public final void bindFaqClick() {
        faqContainer.setOnClickListener(v -> onFaqClick(v));
    }

    @SensorsDataInstrumented
    private void onFaqClick(View v) {
        openFaqPage(getSelf(), memberType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShowMoreClick(List<MemberBenefit> benefits, View v) {
        benefitsAdapter.setData(benefits);
        showMoreRights.setVisibility(View.GONE);
        setBenefitsBottomPadding(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void openFaqPage(Context context, int memberType) {
        // The FAQ URL comes from a string resource formatted with the API host, the domain and the
        // slug; a type with no slug gets an empty one.
        String faqUrl = context.getString(R.string.vip_pay_faq_url, ApiHostProvider.getApiHost(), ApiHosts.domain, getFaqSlug(memberType));
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("title", "常见问题")
                .putParam("url", faqUrl)
                .build();
        Router.getInstance().navigate(context, request);
    }

    // Maps member type codes to FAQ slugs; any unlisted code returns an empty string.
    public static String getFaqSlug(int memberType) {
        String faqSlug = "";
        switch (memberType) {
            case 2:
                faqSlug = "xingce";
                break;
            case 1:
                faqSlug = "shenlun";
                break;
            case 5:
                faqSlug = "gwyms";
                break;
            case 4:
                faqSlug = "sydw";
                break;
            case 11:
                faqSlug = "syzc";
                break;
            case 14:
                faqSlug = "gazj";
                break;
            case 12:
                faqSlug = "linxuan";
                break;
            case 6:
                faqSlug = "jsjdj0";
                break;
            case 7:
                faqSlug = "jszg";
                break;
            case 8:
                faqSlug = "jszp";
                break;
            case 15:
                faqSlug = "ylzp";
                break;
            case 19:
                faqSlug = "lxms";
                break;
            case 16:
                faqSlug = "jszgms";
                break;
            case 17:
                faqSlug = "jszpms";
                break;

            case 18:
                faqSlug = "ylzpms";
                break;
            case 13:
                faqSlug = "zhyynl";
                break;

            default:
                break;
        }
        return faqSlug;
    }

    public final void showLoadDataFail() {
        ToastUtils.showShort(R.string.load_data_fail);
    }

    // An inner class, so its views can reach the activity's resources and memberType. The click
    // handler reads the activity's memberType rather than this adapter's own field.
    public class BenefitsAdapter extends RecyclerView.Adapter<BenefitViewHolder> {

        public int memberType;

        public String aggregateBenefitUrl;

        public List<MemberBenefit> benefits;

        public BenefitsAdapter(int memberType, String aggregateBenefitUrl, List<MemberBenefit> benefits) {
            this.memberType = memberType;
            this.aggregateBenefitUrl = aggregateBenefitUrl;
            this.benefits = benefits;
        }

        @Override
        public int getItemCount() {
            return this.benefits == null ? 0 : this.benefits.size();
        }

        /**
         * Keeps the given list reference (no copy) and redraws every item.
         */
        public void setData(List<MemberBenefit> benefits) {
            this.benefits = benefits;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BenefitViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
            holder.bindBenefit(benefits.get(position), aggregateBenefitUrl, position);
        }
    }

    public class BenefitViewHolder extends BindingViewHolder<VipRightsItemBinding> {

        public BenefitViewHolder(@NonNull ViewGroup parent) {
            super(parent, VipRightsItemBinding.class);
        }

        /**
         * The click listener is reset on every bind because holders are recycled across positions.
         */
        public void bindBenefit(MemberBenefit benefit, String aggregateBenefitUrl, int position) {
            binding.name.setText(benefit.getTitle());
            binding.name.setTextColor(getResources().getColor(R.color.textColorPrimary));
            com.bumptech.glide.Glide.with(binding.icon).load(benefit.getBannerImage()).into(binding.icon);
            itemView.setOnClickListener(v -> { onBenefitClick(aggregateBenefitUrl, position, v); });
        }

        @SensorsDataInstrumented
        private void onBenefitClick(String aggregateBenefitUrl, int position, View v) {
            // Appends the adapter position to the aggregate URL, for example base "u" and position
            // 2 gives "u/2".
            String url = aggregateBenefitUrl.concat("/").concat(String.valueOf(position));
            RouterUtils.openRightsBenefit(v.getContext(), PayActivity.this.memberType, url, false, true, false, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
