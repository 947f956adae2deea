/*
 * Shows a paged strip of shortcut tabs, four per page, with a dot indicator and an optional
 * floating badge over the resume tab. The tabs come from an API call that starts when bindActivity
 * runs. Only tabs with known ids are kept, and they are split into groups of four. ViewPager2
 * shows one group per page, each as a 4-column grid whose tiles route clicks by tab id. init must
 * have run before bindActivity, because loading writes into binding and adapter. The activity set
 * by bindActivity is used later when a tile is clicked. GlobalFlag is shared between a resume
 * click, its result and the badge logic, and controls whether the page badge shows.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentResumeCertificationPopBinding;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerItemBinding;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerPageBinding;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoBannerTab;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import unnamed.ActivityUtils;
import unnamed.ApiClient;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.GlobalFlag;
import unnamed.Router;
import unnamed.SpUtils;

/**
 * 简历新tab样式
 */
public class ZhaokaoResumeBannerView extends FbLinearLayout {

    /**
     * Outer view binding. Inner holders have their own binding of the same name, so inside them
     * the name points at the page or item layout.
     */
    private MomentZhaokaoResumeBannerViewBinding binding;
    private BannerPageAdapter adapter;

    /**
     * Stays null until bindActivity runs. Tiles 1 and 7 dereference it when clicked, to start
     * pages that return a result.
     */
    private FbActivity activity;

    public ZhaokaoResumeBannerView(Context context) {
        super(context);
    }

    public ZhaokaoResumeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoResumeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call stores the activity and issues a fresh tab request, so calling it again reloads
     * the banner.
     */
    public void bindActivity(FbActivity activity) {
        this.activity = activity;
        loadTabs();
    }

