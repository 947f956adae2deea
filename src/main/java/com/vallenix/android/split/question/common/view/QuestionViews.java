/*
 * Provides static builders for question and solution screens. They create a scrolling container
 * with a vertical content layout, text and UBB views in the question text color and size, and mark
 * processors keyed by question and material. Walkers find an enclosing scrollable parent by
 * climbing the view tree and stop at the activity content frame. buildMaterialKey formats the
 * cache keys and tells solutions from exercises by the Question's runtime type.
 * MaterialViewFactory's default methods delegate to MaterialViews, passing the factory itself.
 */
package com.vallenix.android.split.question.common.view;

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

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.ubb.UbbView;

import unnamed.MaterialViews;
import com.vallenix.android.ui.FbScrollView;

import unnamed.DensityUtils;
import unnamed.ViewUtils5;

/**
 * 题目页/解析页 UI 构建辅助类。
 */
public class QuestionViews {
    // ====================== ScrollView 构建 ======================

    /**
     * ScrollView 容器构建的统一抽象。
     */
    public interface ScrollContainer {
        /** 返回容器根 View。 */
        ViewGroup getContainerView();

        /** 获取内层 contentLayout，用于 addView 填充内容。 */
        LinearLayout getContentLayout();

        /** 返回 ScrollView 实例。 */
        FbScrollView getScrollView();
    }

    /**
     * 默认 ScrollView 容器实现，容器根始终是一个 ScrollView。
     */
    public static class DefaultScrollContainer implements ScrollContainer {
        /**
         * These public fields are the same objects the getters return, so reassigning them changes
         * what the getters report.
         */
        public FbScrollView scrollView;
        public LinearLayout contentLayout;

        public DefaultScrollContainer(Context context) {
            scrollView = new FbScrollView(context);
            scrollView.setBackgroundResource(R.color.content_bg);
            contentLayout = new FbLinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // The 15 dp bottom padding leaves space below the last child. Callers fill
            // contentLayout rather than scrollView, since a ScrollView takes only one direct
            // child.
            contentLayout.setPadding(0, 0, 0, DensityUtils.dpToPx(15.0F));
            ViewUtils5.addView(scrollView, contentLayout);
        }

        @Override
        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        @Override
        public ViewGroup getContainerView() {
            // The container root and the scroll view are the same object here.
            return scrollView;
        }

        @Override
        public FbScrollView getScrollView() {
            return scrollView;
        }
    }

    /**
     * 查找最近的 ScrollView 父容器，遇到 android.R.id.content 时停止。
     */
    @Deprecated
    public static ScrollView findScrollViewParent(View view) {
        // Uses the same walk as findParentOfType, so subclasses of ScrollView also match.
        return findParentOfType(view, ScrollView.class);
    }

