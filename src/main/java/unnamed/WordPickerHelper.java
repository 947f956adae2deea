/*
 * Makes every UbbView in a view tree report word selections and show a word dialog for them, and
 * can show a one-time guide image. bindWordPicker wraps a callback in a SelectionListener and
 * hands it to attachDelegates. attachDelegates walks the tree and gives each UbbView either the
 * delegateFactory's listener or that one. It re-runs on children after layout changes and when a
 * RecyclerView gains a child. A selected English word flows through onSelect and onWordSelected to
 * showWordDetailAt, which posts showWordDialog 16 ms later. The dialog's callback then clears the
 * view's selection via relayoutView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.searchword.StatisticUtils;
import com.vallenix.android.module.kaoyan.wordbase.searchword.WordDialogFragment;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.guide.GuideUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 划词相关
 */
public class WordPickerHelper {

    /**
     * The listener attachDelegates last registered on each bound view, so binding a view again
     * replaces it. Both sides are weak; the view itself holds its listener.
     */
    public static final Map<View, WeakReference<DelegateListener>> layoutListeners = new WeakHashMap<>();

    /**
     * Receives a picked word with its rect and the text node the selection starts in.
     */
    public interface WordPickCallback {
        /**
         * 选中单词
         */
        void onWordPick(UbbView ubbView, String word, int questionId, Rect rect,
                UbbTagNode reviewElement);
    }

    /**
     * The listener each UbbView gets: a selection that is an English word is reported with its
     * first rect on screen and the text node it starts in. The views report no question id (0).
     */
    public abstract static class SelectionListener implements UbbView.SelectionListener {

        public abstract void onWordSelected(UbbView ubbView, String word, int questionId,
                Rect pickRect, UbbTagNode reviewElement);

        /**
         * Only selections that HtmlTextUtils.isEnglishWord accepts get through. The word is
         * trimmed, and the first on-screen rect is copied, or null is passed when there is none.
         */
        @Override
        public void onSelect(UbbView view, SelectionRange range, List<Rect> rectList) {
            String word = view.getSelectText();
            if (!HtmlTextUtils.isEnglishWord(word)) {
                return;
            }
            List<Rect> rects = view.getSelectRectOnScreen();
            onWordSelected(view, word.trim(), 0, CollectionUtils.isEmpty(rects) ? null : new Rect(rects.get(0)),
                    UbbViewHelper.getSelectedNode(view));
        }

        @Override
        public void onMarkClick(UbbView view, MarkInfo markInfo, List<Rect> rectList) {
        }

        @Override
        public void onMarkLongClick(UbbView view, MarkInfo markInfo, List<Rect> rectList) {
        }

        @Override
        public void onSelectionTap(UbbView view) {
        }
    }

    /**
     * 单词弹框展示
     */
    public static void showWordDialog(FragmentActivity activity, Rect pickRect, int questionId,
            String word, UbbView contentView, UbbTagNode reviewElement,
            Map annotation) {
        // 换算为相对内容区域的坐标
        int[] location = new int[2];
        // pickRect is modified in place: only its y is shifted by the content view's top in the
        // window, and x is left unchanged.
        activity.findViewById(android.R.id.content).getLocationInWindow(location);
        pickRect.offset(0, -location[1]);
        FragmentUtils.showFragment(activity.getSupportFragmentManager(),
                WordDialogFragment.newInstance(
                        WordDbConfig.INSTANCE.getCourseName(),
                        questionId,
                        word,
                        contentView.getTextSize(),
                        pickRect,
                        unitObject -> {
                            // When the dialog calls back, the selection in contentView is cleared.
                            relayoutView(contentView, unitObject);
                        },
                        reviewElement,
                        annotation),
                android.R.id.content, 0, false);
    }