    /**
     * The indicator appears only when there are two or more pages. INVISIBLE keeps its layout
     * space, so the banner height does not jump.
     */
    private void setIndicatorVisible(int pagesSize) {
        if (pagesSize > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
            binding.indicatorBg.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.INVISIBLE);
            binding.indicatorBg.setVisibility(View.INVISIBLE);
        }
    }

    private void loadTabs() {
        ApiClient.getApi().getZhaokaoBannerTabs(1).subscribe(new BaseRspObserver<List<ZhaokaoBannerTab>>() {
            @Override
            public void onRspData(@NonNull List<ZhaokaoBannerTab> tabs) {
                // Filters the received list in place, dropping any tab whose id is not in
                // ZhaokaoBannerTab.ALL_ID, so the response list must support removal.
                Iterator<ZhaokaoBannerTab> iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    if (!ZhaokaoBannerTab.ALL_ID.contains(iterator.next().id)) {
                        iterator.remove();
                    }
                }

                // Chunks into pages of four. For example, 10 tabs start pages at i = 0, 4 and 8,
                // giving ranges [0,4), [4,8) and [8,10), which is three pages. The pages are
                // subList views backed by tabs.
                List<List<ZhaokaoBannerTab>> pages = new ArrayList<>();
                for (int i = 0; i < tabs.size(); i++) {
                    if (i % 4 == 0) {
                        pages.add(tabs.subList(i, Math.min(i + 4, tabs.size())));
                    }
                }

                // An empty response yields zero pages, so the pager is blank and the indicator is
                // hidden.
                adapter.setData(pages);
                setIndicatorVisible(adapter.getItemCount());
            }
        });
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoResumeBannerViewBinding.inflate(inflater, this, true);

        adapter = new BannerPageAdapter(new ArrayList<>());
        binding.viewPagerBanner.setAdapter(adapter);
        binding.viewPagerBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 places the indicator at 0 and any other page shifts it by one indicator
                // width. This gives exactly two positions, so with three pages, pages 1 and 2 show
                // the same offset.
                binding.indicator.setTranslationX(position == 0 ? 0 : binding.indicator.getWidth());
            }
        });
    }

    public class BannerPageAdapter extends RecyclerView.Adapter<BannerPageHolder> {

        public List<List<ZhaokaoBannerTab>> pages;

        public BannerPageAdapter(List<List<ZhaokaoBannerTab>> pages) {
            this.pages = pages;
        }

        public void setData(List<List<ZhaokaoBannerTab>> pages) {
            this.pages = pages;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Treats a null or empty page list as zero pages.
            return CollectionUtils.isEmpty(pages) ? 0 : pages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BannerPageHolder holder, int position) {
            holder.bindTabs(pages.get(position));
        }

        @NonNull
        @Override
        public BannerPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerPageHolder(parent);
        }
    }

    public class BannerPageHolder extends BindingViewHolder<MomentZhaokaoResumeBannerPageBinding> {

        public BannerPageHolder(ViewGroup parent) {
            super(parent, MomentZhaokaoResumeBannerPageBinding.class);
        }

        /**
         * Builds a new grid manager and adapter on every bind, so a recycled page holder is fully
         * rebuilt for its new group. Four columns match the chunk size, so each page is a single
         * row.
         */
        public void bindTabs(List<ZhaokaoBannerTab> tabs) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.recyclerView.setAdapter(new RecyclerView.Adapter<BannerItemHolder>() {
                @Override
                public void onBindViewHolder(@NonNull BannerItemHolder holder, int position) {
                    ZhaokaoBannerTab tab = tabs.get(position);
                    // Passes hide and show callbacks that act on this page's resumeLabel. The tile
                    // holder invokes them around the resume flow.
                    holder.bind(tab, () -> {
                        hideLabel();
                    }, () -> {
                        showLabel(tab);
                    });

                    // Only the resume tab, id 1, drives the page-level badge. Other tabs use the
                    // label inside their own tile.
                    if (tab.id == 1) {
                        updateLabel(holder.itemView, tab);
                    }
                }

                @NonNull
                @Override
                public BannerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BannerItemHolder(parent);
                }

                @Override
                public int getItemCount() {
                    return tabs.size();
                }

                // Hides the badge while GlobalFlag is enabled. Otherwise the positioning is posted
                // so it runs after itemView has been laid out and getLeft and getWidth hold real
                // values. An empty labelContent hides it.
                private void updateLabel(@NonNull View itemView, ZhaokaoBannerTab tab) {
                    if (GlobalFlag.INSTANCE.getEnabled()) {
                        binding.resumeLabel.setVisibility(View.INVISIBLE);
                    } else if (!TextUtils.isEmpty(tab.labelContent)) {
                        itemView.post(() -> positionLabel(itemView, tab));
                    } else {
                        binding.resumeLabel.setVisibility(View.INVISIBLE);
                    }
                }

                // Only restores visibility. The text and margin come from an earlier
                // positionLabel, and an empty labelContent leaves the badge hidden.
                private void showLabel(ZhaokaoBannerTab tab) {
                    if (!TextUtils.isEmpty(tab.labelContent)) {
                        binding.resumeLabel.setVisibility(View.VISIBLE);
                    }
                }

                private void hideLabel() {
                    binding.resumeLabel.setVisibility(View.INVISIBLE);
                }

                private void positionLabel(View itemView, ZhaokaoBannerTab tab) {
                    // The badge's left edge goes 8dp right of the tile centre. For example, left
                    // 270px, width 270px and 8dp at density 3 give 270 + 135 + 24 = 429px. The
                    // cast below requires resumeLabel to sit in a FrameLayout.
                    int left = itemView.getLeft() + itemView.getWidth() / 2 + DensityUtils.dp2px(8.0F);
                    // 调整 TextView 的位置
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.resumeLabel.getLayoutParams();
                    layoutParams.leftMargin = left;
                    binding.resumeLabel.setLayoutParams(layoutParams);

                    binding.resumeLabel.setText(tab.labelContent);
                    binding.resumeLabel.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Holder for a single grid tile. It renders the tab and dispatches clicks by tab id.
     */
    public class BannerItemHolder extends BindingViewHolder<MomentZhaokaoResumeBannerItemBinding> {

        public BannerItemHolder(ViewGroup parent) {
            super(parent, MomentZhaokaoResumeBannerItemBinding.class);
        }

        public void bind(ZhaokaoBannerTab tab, Runnable hideLabel, Runnable showLabel) {
            // Tab 1 hides its own tile label because its badge is drawn by the page-level
            // resumeLabel instead.
            if (tab.id == 1) {
                binding.label.setVisibility(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(tab.labelContent)) {
                    binding.label.setContent(tab.labelContent);
                    binding.label.setVisibility(View.VISIBLE);
                } else {
                    binding.label.setVisibility(View.INVISIBLE);
                }
            }

            binding.title.setText(tab.tabName);
            com.bumptech.glide.Glide.with(binding.icon)
                    .load(tab.iconImg)
                    .into(binding.icon);

            // Runs on every bind of tab 1. The preference check inside showResumePopOnce limits
            // the popup to one display.
            if (tab.id == 1) {
                showResumePopOnce();
            }

            binding.getRoot().setOnClickListener(view -> {
                if (tab.id == 1) {
                    // Opens the resume page with a source parameter. Setting GlobalFlag and hiding
                    // the badge happen at once, and onLoginResult undoes both only on RESULT_OK.
                    activity.getHelper().startForResult(activity, new ApiRequest.Builder().setUrl("/moment/zhaokao/resume").putParam("source", "招考功能栏").build(), result -> onLoginResult(showLabel, result));
                    GlobalFlag.INSTANCE.setEnabled(true);
                    hideLabel.run();
                } else if (tab.id == 9) {
                    // Tabs 9 and 3 clear their own badge on click. This is view state only, so the
                    // next bind shows it again if labelContent is still set.
                    binding.label.setVisibility(View.INVISIBLE);
                    Router.getInstance().open(itemView.getContext(), "/moment/zhaoKao/favorite");
                } else if (tab.id == 3) {
                    binding.label.setVisibility(View.INVISIBLE);
                    Router.getInstance().open(itemView.getContext(), "/moment/zhaokao/notify");
                } else if (tab.id == 4) {
                    Router.getInstance().open(itemView.getContext(), "/moment/zhaokao/calendar");
                } else if (tab.id == 5) {
                    Router.getInstance().open(itemView.getContext(), "/moment/position/assist/home");
                } else if (tab.id == 6) {
                    Router.getInstance().open(itemView.getContext(), "/moment/gonggao/enroll/list");
                } else if (tab.id == 7) {
                    // On return from this page, the tab list is reloaded whatever the result code.
                    activity.getHelper().startForResult(activity, new ApiRequest.Builder().setUrl("/moment/examNotify/home").build(), createResultCallback());
                } else if (tab.id == 8) {
                    // Opens the in-app browser route with a URL built from ApiHosts.wwwHost plus a
                    // fixed path.
                    Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/browser").putParam("url", ApiHosts.wwwHost + "/fpr/major-library-v2/index.html").build());
                }
            });
        }

        /**
         * Any result other than RESULT_OK leaves GlobalFlag set, so the badge stays hidden.
         */
        private static void onLoginResult(Runnable showLabel, ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                GlobalFlag.INSTANCE.setEnabled(false);
                showLabel.run();
            }
        }

        public final void showResumePopOnce() {
            // The flag is written before the popup is shown, so a popup that fails to appear is
            // never retried.
            if (!SpUtils.getDefaultInstance().getBoolean("hasShowResumeCertificationPop")) {
                SpUtils.getDefaultInstance().putBoolean2("hasShowResumeCertificationPop", true);
                // Posted so the icon has been laid out before its screen location and height are
                // read.
                binding.icon.post(this::showCertificationPopup);
            }
        }

        private void showCertificationPopup() {
            int[] iconLoc = new int[2];
            binding.icon.getLocationOnScreen(iconLoc);
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.moment_resume_certification_pop, null, false);
            MomentResumeCertificationPopBinding popupBinding = MomentResumeCertificationPopBinding.bind(popupView);
            // Focusable, so the popup takes input focus and the back key dismisses it.
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Shifts the popup 42dp left. Subtracting the icon height moves it from below the icon
            // up to the icon's top edge.
            popupWindow.showAsDropDown(binding.icon, DensityUtils.dp2px(-42.0F), -binding.icon.getHeight());
            // Posted again so the popup has its on-screen position before the arrow is aligned.
            popupBinding.pop.post(() -> layoutCertificationPop(popupBinding, iconLoc, popupWindow, popupView));
        }

        private void layoutCertificationPop(MomentResumeCertificationPopBinding popupBinding, int[] iconLoc, PopupWindow popupWindow, View popupView) {
            int[] popLoc = new int[2];
            popupBinding.pop.getLocationOnScreen(popLoc);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) popupBinding.arrowContainer.getLayoutParams();
            // Aligns the arrow with the icon's left edge. For example, an icon at x = 300 and a
            // popup at x = 174 give a 126px margin.
            lp.leftMargin = iconLoc[0] - popLoc[0];
            popupBinding.arrowContainer.setLayoutParams(lp);
            popupBinding.arrowContainer.setVisibility(View.VISIBLE);
            // The window is dimmed only after the popup is laid out. Any dismissal, by tap or
            // otherwise, restores full opacity through this listener.
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);
            popupView.setOnClickListener(v -> popupWindow.dismiss());
            setWindowAlpha(binding.icon, 0.3f);
        }

        /**
         * Changes the alpha of the whole host activity window, not just the view. If no activity
         * can be found from the view, it does nothing.
         */
        public final void setWindowAlpha(View view, float alpha) {
            Activity activity = ActivityUtils.getActivity(view);
            if (null == activity) {
                return;
            }
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }

        private void restoreWindowAlpha() {
            setWindowAlpha(binding.icon, 1f);
        }

        @NonNull
        public final ActivityResultCallback<ActivityResult> createResultCallback() {
            return result -> {
                loadTabs();
            };
        }
    }
}
