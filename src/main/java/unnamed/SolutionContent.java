package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

/**
 * One split solution page (what a SolutionComponent3 hands out): the page's section list bound
 * to a recycler view, under the question's material view when it has one. The material view is
 * made only when the page view is.
 */
public class SolutionContent {
    public final ItemVisibilityList items;
    public final UserRepository itemsBinder;
    public final Lazy<View> materialView;
    public final FragmentActivity activity;

    public SolutionContent(ItemVisibilityList items, UserRepository itemsBinder, Lazy<View> materialView,
                           FragmentActivity activity) {
        this.items = items;
        this.itemsBinder = itemsBinder;
        this.materialView = materialView;
        this.activity = activity;
    }

    public View createView(ViewGroup container) {
        return new SolutionPageBuilder(items, itemsBinder, activity).createView(container, materialView.get());
    }
}
