/*
 * Builds a grouped product sales page inside a RecyclerView. bindProductView installs a
 * ProductAdapter whose rows are a flat list: the head summary, an optional title-tags row, then a
 * header row for each module followed by that module's elements. The same list instance is handed
 * to a decoration that paints rounded card corners and to a nav tab strip that follows the scroll,
 * so positions in all three must agree. Static helpers map elements to page names for click,
 * exposure and detail tracking. Nested holders bind each view type, and the nested adapters build
 * the teacher and comment rows.
 */
package com.vallenix.android.business.sales_view.group;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SalesGroupHeaderVideoViewBinding;
import com.vallenix.android.business.salecenter.data.ContentSummary;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.subpage.CommonDetailDialog;
import com.vallenix.android.business.sales_view.group.subpage.TeachersDetailDialog;
import com.vallenix.android.business.sales_view.group.subpage.calendar.StudyCalendarDialog;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.ContextUtils2;
import unnamed.DensityUtils;
import unnamed.GlideImageLoader;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.PlayerEventListener3;
import androidx.core.content.res.ResourcesCompat;
import unnamed.RoundCornerDrawer;
import unnamed.Router;
import unnamed.SalesCommentViewHolder;
import unnamed.SalesElementListener;
import unnamed.SalesElementUtil;
import unnamed.StringUtils4;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

/**
 * Every member is static. The class only groups the helpers and the nested element, holder and
 * adapter types for the grouped product page.
 */
public class SalesGroupView {

    /**
     * Returns true only when the list is driven by a ProductAdapter and the given description is
     * that adapter's own product object; the adapter then refreshes its pre-select teacher row.
     * Any other adapter or description subtype returns false and leaves the list untouched.
     */
    public static boolean updateProductDescription(RecyclerView recyclerView, SalesViewDescription productDescription) {
        if (recyclerView.getAdapter() instanceof ProductAdapter && productDescription instanceof ProductDescription) {
            ProductAdapter adapter = (ProductAdapter) recyclerView.getAdapter();
            return adapter.refreshIfProductMatches((ProductDescription) productDescription);
        }

        return false;
    }

    public static void refreshVisibleItemsLater(RecyclerView recyclerView) {
        // Posts refreshVisibleItems with a 100 ms delay on the RecyclerView's queue, so the
        // refresh runs after the current layout or data change has settled.
        recyclerView.postDelayed(() -> refreshVisibleItems(recyclerView), 100);
    }

