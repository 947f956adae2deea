/*
 * Builds the views used to show question materials, stems and solutions: a default scroll
 * container, styled rich-text and plain text views, and mark processors keyed per question or
 * material. findAncestor walks up the view tree and backs both findScrollParent and
 * findScrollView. createProcessorForMaterial chooses between the material and question processors
 * by material id, and both processors get their key from buildMaterialKey, which treats a Solution
 * question as analysis. MaterialPanelFactory joins these pieces by rendering a MaterialPanel whose
 * content view comes from createContentUbbView.
 */
package com.vallenix.android.question.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.Solution;
import com.vallenix.android.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

import unnamed.DensityUtils;
import unnamed.ViewUtils5;

/**
 * 材料，问题，解析的相关 view 构建逻辑.
 */
public class QuestionViewUtils {

    /**
     * 包含滚动的容器
     */
    public interface ScrollContainer {
        /**
         * 用于滚动的容器
         */
        ViewGroup getContainer();

        /**
         * 真正的滚动容器
         */
        FbScrollView getScrollView();

        /**
         * 用于填充的容器
         */
        LinearLayout getContent();
    }

    /**
     * 材料面板的提供者
     */
    public interface MaterialPanelProvider {

        /**
         * 构建材料面板
         */
        View createMaterialPanel(Activity activity, Question question, Material material);

    }

    /**
     * getContainer and getScrollView both return the same scroll view, and getContent returns the
     * vertical layout that callers fill.
     */
    public static class DefaultScrollContainer implements ScrollContainer {
        public FbScrollView scrollView;
        public LinearLayout linearLayout;

        public DefaultScrollContainer(Context context) {
            scrollView = new FbScrollView(context);
            scrollView.setBackgroundResource(R.color.content_bg);
            // The content layout is vertical with 15dp of bottom padding only, and is passed with
            // the scroll view to ViewUtils5.addView.
            linearLayout = new FbLinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(0, 0, 0, DensityUtils.dp2px(15f));
            ViewUtils5.addView(scrollView, linearLayout);
        }

        @Override
        public ViewGroup getContainer() {
            return scrollView;
        }

        @Override
        public FbScrollView getScrollView() {
            return scrollView;
        }

        @Override
        public LinearLayout getContent() {
            return linearLayout;
        }
    }

    /**
     * Renders a MaterialPanel for one material, with a selection listener from
     * createProcessorForMaterial and a factory that builds each content view through
     * createContentView.
     */
    @Deprecated
    public static class MaterialPanelFactory implements MaterialPanelProvider {
        @Override
        public View createMaterialPanel(Activity activity, Question question, Material material) {
            UbbView.SelectionListener selectionListener = createProcessorForMaterial(activity, question, material);
            MaterialPanel panel = new MaterialPanel(activity);
            panel.render(material, selectionListener, other -> createContentView(activity, material, other));
            return panel;
        }

        /**
         * Builds a styled StaticUbbView through createContentUbbView and fills it with the UBB
         * content of the material argument.
         */
        public static UbbView createContentView(Activity activity, Material material, Material other) {
            UbbView contentView = createContentUbbView(activity);
            contentView.setUbb(material.getContent());
            return contentView;
        }
    }

    /**
     * Material ids above zero get a processor keyed to that material; zero or negative ids fall
     * back to the question-level key, so such materials share one key with the question.
     */
    @Deprecated
    public static UbbView.SelectionListener createProcessorForMaterial(Activity activity, Question question, Material material) {
        if (material.getId() > 0) {
            return createMaterialProcessor(activity, question, material.getId());
        } else {
            return QuestionViewUtils.createQuestionProcessor(activity, question);
        }
    }

