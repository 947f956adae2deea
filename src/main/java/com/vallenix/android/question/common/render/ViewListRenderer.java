/*
 * Renders a list of BaseItemView items into a LinearLayout in list order. When the parent is an
 * FbLinearLayout, a 12dp divider render is set on it first. A disabled item gets a 10dp Space
 * after its view, and the Space can follow that view's visibility through VisibilityCallback.
 * renderAll renders every item, while renderList with a target starts at that item.
 */
package com.vallenix.android.question.common.render;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import java.util.List;

import unnamed.BaseItemView;
import unnamed.DensityUtils;
import unnamed.ViewUtils5;

public class ViewListRenderer {
    public static void renderList(LinearLayout parent, List<BaseItemView> viewList, BaseItemView target) {
        if (parent instanceof FbLinearLayout) {
            ((FbLinearLayout) parent).setSpaceRender(new FbLinearLayout.DividerRender(
                    new Paint(Paint.ANTI_ALIAS_FLAG),
                    parent.getResources().getColor(R.color.question_solution_divider),
                    DensityUtils.dp2px(12)));
        }
        for (BaseItemView viewRender : viewList) {
            // The target is matched by identity, not by equals.
            if (target != null && viewRender != target) {
                continue;
            }
            Space spaceView;
            // The Space is created and its visibility binding made before createView runs, so the
            // binding is in place before the item's view exists.
            if (!viewRender.isEnabled()) {
                spaceView = new Space(parent.getContext());
                if (viewRender instanceof VisibilityCallback) {
                    ((VisibilityCallback) viewRender).bindVisibility(view -> syncVisibility(spaceView, view), false);
                }
            } else {
                spaceView = null;
            }
            // An item whose createView returns null adds nothing, and its Space is not added
            // either.
            View contentView = viewRender.createView();
            if (contentView != null) {
                // A view that already carries layout params keeps them. Others are added through
                // ViewUtils5.
                if (contentView.getLayoutParams() != null) {
                    parent.addView(contentView, contentView.getLayoutParams());
                } else {
                    ViewUtils5.addView(parent, contentView);
                }
                // onViewCreated is called only after the view has been added to the parent.
                if (viewRender.getData() != null) {
                    //noinspection unchecked
                    viewRender.getData().onViewCreated(contentView);
                }
                if (spaceView != null) {
                    ViewUtils5.addView(parent, spaceView);
                    ViewUtils5.setHeight(spaceView, DensityUtils.dp2px(10));
                }
            }
            // Items before the target are skipped; from the target on, every item is rendered
            target = null;
        }
    }

    public static void syncVisibility(Space spaceView, View contentView) {
        // A null view, or one that is INVISIBLE or GONE, hides the Space with GONE.
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }
    }

    public static void renderAll(LinearLayout container, List<BaseItemView> viewList) {
        renderList(container, viewList, null);
    }
}
