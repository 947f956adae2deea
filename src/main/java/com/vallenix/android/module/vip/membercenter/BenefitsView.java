/*
 * Drives the member-benefits section of a member centre page, built over views bound from the
 * given root. A summary card lists the benefits, a vertical list of Glide-loaded detail images
 * shows one image per benefit, and a tab bar follows the scroll position. Card clicks and tab taps
 * scroll to the matching image by index, so fillBenefitDetails must fill imageViews before either
 * can be used. The tabs come from a hidden ViewPager. The shared scrollSyncEnabled flag stops
 * scrolling and tab selection from triggering each other in a loop.
 */
package com.vallenix.android.module.vip.membercenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import unnamed.FragmentPagerAdapterBase;
import unnamed.Function2;
import com.bumptech.glide.request.RequestListener;
import unnamed.HexCodec;
import com.bumptech.glide.request.target.Target;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;

/**
 * 会员权益展示控件
 */
public class BenefitsView {

    // 权益展示控件和详情展示
    @BindView(R.id.member_expandable_card_view)
    public MemberBenefitsCardView memberBenefitsCardView;
    @BindView(R.id.benefits_detail_container)
    public ViewGroup benefitsDetailContainer;

    /**
     * Holds the detail images in benefit order. Index i here matches benefit i, card index i and
     * tab i, which is how card clicks and tabs find their scroll target.
     */
    public List<ImageView> imageViews = new LinkedList<>();

    // 权益Tab
    @BindView(R.id.scroll_View)
    public NestedScrollView scrollView;
    @BindView(R.id.tab_layout_container)
    public ViewGroup tabLayoutContainer;
    @BindView(R.id.benefits_tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tab_shade_view)
    public View shadeView;
    // 权益Tab 对应的无效Pager，用来适配TabLayout
    public ViewPager pager;

    /**
     * Set to false while the code itself moves the scroll view or the pager, so the scroll and tab
     * listeners skip the events that move causes.
     */
    public boolean scrollSyncEnabled = true;

    public final FragmentActivity activity;
    public final MemberConfig config;

    @BindView(R.id.buy_view)
    public TextView buyView;

    public BenefitsView(FragmentActivity activity, MemberConfig config, View root) {
        this.activity = activity;
        this.config = config;
        ButterKnife.bind(this, root);
        //会员权益标题部分
        ViewHelper2 cardViewHelper = new ViewHelper2(memberBenefitsCardView);
        cardViewHelper.setText(R.id.title_view, config.getMemberCat() == 2 ? "系统班权益" : "会员权益");
    }

    /**
     * 绑定会员权益卡片事件
     */
    public void bindCardListener(Function2<MemberBenefit, Boolean> benefitClickHandler) {
        // With no benefits, the card gets neither content nor a listener.
        if(CollectionUtils2.isEmpty(config.getMemberBenefits())){
            return;
        }

        memberBenefitsCardView.setBenefits(config.getMemberBenefits());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) memberBenefitsCardView.getLayoutParams();
        if(layoutParams != null){
            // The top margin is set to what HexCodec.floatToIntHalfUp returns for -20. The params
            // object is changed in place, so the margin applies at the card's next layout.
            layoutParams.topMargin = HexCodec.floatToIntHalfUp(-20);
        }