    /**
     * Despite the name, this walks every adapter position, not only visible ones. It notifies a
     * change for rows of view type 10 and 1997 and leaves all other rows alone. It returns quietly
     * when the adapter is not a SalesElementAdapter.
     */
    public static void refreshVisibleItems(RecyclerView recyclerView) {
        if (!(recyclerView.getAdapter() instanceof SalesElementUtil.SalesElementAdapter)) {
            return;
        }
        SalesElementUtil.SalesElementAdapter adapter = (SalesElementUtil.SalesElementAdapter) recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int itemViewType = adapter.getItemViewType(i);
            if (itemViewType == 10 ||
                    itemViewType == 1997) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The adapter is set before the decoration and tabs are added because both read
     * adapter.getElements(), the same list the adapter binds from, so their positions match
     * adapter positions. The method returns the same RecyclerView it was given.
     */
    public static View bindProductView(
            LifecycleOwner pageContext,
            RecyclerView recyclerView,
            View navigationView,
            String kePrefix,
            ProductDescription product,
            SalesElementListener listener) {
        // Replaces the global image loader with a Glide loader on every call. It uses the
        // application context so the loader does not hold on to the page.
        ImageLoaderConfig.setImageLoader(GlideImageLoader.create(recyclerView.getContext().getApplicationContext()));
        recyclerView.setBackgroundColor(ResourcesCompat.getColor(recyclerView.getResources(), R.color.page_bg, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SalesElementUtil.SalesElementAdapter adapter = new ProductAdapter(pageContext, kePrefix, product, listener);
        recyclerView.setAdapter(adapter);
        addSectionDecoration(recyclerView, adapter.getElements());
        setupNavTabs(recyclerView, navigationView, adapter.getElements(), product.getNavs());
        return recyclerView;
    }

    /**
     * Returns the element's index inside its own module (j, not its flat list position), or -1 in
     * three cases: the product has no modules, the element has type 1997, 1998 or 1999, or it is
     * not found. Matching is by identity, so an equal copy is not found. Example: modules [[a, b],
     * [c]] with element c returns 0.
     */
    public static int indexInModule(ProductDescription product, SalesElement element) {
        if (product == null || CollectionUtils2.isEmpty(product.getModules())) {
            return -1;
        }
        if (element.type == 1999
                || element.type == 1997
                || element.type == 1998) {
            return -1;
        }
        List<ProductDescription.SaleElementGroup> modules = product.getModules();
        for (int i = 0; i < modules.size(); i++) {
            ProductDescription.SaleElementGroup group = modules.get(i);
            List<SalesElement> es = group.getElements();
            for (int j = 0; j < es.size(); j++) {
                if (es.get(j) == element) {
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * Maps an element to a page name for click tracking, or null when nothing matches. Group
     * headers are mapped by their group's type and never fall through to element.type, even when
     * the group type is unknown. Examples: a header of group type 30 gives "product_schedule", and
     * a plain element of type 50 gives "product_teacher_all".
     */
    public static String getClickPage(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            GroupHeaderElement headerElement = (GroupHeaderElement) element;
            int type = GroupHeaderElement.getGroup(headerElement).getType();
            switch (type) {
                case 10:
                    return "product_teacher_details";
                case 20:
                    return "product_service_details";
                case 30:
                    return "product_schedule";
                case 40:
                    return "product_comment_details";
                case 60:
                    return "product_buy_tips_details";
                default:
                    return null;
            }
        }
        switch (element.type) {
            case 50:
                return "product_teacher_all";
            case 30:
                return "product_comment_all";
            case 1998:
                return "product_label_details";
            default:
                return null;
        }
    }

    /**
     * Works like getClickPage but for exposure tracking. Here group types 50 and 70 are also
     * mapped, and among plain elements only types 1998 and 20 have names.
     */
    public static String getExposurePage(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            GroupHeaderElement headerElement = (GroupHeaderElement) element;
            int type = GroupHeaderElement.getGroup(headerElement).getType();
            switch (type) {
                case 10:
                    return "product_fb_teacher";
                case 20:
                    return "product_service";
                case 30:
                    return "product_outline";
                case 40:
                    return "product_comment";
                case 50:
                    return "product_details";
                case 60:
                    return "product_notice";
                case 70:
                    return "xbteacher_choose";
                default:
                    return null;
            }
        }
        switch (element.type) {
            case 1998:
                return "product_label";
            case 20:
                return "product_details_video";
            default:
                return null;
        }
    }

    /**
     * Only headers whose group reports a detail view, plus title-tags rows, get a name. Group type
     * 10 gives "product_teacher_all" here, whereas getClickPage gives "product_teacher_details"
     * for the same header.
     */
    public static String getDetailsPage(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            GroupHeaderElement headerElement = (GroupHeaderElement) element;
            if (!GroupHeaderElement.getGroup(headerElement).isHasDetail()) {
                return null;
            }
            int type = GroupHeaderElement.getGroup(headerElement).getType();
            switch (type) {
                case 10:
                    return "product_teacher_all";
                case 20:
                    return "product_service_details";
                case 30:
                    return "product_schedule";
                case 40:
                    return "product_comment_details";
                default:
                    return null;
            }
        }
        if (element instanceof TitleTagsElement) {
            return "product_label_details";
        }
        return null;
    }

    public static void addSectionDecoration(
            RecyclerView recyclerView,
            final List<SalesElement> elements) {

        // The decoration indexes `elements` by adapter position, so `elements` must be the exact
        // list the adapter binds.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // One Paint is shared across frames so that onDrawOver allocates nothing. Its colour
            // and style are set again on each draw.
            public final Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Each group header gets 5dp above it to separate groups. Only the final element
                // gets 5dp below it.
                outRect.top = elements.get(pos) instanceof GroupHeaderElement ?
                        DensityUtils.dp2px(5) : 0;
                outRect.bottom = pos == elements.size() - 1 ?
                        DensityUtils.dp2px(5) : 0;
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                // Corners are filled in the page background colour on top of each child. This
                // masks the child's corners so the white cards look rounded against the page.
                paint.setColor(ResourcesCompat.getColor(parent.getResources(), R.color.page_bg, null));
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                // One radius of 10dp is used for every corner.
                int radius = DensityUtils.dp2px(10);

                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);

                    int position = parent.getChildAdapterPosition(child);
                    // Every attached child is examined on each frame, so the corner rules are
                    // applied again after any scroll or relayout.
                    SalesElement currentElement = elements.get(position);

                    // Type 1999 headers round their top, opening a card. Type 1998 tags rows round
                    // their bottom. Type 1997 rows get no corners. All other rows fall to the
                    // default rules below.
                    switch (currentElement.type) {
                        case 1997:
                            break;

                        case 1998:
                            RoundCornerDrawer.drawBottomRoundedCorners(c, paint, child, radius);
                            break;

                        case 1999:
                            RoundCornerDrawer.drawTopRoundedCorners(c, paint, child, radius);
                            break;

                        default:
                            // 检查前一个元素是否需要顶部圆角
                            if (position > 0 && elements.get(position - 1) instanceof GroupHeaderElement) {
                                GroupHeaderElement prevHeaderElement = (GroupHeaderElement) elements.get(position - 1);
                                int prevGroupType = GroupHeaderElement.getGroup(prevHeaderElement).getType();
                                if (prevGroupType == 50 || prevGroupType == 5) {
                                    RoundCornerDrawer.drawTopRoundedCorners(c, paint, child, radius);
                                }
                            }

                            // 检查是否需要底部圆角
                            if (position == elements.size() - 1 ||
                                    elements.get(position + 1).type == 1999) {
                                RoundCornerDrawer.drawBottomRoundedCorners(c, paint, child, radius);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds one tab per nav entry into nav_tab_layout. On every scroll it then swaps the floating
     * nav with the activity title bar and highlights the tab of the nearest header above the top.
     * Nothing happens if either list is empty or the layout manager is not linear. Calling it
     * again rebuilds the tabs and adds another scroll listener.
     */
    public static void setupNavTabs(
            RecyclerView recyclerView,
            View navigationView,
            List<SalesElement> elements,
            List<ProductDescription.NavData> navs) {

        if (CollectionUtils2.isEmpty(elements) || CollectionUtils2.isEmpty(navs)) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        final LinearLayout layout = navigationView.findViewById(R.id.nav_tab_layout);
        // Clearing the old tabs first lets a second call rebuild the strip without duplicate tabs.
        layout.removeAllViews();

        // Tab spacing shrinks from 60dp to 40dp when there are more than three tabs, and the first
        // tab gets no left margin. Example: four navs give gaps of 40dp before tabs 2 to 4.
        int leftMargin = DensityUtils.dp2px(navs.size() > 3 ? 40 : 60);

        for (int i = 0; i < navs.size(); i++) {
            View tab = LayoutInflater.from(layout.getContext())
                    .inflate(R.layout.sales_group_nav_tab_item, layout, false);
            TextView nameTv = tab.findViewById(R.id.nav_tab_name);
            nameTv.setText(navs.get(i).getTitle());
            // Each tab carries its NavData as a tag, which onNavTabClick reads back to find the
            // target module.
            tab.setTag(navs.get(i));
            tab.setOnClickListener(v -> onNavTabClick(recyclerView, navigationView, elements, v));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(45));
            lp.leftMargin = i > 0 ? leftMargin : 0;
            layout.addView(tab, lp);
        }

        int selectedIndex = 0;
        // The first tab starts highlighted and stays so until the first scroll callback picks the
        // real section.
        selectNavTabAt(layout, selectedIndex);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // The nav is shown once the first row has scrolled away, or once its bottom edge
                // has moved above navigationView.getBottom(). Example: with the nav bottom at 200,
                // a first row ending at 300 keeps the title bar, while a first row ending at 150
                // shows the nav.
                boolean shouldInflateNavTab = firstPosition > 0 ||
                        recyclerView.getChildAt(0).getBottom() < navigationView.getBottom();

                Activity activity = ActivityUtils.getActivity(recyclerView);
                // When the nav shows, the status bar switches to the light style, the title bar
                // hides and pager swiping is turned off. The reverse happens when the nav hides.
                // This is skipped when no live activity is found.
                if (activity != null && !activity.isDestroyed()) {
                    View titleBar = activity.findViewById(R.id.title_bar);
                    FbViewPager viewPager = activity.findViewById(R.id.view_pager);
                    WindowStyleUtils.setLightStatusBar(activity.getWindow(), shouldInflateNavTab);
                    navigationView.setVisibility(shouldInflateNavTab ? View.VISIBLE : View.INVISIBLE);
                    titleBar.setVisibility(shouldInflateNavTab ? View.INVISIBLE : View.VISIBLE);
                    if (viewPager != null) {
                        viewPager.setPagingEnabled(!shouldInflateNavTab);
                    }
                }

                // If the first visible row's bottom is at or above the nav's bottom, that row is
                // treated as covered and the next row counts as the current one.
                if (recyclerView.getChildAt(0).getBottom() <= navigationView.getBottom()) {
                    firstPosition++;
                }

                // Walks back from the current row to earlier headers and picks the first nav whose
                // module id equals that header's group id. A header with no matching nav is passed
                // over for earlier ones. When nothing matches, for example above the first header,
                // tab 0 is highlighted.
                for (int i = firstPosition; i >= 0; i--) {
                    if (elements.size() > i && elements.get(i) instanceof GroupHeaderElement) {
                        final GroupHeaderElement headerElement = (GroupHeaderElement) elements.get(i);
                        for (int j = 0; j < navs.size(); j++) {
                            if (GroupHeaderElement.getGroup(headerElement).getId() == navs.get(j).getNav2ModuleId()) {
                                highlightNavTab(layout, j);
                                return;
                            }
                        }
                    }
                }
                highlightNavTab(layout, 0);
            }
        });
    }

    @SensorsDataInstrumented
    public static void onNavTabClick(RecyclerView recyclerView, View navigationView, List elements, View view) {
        ProductDescription.NavData navData = (ProductDescription.NavData) view.getTag();
        if (navData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        long navModuleId = navData.getNav2ModuleId();
        if (navModuleId != 0) {
            for (int i = 0; i < elements.size(); i++) {
                SalesElement element = (SalesElement) elements.get(i);
                if (element instanceof GroupHeaderElement &&
                        GroupHeaderElement.getGroup((GroupHeaderElement) element).getId() == navModuleId) {
                    scrollToPosition(recyclerView, i, navigationView.getBottom());
                    break;
                }
            }
        } else {
            // Position 1 is the row right after the head summary: the title-tags row when present,
            // otherwise the first header (see buildElements).
            scrollToPosition(recyclerView, 1, navigationView.getBottom() - DensityUtils.dp2px(5));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Works in two phases. If the target row is off screen, smoothScrollToPosition brings it in,
     * and a one-shot listener then aligns it once scrolling goes idle. If the row is already
     * visible, its screen y is measured and the list scrolls by the difference. Example: a row at
     * screen y 800 with top 200 gives smoothScrollBy(0, 600).
     */
    public static void scrollToPosition(final RecyclerView recyclerView, final int position, final int top) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        // 所在位置未显示，判断位置
        if (position < firstItemPosition || position > lastItemPosition) {
            recyclerView.smoothScrollToPosition(position);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //在这里进行最后一次滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The listener removes itself before aligning, so later idle states do not
                        // trigger alignment again.
                        recyclerView.removeOnScrollListener(this);

                        scrollToPositionNow(recyclerView, position, top);
                    }
                }
            });
        } else {
            // Children are laid out in adapter order, so the child index is the position minus the
            // first visible position. Example: first visible 4 and target 6 gives child 2.
            View targetView = recyclerView.getChildAt(position - firstItemPosition);
            if (targetView != null) {
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                recyclerView.smoothScrollBy(0, location[1] - top);
            }
        }
    }