    public static <T extends ViewGroup> T findParentOfType(
            View view,
            Class<T> parentClass) {
        // A null view gives null. The view itself is never tested, only its ancestors.
        if (view == null) {
            return null;
        }
        while (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null) {
                break;
            }
            // The walk stops at the content frame. That frame and everything above it never match,
            // so results stay inside the activity's own layout.
            if (parent.getId() == android.R.id.content) {
                break;
            }
            // isAssignableFrom accepts subclasses, and the nearest matching ancestor wins.
            if (parentClass.isAssignableFrom(parent.getClass())) {
                return (T) parent;
            }
            view = parent;
        }
        return null;
    }

    @Deprecated
    public static ViewGroup findScrollableParent(View view) {
        // The RecyclerView search covers the whole chain first, so an outer RecyclerView wins over
        // a nearer ScrollView. A ScrollView is returned only when no RecyclerView ancestor exists.
        RecyclerView target = findParentOfType(view, RecyclerView.class);
        if (target != null) {
            return target;
        } else {
            return findScrollViewParent(view);
        }
    }

    public interface ContainerDecorator {
        void decorate(@NonNull LinearLayout contentLayout, @Nullable View contentView);
    }

    /**
     * 静态 UbbView 创建。
     */
    public static UbbView createStaticUbbView(Context context) {
        // Uses StaticUbbView in place of UbbView, with the same color and size styling as
        // createUbbView.
        UbbView ubbView = new StaticUbbView(context);
        ubbView.setTextColor(
            context.getResources().getColor(R.color.question_content_text_color));
        ubbView.setTextSize(
            context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return ubbView;
    }

    public static TextView createContentTextView(Context context) {
        TextView textView = new TextView(context);
        // The unit is explicitly PX because getDimensionPixelSize already returns pixels.
        // TextView's default SP unit would scale the size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        textView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        // Adds 13 dp of extra spacing between lines; the multiplier of 1 keeps the font's own line
        // height.
        textView.setLineSpacing(DensityUtils.dpToPxFloat(13.0F), 1);
        return textView;
    }

    // ====================== UbbView 构建 ======================

    /**
     * 普通 UbbView 创建。
     */
    public static UbbView createUbbView(Context context) {
        UbbView ubbView = new UbbView(context);
        ubbView.setTextColor(
            context.getResources().getColor(R.color.question_content_text_color));
        ubbView.setTextSize(
            context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return ubbView;
    }

    // ====================== Mark 处理器 ======================

    /**
     * 按题目的材料缓存 key 构建 MarkProcessor。
     */
    public static UbbMarkProcessor createUbbMarkProcessor(Activity activity,
                                                               Question question) {
        // materialId 0 selects the key form without a material id.
        return new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(buildMaterialKey(question, 0, question instanceof Solution)));
    }

    /**
     * 构建带 materialId 的 MarkProcessor。
     */
    public static UbbMarkProcessor createUbbMarkProcessorWithId(Activity activity,
                                                                      Question question,
                                                                      long materialId) {
        return new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(buildMaterialKey(question, materialId, question instanceof Solution)));
    }

    public static String buildMaterialKey(Question question, long materialId, boolean isSolution) {
        // For question id 12 and material 5, an exercise gets "exercise_12_5_material" and a
        // solution gets "12_5_material". With material 0 or negative, they get
        // "exercise_12_material" and "12_material". The prefix keeps exercise and solution keys
        // for the same question apart.
        if (materialId > 0) {
            return String.format(isSolution ? "%d_%d_material" : "exercise_%d_%d_material", question.id, materialId);
        } else {
            return String.format(isSolution ? "%s_material" : "exercise_%s_material", question.id);
        }
    }

    /**
     * 同 {@link #createUbbMarkProcessor(Activity, Question)}。
     */
    public static UbbMarkProcessor createMarkProcessor(Activity activity,
                                                                   Question question) {
        return createUbbMarkProcessor(activity, question);
    }

    /**
     * 同 {@link #createUbbMarkProcessorWithId(Activity, Question, long)}。
     */
    public static UbbMarkProcessor createMarkProcessorWithId(Activity activity,
                                                                         Question question,
                                                                         long materialId) {
        return createUbbMarkProcessorWithId(activity, question, materialId);
    }

    /**
     * 材料构建工厂接口。
     */
    public interface MaterialViewFactory {
        /**
         * 创建材料 View。
         */
        default View createMaterialView(Activity activity,
                                           Question question,
                                           Material material) {
            // Each default method forwards to MaterialViews and passes this factory along with its
            // arguments.
            return MaterialViews.createMaterialView(this, activity, question, material);
        }

        /**
         * 创建材料 View 使用的处理器。
         */
        @Deprecated
        default UbbView.SelectionListener createMaterialHandler(Activity activity,
                                                                    Question question,
                                                                    Material material) {
            return MaterialViews.resolveUbbHandler(this, activity, question, material);
        }

        @Deprecated
        default View createLegacyMaterialView(Context context,
                                        Material material,
                                        UbbView.SelectionListener handler) {
            return MaterialViews.createMaterialPanel(this, context, material, handler);
        }
    }

}
