/*
 * Walks a view tree and attaches word-click handling to each UbbView it finds. A listener that was
 * already set is kept as a delegate, so a click first tries UbbUtils.handleWordClick on a tag node
 * and then falls back to the old listener. Each ViewPager or RecyclerView met during the walk gets
 * the shared layout listener, which re-walks its children after every layout so that later
 * children are bound too. The shared listener keeps only the callback from the most recent bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class WordClickBinder {
    public static void bind(View view, PageInfo callback) {
        // The flag is computed per view. The recursion goes through bind, so nested pagers and
        // lists also get the layout listener.
        bindRecursive(view, callback, view instanceof ViewPager || view instanceof RecyclerView);
    }

    public static void bindRecursive(View root, PageInfo callback, boolean fromViewPagerOrRecyclerView) {
        // A null root or a null callback binds nothing.
        if (root != null && callback != null) {
            if (root instanceof UbbView) {
                UbbView view = (UbbView) root;

                // 强制忽略某个 UbbView
                Object object = view.getTag(R.id.tag_word_click_to_search_id);
                // A tag whose text equals "ignore" in any letter case returns early, so neither
                // this view nor its children are bound.
                if (object != null && object.toString().equalsIgnoreCase("ignore")) {
                    return;
                }
                UbbView.ElementClickListener old = view.getElementClickListener();
                // Views already wrapped are left alone, so rebinding after each layout does not
                // stack listeners. The analytics event fires only when a wrap happens and the view
                // holds UbbTextLayout elements.
                if (old == null || !(old instanceof WordClickListener)) {
                    view.setElementClickListener(new WordClickListener(callback, view, old));
                    List<UbbTextLayout> bigTexts = view.getElements(UbbTextLayout.class);
                    if (CollectionUtils.isNotEmpty(bigTexts)) {
                        AnalyticsEventBuilder.obtain().submitRaw("yingyyu_word_phraseshow");
                    }
                }
            }
            if (fromViewPagerOrRecyclerView) {
                // The callback is overwritten, so the last bind's callback is used for every view
                // carrying the shared listener.
                sharedLayoutListener.setCallback(callback);
                // Removing before adding keeps one registration per view across repeated binds.
                root.removeOnLayoutChangeListener(sharedLayoutListener);
                root.addOnLayoutChangeListener(sharedLayoutListener);
            }

            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;

                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    // Children go through bind rather than bindRecursive, so each child's own type
                    // sets its flag.
                    bind(child, callback);
                }
            }

        }
    }

    /**
     * One instance is shared by every pager and list bound here.
     */
    public static final WordClickBinder.LayoutChangeListener sharedLayoutListener = new WordClickBinder.LayoutChangeListener();

    public static class LayoutChangeListener implements View.OnLayoutChangeListener {
        public PageInfo callback;

        public void setCallback(PageInfo callback) {
            this.callback = callback;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (v instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) v;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    // Re-binding the children after layout picks up views added since the last
                    // walk; already-wrapped UbbViews are skipped by the listener type check.
                    bind(child, callback);
                }
            }
        }
    }

    public static class WordClickListener implements UbbView.ElementClickListener {
        public final PageInfo callback;
        public final UbbView view;
        public final UbbView.ElementClickListener delegate;

        public WordClickListener(PageInfo callback, UbbView view, UbbView.ElementClickListener old) {
            this.callback = callback;
            this.view = view;
            this.delegate = old;
        }

        @Override
        public boolean onElementClick(ClickedElement elem, int globalX, int globalY) {
            // Elements that are not tag nodes skip word handling and go straight to the delegate.
            if (elem instanceof UbbTagNode) {
                PageInfo currentCallback = this.callback;
                UbbView currentView = this.view;
                UbbTagNode tagNode = (UbbTagNode) elem;
                // The hit-test result and false are passed to the handler; a true result consumes
                // the click.
                if (UbbUtils.handleWordClick(currentCallback, currentView, tagNode, tagNode.hitTest(globalX, globalY), false)) {
                    return true;
                }
            }

            // Returns false when there was no earlier listener to defer to.
            return this.delegate != null ? this.delegate.onElementClick(elem, globalX, globalY) : false;
        }
    }
}