    /**
     * 延时展示单词弹框
     */
    public static void showWordDialogDelayed(FragmentActivity activity, UbbView contentView,
            String word, Rect pickRect, int questionId,
            UbbTagNode reviewElement, @Nullable Map<String, String> extensionData) {
        final int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        // The dialog is posted 16 ms later, while the statistics event below is logged right away.
        contentView.postDelayed(
                () -> showWordDialog(activity, pickRect, questionId, word, contentView,
                        reviewElement, extensionData), 16);
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // The event is logged only when the activity's type name contains WordStudyActivity.
            if (baseActivity.getTypeName().contains("WordStudyActivity")) {
                StatisticUtils.INSTANCE.logEvent("ky.word.detail.wordget", "kyyy2", baseActivity);
            }

        }
    }

    /**
     * 取消选择
     */
    public static void relayoutView(UbbView contentView, kotlin.Unit unitObject) {
        // unitObject is ignored; only the selection is cleared.
        contentView.clearSelection();
    }

    /**
     * 首次展示划词引导
     *
     * @param helper           引导辅助类
     * @param questionId       题id
     */
    public static void showPickWordGuide(ActivityHelper3 helper, Context context,
            int questionId) {
        if (helper == null || context == null) {
            return;
        }

        // The guide flag is kept per question and user; for example, question 12 and user 34 give
        // the key guide_pick_word_12_34.
        String guidKey = String
                .format("%s_%d_%s", "guide_pick_word", questionId, UserSession.getInstance().getUserId());
        boolean needShow = SpCache.getValue("business.common.pref", guidKey, true);
        if (!needShow) {
            return;
        }

        // The flag is written false before the guide is built, so the next call with the same key
        // reads false and returns early.
        SpCache.put2("business.common.pref", guidKey, false);
        GuideStep guideStep = new GuideStep();
        RectF parentRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // The highlight uses a zero-size rect inside a full-screen parent.
        RectF finalRect = new RectF(0, 0, 0, 0);
        guideStep.setHighlightPath(
                GuideUtils.createHighlight(parentRect, finalRect, DensityUtils.dp2px(0f)));

        // 点击提示
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.kaoyan_wordbase_guide_pick_word);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The hint image is centered horizontally, 120 dp from the top.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        int offsetTop = DensityUtils.dp2px(120f);
        layoutParams.topMargin = offsetTop;
        imageView.setLayoutParams(layoutParams);
        guideStep.addView(imageView);
        List<GuideStep> guideSteps = Collections.singletonList(guideStep);
        helper.show(guideSteps);
    }

    /**
     * Layout listener that, whenever its view lays out, re-attaches its stored delegates to that
     * view's direct children, and through attachDelegates' recursion to their descendants.
     */
    public static class DelegateListener implements View.OnLayoutChangeListener {

        public androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> delegateFactory;
        public SelectionListener delegate;

        public void setDelegates(androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> delegateFactory,
                SelectionListener delegate) {
            this.delegateFactory = delegateFactory;
            this.delegate = delegate;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    // Passing false means children do not get layout listeners of their own.
                    attachChildDelegates(child, delegateFactory, delegate, false);
                }
            }
        }
    }

    /**
     * 绑定划词监听
     */
    public static void bindWordPicker(FragmentActivity activity, View rootView,
            String contentViewId, int questionId,
            androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> delegateFactory) {
        // Returns quietly if any of activity, rootView or contentViewId is null.
        if (activity == null || rootView == null || contentViewId == null) {
            return;
        }

        // The dialog gets the questionId passed to bindWordPicker; the questionId1 reported by the
        // listener is not forwarded.
        WordPickCallback callback = (ubbView, word, questionId1, pickRect, reviewElement) -> showWordDetailAt(activity, questionId, ubbView, word, questionId1, pickRect, reviewElement);

        // Passing true registers a layout listener on the root only; the recursion passes false.
        attachDelegates(rootView, delegateFactory, new SelectionListener() {

            @Override
            public void onWordSelected(UbbView ubbView, String word, int questionId,
                    Rect pickRect, UbbTagNode reviewElement) {
                // Selections without an on-screen rect are dropped.
                if (pickRect == null) {
                    return;
                }

                callback.onWordPick(ubbView, word, questionId, pickRect, reviewElement);
            }

        }, true);
    }

    public static void bindWordPickerToContent(FragmentActivity activity,
            String contentViewId, int questionId,
            androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> delegateFactory) {
        if (activity == null) {
            return;
        }
        // Binds on the activity's android.R.id.content view, so the whole content tree is covered.
        bindWordPicker(activity,
                activity.findViewById(android.R.id.content), contentViewId, questionId,
                delegateFactory);
    }

    public static void bindWordPickerDefault(FragmentActivity activity,
            View rootView, String contentViewId, int questionId) {
        // A null factory gives each UbbView the built-in SelectionListener.
        bindWordPicker(activity, rootView, contentViewId, questionId, null);
    }

    public static void showWordDetailAt(FragmentActivity activity, int questionId,
            UbbView ubbView, String word, int questionId1, Rect pickRect,
            UbbTagNode reviewElement) {
        showWordDialogDelayed(activity, ubbView, word, pickRect, questionId,
                reviewElement, null);
    }

    /**
     * Forwards unchanged to attachDelegates.
     */
    public static void attachChildDelegates(View view,
            androidx.arch.core.util.Function delegateFactory,
            SelectionListener delegate, boolean addLayoutListener) {
        attachDelegates(view, delegateFactory, delegate, addLayoutListener);
    }

    public static void attachDelegates(View view,
            androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> delegateFactory,
            SelectionListener delegate, boolean addLayoutListener) {
        // A null delegate stops the whole walk, even when a factory is given.
        if (view == null || delegate == null) {
            return;
        }

        if (view instanceof UbbView) {
            UbbView ubbView = (UbbView) view;
            // The factory's listener wins when it returns non-null; otherwise the shared delegate
            // is used.
            UbbView.SelectionListener delegate2 = delegateFactory == null ? null
                    : delegateFactory.apply(ubbView);
            ubbView.setDelegate(delegate2 == null ? delegate : delegate2);
            ubbView.setSelectable(true);
        }

        if (addLayoutListener) {
            DelegateListener listener = new DelegateListener();
            listener.setDelegates(delegateFactory, delegate);

            // Each binding registers its own listener, so views keep the delegates they were bound
            // with. Removing the view's previous one keeps repeated binding from registering twice.
            WeakReference<DelegateListener> previous = layoutListeners.put(view, new WeakReference<>(listener));
            if (previous != null) {
                view.removeOnLayoutChangeListener(previous.get());
            }
            view.addOnLayoutChangeListener(listener);
        }

        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            int tagKey = R.id.tag_key_pic_word_listener;

            // The tag marks a RecyclerView that already has a hierarchy listener. Only the first
            // binding installs one, and it keeps that binding's factory and delegate.
            if (recyclerView.getTag(tagKey) == null) {
                ViewGroup.OnHierarchyChangeListener hierarchyChangeListener = new ViewGroup.OnHierarchyChangeListener() {

                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Re-walks the whole RecyclerView, not just the new child, so newly added
                        // item views get their listeners.
                        attachChildDelegates(recyclerView, delegateFactory, delegate, false);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                    }
                };

                recyclerView.setTag(tagKey, hierarchyChangeListener);
                // This replaces any hierarchy change listener the RecyclerView had before.
                recyclerView.setOnHierarchyChangeListener(hierarchyChangeListener);

            }
        }
        // The recursion reaches UbbViews at any depth, including those inside the RecyclerView
        // handled above.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);

                attachDelegates(child, delegateFactory, delegate, false);
            }
        }
    }
}
