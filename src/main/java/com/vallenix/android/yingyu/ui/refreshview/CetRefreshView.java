/*
 * A list screen that combines a pull-to-refresh frame, a RecyclerView, a loading spinner and an
 * empty-state text. A refresh starts either from a pull or from startRefresh. Both set loading,
 * zero the paging cursors offset and nextId, and hand this view to refreshListener, which loads
 * data and then calls refreshComplete or showEmpty to settle the views. The cursors let showEmpty
 * tell an empty first page from an empty later page.
 */
package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import unnamed.CollectionUtils;
import unnamed.ResultCallback6;
import unnamed.RefreshableView;

public class CetRefreshView extends FrameLayout implements RefreshableView {
    public final CetFrameLayout ptrFrameLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    @Nullable
    public ResultCallback6 refreshListener;
    public OnClickListener emptyClickListener;

    /**
     * Paging cursors kept for the caller. Only resetPaging and the setters change them, and
     * showEmpty reads them.
     */
    public int offset = 0;
    public long nextId = 0;
    /**
     * Set true when a refresh starts, and false in refreshComplete or when showEmpty switches to
     * the empty state.
     */
    public boolean loading = false;
    public boolean refreshEnable = true;
    @LayoutRes
    public int layoutResId = R.layout.yingyu_ui_load_list_view;

    public CetRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public CetRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must come before inflation because the cet_layout attribute chooses which layout is
        // inflated. A custom layout needs the same four ids with matching view types.
        initAttributes(context, attrs, 0);
        LayoutInflater.from(context).inflate(getLayoutResId(), this);

        ptrFrameLayout = findViewById(R.id.ptrFrameLayout);
        loadingView = findViewById(R.id.loadingView);
        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.recyclerView);

        emptyView.setOnClickListener(this::onEmptyViewClick);

        // The spinner tint is fixed in code, not taken from attributes.
        loadingView.setIndeterminateTintList(ColorStateList.valueOf(0xddff8700));

        initPtrFrameLayout();
    }

    @SensorsDataInstrumented
    private void onEmptyViewClick(View v) {
        // The spinner shows even when a custom empty listener handles the click, and nothing here
        // hides it again in that case.
        loadingView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);

        if (emptyClickListener != null) {
            emptyClickListener.onClick(v);
        } else {
            startRefresh();
        }

        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Refreshes without a pull gesture. refreshEnable does not block it, and progress shows in the
     * spinner rather than the pull header.
     */
    public void startRefresh() {
        loading = true;
        resetPaging();
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onResult(this);
        }
    }

    @LayoutRes
    public int getLayoutResId() {
        return layoutResId;
    }

    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CetRefreshView, defStyleAttr, 0);
        layoutResId = typedArray.getResourceId(R.styleable.CetRefreshView_cet_layout, R.layout.yingyu_ui_load_list_view);
        typedArray.recycle();
    }

    public TextView getEmptyView() {
        return emptyView;
    }

    public long getNextId() {
        return nextId;
    }

    public int getOffset() {
        return offset;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void refreshComplete() {
        loading = false;
        loadingView.setVisibility(GONE);
        // Ends the header's refresh state, and shows the frame again in case showEmpty had hidden
        // it.
        ptrFrameLayout.refreshComplete();
        ptrFrameLayout.setVisibility(VISIBLE);
    }

    public void resetPaging() {
        offset = 0;
        nextId = 0;
    }

    /**
     * Shorthand for showEmpty with the default empty text.
     */
    public boolean showEmptyIfNoData(List<?> datas) {
        return showEmpty(datas, "暂无数据");
    }

    public void setEmptyClickListener(@Nullable OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnRefreshListener(ResultCallback6 refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    public final void initPtrFrameLayout() {
        ptrFrameLayout.setEnabled(true);
        HeaderView header = new HeaderView(ptrFrameLayout.getContext());
        // Full width, own height.
        header.setLayoutParams(new in.srain.cube.views.ptr.PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header stays at least 500 ms even if data arrives sooner.
        ptrFrameLayout.setLoadingMinTime(500);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        // False makes a pull refresh only on release, rather than as soon as the header is pulled
        // far enough.
        ptrFrameLayout.setPullToRefresh(false);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            // Same steps as startRefresh minus the visibility changes, since the pull header
            // already shows progress.
            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
                loading = true;
                resetPaging();
                if (refreshListener != null) {
                    refreshListener.onResult(CetRefreshView.this);
                }
            }

            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout, View view, View header) {
                // With refreshEnable false a pull never starts; otherwise PtrDefaultHandler's default decides.
                if (refreshEnable) {
                    return super.checkCanDoRefresh(ptrFrameLayout, view, header);
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Returns true only when it switched to the empty state; false leaves every view as it is. For
     * example, an empty list with offset 20 returns false and keeps the list, while the same list
     * after resetPaging hides the frame and shows the text.
     */
    public boolean showEmpty(List<?> datas, String emptyViewText) {
        // Only the first page counts as empty
        if (CollectionUtils.isEmpty(datas) && getOffset() == 0 && getNextId() == 0) {
            loading = false;
            loadingView.setVisibility(GONE);
            ptrFrameLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            emptyView.setText(emptyViewText);
            return true;
        }
        return false;
    }
}
