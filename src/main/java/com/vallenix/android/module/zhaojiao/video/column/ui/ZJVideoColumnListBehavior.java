/*
 * Coordinator behavior that switches a screen's top bar between two looks as an AppBarLayout
 * dependency scrolls. On each change it looks up views in the CoordinatorLayout's parent and
 * compares the window y of viewTab1 with the height of viewTopDst. Once the tab reaches that
 * threshold, the bar turns white with the title_bar_back icon, its tab copies, selector and
 * divider fade in, viewOri and the title bar fade out, and the two sub views are hidden. Otherwise
 * every one of these steps is reversed.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.google.android.material.appbar.AppBarLayout;

public class ZJVideoColumnListBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Largest dependency top seen so far, starting from 0.
     */
    public int maxTop;

    public int[] topLocation = new int[2];
    public int[] tabLocation = new int[2];
    public ZJVideoColumnListBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The views below live outside the coordinator, so the search starts from its parent; the
        // cast requires that parent to be a ViewGroup.
        final ViewGroup container = (ViewGroup) parent.getParent();
        maxTop = Math.max(dependency.getTop(), maxTop);
        final View topDstView = container.findViewById(R.id.viewTopDst);
        final View tab1View = container.findViewById(R.id.viewTab1);
        final View oriView = container.findViewById(R.id.viewOri);
        final ImageView backDstView = (ImageView) container.findViewById(R.id.viewBackDst);
        final View tab1DstView = container.findViewById(R.id.viewTab1Dst);
        final View tab2DstView = container.findViewById(R.id.viewTab2Dst);
        final View tab3DstView = container.findViewById(R.id.viewTab3Dst);
        final View tab4DstView = container.findViewById(R.id.viewTab4Dst);
        final View columnAllSelectorDstView = container.findViewById(R.id.viewColumnAllSelectorDst);
        final View horDividerView = container.findViewById(R.id.viewHorDivider);
        final View titleTopBarView = container.findViewById(R.id.viewTitleTopBar);
        final View subMineView=  container.findViewById(R.id.viewSubMine);
        final View subCategoryView = container.findViewById(R.id.viewSubCategory);
        // Only index 1, the window y, of tabLocation is compared below.
        topDstView.getLocationInWindow(topLocation);
        tab1View.getLocationInWindow(tabLocation);
        // tab 滚到顶部栏之下时切换为白底顶部栏,并显示顶部栏中的 tab
        if(tabLocation[1] <= topDstView.getHeight()){
            topDstView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            backDstView.setImageResource(R.drawable.title_bar_back);
            // Alpha 0 hides these views but keeps them laid out and taking space, unlike the GONE
            // used for the sub views below.
            oriView.setAlpha(0);
            titleTopBarView.setAlpha(0);
            tab1DstView.setAlpha(1);
            tab2DstView.setAlpha(1);
            tab3DstView.setAlpha(1);
            tab4DstView.setAlpha(1);
            columnAllSelectorDstView.setAlpha(1);
            horDividerView.setAlpha(1);
            subMineView.setVisibility(View.GONE);
            subCategoryView.setVisibility(View.GONE);
        }else{
            // Each branch sets every view the other branch touches, so the bar's state is fully
            // set whichever branch ran last.
            topDstView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.transparent));
            backDstView.setImageResource(R.drawable.zjvideo_icon_back_white);
            oriView.setAlpha(1);
            titleTopBarView.setAlpha(1);
            tab1DstView.setAlpha(0);
            tab2DstView.setAlpha(0);
            tab3DstView.setAlpha(0);
            tab4DstView.setAlpha(0);
            columnAllSelectorDstView.setAlpha(0);
            horDividerView.setAlpha(0);
            subMineView.setVisibility(View.VISIBLE);
            subCategoryView.setVisibility(View.VISIBLE);
        }
        // Returning true reports that the child's size or position changed.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }
}
