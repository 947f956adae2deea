/*
 * Base screen for the paged notice list; subclasses supply the NoticeApi. onCreate builds the
 * service, the view model and the adapter in that order and hands them to a PagingView. When
 * hasCat is set, a category bar lets the user pick a category and then one of its labels in one
 * shared SpinnerPanel. That panel pushes both ids into the view model's query and then calls
 * stopLoading on the paging helper. The search icon opens the search screen with the current
 * location and selections.
 */
package com.vallenix.android.module.notification_center.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.NoticeApi;
import unnamed.Router;
import unnamed.SpinnerPanel;

public abstract class NoticeListActivity extends BaseActivity {

    public NoticesViewModel viewModel;
    public NoticesAdapter adapter;
    public NoticeApi service;

    @BindView(com.vallenix.android.app.ui.R.id.root_view)
    public ConstraintLayout roomView;
    /**
     * True while the popup lists top-level categories and false while it lists the selected
     * category's labels; the item listener reads it to decide what a pick means.
     */
    public boolean showingLabels;

    /**
     * These four views are looked up only when hasCat is true and stay null otherwise.
     */
    public TextView catView;
    public TextView labelView;
    public ImageView searchIcon;
    public TitleBar titleBar;
    public View categoryBar;
    /**
     * selectedCategory is always set before labels are shown, because onLabelClick checks it and
     * the category step sets it before switching to labels.
     */
    public NoticeCat selectedCategory;
    public NoticeCat selectedLabel;

    public SpinnerPanel<NoticeCat> categoryPopup;

    public PagingView<Notice, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    /**
     * Request parameters read in onCreate and passed on to the view model, the adapter and the
     * search route; isTop also changes the title.
     */
    @RequestParam
    public int location;

    @RequestParam
    public String locationId;

    @RequestParam
    public boolean hasCat;

    @RequestParam
    public boolean isTop;

    @Override
    public int getLayoutId() {
        return R.layout.nc_notices_activity;
    }

    @NonNull
    public abstract NoticeApi createService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The service must exist before createViewModel and createAdapter run, because both pass
        // it on.
        service = createService();

        viewModel = createViewModel();

        if (hasCat) {
            categoryBar = findViewById(R.id.category_bar);
            catView = findViewById(R.id.cat);
            labelView = findViewById(R.id.label);
            searchIcon = findViewById(R.id.search);

            viewModel.loadCategories(location);
            // The bar stays hidden until the categories live data emits; showCategoryBar only
            // makes it visible and ignores the list.
            viewModel.getCategories().observe(this, this::showCategoryBar);

            catView.setOnClickListener(this::onCatClick);
            labelView.setOnClickListener(this::onLabelClick);
            searchIcon.setOnClickListener(this::onSearchClick);
        }

        this.titleBar = findViewById(R.id.title_bar);
        if (isTop) {
            titleBar.setTitle("置顶通知");
        }

        // The adapter takes viewModel::setLoading, so the view model has to be created first.
        this.adapter = createAdapter(viewModel);

        View recyclerView = findViewById(R.id.list_view);
        adapter.addSpacingDecoration(((RecyclerView) recyclerView));
        pagingHelper.bindViews(findViewById(R.id.load_list_view));

        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);

        // Fixed tracking event id, reported each time the screen is created.
        AnalyticsTracker.trackById(60010012L);
    }

    @NonNull
    public NoticesAdapter createAdapter(NoticesViewModel viewModel) {
        return new NoticesAdapter(viewModel::setLoading, location, locationId, isTop, service);
    }

    @NonNull
    public NoticesViewModel createViewModel() {
        return new NoticesViewModel(location, locationId, isTop, service);
    }

    private void showCategoryBar(List<NoticeCat> data) {
        categoryBar.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        dismissPopup();
        // These parameter names match the request parameters that NoticeSearchActivity reads. A
        // category or label that has not been picked is sent as 0.
        Router.getInstance().open(view.getContext(), new ApiRequest.Builder()
                .setUrl("/notices/search")
                .putParam("location", location)
                .putParam("locationId", locationId)
                .putParam("categoryId", selectedCategory == null ? 0 : selectedCategory.getId())
                .putParam("labelId", selectedLabel == null ? 0 : selectedLabel.getId())
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1001 stops loading whatever the result, and 1000 does so only with
        // RESULT_OK; every other code goes to the base class.
        if (requestCode == 1001 || (requestCode == 1000 && resultCode == Activity.RESULT_OK)) {
            pagingHelper.stopLoading();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SensorsDataInstrumented
    private void onCatClick(View view) {
        showingLabels = true;
        showPopup(viewModel.getCategories().getValue());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLabelClick(View view) {
        if (selectedCategory == null) {
            ToastUtils.showLong("请先选择以及分类！");
        } else {
            showingLabels = false;
            showPopup(selectedCategory.getLabel());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bounds are set from the drawable's minimum size because setCompoundDrawables draws with the
     * bounds already on the drawable.
     */
    public final void setDrawableRight(@NonNull TextView textView, @DrawableRes int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public final void showPopup(List<NoticeCat> data) {
        // The panel and its listener are built once and then reused. Later calls, including the
        // one from inside the listener, only swap the data and the icons.
        if (categoryPopup == null) {
            categoryPopup = new SpinnerPanel<>(roomView, categoryBar, new SpinnerPanel.Listener<NoticeCat>() {
                @Override
                public void onItemSelected(NoticeCat item) {
                    if (item == null) {
                        return;
                    }

                    // Category step: store the category, switch to label mode and reopen the panel
                    // with its labels, so choosing a category leads straight into choosing a
                    // label.
                    if (showingLabels) {
                        selectedCategory = item;
                        showingLabels = false;
                        showPopup(selectedCategory.getLabel());

                        catView.setText(item.getName());
                        catView.setTextColor(0xFF3C7CFC);
                    } else {
                        selectedLabel = item;
                        labelView.setText(item.getName());
                        labelView.setTextColor(0xFF3C7CFC);

                        dismissPopup();

                        // The search text is null here, so the query holds only the category and
                        // the label. stopLoading is then called on the paging helper, as
                        // onActivityResult does for its request codes.
                        viewModel.setQuery(selectedCategory.getId(), item.getId(), null);
                        pagingHelper.stopLoading();
                    }
                }

                @Override
                public void onDismiss() {
                    // Any dismissal resets both tabs to the expand icon.
                    setDrawableRight(catView, R.drawable.nc_cat_expend_icon);
                    setDrawableRight(labelView, R.drawable.nc_cat_expend_icon);
                }
            });
        }

        // The tab whose list is showing gets the close icon, and the other tab gets the expand
        // icon.
        if (showingLabels) {
            setDrawableRight(catView, R.drawable.nc_cat_close_icon);
            setDrawableRight(labelView, R.drawable.nc_cat_expend_icon);
        } else {
            setDrawableRight(catView, R.drawable.nc_cat_expend_icon);
            setDrawableRight(labelView, R.drawable.nc_cat_close_icon);
        }

        categoryPopup.setData(data);
        categoryPopup.setVisibilityAndNotify(View.VISIBLE);

    }

    public final void dismissPopup() {
        // There is nothing to hide if the panel was never shown, for example on a search tap
        // before any popup opened.
        if (categoryPopup == null) {
            return;
        }
        categoryPopup.setVisibilityAndNotify(View.GONE);
    }
}