    /**
     * Hands the work back to scrollToPosition. Once the target is on screen, that call takes the
     * direct smoothScrollBy branch.
     */
    public static void scrollToPositionNow(RecyclerView recyclerView, int position, int topOffset) {
        scrollToPosition(recyclerView, position, topOffset);
    }

    public static void highlightNavTab(LinearLayout layout, int index) {
        // Selects by index. An index past the last tab yields a null child, and setNavTabSelected
        // then leaves every tab unselected.
        selectNavTabAt(layout, index);
    }

    public static void selectNavTabAt(LinearLayout layout, int index) {
        View toSelect = layout.getChildAt(index);
        setNavTabSelected(layout, toSelect);
    }

    /**
     * A single pass styles every tab. The matching tab gets selected state, bold 17sp text, the
     * dark colour and a visible indicator. Every other tab gets 14sp regular text, the grey colour
     * and a hidden indicator. A null tab deselects them all.
     */
    public static void setNavTabSelected(LinearLayout layout, View tab) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            boolean isSelected = tab == child;
            TextView tvName = child.findViewById(R.id.nav_tab_name);
            tvName.setSelected(isSelected);
            tvName.setTextColor(isSelected ? 0xff141414 : 0xff8a9095);
            tvName.setTextSize(isSelected ? 17f : 14f);
            tvName.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            View indicator = child.findViewById(R.id.nav_tab_indicator);
            indicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public static void openTeacherHome(Context context, Teacher teacher, String kePrefix) {
        // A null teacher is ignored. Otherwise the teacher home route is opened with the teacher
        // id in the path, plus kePrefix and a source parameter.
        if (teacher == null) {
            return;
        }
        Router.getInstance().open(ActivityUtils.getActivity(context),
                new ApiRequest.Builder().url("/ke/teacher/home/" + teacher.getId())
                        .addParam("kePrefix", kePrefix)
                        .addParam("from", "导购页面")
                        .build());
    }