    /**
     * <p>
     * 从 child 递归向上遍历找到指定 Class 类型的 parent
     * </p>
     *
     * @param child 子 View
     * @param clazz 指定 parent 类型
     */
    public static <T extends ViewGroup> T findAncestor(View child, Class<T> clazz) {
        // A null child yields null, and so does a walk that ends without a match.
        if (child == null) {
            return null;
        }
        ViewGroup ancestor = null;
        View tmp = child;
        // Each pass moves tmp to its parent; the walk stops when the parent is not a ViewGroup or
        // is the activity's android.R.id.content view, which itself is never tested.
        // isAssignableFrom lets subclasses of clazz match, and the match nearest the child wins.
        while (tmp.getParent() instanceof ViewGroup
                && (tmp = (ViewGroup) tmp.getParent()) != null
                && !(android.R.id.content == tmp.getId())
        ) {
            if (clazz.isAssignableFrom(tmp.getClass())) {
                ancestor = (ViewGroup) tmp;
                break;
            }
        }
        return (T) ancestor;
    }

    /**
     * 找到能滚动的 parent.
     * 需要对 recyclerView 做特殊处理.
     */
    @Deprecated
    public static ViewGroup findScrollParent(View child) {
        // A RecyclerView ancestor is preferred because it scrolls without being a ScrollView; only
        // when none is found is the nearest ScrollView returned, which may be null.
        RecyclerView recyclerView = findAncestor(child, RecyclerView.class);
        if (recyclerView != null) {
            return recyclerView;
        } else {
            return findScrollView(child);
        }
    }


    /**
     * <p>
     * 从 child view 向上递归查找到 ScrollView
     * </p>
     *
     * @param child child view
     */
    @Deprecated
    public static ScrollView findScrollView(View child) {
        return findAncestor(child, ScrollView.class);
    }

    /**
     * 构建内容 view.
     */
    public static UbbView createContentUbbView(Context context) {
        // Styled the same way as createUbbView but built as a StaticUbbView; the text size is the
        // default question dimension resolved in pixels.
        UbbView ubbView = new StaticUbbView(context);
        ubbView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        ubbView.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return ubbView;
    }

    public static TextView createContentTextView(Context context) {
        TextView textView = new TextView(context);
        // The dimension is already in pixels, so the unit must be COMPLEX_UNIT_PX; the
        // one-argument setTextSize would read it as sp and scale it again. Extra line spacing is
        // 13dp with multiplier 1.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        textView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        textView.setLineSpacing(DensityUtils.dp2pxFloat(13f), 1);
        return textView;
    }

    public static UbbView createUbbView(Context context) {
        UbbView ubbView = new UbbView(context);
        ubbView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        ubbView.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return ubbView;
    }


    @Deprecated
    public static UbbMarkProcessor createQuestionProcessor(Activity activity, Question question) {
        // Question-level key with material id 0: for question 12 this gives "12_material" when the
        // question is a Solution, otherwise "exercise_12_material".
        return new UbbMarkProcessor(activity, new UbbMarkProcessor.QuestionMarkDelegate(
                buildMaterialKey(question, 0, question instanceof Solution)
        ));
    }

    @Deprecated
    public static UbbMarkProcessor createMaterialProcessor(Activity activity, Question question, long materialId) {
        return new UbbMarkProcessor(activity, new UbbMarkProcessor.QuestionMarkDelegate(
                buildMaterialKey(question, materialId, question instanceof Solution)
        ));
    }


    /**
     * 构建材料标识的 key.
     */
    public static String buildMaterialKey(Question question, long materialId, boolean isAnalysis) {
        // Positive material ids put the material id after the question id: question 12 with
        // material 3 gives "exercise_12_3_material", or "12_3_material" when isAnalysis is true.
        // Zero or negative ids drop the material part.
        if (materialId > 0) {
            return String.format(isAnalysis ? "%d_%d_material" : "exercise_%d_%d_material", question.getId(), materialId);
        } else {
            return String.format(isAnalysis ? "%s_material" : "exercise_%s_material", question.getId());
        }
    }

    public interface LayoutCallback {
        void onLayoutReady(@NonNull LinearLayout contentLayout, @Nullable View pendingView);
    }
}