        memberBenefitsCardView.setListener(new MemberBenefitsCardView.BenefitsCardListener() {
            @Override
            public void onExpand() {
                // Types 4, 1, 2 and 5 each report their own event; any other member type reports
                // nothing.
                switch (config.getMemberType()){
                    case 4:
                        AnalyticsTracker.trackById(10012755L);
                        break;
                    case 1:
                        AnalyticsTracker.trackById(10012727L);
                        break;
                    case 2:
                        AnalyticsTracker.trackById(10012754L);
                        break;
                    case 5:
                        AnalyticsTracker.trackById(10012756L);
                        break;
                }

            }

            @Override
            public void onBenefitClick(int index, MemberBenefit benefit) {
                // Requires fillBenefitDetails to have filled imageViews up to this index. Scrolls
                // to the bottom edge of the matching detail image, as getBottom reports it within
                // its parent, and then passes the benefit to the caller's handler.
                scrollView.scrollTo(0, imageViews.get(index).getBottom());
                benefitClickHandler.apply(benefit);
            }

            @Override
            public void onCollapse() {
                MemberBenefitsCardView.BenefitsCardListener.super.onCollapse();
            }
        });
    }

    /**
     * 填充权益详情卡片（图片形式）
     */
    public void fillBenefitDetails(Function2<MemberBenefit, Boolean> benefitClickHandler) {
        // Skipped when there is nothing to show or the activity is finishing, so no views or Glide
        // loads are created for a screen that is going away.
        if(CollectionUtils2.isEmpty(config.getMemberBenefits()) ||
                getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Clearing both the container and the list first stops repeated calls from stacking
        // duplicate images and keeps list indices equal to benefit indices.
        benefitsDetailContainer.removeAllViews();
        imageViews.clear();
        // This params object is copied for every image created in the loop.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = HexCodec.floatToIntHalfUp(20);
        layoutParams.leftMargin = HexCodec.floatToIntHalfUp(20);
        layoutParams.rightMargin = HexCodec.floatToIntHalfUp(20);

        for (int i = 0; i < config.getMemberBenefits().size(); i++) {
            MemberBenefit benefit = config.getMemberBenefits().get(i);
            ImageView imageView = new ImageView(getActivity());
            // Each image needs its own params instance because onResourceReady later sets the
            // height on that image's params; a shared instance would give every image the last
            // height set.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(layoutParams));
            Glide.with(getActivity()).load(benefit.getDescImage()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide's default.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Scales the height to the view's current width using the image's aspect
                    // ratio. For example, a 750x300 image gives a factor of 2.5, so a view 1000 px
                    // wide becomes 400 px tall. Returning false lets Glide go on and set the
                    // drawable.
                    float factor = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                    imageView.getLayoutParams().height = (int) (imageView.getWidth() / factor);
                    return false;
                }
            }).into(imageView);
            // 权益图片的点击处理
            imageView.setOnClickListener(view -> {
                onBenefitClick(benefit, benefitClickHandler, view);
            });

            // 按下时显示遮罩，抬起时隐藏
            imageView.setOnTouchListener((view, motionEvent) -> onDetailTouch(view, motionEvent));

            imageViews.add(imageView);
            benefitsDetailContainer.addView(imageView);
        }
    }

    public void setupTabs() {
        // The pager is never added to a view and stays GONE. It exists only so setupWithViewPager
        // can build one tab per benefit from the adapter's count and titles.
        pager = new ViewPager(getActivity());
        //绑定viewpager
        pager.setAdapter(new BenefitsPagerAdapter());
        pager.setVisibility(View.GONE);
        tabLayout.setupWithViewPager(pager);

        // 滚动时同步tab选中状态
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        scrollView.setOnTouchListener((view, motionEvent) -> onScrollTouch(view, motionEvent));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab selection that arrives while the flag is off comes from onScrollChanged
                // and is ignored. A user's tap scrolls to that benefit's image with the flag off,
                // so the scroll callback does not select a tab again.
                if(!scrollSyncEnabled) {
                    return;
                }
                scrollSyncEnabled = false;
                scrollView.scrollTo(0, imageViews.get(tab.getPosition()).getBottom());
                scrollSyncEnabled = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 打开权益相关链接
     */
    public final void openBenefitLink(MemberBenefit benefit) {
        //可能没有链接，容错处理
        if (TextUtils.isEmpty(benefit.getLinkUrl())) {
            return;
        }
        // open returns false when the router cannot handle the link; the link then goes to the
        // /browser route, titled with the benefit's title.
        if (!Router.getInstance().open(getActivity(), benefit.getLinkUrl())) {
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("title", benefit.getTitle())
                    .putParam("url", benefit.getLinkUrl()).build();
            Router.getInstance().navigate(getActivity(), urlBuilder);
        }
    }

    @SensorsDataInstrumented
    private void onBenefitClick(MemberBenefit benefit, Function2<MemberBenefit,Boolean> benefitClickHandler, View view) {
        openBenefitLink(benefit);
        benefitClickHandler.apply(benefit);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onDetailTouch(View view, MotionEvent motionEvent) {
        // Shows the shade view while a finger is down and hides it on release. Returning false
        // leaves the event to the image's click handling.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                shadeView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                shadeView.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * 同步tab选中状态
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
        // While the flag is off, the whole method is skipped, including the change to the tab
        // bar's visibility.
        if(!scrollSyncEnabled) {
            return;
        }
        // The tab bar shows only once the scroll has passed the bottom of the benefits card.
        if (scrollY > memberBenefitsCardView.getBottom()) {
            tabLayoutContainer.setVisibility(View.VISIBLE);
        } else {
            tabLayoutContainer.setVisibility(View.GONE);
        }
        // With zero or one image there is nothing to switch between.
        if (imageViews.size() <= 1) {
            return;
        }
        int selectedIndex = 0;
        // Walks from the last image down to index 1 and picks the first one whose vertical
        // midpoint is at or above scrollY; if none matches, index 0 stays selected. For example,
        // tops 0, 400 and 800 with height 400 give midpoints 200, 600 and 1000, so a scrollY of
        // 650 selects index 1.
        for (int i = imageViews.size() - 1; i > 0; i--) {
            ImageView imageView = imageViews.get(i);
            if (scrollY >= imageView.getTop() + (imageView.getBottom() - imageView.getTop()) / 2) {
                selectedIndex = i;
                break;
            }
        }
        // setCurrentItem moves the tab selection through the pager. A selection that reaches
        // onTabSelected while the flag is off is ignored, so this does not scroll back.
        scrollSyncEnabled = false;
        pager.setCurrentItem(selectedIndex);
        scrollSyncEnabled = true;
    }

    /**
     * Applies the same shade handling as the detail images to touches on the scroll view.
     * Returning false leaves scrolling to the view itself.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                shadeView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                shadeView.setVisibility(View.GONE);
                break;
        }
        return false;
    }


    /**
     * Adapter for the hidden pager. The count and page titles come straight from the config's
     * benefit list, which must be non-null when setupTabs runs.
     */
    public class BenefitsPagerAdapter extends FragmentPagerAdapterBase {
        public BenefitsPagerAdapter() {
            super(BenefitsView.this.getActivity().getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return config.getMemberBenefits().size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return config.getMemberBenefits().get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }
    }

    public final FragmentActivity getActivity() {
        return activity;
    }
}