    /**
     * A synthetic row for the title tags, fixed to type 1998 and created only by buildElements.
     * Its fields are transient, which keeps them out of serialization.
     */
    public static class TitleTagsElement extends SalesElement {
        private transient ProductDescription.TitleTags titleTags;
        private transient boolean selectTags;

        private TitleTagsElement(ProductDescription.TitleTags titleTags, boolean selectTags) {
            type = 1998;
            this.titleTags = titleTags;
            this.selectTags = selectTags;
        }

        /**
         * A static accessor, used by TitleTagsHolder in place of an instance getter.
         */
        public static ProductDescription.TitleTags getTitleTags(TitleTagsElement element) {
            return element.titleTags;
        }

        public boolean isSelectTags() {
            return selectTags;
        }
    }

    public static class TitleTagsHolder extends RecyclerView.ViewHolder {
        public TitleTagsHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_group_title_tags_item, parent, false));
        }

        public void bindTitleTags(TitleTagsElement elements, SalesElementListener listener) {
            TextView tvTitle = itemView.findViewById(R.id.title_tags_title);
            tvTitle.setText(TitleTagsElement.getTitleTags(elements).getTitle());
            TextView tvTagsStr = itemView.findViewById(R.id.title_tags_tags);
            tvTagsStr.setText(TitleTagsElement.getTitleTags(elements).getTagsStr());

            // With selectTags set, the row shows the full tags string. Otherwise it shows the
            // original tag and hides the more container.
            if (elements.isSelectTags()) {
                tvTagsStr.setText(TitleTagsElement.getTitleTags(elements).getTagsStr());
            } else {
                tvTagsStr.setText(TitleTagsElement.getTitleTags(elements).getOriginTag());
                itemView.findViewById(R.id.more_view_container).setVisibility(View.GONE);
            }

            // A tap forwards this element to the listener and then records the click.
            itemView.setOnClickListener(v -> onTitleTagsClick(listener, elements, v));
        }

        @SensorsDataInstrumented
        public static void onTitleTagsClick(SalesElementListener listener, TitleTagsElement elements, View v) {
            listener.onElementClick(elements);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * A synthetic header row for one module, fixed to type 1999. It wraps the module's group and
     * is created only by buildElements.
     */
    public static class GroupHeaderElement extends SalesElement {
        private transient ProductDescription.SaleElementGroup group;

        private GroupHeaderElement(ProductDescription.SaleElementGroup group) {
            type = 1999;
            this.group = group;
        }

        public static ProductDescription.SaleElementGroup getGroup(GroupHeaderElement element) {
            return element.group;
        }
    }

    public static class GroupHeaderHolder extends RecyclerView.ViewHolder {
        public GroupHeaderHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_group_group_header_item, parent, false));
        }

        public final void bindGroupHeader(
                String kePrefix,
                GroupHeaderElement elements,
                LifecycleOwner pageContext,
                ContentSummary contentSummary,
                SalesElementListener listener) {
            ViewHelper2 holder = new ViewHelper2(itemView);

            ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup(elements);

            // The name is hidden for group types 50 and 5. The more link always shows for type 40,
            // never for type 70, and for any other type only when the group has a detail view.
            boolean showGroupHeaderName = group.getType() != 50 && group.getType() != 5;
            boolean showMoreView = group.getType() == 40 || (group.getType() != 70 && group.isHasDetail());

            // Only a type-30 group with a content summary counts as a schedule. That choice
            // switches both the more-link label and the click target.
            boolean isSchedule = group.getType() == 30 && contentSummary != null;
            holder.setVisible(R.id.group_header_name, showGroupHeaderName)
                    .setText(R.id.more_view_text, isSchedule ? "课程表" : "详情")
                    .setText(R.id.group_header_name, group.getTitle())
                    .setVisible(R.id.more_view_container, showMoreView)
                    .setOnClickListener(R.id.more_view_container, v -> onGroupHeaderClick(group, pageContext, kePrefix, isSchedule, contentSummary, listener, elements, v));

            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // A header with its name shown is fixed at 58dp tall; a nameless header wraps its
            // content and so collapses.
            lp.height = showGroupHeaderName ? DensityUtils.dp2px(58) : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(lp);
        }

        @SensorsDataInstrumented
        public static void onGroupHeaderClick(ProductDescription.SaleElementGroup group, LifecycleOwner pageContext, String kePrefix, boolean isSchedule, ContentSummary contentSummary, SalesElementListener listener, GroupHeaderElement elements, View v) {
            if (group.getType() == 40 && !CollectionUtils2.isEmpty(group.getElements())) {
                SalesElement salesElement = group.getElements().get(0);
                int targetId = salesElement.targetId;
                int commentType = salesElement.commentType;
                Router.getInstance().openUrl(v.getContext(), String.format("/sales/comments/new/%s/%s", commentType, targetId));
            } else if (group.getType() == 10) {
                TeachersDetailDialog.show(v.getContext(), pageContext, kePrefix, group.getId());
            } else {
                if (isSchedule) {
                    StudyCalendarDialog.loadStudyCalendar(
                            v.getContext(),
                            pageContext,
                            contentSummary.getType(), contentSummary.getContentId());
                } else {
                    CommonDetailDialog.show(v.getContext(), pageContext, group.getId());
                }
            }
            listener.onElementClick(elements);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * The head-video row. It implements Pausable so the adapter can pause it, and it listens to
     * its own layout changes to choose the player's top constraint.
     */
    public static class VideoHolder extends BindingViewHolder<SalesGroupHeaderVideoViewBinding> implements
            View.OnLayoutChangeListener,
            SalesElementUtil.Pausable {

        /**
         * Created on the first bind that has a listener and reused on later binds, so it stays
         * tied to the element it was first built with.
         */
        public PlayerEventListener3 playerListener;

        public VideoHolder(@NonNull ViewGroup parent) {
            super(parent, SalesGroupHeaderVideoViewBinding.class);
        }

        public final void bindVideo(SalesElement elements, Consumer<Boolean> playStateCallback, SalesElementListener listener) {
            // Binding stops when the host is no longer alive. When the player already holds this
            // video URL, it also returns early so a rebind does not reload the media or reset the
            // cover.
            if (!ContextUtils2.isAlive(itemView)) {
                return;
            }
            itemView.addOnLayoutChangeListener(this);
            if (StringUtils4.isEqual(binding.player.getMediaPresenter().getCurrentUrl(), elements.videoUrl)) {
                return;
            }
            // The media is set before the cover image and listeners are attached, so the URL check
            // above holds on later binds.
            binding.player.setMedia("", elements.videoUrl);
            ImageLoader.load(binding.coverImg, elements.coverUrl);

            binding.coverView.setOnClickListener(this::onVideoCoverClick);
            if (listener != null) {
                if (playerListener == null) {
                    playerListener = createVideoListener(elements, listener, binding.coverView);
                }
                binding.player.addMediaListener(playerListener);
            }
            binding.player.setFullscreenListener(SalesElementUtil.createPlaybackListener(playStateCallback));
        }

        /**
         * Turns player callbacks into listener events. The first rendered frame reports
         * onVideoPause and shows the cover. A change to playing reports onVideoClick, and any
         * playing change hides the cover. Position updates go to onVideoStart. Every other
         * callback falls back to the interface's default implementation.
         */
        public static PlayerEventListener3 createVideoListener(SalesElement elements, SalesElementListener listener, View coverView) {
            return new PlayerEventListener3() {
                @Override
                public void onPause() {
                    listener.onVideoPause(elements);
                }

                @Override
                public void onPlayerError(PlaybackException e) {
                    PlayerEventListener3.DefaultImpls.onPlayerError(this, e);
                }

                @Override
                public void onRenderedFirstFrame() {
                    listener.onVideoPause(elements);
                    coverView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        listener.onVideoClick(elements);
                    }
                    coverView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onPlaybackPositionUpdate(long position, long duration) {
                    // Position and duration are narrowed to int, so values beyond the int range
                    // wrap.
                    listener.onVideoStart(elements, (int) position, (int) duration);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int state) {
                    PlayerEventListener3.DefaultImpls.onPlayWhenReadyChanged(this, playWhenReady, state);
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    PlayerEventListener3.DefaultImpls.onVideoSizeChanged(this, videoSize);
                }

                @Override
                public void onVolumeChanged(float speed) {
                    PlayerEventListener3.DefaultImpls.onVolumeChanged(this, speed);
                }

                @Override
                public void onSeekStarted() {
                    PlayerEventListener3.DefaultImpls.onSeekStarted(this);
                }

                @Override
                public void onPayloadReceived(byte[] data, long timestamp) {
                    PlayerEventListener3.DefaultImpls.onPayloadReceived(this, data, timestamp);
                }

                @Override
                public void onLoadingChanged(boolean loading) {
                    PlayerEventListener3.DefaultImpls.onLoadingChanged(this, loading);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    PlayerEventListener3.DefaultImpls.onPlaybackStateChanged(this, state);
                }

                @Override
                public void onPlaybackSuppressed(boolean fullScreen) {
                    PlayerEventListener3.DefaultImpls.onPlaybackSuppressed(this, fullScreen);
                }
            };
        }

        @SensorsDataInstrumented
        private void onVideoCoverClick(View v) {
            // Tapping the cover starts playback; the cover is then hidden by onIsPlayingChanged.
            binding.player.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void pause() {
            // This does nothing when the player is not playing.
            if (binding.player.isPlaying()) {
                binding.player.pause();
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Once the item is detached, the holder unregisters itself so that an off-screen
            // holder stops reacting. The next bindVideo registers it again.
            if (!itemView.isAttachedToWindow()) {
                itemView.removeOnLayoutChangeListener(this);
                return;
            }
            if (binding.player.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.player.getLayoutParams();
                // 按 375:290 的宽高比判断播放器的约束
                final boolean widerThanVideo = 375 * (bottom - top) > 290 * (right - left);
                final int expectDimensionRatio = widerThanVideo ? 0 : -1;
                // The params are written only when the constraint must change, which avoids a
                // layout loop. Applying them is posted because setting layout params inside
                // onLayoutChange would request a layout during layout.
                if (lp.topToTop != expectDimensionRatio) {
                    lp.topToTop = expectDimensionRatio;
                    itemView.post(() -> updateVideoLayout(lp));
                }
            }
        }

        private void updateVideoLayout(ConstraintLayout.LayoutParams lp) {
            binding.player.setLayoutParams(lp);
        }
    }

    public static class TeacherListHolder extends RecyclerView.ViewHolder {
        public TeacherListHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_group_teacher_element, parent, false));
        }

        public void bindTeachers(
                SalesElement elements,
                String kePrefix,
                long groupId,
                LifecycleOwner pageContext,
                SalesElementListener listener) {

            // A horizontal list of teachers. A fresh TeacherAdapter replaces the old one on every
            // bind.
            RecyclerView recyclerView = itemView.findViewById(R.id.teacher_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new TeacherAdapter(pageContext, kePrefix, groupId, elements, listener));
            // Decorations left from earlier binds of this recycled view are removed before one new
            // spacing decoration is added, so the offsets do not stack.
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Gives 15dp before the first cell and 20dp between cells. Only the last cell
                    // gets 15dp after it.
                    outRect.left = position == 0 ?
                            DensityUtils.dp2px(15) : DensityUtils.dp2px(20);
                    outRect.right = position == state.getItemCount() - 1 ?
                            DensityUtils.dp2px(15) : 0;
                }
            });

            ViewHelper2 holder = new ViewHelper2(itemView);
            // The tips bar shows only when the element's tips text is not empty.
            holder.setVisible(R.id.tips_container, !StringUtils4.isEmpty(elements.tips))
                    .setText(R.id.tips_text, elements.tips);
        }

        /**
         * Shows one cell per teacher, plus a trailing all-teachers cell when there are more than
         * four teachers. Example: 6 teachers give 7 cells, with cell 6 opening the teacher dialog;
         * 3 teachers give 3 cells and no extra.
         */
        public static class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public final String kePrefix;
            public final LifecycleOwner pageContext;
            public final long groupId;
            public final SalesElement element;
            public final SalesElementListener listener;

            public TeacherAdapter(
                    LifecycleOwner pageContext,
                    String kePrefix,
                    long groupId,
                    SalesElement elements,
                    SalesElementListener listener) {

                this.pageContext = pageContext;
                this.groupId = groupId;
                this.kePrefix = kePrefix;
                this.element = elements;
                this.listener = listener;
                // A null teacher list is replaced on the shared element itself with an empty list,
                // so the later size and get calls never see null.
                if (element.teachers == null) {
                    element.teachers = Collections.emptyList();
                }
            }

            @SensorsDataInstrumented
            private void onTeacherTagClick(SalesElement.TeacherWithTag teacher, View v) {
                // The listener is told first, then the teacher home is opened with this adapter's
                // kePrefix.
                listener.onTeacherPicClick();
                openTeacherHome(v.getContext(), teacher.teacher, kePrefix);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onAllTeachersClick(View v) {
                // The listener gets the whole teacher element, then the teacher dialog opens for
                // the group id found by ProductAdapter.
                listener.onElementClick(element);
                TeachersDetailDialog.show(v.getContext(), pageContext, kePrefix, groupId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
                ViewHelper2 holder = new ViewHelper2(holder0.itemView);
                // A position past the teacher list can only be the extra all-teachers cell added
                // by getItemCount.
                if (position >= element.teachers.size()) {
                    holder.setVisible(R.id.all_teacher, true)
                            .setVisible(R.id.teacher_name, false)
                            .setVisible(R.id.teacher_tag, false)
                            .setImageResource(R.id.teacher_avatar, R.drawable.sales_teacher_all_teacher_bg);
                    holder0.itemView.setOnClickListener(this::onAllTeachersClick);
                } else {
                    final SalesElement.TeacherWithTag teacher = element.teachers.get(position);
                    holder.setVisible(R.id.all_teacher, false)
                            .setVisible(R.id.teacher_name, true)
                            .setVisible(R.id.teacher_tag, true)
                            .setText(R.id.teacher_tag, teacher.tag);

                    // A TeacherWithTag without a teacher keeps its tag but hides the name and uses
                    // the default avatar. Its click listener is cleared so a recycled cell keeps
                    // no earlier teacher's action.
                    if (teacher.teacher != null) {
                        String teacherAvatarUrl = teacher.teacher.getAvatar();
                        // An avatar that does not start with "http" is not used as a URL. Instead
                        // getAvatarUrl builds one sized 60dp by 86dp.
                        if (!teacherAvatarUrl.startsWith("http")) {
                            teacherAvatarUrl = teacher.teacher.getAvatarUrl(DensityUtils.dp2px(60), DensityUtils.dp2px(86));
                        }
                        holder.loadImage(R.id.teacher_avatar, teacherAvatarUrl)
                                .setText(R.id.teacher_name, teacher.teacher.getName());
                        holder0.itemView.setOnClickListener(v -> onTeacherTagClick(teacher, v));
                    } else {
                        holder.setVisible(R.id.teacher_name, false)
                                .setImageResource(R.id.teacher_avatar, R.drawable.user_avatar_default);
                        holder0.itemView.setOnClickListener(null);
                    }
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.sales_group_teacher_item, parent, false)) {
                };
            }

            public final boolean hasOverflow() {
                // The all-teachers cell appears only when there are more than four teachers;
                // exactly four gives none.
                return element.teachers.size() > 4;
            }

            @Override
            public int getItemCount() {
                return hasOverflow() ? element.teachers.size() + 1 : element.teachers.size();
            }
        }
    }

    public static class PreSelectTeacherHolder extends RecyclerView.ViewHolder {
        public PreSelectTeacherHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_group_pre_select_teacher_element, parent, false));
        }

        /**
         * Shows the selected teacher, falling back to the default. With neither, only the
         * no-teacher views show. The two description lines come from the first two desc entries,
         * with empty text when they are missing. The score uses one decimal and the default
         * locale, so 4.75 becomes "4.8分". Both click listeners are set even without a teacher.
         */
        public final void bindTeacher(
                SalesElement element,
                String kePrefix,
                SelectTeacher defaultTeacher,
                SelectTeacher selectedTeacher,
                SalesElementListener listener) {
            SelectTeacher teacher = selectedTeacher == null ? defaultTeacher : selectedTeacher;
            ViewHelper2 holder = new ViewHelper2(itemView)
                    .setVisible(R.id.no_teacher_views, teacher == null)
                    .setVisible(R.id.selected_teacher_views, teacher != null)
                    .setVisible(R.id.action_text, teacher != null)
                    .setVisible(R.id.action_bg, teacher != null)
                    .setText(R.id.desc_text_1, CollectionUtils2.isEmpty(element.desc) ? "" : element.desc.get(0))
                    .setText(R.id.desc_text_2, element.desc != null && element.desc.size() >= 2 ? element.desc.get(1) : "")
                    .setText(R.id.tips_text, element.tips)
                    .setOnClickListener(R.id.teacher_avatar, v -> onTeacherClick(teacher, kePrefix, v))
                    .setOnClickListener(R.id.container, v -> onContainerClick(listener, v));
            if (teacher != null) {
                holder.setText(R.id.teacher_name, teacher.getName())
                        .setImage(R.id.teacher_avatar, teacher.getAvatar(DensityUtils.dp2px(40)),
                                R.drawable.user_avatar_default, true)
                        .setText(R.id.teacher_rest_count, "剩余席位：" + teacher.getRestCount())
                        .setText(R.id.teacher_score, String.format(Locale.getDefault(), "%.1f分", teacher.getScore()));
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.teacher_rating_bar);
                ratingBar.setScore(teacher.getScore());
            }
        }

        @SensorsDataInstrumented
        public static void onTeacherClick(SelectTeacher teacher, String kePrefix, View v) {
            // The avatar click opens the teacher home only when a teacher was resolved at bind
            // time. The click is recorded either way.
            if (teacher != null) {
                openTeacherHome(v.getContext(), teacher.getTeacher(), kePrefix);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void onContainerClick(SalesElementListener listener, View v) {
            // Any tap on the container asks the listener to open teacher selection, whether or not
            // a teacher is shown.
            listener.onSelectTeacherClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static class CommentsHolder extends RecyclerView.ViewHolder {
        public CommentsHolder(@NonNull ViewGroup parent) {
            // The item view is a nested RecyclerView created in code, so its layout params and
            // background are set in bindComments.
            super(new RecyclerView(parent.getContext()));
        }

        /**
         * Rebuilding the adapter on each bind re-reads `elements.comments`. Even positions are
         * dividers, odd positions are comments, and the last position is the see-all row. Example:
         * 2 comments give 6 items: divider, comment 0, divider, comment 1, divider, see-all.
         */
        public final void bindComments(
                SalesElement elements,
                SalesElementListener listener) {

            RecyclerView recyclerView = (RecyclerView) itemView;
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case 1:
                            SalesCommentViewHolder commentViewHolder = (SalesCommentViewHolder) holder;
                            // Odd position p maps to comment (p - 1) / 2, so position 3 shows
                            // comment 1.
                            commentViewHolder.bind(elements.comments.get((position - 1) / 2));
                            break;
                        case 2:
                            TextView seeAllCommentsTextView = (TextView) holder.itemView;
                            seeAllCommentsTextView.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ));
                            seeAllCommentsTextView.setBackgroundColor(Color.WHITE);
                            seeAllCommentsTextView.setPadding(
                                    0,
                                    DensityUtils.dp2px(20),
                                    0,
                                    DensityUtils.dp2px(20));
                            seeAllCommentsTextView.setGravity(Gravity.CENTER);
                            seeAllCommentsTextView.setTextSize(14);
                            seeAllCommentsTextView.setText("查看全部评论");
                            seeAllCommentsTextView.setTypeface(Typeface.DEFAULT_BOLD);
                            seeAllCommentsTextView.setTextColor(0xff3c7cfc);

                            // The see-all tap notifies the listener and opens the comments URL. It
                            // builds that URL from commentType and targetId the same way the group
                            // header does.
                            seeAllCommentsTextView.setOnClickListener((v) -> {
                                listener.onElementClick(elements);
                                int targetModuleId = elements.targetId;
                                int moduleType = elements.commentType;
                                String url = String.format("/sales/comments/new/%s/%s", moduleType, targetModuleId);
                                Router.getInstance().openUrl(v.getContext(), url);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            break;

                        // The default label sits beside case 0, so any unexpected type is drawn as
                        // the 0.5dp divider with 15dp side margins.
                        default:
                        case 0:
                            holder.itemView.setBackgroundColor(0xfff2f2f5);
                            ViewGroup.MarginLayoutParams layoutParams =
                                    new RecyclerView.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            DensityUtils.dp2px(0.5f));
                            layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dp2px(15);
                            holder.itemView.setLayoutParams(layoutParams);
                            break;
                    }

                }

                @Override
                public int getItemViewType(int position) {
                    // The last slot is always the see-all row. That overrides the even/odd rule,
                    // which would otherwise make it a divider, since the count is always even.
                    if (position == getItemCount() - 1) {
                        return 2;
                    } else {
                        if (position % 2 == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    switch (viewType) {
                        case 1:
                            return new SalesCommentViewHolder(parent);
                        case 2:
                            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                            };
                        case 0:
                        default:
                            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                            };
                    }

                }

                @Override
                public int getItemCount() {
                    // Each comment pairs with a divider, and one more pair supplies the final
                    // divider and the see-all row.
                    return (elements.comments.size() + 1) * 2;
                }
            });
        }
    }

    /**
     * Adds the product's own view types on top of SalesElementAdapter. The elements, callback,
     * playStateCallback and videoHolders it uses come from the base class.
     */
    public static class ProductAdapter extends SalesElementUtil.SalesElementAdapter {
        public final LifecycleOwner pageContext;
        public final String kePrefix;
        public final ProductDescription product;

        public ProductAdapter(
                LifecycleOwner pageContext,
                String kePrefix,
                ProductDescription product,
                SalesElementListener listener) {
            // buildElements is static and runs before these fields are assigned, so it relies only
            // on its product argument.
            super(buildElements(product), listener);
            this.pageContext = pageContext;
            this.kePrefix = kePrefix;
            this.product = product;
        }

        /**
         * The order is: head summary, optional title tags, then for each module its header and its
         * non-null elements. Example: tags plus modules A[a1, a2] and B[] give [head, tags,
         * headerA, a1, a2, headerB]. The head summary is added even when null; onBindViewHolder
         * skips null rows.
         */
        public static List<SalesElement> buildElements(ProductDescription product) {
            List<SalesElement> list = new ArrayList<>();
            list.add(product.getHeadSummary());
            if (product.getTitleTags() != null) {
                list.add(new TitleTagsElement(product.getTitleTags(), product.isShowSelect()));
            }
            for (ProductDescription.SaleElementGroup group : product.getModules()) {
                list.add(new GroupHeaderElement(group));
                if (group.getElements() != null) {
                    for (int i = 0; i < group.getElements().size(); i++) {
                        SalesElement element = group.getElements().get(i);
                        if (element != null) {
                            list.add(element);
                        }
                    }
                }
            }
            return list;
        }

        public boolean refreshIfProductMatches(ProductDescription description) {
            // Compares by identity. Only the first row of type 60 is refreshed. The method returns
            // true for the same product even when no such row exists.
            if (description == product) {
                for (int i = 0; i < elements.size(); i++) {
                    if (getItemViewType(i) == 60) {
                        notifyItemChanged(i);
                        break;
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SalesElement element = elements.get(position);
            if (element == null) {
                return;
            }
            // Exposure is reported on every bind, so rebinding a row reports it again. Type-20
            // rows are skipped, but a head video remapped to 1997 is still reported.
            if (getItemViewType(position) != 20) {
                callback.onElementExpose(element);
            }
            switch (getItemViewType(position)) {
                case 10:
                    super.onBindViewHolder(holder, position);
                    // 分组内最后一个元素留出底部间距
                    if (position == elements.size() - 1 || elements.get(position + 1).type == 1999) {
                        holder.itemView.setPadding(0, 0, 0, DensityUtils.dp2px(20));
                    } else {
                        holder.itemView.setPadding(0, 0, 0, 0);
                    }
                    break;
                case 30:
                    ((CommentsHolder) holder).bindComments(element, callback);
                    break;
                case 50:
                    // 向前查找所属分组的 id
                    long groupId = 0;
                    for (int i = position; i >= 0; i--) {
                        if (elements.get(i) instanceof GroupHeaderElement) {
                            groupId = GroupHeaderElement.getGroup((GroupHeaderElement) elements.get(i)).getId();
                            break;
                        }
                    }
                    ((TeacherListHolder) holder).bindTeachers(element, kePrefix, groupId, pageContext, callback);
                    break;
                case 60:
                    ((PreSelectTeacherHolder) holder).bindTeacher(element, kePrefix,
                            product.getDefaultTeacher(), product.getSelectedTeacher(), callback);
                    break;
                case 1997:
                    ((VideoHolder) holder).bindVideo(element, playStateCallback, callback);
                    break;
                case 1998:
                    ((TitleTagsHolder) holder).bindTitleTags((TitleTagsElement) element, callback);
                    break;
                case 1999:
                    ((GroupHeaderHolder) holder).bindGroupHeader(kePrefix, (GroupHeaderElement) element,
                            pageContext, product.getContentSummary(), callback);
                    break;
                default:
                    super.onBindViewHolder(holder, position);
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 30:
                    return new CommentsHolder(parent);
                case 50:
                    return new TeacherListHolder(parent);
                case 60:
                    return new PreSelectTeacherHolder(parent);
                case 1997:
                    VideoHolder videoHolder = new VideoHolder(parent);
                    // Each new head-video holder is recorded in the base adapter's videoHolders
                    // list.
                    videoHolders.add(videoHolder);
                    return videoHolder;
                case 1998:
                    return new TitleTagsHolder(parent);
                case 1999:
                    return new GroupHeaderHolder(parent);
                default:
                    return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 with base type 20 becomes the head video. In buildElements that slot
            // is the head summary, so a type-20 head summary is shown by VideoHolder while other
            // type-20 rows keep the base handling.
            int itemViewType = super.getItemViewType(position);
            // 首个视频元素作为头部视频展示
            if (position == 0 && itemViewType == 20) {
                return 1997;
            }
            return itemViewType;
        }
    }
}
