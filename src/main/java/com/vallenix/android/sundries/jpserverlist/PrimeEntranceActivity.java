/*
 * Runs an entrance screen filled by two separate loads, both started in onCreate. The first view
 * model's result goes to handleEntrance, which either closes the screen with a toast on null or
 * fills the user's current services and the service-sale grid. The second view model's result goes
 * to bindEntranceV2, which wires the history button and the province label, then requests the
 * lecture entrance for a province. That response sets the banner image and, when the user has no
 * service yet, fetches and lists sale guides. The saleGuideId field is shared between that
 * response and history links, and createTracker reads the label text, so events carry the current
 * province.
 */
package com.vallenix.android.sundries.jpserverlist;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.vallenix.android.sundries.databinding.PrimeEntranceActivityBinding;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeHistoryEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeLectureEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeProvince;
import com.vallenix.android.sundries.jpserverlist.data.PrimeServiceSaleEntrance;
import com.vallenix.android.sundries.jpserverlist.data.UserProceedPrimeService;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityHelper3;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.LegacyPrimeEntranceViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageJumper;
import unnamed.PhoneTimeErrorObserver;
import unnamed.PrimeEntranceApi;
import unnamed.PrimeEntranceCourseAdapter;
import unnamed.PrimeEntranceViewModel;
import unnamed.PrimeServiceAdapter2;
import unnamed.PrimeServiceSaleAdapter;
import unnamed.ProvinceSelector;
import unnamed.ResourceHelper;
import unnamed.ApiServiceHolder2;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpacingItemDecoration;
import unnamed.StatusBarUtils;
import unnamed.UrlEncoder;
import unnamed.ViewExtensionsKtKt;

@Route("/{tiCourse}/prime/entrance")
public class PrimeEntranceActivity extends BaseActivity {

    /**
     * Filled from the route path. It is passed to both loads and added as the course key in every
     * analytics event built here.
     */
    @PathVariable
    public String tiCourse;

    /**
     * Passed only to the second view model's load.
     */
    @RequestParam
    private int entrance_id;

    /**
     * Sent to analytics in onCreate, as an empty string when absent.
     */
    @RequestParam
    private String source;

    // 已购买的场景传递0
    public int saleGuideId;

    public LegacyPrimeEntranceViewModel primeEntranceViewModel;

    public PrimeEntranceViewModel entranceV2ViewModel;

    /**
     * Created in onCreate and anchored on the location label. bindProvinceSelector and
     * onProvinceClick both use it.
     */
    public ProvinceSelector provinceSelector;

    @ViewBinding
    public PrimeEntranceActivityBinding binding;

    /**
     * A null result shows a toast and closes the screen. Otherwise the services and sales are
     * bound.
     */
    private void handleEntrance(PrimeEntrance primeEntrance) {
        if (primeEntrance == null) {
            DimenUtils2.showToast("加载失败");
            finish();
        } else {
            bindPrimeEntrance(primeEntrance);
        }
    }

    /**
     * Jump URLs that contain the home path get a saleCenterId parameter set to the current
     * saleGuideId. For example, a guide id of 42 adds saleCenterId with the value 42. Other URLs
     * are opened unchanged.
     */
    private void openHistoryEntrance(PrimeHistoryEntrance primeHistoryEntrance) {
        String url;
        if (primeHistoryEntrance.getJumpUrl().contains("/jingpinban/home")) {
            url = UrlEncoder.appendParam(primeHistoryEntrance.getJumpUrl(),
                    "saleCenterId", String.valueOf(saleGuideId));
        } else {
            url = primeHistoryEntrance.getJumpUrl();
        }
        PageJumper.jump(this.getSelf(), url, "jpfwhistory");
    }

    /**
     * Order matters here. The label is updated before createTracker, so the event records the new
     * province. The lecture entrance is then reloaded with that province's id.
     */
    private void onProvinceSelected(PrimeEntranceV2 primeEntranceV2, PrimeProvince primeProvince) {
        primeEntranceV2.setSelectedProvince(primeProvince);
        binding.location.setText(primeProvince.getProvinceName());
        createTracker().putString("element_content", "省份切换")
                .submitRaw("fb_jpfw_page_element_click");
        loadLectureEntrance(primeEntranceV2.getEntranceId(), primeEntranceV2.getSelectedProvince().getId());
    }

