package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.word.search.SearchWordDetailView;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideView;
import com.vallenix.android.ubb.UbbView;

/**
 * The word lookup of the cet pages: a tap on a word of a UbbView shows its SearchWordDetailView
 * over the activity's content, anchored on the tapped line of the word. One panel at a time; a
 * new one closes the last.
 */
public final class UbbUtils {

    public static SearchWordDetailView detailView;
    /**
     * Run before a panel shows (a page hides its keyboard), set by register, dropped by clear.
     */
    public static Runnable showListener;

    private UbbUtils() {
    }

    public static void register(Runnable listener) {
        showListener = listener;
    }

    public static void clear() {
        showListener = null;
    }

    /**
     * A word node can be looked up when it carries an id.
     */
    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id);
    }

    /**
     * Sets the ubb text on the view and makes its words open the lookup panel for the source.
     */
    public static void loadUbb(PageInfo source, UbbView view, String ubb) {
        view.setUbb(ubb);
        WordClickBinder.bind(view, source);
    }

    /**
     * Shows the panel for the word's line at the given index (from UbbTagNode.hitTest); guide
     * shows the two-step guide panel instead. Returns false when nothing was shown.
     */
    public static boolean handleWordClick(PageInfo pageInfo, UbbView view, UbbTagNode node, int segment,
                                          boolean guide) {
        if (pageInfo == null || view == null || node == null || !isValid(node.getId())
                || segment < 0 || segment >= node.getSegments().size()) {
            return false;
        }
        Activity activity = ActivityUtils.getActivity(view);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return false;
        }
        ViewGroup container = activity.findViewById(android.R.id.content);
        if (container == null) {
            return false;
        }
        // The line's rect is in the view's content; the panel lays out in the content container.
        Rect anchor = new Rect(node.getSegments().get(segment).rect);
        int[] viewLocation = new int[2];
        int[] containerLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        container.getLocationInWindow(containerLocation);
        anchor.offset(viewLocation[0] + view.getPaddingLeft() - containerLocation[0],
                viewLocation[1] + view.getPaddingTop() - containerLocation[1]);

        if (showListener != null) {
            showListener.run();
        }
        dismiss();
        SearchWordDetailView panel = guide ? new SearchWordGuideView(activity) : new SearchWordDetailView(activity);
        detailView = panel;
        // The panel reports itself shown and closed; the activity's pages hear it through its
        // SearchViewModel.
        SearchViewModel searchViewModel = new ViewModelProvider((FragmentActivity) activity).get(SearchViewModel.class);
        panel.showInContainer(pageInfo, node.getText(), null, (FragmentActivity) activity, container, anchor,
                view.getTextSize(), null, searchViewModel.getSearchWindowLiveData()::setValue);
        return true;
    }

    /**
     * The one-time guide on a word: its guide panel, and callback once the user has gone through
     * both steps (the panel is then closed).
     */
    public static void highlightNode(PageInfo pageInfo, UbbView view, UbbTagNode node, int segment, boolean guide,
                                     Runnable callback) {
        if (!handleWordClick(pageInfo, view, node, segment, guide)) {
            return;
        }
        if (detailView instanceof SearchWordGuideView) {
            ((SearchWordGuideView) detailView).setGuideDismissCallback(() -> {
                dismiss();
                if (callback != null) {
                    callback.run();
                }
            });
        }
    }

    public static boolean isShowing() {
        return detailView != null && detailView.isShowing();
    }

    public static void dismiss() {
        if (detailView != null) {
            SearchWordDetailView panel = detailView;
            detailView = null;
            panel.dismiss();
        }
    }

    /**
     * The text under the panel has moved (a list rebound its rows): the anchor no longer fits.
     */
    public static void refresh() {
        dismiss();
    }

    /**
     * The page goes away: its panel and listener with it.
     */
    public static void release() {
        dismiss();
        clear();
    }
}
