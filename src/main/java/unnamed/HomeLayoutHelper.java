package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ties the home page's title bar and top background to its list: the title backgrounds fade in as
 * the list scrolls, and the top background and card move up with it, the card as tall as the
 * list's head.
 */
public class HomeLayoutHelper {

    public static void bindScrollListener(TitleBinding titleBinding, RecyclerView recyclerView, GridLayoutManager layoutManager) {
        setTitleAlpha(titleBinding, 0f);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Fully shown after 50dp of scrolling; past the first row it stays shown.
                float alpha = layoutManager.findFirstVisibleItemPosition() > 0
                        ? 1f : Math.min(1f, rv.computeVerticalScrollOffset() / (float) DensityUtils.dp2px(50f));
                setTitleAlpha(titleBinding, alpha);
            }
        });
    }

    private static void setTitleAlpha(TitleBinding titleBinding, float alpha) {
        titleBinding.homeTitleBg.setAlpha(alpha);
        titleBinding.topLine.setAlpha(alpha);
    }

    public static void bindRefreshAndScroll(LifecycleOwner owner, ImageView topBg, ImageView topCard,
                                            RecyclerView recyclerView, HomeAdapter adapter, GridLayoutManager layoutManager) {
        adapter.getHeightDelta().observe(owner, height -> {
            ViewGroup.LayoutParams params = topCard.getLayoutParams();
            if (params != null && height != null && params.height != height) {
                params.height = height;
                topCard.setLayoutParams(params);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                float offset = -rv.computeVerticalScrollOffset();
                topBg.setTranslationY(offset);
                topCard.setTranslationY(offset);
            }
        });
    }
}
