/*
 * Lays out BaseItemView components one after another in a vertical LinearLayout, giving
 * FbLinearLayout containers a divider renderer first. renderViews can start at a given component
 * and skip those before it, while renderAll renders every one. Disabled components are followed by
 * a 10dp spacer, and for VisibilityAware components the spacer's visibility follows the
 * component's view through setSpaceVisible.
 */
package com.vallenix.android.split.question.common.render;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

import java.util.List;

import unnamed.BaseItemView;
import unnamed.DensityUtils;
import unnamed.ViewUtils5;

public class ViewRenderUtils {
    /**
     * Passes no start component, so every component is rendered.
     */
    public static void renderAll(LinearLayout container, List<BaseItemView> components) {
        renderViews(container, components, null);
    }

    /**
     * 给view加个默认的Divider，如果class的LayoutParam不为null, 则沿用做container的LayoutParam
     *
     * @param components 要渲染成view的BaseComponent
     */
    public static void renderViews(LinearLayout container, List<BaseItemView> components,
                                   BaseItemView componentH5PreviewDummy) {
        FbLinearLayout fbLinearLayout;
        // Only FbLinearLayout containers get the divider renderer, built with the solution divider
        // color and a 12dp value; a plain LinearLayout gets none.
        if (container instanceof FbLinearLayout) {
            fbLinearLayout = (FbLinearLayout) container;
            fbLinearLayout.setSpaceRender(new FbLinearLayout.DividerRender(new Paint(Paint.ANTI_ALIAS_FLAG),
                    container.getResources().getColor(R.color.question_solution_divider),
                    DensityUtils.dp(12F)));
        }

        for (BaseItemView component : components) {
            // While a start component is set, components before it are skipped; example: with [a,
            // b, c] and start b, a is skipped and b and c are rendered.
            if (componentH5PreviewDummy != null && component != componentH5PreviewDummy) {
                continue;
            }

            Space space = null;
            // Only disabled components get a spacer, and it is added after the view and only when
            // createView returned one.
            if (!component.isEnabled()) {
                space = new Space(container.getContext());
                if (component instanceof VisibilityAware) {
                    Space finalSpace = space;
                    ((VisibilityAware) component).setViewCallback(view -> setSpaceVisible(finalSpace, view),
                            false);
                }
            }

            View view = component.createView();
            if (view != null) {
                // A view that already carries layout params keeps them; otherwise it is added
                // through ViewUtils5.addView.
                if (view.getLayoutParams() != null) {
                    container.addView(view, view.getLayoutParams());
                } else {
                    ViewUtils5.addView(container, view);
                }
                // onViewCreated runs only after the view is in the container.
                if (component.getData() != null) {
                    component.getData().onViewCreated(view);
                }
                if (space != null) {
                    ViewUtils5.addView(container, space);
                    ViewUtils5.setHeight(space, DensityUtils.dp(10F));
                }
            }
            // once the start component is reached, render all following ones
            componentH5PreviewDummy = null;
        }
    }

    public static void setSpaceVisible(Space space, View view) {
        // A null, INVISIBLE or GONE view collapses the spacer to GONE.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            space.setVisibility(View.GONE);
        } else {
            space.setVisibility(View.VISIBLE);
        }
    }
}