    @SensorsDataInstrumented
    private void onProvinceClick(PrimeEntranceV2 primeEntranceV2, View v) {
        // The end drawable is switched to the fold arrow while show is called, and set back to the
        // unfold arrow right after show returns.
        binding.location.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.province_select_fold_arrow,
                0
        );
        provinceSelector.show(getSelf(), null, primeEntranceV2,
                province -> onProvinceSelected(primeEntranceV2, province));
        binding.location.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.province_select_unfold_arrow,
                0
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs on each configuration change once user services are bound. It rebinds every item and
     * re-applies the background drawable, so resources for the new configuration take effect.
     */
    private void refreshServiceBackground(Configuration configuration) {
        if (binding.myPrimeServiceList.getAdapter() != null) {
            binding.myPrimeServiceList.getAdapter().notifyDataSetChanged();
        }
        Drawable myPrimeServiceBgDrawable = ResourceHelper.getDrawable(this, R.drawable.my_prime_service_bg);
        binding.myPrimeServiceList.setBackground(myPrimeServiceBgDrawable);
    }

    /**
     * Re-reads the margin dimension for the current configuration and applies it to both the left
     * and right sides. Layout params that are not margin params are left as they are.
     */
    private void updateSaleListMargin(Configuration configuration) {
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.prime_entrance_sold_list_margin_vertical);
        ViewGroup.LayoutParams lp = binding.primeServiceSoldList.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = horizontalMargin;
            mlp.rightMargin = horizontalMargin;
            binding.primeServiceSoldList.setLayoutParams(lp);
        }

    }

    /**
     * Shows history entries as plain one-line text rows built in code, with no row layout file.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<PrimeHistoryEntrance> historyEntrances;

        public final Consumer<PrimeHistoryEntrance> itemClickListener;

        public HistoryAdapter(List<PrimeHistoryEntrance> historyEntrances, Consumer<PrimeHistoryEntrance> itemClickListener) {
            this.historyEntrances = historyEntrances;
            this.itemClickListener = itemClickListener;
        }

        /**
         * Adds a divider between rows, plus a second decoration that gives every row 15dp side
         * insets, 5dp above the first row and 5dp below the last. For example, with three items,
         * row 0 gets 5dp on top, row 2 gets 5dp at the bottom, and row 1 gets neither. With a
         * single item, both apply to the same row.
         */
        public static void addDividers(RecyclerView recyclerView) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(recyclerView.getResources().getDrawable(R.drawable.prime_entrance_history_item_divider));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Offsets stay at their defaults until an adapter is attached, because the
                    // last-row check needs its item count.
                    if (recyclerView.getAdapter() == null) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    outRect.right = outRect.left = DensityUtils.dp(15f);
                    outRect.top = position == 0 ? DensityUtils.dp(5f) : 0;
                    outRect.bottom = position == recyclerView.getAdapter().getItemCount() - 1 ? DensityUtils.dp(5f) : 0;
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // bare TextView.
            TextView textView = new TextView(parent.getContext());
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            TextView itemViewTextView = (TextView) holder.itemView;
            // Size, text style and listener are set again on every bind, so a recycled row always
            // gets a 49dp height and the same look whatever it showed before.
            itemViewTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp(49f)));
            itemViewTextView.setText(historyEntrances.get(position).getTitle());
            itemViewTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            itemViewTextView.setTextSize(14);
            itemViewTextView.setTextColor(0xFF1B2126);
            // The click looks up the entry by the position given to this bind. When no listener is
            // set, the click is still tracked.
            itemViewTextView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.accept(historyEntrances.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            // The count is 0 whenever isEmpty reports the list as empty, so size() is not reached
            // in that case.
            return CollectionUtils2.isEmpty(historyEntrances) ? 0 : historyEntrances.size();
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it builds a new popup from the history layout each
     * time it opens, and each row click goes to openHistoryEntrance.
     */
    public final void showHistoryPopup(List<PrimeHistoryEntrance> entrances) {
        if (CollectionUtils2.isEmpty(entrances)) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(this);
        View v = getLayoutInflater().inflate(R.layout.prime_entrance_history, null);
        RecyclerView historyList = v.findViewById(R.id.history_list);
        historyList.setLayoutManager(new LinearLayoutManager(this.getSelf()));
        historyList.setAdapter(new HistoryAdapter(entrances, this::openHistoryEntrance));
        HistoryAdapter.addDividers(historyList);
        popupWindow.setContentView(v);
        // Focusable and outside-touchable, together with a background drawable, let a tap outside
        // close the popup. The transparent color leaves only the inflated layout visible.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored under the title bar's right icon, 7.5dp lower.
        popupWindow.showAsDropDown(binding.titleBar.getRightImageView(), 0, DensityUtils.dp(7.5f));
    }

    /**
     * Nothing is bound unless the lecture part is present, although only the user services and
     * service sales are used below.
     */
    public final void bindPrimeEntrance(PrimeEntrance entrance) {
        if (entrance == null || entrance.getPrimeLectureEntrance() == null) {
            return;
        }
        bindUserServices(entrance.getUserProceedPrimeService());
        bindServiceSales(entrance.getPrimeServiceSaleEntrance());
    }

    /**
     * Shows the selected province's name when it has one, and otherwise the first province's name.
     * The same click handler is set on the label and on the selector's anchor, so either one opens
     * the picker.
     */
    public final void bindProvinceSelector(PrimeEntranceV2 entranceV2) {
        if (entranceV2.getSelectedProvince() != null && !TextUtils.isEmpty(entranceV2.getSelectedProvince().getProvinceName())) {
            binding.location.setText(entranceV2.getSelectedProvince().getProvinceName());
        } else {
            binding.location.setText(entranceV2.getPrimeProvinces().get(0).getProvinceName());
        }
        binding.location.setVisibility(View.VISIBLE);
        View.OnClickListener onClickListener = v -> onProvinceClick(entranceV2, v);
        binding.location.setOnClickListener(onClickListener);
        provinceSelector.setAnchorClickListener(onClickListener);
    }

    /**
     * Hides the horizontal list when there are no services. Old decorations are cleared before the
     * layout manager is set, so repeated binds do not stack them. A configuration listener is
     * added each time this path runs.
     */
    public final void bindUserServices(UserProceedPrimeService userProceedPrimeService) {
        if (userProceedPrimeService == null || CollectionUtils2.isEmpty(userProceedPrimeService.getServices())) {
            binding.myPrimeServiceList.setVisibility(View.GONE);
            return;
        }

        binding.myPrimeServiceList.setVisibility(View.VISIBLE);
        binding.myPrimeServiceList.setAdapter(new PrimeServiceAdapter2(userProceedPrimeService.getServices()));

        ViewExtensionsKtKt.clearItemDecorations(binding.myPrimeServiceList);
        binding.myPrimeServiceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        addOnConfigurationChangedListener(this::refreshServiceBackground);
    }

    /**
     * Fetches sale guides on an IO thread and delivers them on the main thread to bindSaleGuides.
     * Errors are handled only by the base observer.
     */
    public final void loadSaleGuides(int saleGuideId) {
        ApiServiceHolder2.getService()
                .getSaleGuides(saleGuideId, 100, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<List<SaleGuide>>>() {
                    @Override
                    public void onNext(BaseRsp<List<SaleGuide>> baseRsp) {
                        super.onNext(baseRsp);
                        PrimeEntranceActivity.showSaleGuides(PrimeEntranceActivity.this, baseRsp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the sold list only when there are guides. The adapter starts expanded when there are
     * more than three: four guides give true, three give false.
     */
    public final void bindSaleGuides(List<SaleGuide> saleGuides) {
        if (CollectionUtils2.isEmpty(saleGuides)) {
            binding.primeServiceSoldList.setVisibility(View.GONE);
        } else {
            binding.primeServiceSoldList.setVisibility(View.VISIBLE);

            PrimeEntranceCourseAdapter primeEntranceCourseAdapter = new PrimeEntranceCourseAdapter(tiCourse, saleGuides, this);
            primeEntranceCourseAdapter.setExpanded(saleGuides.size() > 3);

            binding.primeServiceSoldList.setLayoutManager(new LinearLayoutManager(PrimeEntranceActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.primeServiceSoldList.setAdapter(primeEntranceCourseAdapter);
            // Decorations are cleared before the spacing is added, so binding again does not
            // double the gaps.
            ViewExtensionsKtKt.clearItemDecorations(binding.primeServiceSoldList);
            binding.primeServiceSoldList.addItemDecoration(SpacingItemDecoration.builderFromContext(this)
                    .setVerticalSpace(DensityUtils.dp(7f))
                    .setLeftInsetRes(R.dimen.prime_entrance_sold_list_inset_left)
                    .setTopInsetRes(R.dimen.prime_entrance_sold_list_inset_top)
                    .setRightInsetRes(R.dimen.prime_entrance_sold_list_inset_right)
                    .setBottomInsetRes(R.dimen.prime_entrance_sold_list_inset_bottom)
                    .build());
            addOnConfigurationChangedListener(this::updateSaleListMargin);

            // Refresh the list every second until the activity is destroyed
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check runs before each repost. The chain therefore ends at the first
                    // tick after the activity is destroyed, and the first refresh comes one second
                    // after binding.
                    if (!isDestroyed()) {
                        primeEntranceCourseAdapter.notifyDataSetChanged();
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Hides the whole container when there is nothing to list. Otherwise it fills a grid whose
     * span count is given as an integer resource id, with 15dp between rows.
     */
    public final void bindServiceSales(PrimeServiceSaleEntrance saleEntrances) {
        if (saleEntrances == null || CollectionUtils2.isEmpty(saleEntrances.getEntrances())) {
            binding.primeServiceContainer.setVisibility(View.GONE);
            return;
        }
        binding.primeServiceContainer.setVisibility(View.VISIBLE);

        PrimeServiceSaleAdapter serviceSaleAdapter = new PrimeServiceSaleAdapter(saleEntrances.getEntrances(), PrimeEntranceActivity.this);
        binding.primeServiceList.setAdapter(serviceSaleAdapter);
        ViewExtensionsKtKt.clearItemDecorations(binding.primeServiceList);
        binding.primeServiceList.setLayoutManager(new RespGridLayoutManager(this, R.integer.prime_entrance_service_span));
        binding.primeServiceList.addItemDecoration(SpacingItemDecoration.builderFromContext(this)
                .setVerticalSpace(DensityUtils.dp(15f))
                .setInsetsSymmetric(DensityUtils.dp(12f), DensityUtils.dp(20f))
                .build());
    }

    /**
     * Ignores a null result. The history button reads the entrance at click time and does nothing
     * when it has no history entry.
     */
    public final void bindEntranceV2(PrimeEntranceV2 entrance) {
        if (entrance == null) {
            return;
        }

        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                if (entrance.getPrimeServiceHistoryEntrance() == null) {
                    return;
                }
                createTracker()
                        .putString("element_content", "历史")
                        .submitRaw("fb_jpfw_page_element_click");
                PrimeEntranceActivity.openHistoryPopup(PrimeEntranceActivity.this, entrance.getPrimeServiceHistoryEntrance());
            }
        });

        if (CollectionUtils2.isEmpty(entrance.getPrimeProvinces())) {
            binding.location.setVisibility(View.GONE);
        }

        // The province id defaults to the first province's id, or 0 for an empty list. The first
        // province flagged isSelect overrides it and becomes the selected province. For example,
        // ids 11 unflagged and 12 flagged give 12. With no flag, the selected province stays
        // whatever the entrance already held.
        int provinceId = CollectionUtils2.isEmpty(entrance.getPrimeProvinces()) ? 0 : entrance.getPrimeProvinces().get(0).getId();
        if (!CollectionUtils2.isEmpty(entrance.getPrimeProvinces())) {
            for (PrimeProvince primeProvince : entrance.getPrimeProvinces()) {
                if (primeProvince.isSelect()) {
                    provinceId = primeProvince.getId();
                    entrance.setSelectedProvince(primeProvince);
                    break;
                }
            }
        }
        // The page-show event copies the intent extras and uses a fixed label when no province is
        // selected.
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getIntent())
                .putString("ke_course", tiCourse)
                .putString("select_province",
                        entrance.getSelectedProvince() != null ? entrance.getSelectedProvince().getProvinceName() : "未区分省份")
                .submitRaw("fb_jpfw_page_show");

        // The province label is bound only when a selection exists, but the lecture entrance loads
        // either way.
        if (entrance.getSelectedProvince() != null) {
            bindProvinceSelector(entrance);
        }
        loadLectureEntrance(entrance.getEntranceId(), provinceId);
    }

    /**
     * Only the first entrance in the response is read.
     */
    public final void loadLectureEntrance(int entranceId, int provinceId) {
        PrimeEntranceApi.getInstance()
                .getLectureEntrance(entranceId, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<PrimeLectureEntranceV2>() {
                    @Override
                    public void onRspData(@NonNull PrimeLectureEntranceV2 data) {
                        // When the user has no service yet, sale guides are requested and their id
                        // is kept for the history links. Otherwise saleGuideId becomes 0.
                        if (!data.getEntrances().get(0).isHasUserPrimeService()) {
                            PrimeEntranceActivity.requestSaleGuides(PrimeEntranceActivity.this,
                                    data.getEntrances().get(0).getSaleGuideId());
                            saleGuideId = data.getEntrances().get(0).getSaleGuideId();
                        } else {
                            saleGuideId = 0;
                        }
                        String imageUrl = data.getEntrances().get(0).getDescImageUrl();
                        // Glide loads the banner into a custom target, so the click handler is
                        // attached only once an image has arrived.
                        Glide.with(binding.topImage)
                                .load(imageUrl)
                                .into(new DrawableImageViewTarget(binding.topImage) {
                                    @SensorsDataInstrumented
                                    private void onBannerClick(PrimeLectureEntranceV2 data, View v) {
                                        createTracker()
                                                .putString("element_content", "头图")
                                                .putString("element_name", data.getEntrances().get(0).getTitle())
                                                .submitRaw("fb_jpfw_page_element_click");
                                        PageJumper.jump(getBaseActivity(PrimeEntranceActivity.this), data.getEntrances().get(0).getJumpUrl(),
                                                "jpfwbanner");
                                        PrimeEntranceActivity.trackBannerEvent(PrimeEntranceActivity.this, 60010089L);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        super.onResourceReady(resource, transition);
                                        binding.topImage.setImageDrawable(resource);
                                        binding.topImage.setOnClickListener(v -> onBannerClick(data, v));
                                    }

                                    // An empty body replaces the base target's handling, so
                                    // nothing on the view changes when the load is cleared.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // observeViewModels must run before loadData, because loadData calls the view models it
        // creates.
        super.onCreate(savedInstanceState);
        observeViewModels();
        loadData();

        AnalyticsTracker.trackById(10060026L, "source", TextUtils.isEmpty(source) ? "" : source);

        provinceSelector = new ProvinceSelector(new ActivityHelper3(getSelf()), binding.location);
    }

    /**
     * Each call starts a new event that carries the course and whatever province text the label
     * shows at that moment.
     */
    public AnalyticsEventBuilder createTracker() {
        return AnalyticsEventBuilder.obtain()
                .putString("ke_course", tiCourse)
                .putString("select_province", binding.location.getText().toString());
    }

    /**
     * Both view models are obtained through ViewModelProvider for this activity. Their observers
     * are bound to its lifecycle, so results arrive only while it is at least started.
     */
    public final void observeViewModels() {
        primeEntranceViewModel = new ViewModelProvider(getSelf(), new LegacyPrimeEntranceViewModel.ViewModelFactory())
                .get(LegacyPrimeEntranceViewModel.class);
        primeEntranceViewModel.getEntranceData().observe(this, this::handleEntrance);

        entranceV2ViewModel = new ViewModelProvider(getSelf(), new PrimeEntranceViewModel.ViewModelFactory())
                .get(PrimeEntranceViewModel.class);
        entranceV2ViewModel.getEntranceData().observe(this, this::bindEntranceV2);
    }

    public final void loadData() {
        primeEntranceViewModel.loadPrimeEntrance(tiCourse);
        entranceV2ViewModel.loadPrimeEntrance(tiCourse, entrance_id);
    }

    /**
     * Reads the course from the intent extra named tiCourse, not from the field. Tracking is
     * skipped when there is no intent.
     */
    public final void trackCourseEvent(long tbcId) {
        if (this.getSelf() != null && this.getSelf().getIntent() != null) {
            AnalyticsTracker.trackById(tbcId, "course", this.getSelf().getIntent().getStringExtra("tiCourse"));
        }
    }

    /**
     * These static helpers forward to instance methods and are called from the anonymous
     * observers, listeners and targets above.
     */
    public static void trackBannerEvent(PrimeEntranceActivity activity, long tbcId) {
        activity.trackCourseEvent(tbcId);
    }

    public static void openHistoryPopup(PrimeEntranceActivity activity, List list) {
        activity.showHistoryPopup(list);
    }

    public static void requestSaleGuides(PrimeEntranceActivity activity, int saleGuideId) {
        activity.loadSaleGuides(saleGuideId);
    }

    public static void showSaleGuides(PrimeEntranceActivity activity, List list) {
        activity.bindSaleGuides(list);
    }

    public static BaseActivity getBaseActivity(PrimeEntranceActivity activity) {
        return activity.getSelf();
    }

    /**
     * Applies the dark status bar style to this activity's window.
     */
    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(getWindow());
    }
}
